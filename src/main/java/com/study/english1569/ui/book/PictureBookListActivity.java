/*
 * Lists picture books in a three-column grid under a title chosen by the caller. The title comes
 * from the "title" extra and the grid starts empty. A background query for 15 random entries of a
 * fixed category fills the grid on the main thread. Tapping a cell opens the details screen for
 * that book, and the back icon is the only other handled click.
 */
package com.study.english1569.ui.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.databinding.ActivityPictureBookListBinding;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.ui.adapter.PictureAdapter;
import com.study.english1569.utils.DimenUtil;
import com.study.english1569.utils.SimpleObserver;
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

public class PictureBookListActivity extends BaseActivity<ActivityPictureBookListBinding, BasePresenter> {

    /**
     * Created in initView before getData runs, so the asynchronous result always has an adapter to
     * fill.
     */
    PictureAdapter pictureAdapter;

    /**
     * Follows the same pattern as the details screen's list: query on the IO scheduler, deliver on
     * the main thread, and replace the adapter contents in one call.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        List<ArticleEntity> articleEntities = DatabaseManager.getInstance(mContext).getArticleEntityDao().queryRandom("有声英语", 15);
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


    /**
     * Callers pass the heading text, which is stored as the "title" extra and shown in the title
     * bar.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PictureBookListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // bindEvent uses pictureAdapter, so initView must have created it first.
        pictureAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity item) {
                PictureBookDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // If the extra is absent, getStringExtra returns null and that null is what reaches
        // setTitleStr.
        binding.include2.setTitleStr(title);

        pictureAdapter = new PictureAdapter(this, new ArrayList<ArticleEntity>(), R.layout.item_picture_book2);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // DimenUtil converts 8dp to pixels here for the gap between the three columns, as
        // SizeUtils does on the details screen.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, DimenUtil.dp2px(this, 8), false));
        binding.recycler.setAdapter(pictureAdapter);

        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_book_list);
    }


}
