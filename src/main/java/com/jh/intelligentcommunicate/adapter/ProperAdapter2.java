/*
 * Binds community catalogue entries to the same layout_user_group item used for user groups,
 * showing each entry's catalogue name. The selection look follows choose: 0 gives the plain
 * background, and anything else gives the chosen one.
 */
package com.jh.intelligentcommunicate.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.pojo.QueryCommunityResponse;

import java.util.List;

/**
 * 物业类型
 */
public class ProperAdapter2 extends BaseQuickAdapter<QueryCommunityResponse.DataBean, BaseViewHolder> {

    public ProperAdapter2(@Nullable List<QueryCommunityResponse.DataBean> data) {
        super(R.layout.layout_user_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCommunityResponse.DataBean item) {
        TextView tv_show = helper.getView(R.id.tv_show);
        tv_show.setText(item.getCatalogueName());
        // Both branches assign a background, so recycled item views always reflect the current
        // entry's choose flag.
        if (item.getChoose() == 0) {
            LinearLayout root_ll = helper.getView(R.id.root_ll);
            root_ll.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_g_bg_single));
        } else {
            LinearLayout root_ll = helper.getView(R.id.root_ll);
            root_ll.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_g_bg_single_choosen));
        }
    }
}
