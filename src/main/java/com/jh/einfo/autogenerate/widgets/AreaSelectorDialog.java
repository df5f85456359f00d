package com.jh.einfo.autogenerate.widgets;

import android.content.Context;

import com.jh.einfo.widgets.SelectorDialog;

/**
 * Picks a street or a community of the store's area.
 */
public class AreaSelectorDialog extends SelectorDialog {

    public interface OnAddressChangedListener extends SelectorDialog.OnAddressChangedListener {
    }

    public AreaSelectorDialog(Context context) {
        super(context);
    }
}
