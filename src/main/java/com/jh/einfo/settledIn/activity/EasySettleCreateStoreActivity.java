/*
 * Shows a carousel of fixed usage tips while a store is being created, and drives the creation
 * request and its follow-up checks through EasySettleCreateStorePresenter. onCreate reads the
 * launch extras, builds the pages and calls regenerate. The presenter answers through the
 * EasySettleCreateStoreView callbacks: a failure schedules a result check ten seconds later, and a
 * success opens the next screen, posts HaveNewCreateFamilyEvent2 and finishes. Two java.util.Timer
 * pairs run off the main thread and only post messages to mHandler; one turns the page every three
 * seconds, the other runs a 120-second countdown shown in resultView. Lifecycle and touch
 * callbacks pause and restart both timers, and time spent in the background is deducted from the
 * countdown.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.EasySettleCreateStoreAdapter;
import com.jh.einfo.settledIn.entity.EasySettleSuccessBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.interfaces.view.EasySettleCreateStoreView;
import com.jh.einfo.settledIn.presenter.EasySettleCreateStorePresenter;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.widgets.DefaultPageTransformer;
import com.jh.einfo.widgets.EasySettleCreateStoreItemView;
import com.jh.einfo.widgets.StoreCreatRemindDialog;
import com.jh.einfo.widgets.XLoopViewPager;
import com.jh.einforinterface.HaveNewCreateFamilyEvent2;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the page-change, touch and auto-play listener for viewPager and as the presenter's view,
 * so all of those callbacks work on this activity's fields.
 */
public class EasySettleCreateStoreActivity extends JHBaseSkinFragmentActivity implements ViewPager.OnPageChangeListener, EasySettleCreateStoreItemView.OnViewpagerRecycleListener, XLoopViewPager.AutoPlayDelegate, XLoopViewPager.OnViewPagerTouchEvent, EasySettleCreateStoreView {
    /**
     * Fewest pages needed before auto-paging starts or stops; the nine tips from getData pass this
     * check. It is static and not final, so a change affects every instance.
     */
    public static int RECYCLECOUNT = 2;


    private XLoopViewPager viewPager;
    private LinearLayout inditorContainer;
    private TextView titleView;
    private TextView resultView;
    private EasySettleCreateStoreAdapter mAdapter;
    /**
     * One item view per tip, built in setView; it stays null when there are no tips, which keeps
     * auto-paging from ever starting.
     */
    private List<EasySettleCreateStoreItemView> views;
    /**
     * Tip titles and images; onPageSelected reads titles from it by indicator index, so it must
     * stay the same length as the dot row.
     */
    private List<EasySettleSuccessBean> srcList;
    private EasySettleCreateStorePresenter presenter;
    /**
     * Never null after onCreate, because a missing extra is replaced by an empty
     * StoreEnterEntranceDto; its place app id goes with every presenter call.
     */
    private StoreEnterEntranceDto currentEntrance;
    private JHTitleBar titlebar;
    private String storeId;
    /**
     * When true, success opens the order-meal sign-up screen with singingModel instead of
     * EasySettleSuccessActivity.
     */
    private boolean isStoreSinging;
    private String singingModel;

    /**
     * 请求的入驻人员类型 true 代表查验人员 false 代表普通人员
     */
    private boolean inspectMan;
    /**
     * Read from the sp_boolean_is_xjbt extra and only forwarded to EasySettleSuccessActivity.
     */
    private boolean isXJBT;

    /**
     * Stays -1 when the launching intent did not carry it; only forwarded to
     * EasySettleSuccessActivity.
     */
    private int enterType;

