/*
 * Runs a listening quiz over the words of one word book: initView reads the query type, book name
 * and start index from the intent, and getData loads the word list on an IO thread. On the main
 * thread, setData then shows one word and fills four buttons with shuffled meanings. A tap on an
 * option marks it right or wrong and locks all options for two seconds. The shared answer flag
 * decides whether btn_01 gives a hint or moves on through next, which opens a completion dialog
 * after the last word. optionBtns must be set in initView before any data or click arrives.
 */
package com.study.english1569.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityEnglishWordListeningBinding
import com.study.english1569.entitys.WordEntity
import com.study.english1569.utils.SimpleObserver
import com.study.english1569.utils.media.MediaPlayerManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.ylkt.study.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Collections

/**
 * 单词听力页面
 */
class EnglishWordListeningActivity : BaseActivity<ActivityEnglishWordListeningBinding, BasePresenter>() {

    /**
     * The four option buttons in screen order; clickOption positions 0 to 3 index into this array
     * and into wordOptionList alike.
     */
    private lateinit var optionBtns: Array<TextView>

    private var word: WordEntity? = null

    /**
     * Picks the DAO query in getData: 0, 1 or 2 select queryType0/1/2, and any other value emits
     * nothing, so no word is ever shown.
     */
    private var type = -1 //查询方式
    private var bookName = "" //当前词书名称
    private var wordList: List<WordEntity>? = null
    /**
     * Position of the shown word in wordList; it starts from the intent extra and only next()
     * moves it forward.
     */
    private var index = 0


