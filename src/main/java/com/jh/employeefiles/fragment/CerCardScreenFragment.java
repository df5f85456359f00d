/*
 * Shows a filter panel for certificate records with three cascading pickers: a chain of up to ten
 * community grids, a chain of up to five area grids, and two operating-unit grids, plus a two-way
 * toggle for the health-certificate data range. When the view is created it binds the views,
 * routes clicks to one handler, attaches adapters, and links each adapter's selection callback so
 * that picking an item at one level fills the next level. Then it fires two requests: one decides
 * whether the community chain or the area chain is shown, and the other builds a two-level
 * operating-unit tree. Child lists come from a copy cached on the parent item or from a network
 * call, and deselecting a parent removes them again. Confirm gathers the selections into a
 * CerCardScreenBean and hands it to the host through the nested OnClickListener, while reset
 * clears the first adapter of each chain and the toggle.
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
import com.jh.employeefiles.tasks.bean.CerCardScreenBean;
import com.jh.employeefiles.tasks.req.AreaInfoReq;
import com.jh.employeefiles.tasks.req.GetAreaByLevelReq;
import com.jh.employeefiles.tasks.req.GetCommunityDataReq;
import com.jh.employeefiles.tasks.req.ReqGetRipxAuthInfo2;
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
 * One onClick serves every header row, both bottom buttons, the dim background and the two
 * data-range icons, and it tells them apart by view id. The host only hears cancel and confirm if
 * it registers through setOnClickListener.
 */
public class CerCardScreenFragment extends Fragment implements View.OnClickListener {
    /**
     * Dim background behind the panel; tapping it asks the host to cancel through onClickCancel.
     */
    private View view_screen_bg;
    /**
     * Container for the whole community section; loadData hides it when the area-list response
     * carries no community content.
     */
    private RelativeLayout rl_health_cert_choice_community;
    /**
     * Header rows for the ten community levels. Each row toggles its grid in onClick, and the
     * matching adapter's dataSize callback shows or hides the row.
     */
    private RelativeLayout rl_community1;
    private RelativeLayout rl_community2;
    private RelativeLayout rl_community3;
    private RelativeLayout rl_community4;
    private RelativeLayout rl_community5;
    private RelativeLayout rl_community6;
    private RelativeLayout rl_community7;
    private RelativeLayout rl_community8;
    private RelativeLayout rl_community9;
    private RelativeLayout rl_community10;
    /**
     * Arrow icons beside each community header; expandAndHide switches them between the up and
     * down arrow.
     */
    private ImageView iv_community_state1;
    private ImageView iv_community_state2;
    private ImageView iv_community_state3;
    private ImageView iv_community_state4;
    private ImageView iv_community_state5;
    private ImageView iv_community_state6;
    private ImageView iv_community_state7;
    private ImageView iv_community_state8;
    private ImageView iv_community_state9;
    private ImageView iv_community_state10;
    private TextView tv_community_title1;
    private TextView tv_community_title2;
    private TextView tv_community_title3;
    private TextView tv_community_title4;
    private TextView tv_community_title5;
    private TextView tv_community_title6;
    private TextView tv_community_title7;
    private TextView tv_community_title8;
    private TextView tv_community_title9;
    private TextView tv_community_title10;

    /**
     * Community adapters form a chain: selecting an item in adapter n loads that item's children
     * into adapter n+1. communityAdapter10 ends the chain because its selection callback is empty.
     */
    private CommunityAdapter communityAdapter1;
    private CommunityAdapter communityAdapter2;
    private CommunityAdapter communityAdapter3;
    private CommunityAdapter communityAdapter4;
    private CommunityAdapter communityAdapter5;
    private CommunityAdapter communityAdapter6;
    private CommunityAdapter communityAdapter7;
    private CommunityAdapter communityAdapter8;
    private CommunityAdapter communityAdapter9;
    private CommunityAdapter communityAdapter10;
    /**
     * Grids that show each community level; initData sets them to three columns.
     */
    private FilterGridView gv_community_content1;
    private FilterGridView gv_community_content2;
    private FilterGridView gv_community_content3;
    private FilterGridView gv_community_content4;
    private FilterGridView gv_community_content5;
    private FilterGridView gv_community_content6;
    private FilterGridView gv_community_content7;
    private FilterGridView gv_community_content8;
    private FilterGridView gv_community_content9;
    private FilterGridView gv_community_content10;

