/*
 * A settings view that checks the radio buttons matching the current speed and play count and sets
 * the text switch. It then reports each later change to the listener, as a value looked up by the
 * checked button's position.
 */
package com.study.english1569.widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.study.english1569.databinding.PopupPictureBookSetBinding;
import com.ylkt.study.R;

/**
 * Settings of the picture-book player: speed, how many times the audio plays, and whether the text shows. The radio
 * buttons of popup_picture_book_set stand in the order of SPEEDS and PLAY_COUNTS.
 */
public class PictureBookSetPopup extends FrameLayout {
    private static final float[] SPEEDS = {0.5f, 1.0f, 1.5f, 2.0f};
    private static final int[] PLAY_COUNTS = {1, 2, 3};

    public interface OnSetChangeListener {
        void onPlayCountChange(int playCount);

        void onSpeedChange(float speed);

        void onTextVisibleChange(boolean visible);
    }

    public PictureBookSetPopup(Context context, float speed, int playCount, boolean showScrollview, OnSetChangeListener listener) {
        super(context);
        PopupPictureBookSetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_picture_book_set, this, true);
        // Exact float compare; a speed not in SPEEDS, such as 1.25, leaves every speed button
        // unchecked.
        for (int i = 0; i < SPEEDS.length; i++) {
            ((RadioButton) binding.rgSpeed.getChildAt(i)).setChecked(SPEEDS[i] == speed);
        }
        for (int i = 0; i < PLAY_COUNTS.length; i++) {
            ((RadioButton) binding.rgCount.getChildAt(i)).setChecked(PLAY_COUNTS[i] == playCount);
        }
        binding.swText.setChecked(showScrollview);
        // Listeners are set after the initial checks, so restoring the state does not call back.
        // Checking the third speed button gives index 2 and reports 1.5.
        binding.rgSpeed.setOnCheckedChangeListener((group, checkedId) ->
                listener.onSpeedChange(SPEEDS[group.indexOfChild(group.findViewById(checkedId))]));
        binding.rgCount.setOnCheckedChangeListener((group, checkedId) ->
                listener.onPlayCountChange(PLAY_COUNTS[group.indexOfChild(group.findViewById(checkedId))]));
        // The switch reports its new checked state directly as text visibility.
        binding.swText.setOnCheckedChangeListener((button, checked) -> listener.onTextVisibleChange(checked));
    }
}
