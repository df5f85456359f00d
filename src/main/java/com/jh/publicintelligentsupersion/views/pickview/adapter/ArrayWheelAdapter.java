/*
 * Lets a wheel read a list's items by index; a null list counts as empty.
 */
package com.jh.publicintelligentsupersion.views.pickview.adapter;

import com.jh.publicintelligentsupersion.views.pickview.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a list, each shown by its toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index gives null instead of throwing; for example, index 3 of a 3-item
        // list.
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T item) {
        // Matches with equals and gives the first index found, or -1.
        return items == null ? -1 : items.indexOf(item);
    }
}
