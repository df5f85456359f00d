package com.jh.ui.interfaces;

import android.view.View;

/**
 * A button of a JHTopTitle.
 */
public interface IWidget {

    /**
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    void setVisible(int visibility);

    void setJHBackground(int drawableRes);

    /**
     * Replaces the button's own action: a tap calls listener.
     */
    void setOnJHClickListener(View.OnClickListener listener);

    /**
     * Turns the button's own action (the left button closes the screen) on (non-zero) or off (0).
     */
    void setOnDefaultClickListener(int enabled);
}
