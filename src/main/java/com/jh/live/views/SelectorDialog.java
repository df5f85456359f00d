/*
 * Extends the settle-in selector dialog and wraps its listener in one that reports this package's
 * DataModel. The wrapper forwards cancel and confirm unchanged apart from the cast.
 */
package com.jh.live.views;

import android.content.Context;

import com.jh.live.views.dtos.DataModel;

/**
 * The live screens' wheel picker: the settle-in forms' selector, reporting the live DataModel
 * items it was filled with.
 */
public class SelectorDialog extends com.jh.einfo.widgets.SelectorDialog {

    public SelectorDialog(Context context) {
        super(context);
    }

    public void setOnAddressChangedListener(OnAddressChangedListener listener) {
        // A null listener clears the parent's listener. Otherwise each callback is forwarded to
        // the given listener.
        super.setOnAddressChangedListener(listener == null ? null : new com.jh.einfo.widgets.SelectorDialog.OnAddressChangedListener() {
            @Override
            public void onCanceled() {
                listener.onCanceled();
            }

            @Override
            public void onConfirmed(com.jh.einfo.settledIn.model.DataModel first, com.jh.einfo.settledIn.model.DataModel second,
                                    com.jh.einfo.settledIn.model.DataModel third) {
                // The dialog must be filled with this package's DataModel items; any other
                // DataModel makes these casts throw ClassCastException.
                listener.onConfirmed((DataModel) first, (DataModel) second, (DataModel) third);
            }
        });
    }

    public interface OnAddressChangedListener {
        void onCanceled();

        void onConfirmed(DataModel first, DataModel second, DataModel third);
    }
}
