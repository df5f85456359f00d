/*
 * Lists residents who can be picked, each row showing a choose/not-chosen icon, the mobile number
 * and a building address.
 */
package com.jh.intelligentcommunicate.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.pojo.GetGroupOrCommunityResponse;

import java.util.List;

public class PropertyPersonListAdapter extends BaseQuickAdapter<GetGroupOrCommunityResponse.DataBean, BaseViewHolder> {

    public PropertyPersonListAdapter(List<GetGroupOrCommunityResponse.DataBean> data) {
        super(R.layout.layout_person, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetGroupOrCommunityResponse.DataBean item) {
        // The icon reflects only the item's choose flag. Toggling that flag and refreshing the
        // adapter is what updates the row.
        if (item.isChoose()) {
            ((ImageView) helper.getView(R.id.img_pre)).setImageResource(R.drawable.person_property_is_choose_ic);
        } else {
            ((ImageView) helper.getView(R.id.img_pre)).setImageResource(R.drawable.person_property_no_choose_ic);
        }

        //手机号
        ((TextView) helper.getView(R.id.person_name)).setText(item.getUserMobile());

        // The address is shown only when both user detail and catalogue exist. It is formatted as
        // building, unit and door joined by dashes, then two spaces and the community name, for
        // example "3-2-101  Sunshine". Otherwise the text is cleared so a recycled row shows no
        // stale address.
        if (item.getUserDetail() != null && item.getUserDetail().getUserCatalogue() != null) {
            //小区
            String residentialAddress = item.getUserDetail().getUserCatalogue().getXiaoQuName();
            //楼栋
            String louDongName = item.getUserDetail().getUserCatalogue().getLouDongName();
            //单元
            String danYuanName = item.getUserDetail().getUserCatalogue().getDanYuanName();
            //门牌
            String menPaiName = item.getUserDetail().getUserCatalogue().getMenPaiName();
            ((TextView) helper.getView(R.id.person_address)).setText(louDongName + "-" + danYuanName + "-" + menPaiName + "  " + residentialAddress);
        } else {
            ((TextView) helper.getView(R.id.person_address)).setText("");
        }

    }

}