    /**
     * Reset to false by setData and at the start of every clickOption, so only the most recent tap
     * counts toward enabling next().
     */
    private var answer = false//是否已回答正确
    /**
     * The shuffled options in button order, so wordOptionList[i] is the meaning shown on
     * optionBtns[i].
     */
    private var wordOptionList: List<WordEntity>? = null//选项数据

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_english_word_listening)
    }


    /**
     * 点击选项
     */
    private fun clickOption(postion: Int) {
        //选项数据与按钮数量不一致时不处理
        if (wordOptionList == null || wordOptionList!!.size != optionBtns.size) {
            return
        }
        answer = false
        val wordEntity = wordOptionList!![postion]
        // Options are matched by id, not by position, because the correct word sits at a random
        // place after the shuffle.
        if ((word != null) && (wordEntity.id == word!!.id)) {//回答正确
            ToastUtils.showShort("恭喜您，回答正确")
            optionBtns[postion].setTextColor(getColor(R.color.base_text_color))
            optionBtns[postion].setBackgroundResource(R.drawable.shape_bg_option_correct)
            answer = true

            binding.btn01.text = "下一个"
        } else {//回答错误
            ToastUtils.showShort("抱歉，回答错误")
            optionBtns[postion].setTextColor(getColor(R.color.base_text_color))
            optionBtns[postion].setBackgroundResource(R.drawable.shape_bg_option_wrong)
        }
        // Locks every option so the coloured result stays visible; after 2000 ms
        // updateEnable(true) unlocks them and clears the colours back to the neutral background.
        updateEnable(false)
        binding.llOption.postDelayed({ updateEnable(true) }, 2000)
    }

    /**
     * 提取一级释义
     */
    private fun extractFirstMeaning(input: String): String {
        // Takes the text after the first '.' up to the first full-width '；', e.g. "n.书；本子" gives
        // "书"; without a '.', the whole input is returned.
        val regex = Regex("\\.([^；]*)")  // 匹配 . 之后直到分号之前的文本
        return regex.find(input)?.groupValues?.get(1) ?: input
    }

    /**
     * 获取当前学习的数据
     */
    private fun getData() {
        // The query runs on Schedulers.io() and its result is delivered on the main thread, where
        // the views are updated.
        Observable.create<List<WordEntity>> { emitter: ObservableEmitter<List<WordEntity>> ->
            val wordEntityDao = DatabaseManager.getInstance(applicationContext).wordEntityDao
            when (type) {
                0 -> {
                    emitter.onNext(wordEntityDao.queryType0(bookName))
                }

                1 -> {
                    emitter.onNext(wordEntityDao.queryType1(bookName))
                }

                2 -> {
                    emitter.onNext(wordEntityDao.queryType2(bookName))
                }

                else -> {}
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<WordEntity>>() {
                override fun onNext(wordEntitys: List<WordEntity>) {
                    wordList = wordEntitys
                    // getOrNull keeps an out-of-range start index from crashing: word stays null
                    // and setData returns without showing anything.
                    word = wordList?.getOrNull(index)
                    setData()
                }
            })
    }

    /**
     * 下一个
     */
    private fun next() {
        if (wordList == null) {
            return
        }
        // E.g. with 10 words, index 9 fails this test, so the completion dialog opens instead of
        // advancing.
        if (index < wordList!!.size - 1) {//没有学习完所有单词
            index++
            word = wordList!![index]
            setData()
        } else { //完成学习
            showCompleteDialog()
        }
    }


    private fun setData() {
        val word = word ?: return
        answer = false
        binding.tvWord.text = word.english
        binding.tvSoundmark.text = word.soundmark
        binding.tvParaphrase.text = word.paraphrase
        binding.tvParaphrase.visibility = View.GONE
        binding.btn01.text = "提示一下"

        //生成选项 查询3个单词加上当前单词随机排列
        val optionList = DatabaseManager.getInstance(applicationContext).wordEntityDao.queryRandom(bookName, 3)
        wordOptionList = optionList
        if (optionList == null) {
            return
        }
        optionList.add(word)
        Collections.shuffle(optionList)

        //更新选项
        if (optionList.size != optionBtns.size) {
            return
        }
        for (i in optionList.indices) {
            val wordEntity = optionList[i]
            optionBtns[i].text = extractFirstMeaning(wordEntity.paraphrase)
            optionBtns[i].setTextColor(getColor(R.color.base_text_color))
            optionBtns[i].setBackgroundResource(R.drawable.shape_bg_white_30)
            optionBtns[i].isEnabled = true
        }
    }

    /**
     * 完成学习
     */
    private fun showCompleteDialog() {
        DialogUtil.showConfirmRreceiptDialog(
            mContext, "完成", "恭喜您完成学习！", object : ConfirmDialog.OnDialogClickListener {
                override fun confirm() {
                    // Only confirm closes the page; cancel leaves the last word on screen.
                    finish()
                }

                override fun cancel() {
                }
            })
    }

    private fun updateEnable(enable: Boolean) {
        for (option in optionBtns) {
            option.isEnabled = enable
            if (enable) {
                option.setTextColor(getColor(R.color.base_text_color))
                option.setBackgroundResource(R.drawable.shape_bg_white_30)
            }
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    override fun initView() {
        binding.includeTitleBar.setTitleStr("听力")
        // Defaults are type 1, book "四级单词" and index 0 when the caller passes no extras; the keys
        // must match those written in start().
        type = intent.getIntExtra("type", 1)
        bookName = intent.getStringExtra("bookName") ?: "四级单词"
        index = intent.getIntExtra("index", 0)
        optionBtns = arrayOf(binding.btnOption01, binding.btnOption02, binding.btnOption03, binding.btnOption04)
        getData()
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> {
                finish()
            }

            // The same button gives a hint until a correct answer sets answer, then advances to
            // the next word.
            R.id.btn_01 -> {
                //下一个或提示
                if (answer) {
                    next()
                } else {
                    ToastUtils.showShort(word?.paraphrase)
                }
            }

            R.id.btn_option_01 -> {
                clickOption(0)
            }

            R.id.btn_option_02 -> {
                clickOption(1)
            }

            R.id.btn_option_03 -> {
                clickOption(2)
            }

            R.id.btn_option_04 -> {
                clickOption(3)
            }

            R.id.iv_play -> {
                // Plays nothing when no word has loaded yet.
                word?.apply {
                    MediaPlayerManager.getInstance().onPlay(audio)
                }
            }
        }
    }


    companion object {
        fun start(context: Context, type: Int, bookName: String, index: Int) {
            val intent = Intent(context, EnglishWordListeningActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("bookName", bookName)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
