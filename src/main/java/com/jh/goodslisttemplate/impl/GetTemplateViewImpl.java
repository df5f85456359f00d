package com.jh.goodslisttemplate.impl;

import com.jh.goodslisttemplate.BaseTemplateFragment;
import com.jh.goodslisttemplate.common.fragment.CommonTempYJSearchFragment;
import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.goodslisttemplate.interfaces.IGetTemplateView;

/**
 * The goods list template component (registry goodslisttemplate/IGetTemplateView): the search
 * results list serves each template of the goods search.
 */
public class GetTemplateViewImpl implements IGetTemplateView {
    @Override
    public BaseTemplateFragment getTemplateFragment(String template, String business) {
        return TemplateConstants.SEARCHGOODSLIST.equals(business) ? new CommonTempYJSearchFragment() : null;
    }
}
