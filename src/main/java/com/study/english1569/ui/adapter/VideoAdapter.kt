/*
 * Binds media rows: videoUrl is handed to Glide to fill the image view, and the label shows title,
 * falling back to name when title is null or empty.
 */
package com.study.english1569.ui.adapter

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.study.english1569.entitys.MediaEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ylkt.study.R

class VideoAdapter(context: Context, list: MutableList<MediaEntity?>?, layoutId: Int) :
    BaseRecylerAdapter<MediaEntity?>(context, list, layoutId) {
    var context: Context

    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        // The !! throws for a null row. videoUrl is loaded as a bitmap source just as an image URL
        // would be.
        Glide.with(context).asBitmap().load(mDatas.get(position)!!.videoUrl).into(holder.getImageView(R.id.iv))
        if (!TextUtils.isEmpty(mDatas.get(position)!!.title)) {
            holder.getTextView(R.id.tv_title)!!.setText(mDatas.get(position)!!.title)
        } else {
            holder.getTextView(R.id.tv_title)!!.setText(mDatas.get(position)!!.name)
        }
    }
}
