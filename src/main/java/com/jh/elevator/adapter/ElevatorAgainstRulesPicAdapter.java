/*
 * Binds one violation record per row: its ViolationDetail is loaded as a picture with rounded
 * corners and DeviceName is shown as the title. Tapping a row opens the image viewer over the
 * pictures of every record in this adapter, starting at the tapped row.
 */
package com.jh.elevator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.elevator.bean.GetStoreViolationsResponse;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;

/**
 * 电梯违反规定图片列表
 */
public class ElevatorAgainstRulesPicAdapter extends BaseQuickAdapter<GetStoreViolationsResponse.ViolationsContentDTO, BaseViewHolder> {

    public ElevatorAgainstRulesPicAdapter() {
        super(R.layout.item_camera_against_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetStoreViolationsResponse.ViolationsContentDTO bean) {
        ImageView imgIntelligentAgainstPic = (ImageView) helper.getView(R.id.img_intelligent_against_pic);
        TextView tvIntelligentAgainstPicTitle = (TextView) helper.getView(R.id.tv_intelligent_against_pic_title);

        JHImageLoader.with(mContext)
                .url(bean.ViolationDetail)
                .rectRoundCorner(4)
                .scale(1)
                .into(imgIntelligentAgainstPic);
        tvIntelligentAgainstPicTitle.setText(bean.DeviceName);

        //点击图片事件
        final ArrayList<String> picArrayList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            picArrayList.add(mData.get(i).ViolationDetail);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound.
                ImageShowActivity.startViewPic(mContext, picArrayList, helper.getPosition());
            }
        });
    }
}
