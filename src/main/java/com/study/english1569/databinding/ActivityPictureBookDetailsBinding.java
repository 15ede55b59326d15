/*
 * Holds the views of a picture book details screen: an image, an included title bar binding named
 * include2, a RecyclerView and the text views tvContent, tvName and tvWatchCount. It also holds
 * one click listener variable, which subclasses store and apply. The constructor keeps each view
 * in a public final field.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPictureBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatchCount;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LayoutTitleBarBinding include2, RecyclerView recycler, TextView tvContent,
      TextView tvName, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.include2 = include2;
    // Registers include2 as a child binding, so its invalidation and pending bindings follow this
    // binding's own.
    setContainedBinding(this.include2);
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvWatchCount = tvWatchCount;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, which is null before any call to setOnClickListener.
    return mOnClickListener;
  }
}
