/*
 * Declares, as an abstract data binding class, the typed views of the fra_main_02 layout and a
 * bindable click listener. Static inflate and bind methods create an instance through
 * ViewDataBinding with the default component. The concrete subclass calls the protected
 * constructor with the views in parameter order and implements setOnClickListener, which stores
 * the listener and triggers a rebind.
 */
package com.study.english1569.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.ylkt.study.R;

public abstract class FraMain02Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the view array the subclass builds.
   */
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout conInput;

  @NonNull
  public final ConstraintLayout conText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClearFrom;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  /**
   * This field holds a LinearLayout, not a TextView. The subclass still gives it the click
   * listener.
   */
  @NonNull
  public final LinearLayout tvCopy;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvLanguage01;

  @NonNull
  public final TextView tvLanguage02;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final Button tvStart;

  @NonNull
  public final TextView tvTo;

  /**
   * Plain View fields; no listener is set on them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A subclass must pass the views in exactly this order. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout conInput, ConstraintLayout conText,
      FrameLayout container, EditText etFrom, ImageView ivAvatar, ImageView ivClearFrom,
      ImageView ivSwitch, ImageView ivTitle, StatusBarView statusBarView, TextView tv01,
      TextView tv02, LinearLayout tvCopy, TextView tvInputLength, TextView tvLanguage01,
      TextView tvLanguage02, TextView tvLength, Button tvStart, TextView tvTo, View vLine,
      View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.conInput = conInput;
    this.conText = conText;
    this.container = container;
    this.etFrom = etFrom;
    this.ivAvatar = ivAvatar;
    this.ivClearFrom = ivClearFrom;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCopy = tvCopy;
    this.tvInputLength = tvInputLength;
    this.tvLanguage01 = tvLanguage01;
    this.tvLanguage02 = tvLanguage02;
    this.tvLength = tvLength;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * The implementation stores the listener in mOnClickListener and schedules a rebind that applies
   * it to the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. LayoutInflater ignores the root view's
    // layout params when no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding bind(@NonNull View view) {
    // Binds a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_main_02 and returns the binding that the library creates for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must belong to fra_main_02.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
