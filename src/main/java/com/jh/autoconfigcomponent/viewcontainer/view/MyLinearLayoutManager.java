package com.jh.autoconfigcomponent.viewcontainer.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A list that the page around it scrolls: it does not scroll itself. */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
