/*
 * Shows one day's attendance counts for a store's subordinates and lets the user pick another day
 * from a calendar. onViewCreated builds the views, creates the presenter and asks it for today's
 * counts in yyyy-MM-dd form. A clicked day that is today or earlier is formatted the same way and
 * queried with a loading dialog, while a later day clears the counts without a request. The
 * presenter calls back success, which stores the result and shows the three counts, or fail, which
 * hides the rows and shows an empty or no-network state. Tapping a row with a nonzero count opens
 * the detail list for that day and state.
 */
package com.jh.wmenucompoent.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jh.calendar.CommonCalendarView;
import com.jh.calendar.view.CustomeCalendarView;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.wmenucompoent.activities.SubordinateClockInformationActivity;
import com.jh.wmenucompoent.persenter.SubordinateWorkPresenter;
import com.jh.wmenucompoent.resp.SubordinateWorkResult;
import com.jh.wmenucompoent.view.ISubordinateWorkView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @description: 下属上班
 */
public class SubordinateWorkFragment extends BaseCollectFragment implements ISubordinateWorkView, View.OnClickListener {
    /**
     * Argument key for the store org id, written by getInstance and read in onViewCreated.
     */
    public static final String BUNDLE_STING_STORE_ORGID = "bundle_sting_store_orgid";
    private FrameLayout fl_calendar;
    private LinearLayout ll_clock_all, ll_clock_normal, ll_clock_late;
    private TextView tv_clock_all_count, tv_clock_normal_count, tv_clock_late_count;
    private SubordinateWorkPresenter presenter;
    private String storeOrgId;
    /**
     * Day last sent to the presenter, as yyyy-MM-dd. It is also passed to the detail list so the
     * list matches the counts shown.
     */
    private String checkTime;
    private PbStateView no_data;
    /**
     * Captured when the fragment is created and used as today when judging whether a clicked day
     * is in the future.
     */
    Calendar todayCalendar = Calendar.getInstance();
    private ProgressDialog progressDialog;
    /**
     * Last successful response. It is null before one arrives and after a future day is picked.
     */
    private SubordinateWorkResult result;

    public static SubordinateWorkFragment getInstance(String shopId) {
        SubordinateWorkFragment fragment = new SubordinateWorkFragment();
        Bundle args = new Bundle();
        args.putString(SubordinateWorkFragment.BUNDLE_STING_STORE_ORGID, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subordinate_work, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        presenter = new SubordinateWorkPresenter(this);
        // The first query runs without showing the dialog.
        storeOrgId = getArguments().getString(SubordinateWorkFragment.BUNDLE_STING_STORE_ORGID);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        checkTime = format.format(date);
        presenter.getClockInfo(storeOrgId, checkTime);
    }

    private void initView(View v) {

        fl_calendar = v.findViewById(R.id.fl_calendar);
        CustomeCalendarView instance = CustomeCalendarView.getInstance(getContext());
        instance.setCalendarState(false);
        instance.setOnDateSelectedListener(new CommonCalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.jh.calendar.Calendar date, boolean isClick) {
                // Only user clicks trigger a query. Selections with isClick false are ignored.
                if (isClick) {
                    querySubordinateClock(date);
                }
            }

            @Override
            public void onCalendarOutOfRange(com.jh.calendar.Calendar calendar) {

            }
        });
        fl_calendar.addView(instance);

        ll_clock_all = v.findViewById(R.id.ll_clock_all);
        ll_clock_normal = v.findViewById(R.id.ll_clock_normal);
        ll_clock_late = v.findViewById(R.id.ll_clock_late);

        tv_clock_all_count = v.findViewById(R.id.tv_clock_all_count);
        tv_clock_normal_count = v.findViewById(R.id.tv_clock_normal_count);
        tv_clock_late_count = v.findViewById(R.id.tv_clock_late_count);

        no_data = v.findViewById(R.id.no_data);
        no_data.setVisibility(View.GONE);

        ll_clock_all.setOnClickListener(this);
        ll_clock_normal.setOnClickListener(this);
        ll_clock_late.setOnClickListener(this);

