/*
 * Drives a health-certificate filter panel: it fetches an area or community hierarchy and an
 * operation-label tree, shows each level as a header row with a three-column grid, and turns the
 * user's picks into a HealthCertScreenBean for the host. Setup runs in order from onViewCreated:
 * bind views, attach click handlers, create adapters, wire adapter listeners, then send requests,
 * since each step reads fields the previous one filled. Selecting an area or community item in row
 * N fetches or reuses its children and adds them to row N+1, while deselecting removes them. The
 * data-range flag is read when the result is built, and mOpers holds the operation roots shown in
 * row 1.
 */
package com.jh.employeefiles.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.CommunityAdapter;
import com.jh.employeefiles.adapter.FilterOpertaAdapter;
import com.jh.employeefiles.adapter.HealthCretFilterAreaAdapter;
import com.jh.employeefiles.tasks.bean.HealthCertScreenBean;
import com.jh.employeefiles.tasks.req.AreaInfoReq;
import com.jh.employeefiles.tasks.req.GetAreaByLevelReq;
import com.jh.employeefiles.tasks.req.GetCommunityDataReq;
import com.jh.employeefiles.tasks.req.ReqGetRipxAuthInfo;
import com.jh.employeefiles.tasks.res.ResGetOperAndLabel;
import com.jh.employeefiles.tasks.res.UserAreaQueryRes;
import com.jh.employeefiles.tasks.res.UserCommunityQueryRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.employeefiles.views.FilterGridView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 证书筛选类
 */
public class HealthCertCheckScreenFragment extends Fragment implements View.OnClickListener {

    /**
     * Reset clears the level-1 selections and the data range; confirm builds the filter bean and
     * hands it to the host listener.
     */
    private TextView screen_bottom_reset, screen_bottom_sure;//重置，确定

    /**
     * Ten community rows form a chain: row 1 is filled by loadData, and each later row receives
     * only the children of items selected in the row before it.
     */
    private RelativeLayout rl_community1, rl_community2, rl_community3, rl_community4, rl_community5, rl_community6, rl_community7, rl_community8, rl_community9, rl_community10;//组A,组B
    /**
     * Each arrow icon is switched by expandAndHide between a down arrow for a collapsed grid and
     * an up arrow for an open one.
     */
    private ImageView iv_community_state1, iv_community_state2, iv_community_state3, iv_community_state4, iv_community_state5, iv_community_state6, iv_community_state7, iv_community_state8, iv_community_state9, iv_community_state10;// 组A标题是否展开
    private TextView tv_community_title1, tv_community_title2, tv_community_title3, tv_community_title4, tv_community_title5, tv_community_title6, tv_community_title7, tv_community_title8, tv_community_title9, tv_community_title10;//组A标题
    /**
     * Grids are set to three columns in initData; the dataSize callbacks show or hide each grid
     * together with its header row.
     */
    private FilterGridView gv_community_content1, gv_community_content2, gv_community_content3, gv_community_content4, gv_community_content5, gv_community_content6,
            gv_community_content7, gv_community_content8, gv_community_content9, gv_community_content10;//组A内容
    /**
     * Created with no initial list in initData; communityAdapter1 gets its items from the
     * area-list response and each later adapter from selections in the adapter before it.
     */
    private CommunityAdapter communityAdapter1, communityAdapter2, communityAdapter3, communityAdapter4, communityAdapter5, communityAdapter6, communityAdapter7,
            communityAdapter8, communityAdapter9, communityAdapter10;//组A的Adapter


    /**
     * Five area rows chained the same way as the community rows; which administrative level a row
     * holds is read from its adapter's getLevel when the result is built, not from the row's
     * position.
     */
    private RelativeLayout rl_area1, rl_area2, rl_area3, rl_area4, rl_area5;//地区A,地区B
    private ImageView iv_area_state1, iv_area_state2, iv_area_state3, iv_area_state4, iv_area_state5;// 地区A标题是否展开
    private TextView tv_area_title1, tv_area_title2, tv_area_title3, tv_area_title4, tv_area_title5;//地区A标题
    private FilterGridView gv_area_content1, gv_area_content2, gv_area_content3, gv_area_content4, gv_area_content5;//地区A内容
    /**
     * mAreaAdapter1 is filled from the area-list response only when that response carries no
     * community list.
     */
    private HealthCretFilterAreaAdapter mAreaAdapter1, mAreaAdapter2, mAreaAdapter3, mAreaAdapter4, mAreaAdapter5;//地区的Adapter


    private RelativeLayout rl_operate1, rl_operate2;//操作A,操作B
    private ImageView iv_operate_state1, iv_operate_state2;// 操作A标题是否展开
    private TextView tv_operate_title1, tv_operate_title2;//操作A标题
    private FilterGridView gv_operate_content1, gv_operate_content2;//操作A内容
    /**
     * mOperAdapter1 holds the level-1 labels from mOpers; mOperAdapter2 holds the child labels of
     * whatever is selected in mOperAdapter1.
     */
    private FilterOpertaAdapter mOperAdapter1, mOperAdapter2;//操作的Adapter
    /**
     * Rebuilt on each successful operation request: cleared, then filled with level-1 labels, with
     * deeper labels attached under their parent through addChildLabel.
     */
    private List<ResGetOperAndLabel.DataBean.MainLabelListBean> mOpers = new ArrayList<>();//操作类型标签

    private LinearLayout rl_data_range;//数据范围
    /**
     * One dialog shared by all child-data requests; it is created in onViewCreated before initView
     * runs, so any callback that hides it finds it set.
     */
    private ProgressDialog progressDialog;
    /**
     * Hidden when the area-list response carries no community list, leaving only the area block in
     * view.
     */
    private RelativeLayout rl_health_cert_choice_community;//选择社区的布局
    /**
     * Hidden when the area-list response does carry a community list, so after that response at
     * most one of the two blocks stays visible.
     */
    private RelativeLayout rl_screen_area;//选择区域的布局
    /**
     * Shown only when the operation request succeeds with a non-empty label list; hidden in every
     * other success case.
     */
    private RelativeLayout rl_screen_oper;
    /**
     * The two icons behave like a pair of radio buttons for isHasHealth; each click gives one the
     * selected drawable and the other the unselected one.
     */
    private ImageView iv_upload, iv_un_upload;//已上传、 待上传

    /**
     * Supplied by the host through setOnClickListener; every use checks it for null, so clicks
     * made before a listener is set do nothing for the host.
     */
    private OnClickListener myOnClickListener;

    /**
     * All collapse flags start false, so every grid starts visible; each header click flips its
     * own flag and expandAndHide applies it.
     */
    private boolean isExpandcommunity1;//社区分组的切换状态，为 true 时收起
    private boolean isExpandcommunity2;
    private boolean isExpandcommunity3;
    private boolean isExpandcommunity4;
    private boolean isExpandcommunity5;
    private boolean isExpandcommunity6;
    private boolean isExpandcommunity7;
    private boolean isExpandcommunity8;
    private boolean isExpandcommunity9;
    private boolean isExpandcommunity10;
    private boolean isExpandArea1;//区域分组的切换状态，为 true 时收起
    private boolean isExpandArea2;
    private boolean isExpandArea3;
    private boolean isExpandArea4;
    private boolean isExpandArea5;
    /**
     * Same toggle rule for the two operation rows.
     */
    private boolean isExpandOper1;//操作分组的切换状态，为 true 时收起
    private boolean isExpandOper2;
    /**
     * Sent as hasHealth in the confirm bean; true matches the uploaded icon, and reset restores
     * true.
     */
    private boolean isHasHealth = true;
    /**
     * Tapping this background asks the host to close the panel through onClickCancel.
     */
    private View view_screen_bg;

