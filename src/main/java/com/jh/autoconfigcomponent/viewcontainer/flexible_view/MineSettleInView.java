package com.jh.autoconfigcomponent.viewcontainer.flexible_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.SectionView;

/** The template page's section of code 501. */
public class MineSettleInView extends SectionView {

    public static MineSettleInView getInstance(Context context, UserInfoBean userInfo) {
        return new MineSettleInView(context);
    }

    public MineSettleInView(Context context) {
        super(context);
    }
}
