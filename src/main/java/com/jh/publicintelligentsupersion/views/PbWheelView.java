package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.publicintelligentsupersion.views.dto.DataModel;
import com.jh.publicintelligentsupersion.views.pickview.adapter.ArrayWheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of named items that reports the item in its middle while it turns and where it stops.
 */
public class PbWheelView extends WheelView {
    private List<DataModel> data = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public PbWheelView(Context context) {
        this(context, null);
    }

    public PbWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        setItemsVisibleCount(5);
        setTextColorCenter(0xFF2D2F32);
    }

    public void setData(List<DataModel> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setAdapter(new ArrayWheelAdapter<>(this.data));
    }

    /** Starts on the item at this index. */
    public void setDefault(int index) {
        setCurrentItem(index);
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(getCurrentItem()).getName();
    }

    public String getSelectedCode() {
        return data.isEmpty() ? "" : data.get(getCurrentItem()).getCode();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCenterChanged(int index) {
        if (onSelectListener != null && !data.isEmpty()) {
            onSelectListener.selecting(index, data.get(index).getName());
        }
    }

    @Override
    protected void onSelected() {
        super.onSelected();
        if (onSelectListener != null && !data.isEmpty()) {
            onSelectListener.endSelect(getCurrentItem(), getSelectedText());
        }
    }

    public interface OnSelectListener {
        /** The wheel stopped on this item. */
        void endSelect(int id, String text);

        /** This item is in the middle while the wheel turns. */
        void selecting(int id, String text);
    }
}