    /**
     * Container for the area section; loadData hides it when community content arrives instead.
     */
    private RelativeLayout rl_screen_area;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private ImageView iv_area_state1;
    private ImageView iv_area_state2;
    private ImageView iv_area_state3;
    private ImageView iv_area_state4;
    private ImageView iv_area_state5;
    private TextView tv_area_title1;
    private TextView tv_area_title2;
    private TextView tv_area_title3;
    private TextView tv_area_title4;
    private TextView tv_area_title5;
    /**
     * Area adapters form a five-level chain that works like the community chain. Only adapters 2
     * to 5 drive their row visibility through dataSize.
     */
    private HealthCretFilterAreaAdapter mAreaAdapter1;
    private HealthCretFilterAreaAdapter mAreaAdapter2;
    private HealthCretFilterAreaAdapter mAreaAdapter3;
    private HealthCretFilterAreaAdapter mAreaAdapter4;
    private HealthCretFilterAreaAdapter mAreaAdapter5;
    private FilterGridView gv_area_content1;
    private FilterGridView gv_area_content2;
    private FilterGridView gv_area_content3;
    private FilterGridView gv_area_content4;
    private FilterGridView gv_area_content5;

    /**
     * Operating-unit section. It is shown only when the operating-unit request returns a
     * successful, non-empty list.
     */
    private RelativeLayout rl_screen_oper;
    private RelativeLayout rl_operate1;
    private RelativeLayout rl_operate2;
    private ImageView iv_operate_state1;
    private ImageView iv_operate_state2;
    private TextView tv_operate_title1;
    private TextView tv_operate_title2;
    /**
     * mOperAdapter1 holds the level-1 operating units; mOperAdapter2 shows the child labels of
     * whichever level-1 units are selected.
     */
    private FilterOpertaAdapter mOperAdapter1;
    private FilterOpertaAdapter mOperAdapter2;
    private FilterGridView gv_operate_content1;
    private FilterGridView gv_operate_content2;
    private TextView screen_bottom_reset;
    private TextView screen_bottom_sure;

    /**
     * Host callback, set through setOnClickListener. Every use checks it for null, so without a
     * host the confirm result is built and then dropped.
     */
    private OnClickListener myOnClickListener;
    private LinearLayout rl_data_range;
    private ImageView iv_upload;
    private ImageView iv_un_upload;

    /**
     * Each expand flag starts false and is flipped before expandAndHide runs. That method hides
     * the grid when the flag is true, so the first, third and later odd taps on a header hide its
     * grid, and even taps show it again.
     */
    private boolean isExpandcommunity1; //小区
    private boolean isExpandcommunity2;
    private boolean isExpandcommunity3;
    private boolean isExpandcommunity4;
    private boolean isExpandcommunity5;
    private boolean isExpandcommunity6;
    private boolean isExpandcommunity7;
    private boolean isExpandcommunity8;
    private boolean isExpandcommunity9;
    private boolean isExpandcommunity10;
    private boolean isExpandArea1;// 区域
    private boolean isExpandArea2;
    private boolean isExpandArea3;
    private boolean isExpandArea4;
    private boolean isExpandArea5;

    private boolean isExpandOper1;//操作单元
    private boolean isExpandOper2;

    /**
     * Data-range choice sent with the confirm result. It starts true, and reset returns it to true
     * together with the selected icon on iv_upload.
     */
    private boolean isHasHealth = true;
    /**
     * Level-1 operating units rebuilt from each operating-unit response, with their child labels
     * attached to them. It is cleared before each rebuild.
     */
    private List<ResGetOperAndLabel.DataBean.MainLabelListBean> mOpers = new ArrayList<>();

