/*
 * Lets a wheel view offer a range of integers without building a list.
 */
package com.study.english1569.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * The numbers min..max as the items of a wheel.
 */
public class NumberWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumberWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: min 5 and max 50 give 46 items, from getItem(0) = 5 to getItem(45) =
        // 50.
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }
}
