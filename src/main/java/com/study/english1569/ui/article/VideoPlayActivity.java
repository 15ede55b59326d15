/*
 * Plays a course video from the MediaEntity passed as the "data" extra, with a standard
 * controller, a title, a random watch count and a collect toggle. The collect state comes from the
 * database copy of the entity; a toggle writes it back and refreshes the title-bar icon. A
 * two-column grid below lists 16 random media items, and tapping one replaces this screen with a
 * new one for that item. The player is paused, resumed and released along with the activity's
 * lifecycle.
 */
package com.study.english1569.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.databinding.ActivityVideoPlayBinding;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.ui.adapter.VideoAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ylkt.study.R;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;
import java.util.Random;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 视频播放详情页
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    /**
     * Stacks the prepare, completion, error, title, seek-bar and gesture components on one
     * controller and attaches it to the player. initView calls this before any playVideo, so the
     * controller is in place when playback starts.
     */
    private void initVideoView() {
        //创建controller
        StandardVideoController controller = new StandardVideoController(this);

        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        ImageView thumb = prepareView.findViewById(R.id.thumb);//获取封面图
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//自动完成播放界面
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);//错误界面
        controller.addControlComponent(errorView);
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureControlView);
        controller.setCanChangePosition(true);//是否可以拖动进度条

        binding.player.setVideoController(controller);
    }

    /**
     * Created in initView. bindEvent and getData both use it, so they need initView to have run
     * first.
     */
    private VideoAdapter adapter;
    /**
     * The database copy of the shown item. It stays null when the extra is missing or the lookup
     * finds nothing, and the collect toggle and icon act only on it.
     */
    private MediaEntity entity;

    public static void start(Context context, MediaEntity entity) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View view, int position, MediaEntity item) {
                // Closes this screen before opening the tapped item, so browsing related videos
                // replaces the page instead of stacking one per tap.
                finish();
                start(mContext, item);
            }
        });
    }

    public void getData() {
        // Queries the DAO directly on the calling thread. addAllAndClear then replaces the grid
        // contents with the results.
        List<MediaEntity> mediaEntities = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao().queryRandom(16);
        adapter.addAllAndClear(mediaEntities);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("课程详情");

        initVideoView();

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        adapter = new VideoAdapter(mContext, null, R.layout.item_video2);
        binding.rv.setAdapter(adapter);

        Serializable data = getIntent().getSerializableExtra("data");
        // When the extra is missing, title, playback and collect state are all skipped, and the
        // grid still loads.
        if (data != null) {
            MediaEntity entity = (MediaEntity) data;
            binding.tvTitle.setText(entity.getName());
            // nextInt(6000) yields 0 to 5999, so the shown count is a random 3000 to 8999 and not
            // a stored value. For example, a draw of 1234 shows 4234.
            binding.tvWatchCount.setText(MessageFormat.format("{0}人观看", new Random().nextInt(6000) + 3000));
            // Playback starts only for a non-empty URL; otherwise the player stays idle.
            if (!TextUtils.isEmpty(entity.getVideoUrl())) {
                playVideo(entity.getVideoUrl());
            }
            // The stored copy carries the current collect state
            this.entity = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao().get(entity.id);
            binding.executePendingBindings();
            showCollect();
        }

        getData();

        AdManager.getInstance().showInteraction(this);
    }

    @Override
    public void onBackPressed() {
        // The player sees the back press first. Only when it returns false does the activity
        // handle it and close.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.iv_title_right && entity != null) {
            // Flips the flag, persists it, then sets the icon and the toast text from the new
            // value.
            entity.collect = !entity.collect;
            DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao().update(entity);
            showCollect();
            ToastUtils.showShort(entity.collect ? "收藏成功" : "取消收藏");
        }
    }

    private void showCollect() {
        if (entity != null) {
            binding.includeTitleBar.ivTitleRight.setImageResource(entity.collect ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy so its resources are freed while the activity
        // still exists.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    public void playVideo(String url) {
        // Releasing first clears any earlier source, so the new URL starts from a fresh state.
        binding.player.release();
        binding.player.setUrl(url);
        binding.player.start();
    }
}
