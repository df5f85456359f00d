package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;

/** The template page's title bar of code 103: the bar of code 102 with a back button that closes the page. */
public class MineTitleBackView extends MineTitleNotBackView {

    public static MineTitleBackView getInstance(Context context) {
        return new MineTitleBackView(context);
    }

    public MineTitleBackView(Context context) {
        super(context);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(24, 16, 24, 16);
        back.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        ((RelativeLayout) findViewById(R.id.container)).addView(back);
    }
}
