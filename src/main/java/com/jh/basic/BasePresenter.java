package com.jh.basic;

/**
 * A presenter between a screen's model and its view.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> {
    protected M model;
    private V view;

    public void registerModel(M model) {
        this.model = model;
    }

    public void registerView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * Called when the screen goes: the presenter stops its work, then lets the view go.
     */
    public void destroy() {
        onViewDestroy();
        view = null;
    }

    protected abstract void onViewDestroy();
}
