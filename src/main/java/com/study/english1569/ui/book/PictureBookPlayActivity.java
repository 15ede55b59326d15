/*
 * Shows a picture book entry's image and text, then plays its audio from a cached file,
 * downloading the file first when it is not cached. initView builds the local file path into
 * audioPath, and the player callbacks, the progress handler and the click handler all reuse it. In
 * the completion callback, completedLoops is compared with playCount, so the track replays until
 * the chosen number of plays is reached. The settings popup changes playCount, speed and text
 * visibility while the screen is open. The shared media player is paused in onPause and released
 * in onDestroy.
 */
package com.study.english1569.ui.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.study.english1569.databinding.ActivityPictureBookPlayBinding;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.utils.DialogUtils;
import com.study.english1569.utils.MultiThreadDownloader;
import com.study.english1569.utils.VTBStringUtils;
import com.study.english1569.utils.media.IMediaPlayer;
import com.study.english1569.utils.media.MediaPlayerManager;
import com.study.english1569.widget.pop.PictureBookSetPopup;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ylkt.study.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class PictureBookPlayActivity extends BaseActivity<ActivityPictureBookPlayBinding, BasePresenter> {
    /**
     * Flipped on each tap of iv_open; when true the play button is made invisible.
     */
    boolean isHide;
    boolean showScrollview = true;
    /**
     * Number of plays finished since the play button was last tapped; onCompletion compares it
     * with playCount to decide whether to replay.
     */
    int completedLoops;
    /**
     * Total plays per start. The default of 1 means no repeat; with 3, playback restarts after the
     * first and second finishes and stops after the third.
     */
    int playCount = 1;
    float speed = 1.0f;
    /**
     * Absolute local path of the audio file, set in initView (or in downloadAudio) before any play
     * call uses it.
     */
    String audioPath;
    ArticleEntity entity;
    DialogUtils dialogUtils;
    /**
     * Puts the entity under the "data" key, which initView reads back with getSerializableExtra.
     */
    public static void start(Context context, ArticleEntity bean) {
        Intent intent = new Intent(context, PictureBookPlayActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // Relies on start having put the entity under "data".
        entity = (ArticleEntity) getIntent().getSerializableExtra("data");
        //加载图片
        Glide.with(this).load(entity.getImgUrl())
                .into(binding.image);
        // The speed and the callback listener are set before any onPlay call, so the first
        // playback already uses the current speed and reports its loading and play events here.
        MediaPlayerManager.getInstance().init();
        MediaPlayerManager.getInstance().setSpeed(speed);
        MediaPlayerManager.getInstance().setIMediaPlayer(new IMediaPlayer() {
            @Override
            public void loading() {
                showLoadingDialog("加载资源中...");
            }

            @Override
            public void onPlay() {
                hideLoadingDialog();
                binding.ivStart.setImageResource(R.mipmap.aa_ic58);
            }

            @Override
            public void onCompletion() {
                Log.e("TAG", "onCompletion: " );

                // Example with playCount 2: the first finish makes completedLoops 1, which is
                // below 2, so the track replays; the second finish makes it 2 and playback stops
                // with the play icon shown.
                binding.ivStart.setImageResource(R.mipmap.aa_ic51);
                completedLoops++;
                if(completedLoops<playCount) {
                    MediaPlayerManager.getInstance().onPlay(audioPath);
                }
            }

            @Override
            public void onStop() {
                binding.ivStart.setImageResource(R.mipmap.aa_ic51);
            }

            @Override
            public void onError(String message) {

            }

        });
        // Adds one TextView per content item, in list order, to the scrolling text column.
        for (ArticleEntity.ContentBean bean : entity.getContent()) {
            binding.llContent.addView(createText(bean.getCt()));
        }
        // Applies the initial visibility; showScrollview starts true until the popup changes it.
        binding.scrollview.setVisibility(showScrollview?View.VISIBLE:View.GONE);

        //播放音频
        dialogUtils = new DialogUtils(this,"load..");
        // The cache directory sits under the app's internal files, so a downloaded track is found
        // again on later visits.
        File downloadDir = new File(PathUtils.getInternalAppFilesPath(), "audio_segments");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs(); // 创建目录
        }
        String audioUrl = entity.getAudioUrl();
        String prefix = VTBStringUtils.getNameByUrl(audioUrl);
        String extension = VTBStringUtils.getFileExtension(audioUrl);
        // Joins the two helper results as they are, so the same audio URL always maps to the same
        // local file name.
        String fileName = prefix + extension; // 组装文件名
        File file = new File(downloadDir, fileName);
        audioPath = file.getAbsolutePath();
        // A cached file plays at once; otherwise the progress dialog is shown and the downloader
        // is started with progressHandler.
        if (file.exists()) {
            MediaPlayerManager.getInstance().onPlay(audioPath);
        } else {
            dialogUtils.show();
            MultiThreadDownloader multiThreadDownloader = new MultiThreadDownloader(progressHandler, this, entity.getAudioUrl());
            multiThreadDownloader.startDownload();

        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTextSize(18);
        textView.setLineSpacing(SizeUtils.dp2px(5),1);
        return textView;
    }
    /**
     * Bound to the main looper, so dialog and player updates run on the UI thread whichever thread
     * posts. msg.what is read as a percentage: 0 to 99 updates the dialog text, 100 closes it and
     * plays audioPath, and any other value (for example -1) closes it and shows a failure toast.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int progress = msg.what;
            if(progress>=0&&progress<100){
                dialogUtils.setTvMessage("下载资源中 "+msg.what+"%");
            }else if(progress==100){
                dialogUtils.dismiss();
                ToastUtils.showShort("下载完成");
                MediaPlayerManager.getInstance().onPlay(audioPath);
            }else {
                dialogUtils.dismiss();
                ToastUtils.showShort("下载失败");
            }

        }
    };
    /**
     * Downloads the audio over OkHttp into the external "myAudio" folder and overwrites audioPath.
     * The file is named after the last URL segment, so ".../a/b.mp3" becomes "b.mp3"; a URL with
     * no slash gets the current time in milliseconds plus ".mp3".
     */
    private void downloadAudio(String audioUrl) {
        // 提取音频文件名
        int index = audioUrl.lastIndexOf("/");
        String name = System.currentTimeMillis()+".mp3";
        if (index != -1) {
            name = audioUrl.substring(index + 1);
        }
        File downloadDir = mContext.getExternalFilesDir("myAudio");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs(); // 创建目录
        }
        // 指定音频下载路径
        audioPath = mContext.getExternalFilesDir("myAudio").getAbsolutePath() + File.separator + name;
        // 检查音频文件是否已经存在
        File file = new File(audioPath);
        // An existing file is played directly, skipping the network.
        if (file.exists()) {
            // 文件已经存在，直接播放
            MediaPlayerManager.getInstance().onPlay(audioPath);
        } else {
            // 使用 OkHttp 进行音频下载
            // 创建OkHttpClient实例
            OkHttpClient client = new OkHttpClient.Builder()
                    // 设置支持的协议，优先使用HTTP/2
                    .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    // 启用自动重试
                    .retryOnConnectionFailure(true)
                    // 设置连接超时时间为5秒
                    .connectTimeout(5, TimeUnit.SECONDS)
                    // 设置读取超时时间为30秒
                    .readTimeout(30, TimeUnit.SECONDS)
                    // 设置写入超时时间为30秒
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

            // 使用RxJava进行异步下载
            Observable.just(new Request.Builder().url(audioUrl).build()) // 创建请求对象
                    .subscribeOn(Schedulers.io()) // 在IO线程中执行
                    .map(new Function<Request, Boolean>() {
                        @Override
                        public Boolean apply(Request request) throws Exception {
                            try {
                                // 执行网络请求
                                Response response = client.newCall(request).execute();
                                if (response.isSuccessful()) {
                                    // 获取音频流并写入本地文件
                                    InputStream is = response.body().byteStream();
                                    FileOutputStream fos = new FileOutputStream(audioPath);
                                    int len;
                                    // Copies the body in 128 KB chunks until read returns -1 at
                                    // end of stream.
                                    byte[] buf = new byte[128 * 1024]; // 增加缓冲区大小
                                    while ((len = is.read(buf)) != -1) {
                                        fos.write(buf, 0, len);
                                    }
                                    fos.close();
                                    is.close();
                                } else {
                                    // 请求失败，抛出异常
                                    throw new IOException("Download failed with code " + response.code());
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(e); // 捕获并抛出异常
                            }
                            return true; // 下载成功
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // 显示加载对话框
                            showLoadingDialog("下载资源中...");
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // 隐藏加载对话框
                            hideLoadingDialog();
                        }
                    })
                    .subscribe(new Consumer<Boolean>() {
                                   @Override
                                   public void accept(Boolean success) throws Exception {
                                       // map only returns true or throws, so a value that reaches
                                       // here means the file was fully written.
                                       if (success) {
                                           // 下载成功，播放音频
                                           MediaPlayerManager.getInstance().onPlay(audioPath);
                                       }
                                   }
                               }, // 处理成功情况
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // 处理错误情况
                                    throwable.printStackTrace(); // 打印异常信息
                                    // Receives any failure from the request or the file write.
                                    ToastUtils.showShort("下载资源失败，请退出重试");
                                }
                            });
        }
    }
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The play button does nothing until the file exists, so taps during the download are
        // ignored. Resetting completedLoops starts a fresh round of playCount plays.
        if (id == R.id.iv_start) {
            File file = new File(audioPath);
            if (file.exists()) {
                completedLoops = 0;
                MediaPlayerManager.getInstance().onPlay(audioPath);
            }
        }else if (id == R.id.iv_set) {
            showSetPop();
        }else if (id == R.id.iv_open) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            isHide = !isHide;
            binding.ivOpen.setImageResource(isHide?R.mipmap.aa_wd_ic9:R.mipmap.aa_wd_ic8);
            binding.ivStart.setVisibility(isHide ? View.INVISIBLE:View.VISIBLE);
        }else if(id==R.id.iv_back){
            onBackPressed();
        }

    }

    /**
     * The popup is seeded with the current values, and its callbacks write back to the fields so
     * the next popup shows them. Speed is pushed to the player at once; a new playCount only
     * affects later completions.
     */
    private void showSetPop() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE);
        PictureBookSetPopup menuPopup = new PictureBookSetPopup(this,speed,playCount,showScrollview,new PictureBookSetPopup.OnSetChangeListener() {
            @Override
            public void onPlayCountChange(int playCount) {
                PictureBookPlayActivity.this.playCount = playCount;
            }
            @Override
            public void onSpeedChange(float speed) {
                PictureBookPlayActivity.this.speed = speed;
                MediaPlayerManager.getInstance().setSpeed(speed);
            }
            @Override
            public void onTextVisibleChange(boolean visible) {
                showScrollview  = visible;
                binding.scrollview.setVisibility(visible?View.VISIBLE:View.GONE);

            }
        });
        builder.asCustom(menuPopup).show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_book_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player after the screen is gone so it does not keep playing.
        MediaPlayerManager.getInstance().onRelease();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        MediaPlayerManager.getInstance().onPause();
    }
}
