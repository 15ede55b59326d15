// Stand-in for the maker's base library com.viterbi.common (no registry serves it): the first-start consent dialog,
// built in code, with links to the privacy policy and the user agreement.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(18);
        layout.addView(title);
        TextView message = new TextView(context);
        message.setText("请您在使用前仔细阅读《隐私政策》和《用户协议》，同意后开始使用我们的服务。");
        layout.addView(message);
        layout.addView(button(context, "《隐私政策》", callback::onYinsi));
        layout.addView(button(context, "《用户协议》", callback::onXieyi));
        layout.addView(button(context, "同意", () -> {
            dismiss();
            callback.onYes();
        }));
        layout.addView(button(context, "不同意", () -> {
            dismiss();
            callback.onNo();
        }));
        setContentView(layout);
    }

    private static TextView button(Context context, String text, Runnable action) {
        TextView view = new Button(context);
        view.setText(text);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}
