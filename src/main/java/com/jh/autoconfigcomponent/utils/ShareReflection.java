/*
 * Looks up the share component through the ImplerControl registry and forwards two calls to the
 * view it returns.
 */
package com.jh.autoconfigcomponent.utils;

import android.content.Context;
import android.view.View;

import com.jh.component.getImpl.ImplerControl;
import com.jh.publicshareinterface.interfaces.IShareToOthersView;

/** The share component's "share to others" view, through the registry (null where none is joined). */
public class ShareReflection {

    public static IShareToOthersView newInstanceShareToOthersView(Context context) {
        // The registry is asked anew on every call; callers such as PersonalPresenter test the
        // result for null.
        return (IShareToOthersView) ImplerControl.getInstance().getImpl("share", "IShareToOthersView", context);
    }

    public static void executeSetTitlesAndSetTextSizeAndSetTextColor(IShareToOthersView view, String title, int textSize, int textColor) {
        // The view must be non-null, because both helpers call it directly and so assume the
        // lookup succeeded.
        view.setTitlesAndSetTextSizeAndSetTextColor(title, textSize, textColor);
    }

    public static View.OnClickListener getOnClickListenerComeFromSetting(IShareToOthersView view) {
        return view.getOnClickListenerComeFromSetting();
    }
}
