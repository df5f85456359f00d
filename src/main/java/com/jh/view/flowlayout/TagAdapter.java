package com.jh.view.flowlayout;

import android.view.View;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;

import java.util.List;

/**
 * The tag adapter under the name the waiter order screens use: it hands a TagFlowLayout's views
 * to getView with the layout as a FlowLayout.
 */
public abstract class TagAdapter<T> extends SmartTagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public View getView(SmartFlowLayout parent, int position, T t) {
        return getView((FlowLayout) parent, position, t);
    }
}
