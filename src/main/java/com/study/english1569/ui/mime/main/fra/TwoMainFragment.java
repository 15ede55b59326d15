/*
 * Runs a two-way text translation screen. A start tap first plays a rewarded ad, then asks for
 * confirmation, then hands the trimmed input, the stored token and the current from and to codes
 * to the presenter. The presenter's success callback joins the destination text of each result
 * line by line into the output view. The from and to fields are the shared state: switching swaps
 * them, and setLanguage repaints both labels and flags from them. initView paints the labels and
 * creates the presenter.
 */
package com.study.english1569.ui.mime.main.fra;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.study.english1569.databinding.FraMain02Binding;
import com.study.english1569.entitys.TransResultDTO;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.utils.VTBStringUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ylkt.study.R;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, TranslatePresenter> implements TranslateView {

    /**
     * Language codes in the form getName understands. The screen starts as Chinese to English, and
     * only switchLanguage changes them.
     */
    private String from = "zh";
    private String to = "en";

    /**
     * Clears both the input and the translated output, but only after the user confirms; cancel
     * leaves both untouched.
     */
    private void clearInput() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否清空输入框", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                binding.etFrom.setText("");
                binding.tvTo.setText("");
            }

            @Override
            public void cancel() {

            }
        });
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private void setLanguage() {
        binding.tvLanguage01.setText(VTBStringUtils.getName(from));
        binding.tvLanguage02.setText(VTBStringUtils.getName(to));

        // Only zh gets the Chinese flag; any other code shows the English flag.
        Drawable drawable1 = ContextCompat.getDrawable(mContext, TextUtils.equals("zh", from) ? R.mipmap.ic_cn : R.mipmap.ic_en);
        Drawable drawable2 = ContextCompat.getDrawable(mContext, TextUtils.equals("zh", to) ? R.mipmap.ic_cn : R.mipmap.ic_en);
        // The flag goes on the left of each label, and the null slots clear any top, right or
        // bottom drawable.
        binding.tvLanguage01.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        binding.tvLanguage02.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
    }

    private void startTranslate() {
        // Trimming means input made only of spaces counts as empty, so it is rejected with a toast
        // before any dialog opens.
        String inputText = binding.etFrom.getText().toString().trim();
        if (StringUtils.isEmpty(inputText)) {
            ToastUtils.showShort("请先输入需要翻译的内容");
            return;
        }

        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始翻译", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Sends whatever token getTokenSuccess last stored, which is null before that.
                // from and to are read when the user confirms, so a switch made while the dialog
                // is open still applies.
                presenter.getTrans(token, inputText, from, to);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void switchLanguage() {
        // Swaps through a temporary, so zh→en becomes en→zh; the input and output text stay as
        // they are.
        String s = from;
        from = to;
        to = s;
        setLanguage();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the running character count against 500, for example 37/500. It only
                // displays the count.
                binding.tvInputLength.setText(String.format("%s/500", s.length()));
            }
        });
    }


    /**
     * 获取token
     */
    public void getToken() {
        presenter.getToken(mContext);
    }

    /**
     * Set only by getTokenSuccess and read when a translation is confirmed.
     */
    private String token;

    @Override
    public void getTokenSuccess(String token) {
        this.token = token;
    }

    @Override
    public void getTransSuccess(List<TransResultDTO> baiDuTransResultModel) {
        // A null list leaves the previous output in place. Each entry's dst text gets a trailing
        // newline, so results a and b show as "a\nb\n".
        if (baiDuTransResultModel != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < baiDuTransResultModel.size(); i++) {
                stringBuffer.append(baiDuTransResultModel.get(i).getDst()).append("\n");
            }
            binding.tvTo.setText(stringBuffer.toString());
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        setLanguage();
        createPresenter(new TranslatePresenterImpl(this));
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Requires the host activity to be MainActivity because of the cast.
            case R.id.iv_avatar:
                ((MainActivity) requireActivity()).showMyFra();
                break;
            case R.id.tv_copy:
                ClipboardUtils.copyText(binding.tvTo.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_start:
                // Translation only starts from the ad's finish callback, so the confirm dialog
                // appears after the rewarded ad ends.
                AdManager.getInstance().showReward(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onFinish() {
                        startTranslate();
                    }
                });
                break;
            case R.id.iv_switch:
                switchLanguage();
                break;
            case R.id.iv_clear_from:
                clearInput();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the ad manager to show this screen's page ad each time the fragment resumes.
        AdManager.getInstance().showPage(getActivity(), AdPage.MAIN_TWO);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

}