    /**
     * The extra keys written here must match the ones onCreate reads; any extra an overload leaves
     * out falls back there to false for the flags and -1 for enterType.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentEntrance, String storeId) {

        Intent intent = new Intent(context, EasySettleCreateStoreActivity.class);
        intent.putExtra("currentEntrance", currentEntrance);
        intent.putExtra("storeId", storeId);
        return intent;
    }

    /**
     * Like the three-argument form, plus the sign-up flag and model; inspectMan and enterType keep
     * their defaults.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentEntrance, String storeId, boolean isXJBT, boolean isStoreSinging, String singingModel) {

        Intent intent = new Intent(context, EasySettleCreateStoreActivity.class);
        intent.putExtra("currentEntrance", currentEntrance);
        intent.putExtra("storeId", storeId);
        intent.putExtra("singingModel", singingModel);
        intent.putExtra("sp_boolean_is_xjbt", isXJBT);
        intent.putExtra("isStoreSinging", isStoreSinging);
        return intent;
    }

    /**
     * Only overload that sets appBusinessType, which is read not in onCreate but when
     * EasySettleSuccessActivity is opened, and defaults to -1 there.
     */
    public static Intent getIntent(int appBusinessType, Context context, StoreEnterEntranceDto currentEntrance, String storeId, boolean isXJBT, boolean isStoreSinging, String singingModel) {
        Intent intent = new Intent(context, EasySettleCreateStoreActivity.class);
        intent.putExtra("appBusinessType", appBusinessType);
        intent.putExtra("currentEntrance", currentEntrance);
        intent.putExtra("storeId", storeId);
        intent.putExtra("singingModel", singingModel);
        intent.putExtra("sp_boolean_is_xjbt", isXJBT);
        intent.putExtra("isStoreSinging", isStoreSinging);
        return intent;
    }

