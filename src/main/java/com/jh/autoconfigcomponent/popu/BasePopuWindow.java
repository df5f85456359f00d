/*
 * Forwards the context and layout id unchanged to the login module's popup base class and adds no
 * behaviour.
 */
package com.jh.autoconfigcomponent.popu;

import android.content.Context;

/** Hands on to com.jh.common.login.view.BasePopuWindow. */
public class BasePopuWindow extends com.jh.common.login.view.BasePopuWindow {

    public BasePopuWindow(Context context, int layoutId) {
        super(context, layoutId);
    }
}
