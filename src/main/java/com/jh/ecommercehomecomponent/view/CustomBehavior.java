/*
 * An AppBarLayout behavior that stops any fling the app bar is still running as soon as a finger
 * touches down, then lets the stock behavior handle the touch. It reaches the running scroller
 * through reflection, reading the field named mScroller declared two classes above the runtime
 * class.
 */
package com.jh.ecommercehomecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 自定义Behavior，手指按下时停止AppBarLayout正在进行的惯性滚动
 *
 */

public class CustomBehavior extends AppBarLayout.Behavior {

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Only a fresh touch stops the scroller; move and up events pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object object = getSuperSuperField(this, "mScroller");
            // The object is null when the reflective lookup failed, and the instanceof check also
            // covers any field type other than OverScroller.
            if (null != object && object instanceof OverScroller) {
                OverScroller scroller = (OverScroller) object;
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 获取父类的父类中的变量
     */
    private Object getSuperSuperField(Object object, String fieldName) {
        Object result = null;
        Field field = null;
        try {
            // The lookup climbs exactly two levels from the runtime class, so a subclass of
            // CustomBehavior would search one level too low.
            field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            result = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
