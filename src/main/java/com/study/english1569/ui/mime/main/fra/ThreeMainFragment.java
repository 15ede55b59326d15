/*
 * Third home page: a horizontal article strip, a two-column video grid and a random word card
 * whose pronunciation can be played. initView sets up both lists with empty adapters and spacing,
 * and bindEvent opens a detail or player screen for a tapped item. getData, called by MainActivity
 * when its data load completes, fills both lists from the local database by kind and then loads a
 * random word. The url field is shared: getWord replaces it with the word's audio and the phonetic
 * tap plays it.
 */
package com.study.english1569.ui.mime.main.fra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.dao.ArticleEntityDao;
import com.study.english1569.dao.MediaEntityDao;
import com.study.english1569.databinding.FraMain03Binding;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.WordEntity;
import com.study.english1569.ui.adapter.ArticleAdapter;
import com.study.english1569.ui.adapter.VideoAdapter;
import com.study.english1569.ui.article.ArticleDetailActivity;
import com.study.english1569.ui.article.ArticleListActivity;
import com.study.english1569.ui.article.MediaListActivity;
import com.study.english1569.ui.article.VideoPlayActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.utils.media.MediaPlayerManager;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ylkt.study.R;

/***
 * 首页右页
 */

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private ArticleAdapter adapter;
    private VideoAdapter videoAdapter;

    /**
     * Default audio played until getWord finds a word, after which the word's audio replaces it.
     */
    String url = "https://res.iciba.com/resource/amp3/oxford/0/1f/70/1f7003ad1d84b9d53d9d338418180d3b.mp3";

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        binding.rv01.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        binding.rv01.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only a right gap is set, 8dp after every item, the last one included.
                outRect.right = SizeUtils.dp2px(8);
            }
        });

        // Created without data; rows appear once getData supplies them.
        adapter = new ArticleAdapter(requireContext(), null, R.layout.item_article3);
        binding.rv01.setAdapter(adapter);


        int spacing = SizeUtils.dp2px(8);

        binding.rv02.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv02.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Column index in the two-column grid: 0 for the left column, 1 for the right.
                int fourColumn = position % 2;
                // Outer edges get the full spacing and the inner edges half each, so the gap
                // between columns equals the outer margins; with spacing 16px the left column gets
                // left 16 and right 8, and the right column left 8 and right 16.
                outRect.left = spacing - fourColumn * spacing / 2;
                outRect.right = (fourColumn + 1) * spacing / 2;
                // Every item gets a bottom gap, the last row included.
                outRect.bottom = spacing;
            }
        });

        videoAdapter = new VideoAdapter(mContext, null, R.layout.item_video2);
        binding.rv02.setAdapter(videoAdapter);
        AdManager.getInstance().showFeed(getActivity(), binding.container);


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ArticleEntity entity) {
                ArticleDetailActivity.Companion.start(mContext, entity, entity.getTitle());
            }
        });

        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MediaEntity entity) {
                VideoPlayActivity.start(mContext, entity);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                ((MainActivity) requireActivity()).showMyFra();
                break;
            case R.id.tv_more_01:
                ArticleListActivity.Companion.start(mContext, "英语文章","英语外刊");
                break;
            case R.id.tv_more_02:
                MediaListActivity.Companion.start(mContext, "英语视频","英语课程");
                break;
            case R.id.tv_soundmark:
                // url becomes null if a word has no audio, and the tap then does nothing.
                if (url != null) {
                    MediaPlayerManager.getInstance().onPlay(url);
                }
                break;
        }
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPage(getActivity(), AdPage.MAIN_THREE);
    }

    //获取 文章和视频
    public void getData() {
        // Articles are filtered by the kind 英语文章 and videos by 英语视频; both queries run on the
        // calling thread.
        ArticleEntityDao articleEntityDao = DatabaseManager.getInstance(requireContext().getApplicationContext()).getArticleEntityDao();

        adapter.addAllAndClear(articleEntityDao.queryByKind("英语文章"));

        MediaEntityDao mediaEntityDao = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao();

        videoAdapter.addAllAndClear(mediaEntityDao.queryByKind("英语视频"));

        // The word goes straight into the view binding, so getData must only run after initView.
        getWord();  //获取单词
    }

    //从本地数据库获取单词
    private void getWord() {
        // A new random word is picked on each getData call; if none comes back, the card and url
        // keep their previous values.
        WordEntity entity = DatabaseManager.getInstance(requireContext().getApplicationContext()).getWordEntityDao().queryRandomWord();
        if (null != entity) {
            binding.tvEnglish.setText(entity.getEnglish());
            binding.tvParaphrase.setText(entity.getParaphrase());
            binding.tvSoundmark.setText(entity.getSoundmark());
            // Overwrites the default url, so the phonetic tap plays this word's audio.
            url = entity.getAudio();
        }
    }
}
