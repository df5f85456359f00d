package com.jh.qgp.helper;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row that can be told whether it may be dragged.
 */
public class SmartDraggableViewHolder extends BaseViewHolder {
    private boolean canDrag = true;

    public SmartDraggableViewHolder(View view) {
        super(view);
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }
}
