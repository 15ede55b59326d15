/*
 * Shows one article as a vertical stack of views built at runtime and lets the user toggle whether
 * it is collected. initView reads the intent extras and swaps the passed entity for the copy
 * stored in the database. setData then appends a title, the cover and one view per content block
 * to llContent. The title bar's right icon drives collect(), which flips isCollect, writes the
 * entity back through the DAO, and updates the icon and a toast.
 */
package com.study.english1569.ui.article

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityArticleDetailBinding
import com.study.english1569.entitys.ArticleEntity
import com.viterbi.basecore.AdManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.widget.view.MediumBoldTextView
import com.ylkt.study.R

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding?, BasePresenter?>() {
    var id: Long = 0
    var entity: ArticleEntity? = null

    var title: String? = null


    override fun bindEvent() {
        // Routes clicks wired in the layout binding to onClickCallback.
        binding!!.setOnClickListener(this::onClickCallback)
    }

    override fun initView() {
        // start() does not put an "id" extra, so launched that way this field is -1.
        id = getIntent().getLongExtra("id", -1)
        title = getIntent().getStringExtra("title")
        // The cast is nullable, so a missing "data" extra leaves entity null, and then nothing
        // below the title bar is drawn.
        entity = getIntent().getSerializableExtra("data") as ArticleEntity?
        binding!!.include.setTitleStr(title)
        binding!!.include.tvTitle.setSelected(true)
        if (entity != null) {
            // This local shadows the id field and is the key for the database lookup.
            val id = entity!!.id
            // Reload the stored copy so the collect state is current
            entity = DatabaseManager.getInstance(
                getApplicationContext()
            ).getArticleEntityDao().get(id)
            // If no stored row matches, the lookup yields null and the page keeps only the title
            // bar.
            if (entity != null) {
                setData(entity!!)
                // The binding's first pass sets ic_collect; the stored state replaces it
                binding!!.executePendingBindings()
                binding!!.include.ivTitleRight.setImageResource(
                    if (entity!!.isCollect) R.mipmap.ic_collected else R.mipmap.ic_collect
                )
            }
        }

        AdManager.getInstance().showInteraction(this)
    }

    override fun onClickCallback(view: View?) {
        // A null view matches no branch and is ignored.
        when (view?.getId()) {
            R.id.iv_title_back -> finish()
            R.id.iv_title_right -> {
                collect()
            }

            else -> {}
        }
    }

    private fun collect() {
        if (entity != null) {
            // The value is flipped in memory before the write, so the icon and toast below show
            // the new state. For example, false becomes true, the icon becomes ic_collected and
            // the first message is shown.
            entity!!.isCollect = !entity!!.isCollect

            // The entity passed here is the one reloaded in initView, so it carries the stored id.
            DatabaseManager.getInstance(getApplicationContext()).getArticleEntityDao()
                .update(entity)
            binding!!.include.ivTitleRight.setImageResource(
                if (entity!!.isCollect) R.mipmap.ic_collected else R.mipmap.ic_collect
            )
            ToastUtils.showShort(if (entity!!.isCollect) "收藏成功" else "取消收藏")
        }
    }


    fun setData(entity: ArticleEntity) {
        // Replaces the title taken from the intent with the stored article's title.
        binding!!.include.setTitleStr(entity.title)
        val textView: TextView = MediumBoldTextView(mContext)
        textView.text = entity.title
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        textView.setTextColor(Color.parseColor("#333333"))
        // Views are added in order: title, cover, then the content blocks. Each read of
        // layoutParams builds a new object, so no two views share one.
        binding!!.llContent.addView(textView, layoutParams)
        // The cover is added even when imgUrl is empty, unlike the list card, which hides its
        // image view. It then shows as the grey, at least 100dp tall box set up in
        // createImageView.
        binding!!.llContent.addView(createImageView(entity.imgUrl))
        val content = entity.content
        if (content != null) {
            for (bean in content) {
                // Only type "0" is rendered as text. Every other type, including null, is passed
                // to createImageView as an image source.
                if (TextUtils.equals("0", bean.type)) {
                    binding!!.llContent.addView(createTextView(bean.ct))
                } else {
                    binding!!.llContent.addView(createImageView(bean.ct))
                }
            }
        }
    }

    /**
     * The getter builds a new match-parent-wide, wrap-content-high params object on every access,
     * with 16dp top and bottom margins. A LayoutParams object is held by the view it is set on, so
     * a fresh one per view keeps later edits from spreading.
     */
    val layoutParams: LinearLayout.LayoutParams
        get() {
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // For example, on a screen with density 2.0, 16dp converts to 32px for each margin.
            layoutParams.setMargins(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f))
            return layoutParams
        }

    fun createImageView(url: String): ImageView {
        val imageView = RoundedImageView(mContext)
        Glide.with(mContext).asBitmap().load(url)
            .into(imageView)
        imageView.layoutParams = layoutParams
        // With match-parent width, this lets the height follow the aspect ratio of the loaded
        // bitmap.
        imageView.adjustViewBounds = true
        imageView.setCornerRadius(SizeUtils.dp2px(8f).toFloat())
        // A cover that can't load shows as a grey area
        imageView.setBackgroundResource(android.R.color.darker_gray)
        // The minimum height keeps the grey placeholder visible before a load finishes or when it
        // fails.
        imageView.minimumHeight = SizeUtils.dp2px(100f)
        return imageView
    }

    fun createTextView(text: String?): TextView {
        val textView = TextView(mContext)
        textView.text = text
        textView.setTextColor(Color.parseColor("#333333"))
        // Adds 5dp of extra space between lines, and the multiplier of 1 keeps the normal line
        // height.
        textView.setLineSpacing(SizeUtils.dp2px(5f).toFloat(), 1f)
        textView.layoutParams = layoutParams
        return textView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_article_detail)
    }

    companion object {
        /**
         * Puts only "data" and "title". The "title" extra is later replaced by the stored entity's
         * title once setData runs.
         */
        fun start(context: Context, entity: ArticleEntity, title: String) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("data", entity)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
