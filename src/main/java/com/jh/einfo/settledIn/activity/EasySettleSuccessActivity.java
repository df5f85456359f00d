/*
 * Shows the screen after a successful settlement: a looping carousel of benefit cards with
 * matching description, title and content text above it, a dot indicator, and buttons to postpone
 * or complete the store information. onCreate reads the extras set by getIntent, sets up the
 * pager, builds the fixed card list in getData and hands it to setView. setView creates one item
 * view and one dot per card. onPageSelected maps each pager position back to a card by modulo to
 * sync the texts and dots. Auto-scroll uses a Timer that fires every 3 s and posts to mHandler,
 * which advances the pager on the main thread; onTimeResume and onTimePause start and stop it from
 * lifecycle and touch callbacks. Page load, unload and button clicks are reported through
 * JHCollectUtils.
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

import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.adapter.EasySettleSuccessAdapter;
import com.jh.einfo.settledIn.entity.EasySettleSuccessBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.EasySettleSuccessBackHelp;
import com.jh.einfo.widgets.DefaultPageTransformer;
import com.jh.einfo.widgets.EasySettleSuccessItemView;
import com.jh.einfo.widgets.XLoopViewPager;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.liveinterface.contants.StoreType;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class EasySettleSuccessActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, EasySettleSuccessItemView.OnViewpagerRecycleListener, XLoopViewPager.AutoPlayDelegate,
        XLoopViewPager.OnViewPagerTouchEvent {
    private JHTitleBar titlebar;

    private TextView descView;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private LinearLayout perfectView;
    private LinearLayout contentContainer;
    private LinearLayout inditorContainer;

    private List<EasySettleSuccessBean> srcList;
    private List<EasySettleSuccessItemView> views;

    private XLoopViewPager viewPager;
    private EasySettleSuccessAdapter mAdapter;

    private int currentPosition;
    private StoreEnterEntranceDto currentEntrance;
    private String storeId;
    /**
     * When the extra is absent, getIntExtra yields -1, which matches neither branch in onClick.
     */
    private int enterType; // 0 代表单位入驻 1 代表个人入驻；
    /**
     * Minimum number of card views for auto-scroll to start or stop; it is public, static and not
     * final.
     */
    public static int RECYCLECOUNT = 2;

    /**
     * isOnlyXJBT is stored under "sp_boolean_is_xjbt" and read again in onClick to choose the app
     * id. appBusinessType is forwarded to StoreEnterStepActivity, as -1 when absent.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto entrance,
                                   String storeId,boolean isOnlyXJBT,int enterType,
                                   int appBusinessType) {
        Intent intent = new Intent(context, EasySettleSuccessActivity.class);
        intent.putExtra("currentEntrance", entrance);
        intent.putExtra("storeId", storeId);
        intent.putExtra("sp_boolean_is_xjbt", isOnlyXJBT);
        intent.putExtra("enterType", enterType);
        intent.putExtra("appBusinessType", appBusinessType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_success);


        // Looks up the advertisement implementation by component name; when none is returned, no
        // dialog is shown. The call passes 79, two empty strings and this activity as given.
        ISubmitAdvertise iSubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance()
                .getImpl("advertisement","ISubmitAdvertise",null);

        Log.e("kkkkk","走动广告");

        if(iSubmitAdvertise!=null){
            Log.e("kkkkk","进入广告");
            iSubmitAdvertise.showPositiveEnergyAllDialog(79,"","",
                    this,null);
        }
        enterType = getIntent().getIntExtra("enterType", -1);
        storeId = getIntent().getStringExtra("storeId");
        currentEntrance = (StoreEnterEntranceDto) getIntent().getSerializableExtra("currentEntrance");
        // An empty DTO replaces a missing extra, so the later getIsOneLevel, getCurrentLevelId and
        // list-screen intents always have an object.
        if (currentEntrance == null) {
            currentEntrance = new StoreEnterEntranceDto();
        }

        titlebar = findViewById(R.id.titlebar);
        titlebar.setTitleText("入驻成功");
        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                EasySettleSuccessBackHelp.cancel();
                startActivity(EasySettleListActivity.getIntent(EasySettleSuccessActivity.this, null, currentEntrance));
                finish();

            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Called once titlebar is assigned, so the null guard in applySkin lets the title bar be
        // reskinned.
        applySkin();

        descView = findViewById(R.id.desc_view);
        titleView = findViewById(R.id.title_view);
        contentView = findViewById(R.id.content_view);
        cancelView = findViewById(R.id.cancel_view);
        perfectView = findViewById(R.id.perfect_view);
        contentContainer = findViewById(R.id.content_container);
        inditorContainer = findViewById(R.id.inditor_container);


        viewPager = findViewById(R.id.viewPager);
        viewPager.setPageTransformer(false, new DefaultPageTransformer());
        viewPager.setScrollDuration(1500);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // No auto-play delegate: paging is driven by the Timer and mHandler below, while touches
        // still pause and resume it through the touch listener.
        viewPager.setAutoPlayDelegate(null);
        viewPager.setOnViewPagerTouchEventListener(this);
        mAdapter = new EasySettleSuccessAdapter(this);
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(this);

        cancelView.setOnClickListener(this);
        perfectView.setOnClickListener(this);
        // onTimeResume cancels and replaces this Timer, so it never schedules a task itself.
        timer = new Timer();


        // srcList must be assigned before setView, because setView reads srcList for the first
        // card's texts and onPageSelected indexes it.
        srcList = getData();
        setView(srcList);

    }

    /**
     * A new id is generated on each onResume, so a load event and the following unload event share
     * one id. Click events sent via collectPageData(String) carry no id.
     */
    private String actionId = "";

    /**
     * 采集页面数据
     *
     * @param isOnLoad true 表示页面加载 false表示页面卸载
     */
    private void collectPageData(boolean isOnLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_ruzhuchenggong");
        collectLocationDto.setOper_type(isOnLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    private void collectPageData(String oper_type) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();

        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_ruzhuchenggong");
        collectLocationDto.setOper_type(oper_type);

        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pausing first stops any running timer so resume starts a fresh one. On the first resume
        // isStartTime is false, so the pause is a no-op.
        onTimePause();
        onTimeResume();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onTimePause();
        collectPageData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Usually a no-op, because onPause has already stopped the timer and set isStartTime to
        // false.
        onTimePause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clears the back helper and logs the click, but leaves the activity open.
        if (id == R.id.cancel_view) {//取消
            EasySettleSuccessBackHelp.clean();
            collectPageData("clk_btn_xiacizaishuo");

        } else if (id == R.id.perfect_view) {//立即完善信息
            String appId = AppSystem.getInstance().getAppId();
            // Only for this fixed app id does enterType choose between the company and personal
            // forms; any other enterType does nothing.
            if ("YOUR_FOOD_APP_ID".equals(appId)) {
                if (0 == enterType) {//公司入驻
                    startActivity(EasySettleCompanyActivity.getIntent(this, currentEntrance, true,
                            storeId));

                } else if (1 == enterType) {//个人入驻
                    startActivity(EasySettlePersonageActivity.getIntent(this, currentEntrance, true,
                            storeId));

                }
            } else {
                // Sets the settle app id: the XJBT id when the extra is true, otherwise the place
                // app id. It then opens the step screen as a formal store, passing the title
                // string and 3.
                PlaceAppIdHelper.setEasySettleInfoAppId(getIntent().getBooleanExtra("sp_boolean_is_xjbt",
                        false)?"YOUR_XJBT_APP_ID":PlaceAppIdHelper.getPlaceAppId());
                StoreEnterStepActivity.startActivity((getIntent().getIntExtra("appBusinessType",-1)), this,
                        storeId,currentEntrance.getIsOneLevel(),
                        currentEntrance.getCurrentLevelId(),
                        StoreType.FORMAL.getState(),"单位信息维护",3);
                collectPageData("clk_btn_lijiwanshanxinxi");
            }
        }
    }

    /**
     * A fixed list of five cards; each card's desc, title and content are shown above the pager
     * when the card is selected.
     */
    private List<EasySettleSuccessBean> getData() {
        List<EasySettleSuccessBean> list = new ArrayList<>();
        list.add(new EasySettleSuccessBean("补充资质材料，即可享受以下权益", "门店查找",
                "让用户轻松找到你", R.drawable.settle_succese_store_find));
        list.add(new EasySettleSuccessBean("补充资质材料，即可享受以下权益", "阳光直播",
                "让我们了解彼此", R.drawable.settle_success_sun_live));
        list.add(new EasySettleSuccessBean("补充资质材料，即可享受以下权益", "门店首页展示",
                "店铺展示，提升店铺形象", R.drawable.settle_succese_store_info));
        list.add(new EasySettleSuccessBean("完善信息，即可享受以下权益", "地点查找",
                "维护信息，地址、电话，让我们不再错过", R.drawable.settle_succese_address_find));
        list.add(new EasySettleSuccessBean("补充资质材料，即可享受以下权益", "提升门店分数",
                "提升分数，做更好的自己", R.drawable.settle_success_store_score));
        return list;
    }

    private void setView(List<EasySettleSuccessBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        contentContainer.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // The pager height keeps a 735:651 ratio of the width left after two 30 dp margins. For
        // example, 1080 px at density 3 gives (1080 - 180) * 651 / 735 = 797 px. Multiplying
        // before dividing keeps the integer truncation to the last step.
        layoutParams.height = ((DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 30) * 2) * 651 / 735);
        viewPager.setLayoutParams(layoutParams);

        views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EasySettleSuccessItemView view = new EasySettleSuccessItemView(this);

            // The first card's texts are set here because no page-selected callback is expected
            // for the page shown initially.
            if (i == 0) {
                descView.setText(srcList.get(i).getDesc());
                titleView.setText(srcList.get(i).getTitle());
                contentView.setText(srcList.get(i).getContent());
            }
            view.setData(list.get(i));
            views.add(view);
        }
        mAdapter.setList(views);
        mAdapter.notifyDataSetChanged();

        inditorContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView inditorView = new ImageView(this);
            inditorView.setBackground(getResources().getDrawable(R.drawable.settle_inditor_bg));
            inditorView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            inditorContainer.addView(inditorView);
            // Read only after addView, which gives the view LinearLayout params; before that the
            // params would be null. Selected dots are 15 dp wide, the others 5 dp.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) inditorView.getLayoutParams();
            linearLayoutParams.height = DeviceUtils.dip2px(this, 5);
            linearLayoutParams.leftMargin = DeviceUtils.dip2px(this, 2);
            linearLayoutParams.rightMargin = DeviceUtils.dip2px(this, 2);
            if (i == 0) {
                inditorView.setSelected(true);
                linearLayoutParams.width = DeviceUtils.dip2px(this, 15);
            } else {
                inditorView.setSelected(false);
                linearLayoutParams.width = DeviceUtils.dip2px(this, 5);
            }
            inditorView.setLayoutParams(linearLayoutParams);
        }
        // A single card hides the indicator.
        if (inditorContainer.getChildCount() > 1) {
            inditorContainer.setVisibility(View.VISIBLE);
        } else {
            inditorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // Loop positions can exceed the card count. The modulo maps them back, e.g. position 7
        // with 5 dots selects index 2, the third card. With no dots the loop body never runs, so
        // there is no division by zero.
        currentPosition = i;
        for (int j = 0; j < inditorContainer.getChildCount(); j++) {
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) inditorContainer.getChildAt(j).getLayoutParams();

            if (j == i % inditorContainer.getChildCount()) {
                inditorContainer.getChildAt(j).setSelected(true);
                linearLayoutParams.width = DeviceUtils.dip2px(this, 15);
                descView.setText(srcList.get(j).getDesc());
                titleView.setText(srcList.get(j).getTitle());
                contentView.setText(srcList.get(j).getContent());
            } else {
                inditorContainer.getChildAt(j).setSelected(false);
                linearLayoutParams.width = DeviceUtils.dip2px(this, 5);
            }
            inditorContainer.getChildAt(j).setLayoutParams(linearLayoutParams);
        }
    }

    @Override
    public void handleAutoPlayActionUpOrCancel(float xVelocity) {
        // The auto-play callback resumes the timer after a drag ends or is cancelled.
        onTimeResume();
    }

    @Override
    public void onTouchDown() {
        Log.i("aaaaaaaaaaaa", "viewpager点击");
        // Stops the timer on touch so it does not move pages during a drag.
        onTimePause();
    }

    @Override
    public void onTouchUp() {
        Log.i("aaaaaaaaaaaa", "viewpager弹起");
        onTimeResume();
    }

    @Override
    public void OnViewpagerRecycle(boolean recycle) {
        // The item view reports recycling; the timer pauses while recycled and resumes otherwise.
        if (recycle) {
            onTimePause();
        } else {
            onTimeResume();
        }

    }


    private Timer timer; //轮播的定时器
    private boolean isStartTime;
    private MyTimerTask task;

    private void onTimeResume() {
        // Starts only when not already running and there are at least RECYCLECOUNT (2) views. The
        // first tick comes after 3000 ms, then every 3000 ms.
        if (!isStartTime && views != null && views.size() >= RECYCLECOUNT) {
            isStartTime = true;
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            task = new MyTimerTask();
            timer.schedule(task, 3000, 3000);
        }
    }

    private void onTimePause() {
        // Uses the same size check, so with fewer cards nothing was started and nothing is
        // stopped. Removing handler messages drops a tick queued just before the pause.
        if (timer != null && isStartTime && views != null && views.size() >= RECYCLECOUNT) {
            isStartTime = false;
            timer.cancel();
            timer = null;
            task.cancel();
            task = null;
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the timer's thread, so it only posts a message and lets the
            // handler touch the pager on the main thread.
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, which
     * is the main thread.
     */
    private Handler mHandler = new Handler() {//滚到到下一页
        @Override
        public void handleMessage(Message msg) {
            // Advances from currentPosition, which onPageSelected updates, so auto-scroll
            // continues from wherever a manual swipe left off.
            viewPager.setCurrentItem(currentPosition + 1);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title bar's left button: cancel the helper, open the list screen and finish.
        // Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EasySettleSuccessBackHelp.cancel();
            startActivity(EasySettleListActivity.getIntent(EasySettleSuccessActivity.this, null, currentEntrance));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The guard covers any applySkin call made before onCreate assigns titlebar.
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
    }


}
