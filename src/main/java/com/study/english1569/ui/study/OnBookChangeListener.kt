package com.study.english1569.ui.study

/**
 * Told when another book has replaced the study plan on the book list.
 */
interface OnBookChangeListener {
    fun onBookChange()
}
