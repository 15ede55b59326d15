/*
 * Lists the articles of one kind in a two-column grid. initView reads the extras, sets up the grid
 * with an empty ArticleAdapter and calls getData. getData queries the DAO on an IO thread and
 * hands the list to the adapter on the main thread, shuffled first when the type extra is 1.
 * Tapping a card opens ArticleDetailActivity with the tapped entity and its title.
 */
package com.study.english1569.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityArticleListBinding
import com.study.english1569.entitys.ArticleEntity
import com.study.english1569.ui.adapter.ArticleAdapter
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.widget.view.GridSpacesItemDecoration
import com.ylkt.study.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Collections

class ArticleListActivity : BaseActivity<ActivityArticleListBinding?, BasePresenter?>() {
    private var kind: String? = null
    private var type = 0
    private var title: String? = null

    private var adapter: ArticleAdapter? = null

    override fun bindEvent() {
        binding!!.setOnClickListener(this::onClickCallback)
        // The item listener is attached only if the adapter already exists, so if this runs before
        // initView creates it, cards get no click handler.
        if (adapter != null) {
            adapter!!.setOnItemClickLitener(object : BaseRecylerAdapter.OnItemClickLitener<ArticleEntity?> {
                override fun onItemClick(view: View?, position: Int, item: ArticleEntity?) {
                    // item!! throws if the adapter reports a null item. The entity's own title
                    // becomes the detail page's title extra.
                    ArticleDetailActivity.start(mContext, item!!, item.title)
                }
            })
        }
    }

    override fun initView() {
        // start() never puts "type", so a list opened that way keeps 0 and is not shuffled.
        type = getIntent().getIntExtra("type", 0)
        kind = getIntent().getStringExtra("kind")
        title = getIntent().getStringExtra("title")
        binding!!.includeTitleBar.setTitleStr(title)
        binding!!.rv.setLayoutManager(GridLayoutManager(this, 2))
        // Adds 8dp spacing between the cells of the two-column grid.
        binding!!.rv.addItemDecoration(GridSpacesItemDecoration(2, SizeUtils.dp2px(8f), false))
        // The null list means the grid starts empty until getData delivers rows.
        adapter = ArticleAdapter(this, null, R.layout.item_article2)
        binding!!.rv.adapter = adapter

        getData()
    }

    private fun getData() {
        Observable.create(object : ObservableOnSubscribe<List<ArticleEntity>> {
            override fun subscribe(emitter: ObservableEmitter<List<ArticleEntity>>) {
                val articleEntityDao = DatabaseManager.getInstance(
                    getApplicationContext()
                ).getArticleEntityDao()
                // Runs on an IO thread because of subscribeOn. kind is null when the extra was
                // absent.
                val list = articleEntityDao.queryByKind(kind)
                // Only onNext is emitted and onComplete is never signalled. An exception thrown by
                // the query inside subscribe reaches onError instead.
                emitter.onNext(list)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ArticleEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(list: List<ArticleEntity>) {
                    if (type == 1) {
                        // Shuffles the DAO's list in place, so the order changes on every load.
                        Collections.shuffle(list)
                    }
                    // The safe call makes this a no-op if the adapter is null. The adapter
                    // receives the whole list at once.
                    adapter?.addAllAndClear(list)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Only the back arrow is handled, and it closes the list.
     */
    override fun onClickCallback(view: View) {
        when (view.getId()) {
            R.id.iv_title_back -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_article_list)
    }

    companion object {
        /**
         * Puts "kind" and "title" but not "type", so lists opened here keep the stored order.
         */
        fun start(context: Context, kind: String?, title: String?) {
            val intent = Intent(context, ArticleListActivity::class.java)
            intent.putExtra("kind", kind)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
