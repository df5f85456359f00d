package com.jh.ordermeal.mvp.base;

/**
 * The network side of an order screen.
 */
public interface IModel {
}
