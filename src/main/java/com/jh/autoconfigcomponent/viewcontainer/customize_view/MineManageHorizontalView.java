package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;

/** The template page's section of code 703. */
public class MineManageHorizontalView extends SectionView {

    public static MineManageHorizontalView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineManageHorizontalView(context);
    }

    public MineManageHorizontalView(Context context) {
        super(context);
    }
}
