/*
 * Shows the word list of one book, filtered by one of three types, and shows three counts above
 * the list. The user picks the type with three selectable layouts. The starting type and book
 * arrive as intent extras. Picking a layout sets the type, reloads the list and marks only that
 * layout as selected. The list query runs on an IO thread and posts its result to the main thread,
 * while the three counts are read on the calling thread. Tapping a word opens the word screen, and
 * each item's button plays that word's audio.
 */
package com.study.english1569.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityVocabularyNotebookBinding
import com.study.english1569.entitys.WordEntity
import com.study.english1569.ui.adapter.WordListAdapter
import com.study.english1569.utils.SimpleObserver
import com.study.english1569.utils.media.MediaPlayerManager
import com.viterbi.basecore.AdManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.ylkt.study.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class VocabularyNotebookActivity : BaseActivity<ActivityVocabularyNotebookBinding, BasePresenter>() {

    private lateinit var adapter: WordListAdapter
    /**
     * Starts at -1, outside 0 to 2, so the first handleSelection call always proceeds.
     */
    private var type = -1
    private var bookName = ""
    private lateinit var selectableLayouts: List<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_vocabulary_notebook)
    }

    override fun bindEvent() {
        binding.onClickListener = View.OnClickListener { v -> onClickCallback(v) }
        adapter.setOnItemClickLitener(object : BaseRecylerAdapter.OnItemClickLitener<WordEntity> {
            override fun onItemClick(v: View, position: Int, data: WordEntity) {
                // The current type, the book and the tapped position are forwarded to the word
                // screen.
                EnglishWordActivity.start(mContext, type, bookName, position)
            }
        })

        adapter.buttonClickListener = BaseRecylerAdapter.ButtonClickListener { v, position, data -> MediaPlayerManager.getInstance().onPlay(data.audio) }

    }

    override fun initView() {
        binding.includeTitleBar.setTitleStr("生词本")
        // A type other than 0, 1 or 2 selects no layout and leaves type at -1.
        val currentType = intent.getIntExtra("type",1)
        bookName = intent.getStringExtra("bookName") ?: "四级单词"

        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = WordListAdapter(this, null, R.layout.item_word)
        binding.rv.adapter = adapter

        // 初始化选择器图层列表
        val ll01 = binding.ll01
        val ll02 = binding.ll02
        val ll03 = binding.ll03
        selectableLayouts = listOf(ll01, ll02, ll03)

        // 根据获取的类型设置默认选中状态
        when (currentType) {
            0 -> handleSelection(0, ll01)
            1 -> handleSelection(1, ll02)
            2 -> handleSelection(2, ll03)
        }
        AdManager.getInstance().showBanner(this,binding.container)
        AdManager.getInstance().showInteraction(this)
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            // 点击切换，根据点击的图层 ID 处理
            R.id.ll_01 -> handleSelection(0, binding.ll01)
            R.id.ll_02 -> handleSelection(1, binding.ll02)
            R.id.ll_03 -> handleSelection(2, binding.ll03)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list and the counts after returning from another
        // screen.
        getData()
    }

    // 统一的选中逻辑处理函数
    private fun handleSelection(selectedType: Int, selectedView: View) {
        // Tapping the layout that is already selected is ignored, so the list is not reloaded.
        if(type == selectedType){
            return
        }
        this.type = selectedType
        getData()
        // 遍历所有图层，仅将当前点击的图层设为 selected = true
        selectableLayouts.forEach { layout ->
            layout.isSelected = (layout == selectedView)
        }
    }

    private fun getData() {
        val eType = Observable.create<List<WordEntity>> { emitter ->
            val dao = DatabaseManager.getInstance(applicationContext)
                .getWordEntityDao()
            // With type -1 no branch matches and nothing is emitted, so the list and the empty
            // label keep whatever they last showed.
            when (type) {
                0 -> emitter.onNext(dao.queryType0(bookName))
                1 -> emitter.onNext(dao.queryType1(bookName))
                2 -> emitter.onNext(dao.queryType2(bookName))
            }
        }

        eType.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<WordEntity>>() {
                override fun onNext(data: List<WordEntity>) {
                    // The adapter's contents are replaced rather than appended to, and the empty
                    // label shows only when the result has no items.
                    adapter.addAllAndClear(data)
                    binding.tvDataEmpty.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
                }
            })

        val dao = DatabaseManager.getInstance(applicationContext)
            .getWordEntityDao()
        // These counts are fetched synchronously and do not depend on the selected type: tv01
        // shows status 1, tv02 shows all words and tv03 shows status 0 for the book.
        binding.tv01.text = dao.countByStatus(bookName, 1).toString()
        binding.tv02.text = dao.countAll(bookName).toString()
        binding.tv03.text = dao.countByStatus(bookName, 0).toString()
    }

    companion object {
        /**
         * [type] 选中的列表类型，0、1、2 分别对应 ll01、ll02、ll03
         */
        fun start(
            context: Context,
            type: Int,
            bookName: String
        ) {
            val intent = Intent(context, VocabularyNotebookActivity::class.java)
            // Both extras are read back in initView, where a missing bookName falls back to a
            // default book name.
            intent.putExtra("type", type)
            intent.putExtra("bookName", bookName)
            context.startActivity(intent)
        }
    }
}
