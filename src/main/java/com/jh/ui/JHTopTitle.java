/*
 * Builds a title bar from an inflated layout of three TextViews and wraps each one in a Widget
 * that callers reach by a signed position. Each Widget installs itself as its view's click
 * listener, so a listener set through IWidget replaces the built-in action rather than the view's
 * own listener. Only the left Widget has a built-in action: when no listener is set and the
 * default is still on, a tap finishes the hosting Activity.
 */
package com.jh.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.jhstyle.R;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.ui.interfaces.IWidget;

/**
 * A title bar of three places: the left button (1), the title (0) and the right button (-1).
 */
public class JHTopTitle extends RelativeLayout {
    private final Widget left;
    private final Widget center;
    private final Widget right;

    public JHTopTitle(Context context) {
        this(context, null);
    }

    public JHTopTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.jh_top_title, this, true);
        left = new Widget((TextView) findViewById(R.id.jh_top_title_left), true);
        center = new Widget((TextView) findViewById(R.id.jh_top_title_center), false);
        right = new Widget((TextView) findViewById(R.id.jh_top_title_right), false);
        // The back icon is set only after all three views are found; a caller can replace it
        // through getWidget(1).setJHBackground.
        left.setJHBackground(UniversalImageUtils.getInstance().getIconBackDark());
    }

    /**
     * @param position 1 the left button, 0 the title, -1 the right button
     */
    public IWidget getWidget(int position) {
        return widget(position);
    }

    public void setText(int position, String text) {
        widget(position).view.setText(text);
    }

    private Widget widget(int position) {
        // Any positive value maps to the left button, any negative value to the right one, and
        // only 0 to the title, so getWidget(2) also returns the left button.
        return position > 0 ? left : position < 0 ? right : center;
    }

    private static class Widget implements IWidget, View.OnClickListener {
        private final TextView view;
        private final boolean closesScreen;
        private boolean defaultClick = true;
        private View.OnClickListener listener;

        Widget(TextView view, boolean closesScreen) {
            this.view = view;
            this.closesScreen = closesScreen;
            // The Widget handles taps itself; calling setOnClickListener on the TextView directly
            // would bypass both the IWidget listener and the default action.
            view.setOnClickListener(this);
        }

        @Override
        public void setVisible(int visibility) {
            view.setVisibility(visibility);
        }

        @Override
        public void setJHBackground(int drawableRes) {
            view.setBackgroundResource(drawableRes);
        }

        @Override
        public void setOnJHClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void setOnDefaultClickListener(int enabled) {
            defaultClick = enabled != 0;
        }

        @Override
        public void onClick(View v) {
            // A set listener runs even when the default action is turned off, and the finish
            // happens only when the view's context is an Activity.
            if (listener != null) {
                listener.onClick(v);
            } else if (defaultClick && closesScreen && v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        }
    }
}
