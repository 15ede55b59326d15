// Stand-in for the maker's base library com.viterbi.common (no registry serves it): the privacy policy / user agreement
// page. The maker's page text is not known, so it shows which page it is, for whom, and the address the caller gives.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        setTitle(title);
        TextView text = new TextView(this);
        text.setText(intent.getStringExtra("replayAppName") + title + "\n\n"
                + intent.getStringExtra("replayCompanyName") + "\n"
                + intent.getStringExtra(privacy ? "app_privacy" : "app_terms"));
        setContentView(text);
    }
}
