/*
 * Fills each car-usage record row from a ContentBean. The name and open time are always shown, and
 * the operator name and code fall back to blank text. The State string picks one of three looks
 * for the status badge and the return-time block. Rows are recycled, so every branch sets the
 * visibility of the same views explicitly; a row reused from another state never keeps the wrong
 * visibility.
 */
package com.jh.hardware.bluetooth.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleCarUsageResponseBean;

import java.util.List;

public class BleCarUseRecordAdapter extends BaseQuickAdapter<BleCarUsageResponseBean.ContentBean, BaseViewHolder> {
    public BleCarUseRecordAdapter(List<BleCarUsageResponseBean.ContentBean> data) {
        super(R.layout.item_ble_user_car_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BleCarUsageResponseBean.ContentBean item) {


        ((TextView) helper.getView(R.id.tv_item_car_use_record_car_num_)).setText(item.Name);
        // State "0" means the car is in use: a green badge is shown, and the separator line and
        // return-time rows are hidden because there is no close time yet.
        if ("0".equals(item.State)) {
            //使用中
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setBackgroundResource(R.drawable.ble_common_green_bg);
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setText("使用中");
            helper.getView(R.id.tv_item_car_use_record_car_line_4).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_reminder)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_)).setVisibility(View.GONE);
        } else if ("1".equals(item.State)) {
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setBackgroundResource(R.drawable.ble_common_blue_bg);
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setText("已还");
            // State "1" means the car was returned: a blue badge is shown, the separator and
            // return-time rows are revealed, and the return time is filled from CloseTime.
            helper.getView(R.id.tv_item_car_use_record_car_line_4).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_reminder)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_)).setText(item.CloseTime);
        } else {
            ((TextView) helper.getView(R.id.tv_item_car_use_state)).setVisibility(View.INVISIBLE);
            // Any other State, including null because "0".equals(null) is false, hides the badge
            // with INVISIBLE so it keeps its space. The return block uses GONE so it takes no
            // space.
            helper.getView(R.id.tv_item_car_use_record_car_line_4).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_reminder)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_item_car_return_record_car_person_return_time_)).setVisibility(View.GONE);
        }
        // The explicit empty-string branches here and for OperatorCode clear text left behind by a
        // recycled row when the value is null or empty.
        if (!TextUtils.isEmpty(item.Operator)) {
            ((TextView) helper.getView(R.id.tv_item_car_use_record_car_person_)).setText(item.Operator);
        } else {
            ((TextView) helper.getView(R.id.tv_item_car_use_record_car_person_)).setText("");
        }
        if (!TextUtils.isEmpty(item.OperatorCode)) {
            ((TextView) helper.getView(R.id.tv_item_car_use_record_car_person_work_num)).setText(item.OperatorCode);
        } else {
            ((TextView) helper.getView(R.id.tv_item_car_use_record_car_person_work_num)).setText("");
        }
        ((TextView) helper.getView(R.id.tv_item_car_use_record_car_person_use_time_)).setText(item.OpenTime);
    }
}
