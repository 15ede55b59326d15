/*
 * Holds typed references to a layout's views: the included title bar, three row layouts, a list,
 * three labels and an empty-data label, plus a bindable click listener. A subclass supplies every
 * view through the protected constructor and implements setOnClickListener, and getOnClickListener
 * returns whatever that setter last stored.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVocabularyNotebookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvDataEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVocabularyNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeTitleBar, LinearLayout ll01, LinearLayout ll02,
      LinearLayout ll03, RecyclerView rv, TextView tv01, TextView tv02, TextView tv03, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    // Links the included title-bar binding to this one so it is treated as a child of this
    // binding.
    setContainedBinding(this.includeTitleBar);
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.rv = rv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
