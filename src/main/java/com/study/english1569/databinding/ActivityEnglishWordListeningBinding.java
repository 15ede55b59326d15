/*
 * Binding for the word listening screen. It exposes a button, four option text views and their
 * container row, the included title bar binding, and the word, soundmark and paraphrase texts. It
 * also stores the bindable click listener that the subclass applies to the button, options and
 * title bar. Every field is set once in the constructor.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEnglishWordListeningBinding extends ViewDataBinding {
  @NonNull
  public final Button btn01;

  @NonNull
  public final TextView btnOption01;

  @NonNull
  public final TextView btnOption02;

  @NonNull
  public final TextView btnOption03;

  @NonNull
  public final TextView btnOption04;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvSoundmark;

  @NonNull
  public final TextView tvWord;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field name order, and the subclass maps layout slots onto them: btn01 is
   * slot 6 and the options are slots 2 to 5.
   */
  protected ActivityEnglishWordListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn01, TextView btnOption01, TextView btnOption02, TextView btnOption03, TextView btnOption04,
      LayoutTitleBarBinding includeTitleBar, LinearLayout llOption, TextView tvParaphrase,
      TextView tvSoundmark, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn01 = btn01;
    this.btnOption01 = btnOption01;
    this.btnOption02 = btnOption02;
    this.btnOption03 = btnOption03;
    this.btnOption04 = btnOption04;
    this.includeTitleBar = includeTitleBar;
    // The title bar becomes a child of this binding, so its rebinds are driven from here.
    setContainedBinding(this.includeTitleBar);
    this.llOption = llOption;
    this.tvParaphrase = tvParaphrase;
    this.tvSoundmark = tvSoundmark;
    this.tvWord = tvWord;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
