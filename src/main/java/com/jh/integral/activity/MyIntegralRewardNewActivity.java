/*
 * Renders a member-centre screen with the user's avatar and name, a pager of level cards, the
 * benefits of the current level and a task list. onCreate sizes the card pager, builds the
 * adapters and asks the presenter whether the benefit feature is switched on. Each onResume, and
 * each MyIntegralEvent whose isLoadData is true, requests level and task data again. The presenter
 * answers through the IMyIntegralNew callbacks, which refill the shared lists the adapters were
 * built on and then notify those adapters. Page load and unload are reported to JHCollectUtils
 * under one actionId per resume.
 */
package com.jh.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.app.util.BaseToast;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.integral.R;
import com.jh.integral.adapter.GetUserBenefitsAdapter;
import com.jh.integral.adapter.MyIntegralNewAdapter;
import com.jh.integral.adapter.MyIntegralRewardLevelAdapter;
import com.jh.integral.adapter.UserLevelFunctionAdapter;
import com.jh.integral.entity.dto.MyIntegralEvent;
import com.jh.integral.entity.dto.UserBenefitListBean;
import com.jh.integral.entity.resp.GetIntegralTaskRes;
import com.jh.integral.entity.resp.GetMyLevelRes;
import com.jh.integral.entity.resp.IntegralBaseResp;
import com.jh.integral.iv.IMyIntegralNew;
import com.jh.integral.presenter.MyIntegralNewP;
import com.jh.integral.utils.DeviceUtils;
import com.jh.integral.view.StoreStateView;
import com.jh.integralinterface.contants.AddStoreIntegralTypeContants;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MyIntegralRewardNewActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IMyIntegralNew {

    /**
     * Created in onCreate after the adapters exist, because its callbacks refill and notify those
     * adapters.
     */
    private MyIntegralNewP myIntegralNewP;

    private JHTitleBar tbInte;

    private TextView tvRule;//等级规则

    private ImageView ivIcon;//会员头像

    private TextView tvName;//会员名字

    private RecyclerView rcyTask;

    private RecyclerView rcyFunction;

    private TextView tvFunction;//我的功能

    private ViewPager vpLevel;

    private RecyclerView rcyMyFunction;

    private MyIntegralNewAdapter taskAdapter;//任务适配器

    private List<GetIntegralTaskRes.SignListBean> list = new ArrayList<>();

    private List<GetMyLevelRes.DataBean.LevelsBean> levelsBeans = new ArrayList<>();//等级是数据

    private List<UserBenefitListBean> benefitListBeans = new ArrayList<>();//当前我的等级对应的权益列表

    private List<UserBenefitListBean> myBenefitList = new ArrayList<>();//当前会员拥有的权益列表

    private UserLevelFunctionAdapter levelFunctionAdapter;

    private GetUserBenefitsAdapter benefitsAdapter;

    private MyIntegralRewardLevelAdapter myAdapter;

    /**
     * Not read or written by any code shown here; the current level is held in nowOrder.
     */
    private int order;

    private int nowOrder;//当前用户对应的会员等级

    private int heigth;//等级卡片的高度

    /**
     * Set from each level response; until the first one arrives it stays false, so a Shopping or
     * memberRush tap calls the integral mall.
     */
    private boolean isCAK;

    private StoreStateView svInte;

    private ScrollView slInte;

    private TextView tvTotal;//功能总数

    private ImageView iv_img;

    /**
     * Replaced in every onResume, so the onload event and the unload event sent from onPause carry
     * the same id.
     */
    private String actionId = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyIntegralRewardNewActivity.class);
        context.startActivity(intent);
    }

    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inte_myintegral_reward_new);//会员中心
        // The card height is 0.47 of the screen width less 50; e.g. a 1080-wide screen gives (1080
        // - 50) * 0.47 = 484.1, cast to 484. It must be set before initView, which applies it to
        // the pager.
        int screenW = DeviceUtils.getScreenWidth(this) - 50;
        heigth = (int) (screenW * 0.47);
        initView();
        initListener();
        initAdapter();
        myIntegralNewP = new MyIntegralNewP(this, this);
        //先判断功能开关
        myIntegralNewP.checkUserBenefitEnabled();
        // Registration lets onEventMainThread trigger reloads; onDestroy unregisters.
        EventControler.getDefault().register(this);
    }

    /**
     * Both requests run on every resume and on each loading event, so the success callbacks clear
     * their lists before refilling.
     */
    private void initData() {
        //获取用户等级数据
        myIntegralNewP.getUserLevel();
        myIntegralNewP.getUserTask();
    }

    private void initAdapter() {
        // The task adapter keeps this list instance; getMyTaskSuccess only clears and refills it,
        // so notifyDataSetChanged sees the new rows. Replacing the list later would leave the
        // adapter showing the old one.
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcyTask.setLayoutManager(manager);
        rcyTask.setNestedScrollingEnabled(false);

        taskAdapter = new MyIntegralNewAdapter(this, list);
        rcyTask.setAdapter(taskAdapter);

        // The two-column grid shows myBenefitList, only the enabled benefits of the user's level.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(this, 2);
        rcyMyFunction.setLayoutManager(recyclerViewLayoutManager);
        rcyMyFunction.setNestedScrollingEnabled(false);
        rcyMyFunction.setFocusable(false);
        benefitsAdapter = new GetUserBenefitsAdapter(this, myBenefitList);
        rcyMyFunction.setAdapter(benefitsAdapter);
        benefitsAdapter.setOnItemClickListener(new GetUserBenefitsAdapter.IOnItemClickListener() {
            @Override
            public void onClick(String benefitId) {
                // Ids arrive as strings, so the enum values are turned into strings before
                // comparing. Shopping and memberRush open the integral mall, or show a toast when
                // isCAK is true; LuckDraw opens the draw; any other id does nothing.
                if (intToString(AddStoreIntegralTypeContants.Shopping.getValue()).equals(benefitId)
                        || intToString(AddStoreIntegralTypeContants.memberRush.getValue()).equals(benefitId)) {
                    if (isCAK) {
                        BaseToast.getInstance(MyIntegralRewardNewActivity.this, "请到示例商城使用").show();
                    } else {
                        //调用积分商城
                        myIntegralNewP.onClikc_JFSC();
                    }
                } else if (intToString(AddStoreIntegralTypeContants.LuckDraw.getValue()).equals(benefitId)){
                    myIntegralNewP.goToluckDraw();
                }

            }
        });


        // The four-column grid shows benefitListBeans, every benefit of the user's level whether
        // enabled or not.
        GridLayoutManager recyclerViewLayoutManager2 = new GridLayoutManager(this, 4);
        rcyFunction.setLayoutManager(recyclerViewLayoutManager2);
        rcyFunction.setNestedScrollingEnabled(false);
        rcyFunction.setFocusable(false);

        levelFunctionAdapter = new UserLevelFunctionAdapter(this, benefitListBeans);
        rcyFunction.setAdapter(levelFunctionAdapter);


        levelFunctionAdapter.setOnItemClickListener(new UserLevelFunctionAdapter.IOnItemClickListener() {
            @Override
            public void onClick(String benefitId) {
                //跳转到我的权益列表页
                myIntegralNewP.goToUserBenefits(benefitId);
            }
        });


    }

    private void initListener() {
        tvRule.setOnClickListener(this);

    }

    private void initView() {
        tbInte = ((JHTitleBar) findViewById(R.id.tb_my_integral));
        tvRule = ((TextView) findViewById(R.id.tv_level_rule));
        ivIcon = ((ImageView) findViewById(R.id.iv_menber_icon));
        tvName = ((TextView) findViewById(R.id.tv_menber_name));
        rcyTask = ((RecyclerView) findViewById(R.id.rcy_inte_task));
        rcyFunction = ((RecyclerView) findViewById(R.id.rcy_function));
        tvFunction = ((TextView) findViewById(R.id.tv_user_function));
        vpLevel = ((ViewPager) findViewById(R.id.vp_my_inte_level));
        rcyMyFunction = ((RecyclerView) findViewById(R.id.rcy_my_inte_function));
        svInte = ((StoreStateView) findViewById(R.id.sv_my_inte));
        slInte = ((ScrollView) findViewById(R.id.sl_inte));
        tvTotal = ((TextView) findViewById(R.id.tv_function_total));
        iv_img = ((ImageView) findViewById(R.id.iv_img));
        progressDialog = new ProgressDialog(this, getResources().getString(R.string.progress_is_loading));
        tbInte.setTitleText("会员中心");
        tbInte.setLeftImg(R.drawable.ic_store_function_return);
        tbInte.setTitleTextColor(R.color.rgb333333);
        // The cast needs the pager's parent in the layout to be a LinearLayout; with any other
        // parent it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpLevel.getLayoutParams();
        layoutParams.height = heigth;
        vpLevel.setLayoutParams(layoutParams);
        tbInte.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        // The page listener is attached now, but the pager gets its adapter only with the first
        // level response.
        initViewPager();
        applySkin();

    }

    private void initViewPager() {
        // Keeps up to three pages on each side of the shown card alive, and leaves a 10dp gap
        // between cards.
        vpLevel.setOffscreenPageLimit(3);
        vpLevel.setPageMargin(DeviceUtils.dip2px(this, 10));
        vpLevel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 设置页面上显示的内容
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // The position indexes levelsBeans directly, which is valid because the pager
                // adapter is built on that same list.
                JHImageLoader.with(MyIntegralRewardNewActivity.this)
                        .url(levelsBeans.get(position).getLevelDescImg())
                        .scale(2)
                        .rectRoundCorner(5).into(iv_img);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Only the level-rule text registers this listener, so other views never reach here.
        if (view.getId() == R.id.tv_level_rule) {
            //跳转到等级规则页面
            myIntegralNewP.toLevelRule();
            // This overload sets no actionid, so the click event is not tied to the page visit id.
            collectPageData("clk_btn_dengjiguize");
        }
    }

    /**
     * 显示加载的数据
     */
    @Override
    public void showLoadData() {
        // The dialog is made in initView; this guard only matters if a callback arrives before
        // that.
        if (progressDialog == null){
            return;
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载的数据
     */
    @Override
    public void hidenLoadData() {
        if (progressDialog == null){
            return;
        }
        progressDialog.dismiss();
    }

    /**
     * 获取用户等级数据成功回调
     *
     * @param myLevelRes
     */
    @Override
    public void getMyLevelSuccess(GetMyLevelRes.DataBean myLevelRes) {
        // The response may come many times, so both benefit lists are emptied before the matched
        // level refills them.
        if (benefitListBeans.size() > 0) {
            benefitListBeans.clear();
        }
        if (myBenefitList.size() > 0) {
            myBenefitList.clear();
        }
        isCAK = myLevelRes.isIsCAK();
        // With an empty head image URL the avatar keeps whatever it showed before.
        if (!TextUtils.isEmpty(myLevelRes.getHeadImg())) {
            JHImageLoader.with(this).asCircle().url(myLevelRes.getHeadImg()).into(ivIcon);
        }
        tvName.setText(myLevelRes.getUserName());
        if (levelsBeans.size() > 0) {
            levelsBeans.clear();
        }
        if (myLevelRes.getLevels() != null && myLevelRes.getLevels().size() > 0) {

            for (int i = 0; i < myLevelRes.getLevels().size(); i++) {
                // Finds the level whose id equals the user's levelId and takes its levelOrder. If
                // no level matches, nowOrder keeps its previous value, which is 0 on the first
                // load.
                if (!TextUtils.isEmpty(myLevelRes.getLevelId())
                        && !TextUtils.isEmpty(myLevelRes.getLevels().get(i).getLevelId())
                        && myLevelRes.getLevelId().equals(myLevelRes.getLevels().get(i).getLevelId())) {
                    nowOrder = myLevelRes.getLevels().get(i).getLevelOrder();
                    if (myLevelRes.getLevels().get(i).getUserBenefitList() != null && myLevelRes.getLevels().get(i).getUserBenefitList().size() > 0) {
                        benefitListBeans.addAll(myLevelRes.getLevels().get(i).getUserBenefitList());
                        for (int j = 0; j < myLevelRes.getLevels().get(i).getUserBenefitList().size(); j++) {
                            if (myLevelRes.getLevels().get(i).getUserBenefitList().get(j).isIsEnabled()) {
                                myBenefitList.add(myLevelRes.getLevels().get(i).getUserBenefitList().get(j));
                                // This runs once for each enabled benefit, so the last call
                                // decides the header and the count. With no enabled benefit the
                                // call after the loops hides them.
                                setMyFunctionList(myLevelRes.getLevels().get(i).getLevelName(), myBenefitList);
                            }
                        }
                    }
                }
            }
            // Every level gets the user's order so the card adapter can compare each card's order
            // with it.
            for (int i = 0; i < myLevelRes.getLevels().size(); i++) {
                myLevelRes.getLevels().get(i).setNowLevelOrder(nowOrder);
            }
            // The pager adapter holds this list, so refilling it in place is what the later
            // notifyDataSetChanged shows.
            levelsBeans.addAll(myLevelRes.getLevels());
            vpLevel.setVisibility(View.VISIBLE);
        } else {
            vpLevel.setVisibility(View.GONE);
        }
        // With no enabled benefit the header and grid are hidden; a null level name leaves the
        // header text unchanged.
        if (myBenefitList.isEmpty()) {
            setMyFunctionList(null, myBenefitList);
        }
        //设置我的等级权益适配器
        if (myAdapter == null) {
            myAdapter = new MyIntegralRewardLevelAdapter(this, levelsBeans, myLevelRes);
            vpLevel.setAdapter(myAdapter);
        } else {
            myAdapter.notifyDataSetChanged();
        }

        // The level-function adapter was already bound to benefitListBeans, so notifying it is
        // enough to show the refilled list.
        levelFunctionAdapter.notifyDataSetChanged();
        setNowOrder(nowOrder);
    }

    @Override
    public void getMyLevelError(String msg) {
        // On failure only the card pager is hidden; the other views keep their last content.
        vpLevel.setVisibility(View.GONE);
    }


    /**
     * 获取任务列表成功
     *
     * @param res
     */
    @Override
    public void getMyTaskSuccess(GetIntegralTaskRes res) {
        // Cleared first because task data is fetched again on every resume.
        if (list.size()>0){
            list.clear();
        }
        if (res.getSignList() != null && res.getSignList().size() > 0) {
            list.addAll(res.getSignList());
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyTaskError(String msg) {

    }

    /**
     * 获取功能列表失败
     *
     * @param msg
     */
    @Override
    public void getMyFunctionError(String msg) {

    }

    /**
     * 获取功能列表成功
     */
    @Override
    public void getMyFunctionSuccess() {

    }

    /**
     * 功能开关打开状态
     */
    @Override
    public void userBenefitOpen(IntegralBaseResp res) {
        // Open feature: the state view is hidden and the scroll content is shown.
        svInte.hideAllView();
        slInte.setVisibility(View.VISIBLE);
    }

    /**
     * 功能开关关闭状态
     *
     * @param msg
     */
    @Override
    public void userBenefitUnOpen(String msg) {
        // Closed feature: the content is hidden and the state view shows the no-data state with
        // its own text.
        slInte.setVisibility(View.GONE);
        svInte.setVisibility(View.VISIBLE);
        svInte.setNoDataShow();
        svInte.setNoDataText("暂未启用");
    }

    @Override
    public void showToastMsg(String msg) {
        BaseToast.getInstance(MyIntegralRewardNewActivity.this, msg).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called for MyIntegralEvent posted through EventControler; only events with isLoadData true
     * trigger a reload.
     */
    public void onEventMainThread(MyIntegralEvent event) {
        if (event.isLoadData()) {
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so data loads only here and not in onCreate.
        initData();//获取接口数据
        // A new random id starts each visit; onPause reuses it for the unload event.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (tbInte != null) {
            tbInte.refrushSkinView(this);
        }
    }

    /**
     * Level orders are treated as 1-based: order 3 selects page index 2 and its description image.
     * Order 0 selects page 0. The size checks skip the image when the order points past the loaded
     * levels, e.g. order 5 with four levels.
     */
    private void setNowOrder(int nowOrder) {
        if (vpLevel == null) return;

        if (levelFunctionAdapter == null) return;
        if (nowOrder > 0) {
            vpLevel.setCurrentItem(nowOrder - 1);
            if (nowOrder - 1 < levelsBeans.size()) {
                JHImageLoader.with(MyIntegralRewardNewActivity.this)
                        .url(levelsBeans.get(nowOrder-1).getLevelDescImg())
                        .scale(2)
                        .rectRoundCorner(5).into(iv_img);
            }
        } else {
            vpLevel.setCurrentItem(nowOrder);
            // Here nowOrder is 0 or negative; a negative value loads no image because of the lower
            // bound check.
            if (nowOrder >= 0 && nowOrder < levelsBeans.size()) {
                JHImageLoader.with(MyIntegralRewardNewActivity.this)
                        .url(levelsBeans.get(nowOrder).getLevelDescImg())
                        .scale(2)
                        .rectRoundCorner(5).into(iv_img);
            }

        }
        // The order goes to the adapter even when the pager returns early, unless the early
        // returns above were taken.
        levelFunctionAdapter.setOrder(nowOrder);

    }

    /**
     * 设置我的功能列表
     */
    private void setMyFunctionList(String levelName, List<UserBenefitListBean> myBenefitList) {
        // Called from the loop above once per enabled benefit, so the count passed grows as the
        // list fills.
        setTotalFunction(myBenefitList.size());
        if (!TextUtils.isEmpty(levelName)) {
            // The resource is a format string with the level name filled in; Html.fromHtml renders
            // any markup it carries.
            String functionHtml = String.format(getResources().getString(R.string.inte_my_function), levelName);
            tvFunction.setText(Html.fromHtml(functionHtml));
        }

        // The guard tests for null, but setTotalFunction above already calls size on the list, so
        // a null list fails there first.
        if (myBenefitList != null && myBenefitList.size() > 0) {
            tvFunction.setVisibility(View.VISIBLE);
            rcyMyFunction.setVisibility(View.VISIBLE);
        } else {
            tvFunction.setVisibility(View.GONE);
            rcyMyFunction.setVisibility(View.GONE);
        }
        benefitsAdapter.notifyDataSetChanged();
    }

    private String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * 设置功能总数
     *
     * @param total
     */
    private void setTotalFunction(int total) {
        // The count view is hidden on every call, so the formatted text set below is not shown
        // unless other code makes the view visible.
        tvTotal.setVisibility(View.GONE);
        String totalHtml = String.format(getResources().getString(R.string.inte_total_function), total);
        tvTotal.setText(Html.fromHtml(totalHtml));
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * true sends onload_page and false sends unload_page, both under the current actionId, so the
     * pair can be matched.
     */
    private void collectPageData(boolean loadType) {
        CollectLocationDto bean = new CollectLocationDto();
        bean.setActionid(actionId);
        bean.setSys_name("module_wode");
        bean.setService_type("page_huiyuanzhongxin");
        bean.setOper_type(loadType ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(bean);
    }

    /**
     * Sends a named operation such as a button click, with the same system name and service type
     * as the page events.
     */
    private void collectPageData(String operFun) {
        CollectLocationDto bean = new CollectLocationDto();
        bean.setSys_name("module_wode");
        bean.setService_type("page_huiyuanzhongxin");
        bean.setOper_type(operFun);
        JHCollectUtils.collectData(bean);
    }

}
