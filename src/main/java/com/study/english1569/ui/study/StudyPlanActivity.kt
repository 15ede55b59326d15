/*
 * Hosts two fragments in one container and switches between them with the radio group: a
 * study-plan view and a book list. Both fragments are added once and are then only shown or
 * hidden, so each keeps its state while the other is on screen. When the book list reports a
 * change, the plan view reloads the stored plan and is brought back to the front.
 */
package com.study.english1569.ui.study

import android.os.Bundle
import android.view.View
import com.study.english1569.databinding.ActivityStudyPlanBinding
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.ToastUtils
import com.ylkt.study.R

class StudyPlanActivity : BaseActivity<ActivityStudyPlanBinding, BasePresenter>(), OnBookChangeListener {

    private lateinit var studyPlanFragment: StudyPlanFragment
    private lateinit var bookListFragment: StudyBookListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_study_plan)
    }

    override fun bindEvent() {
        binding.onClickListener = View.OnClickListener { v -> onClickCallback(v) }
        // Any checked id other than rb_01 shows the book list.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.rb_01){
                supportFragmentManager.beginTransaction()
                    .show(studyPlanFragment)
                    .hide(bookListFragment)
                    .commitAllowingStateLoss()
            }else{
                supportFragmentManager.beginTransaction()
                    .show(bookListFragment)
                    .hide(studyPlanFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        studyPlanFragment = StudyPlanFragment()
        // Registering this activity as the listener is what lets a book choice reach onBookChange.
        bookListFragment = StudyBookListFragment().also {
            it.listener = this
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container,studyPlanFragment)
            .add(R.id.fl_container,bookListFragment)
            .show(studyPlanFragment)
            .hide(bookListFragment)
            .commitAllowingStateLoss()
    }

    override fun onClickCallback(v: View) {
        when(v.id){
            R.id.iv_title_back -> finish()
        }
    }

    override fun onBookChange() {
        // Reloads the plan the book list has just stored. Checking rb_01 then fires the radio
        // group listener in bindEvent, which shows the plan fragment.
        studyPlanFragment.changePlan()
        binding.rg.check(R.id.rb_01)
        ToastUtils.showShort("更改成功")
    }

}
