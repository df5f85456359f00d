/*
 * Binds each person from a user-by-state result into a list row showing name, mobile number and
 * community name. The notice type passed to the constructor is fixed for the adapter's life and
 * decides whether rows show a selection indicator.
 */
package com.jh.intelligentcommunicate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;
import com.jh.intelligentcommunicate.pojo.GetUserByStateResponse;

import java.util.List;

public class PropertyNoticeDetailsPeopleListFragmentAdapter extends BaseQuickAdapter<GetUserByStateResponse.DataBean, BaseViewHolder> {

    private PropertyNoticeTypeEnum noticeTypeEnum;

    public PropertyNoticeDetailsPeopleListFragmentAdapter(List<GetUserByStateResponse.DataBean> data, PropertyNoticeTypeEnum noticeTypeEnum) {
        super(R.layout.item_list_people_result, data);
        this.noticeTypeEnum = noticeTypeEnum;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetUserByStateResponse.DataBean item) {
        GetUserByStateResponse.DataBean.UserDetailBean.UserCatalogueBean userCatalogue = item.getUserDetail().getUserCatalogue();
        // The community name is used as the user-type label. It falls back to an empty string when
        // the user has no catalogue entry.
        String userType = userCatalogue != null ? userCatalogue.getXiaoQuName() : "";
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_user_account, item.getUserMobile())
                .setText(R.id.tv_user_type, userType);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned whether or not
        // a community name exists.
        if (TextUtils.isEmpty(userType)) {
            helper.getView(R.id.tv_user_type).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_user_type).setVisibility(View.VISIBLE);
        }
        // The selector appears only for UNREAD and UNSURE notices. Its selected state mirrors the
        // item's select flag each time the row is bound.
        ivSelect.setVisibility(noticeTypeEnum == PropertyNoticeTypeEnum.UNREAD || noticeTypeEnum == PropertyNoticeTypeEnum.UNSURE
                ? View.VISIBLE : View.GONE);
        ivSelect.setSelected(item.isSelect());
    }
}
