package com.jh.goodslisttemplate;

import androidx.fragment.app.Fragment;

import com.jh.goodslisttemplate.interfaces.ITemplateAction;
import com.jh.goodslisttemplate.interfaces.ITemplateImplInit;
import com.jh.goodslisttemplate.interfaces.ITemplateTitleChanged;

/**
 * A goods list template: it lists what its business (ITemplateImplInit) holds and asks it for data.
 */
public abstract class BaseTemplateFragment extends Fragment implements ITemplateAction {
    protected ITemplateTitleChanged titleChanged;
    protected ITemplateImplInit templateImpl;

    public void init(ITemplateTitleChanged titleChanged, ITemplateImplInit templateImpl) {
        this.titleChanged = titleChanged;
        this.templateImpl = templateImpl;
    }
}