        // Created once here and reused by showDialog and dismissDialog.
        progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中");


    }

    /**
     * 查询下属员工的考勤信息
     */
    private void querySubordinateClock(com.jh.calendar.Calendar date) {
        boolean isPast = true;

        int todayYear = todayCalendar.get(Calendar.YEAR);
        int clickYear = date.getYear();
        int clickMonth = date.getMonth();

        // A click in an earlier year skips this block and stays past. java.util.Calendar months
        // start at 0 while the clicked month is compared as 1-based, hence todayMonth + 1.
        if (todayYear <= clickYear) {
            int todayMonth = todayCalendar.get(Calendar.MONTH);

            // 所选日期晚于今天
            if ((todayYear != clickYear || (todayMonth + 1) <= clickMonth)
                    && (todayYear != clickYear || (todayMonth + 1) != clickMonth
                    || todayCalendar.get(Calendar.DAY_OF_MONTH) < date.getDay())) {
                // Reached for a later year, a later month of this year, or this month with a later
                // day. Example: today is month 3, day 10 (todayMonth 2). Clicking month 3, day 12
                // passes both tests and counts as future. Clicking day 10 fails the second test,
                // so today itself counts as past and is queried.
                isPast = false;
            }

        }

        if (isPast) {

            StringBuilder builder = new StringBuilder();
            builder.append(clickYear);
            builder.append("-");
            // Zero-pads month and day to two digits to match yyyy-MM-dd. For example, month 5, day
            // 7 gives the year followed by -05-07.
            if (clickMonth < 10) {
                builder.append("0");
            }
            builder.append(clickMonth);
            builder.append("-");
            if (date.getDay() < 10) {
                builder.append("0");
            }
            builder.append(date.getDay());

            checkTime = builder.toString();

            showDialog();
            // The dialog shown here is dismissed in success or fail.
            presenter.getClockInfo(storeOrgId, checkTime);

        } else {
            // Future days send no request and show zero counts.
            resetResult();
        }


    }

    private void showDialog() {
        // Keeps repeated clicks from calling show on a dialog that is already visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

        // Taps do nothing while no result is stored. Otherwise the last stored result is
        // used.
        if (result == null) {
            return;
        }

        if (view.getId() == R.id.ll_clock_all) {
            // Each row opens the list only when its count is above zero. State codes 0, 1 and 2
            // are passed with the matching title.
            if (result.getSumData() > 0) {
                toClockList("0", "全部");
            }
        } else if (view.getId() == R.id.ll_clock_normal) {
            if (result.getGenneralData() > 0) {
                toClockList("1", "正常");
            }
        } else if (view.getId() == R.id.ll_clock_late) {
            if (result.getLateData() > 0) {
                toClockList("2", "迟到");
            }
        }

    }

    private void toClockList(String clockState, String stateTitle) {
        // Uses checkTime, so the list covers the day whose counts were last requested.
        SubordinateClockInformationActivity.start(getContext(), checkTime, storeOrgId, clockState, stateTitle);
    }

    private void resetResult() {
        // Clearing the result makes onClick ignore taps until the next success.
        result = null;
        ll_clock_all.setVisibility(View.VISIBLE);
        ll_clock_late.setVisibility(View.VISIBLE);
        ll_clock_normal.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);

        tv_clock_all_count.setText("0" + "人");
        tv_clock_normal_count.setText("0" + "人");
        tv_clock_late_count.setText("0" + "人");
    }


    @Override
    public void success(SubordinateWorkResult result) {
        // dismissDialog checks isShowing, so it does nothing after the first load, which never
        // showed the dialog.
        dismissDialog();
        // The stored result backs later row taps.
        this.result = result;

        ll_clock_all.setVisibility(View.VISIBLE);
        ll_clock_late.setVisibility(View.VISIBLE);
        ll_clock_normal.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);

        tv_clock_all_count.setText(result.getSumData() + "人");
        tv_clock_normal_count.setText(result.getGenneralData() + "人");
        tv_clock_late_count.setText(result.getLateData() + "人");
    }

    @Override
    public void fail(String errorMsg, boolean isNoNetWork) {
        dismissDialog();
        ll_clock_all.setVisibility(View.GONE);
        ll_clock_late.setVisibility(View.GONE);
        ll_clock_normal.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        // isNoNetWork chooses which empty state the placeholder shows.
        if (isNoNetWork) {
            no_data.setNoNetWorkShow(false);
        } else {
            no_data.setNoDataShow(false);
        }
    }

}
