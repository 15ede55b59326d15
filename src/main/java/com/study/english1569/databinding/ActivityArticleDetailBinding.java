/*
 * View holder for the article detail screen. It exposes the included title bar's binding and the
 * content container, and stores the one bindable click listener that the subclass pushes into
 * views.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the title bar report its rebind requests to this binding, so both run in the same
    // passes.
    setContainedBinding(this.include);
    this.llContent = llContent;
  }

  /**
   * The subclass implements this by marking the listener dirty and scheduling a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