    /**
     * Adds inspectMan, which onCreate hands to the presenter before the first request.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentEntrance, String storeId, boolean isXJBT, boolean isStoreSinging, String singingModel, boolean inspectMan) {

        Intent intent = new Intent(context, EasySettleCreateStoreActivity.class);
        intent.putExtra("currentEntrance", currentEntrance);
        intent.putExtra("storeId", storeId);
        intent.putExtra("singingModel", singingModel);
        intent.putExtra("sp_boolean_is_xjbt", isXJBT);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("inspectMan", inspectMan);
        return intent;
    }

    public static Intent getIntent(Context context, StoreEnterEntranceDto currentEntrance, String storeId, boolean isXJBT, boolean isStoreSinging, String singingModel, int enterType) {

        Intent intent = new Intent(context, EasySettleCreateStoreActivity.class);
        intent.putExtra("currentEntrance", currentEntrance);
        intent.putExtra("storeId", storeId);
        intent.putExtra("singingModel", singingModel);
        intent.putExtra("sp_boolean_is_xjbt", isXJBT);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("enterType", enterType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_easy_settle_create_store);

        storeId = getIntent().getStringExtra("storeId");
        singingModel = getIntent().getStringExtra("singingModel");
        isXJBT = getIntent().getBooleanExtra("sp_boolean_is_xjbt", false);
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);

        // getSerializableExtra returns null when the extra is absent, hence the fallback below.
        currentEntrance = (StoreEnterEntranceDto) getIntent().getSerializableExtra("currentEntrance");
        inspectMan = getIntent().getBooleanExtra("inspectMan", false);
        enterType = getIntent().getIntExtra("enterType", -1);
        if (currentEntrance == null) {
            currentEntrance = new StoreEnterEntranceDto();
        }
        titlebar = findViewById(R.id.titlebar);
        titlebar.setTitleText("创建门店");
        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Runs after titlebar is assigned, so the skin refresh in applySkin reaches the title bar.
        applySkin();

        titleView = (TextView) findViewById(R.id.title_view);
        resultView = (TextView) findViewById(R.id.result_view);
        inditorContainer = (LinearLayout) findViewById(R.id.inditor_container);
        viewPager = findViewById(R.id.viewPager);

        viewPager.setPageTransformer(false, new DefaultPageTransformer());
        // Each page change animates for 1.5 s, half of the 3 s auto-paging interval.
        viewPager.setScrollDuration(1500);
        // 关闭越界回弹效果
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAutoPlayDelegate(null);
        viewPager.setOnViewPagerTouchEventListener(this);

        mAdapter = new EasySettleCreateStoreAdapter(this);
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(this);

        srcList = getData();
        setView(srcList);

        presenter = new EasySettleCreateStorePresenter(this, this);

        // Set before regenerate so the first request can use the chosen staff type.
        presenter.setInspectMan(inspectMan);
        // 重新创建入驻
        presenter.regenerate(storeId, currentEntrance.getPlaceAppId(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stop, then start, so that only one auto-paging timer is live; onTimeResume returns early
        // while isStartTime is set, so a plain start would not replace an old timer.
        onTimePause();
        onTimeResume();
        // Both stamps are zero on the first resume, so nothing is deducted. After an onPause, the
        // whole seconds away are subtracted: 45 left and 20.7 s away gives 45 - 20700 / 1000 = 25.
        if (backStageStartTime != 0) {
            backStageEndTime = System.currentTimeMillis();
        }
        timerNum -= (backStageEndTime - backStageStartTime) / 1000;
        // Cleared so the same absence is not deducted twice.
        backStageEndTime = 0;
        backStageStartTime = 0;
        // Once the countdown has ended, only the dialog's retry restarts it. Pausing first
        // prevents a second timer, and a timerNum already at or below 1 ends the countdown on the
        // next tick.
        if (!countDownEnded) {
            onCountDownTimePause();
            onCountDownTimeResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        onTimePause();
        onCountDownTimePause();
        // Start of the background time, read back in onResume.
        backStageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(3);
        }
        onTimePause();
        onCountDownTimePause();
        // Clearing and nulling mHandler drops pending page, tick and poll messages; every poster
        // checks for null, so a late timer run posts nothing.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    //写死 条目信息
    private List<EasySettleSuccessBean> getData() {
        // Nine tips in display order; the indicator dots and the title above the pager follow this
        // order.
        List<EasySettleSuccessBean> list = new ArrayList<>();
        EasySettleSuccessBean easySettleSuccessBean = new EasySettleSuccessBean("在“我的”-“门店管理”中维护门店信息", R.drawable.store_create_first);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("在“人员管理”中添加单位员工", R.drawable.store_create_second);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("添加直播加入阳光餐饮", R.drawable.store_create_third);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("“我的”页面查看待办任务并进行处理", R.drawable.store_create_fourth);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("是否自查是监管的重要依据", R.drawable.store_create_five);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("一店一码，快速推广", R.drawable.store_create_seven);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("在“我的”-商城中购买认证设备", R.drawable.store_create_eight);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("在“我的”-“健康证管理”管理健康证信息", R.drawable.store_create_nine);
        list.add(easySettleSuccessBean);
        easySettleSuccessBean = new EasySettleSuccessBean("在“我的”-“我的设备”中可查看管理设备", R.drawable.store_create_ten);
        list.add(easySettleSuccessBean);

        return list;
    }

    private void setView(List<EasySettleSuccessBean> srcList) {
        // With no tips, views stays null, so the timer helpers never start auto-paging.
        if (srcList == null || srcList.size() == 0) {
            return;
        }
        EasySettleCreateStoreItemView easySettleStoreCreateView;
        views = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            easySettleStoreCreateView = new EasySettleCreateStoreItemView(this);
            if (i == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                // Keeps a 735:1215 width-to-height ratio for the width left after 50 dp on each
                // side. Multiplying before dividing avoids 1215 / 735 truncating to 1: a 1080 px
                // screen with 50 dp = 150 px gives (1080 - 300) * 1215 / 735 = 1289 px.
                params.height = (DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 50) * 2) * 1215 / 735;
                viewPager.setLayoutParams(params);

                // Reads the field rather than the parameter; both are the same list when called
                // from onCreate.
                titleView.setText(this.srcList.get(i).getTitle());
            }
            easySettleStoreCreateView.setData(srcList.get(i));
            views.add(easySettleStoreCreateView);
        }
        mAdapter.setList(views);
        mAdapter.notifyDataSetChanged();

        inditorContainer.removeAllViews();
        // One dot per tip: the first starts selected and 15 dp wide, the rest are 5 dp, and
        // onPageSelected keeps these widths in step.
        for (int i = 0; i < srcList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackground(getResources().getDrawable(R.drawable.settle_inditor_bg));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            inditorContainer.addView(imageView);
            // Read after addView, since the container has supplied default LinearLayout params by
            // then.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.height = DeviceUtils.dip2px(this, 5);
            params.leftMargin = DeviceUtils.dip2px(this, 2);
            params.rightMargin = DeviceUtils.dip2px(this, 2);
            if (i == 0) {
                imageView.setSelected(true);
                params.width = DeviceUtils.dip2px(this, 15);
            } else {
                imageView.setSelected(false);
                params.width = DeviceUtils.dip2px(this, 5);
            }
            imageView.setLayoutParams(params);
        }
        // A single dot is hidden because there is nothing to page through.
        if (inditorContainer.getChildCount() > 1) {
            inditorContainer.setVisibility(View.VISIBLE);
        } else {
            inditorContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Last selected pager position, which can exceed the tip count; auto-paging advances from it.
     */
    private int currentPosition;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        for (int i = 0; i < inditorContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inditorContainer.getChildAt(i).getLayoutParams();
            // Positions wrap by the dot count, so with nine dots position 10 selects dot 1 and
            // shows the second tip's title.
            if (i == position % (inditorContainer.getChildCount())) {
                inditorContainer.getChildAt(i).setSelected(true);
                params.width = DeviceUtils.dip2px(this, 15);
                titleView.setText(srcList.get(i).getTitle());
            } else {
                inditorContainer.getChildAt(i).setSelected(false);
                params.width = DeviceUtils.dip2px(this, 5);
            }
            inditorContainer.getChildAt(i).setLayoutParams(params);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckSuccess() {
        // Same branch as in onCreateStoreAgainSuccess. The order-meal component is looked up by
        // name, and if it is not available nothing opens, but the activity still finishes.
        if (isStoreSinging) {
            IOpenOrderMealInterface iOpenOrderMealInterface = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
            if (iOpenOrderMealInterface != null) {
                iOpenOrderMealInterface.openSignUpActivity(this, "", storeId, singingModel, "");
            }
        } else {
            int appBusinessType = getIntent().getIntExtra("appBusinessType", -1);
            startActivity(EasySettleSuccessActivity.getIntent(this, currentEntrance, storeId, isXJBT, enterType, appBusinessType));
        }
        // Announces the store id to event listeners before closing.
        EventControler.getDefault().post(new HaveNewCreateFamilyEvent2(storeId, true));

        finish();
    }

    @Override
    public void onCheckFail(String error) {
        // Checks again in ten seconds through message 3, and the error text is not shown. The
        // countdown runs on its own, and when it ends it removes this pending check.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(3, 10 * 1000);
        }
    }


