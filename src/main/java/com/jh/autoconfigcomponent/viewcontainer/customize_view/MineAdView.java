package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;

/** The template page's section of code 614 and 615. */
public class MineAdView extends SectionView {

    public static MineAdView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineAdView(context);
    }

    public MineAdView(Context context) {
        super(context);
    }
}
