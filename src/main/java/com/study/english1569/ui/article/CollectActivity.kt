/*
 * Shows one list of collected items, either articles or videos, as chosen by the extras that start
 * puts in the intent. The fragment fills the window's content area, so no layout is set.
 */
package com.study.english1569.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Hosts the list of collected articles or videos that the "my" drawer opens.
 */
class CollectActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val title = intent.getStringExtra("title")
            val fragment = if (intent.getBooleanExtra("video", false)) MediaListFragment.newInstance(title, true)
            else ArticleListFragment.newInstance(title, true)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        fun start(context: Context, title: String, video: Boolean) {
            val intent = Intent(context, CollectActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("video", video)
            context.startActivity(intent)
        }
    }
}