    @Override
    public void OnViewpagerRecycle(boolean isRecycle) {
        // Pauses auto-paging when an item view reports recycling and restarts it otherwise.
        if (isRecycle) {
            onTimePause();
        } else {
            onTimeResume();
        }
    }

    @Override
    public void handleAutoPlayActionUpOrCancel(float xVelocity) {
        // Restarts auto-paging after a release; xVelocity is not used.
        onTimeResume();
    }

    @Override
    public void onTouchDown() {
        Log.i("aaaaaaaaaaaa", "viewpager点击");
        // Holding the pager stops auto-paging so pages do not turn under the finger; onTouchUp
        // restarts it, and the new timer waits a full 3 s.
        onTimePause();
    }

    @Override
    public void onTouchUp() {
        Log.i("aaaaaaaaaaaa", "viewpager弹起");
        onTimeResume();
    }


    /**
     * Created on the main thread with the activity, so messages posted from the Timer threads are
     * handled there. The codes are 1 to turn the page, 2 for a countdown tick and 3 to check the
     * creation result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                viewPager.setCurrentItem(currentPosition + 1);
            } else if (msg.what == 2) {

                StringBuffer stringBuffer = new StringBuffer();

                // Each tick shows the decremented value, so 120 becomes 119 after the first
                // second. At 1 the countdown stops, marks itself ended, drops any pending check
                // and shows the remind dialog.
                if (timerNum > 1) {
                    stringBuffer.append("努力创建中…(");
                    stringBuffer.append(--timerNum);
                    stringBuffer.append(")");
                } else {
                    stringBuffer.append("努力创建中");
                    onCountDownTimePause();
                    countDownEnded = true;
                    if (mHandler != null) {
                        mHandler.removeMessages(3);
                    }
                    showRemindDialog();
                }
                resultView.setText(stringBuffer.toString());
            } else if (msg.what == 3) {
                // The answer arrives at onCheckSuccess or onCheckFail, and a failure schedules the
                // next check.
                presenter.checkCreateResult(storeId, currentEntrance.getPlaceAppId());
            }
        }
    };

    private void onTimeResume() {
        // isStartTime prevents a second timer; with fewer than RECYCLECOUNT pages, auto-paging
        // stays off.
        if (isStartTime) {
            return;
        }
        if (views == null || views.size() < RECYCLECOUNT) {
            return;
        }
        isStartTime = true;
        timer = new Timer();
        task = new MyTimerTask();
        // First page turn after 3 s, then one every 3 s; each run only posts message 1.
        timer.schedule(task, 3000, 3000);
    }

    private void onTimePause() {
        // Does nothing unless a timer is running; the page-count check mirrors onTimeResume.
        if (timer == null || !isStartTime) {
            return;
        }
        if (views == null || views.size() < RECYCLECOUNT) {
            return;
        }
        isStartTime = false;
        timer.cancel();
        timer = null;
        task.cancel();
        task = null;
        // A page turn already posted but not yet handled is dropped too.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    private Timer timer;
    private MyTimerTask task;
    /**
     * True from scheduling until onTimePause cancels; it guards against duplicate timers.
     */
    private boolean isStartTime;

