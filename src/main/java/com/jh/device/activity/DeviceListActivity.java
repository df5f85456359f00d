/*
 * Lists the smart devices of one store, filtered by device type, and lets the user add devices,
 * delete them and pick a date for the shown devices. All data passes through DeviceListPresenter.
 * loadData, the type popup and the delete confirmation ask it for work, and it answers through
 * onDeviceListFinished, onDeviceTypeListFinished and onDeviceDeleteFinished. Each answer rebuilds
 * or refreshes the views. initView requests the type list without a dialog, and tapping the picker
 * requests it again while it is still empty. storeId and orgId come from the launching intent, and
 * every list request uses them together with the current type filter.
 */
package com.jh.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.CommonUtils;
import com.jh.device.interfaces.DeviceListInterface;
import com.jh.device.interfaces.DialogChangeInterface;
import com.jh.device.interfaces.IDeviceDeleteListener;
import com.jh.device.interfaces.IGetPatrolPowClickBack;
import com.jh.device.model.Device;
import com.jh.device.model.DeviceNew;
import com.jh.device.model.IntelligenceDevice;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceListDto;
import com.jh.device.net.returndto.DeviceTypeListDto;
import com.jh.device.presenter.DeviceListPresenter;
import com.jh.device.utils.AnimalUtils;
import com.jh.device.utils.PatrolDialogFrameUtils;
import com.jh.device.utils.PatrolDialogUtils;
import com.jh.device.utils.PatrolPowUtil;
import com.jh.device.view.CustomerCalendarView;
import com.jh.device.view.DeviceListItem;
import com.jh.net.NetStatus;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 智能设备列表管理
 */
public class DeviceListActivity extends PatrolBaseFrushListActivity implements IGetPatrolPowClickBack, IDeviceDeleteListener, DialogChangeInterface, CustomerCalendarView.CalendarClickInterface, DeviceListInterface {
    /**
     * Holds one DeviceListItem view per device. initData empties and refills it in the same order
     * as itemViewList.
     */
    private LinearLayout device_content;
    private ScrollView device_scrollview;

    private LinearLayout device_choice;
    private LinearLayout device_month;

    private TextView device_type;
    private TextView tv_history;

    /**
     * The current type selection, whose legend name is shown in device_type; powClickBack replaces
     * it and onResume resets it.
     */
    private Device device = null;

    /**
     * Read from the intent in onCreate; getStringExtra yields null when the extra is absent, and
     * rightImageClick rejects that through TextUtils.isEmpty.
     */
    private String storeId = "";
    private String orgId = "";
    /**
     * Built in onCreate from two values of storeConfigure.xml joined by a dash, and passed to
     * every list item.
     */
    private String code = "";

    /**
     * Set when the picker is tapped before the types have arrived, so that initTypeList opens the
     * popup once they load. Nothing in this class sets it back to false.
     */
    boolean isShowPow = false;
    /**
     * Defaults to true when the intent has no isEdit extra. It decides whether the add icon is set
     * and is passed to each item.
     */
    private boolean isEdit = true;//是否可编辑状态

    /**
     * Parallel to deviceList by index; frushView only updates items while both lists have the same
     * size.
     */
    private List<DeviceListItem> itemViewList = new ArrayList();
    private List<DeviceNew> deviceList = new ArrayList();
    private List<Device> typeList = new ArrayList();
    private CustomerCalendarView calendarView;

