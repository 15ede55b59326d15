/*
 * Calls the translation service in two steps. getToken trades the saved key and secret for an
 * access token, and getTrans sends one text with that token. Both go through request, which makes
 * the call on the IO scheduler and delivers the parsed JSON answer on the main thread. The view
 * must keep the token from getTokenSuccess and pass it to each getTrans.
 */
package com.study.english1569.ui.mime.main.fra;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.study.english1569.entitys.TransResultDTO;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;

import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Baidu's AI text translation: an OAuth access token for the key and secret, then one call per text.
 */
public class TranslatePresenterImpl implements TranslatePresenter {
    /** Setting: the translation service's address. */
    public static final String HOST = "baidu.translate.host";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final TranslateView view;

    public TranslatePresenterImpl(TranslateView view) {
        this.view = view;
    }

    private static String host() {
        // A system property can point calls at another host; without it the public default is
        // used.
        return System.getProperty(HOST, "https://aip.baidubce.com");
    }

    @Override
    public void getToken(Context context) {
        // If the key or secret setting is missing, it is sent as an empty value and the call still
        // goes out.
        HttpUrl url = HttpUrl.get(host() + "/oauth/2.0/token").newBuilder()
                .addQueryParameter("grant_type", "client_credentials")
                .addQueryParameter("client_id", SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_key", ""))
                .addQueryParameter("client_secret", SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_secret", ""))
                .build();
        request(new Request.Builder().url(url).build(),
                answer -> view.getTokenSuccess(answer.get("access_token").getAsString()));
    }

    @Override
    public void getTrans(String token, String text, String from, String to) {
        JsonObject body = new JsonObject();
        body.addProperty("from", from);
        body.addProperty("to", to);
        body.addProperty("q", text);
        HttpUrl url = HttpUrl.get(host() + "/rpc/2.0/mt/texttrans/v1").newBuilder()
                .addQueryParameter("access_token", token).build();
        request(new Request.Builder().url(url)
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json;charset=utf-8"))).build(),
                answer -> {
                    // The translated lines sit under result.trans_result. Only this success path
                    // hides the loading state; getToken's success leaves it showing for the next
                    // step.
                    view.getTransSuccess(GsonUtils.fromJson(answer.getAsJsonObject("result").get("trans_result").toString(),
                            GsonUtils.getListType(TransResultDTO.class)));
                    view.hideLoading();
                });
    }

    /** Sends the request off the main thread and hands the answer on, on the main thread; an error answer fails. */
    private void request(Request request, Consumer<JsonObject> onAnswer) {
        Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                // The body is parsed before the status check, so an answer that is not a JSON
                // object also ends in the error toast.
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                // error_msg is checked first, so an answer carrying it fails even with a 2xx
                // status.
                if (answer.has("error_msg")) {
                    throw new IOException(answer.get("error_msg").getAsString());
                }
                if (!response.isSuccessful()) {
                    // A failed status uses error_description as the message when it is present,
                    // otherwise a text such as "HTTP 401".
                    throw new IOException(answer.has("error_description")
                            ? answer.get("error_description").getAsString() : "HTTP " + response.code());
                }
                return answer;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAnswer, e -> {
                    // A throw inside onAnswer, such as from a missing field, also reaches this
                    // handler through RxJava's subscribe.
                    ToastUtils.showShort("翻译失败：" + e.getMessage());
                    view.hideLoading();
                });
    }
}
