/*
 * Holds the views of a picture book list screen: an included title bar binding named include2 and
 * a RecyclerView. It also holds one click listener variable, which subclasses store and pass on.
 */
package com.study.english1569.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPictureBookListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include2, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    // Registers include2 as a child binding, so it is invalidated and rebound along with this one.
    setContainedBinding(this.include2);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, which is null until one is set.
    return mOnClickListener;
  }
}