    /**
     * Inflated with no parent, so the view is not attached here; the fragment manager adds the
     * returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 加载筛选布局
        return inflater.inflate(R.layout.fragment_health_cert_check_screen, null);
    }

    /**
     * 当 Fragment 的视图被创建后调用
     *
     * @param view               Fragment 的根视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog is built before initView because initView ends by sending requests whose
        // callbacks call hideProgress.
        super.onViewCreated(view, savedInstanceState);
        // 初始化 ProgressDialog
        progressDialog = new ProgressDialog(getActivity());
        // Cancelable, so the user can dismiss it with back while a request is pending;
        // hideProgress later checks isShowing, so a dismissed dialog is not dismissed again.
        progressDialog.setCancelable(true);
        // 初始化视图
        initView(view);
    }

    // 显示进度对话框
    private void showProgress() {
        // The isShowing guard keeps overlapping child requests from stacking dialogs; one dialog
        // covers them all and the first response to arrive hides it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    // 隐藏进度对话框
    private void hideProgress() {
        // Skips dismissing when the dialog was never shown or was already cancelled, as happens
        // when loadData's callbacks arrive without showProgress having been called.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化视图方法
     *
     * @param view Fragment 的根视图
     */
    private void initView(View view) {
        // 底部重置和确定按钮
        screen_bottom_reset = view.findViewById(R.id.tv_health_cert_choice_bottom_reset);
        // Every id looked up here must exist in fragment_health_cert_check_screen; findViewById
        // returns null for a missing id, and initListener would then fail on the matching
        // setOnClickListener call.
        screen_bottom_sure = view.findViewById(R.id.tv_health_cert_choice_bottom_sure);
        view_screen_bg = view.findViewById(R.id.view_health_cert_screen_bg);
        // 选择社区布局
        rl_health_cert_choice_community = view.findViewById(R.id.rl_health_cert_choice_community);
        // 组A布局及相关控件
        rl_community1 = view.findViewById(R.id.rl_card_community1);
        // 组A的布局是否展开图标
        iv_community_state1 = view.findViewById(R.id.iv_card_community_state1);
        // 组A的标题控件
        tv_community_title1 = view.findViewById(R.id.tv_card_community_title1);
        // 组A的内容显示控件
        gv_community_content1 = view.findViewById(R.id.gv_card_community_content1);
        // 组B布局及相关控件
        rl_community2 = view.findViewById(R.id.rl_card_community2);
        // Community rows 2 to 10 repeat the row 1 pattern of header layout, arrow icon, title and
        // grid, each numbered to match its adapter and collapse flag.
        iv_community_state2 = view.findViewById(R.id.iv_card_community_state2);
        tv_community_title2 = view.findViewById(R.id.tv_card_community_title2);
        gv_community_content2 = view.findViewById(R.id.gv_card_community_content2);
        rl_community3 = view.findViewById(R.id.rl_card_community3);
        iv_community_state3 = view.findViewById(R.id.iv_card_community_state3);
        tv_community_title3 = view.findViewById(R.id.tv_card_community_title3);
        gv_community_content3 = view.findViewById(R.id.gv_card_community_content3);
        rl_community4 = view.findViewById(R.id.rl_card_community4);
        iv_community_state4 = view.findViewById(R.id.iv_card_community_state4);
        tv_community_title4 = view.findViewById(R.id.tv_card_community_title4);
        gv_community_content4 = view.findViewById(R.id.gv_card_community_content4);
        rl_community5 = view.findViewById(R.id.rl_card_community5);
        iv_community_state5 = view.findViewById(R.id.iv_card_community_state5);
        tv_community_title5 = view.findViewById(R.id.tv_card_community_title5);
        gv_community_content5 = view.findViewById(R.id.gv_card_community_content5);
        rl_community6 = view.findViewById(R.id.rl_card_community6);
        iv_community_state6 = view.findViewById(R.id.iv_card_community_state6);
        tv_community_title6 = view.findViewById(R.id.tv_card_community_title6);
        gv_community_content6 = view.findViewById(R.id.gv_card_community_content6);
        rl_community7 = view.findViewById(R.id.rl_card_community7);
        iv_community_state7 = view.findViewById(R.id.iv_card_community_state7);
        tv_community_title7 = view.findViewById(R.id.tv_card_community_title7);
        gv_community_content7 = view.findViewById(R.id.gv_card_community_content7);
        rl_community8 = view.findViewById(R.id.rl_card_community8);
        iv_community_state8 = view.findViewById(R.id.iv_card_community_state8);
        tv_community_title8 = view.findViewById(R.id.tv_card_community_title8);
        gv_community_content8 = view.findViewById(R.id.gv_card_community_content8);
        rl_community9 = view.findViewById(R.id.rl_card_community9);
        iv_community_state9 = view.findViewById(R.id.iv_card_community_state9);
        tv_community_title9 = view.findViewById(R.id.tv_card_community_title9);
        gv_community_content9 = view.findViewById(R.id.gv_card_community_content9);
        rl_community10 = view.findViewById(R.id.rl_card_community10);
        iv_community_state10 = view.findViewById(R.id.iv_card_community_state10);
        tv_community_title10 = view.findViewById(R.id.tv_card_community_title10);
        gv_community_content10 = view.findViewById(R.id.gv_card_community_content10);
        // 选择地区布局
        rl_screen_area = view.findViewById(R.id.rl_health_cert_choice_area);
        // 地区A布局及相关控件
        rl_area1 = view.findViewById(R.id.rl_area1);
        // Area rows follow the same four-view pattern; their titles are set later through the
        // adapters' title callbacks.
        iv_area_state1 = view.findViewById(R.id.iv_area_state1);
        tv_area_title1 = view.findViewById(R.id.tv_area_title1);
        gv_area_content1 = view.findViewById(R.id.gv_area_content1);
        // 地区B布局及相关控件
        rl_area2 = view.findViewById(R.id.rl_area2);
        iv_area_state2 = view.findViewById(R.id.iv_area_state2);
        tv_area_title2 = view.findViewById(R.id.tv_area_title2);
        gv_area_content2 = view.findViewById(R.id.gv_area_content2);
        // 地区C布局及相关控件
        rl_area3 = view.findViewById(R.id.rl_area3);
        iv_area_state3 = view.findViewById(R.id.iv_area_state3);
        tv_area_title3 = view.findViewById(R.id.tv_area_title3);
        gv_area_content3 = view.findViewById(R.id.gv_area_content3);
        // 地区D布局及相关控件
        rl_area4 = view.findViewById(R.id.rl_area4);
        iv_area_state4 = view.findViewById(R.id.iv_area_state4);
        tv_area_title4 = view.findViewById(R.id.tv_area_title4);
        gv_area_content4 = view.findViewById(R.id.gv_area_content4);
        // 地区E布局及相关控件
        rl_area5 = view.findViewById(R.id.rl_area5);
        iv_area_state5 = view.findViewById(R.id.iv_area_state5);
        tv_area_title5 = view.findViewById(R.id.tv_area_title5);
        gv_area_content5 = view.findViewById(R.id.gv_area_content5);
        // 选择操作布局
        rl_screen_oper = view.findViewById(R.id.rl_health_cert_choice_oper);
        // 操作A布局及相关控件
        rl_operate1 = view.findViewById(R.id.rl_operate1);
        // No code in this class writes tv_operate_title1 or tv_operate_title2 after binding them.
        iv_operate_state1 = view.findViewById(R.id.iv_operate_state1);
        tv_operate_title1 = view.findViewById(R.id.tv_operate_title1);
        gv_operate_content1 = view.findViewById(R.id.gv_operate_content1);
        // 操作B布局及相关控件
        rl_operate2 = view.findViewById(R.id.rl_operate2);
        iv_operate_state2 = view.findViewById(R.id.iv_operate_state2);
        tv_operate_title2 = view.findViewById(R.id.tv_operate_title2);
        gv_operate_content2 = view.findViewById(R.id.gv_operate_content2);
        // 数据范围布局
        rl_data_range = view.findViewById(R.id.rl_health_cert_data_range);
        // 上传和未上传图标控件
        iv_upload = view.findViewById(R.id.iv_upload_health_cert_store);
        // After these bindings initView calls initListener, initData, initEvent and loadData in
        // that order: listeners need the views, initEvent needs the adapters made by initData, and
        // loadData's responses feed those wired adapters.
        iv_un_upload = view.findViewById(R.id.iv_un_upload_health_cert_store);

        // 初始化监听器
        initListener();
        // 初始化数据
        initData();
        // 初始化事件
        initEvent();
        // 加载数据
        loadData();
    }

