/*
 * Detects the soft keyboard from layout changes. The constructor registers the helper on the root
 * view's tree observer, so every layout pass measures how much of the root view's height lies
 * outside the visible window frame. One flag remembers the last state reported. Listeners hear
 * only changes of that state.
 */
package com.syvimex.search.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the soft keyboard opens or closes over a root view: the visible part of the window
 * shrinks by more than 100px while it shows.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
	public interface SoftKeyboardStateListener {
		void onSoftKeyboardOpened(int keyboardHeightInPx);

		void onSoftKeyboardClosed();
	}

	private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
	private final View activityRootView;
	/**
	 * Starts false, so the first layout pass with a difference over 100 reports an opening, even
	 * if the keyboard was already up before the helper existed.
	 */
	private boolean isSoftKeyboardOpened;

	public SoftKeyboardStateHelper(View activityRootView) {
		this.activityRootView = activityRootView;
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		activityRootView.getWindowVisibleDisplayFrame(r);
		// Example: a root height of 1920 and a visible frame from 63 to 1080 give 1920 − 1017 =
		// 903, which is over 100. That reports an opening with 903.
		int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
		if (!isSoftKeyboardOpened && heightDiff > 100) {
			isSoftKeyboardOpened = true;
			for (SoftKeyboardStateListener listener : listeners) {
				listener.onSoftKeyboardOpened(heightDiff);
			}
		} else if (isSoftKeyboardOpened && heightDiff < 100) {
			isSoftKeyboardOpened = false;
			for (SoftKeyboardStateListener listener : listeners) {
				listener.onSoftKeyboardClosed();
			}
		}
	}

	public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
		listeners.add(listener);
	}
}
