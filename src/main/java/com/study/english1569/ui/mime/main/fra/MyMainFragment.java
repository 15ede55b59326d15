/*
 * Drawer page with settings and links: it shows the current cache size, a switch for personalised
 * ad recommendation, and rows that open about, privacy, terms, feedback and saved-content screens
 * or clear the cache. initView fills the cache label and the switch, bindEvent sends every click
 * from the binding to onClickCallback, and the back arrow asks the hosting MainActivity to close
 * its drawer.
 */
package com.study.english1569.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.study.english1569.common.App;
import com.study.english1569.databinding.FraMainMyBinding;
import com.study.english1569.ui.article.CollectActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.utils.CacheUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ylkt.study.R;

/***
 * 侧滑菜单中的“我的”页面
 */

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // A failure while measuring the cache is only logged; the label then keeps its layout
        // text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The switch is set before its listener is attached, so this first setChecked does not
        // call setPersonalRecommend back.
        boolean messageIsOn = AdManager.getInstance().isPersonalRecommend(getActivity());

        binding.stGxh.setChecked(messageIsOn);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Each user toggle is written straight to AdManager, with no confirmation step.
                AdManager.getInstance().setPersonalRecommend(getActivity(), isCheck);
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                ((MainActivity) requireActivity()).hideMyFra();
                break;
            case R.id.ll_mine_about_us: //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi: //隐私政策
                // The privacy screen gets the type name plus channel and privacy URL extras; the
                // terms case below sends the terms URL instead and no channel extra.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "某某软件工作室");
                privacyIntent.putExtra("replayAppName", "伊乐课堂");
                privacyIntent.putExtra("channelType", App.CHANNEL);
                privacyIntent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_tiaokuan: //服务条款
                Intent termsIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                termsIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                termsIntent.putExtra("replayCompanyName", "某某软件工作室");
                termsIntent.putExtra("replayAppName", "伊乐课堂");
                termsIntent.putExtra("app_terms", App.TERMS_URL);
                startActivity(termsIntent);
                break;
            case R.id.ll_mine_clear: //清理缓存
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to a fixed zero text instead of measuring the cache
                        // again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message: //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_article: //收藏的文章
                // The boolean picks the collection: false for articles here, true for videos
                // below.
                CollectActivity.Companion.start(mContext, "收藏的文章", false);
                break;
            case R.id.ll_mine_video: //收藏的视频
                CollectActivity.Companion.start(mContext, "收藏的视频", true);
                break;
        }
    }

    /**
     * Takes no arguments; MainActivity creates one instance for its drawer.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

}