    /**
     * 初始化视图中的各个点击监听器
     */
    private void initListener() {
        // 为社区布局添加点击监听器
        rl_community1.setOnClickListener(this);
        // All headers, buttons and icons share this fragment as their listener, so onClick tells
        // them apart by view id; a new clickable view needs both a registration here and a branch
        // there.
        rl_community2.setOnClickListener(this);
        rl_community3.setOnClickListener(this);
        rl_community4.setOnClickListener(this);
        rl_community5.setOnClickListener(this);
        rl_community6.setOnClickListener(this);
        rl_community7.setOnClickListener(this);
        rl_community8.setOnClickListener(this);
        rl_community9.setOnClickListener(this);
        rl_community10.setOnClickListener(this);

        // 为地区布局添加点击监听器
        rl_area1.setOnClickListener(this);
        // Area header clicks only collapse or expand their grids; selection inside a grid is
        // handled by the adapter listeners set in initEvent.
        rl_area2.setOnClickListener(this);
        rl_area3.setOnClickListener(this);
        rl_area4.setOnClickListener(this);
        rl_area5.setOnClickListener(this);

        // 为操作布局添加点击监听器
        rl_operate1.setOnClickListener(this);
        // The second operation header is only reachable once mOperAdapter2 reports items and its
        // row is shown.
        rl_operate2.setOnClickListener(this);

        // 为重置按钮添加点击监听器
        screen_bottom_reset.setOnClickListener(this);
        // 为确定按钮添加点击监听器
        screen_bottom_sure.setOnClickListener(this);
        // 为背景视图添加点击监听器
        view_screen_bg.setOnClickListener(this);
        // 为上传图标添加点击监听器
        iv_upload.setOnClickListener(this);
        // 为未上传图标添加点击监听器
        iv_un_upload.setOnClickListener(this);
    }

    /**
     * 初始化数据的方法
     */
    private void initData() {
        // 初始化 10 个社区的适配器
        communityAdapter1 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // Every adapter is built with a null list and the same item layout; items arrive later
        // through addData from responses or parent selections.
        communityAdapter2 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter3 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter4 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter5 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter6 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter7 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter8 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter9 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter10 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // 为 10 个社区的 GridView 设置列数为 3
        gv_community_content1.setNumColumns(3);
        // 为 GridView 设置适配器
        gv_community_content1.setAdapter(communityAdapter1);
        // Every grid gets three columns; only the adapters differ between rows.
        gv_community_content2.setNumColumns(3);
        gv_community_content2.setAdapter(communityAdapter2);
        gv_community_content3.setNumColumns(3);
        gv_community_content3.setAdapter(communityAdapter3);
        gv_community_content4.setNumColumns(3);
        gv_community_content4.setAdapter(communityAdapter4);
        gv_community_content5.setNumColumns(3);
        gv_community_content5.setAdapter(communityAdapter5);
        gv_community_content6.setNumColumns(3);
        gv_community_content6.setAdapter(communityAdapter6);
        gv_community_content7.setNumColumns(3);
        gv_community_content7.setAdapter(communityAdapter7);
        gv_community_content8.setNumColumns(3);
        gv_community_content8.setAdapter(communityAdapter8);
        gv_community_content9.setNumColumns(3);
        gv_community_content9.setAdapter(communityAdapter9);
        gv_community_content10.setNumColumns(3);
        gv_community_content10.setAdapter(communityAdapter10);

        // 初始化 5 个地区的适配器
        mAreaAdapter1 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // Area adapters are created the same way; their OnItemLinstener callbacks are attached
        // afterwards in initEvent, so they must exist before it runs.
        mAreaAdapter2 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter3 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter4 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter5 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // 为 5 个地区的 GridView 设置列数为 3
        gv_area_content1.setNumColumns(3);
        gv_area_content1.setAdapter(mAreaAdapter1);
        gv_area_content2.setNumColumns(3);
        gv_area_content2.setAdapter(mAreaAdapter2);
        gv_area_content3.setNumColumns(3);
        gv_area_content3.setAdapter(mAreaAdapter3);
        gv_area_content4.setNumColumns(3);
        gv_area_content4.setAdapter(mAreaAdapter4);
        gv_area_content5.setNumColumns(3);
        gv_area_content5.setAdapter(mAreaAdapter5);

        // 初始化 2 个操作的适配器
        mOperAdapter1 = new FilterOpertaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // Both operation rows use FilterOpertaAdapter; row 2 only ever receives child labels of
        // row 1 selections.
        mOperAdapter2 = new FilterOpertaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        // 为 2 个操作的 GridView 设置列数为 3
        gv_operate_content1.setNumColumns(3);
        gv_operate_content1.setAdapter(mOperAdapter1);
        gv_operate_content2.setNumColumns(3);
        gv_operate_content2.setAdapter(mOperAdapter2);
    }

    /**
     * 初始化事件
     * 该方法主要用于设置适配器的监听器，处理项目选择状态变化
     */
    private void initEvent() {
        // 处理社区数据
        communityProcess();

        // 处理地区A的项目选择事件
        mAreaAdapter1.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            // Row 1 of the area chain: a selection starts loading the item's children into row 2
            // through getAreaData, which returns early for level "5" items and reuses cached
            // children when present.
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect) {
                // Deselecting removes the item's cached children from row 2; nothing here clears
                // alreadyGetData, so reselecting the same item takes getAreaData's cached branch
                // without a request.
                if (isSelect) {
                    // 如果选中，获取该地区数据并添加到地区B的适配器中
                    getAreaData(data, mAreaAdapter2, rl_area2);
                } else {
                    // 如果取消选中，从地区B的适配器中移除数据
                    mAreaAdapter2.removeData(data.getSubData());
                }
            }

            // Left empty: area row 1 is not shown or hidden by its item count; loadData instead
            // hides the whole community block when the area chain is used.
            @Override
            public void dataSize(int size) {
                // 空实现
            }

