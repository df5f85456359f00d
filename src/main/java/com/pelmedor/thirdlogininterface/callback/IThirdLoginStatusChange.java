package com.pelmedor.thirdlogininterface.callback;

import com.pelmedor.thirdlogininterface.constant.ThirdLoginType;

public interface IThirdLoginStatusChange {
    void onStart(ThirdLoginType loginType);

    void onSucess(ThirdLoginType loginType);

    void onCancel(ThirdLoginType loginType);

    void onError(ThirdLoginType loginType, String loginInfo);

    /** The third-party account must first be bound to an account of the program. */
    void onBind(ThirdLoginType loginType);
}
