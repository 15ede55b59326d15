/*
 * Shows media entries from the local database in a two-column grid: all of them, or only the
 * collected ones when the collect argument is set. newInstance stores title and collect in the
 * arguments, and initView reads them back. initView then sets the title, builds the grid with a
 * spacing decoration and adapter, and loads the data. getData queries the database on the calling
 * thread, fills the adapter, and shows the empty-state label when nothing came back. Tapping an
 * item opens VideoPlayActivity, and the back button finishes the hosting activity.
 */
package com.study.english1569.ui.article

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.FragmentMediaListBinding
import com.study.english1569.entitys.MediaEntity
import com.study.english1569.ui.adapter.VideoAdapter
import com.viterbi.common.base.BaseFragment
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.ylkt.study.R

class MediaListFragment : BaseFragment<FragmentMediaListBinding, BasePresenter>() {

    private var kind: String? = null
    private var title: String? = null
    private var collect = false
    private var type = 0

    private var adapter: VideoAdapter? = null


    override fun onSetLayoutId() = R.layout.fragment_media_list

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // The ?. skips attaching the listener if adapter has not yet been created by initView.
        adapter?.setOnItemClickLitener(BaseRecylerAdapter.OnItemClickLitener<MediaEntity> { view, position, bean ->
            VideoPlayActivity.start(mContext, bean)
        })
    }

    private fun getData() {
        val dao = DatabaseManager.getInstance(mContext.applicationContext).mediaEntityDao
        // collect picks getCollected(); otherwise every row comes from loadAll.
        if (collect) {
            adapter?.addAllAndClear(dao.getCollected())
        } else {
            adapter?.addAllAndClear(dao.loadAll())
        }
        // Read after the adapter is filled, so zero items shows tvDataEmpty and any result hides
        // it.
        binding.tvDataEmpty.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun initView() {
          // type and kind stay at 0 and null because newInstance puts only title and collect.
          type = arguments?.getInt("type", 0) ?: 0
          kind = arguments?.getString("kind")
          title = arguments?.getString("title")
          collect = arguments?.getBoolean("collect", false) ?: false
          binding.includeTitleBar.setTitleStr(title)
          // 16dp here, twice the activity's gap; the same value feeds both column and row spacing.
          val space = SizeUtils.dp2px(16f)
          binding.rv.layoutManager = GridLayoutManager(mContext, 2)
          val spanCount = 2
          // Spreads the spacing evenly across the grid columns
          binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
              override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                  val position = parent.getChildAdapterPosition(view)
                  val column = position % spanCount
                  // For a 32px gap: column 0 gets left 0 and right 32 - 16 = 16, and column 1 gets
                  // left 16 and right 32 - 32 = 0. Adjacent items end up 32px apart with no outer
                  // margin.
                  outRect.left = column * space / spanCount
                  outRect.right = space - (column + 1) * space / spanCount
                  // Positions 0 and 1, the first row, get no top gap.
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
            R.id.iv_title_back -> requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(title: String?, collect: Boolean) = MediaListFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putBoolean("collect", collect)
            }
        }
    }
}
