/*
 * Binds word rows with the English word and its paraphrase. Taps on the play icon are forwarded to
 * buttonClickListener with the row's position and entity.
 */
package com.study.english1569.ui.adapter

import android.content.Context
import android.view.View

import com.study.english1569.entitys.WordEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ylkt.study.R

class WordListAdapter(context: Context, list: MutableList<WordEntity>?, layoutId: Int) :
    BaseRecylerAdapter<WordEntity>(context, list, layoutId) {
    private var context: Context
    private var selectedIndex = 2
    var buttonClickListener: BaseRecylerAdapter.ButtonClickListener<WordEntity>? = null

    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        holder.setText(R.id.tv_word, mDatas.get(position).english)
        holder.setText(R.id.tv_paraphrase, mDatas.get(position).paraphrase)
        // A new listener is set on every bind, replacing the one a recycled view still holds.
        // position is captured at bind time, and while buttonClickListener is null a tap does
        // nothing.
        holder.getImageView(R.id.iv_play).setOnClickListener(View.OnClickListener { v ->
            buttonClickListener?.onButtonClick(v, position, mDatas.get(position))
        })
    }
}
