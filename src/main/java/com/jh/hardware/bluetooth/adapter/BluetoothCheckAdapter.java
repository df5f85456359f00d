/*
 * Shows one row per scanned Bluetooth device, with its name, signal strength, remaining open
 * count, and open, close and scan buttons. The first time an item is bound, the code posts a
 * password request keyed by the current user id and by the device name used as the SN code. A
 * successful reply is stored on the item and marks it as requested, so later binds only restyle
 * the buttons. Because replies arrive asynchronously, each row is tagged with its item and
 * restyled only while it still shows that item. Button taps go to one ClickOperaListener, and only
 * when the item's passwords and count allow the action.
 */
package com.jh.hardware.bluetooth.adapter;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.bean.ContextDTO;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleGetCarPasswordBySNReq;
import com.jh.hardware.bluetooth.model.BleGetCarPasswordBySNRes;
import com.jh.hardware.bluetooth.model.BluetoothCheckBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.List;

public class BluetoothCheckAdapter extends BaseQuickAdapter<BluetoothCheckBean, BaseViewHolder> {

    /**
     * Only the layout is given here; rows come from setData.
     */
    public BluetoothCheckAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, final BluetoothCheckBean item) {

        //设备信息
        BluetoothDevice bluetoothDevice = item.getBluetoothDevice();
        // setOpenDataButtonIfBound compares this tag by reference, which drops replies meant for
        // an item whose row has since been recycled.
        helper.itemView.setTag(R.id.tv_device_remainingCount, item);

        ((TextView) helper.getView(R.id.tv_device_name)).setText(bluetoothDevice.getName());

        ((TextView) helper.getView(R.id.tv_device_rssi)).setText("信号强度：" + item.getmRssi());

        helper.getView(R.id.tv_device_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open acts only with a non-empty open password and a count above zero. Otherwise
                // the tap does nothing, matching the grey style set in setOpenDataButton.
                if (!TextUtils.isEmpty(item.getSNPasswordOpen()) && item.getRemainingCount() > 0) {
                    if (mClickOperaListener != null) {
                        mClickOperaListener.onClickOpenOrClose(true, item);
                    }
                }
            }
        });

        helper.getView(R.id.tv_device_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close needs only the close password and has no count check, so it still works
                // after the count reaches zero.
                if (!TextUtils.isEmpty(item.getSNPasswordClose())) {
                    if (mClickOperaListener != null) {
                        mClickOperaListener.onClickOpenOrClose(false, item);
                    }
                }
            }
        });
        helper.getView(R.id.tv_device_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scan requires the close password plus a positive count before calling
                // onClickScan.
                if (!TextUtils.isEmpty(item.getSNPasswordClose()) && item.getRemainingCount() > 0) {
                    if (mClickOperaListener != null) {
                        mClickOperaListener.onClickScan(item);
                    }
                }
            }
        });

        // requestData is set only by a successful response. After a failed or unsuccessful
        // request, the item is requested again the next time it is bound.
        if (item.isRequestData()) {
            setOpenDataButton(helper, item);
        } else {
            BleGetCarPasswordBySNReq req = new BleGetCarPasswordBySNReq();
            req.setUserId(ContextDTO.getUserId());
            req.setSNCodes(item.getBluetoothDevice().getName());
            HttpRequestUtils.postHttpData(req, BleHttpUtil.bulkGetCarPasswordBySN(), new ICallBack<BleGetCarPasswordBySNRes>() {
                @Override
                public void success(BleGetCarPasswordBySNRes bleGetCarPasswordBySNRes) {
                    // An unsuccessful response leaves the item unflagged and its fields unchanged.
                    if (bleGetCarPasswordBySNRes.isIsSuccess()) {
                        item.setRequestData(true);
                        // A null content throws on the first getter. The item then stays flagged
                        // as requested, keeps the count and passwords it held before, and its
                        // buttons are restyled from those values.
                        try {
                            item.setRemainingCount(bleGetCarPasswordBySNRes.getContent().getRemainingCount());
                            item.setSNPasswordOpen(bleGetCarPasswordBySNRes.getContent().getSNPasswordOpen());
                            item.setSNPasswordClose(bleGetCarPasswordBySNRes.getContent().getSNPasswordClose());
                        } catch (Exception e) {
                            //内容空指针
                            setOpenDataButtonIfBound(helper, item);
                        }

                    }
                    // This restyle runs for both successful and unsuccessful responses, but only
                    // while the row is still bound to this item.
                    setOpenDataButtonIfBound(helper, item);
                }

                @Override
                public void fail(String s, boolean b) {
                    // On a network failure the item stays unrequested, and its buttons are
                    // restyled from its current values.
                    setOpenDataButtonIfBound(helper, item);
                }
            }, BleGetCarPasswordBySNRes.class);
        }

    }

    /**
     * 设置界面显示状态
     *
     * @param helper
     * @param item
     */

    private void setOpenDataButton(BaseViewHolder helper, BluetoothCheckBean item) {
        //可开启/关闭的次数
        ((TextView) helper.getView(R.id.tv_device_remainingCount)).setText("剩余开启次数：" + item.getRemainingCount() + "次");
        // An empty open password greys open and scan. Otherwise a count of zero or less greys
        // them, so password "x" with count 0 is still grey. Only a password with a positive count
        // gives white text on the open background.
        if (TextUtils.isEmpty(item.getSNPasswordOpen())) {
            ((TextView) helper.getView(R.id.tv_device_open)).setTextColor(Color.parseColor("#D5D5D5"));
            ((TextView) helper.getView(R.id.tv_device_open)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_close_bg);

            ((TextView) helper.getView(R.id.tv_device_scan)).setTextColor(Color.parseColor("#D5D5D5"));
            ((TextView) helper.getView(R.id.tv_device_scan)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_close_bg);
        } else if (item.getRemainingCount() <= 0) {
            ((TextView) helper.getView(R.id.tv_device_open)).setTextColor(Color.parseColor("#D5D5D5"));
            ((TextView) helper.getView(R.id.tv_device_open)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_close_bg);

            ((TextView) helper.getView(R.id.tv_device_scan)).setTextColor(Color.parseColor("#D5D5D5"));
            ((TextView) helper.getView(R.id.tv_device_scan)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_close_bg);
        } else {
            ((TextView) helper.getView(R.id.tv_device_open)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_device_open)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_open_bg);

            ((TextView) helper.getView(R.id.tv_device_scan)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_device_scan)).setBackgroundResource(R.drawable.shape_bluetooth_check_item_open_bg);
        }
    }

    private void setOpenDataButtonIfBound(BaseViewHolder helper, BluetoothCheckBean item) {
        if (helper.itemView.getTag(R.id.tv_device_remainingCount) == item) {
            setOpenDataButton(helper, item);
        }
    }

    /**
     * Replaces the backing list reference and redraws every row. Beans already flagged as
     * requested keep their data, while new bean objects start a request when they are bound.
     */
    public void setData(List<BluetoothCheckBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 点击开关门
     */

    public interface ClickOperaListener {


        /**
         * isOpen is true for the open button and false for the close button.
         */
        public void onClickOpenOrClose(boolean isOpen, BluetoothCheckBean bluetoothCheckBean);

        public void onClickScan(BluetoothCheckBean bluetoothCheckBean);
    }

    /**
     * Holds a single listener; while it is null, taps on all three buttons are ignored.
     */
    private ClickOperaListener mClickOperaListener;

    /**
     * 点击开关门的监听
     */

    public void setOnClickOperaListener(ClickOperaListener clickOperaListener) {
        this.mClickOperaListener = clickOperaListener;
    }

}
