/*
 * Binds each article row to a card with an optional image, the title and a short text preview. The
 * image comes from imgUrl, or else from the first content block of type "1", whose ct is handed to
 * Glide as an image source. Blocks of type "0" carry text in ct and feed the preview. When no
 * image source is found, the image view is hidden instead of loaded.
 */
package com.study.english1569.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.study.english1569.entitys.ArticleEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ylkt.study.R

class ArticleAdapter(context: Context, list: List<ArticleEntity>?, layoutId: Int) :
    BaseRecylerAdapter<ArticleEntity?>(context, list, layoutId) {
    var context: Context

    init {
        this.context = context
    }

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        // imgUrl is a var so the content fallback below can replace it. The !! throws if the row
        // at this position is null.
        var imgUrl = mDatas.get(position)!!.imgUrl
        // Without a cover image, use the first image block of the content
        if (TextUtils.isEmpty(imgUrl)) {
            for (bean in mDatas.get(position)!!.content) {
                if (TextUtils.equals("1", bean.type)) {
                    imgUrl = bean.ct
                    break
                }
            }
        }
        // Visibility is set in both branches because row views are recycled, so a GONE left by an
        // earlier imageless row must be undone here.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).asBitmap().load(imgUrl).into(holder.getImageView(R.id.iv))
            holder.getImageView(R.id.iv).setVisibility(View.VISIBLE)
        } else {
            holder.getImageView(R.id.iv).setVisibility(View.GONE)
        }

        holder.getTextView(R.id.tv_title)!!.setText(mDatas.get(position)!!.title)
        // Preview shows at most the first two text blocks
        val builder = StringBuilder()
        var i = 0
        for (bean in mDatas.get(position)!!.content) {
            if (TextUtils.equals("0", bean.type)) {
                builder.append(bean.ct).append("\n")
                // The pre-increment counts appended text blocks only. For blocks text, image,
                // text, text, the first and third blocks are appended, each followed by a newline,
                // and the loop stops.
                if (++i >= 2) {
                    break
                }
            }
        }
        holder.getTextView(R.id.tv_content).setText(builder)
    }
}
