/*
 * Builds and shows a Dialog from chained settings. init must come first, since display inflates
 * with that context, and display must come last, because it reads every setting at that moment.
 * display inflates the layout and wraps it in a Dialog whose outside taps and back key go to the
 * OutsideClickListener when one is set. It then sizes and pads the window, lets the
 * BindViewListener fill the views, shows it and runs the optional entry animation. The shown
 * Dialog is kept in the inherited dialog field for cancel and dismiss.
 */
package com.jh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jh.common.jhstyle.R;

/**
 * A dialog of a layout that a BindViewListener fills:
 * new SmartDialog().init(context).layoutRes(layout).bindViewListener(listener).gravity(Gravity.BOTTOM).display().
 */
public class SmartDialog extends BaseSmartDialog {
    private int layoutRes;
    private BindViewListener bindViewListener;
    private OutsideClickListener outsideClickListener;
    /**
     * Milliseconds of the entry animation, used only when animEnable is true.
     */
    private long animDuration = 300;
    private int gravity = Gravity.CENTER;
    private boolean animEnable;
    private boolean cancelableOutside = true;
    /**
     * -1 leaves the window's own padding; any value of 0 or more replaces it on all four sides.
     */
    private int padding = -1;

    public SmartDialog init(Context context) {
        this.context = context;
        return this;
    }

    public SmartDialog layoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public SmartDialog bindViewListener(BindViewListener bindViewListener) {
        this.bindViewListener = bindViewListener;
        return this;
    }

    public SmartDialog onOutsideClick(OutsideClickListener outsideClickListener) {
        this.outsideClickListener = outsideClickListener;
        return this;
    }

    public SmartDialog animDuration(long animDuration) {
        this.animDuration = animDuration;
        return this;
    }

    public SmartDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * true lets the layout slide in (at the bottom) or fade in (elsewhere).
     */
    public SmartDialog animEnable(boolean animEnable) {
        this.animEnable = animEnable;
        return this;
    }

    public SmartDialog cancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        return this;
    }

    /**
     * The space in pixels between the screen's edges and the layout.
     */
    public SmartDialog padding(int padding) {
        this.padding = padding;
        return this;
    }

    public SmartDialog display() {
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // size set below governs the dialog.
        final View view = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog = new Dialog(context, R.style.JHSmartDialog) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Only the finger-down of a touch outside the window reaches the listener, which
                // consumes it so the dialog's own handling does not run.
                if (outsideClickListener != null && event.getAction() == MotionEvent.ACTION_DOWN && isOutside(event)) {
                    outsideClickListener.outsideClick(true, SmartDialog.this);
                    return true;
                }
                return super.onTouchEvent(event);
            }

            @Override
            public void onBackPressed() {
                // With a listener set, the back key does not close the dialog; the listener
                // decides, for example by calling dismiss on the dialog it receives.
                if (outsideClickListener != null) {
                    outsideClickListener.outsideClick(false, SmartDialog.this);
                } else {
                    super.onBackPressed();
                }
            }

            private boolean isOutside(MotionEvent event) {
                View decor = getWindow().getDecorView();
                // Coordinates are relative to the window, so a negative value or one past the
                // decor view's size means the touch fell outside it.
                return event.getX() < 0 || event.getY() < 0 || event.getX() > decor.getWidth()
                        || event.getY() > decor.getHeight() || event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        };
        dialog.setContentView(view);
        // With an outside listener set, the framework's cancel-on-outside is switched off so that
        // the listener alone handles those taps.
        dialog.setCanceledOnTouchOutside(cancelableOutside && outsideClickListener == null);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // Only exactly BOTTOM or TOP counts as an edge; a combined gravity such as BOTTOM | START
        // keeps the wrap-content width.
        boolean edge = gravity == Gravity.BOTTOM || gravity == Gravity.TOP;
        // Edge dialogs fill the screen width; others wrap their content.
        window.setLayout(edge ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (padding >= 0) {
            window.getDecorView().setPadding(padding, padding, padding, padding);
        }
        if (bindViewListener != null) {
            // Bound before show, so the views are filled before they first appear; the listener
            // also gets this SmartDialog so it can close it.
            bindViewListener.bind(view, this);
        }
        dialog.show();
        if (animEnable) {
            // Only exactly BOTTOM slides, from one full layout height below to its place; any
            // other gravity fades from transparent to opaque.
            Animation animation = gravity == Gravity.BOTTOM
                    ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0)
                    : new AlphaAnimation(0, 1);
            animation.setDuration(animDuration);
            view.startAnimation(animation);
        }
        return this;
    }
}
