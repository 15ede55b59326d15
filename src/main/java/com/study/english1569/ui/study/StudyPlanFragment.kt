/*
 * Shows and edits the stored study plan. It reads the plan as JSON from shared preferences, fills
 * the views, and lets a wheel pick the daily word count. Wheel changes stay in the in-memory plan
 * until save writes it back and closes the activity. onResume reloads from storage, so unsaved
 * wheel changes are dropped. Reset clears the book's progress in the database and stores the plan
 * with zero progress and a daily count of 20.
 */
package com.study.english1569.ui.study

import android.icu.util.Calendar
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.FragmentStudyPlanBinding
import com.study.english1569.entitys.StudyPlanEntity
import com.study.english1569.ui.adapter.NumberWheelAdapter
import com.study.english1569.utils.VTBStringUtils
import com.viterbi.common.base.BaseFragment
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.ylkt.study.R

class StudyPlanFragment : BaseFragment<FragmentStudyPlanBinding, BasePresenter>() {

    /**
     * Null until a plan is loaded; every method that uses it skips its work while it is null.
     */
    private var studyPlan: StudyPlanEntity? = null
    private lateinit var wheelAdapter : NumberWheelAdapter

    override fun onSetLayoutId(): Int = R.layout.fragment_study_plan

    override fun bindEvent() {
        binding.onClickListener = View.OnClickListener { v -> onClickCallback(v) }
    }

    /**
     * Called by the hosting activity after the book list stores a new plan, and by reset after it
     * stores its changes.
     */
    fun changePlan(){
        studyPlan = GsonUtils.fromJson(SPUtils.getInstance().getString("key_study_plan"),StudyPlanEntity::class.java)
        setData()
    }

    override fun initView() {
        binding.wheelview01.setCyclic(false)
        binding.wheelview01.setDividerType(WheelView.DividerType.NONE)
        wheelAdapter = NumberWheelAdapter(5,60)
        binding.wheelview01.setAdapter(wheelAdapter)
        binding.wheelview01.setOnItemSelectedListener {
            // Only the in-memory plan changes here; nothing is persisted until save.
            studyPlan?.dailyNumber = wheelAdapter.getItem(it)
            calculateTime()
        }
    }

    override fun onClickCallback(v: View) {
        when(v.id){
            R.id.tv_reset -> resetPlan()
            R.id.tv_save -> save()
        }
    }

    override fun onResume() {
        super.onResume()
        studyPlan = GsonUtils.fromJson(SPUtils.getInstance().getString("key_study_plan"),StudyPlanEntity::class.java)
        setData()
    }

    private fun setData(){
        studyPlan?.let {
            binding.ivBook.setImageResource(VTBStringUtils.getBookImg(it.name))
            binding.tvBookName.text = it.name
            binding.tvStudyPlan.text = "${it.name}词汇"
            binding.tvDailyNumber.text = "每日${it.dailyNumber}词"
            binding.tvProgress.text = "${it.currentNumber}/${it.totalNumber}"
            binding.progress.max = it.totalNumber
            binding.progress.progress = it.currentNumber
            // The wheel index is the daily count minus 5, so a daily count of 20 selects index 15.
            binding.wheelview01.currentItem = it.dailyNumber - 5
        }
        calculateTime()
    }

    private fun resetPlan(){
        studyPlan?.let {plan ->
            DialogUtil.showConfirmRreceiptDialog(mContext,"重置进度","你已经学习该计划的${plan.currentNumber}个单词\n重置后将无法撤销，是否确定重置？",object :
                ConfirmDialog.OnDialogClickListener{
                override fun confirm() {
                    // The database progress for the book is reset first, then the stored plan is
                    // rewritten to match and reloaded.
                    DatabaseManager.getInstance(mContext.applicationContext).getWordEntityDao().resetBookProgress(plan.name)
                    plan.currentNumber = 0
                    plan.dailyNumber = 20
                    SPUtils.getInstance().put("key_study_plan",GsonUtils.toJson(plan))
                    changePlan()
                }

                override fun cancel() {
                }

            })
        }
    }

    private fun save(){
        studyPlan?.let {
            SPUtils.getInstance().put("key_study_plan",GsonUtils.toJson(it))
            ToastUtils.showShort("保存成功")
            requireActivity().finish()
        }
    }

    private fun calculateTime(){
        studyPlan?.let {
            // Ceiling division of the words left by the daily count: with 100 total, 30 done and
            // 20 per day, (100 - 30 + 19) / 20 = 4 days.
            val days = (it.totalNumber - it.currentNumber + it.dailyNumber - 1) / it.dailyNumber
            val calendar = Calendar.getInstance()
            // Pushing the day of year past the year's end relies on the calendar's lenient default
            // to roll over into the next year.
            calendar.set(Calendar.DAY_OF_YEAR,calendar.get(Calendar.DAY_OF_YEAR)+days)
            binding.tvCompleteDate.text = TimeUtils.millis2String(calendar.timeInMillis,"yyyy年MM月dd日")
            // Integer division gives one minute per five words, plus one: 20 words per day gives
            // 20 / 5 + 1 = 5 minutes.
            val consumingTime = (it.dailyNumber / 5) + 1
            binding.tvConsuming.text = "预计每天${consumingTime}分钟"
            binding.tvRemainingDays.text = "剩余${days}天"
        }
    }
}