    /**
     * Loading dialog shared by every community and area child fetch.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the inflater returns the layout root without attaching it; the
        // fragment framework adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_cert_card_check_screen, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before initView because initView ends in loadData, whose callbacks call
        // hideProgress; the guards there skip a null dialog.
        progressDialog = new ProgressDialog(getActivity());
        // Lets the user dismiss the dialog with back while a child fetch is still pending; the
        // fetch itself keeps running.
        progressDialog.setCancelable(true);

        initView(view);
    }

    private void showProgress() {
        // The isShowing check keeps a second fetch from showing the dialog again. Since there is
        // one dialog, the first fetch to finish dismisses it even if another is still pending.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        // Safe to call when nothing is showing, which is why request callbacks call it
        // unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Looks up every view first, then runs four steps in order. initListener needs the views,
     * initEvent needs the adapters made by initData, and loadData must come last because its
     * callbacks add data into those adapters.
     */
    private void initView(View view) {
        screen_bottom_reset = view.findViewById(R.id.tv_health_cert_choice_bottom_reset);
        screen_bottom_sure = view.findViewById(R.id.tv_health_cert_choice_bottom_sure);
        view_screen_bg = view.findViewById(R.id.view_health_cert_screen_bg);

        rl_health_cert_choice_community = view.findViewById(R.id.rl_health_cert_choice_community);
        rl_community1 = view.findViewById(R.id.rl_card_community1);
        iv_community_state1 = view.findViewById(R.id.iv_card_community_state1);
        tv_community_title1 = view.findViewById(R.id.tv_card_community_title1);
        gv_community_content1 = view.findViewById(R.id.gv_card_community_content1);

        rl_community2 = view.findViewById(R.id.rl_card_community2);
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

        rl_screen_area = view.findViewById(R.id.rl_health_cert_choice_area);
        rl_area1 = view.findViewById(R.id.rl_area1);
        iv_area_state1 = view.findViewById(R.id.iv_area_state1);
        tv_area_title1 = view.findViewById(R.id.tv_area_title1);
        gv_area_content1 = view.findViewById(R.id.gv_area_content1);

        rl_area2 = view.findViewById(R.id.rl_area2);
        iv_area_state2 = view.findViewById(R.id.iv_area_state2);
        tv_area_title2 = view.findViewById(R.id.tv_area_title2);
        gv_area_content2 = view.findViewById(R.id.gv_area_content2);

        rl_area3 = view.findViewById(R.id.rl_area3);
        iv_area_state3 = view.findViewById(R.id.iv_area_state3);
        tv_area_title3 = view.findViewById(R.id.tv_area_title3);
        gv_area_content3 = view.findViewById(R.id.gv_area_content3);

        rl_area4 = view.findViewById(R.id.rl_area4);
        iv_area_state4 = view.findViewById(R.id.iv_area_state4);
        tv_area_title4 = view.findViewById(R.id.tv_area_title4);
        gv_area_content4 = view.findViewById(R.id.gv_area_content4);

        rl_area5 = view.findViewById(R.id.rl_area5);
        iv_area_state5 = view.findViewById(R.id.iv_area_state5);
        tv_area_title5 = view.findViewById(R.id.tv_area_title5);
        gv_area_content5 = view.findViewById(R.id.gv_area_content5);

        rl_screen_oper = view.findViewById(R.id.rl_health_cert_choice_oper);
        rl_operate1 = view.findViewById(R.id.rl_operate1);
        iv_operate_state1 = view.findViewById(R.id.iv_operate_state1);
        tv_operate_title1 = view.findViewById(R.id.tv_operate_title1);
        gv_operate_content1 = view.findViewById(R.id.gv_operate_content1);

        rl_operate2 = view.findViewById(R.id.rl_operate2);
        iv_operate_state2 = view.findViewById(R.id.iv_operate_state2);
        tv_operate_title2 = view.findViewById(R.id.tv_operate_title2);
        gv_operate_content2 = view.findViewById(R.id.gv_operate_content2);

        // The data-range container and its two choice icons; the icons act as a two-way toggle in
        // onClick.
        rl_data_range = view.findViewById(R.id.rl_health_cert_data_range);
        iv_upload = view.findViewById(R.id.iv_upload_health_cert_store);
        iv_un_upload = view.findViewById(R.id.iv_un_upload_health_cert_store);

        // Changing this order breaks the setup: initEvent before initData would call
        // setOnItemLinstener on null adapters, and loadData earlier could deliver data before the
        // adapters exist.
        initListener();
        initData();
        initEvent();
        loadData();
    }

    /**
     * Registers the fragment as click listener on every interactive view, so the only dispatch
     * point is onClick.
     */
    private void initListener() {
        rl_community1.setOnClickListener(this);
        rl_community2.setOnClickListener(this);
        rl_community3.setOnClickListener(this);
        rl_community4.setOnClickListener(this);
        rl_community5.setOnClickListener(this);
        rl_community6.setOnClickListener(this);
        rl_community7.setOnClickListener(this);
        rl_community8.setOnClickListener(this);
        rl_community9.setOnClickListener(this);
        rl_community10.setOnClickListener(this);

        rl_area1.setOnClickListener(this);
        rl_area2.setOnClickListener(this);
        rl_area3.setOnClickListener(this);
        rl_area4.setOnClickListener(this);
        rl_area5.setOnClickListener(this);

        rl_operate1.setOnClickListener(this);
        rl_operate2.setOnClickListener(this);

        screen_bottom_reset.setOnClickListener(this);
        screen_bottom_sure.setOnClickListener(this);
        view_screen_bg.setOnClickListener(this);
        iv_upload.setOnClickListener(this);
        iv_un_upload.setOnClickListener(this);
    }

    /**
     * Every adapter starts with a null data list and the same item layout; rows arrive later
     * through addData from the request callbacks or the selection chain.
     */
    private void initData() {
        communityAdapter1 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter2 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter3 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter4 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter5 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter6 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter7 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter8 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter9 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        communityAdapter10 = new CommunityAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);

        // Each grid gets three columns before its adapter is attached; the same is done for all
        // community, area and operating-unit grids below.
        gv_community_content1.setNumColumns(3);
        gv_community_content1.setAdapter(communityAdapter1);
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

