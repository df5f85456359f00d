/*
 * Shows one person's attendance sign-in records for a chosen day: a header with avatar, name,
 * department and counts, and a list of work entries inside a bottom sheet. The host calls setDate
 * and setWorkData, and setWorkData runs setData. setData picks a no-permission, empty or list
 * layout, refills the shared workList that both adapters wrap, and collapses the sheet. initView
 * runs from onViewCreated and must come before setWorkData, because setData uses the views,
 * adapters and behavior it creates. The date row opens a dialog whose month callback asks the
 * presenter for calendar states, which return through getCalendarStaresSuccess as a map for the
 * dialog.
 */
package com.jh.wmenucompoent.signrecords.fragment;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jh.common.app.application.AppSystem;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.liveinterface.businterface.IActivityLiveCycle;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.userinfo.BasicUserInfo;
import com.jh.userinfo.UserInfoController;
import com.jh.wmenucompoent.persenter.WorkTrackListPersenter;
import com.jh.wmenucompoent.resp.CalendarStateResponse;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.signrecords.adpter.SignRecordsDetailAdapter;
import com.jh.wmenucompoent.signrecords.adpter.SignRecordsDetailAdapter2;
import com.jh.wmenucompoent.signrecords.bean.RecordNoData;
import com.jh.wmenucompoent.signrecords.view.DateSelecterDialog;
import com.jh.wmenucompoent.signrecords.view.ServiceRightScrollView;
import com.jh.wmenucompoent.util.DeviceUtils;
import com.jh.wmenucompoent.view.IWorkCalendarStares;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SignRecordsDetailFragment extends Fragment implements View.OnClickListener, SignRecordsDetailAdapter.OnImgClickListner, SignRecordsDetailAdapter2.OnImgClickListner, IWorkCalendarStares {
    private RelativeLayout rlUser;
    private RelativeLayout rlDate;
    private RelativeLayout rlTop;
    private CoordinatorLayout gro_fa;
    private LinearLayout rlRoot;
    //入参是否显示 rootView分开隔
    private boolean isCanShow = false;
    //用户显示收起状态
    private boolean isShow = false;

    /**
     * Inflated view that initView searches for every child it keeps.
     */
    private View rootView;
    /**
     * Host callback that receives the date picked in the dialog; when it is null, picks are
     * dropped.
     */
    private OnDateListener onDateListener;
    private ImageView ivTop;
    private ImageView ivUserIcon;
    private TextView tvUserName;
    private TextView tvUserDepartment;
    private TextView tvDate;
    private TextView tvSignNums;
    private TextView tvAddressNums;
    private TextView work_sign_note;
    private TextView tvNodata;
    private LinearLayout llNodata;
    private LinearLayout llSignList;

    private SignRecordsDetailAdapter adapter;
    private SignRecordsDetailAdapter2 adapter2;

    private ServiceRightScrollView scrollView;
    private LinearLayout emptyView;
    private RecyclerView rcySign;

    /**
     * Created once per view in initView; onClick reuses it, and getCalendarStaresSuccess feeds it
     * the parsed calendar map.
     */
    private DateSelecterDialog dateSelecterDialog;

    /**
     * Set by setDate and only used as the starting selection when the date dialog opens.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * "-1" selects the no-permission layout in setData; any other value falls through to the
     * step-count checks.
     */
    private String type;
    private String orgId;
    private WorkTrackListPersenter workTrackListPersenter;
    /**
     * Controls the sheet built from rlRoot; setRootView, setData and the drag callback all change
     * its state through this one reference.
     */
    private BottomSheetBehavior behavior;
    /**
     * "0", "1" and "2" each pick a different no-data text in setData; other values keep the text
     * set by the branch.
     */
    private String recordtype;
    /**
     * Only affects the avatar: when empty, setData shows the logged-in user's head icon instead of
     * the record's photo.
     */
    private String userId;

    /**
     * Each entry gets onResume, onPause and onDestory forwarded from the matching fragment
     * callbacks, in list order.
     */
    private List<IActivityLiveCycle> mIActivityLiveCycles;
    /**
     * orgId is kept in this instance's field and in the arguments bundle.
     */
    public static SignRecordsDetailFragment getInstance(String orgId)
    {
        // The field gives the value at once, and the bundle lets onCreate restore it when the
        // system recreates the fragment without this factory.
        SignRecordsDetailFragment fragment=new SignRecordsDetailFragment();
        fragment.orgId=orgId;
        Bundle args=new Bundle();
        args.putString("orgId",orgId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before setWorkData to affect the avatar choice, because it is read only inside
     * setData.
     */
    public void setUserId(String userId){
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; onViewCreated runs initView afterwards to look up
        // children.
        rootView= inflater.inflate(R.layout.fragment_sign_records_new,container,false);
        // A new empty list on each view creation, so the lifecycle loops below do nothing until
        // entries are added.
        mIActivityLiveCycles = new ArrayList<IActivityLiveCycle>();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority over the field, so a recreated instance gets back the id that
        // getInstance stored.
        if(getArguments()!=null&&getArguments().containsKey("orgId")){
            orgId=getArguments().getString("orgId");
        }
        // Registration is what routes RecordNoData events to onEventMainThread; onDestroy removes
        // it.
        EventControler.getDefault().register(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The null and size checks cover a resume before onCreateView has created the list.
        if(mIActivityLiveCycles!=null&&mIActivityLiveCycles.size()>0){
            for(int i=0;i<mIActivityLiveCycles.size();i++){
                mIActivityLiveCycles.get(i).onResume();
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(mIActivityLiveCycles!=null&&mIActivityLiveCycles.size()>0){
            for(int i=0;i<mIActivityLiveCycles.size();i++){
                mIActivityLiveCycles.get(i).onPause();
            }
        }
    }
    @Override
    public void onDestroy() {
        // Unregistered before the lifecycle list is told to destroy, so no further events reach
        // this fragment during teardown.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
        if(mIActivityLiveCycles!=null&&mIActivityLiveCycles.size()>0){
            for(int i=0;i<mIActivityLiveCycles.size();i++){
                mIActivityLiveCycles.get(i).onDestory();
            }
        }
    }

    /**
     * Uses rcySign and emptyView from initView, so the event has to arrive after the view exists;
     * the next setData call reverses this.
     */
    public void onEventMainThread(RecordNoData noData){
        rcySign.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only once the inflated root exists, because initView looks up children of rootView.
        initView();
    }

    /**
     * A blank bean until setWorkData replaces it, so setData always has an object to read.
     */
    private ResSignRecords.DataListBean dataListBean = new ResSignRecords.DataListBean();
    /**
     * The same list instance goes to both adapters, so setData clears and refills it instead of
     * replacing it; a new list would not reach them.
     */
    private List<ResSignRecords.DataListBean.WorkListBean> workList = new ArrayList<>();
    /**
     * Must be called after onViewCreated, because setData writes straight into views, adapters and
     * the sheet behavior.
     */
    public void setWorkData(ResSignRecords.DataListBean dataListBean, String type,String recordtype){
        this.dataListBean = dataListBean;
        this.type = type;
        this.recordtype = recordtype;
        setData();
    }

    /**
     * Only stores the values; nothing is redrawn until the date dialog is opened.
     */
    public void setDate(int currentYear, int currentMonth, int currentDay){
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }


    /**
     * Chooses which year and month the first dialog callback uses; reset on every initView.
     */
    private boolean calendarLoaded=false;

    private void initView() {
        // The fragment itself is the presenter's callback, so results arrive in
        // getCalendarStaresSuccess or getCalendarStaresError.
        workTrackListPersenter = new WorkTrackListPersenter(getContext(), this);
        calendarLoaded=false;
        dateSelecterDialog = new DateSelecterDialog(getActivity());

        dateSelecterDialog.getCallbacksd(new DateSelecterDialog.callBackSData() {
            @Override
            public void getSdata(int year, int month) {
                // Later calls pass the dialog's numbers as plain strings, for example month 3
                // becomes "3", while the first load uses "MM" and sends "03".
                if (calendarLoaded) {
                    workTrackListPersenter.getCalendarStates(orgId, year + "", month + "");

                } else {
                    // 首次加载使用当前年月
                    Date date=new Date();
                    // Both formatters use the default locale and time zone, so the first request
                    // follows the device clock.
                    SimpleDateFormat sfd=new SimpleDateFormat("yyyy");
                    SimpleDateFormat dfd=new SimpleDateFormat("MM");
                    String year1=sfd.format(date);
                    String month1=dfd.format(date);

                    // The flag flips only after this first request is issued, so every later month
                    // change takes the branch above.
                    workTrackListPersenter.getCalendarStates(orgId, year1,month1);
                    calendarLoaded=true;
                }
            }
        });
        work_sign_note = (TextView) rootView.findViewById(R.id.work_sign_note);
        rcySign = (RecyclerView) rootView.findViewById(R.id.rcy_sign_records);
        emptyView = (LinearLayout) rootView.findViewById(R.id.empty_view);
        // The empty view's own image and text are filled once here; onEventMainThread only toggles
        // its visibility.
        ImageView imageInfo = (ImageView) emptyView.findViewById(R.id.iv_empty_img);
        TextView textInfo = (TextView) emptyView.findViewById(R.id.tv_empty_text);
        imageInfo.setImageResource(R.drawable.bg_store_no_data);
        textInfo.setText("暂无数据");

        rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_sign_top);
        rlRoot = (LinearLayout) rootView.findViewById(R.id.rl_sign);
        ivTop = (ImageView) rootView.findViewById(R.id.iv_sign_top);

        rlUser = (RelativeLayout) rootView.findViewById(R.id.rl_user_screen);
        rlDate = (RelativeLayout) rootView.findViewById(R.id.rl_date_screen);

        ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_sign_records_user_icon);
        tvUserName = (TextView) rootView.findViewById(R.id.tv_sign_records_user_name);
        tvUserDepartment = (TextView) rootView.findViewById(R.id.tv_sign_records_user_department);
        tvDate = (TextView) rootView.findViewById(R.id.tv_sign_records_date);

        // 主要的控件
        scrollView = (ServiceRightScrollView) rootView.findViewById(R.id.sign_scrollView);
        tvSignNums = (TextView) rootView.findViewById(R.id.tv_sign_records_nums);
        tvAddressNums = (TextView) rootView.findViewById(R.id.tv_sign_records_address_nums);
        tvNodata = (TextView) rootView.findViewById(R.id.tv_sign_records_nodata);
        llNodata = (LinearLayout) rootView.findViewById(R.id.ll_sign_no_date);
        llSignList = (LinearLayout) rootView.findViewById(R.id.ll_sign_list);

        // All three rows go through onClick, which tells them apart by view id.
        rlDate.setOnClickListener(this);
        rlUser.setOnClickListener(this);
        rlTop.setOnClickListener(this);

        // 在高版本上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Only scrolling toward later content counts; with content present and the
                    // sheet not expanded, setRootView(false) expands it.
                    if (scrollY > oldScrollY) {
                        //用户显示收起状态
                        if (isCanShow && !isShow) {
                            setRootView(isShow);
                        }
                    }
                }
            });
        }
        initAdapter();

        // Screen height in pixels, stored in newy as the lower bound for dragging the header in
        // setShowType.
        WindowManager wm = getActivity().getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        newy = point.y;

        // BottomSheetBehavior.from throws IllegalArgumentException unless rlRoot is a
        // CoordinatorLayout child carrying a bottom sheet behavior in the layout.
        behavior = BottomSheetBehavior.from(rlRoot);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 不可拖动时拖动即收起
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    // When setData has turned dragging off, a drag that starts is pushed back to
                    // collapsed instead of moving the sheet.
                    if (!draggable){
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }
    /**
     * Written by setData and read by the sheet callback in initView; it starts as true, so drags
     * are allowed before any data arrives.
     */
    boolean draggable = true;
    /**
     * Stays 0 until initView measures the display.
     */
    int newy = 0;
    float mCurPosY;
    float mPosY;


    private void setShowType(){
        // Moves rlRoot by hand to follow a finger on the header. Returning true consumes every
        // event, so while this listener is set rlTop's click handler does not get the tap.
        rlTop.setOnTouchListener(new View.OnTouchListener() {
            // Holds the touch-down values: local x, finger raw y minus the sheet's top, and local
            // y.
            int[] temp = {0,0,0};

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                int rawY = (int) event.getRawY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下的时候获取下当时的X，Y轴坐标。x轴  y轴 位移量 这里的y为topMaragin
                        temp[0] = (int) event.getX();
                        // This grab offset keeps the same point of the sheet under the finger,
                        // because each move sets top = rawY - temp[1].
                        temp[1] = rawY-rlRoot.getTop();
                        temp[2] = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE://屏幕上移动时候
                        int y =(int) event.getY();
                        // Positive means the finger moved down since touch-down, negative means
                        // up.
                        int offY = y- temp[2];//记录一下移动的偏移量

                        Log.i("onTouch: ",": ah "+rlRoot.getTop()+": top . 移动 :"+offY);
                        // Near the top the sheet is pinned at 24 px and may only move downward.
                        // Near the bottom it is pinned one pixel below newy minus 256dp and may
                        // only move up. For example, at 1920 px height and density 3 that limit is
                        // 1920 - 768 = 1152, so the top becomes 1153.
                        if(rlRoot.getTop()<25){
                            rlRoot.setTop(24);
                            if(offY>0){
                                rlRoot.layout(0,rawY-temp[1],rlRoot.getWidth(),rawY+rlRoot.getHeight());
                                rlRoot.postInvalidate();//刷新动态更新视图
                            }
                        }else if(rlRoot.getTop()>newy-DeviceUtils.dip2px(getActivity(),256)){
                            rlRoot.setTop(newy-DeviceUtils.dip2px(getActivity(),256)+1);
                            if(offY<=0){
                                rlRoot.layout(0,rawY-temp[1],rlRoot.getWidth(),rawY+rlRoot.getHeight());
                                rlRoot.postInvalidate();//刷新动态更新视图
                            }
                        }else {
                            rlRoot.layout(0,rawY-temp[1],rlRoot.getWidth(),rawY+rlRoot.getHeight());
                            rlRoot.postInvalidate();//刷新动态更新视图
                        }
                        break;
                    case MotionEvent.ACTION_UP://手指松开
                        break;
                }
                return true;
            }
        });
    }
    /**
     * Both adapters are built on workList and share this fragment as the image-click listener, but
     * only one is attached.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rcySign.setLayoutManager(manager);
        rcySign.setHasFixedSize(true);
        // Turning nested scrolling off leaves the surrounding scroll view to do the scrolling
        // instead of the list.
        rcySign.setNestedScrollingEnabled(false);
        adapter = new SignRecordsDetailAdapter(getActivity(), workList, this);
        adapter2 = new SignRecordsDetailAdapter2(getActivity(), workList, this);
        String appId = AppSystem.getInstance().getAppConfigAppId();
        // This app-id test is repeated in setData to choose which adapter to notify; both checks
        // must stay the same or the attached list won't refresh.
        if ("<APP_CONFIG_APP_ID>".equals(appId)) {
            rcySign.setAdapter(adapter2);
        } else {
            rcySign.setAdapter(adapter);
        }
    }

    /**
     * 说明:设置数据
     */
    private void setData() {
        // type: -1 没有权限
        if ("-1".equals(type)) {
            // The no-data layouts shrink the header to 12dp and hide the arrow. The list layouts
            // use 30dp and show it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 12));
            rlTop.setLayoutParams(layoutParams);
            ivTop.setVisibility(View.GONE);
            llNodata.setVisibility(View.GONE);
            tvNodata.setText("您暂未参与组织考勤，无需打卡哦～");
            llSignList.setVisibility(View.GONE);
            rcySign.setVisibility(View.GONE);
            // With isCanShow false, neither header taps nor scrolling can expand the sheet.
            isCanShow = false;
            // Passing true collapses the sheet and records it as not expanded.
            setRootView(true);

            // The record type text replaces the default message set a few lines above.
            if ("0".equals(recordtype)) {
                tvNodata.setText("您暂未参与组织考勤，无需打卡哦～");
            } else if ("1".equals(recordtype)) {
                tvNodata.setText("暂无内容");
            } else if ("2".equals(recordtype)) {
                tvNodata.setText("今日休息");
            }
        } else {

        //        stepCount > 0,有数据，没数据
            if (Integer.parseInt(dataListBean.getStepCount()) > 0) {
                if (dataListBean.getWorkList() == null || dataListBean.getWorkList().size() == 0) {
                    // 没有数据
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 12));
                    rlTop.setLayoutParams(layoutParams);
                    ivTop.setVisibility(View.GONE);
                    llNodata.setVisibility(View.GONE);
                    tvNodata.setText("暂时没有内容呀～");
                    llSignList.setVisibility(View.GONE);
                    rcySign.setVisibility(View.GONE);
                    isCanShow = false;
                    setRootView(true);


                } else {
                    // 有数据
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 30));
                    rlTop.setLayoutParams(layoutParams);
                    ivTop.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    llSignList.setVisibility(View.VISIBLE);
                    rcySign.setVisibility(View.VISIBLE);
                    isCanShow = true;
                    // Clears the shared list in place so the attached adapter keeps the same
                    // reference.
                    if (workList != null) {
                        workList.clear();
                    }
                    workList.addAll(dataListBean.getWorkList());
                }
            } else {
                // With no steps and no entries this is treated like the no-permission layout,
                // using the same text.
                if (dataListBean.getWorkList() == null || dataListBean.getWorkList().size() == 0) {
                    // 没有权限

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 12));
                    rlTop.setLayoutParams(layoutParams);
                    ivTop.setVisibility(View.GONE);
                    llNodata.setVisibility(View.GONE);
                    tvNodata.setText("您暂未参与组织考勤，无需打卡哦～");
                    llSignList.setVisibility(View.GONE);
                    rcySign.setVisibility(View.GONE);
                    isCanShow = false;
                    setRootView(true);

                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 30));
                    rlTop.setLayoutParams(layoutParams);
                    ivTop.setVisibility(View.VISIBLE);
                    // 有数据
                    llNodata.setVisibility(View.GONE);

                    // This text is only shown if no recordtype case below matches.
                    tvNodata.setText("您暂未参与组织考勤，无需打卡哦～");
                    llSignList.setVisibility(View.GONE);
                    rcySign.setVisibility(View.VISIBLE);
                    isCanShow = true;
                    if (workList != null) {
                        workList.clear();
                    }
                    workList.addAll(dataListBean.getWorkList());
                }
            }

            // Runs after every non-"-1" branch, so the record type decides the no-data text
            // whatever the step count was.
            if ("0".equals(recordtype)) {
                tvNodata.setText("您暂未参与组织考勤，无需打卡哦～");
            } else if ("1".equals(recordtype)) {
                tvNodata.setText("暂无内容");
            } else if ("2".equals(recordtype)) {
                tvNodata.setText("今日休息");
            }
        }


        // 上层区域的数据
        BasicUserInfo userInfo = UserInfoController.getDefault().getBasicUserInfo();
        String img = null;
        if (TextUtils.isEmpty(userId)) {
            img = userInfo.getHeadIcon();
        }
        if (img != null) {
            JHImageLoader.with(getActivity()).asCircle().url(img).into(ivUserIcon);
        } else {
            JHImageLoader.with(getActivity()).asCircle().url(dataListBean.getHeadPhoto()).into(ivUserIcon);
        }
        tvUserName.setText(dataListBean.getUserName());
        tvUserDepartment.setText(dataListBean.getDeptName());
        // Shown as signed over planned steps, for example sign count 2 and step count 4 give
        // "2/4".
        tvSignNums.setText(dataListBean.getSignCount() + "/" + dataListBean.getStepCount());
        tvAddressNums.setText(dataListBean.getAddressCount() + "");
        work_sign_note.setText(dataListBean.getJobLogCount());
        tvDate.setText(dataListBean.getCurrentDate());

        // Whatever branch ran above, the list is refilled from the bean here, the recycler is
        // shown and the empty view is hidden.
        if (workList != null) {
            workList.clear();
        }
        if (dataListBean.getWorkList() != null) {
            workList.addAll(dataListBean.getWorkList());
        }
        rcySign.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // Notifies the same adapter that initAdapter attached, chosen by the same app-id test.
        String appId = AppSystem.getInstance().getAppConfigAppId();
        if ("<APP_CONFIG_APP_ID>".equals(appId)) {
            adapter2.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
        // The recycler was just made visible, so whenever an activity is attached this branch
        // collapses the sheet and allows dragging.
        if (rcySign.getVisibility()==View.VISIBLE && getActivity() != null) {
            WindowManager wm = getActivity().getWindowManager();
            Display defaultDisplay = wm.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int y = point.y;
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            draggable = true;
        } else {
            draggable = false;
            Log.i("setData: ", "1111111");
        }
    }

    @Override
    public void onClick(View v) {
        // A header tap toggles the sheet: setRootView(isShow) collapses it when expanded and
        // expands it when collapsed, but only when content is present.
        if (v.getId() == R.id.rl_sign_top) {
            if (isCanShow) {
                setRootView(isShow);
            }
        } else if (v.getId() == R.id.rl_date_screen) {
            // The dialog opens on the date last given to setDate, and the picked date goes only to
            // the host listener; the fragment does not reload by itself.
            dateSelecterDialog.createAlertDialog(getActivity(), new DateSelecterDialog.OnDateDiaLogClick() {
                @Override
                public void setclickDate(int year, int month, int day) {
                    if (onDateListener != null) {
                        onDateListener.onSetSelectDate(year, month, day);
                    }
                }
            }, currentYear, currentMonth, currentDay);
        } else if (v.getId() == R.id.rl_user_screen) {

        }
    }

    /**
     * The next layout change inside the given group is animated with an AutoTransition lasting 100
     * ms.
     */
    private void beginDelayedTransition(ViewGroup view) {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(100);
        TransitionManager.beginDelayedTransition(view, autoTransition);
    }

    /**
     * true collapses the sheet and records it as not expanded; false expands it and records it as
     * expanded. The isShow field is what later header taps and scrolls use to decide which way to
     * toggle.
     */
    private void setRootView(boolean isShow) {
        if (isShow) {
            // 收起
            this.isShow = false;
            ivTop.setImageResource(R.drawable.scolv_sign);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getActivity(), 226));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // 展开
            this.isShow = true;
            ivTop.setImageResource(R.drawable.scolv_sign);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, DeviceUtils.dip2px(getActivity(), 80), 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    /**
     * Replaces any earlier listener, and passing null turns off date forwarding.
     */
    public void setOnDateListener(OnDateListener onDateListener) {
        this.onDateListener = onDateListener;
    }
    /**
     * Implemented by the host to load records for the picked day.
     */
    public interface OnDateListener {
        void onSetSelectDate(int year, int month, int day);
    }

    @Override
    public void getCalendarStaresSuccess(CalendarStateResponse response) {
        if(response!=null&&response.getData()!=null){
            // 将 {key=value, ...} 形式的文本解析为 map
            String json = String.valueOf(response.getData());
            json = json.substring(1, json.length() - 1);
            String[] split = json.split(",");

            HashMap<String, String> mapSign = new HashMap<>();
            for (int i = 0; i < split.length; i++) {
                String[] _orgJson = split[i].split("=");
                if (_orgJson.length>1){
                    Log.i("success: json", _orgJson[0].trim() + ":" + _orgJson[1]+": nr");
                    mapSign.put(_orgJson[0].trim(), _orgJson[1]);
                }
            }
            dateSelecterDialog.setMapSign(mapSign);
        }
    }

    /**
     * Errors are ignored, so the dialog keeps whatever map it was last given.
     */
    @Override
    public void getCalendarStaresError(String error) {

    }

    @Override
    public void onImgClick(String url, View view) {
        if (!url.endsWith(".mp4")) {
            List<String> images = new ArrayList<>();
            images.add(url);
            ImageShowActivity.startViewPic(getActivity(), images, 0, false);
        } else {
            IBusinessLive iBusinessLive = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
            if (iBusinessLive != null) {
                iBusinessLive.startSingleVideoPlay(getContext(), url, "");
            }
        }
    }
}
