/*
 * Fills one list row from a DeviceNew. In edit mode it also wires the row to open the device for
 * editing, and its delete button to report the device id and the row's position. initView inflates
 * and wires the row and then calls updateData, which later binds of the same row may call alone.
 */
package com.jh.device.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.device.activity.DeviceAddActivity;
import com.jh.device.interfaces.IDeviceDeleteListener;
import com.jh.device.model.DeviceNew;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * One device of the store's list: its name, type, SN and place, and the day it is shown for.
 * Where the list is editable, tapping opens the device for editing and the delete button asks to
 * delete it.
 */
public class DeviceListItem extends LinearLayout {
    private TextView name;
    private TextView type;
    private TextView sn;
    private TextView date;
    private View delete;
    private DeviceNew model;

    public DeviceListItem(Context context) {
        super(context);
    }

    /**
     * Must run once and before updateData, because it inflates the layout into this view and
     * updateData needs the text views it finds.
     */
    public void initView(final Context context, final IDeviceDeleteListener deleteListener, boolean isEdit,
                         String code, final String storeId, DeviceNew data) {
        LayoutInflater.from(context).inflate(R.layout.device_list_item, this);
        name = findViewById(R.id.device_item_name);
        type = findViewById(R.id.device_item_type);
        sn = findViewById(R.id.device_item_sn);
        date = findViewById(R.id.device_item_date);
        delete = findViewById(R.id.device_item_delete);
        delete.setVisibility(isEdit ? VISIBLE : GONE);
        if (isEdit) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads model at tap time, so after a rebind the row opens the device it now
                    // shows.
                    DeviceAddActivity.startActivity(context, storeId, model.getId());
                }
            });
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup parent = (ViewGroup) getParent();
                    // The position is the row's index among its parent's children, or -1 when it
                    // has no parent.
                    deleteListener.deleteDevice(model.getId(), parent == null ? -1 : parent.indexOfChild(DeviceListItem.this));
                }
            });
        }
        updateData(data);
    }

    public void updateData(DeviceNew data) {
        model = data;
        name.setText(data.getName());
        type.setText(data.getLegendName());
        // A null SN shows the label alone.
        sn.setText("SN：" + (data.getSN() == null ? "" : data.getSN()));
        date.setText(data.getChoiceDate() == null ? "" : data.getChoiceDate());
        // Counts each bind on the data object itself.
        data.setLoadTimes(data.getLoadTimes() + 1);
    }
}
