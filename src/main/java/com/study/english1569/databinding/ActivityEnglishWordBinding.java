/*
 * Binding for the word study screen. It holds the container frame, the included title bar binding,
 * the add, paraphrase, soundmark and word text views, and one bindable click listener. The
 * subclass sets that listener on the clickable views among them.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEnglishWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvSoundmark;

  @NonNull
  public final TextView tvWord;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in name order, not layout order; the subclass casts each one from its own
   * slot of the mapped array.
   */
  protected ActivityEnglishWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeTitleBar, TextView tvAdd, TextView tvParaphrase,
      TextView tvSoundmark, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    // Joins the title bar to this binding, so its rebind requests and passes run through this one.
    setContainedBinding(this.includeTitleBar);
    this.tvAdd = tvAdd;
    this.tvParaphrase = tvParaphrase;
    this.tvSoundmark = tvSoundmark;
    this.tvWord = tvWord;
  }

  /**
   * The subclass implements this by flagging the change and scheduling a pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
