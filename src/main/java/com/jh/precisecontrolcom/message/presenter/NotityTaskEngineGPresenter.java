/*
 * Reads the G side's notices by overriding side(); loading them and handing them to the view are
 * done by the base presenter.
 */
package com.jh.precisecontrolcom.message.presenter;

import android.content.Context;

import com.jh.precisecontrolcom.message.interfaces.INotiyTaskEngineView;

/**
 * Fills the G side's task engine list.
 */
public class NotityTaskEngineGPresenter extends NotityTaskEnginePresenter {

    public NotityTaskEngineGPresenter(Context context, INotiyTaskEngineView view) {
        super(context, view);
    }

    @Override
    protected String side() {
        // Must match the side key the message handler stores G notices under.
        return "G";
    }
}
