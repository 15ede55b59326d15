/*
 * Declares the title bar binding's public views and its three bindable values: title text,
 * right-hand drawable and click listener. The generated subclass finds the views and implements
 * the setters, and callers change the values only through those setters.
 */
package com.study.english1569.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields hold the last values passed to the setters, and the subclass reads them when it
   * rebinds.
   */
  @Bindable
  protected String mTitleStr;

  @Bindable
  protected Drawable mTitleRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleRight(@Nullable Drawable titleRight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
