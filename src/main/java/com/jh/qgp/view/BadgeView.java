/*
 * A TextView that draws a rounded count badge. The constructor sets white 10 sp text, 16 dp high
 * layout params at the top right and a rounded background, and hides the view. setBadgeCount sets
 * the text and shows the badge only for positive counts. setTargetView places the badge in the
 * target's FrameLayout parent, or else wraps the target in a new FrameLayout at its old position.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small count shown over a target view: setTargetView puts the target in a frame with the badge
 * on top; a count of 0 or less hides the badge.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = dip2px(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dip2px(16));
        // The params are FrameLayout.LayoutParams because setBadgeGravity casts getLayoutParams to
        // that type.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(16),
                Gravity.RIGHT | Gravity.TOP));
        // A radius of 9 dp is more than half the 16 dp height, which gives the badge fully round
        // ends.
        setBackground(9, Color.parseColor("#d3321b"));
        setVisibility(View.GONE);
    }

    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dip2px(dipRadius));
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    public void setBadgeGravity(int gravity) {
        // Needs the badge's params to still be FrameLayout.LayoutParams; any other type throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeCount(int count) {
        // Counts above 99 show as "99+". A count of 0 or less still sets the text but hides the
        // view.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setTargetView(View target) {
        // Detaches the badge from any earlier target first, so it has at most one parent; a null
        // target only detaches it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A FrameLayout parent already stacks its children, so the badge is added on top without
        // moving the target.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            // The new frame takes the target's index and params so the parent's layout stays as it
            // was, and the target then fills the frame; a target without a ViewGroup parent gets
            // no badge.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            parent.addView(frame, index, params);
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this);
        }
    }

    private int dip2px(float dip) {
        // Rounds to the nearest pixel: 9 dp at density 1.5 gives 13.5 + 0.5, which is 14.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }
}
