/*
 * Backs a list view of scanned lock devices and batches updates so the screen refreshes at most
 * once a second. addDevice records each reading in a history kept per device id. If the device's
 * address is already listed, it updates that row's RSSI at once; otherwise it parks the device in
 * a pending buffer. A Handler fires every 1000 ms on the looper of the thread that built the
 * adapter. Each tick merges the buffer into the displayed list, sorts by strongest signal,
 * notifies the view and re-arms itself until stopUpdateView removes the pending message.
 */
package com.jh.warelockcomponent.adpater;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dh.bluelock.object.LEDevice;
import com.jh.warelockcomponent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAdapter extends BaseAdapter {
    /**
     * Rows shown by the view, put in descending RSSI order after each timer merge.
     */
    private List<LEDevice> list;
    private Context mContext;
    /**
     * New addresses wait here until the next tick; the same address may be buffered twice, and the
     * merge then turns the second copy into an RSSI update.
     */
    private List<LEDevice> tempList;
    /**
     * Every reading per device id, never trimmed, used only for the average shown in getView.
     */
    private Map<String, List<Integer>> deviceIdMapRssi;
    private Handler mHandler;
    private final int MSG_WHAT_UPDATE_DEVICE_VIEW = 1;
    private final int DELAY_TIME = 1000;

    public DeviceAdapter(Context context) {
        mContext = context;
        list = new ArrayList<LEDevice>();
        tempList = new ArrayList<LEDevice>();
        deviceIdMapRssi = new HashMap<String, List<Integer>>();
        // The refresh loop starts as soon as the adapter is constructed; callers halt it with
        // stopUpdateView.
        initHandler();
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_WHAT_UPDATE_DEVICE_VIEW:
                        // Copying and then clearing empties the buffer in one step, so the loop
                        // below works on a fixed snapshot.
                        List<LEDevice> list1 = new ArrayList<LEDevice>();
                        list1.addAll(tempList);
                        tempList.clear();
                        for (int i = 0; i < list1.size(); i++) {
                            boolean isFind = false;
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getDeviceAddr().equals(list1.get(i).getDeviceAddr())) {
                                    list.get(j).setRssi(list1.get(i).getRssi());
                                    isFind = true;
                                    break;
                                }
                            }
                            // Example: the buffer holds A(-70) then A(-65) and A is not listed;
                            // the first pass appends A, the second finds it and sets -65, so A
                            // appears once.
                            if (!isFind) {
                                list.add(list1.get(i));
                            }
                        }
                        Collections.sort(list, comparator);
                        notifyDataSetChanged();
                        // Re-arming here keeps the one-second cycle going; without it the list
                        // would refresh only once.
                        startUpdateView();
                        break;
                }
            }
        };
        startUpdateView();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the view gets no stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new one is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item, null);
        }
        LEDevice device = list.get(position);
        TextView deviceNameTxtView = (TextView) convertView.findViewById(R.id.deviceNameTxtView);
        TextView deviceMacTxtView = (TextView) convertView.findViewById(R.id.deviceMacTxtView);
        deviceNameTxtView.setText(device.getDeviceName());
        // The current RSSI is the latest reading matched by address, while the average comes from
        // the history keyed by device id.
        deviceMacTxtView.setText(device.getDeviceAddr() + "  rssi: " + device.getRssi() + " average: " +
                getAverageRssi(device.getDeviceId()));
        return convertView;
    }

    public List<LEDevice> getList() {
        return list;
    }

    public void setList(List<LEDevice> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A listed row gets the new RSSI immediately but without a notify; the change shows at the
     * next tick's notifyDataSetChanged.
     */
    public void addDevice(LEDevice device) {
        addDeviceRssi(device.getDeviceId(), device.getRssi());
        for (int i = 0; i < list.size(); i++) {
            if (device.getDeviceAddr().equals(list.get(i).getDeviceAddr())) {
                list.get(i).setRssi(device.getRssi());
                return;
            }
        }
        tempList.add(device);
    }

    public void addDeviceRssi(String id, int rssi) {
        List<Integer> list = deviceIdMapRssi.get(id);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<Integer>());
            deviceIdMapRssi.put(id, list);
        }
        list.add(rssi);
    }

    public int getAverageRssi(String id) {
        int ave = 0;
        List<Integer> list = deviceIdMapRssi.get(id);
        if (list != null && list.size() > 0) {
            int totla = 0;
            for (int i = 0; i < list.size(); i++) {
                totla += list.get(i);
            }
            // Integer division truncates toward zero: readings -60 and -61 sum to -121 and average
            // -60; an unknown or empty id yields 0.
            ave = totla / list.size();
        }
        return ave;
    }

    public void stopUpdateView() {
        mHandler.removeMessages(MSG_WHAT_UPDATE_DEVICE_VIEW);
    }

    public void startUpdateView() {
        // Removing first keeps at most one pending tick, so repeated calls restart the delay
        // rather than adding extra refreshes.
        mHandler.removeMessages(MSG_WHAT_UPDATE_DEVICE_VIEW);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE_DEVICE_VIEW, DELAY_TIME);
    }

    // Sorts devices by descending signal strength
    Comparator<LEDevice> comparator = new Comparator<LEDevice>() {

        @Override
        public int compare(LEDevice device1, LEDevice device2) {
            int rssi1 = device1.getRssi();
            int rssi2 = device2.getRssi();
            if (rssi1 < rssi2) {
                return 1;
            } else if (rssi1 == rssi2) {
                return 0;
            } else
                return -1;
        }
    };
}
