package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;

/** The template page's applications of code 702: the pages of icons of code 701 for this section. */
public class MineManageNormalView extends MineManageView {

    public static MineManageNormalView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineManageNormalView(context, id, code, userInfo);
    }

    public MineManageNormalView(Context context, String id, int code, UserInfoBean userInfo) {
        super(context, id, code, userInfo, null);
    }
}
