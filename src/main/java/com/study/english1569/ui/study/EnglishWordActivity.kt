/*
 * Word-study screen that steps through a list of words one card at a time, in one of two modes
 * chosen by the intent extras read in initView. Book mode queries a word list by type and book
 * name. Plan mode queries the next batch for a study plan. Both loaders query on the io scheduler
 * and deliver on the main thread, where they set wordList, pick the word at index and call setData
 * to redraw. next marks the current word learned, advances and saves plan progress, then moves to
 * the next word or shows a completion dialog. add toggles the word's vocabulary-book flag, but
 * only after a rewarded ad completes.
 */
package com.study.english1569.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.study.english1569.dao.DatabaseManager
import com.study.english1569.databinding.ActivityEnglishWordBinding
import com.study.english1569.entitys.StudyPlanEntity
import com.study.english1569.entitys.WordEntity
import com.study.english1569.utils.SimpleObserver
import com.study.english1569.utils.media.MediaPlayerManager
import com.viterbi.basecore.AdManager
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

class EnglishWordActivity : BaseActivity<ActivityEnglishWordBinding, BasePresenter?>() {

    /**
     * Current batch; null until a loader delivers, and while it is null next only updates the word
     * and plan.
     */
    private var wordList: List<WordEntity>? = null
    private var word: WordEntity? = null
    /**
     * Position in wordList; seeded from the "index" extra and advanced only by next.
     */
    private var index = 0
    /**
     * Replaced in initView, where a missing extra gives 1; only 0, 1 and 2 lead to a query.
     */
    private var type = -1
    private var bookName: String? = ""
    private var studyPlan: StudyPlanEntity? = null

    companion object {
        /**
         * Book mode: type picks the query, and index sets the word the screen starts on.
         */
        fun start(context: Context, type: Int, name: String, index: Int) {
            val intent = Intent(context, EnglishWordActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("bookName", name)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }

        /**
         * Plan mode: initView reads the plan back with getSerializableExtra, and its presence
         * overrides book mode.
         */
        fun start(context: Context, data: StudyPlanEntity) {
            val intent = Intent(context, EnglishWordActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_english_word)
    }

    private fun add() {
        word?.apply {
            // Flips the flag: 0 becomes 1 and any other value becomes 0.
            this.Vocabulary = if (word!!.Vocabulary == 0) 1 else 0
            // The row is written on the UI thread; setData then redraws the icon and label from
            // the new flag.
            DatabaseManager.getInstance(applicationContext).wordEntityDao.update(this)
            ToastUtils.showShort(if (this.Vocabulary == 1) "已加入生词本" else "已取消")
            setData()
        }

    }

    private fun getData() {
        Observable.create { emitter: ObservableEmitter<List<WordEntity>> ->
            val wordEntityDao =
                DatabaseManager.getInstance(applicationContext).wordEntityDao
            // Any other type emits nothing, so the screen stays blank.
            when (type) {
                0 -> emitter.onNext(wordEntityDao.queryType0(bookName))
                1 -> emitter.onNext(wordEntityDao.queryType1(bookName))
                2 -> emitter.onNext(wordEntityDao.queryType2(bookName))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<WordEntity>>() {
                override fun onNext(t: List<WordEntity>) {
                    wordList = t
                    // getOrNull leaves word null when the start index is past the end, and setData
                    // then draws nothing.
                    word = t.getOrNull(index)
                    setData()
                }
            })
    }

    private fun getStudyPlanData() {
        studyPlan?.apply {
            Observable.create { emitter: ObservableEmitter<List<WordEntity>> ->
                val wordEntityDao =
                    DatabaseManager.getInstance(applicationContext).wordEntityDao
                // The batch depends on the plan's name, daily count and current progress.
                emitter.onNext(wordEntityDao.queryNextWords(this.name, this.dailyNumber, currentNumber))
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<List<WordEntity>>() {
                    override fun onNext(t: List<WordEntity>) {
                        wordList = t
                        word = t.getOrNull(index)
                        setData()
                    }
                })
        }

    }

    private fun next() {
        word?.apply {
            setLearned(1)
            DatabaseManager.getInstance(applicationContext).wordEntityDao.update(this)

        }
        studyPlan?.apply {
            // Progress is advanced and the whole plan is saved as JSON before the end-of-list
            // check, so finishing the last word also counts.
            currentNumber += 1
            SPUtils.getInstance().put("key_study_plan", GsonUtils.toJson(this))

        }
        wordList?.apply {
            // With 20 words, index 18 moves to 19; at 19 the dialog shows and index stays at 19.
            if (index < this.size - 1) {
                index += 1
                word = this[index]
                setData()
            } else {
                showCompleteDialog()
            }
        }

    }

    private fun setData() {
        word?.apply {
            binding!!.tvWord.text = this.English
            binding!!.tvSoundmark.text = this.Soundmark
            binding!!.tvParaphrase.text = this.Paraphrase
            // Each redraw hides the meaning again, so a new word starts hidden until btn_01
            // reveals it.
            binding!!.tvParaphrase.visibility = View.GONE
            // The flag drives both the icon and the label, keeping them in step.
            val collected = this.Vocabulary == 1
            val drawable = ContextCompat.getDrawable(
                mContext!!,
                if (collected) R.mipmap.ic_word_collected else R.mipmap.ic_word_collect
            )
            binding!!.tvAdd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding!!.tvAdd.text = if (collected) "已加入生词本" else "加入生词本"
        }

    }

    private fun showCompleteDialog() {
        DialogUtil.showConfirmRreceiptDialog(
            mContext, "完成", "恭喜您完成当前学习！", object : ConfirmDialog.OnDialogClickListener {
                // Confirm closes the screen; cancel leaves the user on the last word.
                override fun confirm() {
                    finish()
                }

                override fun cancel() {

                }

            }
        )
    }

    override fun bindEvent() {
        binding!!.setOnClickListener { view -> onClickCallback(view) }
    }

    override fun initView() {
        binding!!.includeTitleBar.setTitleStr("背单词")

        type = intent.getIntExtra("type", 1)
        // Without extras the screen falls back to type 1, a fixed book name and index 0.
        bookName = intent.getStringExtra("bookName") ?: "四级单词"
        index = intent.getIntExtra("index", 0)
        // as? gives null when the extra is missing or of another type, which selects book mode.
        studyPlan = intent.getSerializableExtra("data") as? StudyPlanEntity
        studyPlan?.apply {
            ToastUtils.showShort("开始学习")
            getStudyPlanData()
        } ?: kotlin.run {
            getData()
        }
        AdManager.getInstance().showFeed(this, binding!!.container)

    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            R.id.tv_add -> {
                // add runs only inside the reward callback, so the flag changes only after the ad
                // step completes.
                AdManager.getInstance().showReward(this) {
                    add()
                }
            }
            R.id.btn_02 -> next()
            R.id.tv_soundmark -> word?.apply {
                // Plays the current word's Audio value through the shared player.
                MediaPlayerManager.getInstance().onPlay(this.Audio)
            }
            R.id.btn_01 -> word?.apply {
                binding!!.tvParaphrase.visibility = View.VISIBLE
                ToastUtils.showShort(this.Paraphrase)
            }

        }
    }

}
