// Stand-in for Android-PickerView's wheel (com.contrarywind; no registry serves it): a NumberPicker that shows the
// adapter's items, lets a user move to another one and tells the listener the new index.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    public enum DividerType {
        NONE
    }

    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldIndex, newIndex) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newIndex);
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /**
     * Ignores the type, unlike the library's WheelView, which draws its dividers in that style.
     */
    public void setDividerType(DividerType dividerType) {
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) {
            // Every item shows as String.valueOf; the library shows an IPickerViewData item's
            // picker text.
            items[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }
}
