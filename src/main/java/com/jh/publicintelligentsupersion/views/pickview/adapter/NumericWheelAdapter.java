/*
 * Maps wheel indexes to consecutive whole numbers: with min 1 and max 12 there are 12 items, index
 * 0 is 1 and indexOf(12) is 11.
 */
package com.jh.publicintelligentsupersion.views.pickview.adapter;

import com.jh.publicintelligentsupersion.views.pickview.wheelview.adapter.WheelAdapter;

/**
 * The whole numbers from min to max.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        // An index out of range gives null.
        return index >= 0 && index < getItemsCount() ? min + index : null;
    }

    @Override
    public int indexOf(Integer item) {
        // Null, or a number outside min to max, gives -1.
        return item == null || item < min || item > max ? -1 : item - min;
    }
}
