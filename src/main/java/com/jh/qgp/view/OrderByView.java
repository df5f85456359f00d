package com.jh.qgp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jh.goodslisttemplate.common.view.TemplateOrderByYJView;

/**
 * The 综合/销量/价格/筛选 bar of a goods list, placed in a layout (with the layout's id).
 */
public class OrderByView extends TemplateOrderByYJView {
    public OrderByView(Context context, AttributeSet attrs) {
        super(context, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
        setId(a.getResourceId(0, NO_ID));
        a.recycle();
    }
}
