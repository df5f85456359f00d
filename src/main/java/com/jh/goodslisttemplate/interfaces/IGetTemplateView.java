package com.jh.goodslisttemplate.interfaces;

import com.jh.goodslisttemplate.BaseTemplateFragment;

/**
 * Hands out the template fragment a business's setting names.
 */
public interface IGetTemplateView {
    BaseTemplateFragment getTemplateFragment(String template, String business);
}
