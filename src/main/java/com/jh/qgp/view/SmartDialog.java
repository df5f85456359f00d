package com.jh.qgp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.publicintelligentsupersion.views.PbBottomDialog;

/**
 * A dialog at the bottom of the screen whose subclass gives its layout, then wires the views and
 * fills them.
 */
public abstract class SmartDialog extends PbBottomDialog {

    public SmartDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(getLayId(), null);
        setContentView(view);
        initView(view);
        initData();
    }

    protected abstract int getLayId();

    protected abstract void initView(View view);

    protected abstract void initData();
}
