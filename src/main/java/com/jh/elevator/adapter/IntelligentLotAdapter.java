/*
 * Binds device entries into item_intelligent_lot_list rows: the type name, the device name after a
 * fixed label, and a state badge whose text, text color and background are chosen from
 * DeviceState. The settings button on each row is reported through BaseQuickAdapter's item-child
 * click listener.
 */
package com.jh.elevator.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.elevator.activity.IntelligentLotListActivity;
import com.jh.elevator.bean.IntelligentLotListResponseBean;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.List;

public class IntelligentLotAdapter extends BaseQuickAdapter<IntelligentLotListResponseBean.ContentDTO, BaseViewHolder> {

    /**
     * Screen width in pixels, read once in the constructor and reused for every row.
     */
    private final int deviceWidth;

    public IntelligentLotAdapter(IntelligentLotListActivity context, List<IntelligentLotListResponseBean.ContentDTO> data) {
        super(R.layout.item_intelligent_lot_list, data);
        deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
    }


    @Override
    protected void convert(BaseViewHolder helper, IntelligentLotListResponseBean.ContentDTO item) {
        helper.setText(R.id.tv_intelligent_lot_type, item.DeviceTypeName);

        TextView tvType = helper.getView(R.id.tv_intelligent_lot_type);
        // Caps the type label at the screen width less 148dp, which leaves 148dp of the row for
        // the other views. Example: 1080px at 3px per dp gives 1080 - 444 = 636px.
        tvType.setMaxWidth(deviceWidth - DensityUtil.dip2px(tvType.getContext(), 148f));

        helper.setText(R.id.img_intelligent_lot_device_name, "设备名称：" + item.DeviceName);
        TextView tvState = helper.getView(R.id.img_intelligent_lot_state);
        // States 1 and 2 each get their own label and their own drawable. Any other value,
        // including 0, shows the offline label with the gray drawable.
        if (item.DeviceState == 1) {
            tvState.setText("正常");
            tvState.setTextColor(Color.parseColor("#FF00B767"));
            tvState.setBackground(AppCompatResources.getDrawable(tvState.getContext(), R.drawable.intelligent_lot_status_blue));
        } else if (item.DeviceState == 2) {
            tvState.setText("异常");
            tvState.setTextColor(Color.parseColor("#FFFA5555"));
            tvState.setBackground(AppCompatResources.getDrawable(tvState.getContext(), R.drawable.intelligent_lot_status_red));
        } else {
            tvState.setText("离线");
            tvState.setTextColor(Color.parseColor("#FF99A0B6"));
            tvState.setBackground(AppCompatResources.getDrawable(tvState.getContext(), R.drawable.intelligent_lot_status_gray));
        }

        // A tap on the settings button is delivered through the item-child click listener, not the
        // row click.
        helper.addOnClickListener(R.id.img_intelligent_lot_setting);


    }
}
