package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;

/** The template page's section of code 702. */
public class MineManageNormalView extends SectionView {

    public static MineManageNormalView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineManageNormalView(context);
    }

    public MineManageNormalView(Context context) {
        super(context);
    }
}
