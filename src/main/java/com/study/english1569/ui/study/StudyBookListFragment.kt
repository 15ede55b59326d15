/*
 * Shows the eight fixed word books in a two-column grid, each with its word count from
 * wordEntityDao.countAll. The book named in the plan saved as JSON under "key_study_plan" is
 * marked as selected. Tapping a book asks for confirmation, and on confirm the book is marked, a
 * new StudyPlanEntity with its name and total replaces the saved plan, and listener is told
 * through onBookChange. initView builds the adapter and loads the data.
 */
package com.study.english1569.ui.study

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.FragmentStudyBookBinding
import com.study.english1569.entitys.StudyBookEntity
import com.study.english1569.entitys.StudyPlanEntity
import com.study.english1569.ui.adapter.StudyBookAdapter
import com.viterbi.common.base.BaseFragment
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.viterbi.common.widget.view.GridSpacesItemDecoration
import com.ylkt.study.R

class StudyBookListFragment : BaseFragment<FragmentStudyBookBinding, BasePresenter>() {

    private var adapter: StudyBookAdapter? = null
    /**
     * These names are both the grid labels and the book keys passed to countAll and saved in the
     * plan, so they must match the book names stored in the word table.
     */
    private val bookNameList: Array<String> = arrayOf(
        "中考英语",
        "高考英语",
        "四级单词",
        "英语六级",
        "专四考试",
        "专八考试",
        "雅思考试",
        "托福考试"
    )

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // The click handler is attached only if adapter exists at the time bindEvent runs, since
        // adapter is created in initView.
        adapter?.let {
            it.setOnItemClickLitener(BaseRecylerAdapter.OnItemClickLitener<StudyBookEntity> { view, position, entity ->
                DialogUtil.showConfirmRreceiptDialog(mContext,
                    "更改词书",
                    "更改词书将会清除当前的学习计划吗，是否确定更改？",
                    object : ConfirmDialog.OnDialogClickListener {
                        override fun confirm() {
                            adapter?.selectedIndex = position
                            adapter?.notifyDataSetChanged()

                            // The plan stores only the book name and word count, and it overwrites
                            // any earlier plan under the same key.
                            val studyPlan = StudyPlanEntity(entity.name, entity.totalNumber)
                            SPUtils.getInstance().put("key_study_plan", GsonUtils.toJson(studyPlan))
                            listener?.onBookChange()
                        }

                        override fun cancel() {

                        }
                    })
            })
        }
    }

    private fun getData() {
        val listItems = mutableListOf<StudyBookEntity>()
        for (i in bookNameList.indices) {
            val entity = StudyBookEntity()
            entity.name = bookNameList[i]
            // One countAll query is made per book, eight in all, on the thread that calls getData.
            entity.setTotalNumber(
                DatabaseManager.getInstance(mContext.applicationContext).wordEntityDao
                    .countAll(entity.name)
            )
            listItems.add(entity)
        }
        adapter?.addAllAndClear(listItems)

        val planJson = SPUtils.getInstance().getString("key_study_plan")
        val plan = GsonUtils.fromJson(planJson, StudyPlanEntity::class.java)
        // When fromJson gives no plan, no book is marked; otherwise the first book whose name
        // equals the plan name becomes selectedIndex.
        plan?.let {
            for (studyBookEntity in listItems) {
                if (TextUtils.equals(studyBookEntity.name, it.name)) {
                    adapter?.selectedIndex = listItems.indexOf(studyBookEntity)
                    adapter?.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(mContext, 2)
        val space2px = SizeUtils.dp2px(8f)
        binding.rv.addItemDecoration(GridSpacesItemDecoration(2, space2px, false))
        adapter = StudyBookAdapter(mContext, null, R.layout.item_study_book)
        binding.rv.adapter = adapter
        getData()
    }

    override fun onSetLayoutId(): Int {
        return R.layout.fragment_study_book
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
        }
    }


    /**
     * Told after a book change is confirmed and the plan is saved; when it is null, the change is
     * only saved and shown in the grid.
     */
    var listener: OnBookChangeListener? = null
}
