/*
 * Holds the settings popup's views, two radio groups and a switch, as fields filled by the
 * generated subclass. No values are bound, so callers read and set the views directly.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPictureBookSetBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgCount;

  @NonNull
  public final RadioGroup rgSpeed;

  @NonNull
  public final Switch swText;

  protected PopupPictureBookSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgCount, RadioGroup rgSpeed, Switch swText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgCount = rgCount;
    this.rgSpeed = rgSpeed;
    this.swText = swText;
  }
}
