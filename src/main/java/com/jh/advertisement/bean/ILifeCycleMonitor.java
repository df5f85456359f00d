/*
 * Turns the androidx LifecycleEventObserver callback into six abstract hooks, so a subclass added
 * to a LifecycleOwner gets one method call per event instead of switching on the event itself.
 * Each hook runs inside onStateChanged, on the thread that delivers the event.
 */
package com.jh.advertisement.bean;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hands each lifecycle event of a screen to its own method.
 */
public abstract class ILifeCycleMonitor implements LifecycleEventObserver {

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            // ON_ANY only matches events and is never delivered as one, so it lands here and
            // nothing runs.
            default:
                break;
        }
    }
}
