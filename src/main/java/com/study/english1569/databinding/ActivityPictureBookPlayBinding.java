/*
 * Holds the views of a picture book playback screen: an image, the image views ivOpen and ivStart,
 * the LinearLayout llContent and a ScrollView. It also holds one click listener variable. Unlike
 * the other screens it has no included title bar, so the constructor only stores views.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureBookPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureBookPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivOpen, ImageView ivStart, LinearLayout llContent, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivOpen = ivOpen;
    this.ivStart = ivStart;
    this.llContent = llContent;
    this.scrollview = scrollview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, which is null before any call to setOnClickListener.
    return mOnClickListener;
  }
}
