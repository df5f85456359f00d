/*
 * An app bar behavior that, on each touch down, stops the app bar's running fling by reaching a
 * private scroller through reflection, so a tap halts the fling at once. Touch handling then
 * continues as in AppBarLayout.Behavior.
 */
package com.jh.smartecommercehomecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The field is looked up two classes above the runtime class; if it is absent the
            // helper returns null and nothing is stopped.
            Object scroller = getSuperSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Object getSuperSuperField(Object object, String fileName) {
        Object value = null;
        try {
            // getDeclaredField only sees fields declared on that exact class, so the class depth
            // must match where mScroller is declared.
            Field field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(fileName);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
