package com.jh.live.impl;

/**
 * The store picker of the store management inlets; SelectStoreCallbackImpl holds it.
 */
public class GotoStoreEditListActivity extends SelectStoreCallbackImpl {
}
