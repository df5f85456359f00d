/*
 * Runs loadData once, the first time the fragment is both resumed and visible to the user,
 * whichever of the two happens last.
 */
package com.jh.basic;

/**
 * A model-view-presenter fragment that loads its data (loadData) the first time it shows.
 */
public abstract class LazyBaseFragment<M extends IModel, V extends IView, P extends BasePresenter>
        extends BaseMvpFragment<M, V, P> {
    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        loadOnFirstShow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint set before resume waits; onResume then loads.
        if (isResumed()) {
            loadOnFirstShow();
        }
    }

    private void loadOnFirstShow() {
        // Visible after resume loads once; later visibility changes skip, since loaded stays true.
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }

    protected abstract void loadData();
}
