package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jh.common.jhstyle.R;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * The title bar of the supervision screens: the JHTitleBar with these screens' ways of setting it.
 */
public class TitleBar extends JHTitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public String getTitleText() {
        return ((TextView) findViewById(R.id.tv_title)).getText().toString();
    }

    public void setRightText(String rightString, int rightColor) {
        setRightText(rightString, rightColor, true);
    }

    /**
     * An icon right of the title; tapping the title is the center click.
     */
    public void setTitleRightRes(int res) {
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public interface OnViewClickListener extends JHTitleBar.OnViewClickListener {
    }
}
