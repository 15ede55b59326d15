/*
 * Holds the views of a video playback screen: an included title bar binding, a VideoView player, a
 * RecyclerView and the text views tvTitle and tvWatchCount. It also holds one click listener
 * variable, which subclasses store and apply. The constructor keeps each view in a public final
 * field.
 */
package com.study.english1569.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCount;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, VideoView player, RecyclerView rv, TextView tvTitle,
      TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    // Registers the included title bar as a child binding, so subclasses can invalidate and rebind
    // it along with this one.
    setContainedBinding(this.includeTitleBar);
    this.player = player;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set through setOnClickListener, which is null until one is set.
    return mOnClickListener;
  }
}
