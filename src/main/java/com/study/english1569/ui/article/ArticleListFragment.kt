/*
 * Shows a vertical list of articles from the local database: every article, or only the collected
 * ones when the collect argument is set. newInstance packs title and collect into the arguments
 * bundle, and initView reads them back. initView then sets the title, builds the RecyclerView and
 * adapter, and calls getData. getData runs the query on an IO thread and delivers the list on the
 * main thread, where the adapter is filled and an empty-state label is toggled. Tapping an item
 * opens ArticleDetailActivity with that article, and the title-bar back button finishes the
 * hosting activity.
 */
package com.study.english1569.ui.article

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.FragmentArticleListBinding
import com.study.english1569.entitys.ArticleEntity
import com.study.english1569.ui.adapter.ArticleAdapter
import com.viterbi.common.base.BaseFragment
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.SimplePaddingDecoration
import com.ylkt.study.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArticleListFragment : BaseFragment<FragmentArticleListBinding, BasePresenter>() {

    private var kind: String? = null
    private var title: String? = null
    private var collect = false
    private var type = 0

    private var adapter: ArticleAdapter? = null


    override fun onSetLayoutId() = R.layout.fragment_article_list

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // adapter is only assigned in initView, so this must run after initView or the !! throws.
        adapter!!.setOnItemClickLitener(BaseRecylerAdapter.OnItemClickLitener<ArticleEntity> { view, position, bean ->
            ArticleDetailActivity.start(mContext, bean, bean.title)
        })
    }

    private fun getData() {
        // Emits the whole query result once and never calls onComplete; the query runs on the io
        // scheduler and onNext is observed on the main thread, so touching views there is allowed.
        Observable.create(ObservableOnSubscribe<List<ArticleEntity>> { emitter ->
            val dao = DatabaseManager.getInstance(requireContext().applicationContext).articleEntityDao
            // collect selects only the collected articles; otherwise every article is loaded.
            val list = if(collect) dao.collect else dao.all
            emitter.onNext(list)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ArticleEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(list: List<ArticleEntity>) {
                    adapter?.addAllAndClear(list)
                    // Checked after the list has been passed to the adapter, so an empty result
                    // shows tvDataEmpty and any rows hide it.
                    binding.tvDataEmpty.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                }

                override fun onError(e: Throwable) {
                    // A failed query is only logged, and the list stays as it was.
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    override fun initView() {
          // type and kind fall back to 0 and null because newInstance never puts them into the
          // arguments.
          type = arguments?.getInt("type", 0) ?: 0
          kind = arguments?.getString("kind")
          title = arguments?.getString("title")
          collect = arguments?.getBoolean("collect", false) ?: false
          binding.includeTitleBar.setTitleStr(title)
          val space = SizeUtils.dp2px(16f)
          binding.rv.layoutManager = LinearLayoutManager(mContext)
          binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, space))
          adapter = ArticleAdapter(mContext, null, R.layout.item_article)
          binding.rv.adapter = adapter
          getData()
    }

    override fun onClickCallback(view: View) {
        when (view.id) {
            R.id.iv_title_back -> requireActivity().finish()
        }
    }

    companion object {
        /**
         * Only title and collect are stored; initView reads them back under the same keys.
         */
        fun newInstance(title: String?, collect: Boolean) = ArticleListFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putBoolean("collect", collect)
            }
        }
    }
}
