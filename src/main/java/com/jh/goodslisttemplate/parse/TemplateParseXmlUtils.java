/*
 * Looks up, by business key, which template a business uses, then builds that template's fragment.
 * getTemplete asks the given IGetTemplateView for a fragment and wires in the host and business
 * through init before returning it.
 */
package com.jh.goodslisttemplate.parse;

import com.jh.common.app.application.AppSystem;
import com.jh.goodslisttemplate.BaseTemplateFragment;
import com.jh.goodslisttemplate.interfaces.IGetTemplateView;
import com.jh.goodslisttemplate.interfaces.ITemplateImplInit;
import com.jh.goodslisttemplate.interfaces.ITemplateTitleChanged;

/**
 * The template each business uses (assets/goodslisttemplate.xml), and its fragment.
 */
public class TemplateParseXmlUtils {
    /**
     * An instance method, unlike getTemplete. It reads the value for the business key from
     * goodslisttemplate.xml in the assets through AppSystem.
     */
    public String getTmeplateByBussiness(String business) {
        return AppSystem.getInstance().readXMLFromAssets("goodslisttemplate.xml", business);
    }

    public static BaseTemplateFragment getTemplete(IGetTemplateView getTemplateView, String template, String business,
                                                   ITemplateTitleChanged titleChanged, ITemplateImplInit templateImpl) {
        BaseTemplateFragment fragment = getTemplateView.getTemplateFragment(template, business);
        // The fragment is null when the factory has no template for the business; for example,
        // GetTemplateViewImpl returns null for anything but searchgoodslist. In that case init is
        // skipped and null is returned.
        if (fragment != null) {
            fragment.init(titleChanged, templateImpl);
        }
        return fragment;
    }
}