    /**
     * Runs on the Timer's own thread, so it only posts to mHandler and never touches the pager.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    private void showRemindDialog() {
        // A countdown tick can arrive after finish() has been called, and no dialog is built then.
        if (this.isFinishing()) {
            return;
        }
        StoreCreatRemindDialog.createAlertDialog(EasySettleCreateStoreActivity.this, new StoreCreatRemindDialog.OnDiaLogClick() {
            @Override
            public void onLeft() {
                finish();
            }

            @Override
            public void onRight() {
                // Retry restarts the countdown from 120 and asks the presenter to regenerate with
                // 1 instead of the 0 used in onCreate.
                timerNum = 120;
                countDownEnded = false;
                onCountDownTimeResume();
                presenter.regenerate(storeId, currentEntrance.getPlaceAppId(), 1);
            }
        });
    }


    /**
     * backStageStartTime is set in onPause, and onResume resets both to zero; zero means there is
     * no absence to deduct.
     */
    private long backStageStartTime, backStageEndTime;
    /**
     * Seconds left, shown in resultView; lowered by ticks and by background time, and reset to 120
     * on retry.
     */
    private int timerNum = 120;
    /**
     * Set when the countdown reaches its end and cleared on retry; while it is set, onResume
     * leaves the countdown stopped.
     */
    private boolean countDownEnded;

    /**
     * Shows the current value at once, then ticks every second. It does not cancel an existing
     * timer, so callers pause first or call it only after the countdown has stopped.
     */
    private void onCountDownTimeResume() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("努力创建中…(");
        stringBuffer.append(timerNum);
        stringBuffer.append(")");
        resultView.setText(stringBuffer.toString());
        countDownTimer = new Timer();
        countDownTask = new CountDownTask();
        countDownTimer.schedule(countDownTask, 1000, 1000);
    }

    private void onCountDownTimePause() {
        // Returns early when nothing is running, so onPause, onDestroy and the handler can all
        // call it.
        if (countDownTimer == null || countDownTask == null) {
            return;
        }
        countDownTimer.cancel();
        countDownTimer = null;
        countDownTask.cancel();
        countDownTask = null;
        if (mHandler != null) {
            mHandler.removeMessages(2);
        }
    }

    private Timer countDownTimer;
    private CountDownTask countDownTask;

    /**
     * Posts message 2 from the timer thread once a second.
     */
    private class CountDownTask extends TimerTask {
        @Override
        public void run() {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen and consumes the key, leaving the timers to onPause and
            // onDestroy.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreateStoreAgainSuccess(String simpleType, int simpleStatus, String simpleId) {
        // Type "1" opens the reviewing screen with the entrance's operMore value. Any other type
        // stores the returned simple status and id on the entrance before the entrance is passed
        // to the next screen.
        if ("1".equals(simpleType)) {
            EasySettleReviewingActivity.startActivity(this, currentEntrance.getOperMore(), storeId, currentEntrance.getPlaceAppId());
        } else {
            currentEntrance.setSimple(simpleStatus);
            currentEntrance.setSimpleId(simpleId);
            if (isStoreSinging) {
                IOpenOrderMealInterface iOpenOrderMealInterface = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                if (iOpenOrderMealInterface != null) {
                    iOpenOrderMealInterface.openSignUpActivity(this, "", storeId, singingModel, "");
                }
            } else {
                int appBusinessType = getIntent().getIntExtra("appBusinessType", -1);
                startActivity(EasySettleSuccessActivity.getIntent(this, currentEntrance, storeId, isXJBT, enterType, appBusinessType));
            }
        }

        EventControler.getDefault().post(new HaveNewCreateFamilyEvent2(storeId, true));
        finish();
    }

    @Override
    public void onCreateStoreAgainFail(String errMsg, int simpleStatus, String simpleId) {
        // Keeps the returned simple status and id on the entrance, then starts checking the result
        // in ten seconds, as onCheckFail does.
        currentEntrance.setSimpleId(simpleId);
        currentEntrance.setSimple(simpleStatus);
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(3, 10 * 1000);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Skips the title bar while it is still unassigned, for example before onCreate reaches
        // findViewById.
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
    }

}