    private String nowDelDeviceId = "";//删除选中设备id
    /**
     * The type filter sent with every getList call. It is set in onCreate and onResume and
     * changed by powClickBack.
     */
    private String choiceDelDeviceId = "";//选中设备id

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Sets storeId and orgId but not isEdit, so screens opened this way start in editable mode.
     */
    public static void startDeviceListActivity(Context context, String storeId, String orgId) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    DeviceListPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_device_list1);
        mPresenter = new DeviceListPresenter(this);
        // Before any type is chosen, the all-devices entry is both the selection and the list
        // filter.
        device = new Device("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "全部设备");
        choiceDelDeviceId = "00000000-0000-0000-0000-000000000000";
        code = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel") + "-" + AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        storeId = getIntent().getStringExtra("storeId");
        orgId = getIntent().getStringExtra("orgId");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        //初始化界面
        initBaseView();
    }

    @Override
    public void initView() {
        super.initView();
        device_scrollview = (ScrollView) findViewById(R.id.device_scrollview);
        device_choice = (LinearLayout) findViewById(R.id.device_choice);
        device_type = (TextView) findViewById(R.id.device_type);
        tv_history = (TextView) findViewById(R.id.tv_history);
        device_month = (LinearLayout) findViewById(R.id.device_month);
        calendarView = (CustomerCalendarView) findViewById(R.id.calendarView);
        tv_history = (TextView) findViewById(R.id.tv_history);
        device_content = (LinearLayout) findViewById(R.id.device_content);

        device_choice.setOnClickListener(this);
        if (isEdit) {
            // Theme index 5 gets the dark add icon and any other index the white one; with isEdit
            // false no add icon is set at all.
            if (CommonUtils.getThemeIndex(this) == 5) {
                this.setRightImage(UniversalImageUtils.getInstance().getIconAddDark());
            } else {
                this.setRightImage(UniversalImageUtils.getInstance().getIconAddWhite());
            }
        }
        tv_history.setOnClickListener(this);
        device_month.setOnClickListener(this);
        // The retry button on the empty view reruns loadData, which checks the network again
        // first.
        device_empty_frush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        forbidFrush(0);
        //加载设备类型数据
        loadTypeData(false);
        //加载设备列表数据
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_choice) {
            // While no types are loaded, a tap fetches them with a progress dialog and sets
            // isShowPow, so the popup opens when they arrive.
            if (typeList.size() == 0) {//如果当前为0，则去获取数据
                isShowPow = true;
                loadTypeData(true);
            } else {
                // This popup is anchored on device_choice, while the delayed popup in initTypeList
                // is anchored on device_type.
                PatrolPowUtil.getInStance().showPatrolPow(this, device_choice, typeList, changeToString(typeList), this);
            }
        } else if (v.getId() == R.id.tv_history) {
            calendarView.setInterface(this);
            // Shows the calendar over the month bar with a 500 ms animation; both hide calls use
            // 100 ms.
            AnimalUtils.toShowViewAnimal(calendarView, device_month, 500);

        } else if (v.getId() == R.id.device_month) {
            AnimalUtils.toHiddenViewAnimal(calendarView, device_month, 100);
        }
    }

    /**
     * Maps each type to its legend name in the same order, so a popup position matches the same
     * index in typeList.
     */
    private List<String> changeToString(List<Device> typeList) {
        List<String> strList = new ArrayList<>();
        for (Device device : typeList) {
            strList.add(device.getLegendName());
        }
        return strList;
    }


    @Override
    public void loadData() {
        super.loadData();
        // Without a network, shows the no-network empty view (type 1) and sends no request.
        if (!NetStatus.hasNet(this)) {
            hiddenDeviceList(1);
        } else {
            mPresenter.getList(storeId, orgId, choiceDelDeviceId);
        }
    }

    /**
     * Rebuilds the list from scratch. A null dto, null content or empty content shows the no-data
     * view (type 2). Otherwise every old item view is dropped, one new DeviceListItem is made per
     * device, and the scroll returns to the top.
     */
    private void initData(DeviceListDto data) {
        if (data == null || data.getContent() == null) {
            hiddenDeviceList(2);
            return;
        }
        deviceList.clear();
        deviceList.addAll(data.getContent());
        if (deviceList != null && deviceList.size() > 0) {
            device_scrollview.setVisibility(View.VISIBLE);
            device_list_empty.setVisibility(View.GONE);
            itemViewList.clear();
            device_content.removeAllViews();
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceNew model = deviceList.get(i);
                DeviceListItem itemView = new DeviceListItem(this);
                itemView.initView(this, this, isEdit, code, storeId, model);
                itemViewList.add(itemView);
                device_content.addView(itemView);
            }
            device_scrollview.smoothScrollTo(0, 0);
        } else {
            hiddenDeviceList(2);
        }
    }

    /**
     * Type 1 shows the no-network message and any other value the no-data message; either way the
     * refresh UI stops and the scroll view is hidden.
     */
    public void hiddenDeviceList(int type) {
        hiddenFrushUi();
        device_list_empty.setVisibility(View.VISIBLE);
        if (type == 1) {
            device_list_empty_nonet.setVisibility(View.VISIBLE);
            device_list_empty_nodata.setVisibility(View.GONE);
        } else {
            device_list_empty_nonet.setVisibility(View.GONE);
            device_list_empty_nodata.setVisibility(View.VISIBLE);
        }
        device_scrollview.setVisibility(View.GONE);
    }

    /**
     * Pushes the current deviceList data into the existing item views without recreating them. It
     * does nothing unless both lists are non-empty and equal in size, for example 4 items built by
     * initData for 4 devices.
     */
    private void frushView() {
        if (itemViewList != null && itemViewList.size() > 0) {
            if (deviceList != null && deviceList.size() > 0 && itemViewList.size() == deviceList.size()) {
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceListItem itemView = itemViewList.get(i);
                    itemView.updateData(deviceList.get(i));
                }
            }
        }
    }


    /**
     * Description: 加载设备类型数据
     */
    private void loadTypeData(boolean isShowDailog) {
        if (isShowDailog) {
            PatrolDialogUtils.showDialogProgress(this, "加载中，请稍后...");
        }

        mPresenter.getTypeList();
    }

    /**
     * A null dto or null content leaves the previous typeList as it was. An empty result clears it
     * and adds nothing, so the next picker tap fetches again. A non-empty result gets the
     * all-devices entry inserted at index 0, so 3 server types become 4 popup rows.
     */
    private void initTypeList(DeviceTypeListDto data) {
        if (data == null || data.getContent() == null ) {
            return;
        }
        typeList.clear();
        typeList.addAll(data.getContent());

        if (typeList != null && typeList.size() > 0) {
            typeList.add(0, new Device("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "全部设备"));
            if (isShowPow) {
                PatrolPowUtil.getInStance().showPatrolPow(this, device_type, typeList, changeToString(typeList), this);
            }
        }
    }

    /**
     * Description: 点击事件重写
     */
    @Override
    public void rightImageClick() {
        super.rightImageClick();
        // Adding needs a store: a null or empty storeId shows an error instead of opening
        // DeviceAddActivity.
        if(TextUtils.isEmpty(storeId)){
            showMessage(this,"获取门店信息异常");
            return;
        }
        DeviceAddActivity.startActivity(this, storeId, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label and choiceDelDeviceId are both reset to all devices, so later reloads match
        // the label.
        device = new Device("00000000-0000-0000-0000-000000000000", "0", "全部设备");
        choiceDelDeviceId = "00000000-0000-0000-0000-000000000000";
        device_type.setText(device.getLegendName());
    }

    /**
     * Description: 类型弹出框点击回调
     */
    @Override
    public void powClickBack(Object object, int positon) {
        // The object is cast to Device, so the popup must hand back elements of typeList. The
        // chosen id becomes the filter, and the list reloads at once.
        device = (Device) object;
        device_type.setText(device.getLegendName());
        choiceDelDeviceId = device.getId();
        mPresenter.getList(storeId, orgId, choiceDelDeviceId);
    }

    @Override
    public void powClickCancle() {

    }

    /**
     * The event payload is ignored: each call reloads the list with the current filter. The null
     * check covers a call that arrives before onCreate has created the presenter.
     */
    public void onEventMainThread(IntelligenceDevice deviceId) {
        //刷新当前列表
        if (null != mPresenter) {
            mPresenter.getList(storeId, orgId, choiceDelDeviceId);
        }
    }

    @Override
    public void deleteDevice(String deviceId, int itemPosition) {
        // Only remembers the device id; itemPosition is not used. The delete request is sent from
        // clickTrueBtn once the confirmation dialog is accepted.
        nowDelDeviceId = deviceId;
        PatrolDialogFrameUtils dialog = new PatrolDialogFrameUtils();
        dialog.showDialogProgress(this, "确定删除该设备?", this);
    }

    /**
     * Description: 删除弹出框点击回调
     */
    @Override
    public void clickTrueBtn() {
        // Deletes the device whose id the most recent deleteDevice call stored.
        mPresenter.delDevice(nowDelDeviceId);
    }

    @Override
    public void clickFalseBtn() {

    }

    private void delSussess(BaseReturnDto data) {
        // Concatenating with "" turns a null message into the text null. The list is then reloaded
        // from the server rather than the item being removed locally.
        showMessage(this, "" + data.getMessage());
        //刷新当前列表
        mPresenter.getList(storeId, orgId, choiceDelDeviceId);
    }

    @Override
    public void cancleChoice(String time) {
        AnimalUtils.toHiddenViewAnimal(calendarView, device_month, 100);
    }

    @Override
    public void sureChoice(String date) {
        AnimalUtils.toHiddenViewAnimal(calendarView, device_month, 100);
        // Strips every dash from the chosen date and resets each device's load counter to 0, then
        // refreshes the existing item views in place.
        for (DeviceNew model : deviceList) {
            model.setLoadTimes(0);
            model.setChoiceDate(date.replaceAll("-", ""));
        }
        frushView();
    }

    @Override
    public void showMessage(String msg) {
        showMessage(this, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The presenter delivers results here, and each callback hands them to its private builder;
     * the type-list and delete callbacks below work the same way.
     */
    @Override
    public void onDeviceListFinished(DeviceListDto data) {
        initData(data);

    }

    @Override
    public void onDeviceTypeListFinished(DeviceTypeListDto data) {
        initTypeList(data);
    }

    @Override
    public void onDeviceDeleteFinished(BaseReturnDto data) {
        delSussess(data);
    }

    /**
     * Progress dialog hooks for the presenter, using the same PatrolDialogUtils calls that
     * loadTypeData uses.
     */
    @Override
    public void showDialog() {
        PatrolDialogUtils.showDialogProgress(this, "加载中，请稍后...");
    }

    @Override
    public void hiddenDialog() {
        PatrolDialogUtils.hiddenDialogProgress();
    }
}
