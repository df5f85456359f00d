/*
 * Settle-in entry for the template page. initView builds the tappable title, and setViewData sets
 * its text from the section. On a tap, the view looks up the settle-in component through
 * ImplerControl and opens its entrances. It passes true only when the user's selected role has the
 * type "G".
 */
package com.jh.autoconfigcomponent.viewcontainer.flexible_view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;

/**
 * The template page's settle-in entry of code 501: a tap opens the settle-in component's
 * entrances, where a supervisor's (role G) settle-in also names its inspector.
 */
public class MineSettleInView extends BaseView {
    private TextView mTitle;
    /**
     * The user data may be null; selectedRole then reports no role.
     */
    private final UserInfoBean userInfo;

    public static MineSettleInView getInstance(Context context, UserInfoBean userInfo) {
        return new MineSettleInView(context, userInfo);
    }

    public MineSettleInView(Context context, UserInfoBean userInfo) {
        super(context);
        this.userInfo = userInfo;
    }

    @Override
    public void initView() {
        mTitle = new TextView(getContext());
        mTitle.setPadding(24, 24, 24, 24);
        mTitle.setOnClickListener(v -> {
            // If the component is not registered, the lookup gives null and the tap does nothing.
            IEntityInformationInterface settleIn = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", IEntityInformationInterface.InterfaceName, null);
            if (settleIn != null) {
                settleIn.toStoreEnterEntrancesActivity(mContext, "G".equals(selectedRole()));
            }
        });
        addView(mTitle);
    }

    /**
     * Returns the user type of the first role marked selected, or "" when the user data, the role
     * list or any selected role is missing.
     */
    private String selectedRole() {
        if (userInfo != null && userInfo.getmRoleBean() != null) {
            for (RoleBean role : userInfo.getmRoleBean()) {
                if (role.isSelect()) {
                    return role.getUserType();
                }
            }
        }
        return "";
    }

    @Override
    public void initData() {
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        // The FA name wins over the section name unless it is empty.
        mTitle.setText(TextUtils.isEmpty(bean.getFAName()) ? bean.getSName() : bean.getFAName());
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestory() {
    }
}
