/*
 * Declares, as an abstract data binding class, the views of the fra_main_03 layout, among them two
 * RecyclerViews and a Guideline, plus a bindable click listener. Static inflate and bind methods
 * go through ViewDataBinding using R.layout.fra_main_03 and the default component. The subclass
 * supplies the views in constructor order and implements setOnClickListener.
 */
package com.study.english1569.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ylkt.study.R;

/**
 * Fields are public and final, so callers use the views directly, for example to attach adapters
 * to rv01 and rv02.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final FrameLayout container;

  /**
   * A Guideline is a ConstraintLayout layout helper that is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final MediumBoldTextView tv01;

  @NonNull
  public final MediumBoldTextView tv02;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvMore01;

  @NonNull
  public final TextView tvMore02;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvSoundmark;

  /**
   * Written by the subclass's setOnClickListener, which reports the change as property id 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view parameters must arrive in this order. The subclass picks each one from a slot of its
   * binding array.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, FrameLayout container, Guideline guideline, ImageView iv,
      ImageView ivAvatar, ImageView ivTitle, RecyclerView rv01, RecyclerView rv02,
      StatusBarView statusBarView, MediumBoldTextView tv01, MediumBoldTextView tv02,
      TextView tvEnglish, TextView tvMore01, TextView tvMore02, TextView tvParaphrase,
      TextView tvSoundmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.container = container;
    this.guideline = guideline;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivTitle = ivTitle;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvEnglish = tvEnglish;
    this.tvMore01 = tvMore01;
    this.tvMore02 = tvMore02;
    this.tvParaphrase = tvParaphrase;
    this.tvSoundmark = tvSoundmark;
  }

  /**
   * The implementation stores the listener and schedules the rebind that assigns it to the
   * clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding bind(@NonNull View view) {
    // Wraps an already-inflated fra_main_03 view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_main_03 and returns the binding the library creates for it.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_main_03 for the cast to this type to hold.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
