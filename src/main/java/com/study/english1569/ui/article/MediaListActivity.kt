/*
 * Shows every stored media entry in a two-column grid and opens VideoPlayActivity for the tapped
 * entry. start passes kind and title as extras. initView reads them, sets the title, builds the
 * grid with its spacing decoration and adapter, then calls getData. getData queries the database
 * synchronously on the calling thread and hands the result to the adapter. Unlike the fragment
 * versions, there is no empty-state label here.
 */
package com.study.english1569.ui.article

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityMediaListBinding
import com.study.english1569.entitys.MediaEntity
import com.study.english1569.ui.adapter.VideoAdapter
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.ylkt.study.R

class MediaListActivity : BaseActivity<ActivityMediaListBinding, BasePresenter>() {

    private var kind: String? = null
    private var title: String? = null
    private var type = 0

    private var adapter: VideoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_media_list);
    }

    private fun getData() {
        // Loads all rows regardless of kind or title, on whatever thread calls initView.
        val list = DatabaseManager.getInstance(mContext.applicationContext).mediaEntityDao.loadAll()
        adapter?.addAllAndClear(list)
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // Uses ?. so no listener is attached if adapter is still null; adapter is created in
        // initView.
        adapter?.setOnItemClickLitener(BaseRecylerAdapter.OnItemClickLitener<MediaEntity> { view, position, bean ->
            VideoPlayActivity.start(mContext, bean)
        })
    }

    override fun initView() {
        // start never puts type, so it is always 0 when launched through start.
        type = intent.getIntExtra("type", 0)
        kind = intent.getStringExtra("kind")
        title = intent.getStringExtra("title")
        binding.includeTitleBar.setTitleStr(title)
        // Gap in pixels, shared by the column spacing and the row spacing.
        val space = SizeUtils.dp2px(8f)
        binding.rv.layoutManager = GridLayoutManager(mContext, 2)
        val spanCount = 2
        // Spreads the spacing evenly across the grid columns
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                // With spanCount 2 and, say, space 16px: column 0 gets left 0 and right 16 - 8 =
                // 8, while column 1 gets left 8 and right 16 - 16 = 0. The two facing edges add up
                // to one full gap, and the outer edges get none.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                // Only items after the first row get a top gap, so the first row sits flush with
                // the top of the list.
                if (position >= spanCount) {
                    outRect.top = space
                }
            }
        })
        adapter = VideoAdapter(mContext, null, R.layout.item_video2)
        binding.rv.adapter = adapter

        getData()
    }

    override fun onClickCallback(view: View) {
        when (view.id) {
            R.id.iv_title_back -> finish()
        }
    }

    companion object {

        fun start(context: Context, kind: String, title: String) {
            val intent = Intent(context, MediaListActivity::class.java)
            intent.putExtra("kind", kind)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
