/*
 * Month calendar view that shows the current year-month, marks days by work status, expands or
 * shrinks the calendar strip and lets the user jump to a date from a picker dialog. initView must
 * run before the other methods, since they use the views and map it creates. setStoreInfo stores
 * the caller's role and store ids and then builds the date-range request for the current month.
 * Date picks are passed to the calendar and to an optional OnChangeDateListener.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.calendar.Calendar;
import com.jh.autoconfigcomponent.calendar.CalendarLayout;
import com.jh.autoconfigcomponent.calendar.CalendarView;
import com.jh.autoconfigcomponent.network.requestbody.RequestDateRangeWorkStatus;
import com.jh.autoconfigcomponent.network.responsebody.ResdataRangeWorkStatus;
import com.jh.common.bean.ContextDTO;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.publicintelligentsupersion.utils.SelectDateUtil;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.system.application.AppSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomeCalendarView extends BaseView implements  View.OnClickListener{

    private TextView tvDate;
    private CalendarView mCalendarView;
    private CalendarLayout mCalendarlayout;
    /**
     * Keyed by each marked Calendar's toString, so a date marked twice keeps only its latest
     * entry.
     */
    private Map<String, Calendar> calenderStyleMap;
    private FrameLayout flControl;
    private ImageView ivIcon,ivCalendar;
    private OnChangeDateListener mOnChangeDateListener;

    /**
     * Called with the year, month and day confirmed in the picker dialog.
     */
    public interface OnChangeDateListener{
        void onChangeDate(int year, int month,int day);
    }

    public static CustomeCalendarView getInstance(Context context){
        return new CustomeCalendarView(context);
    }

    public CustomeCalendarView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Inflated with no parent, then attached with addView, so the layout is not tied to this
        // view's parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_examine_blocklog,null);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        mCalendarlayout = (CalendarLayout) view.findViewById(R.id.calendarLayout);
        mCalendarView = (CalendarView) view.findViewById(R.id.calendarView);
        flControl = (FrameLayout) view.findViewById(R.id.fl_control);
        ivCalendar = (ImageView) view.findViewById(R.id.iv_calendar);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);

        calenderStyleMap = new HashMap<>();

        addView(view);

        flControl.setOnClickListener(this);
        ivCalendar.setOnClickListener(this);
    }

    /**
     * 按工作状态标记日期颜色
     * @param datas
     */
    private void initCalendar(List<ResdataRangeWorkStatus.DataBean> datas) {
        // Each query date is split on "-" and read as year, month and day, so a date not in that
        // three-part numeric form throws. Status 2 and status 1 get two different ARGB colours;
        // any other status leaves the day unmarked.
        for (int i = 0; i < datas.size(); i++) {
            ResdataRangeWorkStatus.DataBean dataBean = datas.get(i);
            if (dataBean != null) {
                String[] date = dataBean.getQueryDate().split("-");
                int value;
                if (dataBean.getWorkStatus() == 2) {
                    value = 0xFF99A0B6;
                } else if (dataBean.getWorkStatus() == 1) {
                    value = 0xFFFC871F;
                } else {
                    continue;
                }
                calenderStyleMap.put(getSchemeCalendar(Integer.valueOf(date[0]), Integer.valueOf(date[1]),Integer.valueOf(date[2]),value,"").toString(),
                        getSchemeCalendar(Integer.valueOf(date[0]), Integer.valueOf(date[1]),Integer.valueOf(date[2]),value,""));
            }
        }

        // The map is never cleared here, so marks pile up across calls, and the calendar is only
        // updated when at least one day is marked.
        if (calenderStyleMap.size() > 0) {
            mCalendarView.setSchemeDate(calenderStyleMap);
        }
    }

    /**
     * 生成带标记的日历
     * @param year
     * @param month
     * @param day
     * @param color
     * @param text
     * @return
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // An empty Scheme is added as well as the colour.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    // 网络请求接口保存的参数
    private String mRoleName,mStoreOrgId,mStoreId;
    private int mRoleType;

    public void setStoreInfo(String roleName,String storeOrgId,int userType,String storeId){
        mRoleName = roleName;
        mStoreOrgId = storeOrgId;
        mRoleType = userType;
        mStoreId = storeId;

        requestCalendarData(Constans.getMonthOfFirstDay(),Constans.getCurrentMonthOfLastDay());
    }

    /**
     * 组装日历数据请求参数
     * @param startTime
     * @param queryDate
     */
    public void requestCalendarData(String startTime,String queryDate){
        // An empty or null store org id is replaced by a fixed fallback id, and that value stays
        // in the field for later requests.
        if (mStoreOrgId == null || mStoreOrgId.length() <= 0) {
            mStoreOrgId = "00000000-0000-0000-0000-000000000002";
        }
        RequestDateRangeWorkStatus requestDateRangeWorkStatus = new RequestDateRangeWorkStatus();
        requestDateRangeWorkStatus.setAppId(AppSystem.getInstance().getAppId());
        requestDateRangeWorkStatus.setOrgId(AppCommonParamUtils.getOrgId());
        requestDateRangeWorkStatus.setStoreOrgId(mStoreOrgId);
        requestDateRangeWorkStatus.setRoleName(mRoleName);
        requestDateRangeWorkStatus.setStartTime(startTime);
        requestDateRangeWorkStatus.setQueryDate(queryDate);
        requestDateRangeWorkStatus.setUserId(ContextDTO.getCurrentUserId());
        requestDateRangeWorkStatus.setRoleTypeClient(mRoleType);
        requestDateRangeWorkStatus.setStoreId(mStoreId);
    }

    @Override
    public void initData() {
        // Relies on initView having found mCalendarView, and shows the calendar's current year and
        // month in the header.
        setDate(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestory() {
    }

    @Override
    public void onViewResume() {
    }
    
    public void setCalendarListener(CalendarView.OnCalendarSelectListener onCalendarSelectListener){
        mCalendarView.setOnCalendarSelectListener(onCalendarSelectListener);
    }

    public void setmOnChangeDateListener(OnChangeDateListener mOnChangeDateListener) {
        this.mOnChangeDateListener = mOnChangeDateListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_control) {
            // The arrow is rotated after every toggle, so its tag stays in step with the expanded
            // state.
            if (!mCalendarlayout.isExpand()) {
                mCalendarlayout.expand();
            } else {
                mCalendarlayout.shrink();
            }
            rotateArrows(ivIcon);

        } else if (view.getId() == R.id.iv_calendar) {
            showStartDateDialog();
        }
    }

    public void setDate(int year, int month){
        String date;
        // Months under 10 are zero-padded, so month 3 gives "-03" and month 11 gives "-11"; the
        // day is not shown.
        if (month < 10) {
            date = year + "-0" + month;
        }
        else{
            date = year + "-" + month;
        }

        tvDate.setText(date);
    }

    public void rotateArrows(View view){

        RotateAnimation rotateAnimation;

        // The tag must be non-null. Boolean.valueOf reads only "true" (any case) as true. A true
        // tag turns the arrow from 180 to 360 degrees, otherwise from 0 to 180.
        if (Boolean.valueOf(view.getTag().toString())) {
            rotateAnimation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        view.startAnimation(rotateAnimation);

        // The flipped tag is stored as a Boolean, whose toString gives "true" or "false", so the
        // next call reads it the same way.
        boolean b = Boolean.valueOf(view.getTag().toString());
        view.setTag(!b);
    }

    private PbDateSelectorDialog startDateDialog;

    public void showStartDateDialog() {
        // The dialog is built on the first call and reused after that; mContext must be an
        // Activity, or the cast throws.
        if (startDateDialog == null) {
            startDateDialog = SelectDateUtil.showDateSelectorDialog((Activity) mContext,
                    "",
                    new SelectDateUtil.OnSelectDateLisenter() {
                        @Override
                        public void onConfirmed(int year, int month,int day) {
                            // Updates the header, scrolls the calendar to the picked day and
                            // notifies the listener if one is set, then closes the dialog.
                            setDate(year,month);
                            mCalendarView.scrollToCalendar(year, month, day);
                            if (mOnChangeDateListener != null) {
                                mOnChangeDateListener.onChangeDate(year,month,day);
                            }
                            startDateDialog.dismiss();
                        }

                        @Override
                        public void onCanceled() {
                        }
                    });
        } else {
            startDateDialog.show();
        }

    }
}
