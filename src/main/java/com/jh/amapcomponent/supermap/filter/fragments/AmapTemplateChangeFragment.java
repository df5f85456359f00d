package com.jh.amapcomponent.supermap.filter.fragments;

public class AmapTemplateChangeFragment {
    public static interface OnMapConfigListener {
    }
}
