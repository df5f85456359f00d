package com.jh.jhtool.utils;

import android.view.View;

public interface JHClickListener {
    void onClickView(View v);
}