        mAreaAdapter1 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter2 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter3 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter4 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mAreaAdapter5 = new HealthCretFilterAreaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);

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

        mOperAdapter1 = new FilterOpertaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);
        mOperAdapter2 = new FilterOpertaAdapter(getContext(), null, R.layout.health_cert_item_filter_adapter_layout);

        gv_operate_content1.setNumColumns(3);
        gv_operate_content1.setAdapter(mOperAdapter1);
        gv_operate_content2.setNumColumns(3);
        gv_operate_content2.setAdapter(mOperAdapter2);
    }

    /**
     * Connects the chains. Each selection callback feeds the next adapter, each title callback
     * writes a header, and each dataSize callback shows or hides a level's row and grid.
     */
    private void initEvent() {
        communityProcess();

        // Top area level. Selecting an item loads its children into mAreaAdapter2, and deselecting
        // removes that item's cached children from it. Its dataSize is empty, so row 1 visibility
        // is left to the layout and loadData.
        mAreaAdapter1.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getAreaData( itemData, mAreaAdapter2,rl_area2);
                } else {
                    // Removal passes the same subData list that getAreaData cached on the item and
                    // added to the next adapter.
                    mAreaAdapter2.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {
                // The area adapters report a title string that is written into their own level's
                // header; the community adapters' title callbacks do nothing.
                tv_area_title1.setText(title);
            }

            @Override
            public void dataSize(int size) {
            }
        });

        mAreaAdapter2.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getAreaData( itemData, mAreaAdapter3,rl_area3);
                } else {
                    mAreaAdapter3.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {
                tv_area_title2.setText(title);
            }

            @Override
            public void dataSize(int size) {
                // Row and grid are shown or hidden together. For example, when the last selected
                // parent in level 1 is deselected, the size drops to 0 and level 2 disappears
                // entirely.
                rl_area2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_area_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mAreaAdapter3.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    // Same pattern one level down: level 3 selections fill level 4, and later
                    // level 4 fills level 5.
                    getAreaData( itemData, mAreaAdapter4,rl_area4);
                } else {
                    mAreaAdapter4.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {
                tv_area_title3.setText(title);
            }

            @Override
            public void dataSize(int size) {
                rl_area3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_area_content3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mAreaAdapter4.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getAreaData( itemData, mAreaAdapter5,rl_area5);
                } else {
                    mAreaAdapter5.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {
                tv_area_title4.setText(title);
            }

            @Override
            public void dataSize(int size) {
                rl_area4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_area_content4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Last area level. Its selection callback is empty, so the area chain stops at five
        // levels.
        mAreaAdapter5.setOnItemLinstener(new HealthCretFilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean itemData, boolean isAdd) {

            }

            @Override
            public void title(String title) {
                tv_area_title5.setText(title);
            }

            @Override
            public void dataSize(int size) {
                rl_area5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_area_content5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);

            }
        });

        // Level-1 operating units already carry their child labels from loadData, so selecting one
        // adds them straight to mOperAdapter2 without a request. A unit with no children adds
        // nothing.
        mOperAdapter1.setOnItemLinstener(new FilterOpertaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean itemData, boolean isAdd) {

                if (isAdd) {
                    if (itemData.getChildLabels() != null && itemData.getChildLabels().size() > 0) {
                        mOperAdapter2.addData(itemData.getChildLabels());
                    }
                } else {
                    // Deselecting removes the same child list that was added on selection.
                    mOperAdapter2.removeData(itemData.getChildLabels());
                }

            }

            @Override
            public void dataSize(int size) {
            }
        });

        // Second operating-unit level ends the chain. Its dataSize hides row 2 and grid 2 while no
        // parent with children is selected.
        mOperAdapter2.setOnItemLinstener(new FilterOpertaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean itemData, boolean isAdd) {

            }

            @Override
            public void dataSize(int size) {
                rl_operate2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_operate_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Links the ten community adapters the same way initEvent links the area adapters. Here every
     * adapter, including the first, controls its own row and grid visibility through dataSize.
     */
    private void communityProcess() {
        communityAdapter1.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    // getCommunityData either reuses the item's cached children or fetches them;
                    // the layout argument passed along is not read by that method.
                    getCommunityData( itemData, communityAdapter2,rl_community2);
                } else {
                    communityAdapter2.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                // Unlike the area chain, row 1 of the community chain hides itself when its
                // adapter has no data.
                rl_community1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter2.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter3,rl_community3);
                } else {
                    communityAdapter3.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter3.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData(itemData, communityAdapter4,rl_community4);
                } else {
                    communityAdapter4.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter4.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter5,rl_community5);
                } else {
                    communityAdapter5.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter5.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter6,rl_community6);
                } else {
                    communityAdapter6.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter6.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter7,rl_community7);
                } else {
                    communityAdapter7.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter7.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter8,rl_community8);
                } else {
                    communityAdapter8.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter8.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    getCommunityData( itemData, communityAdapter9,rl_community9);
                } else {
                    communityAdapter9.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        communityAdapter9.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {
                if (isAdd) {
                    // Level 9 feeds level 10, the deepest community grid.
                    getCommunityData(itemData, communityAdapter10,rl_community10);
                } else {
                    communityAdapter10.removeData(itemData.getSubData());
                }
            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // End of the community chain; selections here trigger no further loading.
        communityAdapter10.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean itemData, boolean isAdd) {

            }

            @Override
            public void title(String title) {

            }

            @Override
            public void dataSize(int size) {
                rl_community10.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content10.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Sends two independent requests at once, and the order of their replies is not fixed. Neither
     * one shows the loading dialog.
     */
    private void loadData() {
        // 区域列表
        AreaInfoReq req = new AreaInfoReq();
        // The area list is requested for the current app and the logged-in user.
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLoginUserId());

        // The config component is looked up by component and interface name and may be null when
        // it is not present; then the request goes out with no role or business id.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Only a user identity equal to "3" adds the current roles and the business id to the area
        // request.
        if (iAutoConfigTempInterface != null && "3".equals(iAutoConfigTempInterface.getUserIdentity())) {
            req.setRoleName(iAutoConfigTempInterface.getCurrentRoles());
            req.setBusinessId("1071");
        }


        // The response decides which section the user sees. Non-empty community content fills
        // communityAdapter1 and hides the area section; otherwise the area content fills
        // mAreaAdapter1 and the community section is hidden. On failure both sections stay as laid
        // out.
        HttpRequestUtils.postHttpData(req, HttpUtils.GetAreaList(), new ICallBack<UserAreaQueryRes>() {
            @Override
            public void success(UserAreaQueryRes resGetAreaList) {
                // loadData shows no dialog itself; this only dismisses one a child fetch may have
                // opened.
                hideProgress();
                if (resGetAreaList.getnContent() != null && resGetAreaList.getnContent().size() > 0) {
                    communityAdapter1.addData(resGetAreaList.getnContent());
                    rl_screen_area.setVisibility(View.GONE);
                } else {
                    mAreaAdapter1.addData(resGetAreaList.getContent());
                    rl_health_cert_choice_community.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errCode, boolean canRetry) {
                hideProgress();
            }
        }, UserAreaQueryRes.class);

        //获取操作单元列表
        ReqGetRipxAuthInfo2 ripxReq = new ReqGetRipxAuthInfo2();
        // The operating-unit request sends the logged-in user as both the requesting and the
        // target user, together with the app and organisation ids.
        ripxReq.setAppId(AppSystem.getInstance().getAppId());
        ripxReq.setOrgId(AppCommonParamUtils.getOrgId());
        ripxReq.setToUserId(ILoginService.getIntance().getLoginUserId());
        ripxReq.setUserId(ILoginService.getIntance().getLoginUserId());
        // The business id is always set here, while the area request sets it only for identity
        // "3".
        ripxReq.setBusinessId("1071");
        IAutoConfigTempInterface iAutoConfigTemp = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Roles are added under the same identity check as the area request.
        if (iAutoConfigTemp != null && "3".equals(iAutoConfigTemp.getUserIdentity())) {
            ripxReq.setRoleName(iAutoConfigTemp.getCurrentRoles());
        }
        HttpRequestUtils.postHttpData(ripxReq, HttpUtils.getRipxAuthInfo(), new ICallBack<ResGetOperAndLabel>() {
            @Override
            public void success(ResGetOperAndLabel resGetOperation) {
                // Each step of the response is checked for null or empty before use; any miss
                // falls through to hiding the section.
                if (resGetOperation != null && resGetOperation.isIsSuccess()
                        && resGetOperation.getData() != null
                        && resGetOperation.getData().getOpertypeList() != null
                        && resGetOperation.getData().getOpertypeList().size() > 0) {
                    List<ResGetOperAndLabel.DataBean.MainLabelListBean> data = resGetOperation.getData().getOpertypeList();
                    rl_screen_oper.setVisibility(View.VISIBLE);
                    // Sorted ascending by level so every level-1 unit is already in mOpers before
                    // its children are matched. For example, levels [2, 1, 2] become [1, 2, 2],
                    // and both level-2 items then find their parent.
                    Collections.sort(data, new Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean>() {
                        @Override
                        public int compare(ResGetOperAndLabel.DataBean.MainLabelListBean o1, ResGetOperAndLabel.DataBean.MainLabelListBean o2) {
                            return o1.getLevel() - o2.getLevel();
                        }
                    });

                    // Cleared first so a second response does not leave earlier roots in the list.
                    mOpers.clear();
                    for (ResGetOperAndLabel.DataBean.MainLabelListBean operationBean : data) {
                        // Only two levels are kept. A non-level-1 item is attached only when its
                        // parentId equals the id of a level-1 root, and an item whose parent is
                        // itself a child finds no match and is skipped.
                        if (operationBean.getLevel() == 1) {
                            mOpers.add(operationBean);
                        } else {
                            for (ResGetOperAndLabel.DataBean.MainLabelListBean labelListBean : mOpers) {
                                // TextUtils.equals treats two nulls as equal and one null as
                                // unequal, so a null parentId can only match a root whose id is
                                // also null.
                                if (TextUtils.equals(labelListBean.getId(), operationBean.getParentId())) {
                                    // The child is stored on the root bean itself; mOperAdapter1's
                                    // selection callback later reads it from there.
                                    labelListBean.addChildLabel(operationBean);
                                    break;
                                }
                            }
                        }
                    }
                    mOperAdapter1.addData(mOpers);
                } else {
                    // An unsuccessful or empty reply hides the section; a failed call leaves its
                    // visibility unchanged.
                    rl_screen_oper.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errCode, boolean canRetry) {

            }
        }, ResGetOperAndLabel.class);

    }

    //获取小区列表
    private void getCommunityData(UserAreaQueryRes.NContentBean dataBean, CommunityAdapter adapter,
                                  RelativeLayout layout) {
        // A cascade level of "5" stops the descent, so the next adapter gets nothing for that
        // item.
        if ("5".equals(dataBean.getCascadeLevel()))
            return;
        // Children fetched earlier are cached on the item, so reselecting it adds them again with
        // no request.
        if (dataBean.isAlreadyGetData()) {
            adapter.addData(dataBean.getSubData());
        } else {
            showProgress();
            GetCommunityDataReq req = new GetCommunityDataReq();
            // The user id here comes from ContextDTO, while loadData uses the login service.
            req.setUserId(ContextDTO.getUserId());
            req.setAppId(AppSystem.getInstance().getAppId());
            req.setOrgId(AppCommonParamUtils.getOrgId());
            // The parent's cascade code is sent as the query type, which selects whose children
            // are returned.
            req.setQueryType(dataBean.getCascadeCode());
            HttpRequestUtils.postHttpData(req, HttpUtils.getCommunityByAppId(), new ICallBack<UserCommunityQueryRes>() {
                @Override
                public void success(UserCommunityQueryRes communityQueryRes) {
                    hideProgress();
                    // The result is cached even if the item was deselected meanwhile, so a later
                    // reselect takes the cached path.
                    dataBean.setAlreadyGetData(true);
                    dataBean.setSubData(communityQueryRes.getContent());
                    // Selection is checked again because the user may deselect while the request
                    // is in flight. For example: select A, the fetch starts, deselect A, the reply
                    // arrives; the children are stored but not shown.
                    if (dataBean.isIsSelected()) {
                        adapter.addData(dataBean.getSubData());
                    }
                }

                @Override
                public void fail(String errCode, boolean canRetry) {
                    // On failure the fetched flag stays false, so selecting the item again retries
                    // the request.
                    hideProgress();
                }
            }, UserCommunityQueryRes.class);
        }
    }

    //获取地区下级地区列表
    private void getAreaData(UserAreaQueryRes.ContentBean dataBean, HealthCretFilterAreaAdapter adpter,
                             RelativeLayout layout) {
        // Same stop rule as the community chain: an area item at level "5" loads no children.
        if ("5".equals(dataBean.getLevel()))
            return;
        if (dataBean.isAlreadyGetData()) {
            adpter.addData(dataBean.getSubData());
        } else {
            showProgress();
            GetAreaByLevelReq req = new GetAreaByLevelReq();
            // The parent's code and level tell the server which sub-areas to return.
            req.setCode(dataBean.getCode());
            req.setLevel(dataBean.getLevel());
            HttpRequestUtils.postHttpData(req, HttpUtils.GetAreaByLevel(), new ICallBack<UserAreaQueryRes>() {
                @Override
                public void success(UserAreaQueryRes gettedAreaByLevel) {
                    hideProgress();
                    dataBean.setAlreadyGetData(true);
                    // The child list is cached on the parent item, and the removeData calls in
                    // initEvent later pass this same list.
                    dataBean.setSubData(gettedAreaByLevel.getContent());
                    // Same in-flight deselection check as in getCommunityData: children are only
                    // shown if the parent is still selected.
                    if (dataBean.isIsSelected()) {
                        adpter.addData(dataBean.getSubData());
                    }
                }

                @Override
                public void fail(String errCode, boolean canRetry) {
                    // A failed fetch leaves the item uncached so the next selection tries again.
                    hideProgress();
                }
            }, UserAreaQueryRes.class);
        }
    }

    /**
     * Registers the host that receives cancel and confirm. This is the fragment's own nested
     * interface, not View.OnClickListener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    /**
     * A single if-chain dispatches every click by view id; ids that match no branch do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_health_cert_choice_bottom_reset) {
            clearCheckedUi();
        } else if (view.getId() == R.id.tv_health_cert_choice_bottom_sure) {
            ShowCheckedUi();
        } else if (view.getId() == R.id.rl_card_community1) {
            // The flag is flipped first, then passed to expandAndHide, so the grid state always
            // follows the flag.
            isExpandcommunity1 = !isExpandcommunity1;
            expandAndHide(isExpandcommunity1, gv_community_content1, iv_community_state1);
        } else if (view.getId() == R.id.rl_card_community2) {
            isExpandcommunity2 = !isExpandcommunity2;
            expandAndHide(isExpandcommunity2, gv_community_content2, iv_community_state2);
        } else if (view.getId() == R.id.rl_card_community3) {
            isExpandcommunity3 = !isExpandcommunity3;
            expandAndHide(isExpandcommunity3, gv_community_content3, iv_community_state3);
        } else if (view.getId() == R.id.rl_card_community4) {
            isExpandcommunity4 = !isExpandcommunity4;
            expandAndHide(isExpandcommunity4, gv_community_content4, iv_community_state4);
        } else if (view.getId() == R.id.rl_card_community5) {
            isExpandcommunity5 = !isExpandcommunity5;
            expandAndHide(isExpandcommunity5, gv_community_content5, iv_community_state5);
        } else if (view.getId() == R.id.rl_card_community6) {
            isExpandcommunity6 = !isExpandcommunity6;
            expandAndHide(isExpandcommunity6, gv_community_content6, iv_community_state6);
        } else if (view.getId() == R.id.rl_card_community7) {
            isExpandcommunity7 = !isExpandcommunity7;
            expandAndHide(isExpandcommunity7, gv_community_content7, iv_community_state7);

        } else if (view.getId() == R.id.rl_card_community8) {
            isExpandcommunity8 = !isExpandcommunity8;
            expandAndHide(isExpandcommunity8, gv_community_content8, iv_community_state8);
        } else if (view.getId() == R.id.rl_card_community9) {
            isExpandcommunity9 = !isExpandcommunity9;
            expandAndHide(isExpandcommunity9, gv_community_content9, iv_community_state9);
        } else if (view.getId() == R.id.rl_card_community10) {
            isExpandcommunity10 = !isExpandcommunity10;
            expandAndHide(isExpandcommunity10, gv_community_content10, iv_community_state10);
        } else if (view.getId() == R.id.rl_area1) {
            isExpandArea1 = !isExpandArea1;
            expandAndHide(isExpandArea1, gv_area_content1, iv_area_state1);
        } else if (view.getId() == R.id.rl_area2) {
            isExpandArea2 = !isExpandArea2;
            expandAndHide(isExpandArea2, gv_area_content2, iv_area_state2);
        } else if (view.getId() == R.id.rl_area3) {
            isExpandArea3 = !isExpandArea3;
            expandAndHide(isExpandArea3, gv_area_content3, iv_area_state3);
        } else if (view.getId() == R.id.rl_area4) {
            isExpandArea4 = !isExpandArea4;
            expandAndHide(isExpandArea4, gv_area_content4, iv_area_state4);
        } else if (view.getId() == R.id.rl_area5) {
            isExpandArea5 = !isExpandArea5;
            expandAndHide(isExpandArea5, gv_area_content5, iv_area_state5);
        } else if (view.getId() == R.id.rl_operate1) {
            isExpandOper1 = !isExpandOper1;
            expandAndHide(isExpandOper1, gv_operate_content1, iv_operate_state1);
        } else if (view.getId() == R.id.rl_operate2) {
            isExpandOper2 = !isExpandOper2;
            expandAndHide(isExpandOper2, gv_operate_content2, iv_operate_state2);
        } else if (view.getId() == R.id.view_health_cert_screen_bg) {
            // Tapping the dimmed background is reported as a cancel; nothing is reset here.
            if (myOnClickListener != null) {
                myOnClickListener.onClickCancel();
            }
        } else if (view.getId() == R.id.iv_upload_health_cert_store) { // 入证图片存在
            // The two data-range icons act as a radio pair: choosing one marks it selected and the
            // other unselected, and updates isHasHealth to match.
            isHasHealth = true;
            iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
            iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
        } else if (view.getId() == R.id.iv_un_upload_health_cert_store) {
            isHasHealth = false;
            iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
            iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
        }
    }

    /**
     * Only the first adapter of each chain gets resetData; deeper adapters are not touched
     * directly here. The toggle returns to its starting state.
     */
    private void clearCheckedUi() {
        communityAdapter1.resetData();
        mAreaAdapter1.resetData();
        mOperAdapter1.resetData();
        isHasHealth = true;
        iv_upload.setImageResource(R.drawable.ic_health_cert_data_range_selected);
        iv_un_upload.setImageResource(R.drawable.ic_health_cert_data_range_un_select);
    }

    /**
     * Builds the confirm result. Every list is created empty, so the bean never carries a null
     * list even when nothing is selected.
     */
    private void ShowCheckedUi() {
        CerCardScreenBean screenBean = new CerCardScreenBean();
        ArrayList<String> provinceCodes = new ArrayList<>();
        List<String> operateIds = new ArrayList<>();
        ArrayList<String> locationIds = new ArrayList<>();
        ArrayList<String> communityIds = new ArrayList<>();
        ArrayList<String> cityCodes = new ArrayList<>();
        ArrayList<String> districtCodes = new ArrayList<>();
        List<String> cascadeCodes = new ArrayList<>();
        // 小区
        if (communityAdapter10.getSelectData() != null && communityAdapter10.getSelectData().size() > 0) {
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
            cascadeCodes.add(communityAdapter1.getSelectData().get(0).getCascadeCode());
        }

        // Area codes are sorted into their lists by level; the lists are filled in place.
        areaParamProcess(provinceCodes, locationIds, communityIds, cityCodes, districtCodes);
        // 操作单元
        if (mOperAdapter2.getSelectData() != null && mOperAdapter2.getSelectData().size() > 0) {
            for (int i = 0; i < mOperAdapter2.getSelectData().size(); i++) {
                operateIds.add(mOperAdapter2.getSelectData().get(i).getId());
            }
        } else if (mOperAdapter1.getSelectData() != null && mOperAdapter1.getSelectData().size() > 0) {
            for (int i = 0; i < mOperAdapter1.getSelectData().size(); i++) {
                ResGetOperAndLabel.DataBean.MainLabelListBean labelListBean = mOperAdapter1.getSelectData().get(i);
                for (int j = 0; j < labelListBean.getChildLabels().size(); j++) {
                    operateIds.add(labelListBean.getChildLabels().get(j).getId());
                }
            }
        }
        // The lists go into the bean as they are; an empty list means no filter for that field.
        screenBean.setCascadeCodes(cascadeCodes);

        screenBean.setHasHealth(isHasHealth);
        screenBean.setCityCodes(cityCodes);
        screenBean.setCommunityIds(communityIds);
        screenBean.setDistrictCodes(districtCodes);
        screenBean.setLocationIds(locationIds);
        screenBean.setProvinceCodes(provinceCodes);
        screenBean.setOperateIds(operateIds);

        // With no host registered, the result is built and then discarded.
        if (myOnClickListener != null) {
            myOnClickListener.onClickSure(screenBean);
        }
    }

    // Sorts the selected area codes of each level into the matching lists
    private void areaParamProcess(List<String> provinceCodes, List<String> locationIds,
                                  List<String> communityIds, List<String> cityCodes, List<String> districtCodes) {
        // Unlike the community chain, every area level contributes. Level 5 codes always go to
        // communityIds, and each other adapter maps its selections by its reported level.
        if (mAreaAdapter5.getSelectData() != null && mAreaAdapter5.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter5.getSelectData().size(); i++) {
                communityIds.add(mAreaAdapter5.getSelectData().get(i).getCode());
            }
        }
        if (mAreaAdapter4.getSelectData() != null && mAreaAdapter4.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter4.getSelectData().size(); i++) {
                // Level strings map to lists: "1" to province, "2" to city, "3" to district, "4"
                // to location and "5" to community. Any other level adds nothing.
                if ("4".equals(mAreaAdapter4.getLevel())) {
                    locationIds.add(mAreaAdapter4.getSelectData().get(i).getCode());
                } else if ("5".equals(mAreaAdapter4.getLevel())) {
                    communityIds.add(mAreaAdapter4.getSelectData().get(i).getCode());
                }
            }
        }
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
        if (mAreaAdapter2.getSelectData() != null && mAreaAdapter2.getSelectData().size() > 0) {
            for (int i = 0; i < mAreaAdapter2.getSelectData().size(); i++) {
                // For example, if mAreaAdapter2 reports level "2" and two cities are selected,
                // both codes go to cityCodes.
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
        // The first adapter checks all five levels because the top list's level depends on which
        // area content the server returned.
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
     * A true flag collapses the grid and shows the down arrow; false expands it and shows the up
     * arrow. Arrow icons come from the shared theme image utility.
     */
    private void expandAndHide(boolean isExpand, FilterGridView gvContent, ImageView ivState) {
        if (isExpand) {
            gvContent.setVisibility(View.GONE);
            ivState.setImageResource(UniversalImageUtils.getInstance().getIconDownArrowDark());
        } else {
            gvContent.setVisibility(View.VISIBLE);
            ivState.setImageResource(UniversalImageUtils.getInstance().getIconUpArrowDark());
        }
    }

    /**
     * Contract for the host of this panel; the fragment calls it only after a background tap or
     * the confirm button.
     */
    public interface OnClickListener {
        /**
         * Called when the dimmed background is tapped.
         */
        void onClickCancel();

        /**
         * Receives the assembled filter: cascade codes, area code lists, operating-unit ids and
         * the data-range flag.
         */
        void onClickSure(CerCardScreenBean screenBean);
    }
}
