/*
 * Shows one picture book passed as the "data" extra: its title, cover, the text of its first
 * content entry and a scaled view count. Below that, a three-column grid shows 9 random books of a
 * fixed category, loaded off the main thread. Tapping a grid item opens another details screen on
 * top of this one. The start button opens the play screen with the current book.
 */
package com.study.english1569.ui.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.databinding.ActivityPictureBookDetailsBinding;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.ui.adapter.PictureAdapter;
import com.study.english1569.utils.SimpleObserver;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ylkt.study.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PictureBookDetailsActivity extends BaseActivity<ActivityPictureBookDetailsBinding, BasePresenter> {

    /**
     * Starts empty in initView and is filled when showList's result arrives.
     */
    PictureAdapter pictureAdapter;
    ArticleEntity entity;

    /**
     * Runs the DAO query on the IO scheduler and delivers the list on the main thread, where
     * addAllAndClear replaces the grid contents in one call.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        // Picks 9 random entries of the fixed category string; the choice does not
                        // depend on the book being shown.
                        List<ArticleEntity> articleEntities = DatabaseManager.getInstance(mContext).getArticleEntityDao().queryRandom("有声英语", 9);
                        emitter.onNext(articleEntities);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<ArticleEntity>>() {
                    @Override
                    public void onNext(List<ArticleEntity> articleEntities) {
                        pictureAdapter.addAllAndClear(articleEntities);
                    }
                });
    }


    public static void start(Context context, ArticleEntity entity) {
        Intent intent = new Intent(context, PictureBookDetailsActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        pictureAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity item) {
                // Opens a new details screen without finishing this one, so each tap adds a page
                // to the back stack.
                start(mContext, item);
            }
        });
    }

    @Override
    public void initView() {
        // Casts the extra without a null check, and the next lines read its fields, so this screen
        // needs the extra to be present.
        entity = (ArticleEntity) getIntent().getSerializableExtra("data");

        binding.include2.setTitleStr("绘本详情");
        binding.tvName.setText(entity.getTitle());
        Glide.with(this).load(entity.getImgUrl()).into(binding.image);
        // Only the first content entry's text is shown, so the content list must hold at least one
        // item.
        binding.tvContent.setText(entity.getContent().get(0).getCt());
        // Uses the same ten-thousand scaling as the adapter, so 8600 views shows 0.9.
        binding.tvWatchCount.setText(String.format("%.1fw次浏览", entity.getWatchCount() / 10000f));

        pictureAdapter = new PictureAdapter(this, new ArrayList<ArticleEntity>(), R.layout.item_picture_book2);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(pictureAdapter);

        showList();

        AdManager.getInstance().showInteraction(this);
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_start) {
            // Hands the same entity read from the intent to the play screen.
            PictureBookPlayActivity.start(mContext, entity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_book_details);
    }


}
