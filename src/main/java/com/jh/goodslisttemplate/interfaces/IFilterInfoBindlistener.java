package com.jh.goodslisttemplate.interfaces;

/**
 * The filter a template shows above its list, where its business has one.
 */
public interface IFilterInfoBindlistener {
}
