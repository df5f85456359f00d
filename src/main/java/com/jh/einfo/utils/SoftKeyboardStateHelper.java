/*
 * Registers itself as a global layout listener on the given view when constructed and, after each
 * layout, compares the root view's height with the visible window frame; a gap of more than a
 * quarter of the root height counts as an open keyboard. Only changes of state are reported, so
 * listeners hear each opening or closing once.
 */
package com.jh.einfo.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes, from the height the window's visible
 * area loses under the given view's root.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    /**
     * The last reported state; it starts false, so a keyboard already open at construction is
     * reported on the first layout.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        View root = activityRootView.getRootView();
        // E.g. root 2000 px and visible frame 1200 px tall: the difference of 800 exceeds 500, so
        // opened is reported with 800; a gap of exactly a quarter changes neither state.
        int heightDiff = root.getHeight() - (r.bottom - r.top);
        // More than a quarter of the screen hidden counts as a keyboard.
        if (!isSoftKeyboardOpened && heightDiff > root.getHeight() / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < root.getHeight() / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
