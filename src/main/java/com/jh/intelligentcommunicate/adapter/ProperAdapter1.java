/*
 * Binds user-group entries to the shared layout_user_group item through BaseQuickAdapter, showing
 * each group's name. A choose value of 0 draws the plain background, and any other value draws the
 * chosen background.
 */
package com.jh.intelligentcommunicate.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.pojo.UserGroupResponse;

import java.util.List;

/**
 * 用户类型
 */
public class ProperAdapter1 extends BaseQuickAdapter<UserGroupResponse.DataBean, BaseViewHolder> {

    public ProperAdapter1(@Nullable List<UserGroupResponse.DataBean> data) {
        super(R.layout.layout_user_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGroupResponse.DataBean item) {
        TextView tv_show = helper.getView(R.id.tv_show);
        tv_show.setText(item.getGroupingName());

        // The background is set on both branches, so a reused item view never keeps the previous
        // item's selection look.
        if (item.getChoose() == 0) {
            LinearLayout root_ll = helper.getView(R.id.root_ll);
            root_ll.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_g_bg_single));
        } else {
            LinearLayout root_ll = helper.getView(R.id.root_ll);
            root_ll.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_g_bg_single_choosen));
        }
    }
}
