package com.jh.goodslisttemplate.interfaces;

/**
 * The shop a template shows above its list, where its business has one.
 */
public interface IShopInfoBindlistener {
}
