/*
 * Builds a calendar-driven inspection task screen from a CustomeCalendarView and an
 * ExamineTaskView. Only the task view is added as a child. The selected day is kept in mDate as a
 * yyyy-MM-dd string and pushed into the task view before each reload. getInstance sets the user,
 * wires this view as the calendar's select and date-change listener, registers on the event bus,
 * seeds today's date and then applies the selected role. Calendar date changes, store changes and
 * label or image events all end in calls on the task view, and the lifecycle callbacks forward to
 * both children.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.calendar.Calendar;
import com.jh.autoconfigcomponent.calendar.CalendarView;
import com.jh.autoconfigcomponent.network.requestbody.ReqAppConfig;
import com.jh.autoconfigcomponent.network.responsebody.OrgAndStoreBean;
import com.jh.autoconfigcomponent.network.responsebody.ResAppConfig;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.viewcontainer.view.CustomeCalendarView;
import com.jh.autoconfigcomponent.viewcontainer.view.ExamineTaskView;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhwebview.dto.LabelCommitEvent;
import com.jh.liveinterface.dto.ImgAndVideo;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.system.application.AppSystem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamineBacklogView  extends BaseView implements CalendarView.OnCalendarSelectListener, CustomeCalendarView.OnChangeDateListener {
    private ExamineTaskView mTaskView;
    private CustomeCalendarView mCalendarView;
    /**
     * Month last reported by a non-click calendar selection; a different month on the next
     * selection triggers a new month data request.
     */
    private int mCurrentMoth;
    /**
     * Selected day as a zero-padded yyyy-MM-dd string, seeded with today in initView and rebuilt
     * by notityExamineTask.
     */
    private String mDate;
    private UserInfoBean mUserInfo;

    /**
     * 巡检配置时间
     */
    private String mConfigTime;

    /**
     * initView must run first because it sets mUserInfo and creates mTaskView and mCalendarView,
     * which initTaskDate and setmRoleType both dereference.
     */
    public static ExamineBacklogView getInstance(Context context, UserInfoBean userInfoBean) {
        ExamineBacklogView view = new ExamineBacklogView(context);
        view.initView(userInfoBean);
        view.initTaskDate();
        view.setmRoleType(userInfoBean);
        return view;
    }

    /**
     * The parameter shadows the field, hence the explicit this; the calendar view gets its
     * listeners here but is not added to this layout.
     */
    private void initView(UserInfoBean mUserInfo) {
        this.mUserInfo = mUserInfo;
        mCalendarView = CustomeCalendarView.getInstance(getContext());
        mCalendarView.setCalendarListener(this);
        mCalendarView.setmOnChangeDateListener(this);
        mTaskView = ExamineTaskView.getInstance(getContext(), this.mUserInfo);
        addView(mTaskView);
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // From here the onEventMainThread overloads receive OrgAndStoreBean, ImgAndVideo and
        // LabelCommitEvent posts; onViewDestory is the only place that unregisters.
        EventControler.getDefault().register(this);
    }

    private void initTaskDate() {
        mTaskView.setmDate(mDate);
    }

    private ExamineBacklogView(Context context) {
        super(context);
    }
    /**
     * Roles come from the stored mUserInfo, but the default store list for the address comes from
     * the argument. Each selected role of type B pushes store info with 2, and each of type G with
     * 3, to both the calendar and the task view, then reloads tasks. If several roles match, each
     * reloads in turn and the last one's data remains.
     */
    public void setmRoleType(UserInfoBean userInfoBean) {
        if (mUserInfo == null || mUserInfo.getmRoleBean() == null) {
            return;
        }
        for (int i=0; i<mUserInfo.getmRoleBean().size(); i++) {
            RoleBean roleBean = mUserInfo.getmRoleBean().get(i);
            if (roleBean.isSelect() && "B".equals(roleBean.getUserType())) {
                mCalendarView.setStoreInfo(roleBean.getName(),roleBean.getOrgId(),2, roleBean.getStoreId());
                mTaskView.setPageDate(roleBean.getOrgId(), roleBean.getStoreId(), roleBean.getName(), 2,
                        getAddress(userInfoBean.getmDefStore(), roleBean.getStoreId()));
                mTaskView.notityExamineTask();
            } else if (roleBean.isSelect() && "G".equals(roleBean.getUserType())) {
                mCalendarView.setStoreInfo(roleBean.getName(),roleBean.getOrgId(),3, roleBean.getStoreId());
                mTaskView.setPageDate(roleBean.getOrgId(), roleBean.getStoreId(), roleBean.getName(), 3,
                        getAddress(userInfoBean.getmDefStore(), roleBean.getStoreId()));
                mTaskView.notityExamineTask();
            }
        }
    }

    /**
     * Returns the first store whose id equals storeId, as its province, city, district and
     * location names joined with no separator and with null parts skipped. A null or empty list,
     * or no match, gives an empty string. storeId must not be null because equals is called on it.
     */
    private String getAddress(List<ResChangeStore.DataBean> storeList, String storeId) {
        if (storeList != null && storeList.size() > 0) {
            for (int i=0; i<storeList.size(); i++) {
                if (storeId.equals(storeList.get(i).getStoreId())) {
                    StringBuffer sb = new StringBuffer();
                    if (storeList.get(i).getProvName() != null) {
                        sb.append(storeList.get(i).getProvName());
                    }
                    if (storeList.get(i).getCityName() != null) {
                        sb.append(storeList.get(i).getCityName());
                    }
                    if (storeList.get(i).getDistName() != null) {
                        sb.append(storeList.get(i).getDistName());
                    }
                    if (storeList.get(i).getLocaName() != null) {
                        sb.append(storeList.get(i).getLocaName());
                    }
                    return sb.toString();
                }
            }
        }
        return "";
    }

    /**
     * Gives the task view, or null before initView has created it.
     */
    public ExamineTaskView getmTaskView() {
        if (mTaskView != null) {
            return mTaskView;
        }
        return null;
    }

    /**
     * 监听选中门店
     * @param org
     */
    public void onEventMainThread(OrgAndStoreBean org) {
        // Null events are ignored; a store picked elsewhere goes to the task view with 2 and
        // reloads tasks, but the calendar's store info is not updated here.
        if (org == null) {
            return;
        }
        mTaskView.setPageDate(org.getOrgId(), org.getStoreId(), org.getRoleName(), 2, org.getStoreAddress());
        mTaskView.notityExamineTask();
    }

    /**
     * 删除图片
     *
     * @param imgAndVideo
     */
    public void onEventMainThread(ImgAndVideo imgAndVideo) {
        // Passes the image index, work id and end date from the event to the task view's delete.
        mTaskView.delImg(imgAndVideo.getIndex(), imgAndVideo.getWorkId(), imgAndVideo.getEndDate());
    }

    /**
     * 标签提交后刷新任务数据
     *
     * @param labelCommitEvent
     */
    public void onEventMainThread(LabelCommitEvent labelCommitEvent) {
        mTaskView.notityData(labelCommitEvent);
    }

    //缓存待检查的未提交的巡检任务
    public void cacheNonExamineTask() {
        if (mTaskView != null) {
            mTaskView.cacheNonExamineTask();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewResume() {
        mCalendarView.onViewResume();
        mTaskView.onViewResume();
    }

    @Override
    public void onViewPause() {
        mCalendarView.onViewPause();
        mTaskView.onViewPause();
    }

    @Override
    public void onViewDestory() {
        mCalendarView.onViewDestory();
        mTaskView.onViewDestory();
        // Unregistering after the children are torn down stops further event-bus callbacks from
        // reaching them.
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Every selection moves the calendar to the selected year and month. A click reloads that
     * day's tasks and tries to open the inspection list. A non-click selection only requests month
     * data, bounded by Constans.getXmonthDay with 1 and 2, when the month differs from the last
     * one seen.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        int month = calendar.getMonth();
        int year = calendar.getYear();
        mCalendarView.setDate(year, month);
        if (isClick) {
            notityExamineTask(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            // The jump date joins year, month and day with dashes without padding;
            // SimpleDateFormat parsing in isStartActivity still accepts one-digit month and day.
            goToInspectList(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(),
                    calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");//跳转选中时间的巡检安排列表
        } else {
            if (mCurrentMoth != month) {
                mCalendarView.requestCalendarData(Constans.getXmonthDay(1, year, month), Constans.getXmonthDay(2, year, month));

            }
            // Stored even when unchanged so the next selection compares against the month now
            // shown.
            mCurrentMoth = month;
        }
    }

    @Override
    public void onChangeDate(int mYear, int mMonth, int mDay) {
        // Date changes from the calendar's own picker reuse the click reload path but never open
        // the inspection list.
        notityExamineTask(mYear, mMonth, mDay);
    }

    /**
     * 验证是否能跳转巡检安排列表
     * @return
     */
    private boolean isStartActivity(String configTimeStr, String selectTimeStr) {
        // Returns true only when both strings parse and the selected day is strictly earlier than
        // the configured day. A selected day one day before the configured day passes; the same
        // day, a null input or a parse failure gives false.
        boolean isStart = false;
        if (configTimeStr == null || selectTimeStr == null) {
            return isStart;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date configTime = format.parse(configTimeStr);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            Date selectTime = format2.parse(selectTimeStr);
            if (selectTime.getTime() < configTime.getTime()) {//配置时间大于选中时间，可以进入巡检安排列表，否则不可以
                isStart = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStart;
    }

    /**
     * 跳转巡检安排列表
     */
    private void goToInspectList(String jumpTime, String title) {
        // Opening needs both the date check and an IPatrolInspectInterface implementation from
        // ImplerControl; if either is missing nothing happens. The store id comes from the task
        // view's current page data.
        boolean isStart = isStartActivity(mConfigTime, jumpTime);
        IPatrolInspectInterface patrolInspectInterface =
                (IPatrolInspectInterface) ImplerControl.getInstance()
                        .getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
        if (patrolInspectInterface != null && isStart) {
            patrolInspectInterface.toStartExamineTaskActivity(getContext(), title, jumpTime, mTaskView.getmStoreId());
        }
    }

    /**
     * 待巡检
     *
     * @param year
     * @param month
     * @param day
     */
    private void notityExamineTask(int year, int month, int day) {
        // Zero-pads month and day to two digits so mDate matches yyyy-MM-dd: month 3 and day 7
        // become -03-07, while month 11 and day 12 stay -11-12.
        StringBuffer currentDate = new StringBuffer();
        if (month < 10) {
            currentDate.append(year + "-0" + month);
        } else {
            currentDate.append(year + "-" + month);
        }
        if (day < 10) {
            currentDate.append("-0" + day);
        } else {
            currentDate.append("-" + day);
        }
        mDate = currentDate.toString();
        // The new date reaches the task view before notityExamineTask so the reload uses the
        // chosen day.
        mCalendarView.setDate(year, month);
        mTaskView.setmDate(mDate);
        mTaskView.notityExamineTask();//改变日期通知巡检任务
    }

    /**
     * 请求巡检配置时间
     */
    private void requestConfigTime() {
        // Requests app config of type 1 for this app id, and only a successful response sets
        // mConfigTime for goToInspectList to compare against. The fail callback does nothing, so
        // mConfigTime keeps its earlier value, which is null if never set.
        ReqAppConfig reqAppConfig = new ReqAppConfig();
        reqAppConfig.setType("1");
        reqAppConfig.setAppId(AppSystem.getInstance().getAppId());
        HttpUtil.getHttpData(reqAppConfig, HttpUrls.getAppConfigValue,
                new ICallBack<ResAppConfig>() {
                    @Override
                    public void success(ResAppConfig result) {
                        if (result.isSuccess()) {
                            mConfigTime = result.getData();
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isRetryBtn) {
                    }
                }, ResAppConfig.class);
    }
}