            @Override
            public void title(String title) {
                // 设置地区A的标题
                tv_area_title1.setText(title);
            }
        });

        // 处理地区B的项目选择事件
        mAreaAdapter2.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {

            /**
             * 选择状态改变监听器，根据选择状态处理相关逻辑。
             *
             * @param data 所选的内容项对象
             * @param isSelect 选择状态，true 表示选中，false 表示取消选中。
             */
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect) {
                // 检查选择状态
                if (isSelect) {
                    // 如果选中，获取该地区数据并添加到地区C的适配器中
                    getAreaData(data, mAreaAdapter3, rl_area3);
                } else {
                    // 如果取消选中，从地区C的适配器中移除数据
                    mAreaAdapter3.removeData(data.getSubData());
                }
            }

            /**
             * 数据大小监听器，根据数据大小显示或隐藏地区B的布局和 GridView。
             *
             * @param size 数据的大小，用于决定地区B的布局和 GridView 的显示状态。
             */
            @Override
            public void dataSize(int size) {
                // 检查数据大小
                if (size > 0) {
                    // 如果数据大小大于 0，显示地区B的布局
                    rl_area2.setVisibility(View.VISIBLE);
                    // 显示地区B的 GridView
                    gv_area_content2.setVisibility(View.VISIBLE);
                } else {
                    // 如果数据大小小于等于 0，隐藏地区B的布局
                    rl_area2.setVisibility(View.GONE);
                    // 隐藏地区B的 GridView
                    gv_area_content2.setVisibility(View.GONE);
                }
            }

            /**
             * 标题设置监听器，用于设置地区B的标题。
             *
             * @param title 地区B的标题
             */
            @Override
            public void title(String title) {
                // 设置地区B的标题
                tv_area_title2.setText(title);
            }
        });

        // 处理地区C的项目选择事件
        mAreaAdapter3.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            // Row 3 passes selections to row 4 the same way; each listener always targets the next
            // adapter and its header layout.
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 如果选中，获取该地区数据并添加到地区D的适配器中
                    getAreaData(data, mAreaAdapter4, rl_area4);
                } else {
                    // 如果取消选中，从地区D的适配器中移除数据
                    mAreaAdapter4.removeData(data.getSubData());
                }
            }

            // A row with no items hides both its header and its grid, so empty levels take no
            // space; any count above zero shows both again.
            @Override
            public void dataSize(int size) {
                // 根据数据大小显示或隐藏地区C的布局
                if (size > 0) {
                    rl_area3.setVisibility(View.VISIBLE);
                    gv_area_content3.setVisibility(View.VISIBLE);
                } else {
                    rl_area3.setVisibility(View.GONE);
                    gv_area_content3.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 设置地区C的标题
                tv_area_title3.setText(title);
            }
        });

        // 处理地区D的项目选择事件
        mAreaAdapter4.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            // Row 4 feeds row 5, the last area row.
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 如果选中，获取该地区数据并添加到地区E的适配器中
                    getAreaData(data, mAreaAdapter5, rl_area5);
                } else {
                    // 如果取消选中，从地区E的适配器中移除数据
                    mAreaAdapter5.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                // 根据数据大小显示或隐藏地区D的布局
                if (size > 0) {
                    rl_area4.setVisibility(View.VISIBLE);
                    gv_area_content4.setVisibility(View.VISIBLE);
                } else {
                    rl_area4.setVisibility(View.GONE);
                    gv_area_content4.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 设置地区D的标题
                tv_area_title4.setText(title);
            }
        });

        // 处理地区E的项目选择事件
        mAreaAdapter5.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            // Row 5 has no next adapter, so a selection here only changes which codes areaProcess
            // collects.
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isSelect) {
                // 最后一级，没有下级数据
            }

            // Row 5 shows or hides with its item count like the rows above it.
            @Override
            public void dataSize(int size) {
                // 根据数据大小显示或隐藏地区E的布局
                if (size > 0) {
                    rl_area5.setVisibility(View.VISIBLE);
                    gv_area_content5.setVisibility(View.VISIBLE);
                } else {
                    rl_area5.setVisibility(View.GONE);
                    gv_area_content5.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 设置地区E的标题
                tv_area_title5.setText(title);
            }
        });

        // 处理操作A的项目选择事件
        mOperAdapter1.setOnItemLinstener(new FilterOpertaAdapter.OnItemLinstener() {
            // Operation children come from the label tree built in loadData, not from a request,
            // so a selection adds them at once.
            @Override
            public void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean data, boolean isSelect) {
                // A root with no child labels adds nothing, and row 2 keeps whatever items it
                // already holds.
                if (isSelect) {
                    // 如果选中，检查子标签列表是否不为空
                    if (data.getChildLabels() != null && data.getChildLabels().size() > 0) {
                        // 如果子标签列表不为空，将子标签添加到操作B的适配器中
                        mOperAdapter2.addData(data.getChildLabels());
                    }
                } else {
                    // 如果取消选中，从操作B的适配器中移除子标签数据
                    mOperAdapter2.removeData(data.getChildLabels());
                }
            }

            // Left empty: operation row 1 follows rl_screen_oper, which loadData shows or hides as
            // a whole.
            @Override
            public void dataSize(int size) {
                // 空实现
            }
        });

        // 处理操作B的项目选择事件
        mOperAdapter2.setOnItemLinstener(new FilterOpertaAdapter.OnItemLinstener() {
            // Row 2 labels have no deeper row wired, so selecting them changes only what
            // ShowCheckedUi collects.
            @Override
            public void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean data, boolean isSelect) {
                // 空实现
            }

            // Row 2's header and grid appear only while it holds at least one child label.
            @Override
            public void dataSize(int size) {
                // 根据数据大小显示或隐藏操作B的布局
                if (size > 0) {
                    rl_operate2.setVisibility(View.VISIBLE);
                    gv_operate_content2.setVisibility(View.VISIBLE);
                } else {
                    rl_operate2.setVisibility(View.GONE);
                    gv_operate_content2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 处理社区数据的方法，为每个适配器添加选择事件监听器。
     * 当某个社区项被选择或取消选择时，将触发相应的逻辑，并更新相关 UI 组件的可见性。
     */
    private void communityProcess() {
        // 为 communityAdapter1 设置选择事件监听器
        communityAdapter1.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            /**
             * 当某个项的选择状态改变时回调此方法。
             *
             * @param data 选择状态改变的项的数据
             * @param isSelect 该项是否被选择，true 表示被选择，false 表示未被选择
             */
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                // Community row 1 feeds row 2 through getCommunityData, which skips items whose
                // cascade level is "5" and reuses children already fetched.
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter2 中
                    getCommunityData(data, communityAdapter2, rl_community2);
                } else {
                    // 若该项未被选择，从 communityAdapter2 中移除其子数据
                    communityAdapter2.removeData(data.getSubData());
                }
            }

            /**
             * 当适配器中数据项的数量发生变化时回调此方法。
             *
             * @param size 适配器中数据项的数量
             */
            @Override
            public void dataSize(int size) {
                // Unlike area row 1, community row 1 follows its own item count, so an empty top
                // list hides its header and grid.
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community1 和 gv_community_content1
                    rl_community1.setVisibility(View.VISIBLE);
                    gv_community_content1.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community1 和 gv_community_content1
                    rl_community1.setVisibility(View.GONE);
                    gv_community_content1.setVisibility(View.GONE);
                }
            }

            /**
             * 当该项的标题发生变化时回调此方法。
             *
             * @param title 该项的新标题
             */
            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter2 设置选择事件监听器
        communityAdapter2.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            // Rows 2 to 9 repeat this wiring, each passing selections to the adapter and header
            // one number higher.
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter3 中
                    getCommunityData(data, communityAdapter3, rl_community3);
                } else {
                    // 若该项未被选择，从 communityAdapter3 中移除其子数据
                    communityAdapter3.removeData(data.getSubData());
                }
            }

            // Same rule as row 1: no items hides the header and grid, and any item shows both.
            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community2 和 gv_community_content2
                    rl_community2.setVisibility(View.VISIBLE);
                    gv_community_content2.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community2 和 gv_community_content2
                    rl_community2.setVisibility(View.GONE);
                    gv_community_content2.setVisibility(View.GONE);
                }
            }

            // Title callbacks are empty for every community row, so no community header title is
            // set from code.
            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter3 设置选择事件监听器
        communityAdapter3.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter4 中
                    getCommunityData(data, communityAdapter4, rl_community4);
                } else {
                    // 若该项未被选择，从 communityAdapter4 中移除其子数据
                    communityAdapter4.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community3 和 gv_community_content3
                    rl_community3.setVisibility(View.VISIBLE);
                    gv_community_content3.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community3 和 gv_community_content3
                    rl_community3.setVisibility(View.GONE);
                    gv_community_content3.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter4 设置选择事件监听器
        communityAdapter4.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter5 中
                    getCommunityData(data, communityAdapter5, rl_community5);
                } else {
                    // 若该项未被选择，从 communityAdapter5 中移除其子数据
                    communityAdapter5.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community4 和 gv_community_content4
                    rl_community4.setVisibility(View.VISIBLE);
                    gv_community_content4.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community4 和 gv_community_content4
                    rl_community4.setVisibility(View.GONE);
                    gv_community_content4.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter5 设置选择事件监听器
        communityAdapter5.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter6 中
                    getCommunityData(data, communityAdapter6, rl_community6);
                } else {
                    // 若该项未被选择，从 communityAdapter6 中移除其子数据
                    communityAdapter6.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community5 和 gv_community_content5
                    rl_community5.setVisibility(View.VISIBLE);
                    gv_community_content5.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community5 和 gv_community_content5
                    rl_community5.setVisibility(View.GONE);
                    gv_community_content5.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter6 设置选择事件监听器
        communityAdapter6.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter7 中
                    getCommunityData(data, communityAdapter7, rl_community7);
                } else {
                    // 若该项未被选择，从 communityAdapter7 中移除其子数据
                    communityAdapter7.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community6 和 gv_community_content6
                    rl_community6.setVisibility(View.VISIBLE);
                    gv_community_content6.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community6 和 gv_community_content6
                    rl_community6.setVisibility(View.GONE);
                    gv_community_content6.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter7 设置选择事件监听器
        communityAdapter7.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter8 中
                    getCommunityData(data, communityAdapter8, rl_community8);
                } else {
                    // 若该项未被选择，从 communityAdapter8 中移除其子数据
                    communityAdapter8.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community7 和 gv_community_content7
                    rl_community7.setVisibility(View.VISIBLE);
                    gv_community_content7.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community7 和 gv_community_content7
                    rl_community7.setVisibility(View.GONE);
                    gv_community_content7.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter8 设置选择事件监听器
        communityAdapter8.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter9 中
                    getCommunityData(data, communityAdapter9, rl_community9);
                } else {
                    // 若该项未被选择，从 communityAdapter9 中移除其子数据
                    communityAdapter9.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community8 和 gv_community_content8
                    rl_community8.setVisibility(View.VISIBLE);
                    gv_community_content8.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community8 和 gv_community_content8
                    rl_community8.setVisibility(View.GONE);
                    gv_community_content8.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter9 设置选择事件监听器
        communityAdapter9.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                if (isSelect) {
                    // 若该项被选择，获取其子数据并添加到 communityAdapter10 中
                    getCommunityData(data, communityAdapter10, rl_community10);
                } else {
                    // 若该项未被选择，从 communityAdapter10 中移除其子数据
                    communityAdapter10.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community9 和 gv_community_content9
                    rl_community9.setVisibility(View.VISIBLE);
                    gv_community_content9.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community9 和 gv_community_content9
                    rl_community9.setVisibility(View.GONE);
                    gv_community_content9.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });

        // 为 communityAdapter10 设置选择事件监听器
        communityAdapter10.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            // Row 10 is the deepest community row; its selections end the chain and are read only
            // when building cascadeCodes.
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isSelect) {
                // 最后一级，没有下级数据
            }

            // Row 10 shows or hides with its item count like the rows above.
            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    // 若数据项数量大于 0，显示 rl_community10 和 gv_community_content10
                    rl_community10.setVisibility(View.VISIBLE);
                    gv_community_content10.setVisibility(View.VISIBLE);
                } else {
                    // 若数据项数量为 0，隐藏 rl_community10 和 gv_community_content10
                    rl_community10.setVisibility(View.GONE);
                    gv_community_content10.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String title) {
                // 空实现
            }
        });
    }

    /**
     * 加载数据的方法，获取地区信息和操作类型信息，
     * 并根据请求结果更新 UI 或隐藏相关 UI 组件。
     */
    private void loadData() {
        // 创建 AreaInfoReq 对象，用于构建获取地区信息的请求参数
        // 设置应用 ID
        // 设置用户 ID
        AreaInfoReq areaInfoReq = new AreaInfoReq();
        // The area-list request carries the app id and the logged-in user id; role name and
        // business id are added only for one user identity below.
        areaInfoReq.setAppId(AppSystem.getInstance().getAppId());
        areaInfoReq.setUserId(ILoginService.getIntance().getLoginUserId());
        // The auto-config component is looked up by name at run time; when the lookup returns null
        // the request goes out without role name or business id.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            // 根据用户身份设置相关参数
            if ("3".equals(iAutoConfigTempInterface.getUserIdentity())) {
                // 用户身份为 3 时，设置角色名称和业务 ID
                areaInfoReq.setRoleName(iAutoConfigTempInterface.getCurrentRoles());
                // Role name and this fixed business id are sent only when getUserIdentity returns
                // "3"; any other identity leaves both unset.
                areaInfoReq.setBusinessId("1070");
            }
        }
        // 使用 HttpRequestUtils 工具类发送 POST 请求，获取地区信息
        HttpRequestUtils.postHttpData(areaInfoReq, HttpUtils.GetAreaList(), new ICallBack<UserAreaQueryRes>() {
            // No dialog is shown for this request, so hideProgress here can only close one opened
            // by a child request still in flight.
            @Override
            public void success(UserAreaQueryRes content) {
                // 请求成功时隐藏进度条
                hideProgress();
                // Chooses the hierarchy: a non-empty community list fills community row 1 and
                // hides the area block, otherwise content fills area row 1 and the community block
                // is hidden. For example, a response with three community items puts those three
                // in communityAdapter1 and hides rl_screen_area.
                if (content.getnContent() != null && content.getnContent().size() > 0) {
                    // 如果返回的 nContent 不为空且有数据，将其添加到 communityAdapter1 中
                    // 隐藏 rl_screen_area 布局
                    communityAdapter1.addData(content.getnContent());
                    rl_screen_area.setVisibility(View.GONE);
                } else {
                    // 如果 nContent 为空或没有数据，将返回的 content 添加到 mAreaAdapter1 中
                    // 隐藏 rl_health_cert_choice_community 布局
                    mAreaAdapter1.addData(content.getContent());
                    rl_health_cert_choice_community.setVisibility(View.GONE);
                }
            }

            // On failure neither row 1 adapter receives data, and this code hides neither block.
            @Override
            public void fail(String code, boolean isNet) {
                // 请求失败时隐藏进度条
                hideProgress();
            }
        }, UserAreaQueryRes.class);
        // 创建 ReqGetRipxAuthInfo 对象，用于构建获取操作类型信息的请求参数
        // 设置应用 ID
        // 设置组织 ID
        // 设置目标用户 ID
        // 设置用户 ID
        ReqGetRipxAuthInfo reqGetRipxAuthInfo = new ReqGetRipxAuthInfo();
        // A second, independent request for operation labels; it is sent right after the first
        // without waiting, so the two callbacks can arrive in either order.
        reqGetRipxAuthInfo.setAppId(AppSystem.getInstance().getAppId());
        reqGetRipxAuthInfo.setOrgId(AppCommonParamUtils.getOrgId());
        reqGetRipxAuthInfo.setToUserId(ILoginService.getIntance().getLoginUserId());
        reqGetRipxAuthInfo.setUserId(ILoginService.getIntance().getLoginUserId());
        // Same lookup and identity rule as the first request, but only the role name is set on
        // this one.
        iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            // 根据用户身份设置角色名称
            if ("3".equals(iAutoConfigTempInterface.getUserIdentity())) {
                reqGetRipxAuthInfo.setRoleName(iAutoConfigTempInterface.getCurrentRoles());
            }
        }
        // 使用 HttpRequestUtils 工具类发送 POST 请求，获取操作类型信息
        HttpRequestUtils.postHttpData(reqGetRipxAuthInfo, HttpUtils.getRipxAuthInfo(), new ICallBack<ResGetOperAndLabel>() {
            /**
             *  请求成功时的回调方法，对返回的操作类型信息进行处理，并更新 UI
             */
            @Override
            public void success(ResGetOperAndLabel content) {
                // 检查返回数据是否有效
                if (content == null || !content.isIsSuccess() || content.getData() == null || content.getData().getOpertypeList() == null || content.getData().getOpertypeList().size() <= 0) {
                    // 如果返回数据无效或操作类型列表为空，隐藏 rl_screen_oper 布局
                    rl_screen_oper.setVisibility(View.GONE);
                    return;
                }
                // This is the response's own list, so the sort below reorders it in place.
                List<ResGetOperAndLabel.DataBean.MainLabelListBean> list = content.getData().getOpertypeList();
                // 显示 rl_screen_oper 布局
                rl_screen_oper.setVisibility(View.VISIBLE);
                // 对操作类型列表按层级排序
                Collections.sort(list, new Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean>() {
                    @Override
                    public int compare(ResGetOperAndLabel.DataBean.MainLabelListBean mainLabelListBean, ResGetOperAndLabel.DataBean.MainLabelListBean t1) {
                        // Ascending by level, so every level-1 label is in mOpers before any
                        // deeper label looks for its parent; Collections.sort is stable, so labels
                        // of equal level keep the server order. For example, levels 2, 1, 2 become
                        // 1, 2, 2.
                        return mainLabelListBean.getLevel() - t1.getLevel();
                    }
                });
                // 清空 mOpers 列表
                mOpers.clear();
                // 构建操作类型和子操作类型的关系
                for (ResGetOperAndLabel.DataBean.MainLabelListBean datum : list) {
                    // Level-1 labels become roots; mOpers was cleared just before, so a repeated
                    // response does not duplicate roots.
                    if (datum.getLevel() == 1) {
                        mOpers.add(datum);
                    } else {
                        // Only roots are searched, so a label is kept only if its parentId equals
                        // a level-1 id; for example, a level-3 label whose parent is a level-2
                        // label finds no match and stays out of the tree.
                        for (ResGetOperAndLabel.DataBean.MainLabelListBean oper : mOpers) {
                            // 父级 ID 与一级标签 ID 相同时挂到该标签下
                            if (TextUtils.equals(oper.getId(), datum.getParentId())) {
                                oper.addChildLabel(datum);
                                // Stops at the first root with a matching id, so each label is
                                // attached at most once.
                                break;
                            }
                        }
                    }
                }
                // 向 mOperAdapter1 添加数据
                mOperAdapter1.addData(mOpers);
            }

            // On failure nothing changes: rl_screen_oper keeps its layout visibility and both
            // operation adapters stay empty.
            @Override
            public void fail(String code, boolean isNet) {

            }
        }, ResGetOperAndLabel.class);
    }

    /**
     * 获取社区数据的方法，根据条件决定是否请求新数据，并更新适配器。
     *
     * @param data    表示用户区域查询结果中的内容实体，包含社区的基本信息和子数据
     * @param adapter 社区适配器，用于显示下一级数据
     * @param layout  下一级的布局容器（当前未使用）
     */
    private void getCommunityData(UserAreaQueryRes.NContentBean data, CommunityAdapter adapter, RelativeLayout layout) {
        // 层级为 5 时不再加载下级数据
        if ("5".equals(data.getCascadeLevel())) {
            // Items at cascade level "5" get no child request, so the next row is left unchanged.
            return;
        }
        // alreadyGetData and subData act as a per-item cache: the first selection fetches, later
        // selections reuse the stored list without a request or dialog.
        if (data.isAlreadyGetData()) {
            // 数据已加载过，直接更新适配器，添加子数据项
            adapter.addData(data.getSubData());
        } else {
            // 显示加载界面
            showProgress();
            // 创建获取社区数据的请求对象
            GetCommunityDataReq getCommunityDataReq = new GetCommunityDataReq();
            // 设置用户 ID
            getCommunityDataReq.setUserId(ContextDTO.getUserId());
            // 设置应用 ID
            getCommunityDataReq.setAppId(AppSystem.getInstance().getAppId());
            // 设置组织 ID
            getCommunityDataReq.setOrgId(AppCommonParamUtils.getOrgId());
            // 设置查询类型
            getCommunityDataReq.setQueryType(data.getCascadeCode());
            // 发送 HTTP 请求获取社区数据
            HttpRequestUtils.postHttpData(getCommunityDataReq, HttpUtils.getCommunityByAppId(), new ICallBack<UserCommunityQueryRes>() {
                // The response is stored on the captured item itself, which is how the cached
                // branch above finds it next time.
                @Override
                public void success(UserCommunityQueryRes userCommunityQueryRes) {
                    // 隐藏加载界面
                    hideProgress();
                    // 标记数据已经加载
                    data.setAlreadyGetData(true);
                    // 设置子数据
                    data.setSubData(userCommunityQueryRes.getContent());
                    // 更新适配器，添加子数据项
                    if (data.isIsSelected()) {
                        // Added only if the item is still selected; if it was deselected while the
                        // request ran, the children are cached but not shown until it is selected
                        // again.
                        adapter.addData(data.getSubData());
                    }
                }

                // alreadyGetData stays false on failure, so the next selection of the same item
                // sends the request again.
                @Override
                public void fail(String s, boolean b) {
                    // 隐藏加载界面
                    hideProgress();
                }
            }, UserCommunityQueryRes.class);
        }
    }

    /**
     * 根据用户区域查询结果获取对应区域数据，并更新相关适配器。
     *
     * @param data    包含用户区域查询结果的对象，含有区域的编码和层级等信息
     * @param adapter 区域适配器，用于显示下一级区域选项
     * @param layout  下一级的布局容器（当前未使用）
     */
    private void getAreaData(UserAreaQueryRes.ContentBean data, HealthCretFilterAreaAdapter adapter, RelativeLayout layout) {
        // 层级为 5 时不再加载下级数据
        if ("5".equals(data.getLevel())) {
            // Level "5" items have no lower level to load, so the next area row gets nothing.
            return;
        }
        // Same per-item cache as getCommunityData: children already stored on the item are added
        // straight away.
        if (data.isAlreadyGetData()) {
            // 直接添加子数据到适配器
            adapter.addData(data.getSubData());
        } else {
            // 显示进度条
            showProgress();
            // 创建地区数据查询请求对象
            GetAreaByLevelReq getAreaByLevelReq = new GetAreaByLevelReq();
            // 设置查询请求的编码和层级
            getAreaByLevelReq.setCode(data.getCode());
            // The item's own code and level tell the server which children to return; no user or
            // app id is set on this request.
            getAreaByLevelReq.setLevel(data.getLevel());
            // 发送网络请求获取指定层级地区数据
            HttpRequestUtils.postHttpData(getAreaByLevelReq, HttpUtils.GetAreaByLevel(), new ICallBack<UserAreaQueryRes>() {
                // The response is stored on the captured item and its flag set, so later
                // selections use the cache.
                @Override
                public void success(UserAreaQueryRes userAreaQueryRes) {
                    // 隐藏进度条
                    hideProgress();
                    // 标记数据已获取
                    data.setAlreadyGetData(true);
                    // 设置子数据
                    data.setSubData(userAreaQueryRes.getContent());
                    // 向适配器添加子数据
                    if (data.isIsSelected()) {
                        // Same rule as for communities: children of an item deselected during the
                        // request are cached but not shown.
                        adapter.addData(data.getSubData());
                    }
                }

                // On failure the flag stays false, so the next selection retries the request.
                @Override
                public void fail(String s, boolean b) {
                    // 隐藏进度条
                    hideProgress();
                }
            }, UserAreaQueryRes.class);
        }
    }

    /**
     * Contract with the host: onClickSure receives the built filter bean from the confirm button,
     * and onClickCancel fires on a background tap.
     */
    public interface OnClickListener {
        /**
         * 当用户点击确定按钮时触发
         *
         * @param healthCertScreenBean 包含筛选条件的健康证书筛选 Bean 对象，用于传递用户选择的筛选信息
         */
        void onClickSure(HealthCertScreenBean healthCertScreenBean);

        /**
         * 当用户点击背景视图时触发
         */
        void onClickCancel();
    }

    /**
     * Replaces any earlier listener; it is read only at click time, so it can be set before or
     * after the view exists.
     */
    public void setOnClickListener(OnClickListener listener) {
        // 保存传入的监听器实例
        myOnClickListener = listener;
    }

    /**
     * 视图点击事件的处理方法，根据不同的视图 ID 执行相应的操作。
     *
     * @param v 被点击的视图，通过 v.getId() 来确定具体是哪个视图被点击。
     */
    @Override
    public void onClick(View v) {
        // 检查是否点击了重置按钮，若是则清除选中的界面元素
        if (v.getId() == R.id.tv_health_cert_choice_bottom_reset) {
            // Reset calls resetData on the three level-1 adapters only and restores the data range
            // to uploaded; collapse flags are left as they are.
            clearCheckedUi();
        } else if (v.getId() == R.id.tv_health_cert_choice_bottom_sure) {
            // 检查是否点击了确认按钮，若是则回调选中的筛选条件
            ShowCheckedUi();
        } else if (v.getId() == R.id.rl_card_community1) {
            // 点击 rl_card_community1 时，切换 isExpandcommunity1 的状态并更新社区布局
            isExpandcommunity1 = !isExpandcommunity1;
            // Each header flips its own flag, so the first click collapses the grid, since true
            // means hidden, and the next click shows it again.
            expandAndHide(isExpandcommunity1, gv_community_content1, iv_community_state1);
        } else if (v.getId() == R.id.rl_card_community2) {
            // 点击 rl_card_community2 时，切换 isExpandcommunity2 的状态并更新社区布局
            isExpandcommunity2 = !isExpandcommunity2;
            expandAndHide(isExpandcommunity2, gv_community_content2, iv_community_state2);
        } else if (v.getId() == R.id.rl_card_community3) {
            // 点击 rl_card_community3 时，切换 isExpandcommunity3 的状态并更新社区布局
            isExpandcommunity3 = !isExpandcommunity3;
            expandAndHide(isExpandcommunity3, gv_community_content3, iv_community_state3);
        } else if (v.getId() == R.id.rl_card_community4) {
            // 点击 rl_card_community4 时，切换 isExpandcommunity4 的状态并更新社区布局
            isExpandcommunity4 = !isExpandcommunity4;
            expandAndHide(isExpandcommunity4, gv_community_content4, iv_community_state4);
        } else if (v.getId() == R.id.rl_card_community5) {
            // 点击 rl_card_community5 时，切换 isExpandcommunity5 的状态并更新社区布局
            isExpandcommunity5 = !isExpandcommunity5;
            expandAndHide(isExpandcommunity5, gv_community_content5, iv_community_state5);
        } else if (v.getId() == R.id.rl_card_community6) {
            // 点击 rl_card_community6 时，切换 isExpandcommunity6 的状态并更新社区布局
            isExpandcommunity6 = !isExpandcommunity6;
            expandAndHide(isExpandcommunity6, gv_community_content6, iv_community_state6);
        } else if (v.getId() == R.id.rl_card_community7) {
            // 点击 rl_card_community7 时，切换 isExpandcommunity7 的状态并更新社区布局
            isExpandcommunity7 = !isExpandcommunity7;
            expandAndHide(isExpandcommunity7, gv_community_content7, iv_community_state7);
        } else if (v.getId() == R.id.rl_card_community8) {
            // 点击 rl_card_community8 时，切换 isExpandcommunity8 的状态并更新社区布局
            isExpandcommunity8 = !isExpandcommunity8;
            expandAndHide(isExpandcommunity8, gv_community_content8, iv_community_state8);
        } else if (v.getId() == R.id.rl_card_community9) {
            // 点击卡片社区 9 的区域，切换展开状态
            isExpandcommunity9 = !isExpandcommunity9;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandcommunity9, gv_community_content9, iv_community_state9);
        } else if (v.getId() == R.id.rl_card_community10) {
            // 点击卡片社区 10 的区域，切换展开状态
            isExpandcommunity10 = !isExpandcommunity10;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandcommunity10, gv_community_content10, iv_community_state10);
        } else if (v.getId() == R.id.rl_area1) {
            // 点击区域 1 的区域，切换展开状态
            isExpandArea1 = !isExpandArea1;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandArea1, gv_area_content1, iv_area_state1);
        } else if (v.getId() == R.id.rl_area2) {
            // 点击区域 2 的区域，切换展开状态
            isExpandArea2 = !isExpandArea2;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandArea2, gv_area_content2, iv_area_state2);
        } else if (v.getId() == R.id.rl_area3) {
            // 点击区域 3 的区域，切换展开状态
            isExpandArea3 = !isExpandArea3;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandArea3, gv_area_content3, iv_area_state3);
        } else if (v.getId() == R.id.rl_area4) {
            // 点击区域 4 的区域，切换展开状态
            isExpandArea4 = !isExpandArea4;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandArea4, gv_area_content4, iv_area_state4);
        } else if (v.getId() == R.id.rl_area5) {
            // 点击区域 5 的区域，切换展开状态
            isExpandArea5 = !isExpandArea5;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandArea5, gv_area_content5, iv_area_state5);
        } else if (v.getId() == R.id.rl_operate1) {
            // 点击操作 1 的区域，切换展开状态
            isExpandOper1 = !isExpandOper1;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandOper1, gv_operate_content1, iv_operate_state1);
        } else if (v.getId() == R.id.rl_operate2) {
            // 点击操作 2 的区域，切换展开状态
            isExpandOper2 = !isExpandOper2;
            // 控制展开或隐藏相关视图
            expandAndHide(isExpandOper2, gv_operate_content2, iv_operate_state2);
        } else if (v.getId() == R.id.view_health_cert_screen_bg) {
            // 点击视图背景，检查外部监听器是否不为空
            if (myOnClickListener != null) {
                // 外部监听器不为空，调用其点击取消的方法
                myOnClickListener.onClickCancel();
            }
        } else if (v.getId() == R.id.iv_upload_health_cert_store) {
            // 选择已上传
            isHasHealth = true;
            // Choosing uploaded sets isHasHealth to true and swaps the icons; clicking the icon
            // that is already selected leaves both unchanged.
            iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
            iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
        } else if (v.getId() == R.id.iv_un_upload_health_cert_store) {
            // Choosing not uploaded sets isHasHealth to false, which ShowCheckedUi later copies
            // into the bean.
            isHasHealth = false;
            iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
            iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
        }
    }

    /**
     * 清除当前选中的 UI 状态，重置一级适配器并恢复数据范围为已上传。
     */
    private void clearCheckedUi() {
        // 重置一级适配器的选中状态
        communityAdapter1.resetData();
        // Same reset for area row 1 and operation row 1; the lower rows are not touched directly
        // here.
        mAreaAdapter1.resetData();
        mOperAdapter1.resetData();

        // Restores the default data range, matching the field's initial value and icons.
        isHasHealth = true;
        iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
        iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
    }

    /**
     * Confirm handler: collects seven code lists and the data-range flag into a new bean and hands
     * it to the host; nothing here clears the selections.
     */
    private void ShowCheckedUi() {
        HealthCertScreenBean healthCertScreenBean = new HealthCertScreenBean();
        // The area lists start empty and are filled by areaProcess according to each area row's
        // level; a list left empty is still set on the bean.
        List<String> provinceCodes = new ArrayList<String>();
        List<String> operateIds = new ArrayList<String>();
        List<String> locationIds = new ArrayList<String>();
        List<String> communityIds = new ArrayList<String>();
        List<String> cityCodes = new ArrayList<String>();
        List<String> districtCodes = new ArrayList<String>();
        List<String> cascadeCodes = new ArrayList<String>();
        // cascadeCodes 只取最深一级已选社区中的第一个编码
        if (communityAdapter10.getSelectData() != null && communityAdapter10.getSelectData().size() > 0) {
            // Rows are checked from 10 upwards and the first non-empty one wins; for example, with
            // two items picked in row 3 and one in row 1, only the first row 3 item's cascade code
            // is sent.
            cascadeCodes.add(communityAdapter10.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter9.getSelectData() != null && communityAdapter9.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter9.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter8.getSelectData() != null && communityAdapter8.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter8.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter7.getSelectData() != null && communityAdapter7.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter7.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter6.getSelectData() != null && communityAdapter6.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter6.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter5.getSelectData() != null && communityAdapter5.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter5.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter4.getSelectData() != null && communityAdapter4.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter4.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter3.getSelectData() != null && communityAdapter3.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter3.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter2.getSelectData() != null && communityAdapter2.getSelectData().size() > 0) {
            cascadeCodes.add(communityAdapter2.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter1.getSelectData() != null && communityAdapter1.getSelectData().size() > 0) {
            // If no community row has a selection, cascadeCodes stays empty.
            cascadeCodes.add(communityAdapter1.getSelectData().get(0).getCascadeCode());
        }
        // Fills the five area lists in place from the area rows' selections.
        areaProcess(provinceCodes, locationIds, communityIds, cityCodes, districtCodes);
        // Any selection in operation row 2 wins and sends only those child ids; otherwise each
        // selected root is sent together with all its child ids. For example, root A with children
        // B and C, with nothing picked in row 2, gives A, B, C.
        if (mOperAdapter2.getSelectData() != null && mOperAdapter2.getSelectData().size() > 0) {
            for (int i = 0; i < mOperAdapter2.getSelectData().size(); i++) {
                operateIds.add(mOperAdapter2.getSelectData().get(i).getId());
            }
        } else if (mOperAdapter1.getSelectData() != null && mOperAdapter1.getSelectData().size() > 0) {
            for (int i = 0; i < mOperAdapter1.getSelectData().size(); i++) {
                ResGetOperAndLabel.DataBean.MainLabelListBean mainLabelListBean = mOperAdapter1.getSelectData().get(i);
                operateIds.add(mainLabelListBean.getId());
                // Every child label of the root is added, whether or not it is selected in row 2.
                for (int j = 0; j < mainLabelListBean.getChildLabels().size(); j++) {
                    operateIds.add(mainLabelListBean.getChildLabels().get(j).getId());
                }
            }
        }
        // Every list is set, empty or not, so the host always receives all eight filter values.
        healthCertScreenBean.setHasHealth(isHasHealth);
        healthCertScreenBean.setCascadeCodes(cascadeCodes);
        healthCertScreenBean.setCityCodes(cityCodes);
        healthCertScreenBean.setCommunityIds(communityIds);
        healthCertScreenBean.setDistrictCodes(districtCodes);
        healthCertScreenBean.setLocationIds(locationIds);
        healthCertScreenBean.setProvinceCodes(provinceCodes);
        healthCertScreenBean.setOperateIds(operateIds);
        // Without a listener the built bean is discarded.
        if (myOnClickListener != null) {
            myOnClickListener.onClickSure(healthCertScreenBean);
        }
    }

    // 按层级分配选中的地区编码：1 省，2 市，3 区县，4 位置，5 社区
    private void areaProcess(List<String> provinceCodes, List<String> locationIds, List<String> communityIds, List<String> cityCodes, List<String> districtCodes) {
        // Row 5 codes always go to communityIds, without checking the adapter's level.
        if (mAreaAdapter5.getSelectData() != null && mAreaAdapter5.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter5.getSelectData().size(); i++) {
                communityIds.add(mAreaAdapter5.getSelectData().get(i).getCode());
            }
        }
        // For rows 1 to 4 the target list is picked by the adapter's level, so a row's position
        // does not fix its meaning; a level outside the values listed for that row adds nothing.
        if (mAreaAdapter4.getSelectData() != null && mAreaAdapter4.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter4.getSelectData().size(); i++) {
                // Row 4 accepts only level "4" or "5" codes here.
                if ("4".equals(mAreaAdapter4.getLevel())) {
                    locationIds.add(mAreaAdapter4.getSelectData().get(i).getCode());
                } else if ("5".equals(mAreaAdapter4.getLevel())) {
                    communityIds.add(mAreaAdapter4.getSelectData().get(i).getCode());
                }
            }
        }
        // Row 3 accepts levels "3" to "5".
        if (mAreaAdapter3.getSelectData() != null && mAreaAdapter3.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter3.getSelectData().size(); i++) {
                if ("3".equals(mAreaAdapter3.getLevel())) {
                    districtCodes.add(mAreaAdapter3.getSelectData().get(i).getCode());
                } else if ("4".equals(mAreaAdapter3.getLevel())) {
                    locationIds.add(mAreaAdapter3.getSelectData().get(i).getCode());
                } else if ("5".equals(mAreaAdapter3.getLevel())) {
                    communityIds.add(mAreaAdapter3.getSelectData().get(i).getCode());
                }
            }
        }
        // For example, if the user's chain starts at city level, row 1 reports "2" and its codes
        // go to cityCodes, and row 2 reports "3" and its codes go to districtCodes.
        if (mAreaAdapter2.getSelectData() != null && mAreaAdapter2.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter2.getSelectData().size(); i++) {
                if ("2".equals(mAreaAdapter2.getLevel())) {
                    cityCodes.add(mAreaAdapter2.getSelectData().get(i).getCode());
                } else if ("3".equals(mAreaAdapter2.getLevel())) {
                    districtCodes.add(mAreaAdapter2.getSelectData().get(i).getCode());
                } else if ("4".equals(mAreaAdapter2.getLevel())) {
                    locationIds.add(mAreaAdapter2.getSelectData().get(i).getCode());
                } else if ("5".equals(mAreaAdapter2.getLevel())) {
                    communityIds.add(mAreaAdapter2.getSelectData().get(i).getCode());
                }
            }
        }
        // Row 1 can hold any level from "1" to "5". Selections from every row are collected, so a
        // selected parent and its selected children are both sent.
        if (mAreaAdapter1.getSelectData() != null && mAreaAdapter1.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter1.getSelectData().size(); i++) {
                if ("1".equals(mAreaAdapter1.getLevel())) {
                    provinceCodes.add(mAreaAdapter1.getSelectData().get(i).getCode());
                } else if ("2".equals(mAreaAdapter1.getLevel())) {
                    cityCodes.add(mAreaAdapter1.getSelectData().get(i).getCode());
                } else if ("3".equals(mAreaAdapter1.getLevel())) {
                    districtCodes.add(mAreaAdapter1.getSelectData().get(i).getCode());
                } else if ("4".equals(mAreaAdapter1.getLevel())) {
                    locationIds.add(mAreaAdapter1.getSelectData().get(i).getCode());
                } else if ("5".equals(mAreaAdapter1.getLevel())) {
                    communityIds.add(mAreaAdapter1.getSelectData().get(i).getCode());
                }
            }
        }
    }

    /**
     * 根据切换状态控制相关视图的显示与隐藏，并更新箭头图标。
     *
     * @param isExpand 切换状态，true 时隐藏网格并显示向下箭头，false 时显示网格并显示向上箭头
     * @param gv       网格视图组件
     * @param iv       表示展开状态的图标
     */
    private void expandAndHide(boolean isExpand, FilterGridView gv, ImageView iv) {
        // true hides the grid and false shows it; the header row stays visible either way so it
        // can be clicked again.
        gv.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        // A down arrow marks a collapsed grid and an up arrow an open one; both icons come from
        // the shared theme helper.
        iv.setImageResource(isExpand ? UniversalImageUtils.getInstance().getIconDownArrowDark() : UniversalImageUtils.getInstance().getIconUpArrowDark());
    }
}
