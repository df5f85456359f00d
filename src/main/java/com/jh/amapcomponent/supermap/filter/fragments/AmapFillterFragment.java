package com.jh.amapcomponent.supermap.filter.fragments;

public class AmapFillterFragment {
    public static interface OnFillterSureListenter {
    }
}
