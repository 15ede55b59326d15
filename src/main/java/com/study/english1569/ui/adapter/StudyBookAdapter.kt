/*
 * Binds study-book rows: an icon that VTBStringUtils chooses from the book name, the name, a title
 * with "词汇" appended, and a word-count line. A check mark is shown only on the row whose position
 * equals selectedIndex.
 */
package com.study.english1569.ui.adapter

import android.content.Context
import android.view.View

import com.study.english1569.entitys.StudyBookEntity
import com.study.english1569.utils.VTBStringUtils
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ylkt.study.R

class StudyBookAdapter(context: Context, list: MutableList<StudyBookEntity>?, layoutId: Int) :
    BaseRecylerAdapter<StudyBookEntity>(context, list, layoutId) {
    private var context: Context
    /**
     * Starts at 2, so the third row carries the mark until a caller changes it. Assigning it does
     * not redraw rows by itself.
     */
    var selectedIndex: Int = 2


    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        holder.setImageResource(
            R.id.iv,
            VTBStringUtils.getBookImg(mDatas.get(position).name)
        )
        holder.setText(R.id.tv_name, mDatas.get(position).name)
        holder.setText(R.id.tv_title, mDatas.get(position).name + "词汇")
        // For example, totalNumber 120 gives "共120词".
        holder.setText(R.id.tv_number, "共" + mDatas.get(position).totalNumber + "词")
        holder.getImageView(R.id.iv_select)
            .setVisibility(if (selectedIndex == position) View.VISIBLE else View.GONE)
    }
}
