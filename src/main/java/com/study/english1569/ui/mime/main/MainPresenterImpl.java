/*
 * Does the main screen's background work on RxJava's IO scheduler and reports results on the main
 * thread. queryBaiduKey fetches a key list over HTTP and gives it to the view, or hides the
 * loading state if it fails. initData fills the Room database from asset JSON once, saves a
 * default study plan to preferences, and then tells the view it is done. A failure in initData is
 * only printed, and the view is not told.
 */
package com.study.english1569.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.dao.WordEntityDao;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.BaiDuKeyEntity;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.StudyPlanEntity;
import com.study.english1569.entitys.WordEntity;

import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainPresenterImpl implements MainPresenter {
    /** Setting: the address of the maker's key server. It has no public default. */
    public static final String KEY_SERVER = "vtb.key.server";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final MainView view;

    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    @Override
    public void queryBaiduKey(String type) {
        Observable.fromCallable(() -> {
            // The server address is read from a system property at call time, and the type is sent
            // as a query parameter.
            HttpUrl url = HttpUrl.get(System.getProperty(KEY_SERVER) + "/keys").newBuilder()
                    .addQueryParameter("type", type).build();
            // try-with-resources closes the response on every path, including the error throw
            // below.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer becomes an error, so the view's hideLoading runs and the
                    // error body is never parsed as keys.
                    throw new IOException("key server answered " + response.code());
                }
                return GsonUtils.<List<BaiDuKeyEntity>>fromJson(response.body().string(),
                        GsonUtils.getListType(BaiDuKeyEntity.class));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::queryBaiduKeySuccess, e -> {
                    e.printStackTrace();
                    view.hideLoading();
                });
    }

    @Override
    public void initData(Context context) {
        Observable.fromCallable(() -> {
            DatabaseManager db = DatabaseManager.getInstance(context.getApplicationContext());
            WordEntityDao wordDao = db.getWordEntityDao();
            // An empty word table, where no random word is found, counts as first start; only then
            // are words, articles and media imported.
            if (wordDao.queryRandomWord() == null) {
                // All three imports share one transaction. If any insert fails they all roll back,
                // the word check still finds an empty table, and the next start tries again.
                db.runInTransaction(() -> {
                    wordDao.insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("words.json"),
                            GsonUtils.getListType(WordEntity.class)));
                    db.getArticleEntityDao().insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("articles.json"),
                            GsonUtils.getListType(ArticleEntity.class)));
                    db.getMediaEntityDao().insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("medias.json"),
                            GsonUtils.getListType(MediaEntity.class)));
                });
            }
            // This runs after the import so that countAll sees the imported words, and an existing
            // plan is never overwritten.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("key_study_plan"))) {
                SPUtils.getInstance().put("key_study_plan",
                        GsonUtils.toJson(new StudyPlanEntity("四级单词", wordDao.countAll("四级单词"))));
            }
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> view.onInitDataComplete(), Throwable::printStackTrace);
    }
}
