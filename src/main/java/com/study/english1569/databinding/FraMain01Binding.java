/*
 * Holds typed references to sixteen views of a layout plus a bindable click listener. A subclass
 * passes every view through the protected constructor and decides in setOnClickListener how the
 * listener reaches them. No included binding is involved, so the constructor stores fields and
 * calls nothing else.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * StatusBarView and MediumBoldTextView come from the com.viterbi.common widget package rather
   * than the platform.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * Typed as Button despite the tv prefix; code that treats it as a TextView still works, since
   * Button extends TextView.
   */
  @NonNull
  public final Button tvStart;

  @NonNull
  public final MediumBoldTextView tvStudyPlan;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, FrameLayout container5, ImageView iv01, ImageView ivAvatar, ImageView ivTitle,
      ProgressBar progress, StatusBarView statusBarView, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tvProgress, TextView tvProgressTitle, Button tvStart,
      MediumBoldTextView tvStudyPlan, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.container5 = container5;
    this.iv01 = iv01;
    this.ivAvatar = ivAvatar;
    this.ivTitle = ivTitle;
    this.progress = progress;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvStart = tvStart;
    this.tvStudyPlan = tvStudyPlan;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Left to the subclass, which decides which of these views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
