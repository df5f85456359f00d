package com.jh.basic;

/**
 * The model of a screen: it makes the screen's requests.
 */
public interface IModel {

    /**
     * Cancels the requests that this model has started.
     */
    void cancelRequest();
}
