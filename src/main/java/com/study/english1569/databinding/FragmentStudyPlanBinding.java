/*
 * Holds typed references to ten views of a layout (a book image, a progress bar, seven text views
 * and a wheel picker) plus a bindable click listener. A subclass supplies every view through the
 * protected constructor and implements setOnClickListener, and getOnClickListener returns the
 * value it stores.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;

public abstract class FragmentStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCompleteDate;

  @NonNull
  public final TextView tvConsuming;

  @NonNull
  public final TextView tvDailyNumber;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvStudyPlan;

  /**
   * WheelView comes from the com.contrarywind picker library rather than the platform widgets.
   */
  @NonNull
  public final WheelView wheelview01;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBook, ProgressBar progress, TextView tvBookName, TextView tvCompleteDate,
      TextView tvConsuming, TextView tvDailyNumber, TextView tvProgress, TextView tvRemainingDays,
      TextView tvStudyPlan, WheelView wheelview01) {
    // No included binding is passed in, so after the superclass call the constructor only stores
    // the ten views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.progress = progress;
    this.tvBookName = tvBookName;
    this.tvCompleteDate = tvCompleteDate;
    this.tvConsuming = tvConsuming;
    this.tvDailyNumber = tvDailyNumber;
    this.tvProgress = tvProgress;
    this.tvRemainingDays = tvRemainingDays;
    this.tvStudyPlan = tvStudyPlan;
    this.wheelview01 = wheelview01;
  }

  /**
   * Abstract, so each implementation chooses which of these views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
