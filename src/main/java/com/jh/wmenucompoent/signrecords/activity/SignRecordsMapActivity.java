/*
 * Shows one day of sign-in records on a map plus a detail panel. WorkTrackListPersenter fetches
 * the records for bizType, orgId, workDate and userId, and reports back through getWorkListSuccess
 * or getWorkListError. On success the entries are filtered into addressList and their start and
 * end points are marked. The data then goes to the map fragment and the detail fragment. Picking a
 * date in the detail fragment rebuilds workDate and repeats the request, which reuses the same
 * progress dialog and the same callbacks.
 */
package com.jh.wmenucompoent.signrecords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.wmenucompoent.persenter.WorkTrackListPersenter;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.signrecords.fragment.SignRecordsDetailFragment;
import com.jh.wmenucompoent.signrecords.fragment.SignRecordsMapFragment;
import com.jh.wmenucompoent.util.DeviceUtils;
import com.jh.wmenucompoent.view.IWorkTrackListView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 签到任务-地图页
 */
public class SignRecordsMapActivity extends JHFragmentActivity implements IWorkTrackListView, View.OnClickListener {

    private ImageView ivReturn;
    private FrameLayout flSign;
    private JHStateView svSign;
    private WorkTrackListPersenter persenter;
    private ProgressDialog progressDialog;
    private String bizType;
    private String orgId;

    private SignRecordsMapFragment mSignRecordsMap;
    private SignRecordsDetailFragment recordsDetailFragment;
    private List<ResSignRecords.DataListBean.WorkListBean> workListBeans = new ArrayList<>();
    /**
     * Entries drawn on the map; cleared and rebuilt on every successful load.
     */
    private List<ResSignRecords.DataListBean.WorkListBean> addressList = new ArrayList<>();
    /**
     * Request date in yyyy-MM-dd form: today at start, replaced whenever the detail fragment
     * reports a selected date.
     */
    private String workDate;
    /**
     * These stay 0 until a date is picked, and getWorkListSuccess treats any zero as "use today".
     */
    private int selectyear;
    private int selectMonth;
    private int selectDay;
    private String userId;


    /**
     * Without a userId extra, getStringExtra later yields null and that null is passed on to the
     * presenter and both fragments.
     */
    public static void toStartSignRecordsActivity(Context context, String bizType, String orgId) {
        Intent intent = new Intent(context, SignRecordsMapActivity.class);
        intent.putExtra("bizType", bizType);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    public static void toStartSignRecordsActivity(Context context, String bizType, String orgId,String userId) {
        Intent intent = new Intent(context, SignRecordsMapActivity.class);
        intent.putExtra("bizType", bizType);
        intent.putExtra("orgId", orgId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_records);
        ivReturn = (ImageView) findViewById(R.id.iv_sign_records_return);
        flSign = (FrameLayout) findViewById(R.id.fl_sign);
        svSign = (JHStateView) findViewById(R.id.sv_sign_records);
        ivReturn.setOnClickListener(this);
        workDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        bizType = getIntent().getStringExtra("bizType");
        orgId = getIntent().getStringExtra("orgId");
        userId = getIntent().getStringExtra("userId");

        persenter = new WorkTrackListPersenter(this, this);
        progressDialog = new ProgressDialog(this, getResources().getString(R.string.loading));
        progressDialog.setCancelable(true);
        // The request starts before the fragments are added; its result arrives later through the
        // IWorkTrackListView callbacks, which use both fragments.
        initData();
        initMapFragment();
        initSignDetailFragment();

    }


    private void initData() {
        // Shown on every request and dismissed in both the success and the error callback.
        progressDialog.show();
        persenter.getWorkList(bizType, orgId, workDate,userId);
    }

    /**
     * 初始化地图
     */
    private void initMapFragment() {
        mSignRecordsMap = SignRecordsMapFragment.getInstance();
        mSignRecordsMap.setUserId(userId);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_map, mSignRecordsMap).commit();
    }

