/*
 * Gives the report component the self-examination locator and its location callback type under its
 * own package, with no behavior added.
 */
package com.jh.report.utils;

import android.content.Context;

/** Locates once, as the self-examination's locator does. */
public class GetLocationUtils extends com.jh.precisecontrolcom.selfexamination.utils.GetLocationUtils {

    public interface IInspectLocationResultCallBack
            extends com.jh.precisecontrolcom.selfexamination.interfaces.IInspectLocationResultCallBack {
    }

    public GetLocationUtils(Context context) {
        super(context);
    }
}
