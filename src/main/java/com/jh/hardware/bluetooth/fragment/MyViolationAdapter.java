/*
 * Binds violation entries into item_violation_layout rows: plate, type, time and person name as
 * text, an image whose fallback drawable depends on the violation title, and a fixed red status
 * label. The status styling runs last, so every row ends with the same status look regardless of
 * the data.
 */
package com.jh.hardware.bluetooth.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListResponse;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.List;

public class MyViolationAdapter extends BaseQuickAdapter<GetCarStoreViolationListResponse.ContentBean, BaseViewHolder> {
    private final List dataList;

    public MyViolationAdapter(List data) {
        super(R.layout.item_violation_layout, data);
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCarStoreViolationListResponse.ContentBean item) {
        TextView car_number = helper.getView(R.id.tv_car_number);
        car_number.setText(item.getPlateNumber());
        TextView car_state_text = helper.getView(R.id.tv_car_state);
        car_state_text.setText(item.getPlateState());
        TextView car_violation_type = helper.getView(R.id.tv_car_violation_type);
        car_violation_type.setText(item.getTitle());
        TextView car_time = helper.getView(R.id.tv_car_violation_time);
        car_time.setText(item.getTime());
        TextView person_name = helper.getView(R.id.tv_car_violation_person_name);
        person_name.setText(item.getName());
        //设置图片
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (TextUtils.isEmpty(item.getPicture())) {
                // An empty picture is replaced in the item itself with a fixed URL, so the loader
                // always gets a non-empty url and later binds of this item see the new value;
                // failed loads fall back to the error drawable.
                item.setPicture("https://error.png");
            }
            // The title only chooses the error drawable; an unmatched title uses the same drawable
            // as "车辆轨迹异常", and every branch rounds the corners by 4.
            switch (item.getTitle()) {
                case "未系安全带":
                    JHImageLoader.with(mContext).url(item.getPicture()).error(R.drawable.ble_new_safe_tip).rectRoundCorner(4).into(helper.getView(R.id.img_violation_pic));
                    break;
                case "车辆轨迹异常":
                    JHImageLoader.with(mContext).url(item.getPicture()).error(R.drawable.ble_new_out_area).rectRoundCorner(4).into(helper.getView(R.id.img_violation_pic));
                    break;
                case "超速":
                    JHImageLoader.with(mContext).url(item.getPicture()).error(R.drawable.ble_new_speed_over_limit).rectRoundCorner(4).into(helper.getView(R.id.img_violation_pic));
                    break;
                case "坐站姿异常":
                    JHImageLoader.with(mContext).url(item.getPicture()).error(R.drawable.ble_new_sit_down_exception).rectRoundCorner(4).into(helper.getView(R.id.img_violation_pic));
                    break;
                default:
                    JHImageLoader.with(mContext).url(item.getPicture()).error(R.drawable.ble_new_out_area).rectRoundCorner(4).into(helper.getView(R.id.img_violation_pic));
                    break;
            }
        }

        //设置车辆状态样式
        car_state_text.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ble_car_status_red));
        car_state_text.setTextColor(Color.parseColor("#FFFA5555"));
        car_state_text.setText("违规");
    }
}