    /**
     * 初始化签到记录视图
     */
    private void initSignDetailFragment() {
        recordsDetailFragment = SignRecordsDetailFragment.getInstance(orgId);
        recordsDetailFragment.setUserId(userId);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_sign, recordsDetailFragment).commit();
        recordsDetailFragment.setOnDateListener(new SignRecordsDetailFragment.OnDateListener() {
            @Override
            public void onSetSelectDate(int year, int month, int day) {
                selectyear = year;
                selectMonth = month;
                selectDay = day;
                // For example month 3, day 7 becomes "<year>-03-07", the same pattern as the
                // initial workDate.
                workDate = setDateDay(year, month, day, "-");
                initData();
            }
        });
    }


    @Override
    public void getWorkListSuccess(ResSignRecords dataListBeans) {
        progressDialog.dismiss();
        svSign.setVisibility(View.GONE);
        if (addressList != null) {
            addressList.clear();
        }
        // A success value of "0" shows the no-data state view; any other value, including null,
        // goes on to read the data.
        if (!"0".equals(dataListBeans.getSuccess())) {
            // With no data entry or no work list, nothing else changes beyond hiding the state
            // view.
            if (dataListBeans.getDataList() == null || dataListBeans.getDataList().size() <= 0 ||
                    dataListBeans.getDataList().get(0).getWorkList() == null) {
            } else {
                flSign.setVisibility(View.VISIBLE);
                List<ResSignRecords.DataListBean.WorkListBean> workListBeans = dataListBeans.getDataList().get(0).getWorkList();
                if (workListBeans != null && workListBeans.size() >= 0) {
                    // Unless the configured app id equals this value, the server list is reversed
                    // in place before filtering, so addressList follows the reversed order.
                    if (!"<APP_ID>"
                            .equals(AppSystem.getInstance().getAppConfigAppId())) {
                        Collections.reverse(workListBeans);
                    }
                }
                //进行数据筛选装载
                for (int i = 0; i < workListBeans.size(); i++) {
                    // Entries with type code "901" are kept in workListBeans but left off the map
                    // list.
                    if (!"901".equals(workListBeans.get(i).getTypeCode())) {
                        addressList.add(workListBeans.get(i));
                    }
                }
                // Both branches end up flagging the same records: unreversed, the first entry is
                // start and the last is end; reversed, the first (the server's last) is end and
                // the last (the server's first) is start.
                if ("<APP_ID>"
                        .equals(AppSystem.getInstance().getAppConfigAppId())) {
                    if (addressList != null && addressList.size() > 0) {
                        if (addressList.size() > 1) {
                            for (int i = 0; i < addressList.size(); i++) {
                                if (i == 0) {
                                    addressList.get(i).setStart(true);
                                } else if (i == addressList.size() - 1) {
                                    addressList.get(i).setEnd(true);
                                }
                            }
                        } else {
                            // A single map entry is marked only as start, never as end.
                            addressList.get(0).setStart(true);
                        }
                    }
                } else {
                    if (addressList != null && addressList.size() > 0) {
                        if (addressList.size() > 1) {
                            for (int i = 0; i < addressList.size(); i++) {
                                if (i == 0) {
                                    addressList.get(i).setEnd(true);
                                } else if (i == addressList.size() - 1) {
                                    addressList.get(i).setStart(true);
                                }
                            }
                        } else {
                            addressList.get(0).setStart(true);
                        }
                    }
                }
                //处理数据，设置开头位置
                boolean end = true;
                for (int j = 0; j < workListBeans.size(); j++) {
                    if (workListBeans.get(j).getDetailId() != null) {
                        for (int z = 0; z < addressList.size(); z++) {
                            if (addressList.get(z).isEnd()
                                    && workListBeans.get(j).getDetailId().equals(addressList.get(z).getDetailId())) {
                                if (end) {
                                    workListBeans.get(j).setEnd(true);
                                    end = false;
                                }
                            } else if (addressList.get(z).isStart()
                                    && workListBeans.get(j).getDetailId().equals(addressList.get(z).getDetailId())
                                    && workListBeans.size() - 1 == j) {
                                workListBeans.get(j).setStart(true);
                            }
                        }
                    }
                }

                // A picked date fills currentDate in dotted form, e.g. month 3, day 7 gives
                // "<year>.03.07"; otherwise today is formatted as yyyy.MM.dd.
                if (selectyear != 0 && selectMonth != 0 && selectDay != 0) {
                    dataListBeans.getDataList().get(0).setCurrentDate(setDateDay(selectyear, selectMonth, selectDay, "."));
                    recordsDetailFragment.setDate(selectyear, selectMonth, selectDay);
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                    Date currentDate = new Date(System.currentTimeMillis());
                    String format = dateFormat.format(currentDate);
                    dataListBeans.getDataList().get(0).setCurrentDate(format);
                    recordsDetailFragment.setDate(1, 2, 5);

                }

                // The map gets the filtered list and the head photo; the detail panel gets the
                // first data entry with the success flag and record type.
                mSignRecordsMap.setAddressList(addressList,
                        dataListBeans.getDataList().get(0).getHeadPhoto());
                recordsDetailFragment.setWorkData(dataListBeans.getDataList().get(0), dataListBeans.getSuccess(),
                        dataListBeans.getDataList().get(0).getRecordType());

            }

        } else {
            svSign.setVisibility(View.VISIBLE);
            svSign.setNoDataShow(false);
            // The placeholder image is sized 175 by 215 dp, converted to pixels for this screen.
            svSign.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175), DeviceUtils.dip2px(this, 215));
        }

    }


    /**
     * 设置日期格式
     */
    private String setDateDay(int year, int month, int day, String one) {
        String date = "";
        if (month < 10) {
            if (day < 10) {
                date = year + one + "0" + month + one + "0" + day;
            } else {
                date = year + one + "0" + month + one + day;
            }
        } else {
            if (day < 10) {
                date = year + one + month + one + "0" + day;
            } else {
                date = year + one + month + one + day;
            }
        }
        return date;
    }


    @Override
    public void getWorkListError(String msg) {

        // Same visible result as a success value of "0": dialog closed, no-data state view shown.
        progressDialog.dismiss();
        svSign.setVisibility(View.VISIBLE);
        svSign.setNoDataShow(false);
        svSign.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175), DeviceUtils.dip2px(this, 215));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sign_records_return) {
            finish();
        }
    }
}
