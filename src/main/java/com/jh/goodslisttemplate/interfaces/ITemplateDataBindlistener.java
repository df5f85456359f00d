package com.jh.goodslisttemplate.interfaces;

/**
 * The rows a template lists.
 */
public interface ITemplateDataBindlistener {
    Object getItem(int position);

    int getDataCount();
}
