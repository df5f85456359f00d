package com.pelmedor.thirdlogininterface.interfaces;

import android.content.Context;

/**
 * The third-party login component (registry: ThirdLoginConstants.ThirdLogin, "IThirdLoginProvider").
 */
public interface IThirdLoginProvider {
    boolean hasShowCondition();

    IThirdLoginView getThirdLoginView(Context context);
}
