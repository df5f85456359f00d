package com.jh.qgp.refelect;

import com.jh.component.getImpl.ImplerControl;

/**
 * Whether the share component is in the app: it hands out the share views.
 */
public class ShareReflection {
    public static boolean hasShareComponent() {
        return ImplerControl.getInstance().getImpl("share", "IGetView", null) != null;
    }
}
