package com.jh.amapcomponent.supermap.adapters;

public class TitleMenuAdapter {
    public static interface OnMenuClickListener {
    }
}
