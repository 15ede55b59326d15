/*
 * Holds the views of a picture book screen: a FrameLayout container, an included title bar binding
 * and a RecyclerView. It also holds one click listener variable, which subclasses store and apply
 * to their views. The constructor keeps each view in a public final field.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPictureBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, LayoutTitleBarBinding includeTitleBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.includeTitleBar = includeTitleBar;
    // Registers the included title bar as a child binding, so its pending work is invalidated and
    // run together with this one.
    setContainedBinding(this.includeTitleBar);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last set, which is null until setOnClickListener runs.
    return mOnClickListener;
  }
}
