package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;

/** The template page's applications of code 703: the list of code 704, asked for this code, a row each (picture, title, subtitle side by side). */
public class MineManageHorizontalView extends MineManageVerticalView {

    public static MineManageHorizontalView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineManageHorizontalView(context, id, code, userInfo);
    }

    public MineManageHorizontalView(Context context, String id, int code, UserInfoBean userInfo) {
        super(context, id, code, userInfo);
    }
}
