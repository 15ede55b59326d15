/*
 * Launch screen that gates startup on privacy consent. On first run it shows a consent dialog, and
 * only acceptance initializes third-party SDKs and calls presenter.proceed; on later runs it
 * proceeds directly. toMain initializes the ad manager, shows a splash ad in the container, and
 * when the ad finishes opens MainActivity and closes this screen.
 */
package com.study.english1569.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.study.english1569.common.App;
import com.study.english1569.databinding.ActivityLauncherBinding;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.utils.VTBStringUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ylkt.study.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Runs after the presenter is created, because both branches may call presenter.proceed.
        permissionsCheck();
    }

    private void permissionsCheck() {
        // The stored consent flag alone decides whether the dialog is shown.
        boolean isArgreePrivacy = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!isArgreePrivacy) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }

    }

    @Override
    public void bindEvent() {
        // Touches on the masker are consumed while the ad manager reports them blocked; otherwise
        // they pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isTouchBlocked()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        //判断是否有自定义设置背景图片
        Drawable bg = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        // The custom background is optional; when it is missing, the layout's own background
        // stays.
        if (bg != null) {
            binding.conBg.setBackground(bg);
        }

    }


    @Override
    public void onClickCallback(View view) {

    }

    private void showPermissionsDialog() {

        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining consent exits the app.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // SDKs are initialized before proceeding, then consent is saved so later launches
                // skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样例工作室");
                intent.putExtra("replayAppName", "伊乐课堂");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样例工作室");
                intent.putExtra("replayAppName", "伊乐课堂");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }
        });

        // Showing a dialog on a finishing activity can fail, so that case is skipped.
        if (!mContext.isFinishing())
            dialog.show();

    }

    @Override
    public void toMain() {
        // Initialization is asynchronous, so the splash is shown only from onComplete.
        AdManager.getInstance().init(this, App.CHANNEL,
                new AdManager.InitCallback() {
                    @Override
                    public void onComplete() {
                        start();
                    }
                });
    }
    private void start() {
        AdManager.getInstance().showSplash(this, binding.container,
                new AdManager.AdCallback() {
                    @Override
                    public void onFinish() {
                        // finish removes the launcher, so Back from the main screen does not
                        // return here.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);

                        finish();
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
