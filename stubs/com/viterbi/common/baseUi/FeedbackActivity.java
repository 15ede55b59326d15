// Stand-in for the maker's base library com.viterbi.common (no registry serves it): the feedback page, built in code.
// It posts the text to the maker's server, whose address is the vtb.key.server setting.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                new Thread(() -> {
                    boolean sent = send(text);
                    runOnUiThread(() -> {
                        if (sent) {
                            ToastUtils.showShort("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            ToastUtils.showShort("提交失败，请稍后重试");
                        }
                    });
                }).start();
            }
        });
        layout.addView(input);
        layout.addView(submit);
        setContentView(layout);
    }

    private static boolean send(String text) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("vtb.key.server") + "/feedback")
                .post(RequestBody.create(text, MediaType.get("text/plain; charset=utf-8"))).build()).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
