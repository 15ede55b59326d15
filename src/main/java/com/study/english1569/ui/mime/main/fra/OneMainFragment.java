/*
 * First home page: shows the saved study plan and opens study screens for it. setData reads the
 * plan as JSON from SPUtils under key_study_plan; it runs on every onResume and again when
 * MainActivity reports that data loading finished. Most buttons go through isStudyPlan, which
 * blocks them until a plan has been read, while the picture book entry needs none. A banner is
 * shown when the view is built and a page ad on each resume.
 */
package com.study.english1569.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.study.english1569.databinding.FraMain01Binding;
import com.study.english1569.entitys.StudyPlanEntity;
import com.study.english1569.ui.book.PictureBookActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.study.EnglishWordActivity;
import com.study.english1569.ui.study.EnglishWordListeningActivity;
import com.study.english1569.ui.study.StudyPlanActivity;
import com.study.english1569.ui.study.VocabularyNotebookActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ylkt.study.R;

/***
 * 首页左页
 */

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Reassigned with the parse result on each setData call; the buttons that depend on it do
     * nothing while it is null.
     */
    StudyPlanEntity studyPlan;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                ((MainActivity) requireActivity()).showMyFra();
                break;
            case R.id.tv_update:
                if (isStudyPlan()) {
                    skipAct(StudyPlanActivity.class);
                }
                break;
            case R.id.tv_start: //开始学习
                if (isStudyPlan()) {
                    // The whole plan object is passed here, while the notebook and listening
                    // screens below receive only its name.
                    EnglishWordActivity.Companion.start(mContext, studyPlan);
                }
                break;
            case R.id.tv_01: //生词本
                if (isStudyPlan()) {
                    // The values 1 and 2 select the mode of the same notebook screen; their
                    // meaning is decided in that activity.
                    VocabularyNotebookActivity.Companion.start(mContext, 1, studyPlan.getName());
                }
                break;
            case R.id.tv_02:
                if (isStudyPlan()) {
                    VocabularyNotebookActivity.Companion.start(mContext, 2, studyPlan.getName());
                }
                break;
            case R.id.tv_03: //听力
                if (isStudyPlan()) {
                    EnglishWordListeningActivity.Companion.start(mContext, 2, studyPlan.getName(), 0);
                }
                break;
            case R.id.tv_04: //绘本
                skipAct(PictureBookActivity.class);
                break;
        }
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
        AdManager.getInstance().showPage(getActivity(), AdPage.MAIN_ONE);
    }

    //学习计划
    public void setData() {
        studyPlan = GsonUtils.fromJson(SPUtils.getInstance().getString("key_study_plan"), StudyPlanEntity.class);
        if (studyPlan != null) {
            binding.tvStudyPlan.setText(studyPlan.getName());
            // Shown as current over total, for example 12/50; setMax is called before setProgress
            // so that a value above the old maximum is not clamped, giving max 50 and progress 12.
            binding.tvProgress.setText(studyPlan.getCurrentNumber() + "/" + studyPlan.getTotalNumber());
            binding.progress.setMax(studyPlan.getTotalNumber());
            binding.progress.setProgress(studyPlan.getCurrentNumber());
        }
    }

    /**
     * Returns false and shows a wait toast when no plan is loaded, so each caller just skips its
     * action.
     */
    private boolean isStudyPlan() {
        boolean isData = true;
        if (studyPlan == null) {
            isData = false;
            ToastUtils.showShort("正在加载数据，请稍后重试");
        }
        return isData;
    }
}
