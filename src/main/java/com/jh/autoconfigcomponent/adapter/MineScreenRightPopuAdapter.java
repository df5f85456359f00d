package com.jh.autoconfigcomponent.adapter;

import android.content.Context;

/** The choices under the screening pop-up's selected left entry. */
public class MineScreenRightPopuAdapter extends MineScreenLeftPopuAdapter {

    public MineScreenRightPopuAdapter(Context context) {
        super(context);
    }
}
