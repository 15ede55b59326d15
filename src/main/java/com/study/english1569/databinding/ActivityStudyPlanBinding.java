/*
 * Holds the views of a study plan screen: an included title bar binding and a RadioGroup. It also
 * holds one click listener variable, which subclasses pass to the title bar.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RadioGroup rg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    // Registers the title bar as a child binding, so it is rebound together with this one.
    setContainedBinding(this.includeTitleBar);
    this.rg = rg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, which is null until one is set.
    return mOnClickListener;
  }
}
