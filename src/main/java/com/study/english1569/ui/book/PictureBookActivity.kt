/*
 * Shows a two-column grid of up to 30 articles read from the local database under one fixed
 * category label, and opens a detail screen when an article is tapped. onCreate sets the layout.
 * initView builds the adapter, fills it through getData and shows a banner ad. bindEvent sends
 * clicks on the layout to onClickCallback, which maps each topic or level button to a list screen
 * filtered by that button's label.
 */
package com.study.english1569.ui.book

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityPictureBookBinding
import com.study.english1569.entitys.ArticleEntity
import com.study.english1569.ui.adapter.PictureAdapter
import com.viterbi.basecore.AdManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.GridSpacesItemDecoration
import com.ylkt.study.R

class PictureBookActivity : BaseActivity<ActivityPictureBookBinding, BasePresenter?>() {

    /**
     * Created in initView and null before that, so the safe calls in getData and bindEvent do
     * nothing until it exists.
     */
    var pictureAdapter: PictureAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_picture_book)
    }

    private fun getData() {
        val articleEntityDao = DatabaseManager.getInstance(mContext).articleEntityDao
        // The query runs on the calling thread, which here is the UI thread, since initView calls
        // getData directly.
        val articles: List<ArticleEntity> = articleEntityDao.queryPage("有声英语", 30, 0)
        // Hands the query result to the adapter's addAllAndClear.
        pictureAdapter?.addAllAndClear(articles)
    }

    private fun start(context: String) {
        PictureBookListActivity.start(mContext, context)
    }

    override fun bindEvent() {
        // Every click the binding forwards goes through onClickCallback, so new buttons need a
        // case there.
        binding!!.setOnClickListener { view: View -> this.onClickCallback(view) }
        pictureAdapter?.setOnItemClickLitener(object : BaseRecylerAdapter.OnItemClickLitener<ArticleEntity> {
            override fun onItemClick(view: View, position: Int, item: ArticleEntity) {
                PictureBookDetailsActivity.start(mContext, item)
            }
        })
    }

    override fun initView() {
        binding!!.includeTitleBar.setTitleStr("绘本阅读")


        // Starts with no data; getData fills it a few lines later.
        pictureAdapter = PictureAdapter(mContext, null, R.layout.item_picture_book)
        binding!!.recycler.layoutManager = GridLayoutManager(mContext, 2)
        // The 8dp spacing is converted to pixels for the two-column grid decoration.
        binding!!.recycler.addItemDecoration(GridSpacesItemDecoration(2, SizeUtils.dp2px(8f), false))
        binding!!.recycler.adapter = pictureAdapter
        getData()
        AdManager.getInstance().showBanner(this, binding!!.container5)
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            // Each topic and level button passes its own label to the list screen as the filter,
            // so the label text must match what that screen queries.
            R.id.tv_01 -> start("冒险与神秘")
            R.id.tv_02 -> start("家人与朋友")
            R.id.tv_03 -> start("地方与文化")
            R.id.tv_04 -> start("科学与自然")
            R.id.tv_05 -> start("朋友与敌人")
            R.id.tv_06 -> start("动物与人类")
            R.id.tv_ji_one -> start("级别0")
            R.id.tv_ji_two -> start("级别1")
            R.id.tv_ji_three -> start("级别2")
            R.id.tv_ji_four -> start("级别3")
            else -> {}
        }
    }


}
