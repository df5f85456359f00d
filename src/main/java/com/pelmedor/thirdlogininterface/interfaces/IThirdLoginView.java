/*
 * Lets a login screen drop one way from the row, hear each login's progress through one listener,
 * and pass its activity results on to the buttons.
 */
package com.pelmedor.thirdlogininterface.interfaces;

import android.content.Intent;

import com.pelmedor.thirdlogininterface.callback.IThirdLoginStatusChange;
import com.pelmedor.thirdlogininterface.constant.ThirdLoginType;

/**
 * The row of third-party login buttons (a View).
 */
public interface IThirdLoginView {
    void removeData(ThirdLoginType loginType);

    void setLoginStatusChangeListener(IThirdLoginStatusChange listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
