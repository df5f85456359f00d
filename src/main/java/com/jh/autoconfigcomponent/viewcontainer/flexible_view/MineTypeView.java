/*
 * Code 301's section is a plain SectionView that shows the section's name.
 */
package com.jh.autoconfigcomponent.viewcontainer.flexible_view;

import android.content.Context;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.SectionView;

/** The template page's section of code 301. */
public class MineTypeView extends SectionView {

    /**
     * The id and user info are accepted but not passed on; only the context reaches the view.
     */
    public static MineTypeView getInstance(Context context, String id, UserInfoBean userInfo) {
        return new MineTypeView(context);
    }

    public MineTypeView(Context context) {
        super(context);
    }
}
