/*
 * Builds and publishes a screening filter from several tap-to-select grids. The grids cover a
 * two-tier business type list, up to five cascading area levels or up to ten cascading community
 * levels, and an optional date range and warn type. onCreateView finds the views, builds the
 * adapters and then the listeners, and posts requests for the type list and the area list. The
 * area response decides whether the area grids or the community grids are shown. Selecting an item
 * in one level fills the next level's adapter with that item's children, fetched once and then
 * cached on the item, and deselecting removes them. Confirming builds a new CoFilerScreenDto from
 * the selections and passes it to the registered listener and to EventControler.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.graphics.Color;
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
import androidx.fragment.app.FragmentTransaction;

import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.adapter.CommunityAdapter;
import com.jh.live.governance.adapter.FilterAreaAdapter;
import com.jh.live.governance.model.AreaInfoReq;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.governance.model.CommonParam;
import com.jh.live.governance.model.GetAreaByLevelReq;
import com.jh.live.governance.model.GetCommunityDataReq;
import com.jh.live.governance.model.PatrolStoreOperation;
import com.jh.live.governance.model.ReturnStoreTypeDto;
import com.jh.live.governance.model.UserCommunityQueryRes;
import com.jh.live.governance.view.FilterGridView;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;
import com.jh.publicintelligentsupersion.interfaces.OnDateTimeChoiceListener;
import com.jh.publicintelligentsupersion.model.DataString;
import com.jh.publicintelligentsupersion.model.PatrolDateTime;
import com.jh.publicintelligentsupersion.utils.PatrolDateTimeDialogUtil;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.qgp.utils.FastClickUtil;
import com.pelmedor.commonlib.livecom.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterScreenFragment extends Fragment implements View.OnClickListener {

    /**
     * Drill-down stops at this level. getAreaData and getCommunityData fetch nothing when an
     * item's level string equals it. For example, with the default "5", an item of level "3" loads
     * its children, but an item of level "5" shows none.
     */
    private String areaLevel = "5";
    /**
     * Added to the type and area requests only when the user identity is "3" and this is
     * non-empty, together with the current role codes.
     */
    private String businessId = "";

    /**
     * Keeps the field defaults: the business type, area and community sections are shown, and the
     * time and warn sections are hidden.
     */
    public FilterScreenFragment() {
    }

    /**
     * The visibility flags keep their defaults, so only the identity-scoped requests change.
     */
    public FilterScreenFragment(String businessId) {
        this.businessId = businessId;
    }

    /**
     * initView reads this flag, so it only has an effect because it is set before onCreateView
     * runs.
     */
    public FilterScreenFragment(String businessId, boolean showBusinessFormatUI) {
        this.businessId = businessId;
        this.isShowBusinessFormatUI = showBusinessFormatUI;
    }

    /**
     * areaLevel replaces the default depth at which area and community drill-down stops. It is
     * compared as a string with each item's level.
     */
    public FilterScreenFragment(String businessId, boolean showBusinessFormatUI, String areaLevel) {
        this.businessId = businessId;
        this.isShowBusinessFormatUI = showBusinessFormatUI;
        this.areaLevel = areaLevel;
    }

    /**
     * selectTimeTip replaces the text of the time section's label only when it is non-empty and
     * the time section is shown.
     */
    public FilterScreenFragment(String businessId, boolean showBusinessFormatUI, boolean showSelectTimeUI
            , String selectTimeTip, boolean showAreaUI, boolean showCommunityGridUI) {
        this.businessId = businessId;
        this.isShowBusinessFormatUI = showBusinessFormatUI;
        this.isShowSelectTimeUI = showSelectTimeUI;
        this.selectTimeTip = selectTimeTip;
        this.isShowAreaUI = showAreaUI;
        this.isShowCommunityGridUI = showCommunityGridUI;
    }

    /**
     * Same as the six-argument form, and it also decides whether the break-in and break-out row is
     * visible.
     */
    public FilterScreenFragment(String businessId, boolean showBusinessFormatUI, boolean showSelectTimeUI
            , String selectTimeTip, boolean showAreaUI, boolean showCommunityGridUI, boolean isShowWarnUI) {
        this.businessId = businessId;
        this.isShowBusinessFormatUI = showBusinessFormatUI;
        this.isShowSelectTimeUI = showSelectTimeUI;
        this.selectTimeTip = selectTimeTip;
        this.isShowAreaUI = showAreaUI;
        this.isShowCommunityGridUI = showCommunityGridUI;
        this.isShowWarnUI = isShowWarnUI;
    }

    /**
     * 是否只根据地址筛选
     */
    private boolean onlyUseAddress = false;

    /**
     * The flag is read only inside the area-list success callback. It must be set before that
     * response arrives to force the area grids over the community grids.
     */
    public void setOnlyUseAddress(boolean onlyUseAddress) {
        this.onlyUseAddress = onlyUseAddress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initView runs before initData because the network callbacks started in initData write into
     * adapters that initView creates through initAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.filter_screen_layout, container, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * 重置筛选条件并立即确认
     */
    public void clickTvReset() {
        // resetData leaves the area and community adapters alone, so only the first level of each
        // is reset here. sureDate then publishes the cleared filter straight away.
        resetData();
        if (null != mAdapter1) {
            mAdapter1.resetData();
        }
        if (null != communityAdapter1) {
            communityAdapter1.resetData();
        }

        sureDate();
    }

    /**
     * Scratch reference to the selected list of the area level that sureDate is handling.
     * saveChooseAreaData reads only its first element.
     */
    private List<UserAreaQueryRes.ContentBean> areaInfoResChecks;
    private FragmentTransaction beginTransaction;
    private RelativeLayout rlYetai1, rlYetai2;
    private TextView tvYetai2, tvAllYetai2;
    private ImageView ivYetai1, ivYetai2;
    /**
     * Track whether each type tier currently shows its items. Header clicks toggle them, and
     * resetData sets the first back to false.
     */
    private boolean isShowYetai1, isShowYetai2;
    private FilterGridView gvYetai1, gvYetai2;
    private TextView tvReset, tvSure;
    /**
     * 选择时间
     */
    private LinearLayout ll_select_time;
    /**
     * 业务格式
     */
    private LinearLayout ll_buss_lay;
    /**
     * 预警 选择门店 时间
     */
    private TextView tv_select_time_tip, tv_select_start_time, tv_select_end_time;
    /**
     * The first adapter holds the top-level business types, and the second holds the children of
     * the selected top-level types.
     */
    private FilterYetaiAdapter mYetaiAdapter1;
    private FilterYetai2Adapter mYetaiAdapter2;
    /**
     * Receives the built filter each time sureDate runs. It is set through setOnClickListener, not
     * the View method of the same name.
     */
    private OnClickListener myOnClickListener;
    /**
     * Top-level types built by initSuccess, each carrying its direct children. They reach
     * mYetaiAdapter1 only when the first header is expanded.
     */
    private List<PatrolStoreOperation> operationList = new ArrayList<PatrolStoreOperation>();
    /**
     * Children of the selected top-level types, collected for the second grid. Deselecting any
     * top-level type empties the whole list.
     */
    private List<ReturnStoreTypeDto.ReturnStoreType> dataOperations = new ArrayList<ReturnStoreTypeDto.ReturnStoreType>();

    private LinearLayout ll_area_content;

    private LinearLayout ll_area;
    private TextView tv_area;
    /**
     * Header rows for community levels one to ten, plus the container of the whole community
     * section. Each row is shown only while its level's adapter has data.
     */
    private RelativeLayout rl_community1, rl_community2, rl_community3, rl_community4, rl_community5,
            rl_community6, rl_community7, rl_community8, rl_community9, rl_community10,
            rl_health_cert_choice_community;
    private ImageView iv_community_state1, iv_community_state2, iv_community_state3, iv_community_state4, iv_community_state5,
            iv_community_state6, iv_community_state7, iv_community_state8, iv_community_state9, iv_community_state10;
    private TextView tv_community_title1, tv_community_title2, tv_community_title3, tv_community_title4, tv_community_title5,
            tv_community_title6, tv_community_title7, tv_community_title8, tv_community_title9, tv_community_title10;
    private FilterGridView gv_community_content1, gv_community_content2, gv_community_content3
            , gv_community_content4, gv_community_content5, gv_community_content6, gv_community_content7
            , gv_community_content8, gv_community_content9, gv_community_content10;
    private boolean isExpandcommunity1, isExpandcommunity2, isExpandcommunity3, isExpandcommunity4, isExpandcommunity5,
            isExpandcommunity6, isExpandcommunity7, isExpandcommunity8, isExpandcommunity9, isExpandcommunity10;
    /**
     * Community adapters in cascade order. Selecting in adapter n loads the chosen item's children
     * into adapter n + 1, and adapter 10 is the last level.
     */
    private CommunityAdapter communityAdapter1, communityAdapter2, communityAdapter3, communityAdapter4, communityAdapter5,
            communityAdapter6, communityAdapter7, communityAdapter8, communityAdapter9, communityAdapter10;


    /**
     * Replaced by a new instance on every sureDate. resetData and the date picker write into
     * whichever instance is current at the time.
     */
    private CoFilerScreenDto screenDto = new CoFilerScreenDto();

    /**
     * Callback fired on confirm with the newly built filter, before the same object is posted to
     * the event bus.
     */
    public interface OnClickListener {
        void onClickSure(CoFilerScreenDto data);
    }

    private int fromType = 0;

    /**
     * Headings over the five area grids. Titles two to five are set and shown by their adapter's
     * title and dataSize callbacks.
     */
    private TextView tv_title1, tv_title2, tv_title3, tv_title4, tv_title5;
    private LinearLayout ll_select_warn_type;
    private TextView tv_select_break_in, tv_select_break_out;

    /**
     * Looks up all views, applies the section visibility flags, registers click handlers, and then
     * builds adapters and listeners. initAdapter must come before initEvent because initEvent
     * registers listeners on those adapters, and calling it earlier would dereference null
     * adapters.
     */
    private void initView(View view) {

        rl_health_cert_choice_community = view.findViewById(R.id.rl_health_cert_choice_community);

        rl_community1 = view.findViewById(R.id.rl_community1);
        iv_community_state1 = view.findViewById(R.id.iv_community_state1);
        tv_community_title1 = view.findViewById(R.id.tv_community_title1);
        gv_community_content1 = view.findViewById(R.id.gv_community_content1);

        rl_community2 = view.findViewById(R.id.rl_community2);
        iv_community_state2 = view.findViewById(R.id.iv_community_state2);
        tv_community_title2 = view.findViewById(R.id.tv_community_title2);
        gv_community_content2 = view.findViewById(R.id.gv_community_content2);

        rl_community3 = view.findViewById(R.id.rl_community3);
        iv_community_state3 = view.findViewById(R.id.iv_community_state3);
        tv_community_title3 = view.findViewById(R.id.tv_community_title3);
        gv_community_content3 = view.findViewById(R.id.gv_community_content3);

        rl_community4 = view.findViewById(R.id.rl_community4);
        iv_community_state4 = view.findViewById(R.id.iv_community_state4);
        tv_community_title4 = view.findViewById(R.id.tv_community_title4);
        gv_community_content4 = view.findViewById(R.id.gv_community_content4);

        rl_community5 = view.findViewById(R.id.rl_community5);
        iv_community_state5 = view.findViewById(R.id.iv_community_state5);
        tv_community_title5 = view.findViewById(R.id.tv_community_title5);
        gv_community_content5 = view.findViewById(R.id.gv_community_content5);

        rl_community6 = view.findViewById(R.id.rl_community6);
        iv_community_state6 = view.findViewById(R.id.iv_community_state6);
        tv_community_title6 = view.findViewById(R.id.tv_community_title6);
        gv_community_content6 = view.findViewById(R.id.gv_community_content6);

        rl_community7 = view.findViewById(R.id.rl_community7);
        iv_community_state7 = view.findViewById(R.id.iv_community_state7);
        tv_community_title7 = view.findViewById(R.id.tv_community_title7);
        gv_community_content7 = view.findViewById(R.id.gv_community_content7);

        rl_community8 = view.findViewById(R.id.rl_community8);
        iv_community_state8 = view.findViewById(R.id.iv_community_state8);
        tv_community_title8 = view.findViewById(R.id.tv_community_title8);
        gv_community_content8 = view.findViewById(R.id.gv_community_content8);

        rl_community9 = view.findViewById(R.id.rl_community9);
        iv_community_state9 = view.findViewById(R.id.iv_community_state9);
        tv_community_title9 = view.findViewById(R.id.tv_community_title9);
        gv_community_content9 = view.findViewById(R.id.gv_community_content9);

        rl_community10 = view.findViewById(R.id.rl_community10);
        iv_community_state10 = view.findViewById(R.id.iv_community_state10);
        tv_community_title10 = view.findViewById(R.id.tv_community_title10);
        gv_community_content10 = view.findViewById(R.id.gv_community_content10);

        ll_select_warn_type = view.findViewById(R.id.ll_select_warn_type);
        tv_select_break_in = view.findViewById(R.id.tv_select_break_in);
        tv_select_break_out = view.findViewById(R.id.tv_select_break_out);

        rlYetai1 = view.findViewById(R.id.rl_yetai1);
        rlYetai2 = view.findViewById(R.id.rl_yetai12);
        ivYetai1 = view.findViewById(R.id.iv_yetai_state1);
        ivYetai2 = view.findViewById(R.id.iv_yetai_state2);
        tvYetai2 = view.findViewById(R.id.tv_yetai2);
        tvAllYetai2 = view.findViewById(R.id.tv_all_yetai2);
        gvYetai1 = view.findViewById(R.id.gv_yetai1);
        gvYetai2 = view.findViewById(R.id.gv_yetai2);
        tvReset = view.findViewById(R.id.tv_bottom_reset);
        tvSure = view.findViewById(R.id.tv_bottom_sure);

        tv_area = view.findViewById(R.id.tv_area);
        ll_area_content = view.findViewById(R.id.ll_area_content);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_title2 = view.findViewById(R.id.tv_title2);
        tv_title3 = view.findViewById(R.id.tv_title3);
        tv_title4 = view.findViewById(R.id.tv_title4);
        tv_title5 = view.findViewById(R.id.tv_title5);
        gv_content1 = view.findViewById(R.id.gv_content1);
        gv_content2 = view.findViewById(R.id.gv_content2);
        gv_content3 = view.findViewById(R.id.gv_content3);
        gv_content4 = view.findViewById(R.id.gv_content4);
        gv_content5 = view.findViewById(R.id.gv_content5);

        //业态业务格式
        ll_buss_lay = view.findViewById(R.id.ll_buss_lay);
        //选择时间
        ll_select_time = view.findViewById(R.id.ll_select_time);

        //地址
        ll_area = view.findViewById(R.id.ll_area);
        // isShowAreaUI only sets the starting state. fillAddressData later hides part of the area
        // section when community data arrives.
        if (isShowAreaUI) {
            ll_area.setVisibility(View.VISIBLE);
        } else {
            ll_area.setVisibility(View.GONE);
        }
        //网格
        if (isShowCommunityGridUI) {
            rl_health_cert_choice_community.setVisibility(View.VISIBLE);
        } else {
            rl_health_cert_choice_community.setVisibility(View.GONE);
        }

        // The three time views are looked up only here. When the section is hidden they stay null,
        // which is why resetData checks them for null before use.
        if (isShowSelectTimeUI) {
            ll_select_time.setVisibility(View.VISIBLE);
            tv_select_time_tip = view.findViewById(R.id.tv_select_time_tip);
            tv_select_start_time = view.findViewById(R.id.tv_select_start_time);
            tv_select_end_time = view.findViewById(R.id.tv_select_end_time);

            tv_select_start_time.setOnClickListener(this);
            tv_select_end_time.setOnClickListener(this);

            if (!TextUtils.isEmpty(selectTimeTip)) {
                tv_select_time_tip.setText(selectTimeTip);
            }
        } else {
            ll_select_time.setVisibility(View.GONE);
        }

        // rl_community1 gets no click handler here, unlike levels two to ten.
        rl_community2.setOnClickListener(this);
        rl_community3.setOnClickListener(this);
        rl_community4.setOnClickListener(this);
        rl_community5.setOnClickListener(this);
        rl_community6.setOnClickListener(this);
        rl_community7.setOnClickListener(this);
        rl_community8.setOnClickListener(this);
        rl_community9.setOnClickListener(this);
        rl_community10.setOnClickListener(this);
        rlYetai1.setOnClickListener(this);
        rlYetai2.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        // The warn-type buttons are always clickable, even when their row is hidden, and resetData
        // uses them without a null check.
        tv_select_break_in.setOnClickListener(this);
        tv_select_break_out.setOnClickListener(this);


        // Adapters first, then listeners, because initEvent calls setOnItemLinstener on the
        // objects initAdapter creates.
        initAdapter();
        initEvent();
        // Visibility is only written when it differs from the current state.
        if (isShowBusinessFormatUI) {

            if (ll_buss_lay.getVisibility() != View.VISIBLE) {
                ll_buss_lay.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_buss_lay.getVisibility() != View.GONE) {
                ll_buss_lay.setVisibility(View.GONE);
            }
        }

        // The warn row only controls what the user sees. warnType is still copied into every
        // filter, with 0 when untouched.
        if (isShowWarnUI) {
            ll_select_warn_type.setVisibility(View.VISIBLE);
        } else {
            ll_select_warn_type.setVisibility(View.GONE);

        }

    }

    /**
     * Registers selection listeners that form the cascades. A top-level type fills the second type
     * grid, and area adapter n loads children into adapter n + 1. The dataSize and title callbacks
     * of levels two to five toggle and label their own heading and grid.
     */
    private void initEvent() {
        // The community cascade listeners are set up first, on communityAdapter1 to
        // communityAdapter10.
        communityProcess();
        mYetaiAdapter1.setOnItemLinstener(new FilterYetaiAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(PatrolStoreOperation request, boolean state) {
                // For a type with children, they are added to dataOperations, the whole collected
                // list is pushed to the second grid, and the second tier is shown expanded. For a
                // type without children, the second header is only greyed.
                if (state) {
                    if (null != request.getOperations() && request.getOperations().size() > 0) {
                        dataOperations.addAll(request.getOperations());
                        mYetaiAdapter2.addData(dataOperations);
                        updateYetai2UI(true);

                    } else {
                        tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                        tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                        ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_reform_screen_yetai_gray));
                    }
                } else {
                    // Removes the deselected type's own children from the second grid, then
                    // empties dataOperations entirely and greys the second header.
                    mYetaiAdapter2.removeData(request.getOperations());
                    if (dataOperations != null || dataOperations.size() > 0) {
                        dataOperations.clear();
                    }
                    tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                    tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                    ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_reform_screen_yetai_gray));
                }
            }

            @Override
            public void dataSize(int size) {

            }
        });

        mYetaiAdapter2.setOnItemLinstener(new FilterYetai2Adapter.OnItemLinstener() {
            @Override
            public void onSelectState(ReturnStoreTypeDto.ReturnStoreType data, boolean state) {
            }

            @Override
            public void dataSize(int size) {

            }
        });

        // Area level one has no title or visibility handling of its own. Its grid is shown or
        // hidden directly by fillAddressData.
        mAdapter1.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean state) {
                if (state) {
                    // Fetches or reuses the selected item's children and appends them to the
                    // level-two adapter.
                    getAreaData(data, mAdapter2);
                } else {
                    // Removes the same subData list that an earlier selection added, as cached on
                    // the item.
                    mAdapter2.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {

            }

            @Override
            public void title(String title) {

            }
        });

        mAdapter2.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean state) {
                if (state) {
                    getAreaData(data, mAdapter3);
                } else {
                    mAdapter3.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                // Level two's heading and grid show only while the adapter holds at least one
                // item. For example, size 0 hides both and size 3 shows both.
                tv_title2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
                tv_title2.setText(title);
            }
        });

        // Level three repeats the level-two pattern and feeds the level-four adapter.
        mAdapter3.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean state) {
                if (state) {
                    getAreaData(data, mAdapter4);
                } else {
                    mAdapter4.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                tv_title3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_content3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
                tv_title3.setText(title);
            }
        });
        // Level four feeds level five, the last area adapter that can receive children.
        mAdapter4.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean state) {
                if (state) {
                    getAreaData(data, mAdapter5);
                } else {
                    mAdapter5.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                tv_title4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_content4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
                tv_title4.setText(title);
            }
        });

        // Level five is the end of the area cascade, so selecting here loads nothing further.
        mAdapter5.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean state) {

            }

            @Override
            public void dataSize(int size) {
                tv_title5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_content5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
                tv_title5.setText(title);
            }
        });

    }

    /**
     * Wires the ten community levels like the area cascade. Selecting in level n loads the item's
     * children into level n + 1, and deselecting removes them. Each adapter's dataSize shows or
     * hides its own header row and grid, so a level appears once data has been added to it.
     */
    private void communityProcess() {
        communityAdapter1.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter2, rl_community2);

                } else {
                    communityAdapter2.removeData(item.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                // Level one's row is tied to its own data size, so it stays hidden when no
                // community content was loaded.
                rl_community1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });
        communityAdapter2.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter3, rl_community3);

                } else {
                    communityAdapter3.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter3.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter4, rl_community4);

                } else {
                    communityAdapter4.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter4.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter5, rl_community5);

                } else {
                    communityAdapter5.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter5.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter6, rl_community6);

                } else {
                    communityAdapter6.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter6.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter7, rl_community7);

                } else {
                    communityAdapter7.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter7.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter8, rl_community8);

                } else {
                    communityAdapter8.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter8.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter9, rl_community9);

                } else {
                    communityAdapter9.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        communityAdapter9.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {
                if (isSelect) {
                    getCommunityData(item, communityAdapter10, rl_community10);

                } else {
                    communityAdapter10.removeData(item.getSubData());
                }

            }

            @Override
            public void dataSize(int size) {
                rl_community9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });

        // Level ten is the last community level, so its selection callback does nothing.
        communityAdapter10.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean item, boolean isSelect) {

            }

            @Override
            public void dataSize(int size) {
                rl_community10.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content10.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {

            }
        });
    }

    /**
     * Created in initData after the type request is posted. It is null until then, which is why
     * every use checks it first.
     */
    private ProgressDialog progressDialog;

    /**
     * 获取网格数据
     * @param item     当前层数据
     * @param nextCommunity  下一层使用的 nextCommunity
     * @param community 下一层UI
     */
    private void getCommunityData(UserAreaQueryRes.NContentBean item, CommunityAdapter nextCommunity, RelativeLayout community) {
        // Drill-down stops when the item's cascade level equals areaLevel. A cached item reuses
        // its subData with no request. Otherwise the item's cascade code is sent as the query
        // type, and on success the result is cached on the item before it reaches the next
        // adapter. On failure only the progress dialog is hidden and the item stays uncached, so
        // the next selection sends the request again.
        if (!areaLevel.equals(item.getCascadeLevel())) {
            if (item.isAlreadyGetData()) {
                nextCommunity.addData(item.getSubData());
            } else {
                showProgress();
                GetCommunityDataReq getCommunityDataReq = new GetCommunityDataReq();
                getCommunityDataReq.setUserId(ContextDTO.getUserId());
                getCommunityDataReq.setAppId(AppSystem.getInstance().getAppId());
                getCommunityDataReq.setOrgId(AppCommonParamUtils.getOrgId());
                getCommunityDataReq.setQueryType(item.getCascadeCode());
                // The response is bound to UserCommunityQueryRes, and its content list becomes the
                // item's subData.
                HttpRequestUtils.postHttpData(getCommunityDataReq, HttpUtils.getCommunityByAppId(),
                        new ICallBack<UserCommunityQueryRes>() {
                            @Override
                            public void success(UserCommunityQueryRes communityQueryRes) {
                                hideProgress();
                                item.setAlreadyGetData(true);
                                item.setSubData(communityQueryRes.getContent());

                                nextCommunity.addData(item.getSubData());
                            }

                            @Override
                            public void fail(String errCode, boolean bIsNeedConfirm) {
                                hideProgress();
                            }
                        }, UserCommunityQueryRes.class);
            }
        }

    }

    /**
     * Shows the dialog only if it exists and is not already showing, so overlapping requests do
     * not call show twice.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so success and failure can both call it.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 获取区域数据
     * @param item       当前层数据
     * @param nextAdapter   获取下一层使用的 adapter
     */
    private void getAreaData(UserAreaQueryRes.ContentBean item, FilterAreaAdapter nextAdapter) {
        // Same caching scheme as getCommunityData, but the request carries the item's code and
        // level. It calls show and dismiss on the dialog directly rather than through the helpers.
        if (!areaLevel.equals(item.getLevel())) {
            if (item.isAlreadyGetData()) {
                nextAdapter.addData(item.getSubData());
            } else {
                if (null != progressDialog) {
                    progressDialog.show();
                }
                GetAreaByLevelReq getAreaByLevelReq = new GetAreaByLevelReq();
                getAreaByLevelReq.setCode(item.getCode());
                getAreaByLevelReq.setLevel(item.getLevel());
                HttpRequestUtils.postHttpData(getAreaByLevelReq, HttpUtils.GetAreaByLevel(),
                        new ICallBack<UserAreaQueryRes>() {
                            @Override
                            public void success(UserAreaQueryRes userAreaQueryRes) {
                                if (null != progressDialog) {
                                    progressDialog.dismiss();
                                }
                                // The flag and subData are set before addData so that a later
                                // deselect can remove the same list and a reselect can reuse it.
                                item.setAlreadyGetData(true);
                                item.setSubData(userAreaQueryRes.getContent());
                                nextAdapter.addData(item.getSubData());
                            }

                            @Override
                            public void fail(String errCode, boolean bIsNeedConfirm) {
                                // A failure leaves alreadyGetData false, so reselecting the item
                                // fetches again.
                                if (null != progressDialog) {
                                    progressDialog.dismiss();
                                }
                            }
                        }, UserAreaQueryRes.class);
            }
        }

    }

    /**
     * The five area adapters in cascade order, each bound to the grid of the same index.
     */
    private FilterAreaAdapter mAdapter1, mAdapter2, mAdapter3, mAdapter4, mAdapter5;
    private FilterGridView gv_content1, gv_content2, gv_content3, gv_content4, gv_content5;

    /**
     * Creates every adapter with no data and binds each to its grid. Community grids use three
     * columns, and area and type grids use four. Data arrives later through addData from the
     * network callbacks and the header toggles.
     */
    private void initAdapter() {
        communityAdapter1 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter2 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter3 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter4 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter5 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter6 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter7 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter8 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter9 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        communityAdapter10 = new CommunityAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);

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

        mYetaiAdapter1 = new FilterYetaiAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mYetaiAdapter2 = new FilterYetai2Adapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mAdapter1 = new FilterAreaAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mAdapter2 = new FilterAreaAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mAdapter3 = new FilterAreaAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mAdapter4 = new FilterAreaAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);
        mAdapter5 = new FilterAreaAdapter(getContext(), null, R.layout.co_item_filter_adapter_layout);

        gv_content1.setNumColumns(4);
        gv_content1.setAdapter(mAdapter1);
        gv_content2.setNumColumns(4);
        gv_content2.setAdapter(mAdapter2);
        gv_content3.setNumColumns(4);
        gv_content3.setAdapter(mAdapter3);
        gv_content4.setNumColumns(4);
        gv_content4.setAdapter(mAdapter4);
        gv_content5.setNumColumns(4);
        gv_content5.setAdapter(mAdapter5);

        gvYetai1.setNumColumns(4);
        gvYetai1.setAdapter(mYetaiAdapter1);
        gvYetai2.setNumColumns(4);
        gvYetai2.setAdapter(mYetaiAdapter2);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches by view id. The type headers expand or collapse their tiers, the bottom buttons
     * reset or confirm, the time fields open the date dialog, and the two warn buttons set
     * warnType.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_yetai1) {
            // Collapsing removes the full top-level list from the first grid and expanding adds it
            // back. The icon swaps to match.
            if (isShowYetai1) {
                isShowYetai1 = false;
                mYetaiAdapter1.removeData(operationList);
                ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
            } else {
                isShowYetai1 = true;
                mYetaiAdapter1.addData(operationList);
                ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_hide));
            }
        } else if (v.getId() == R.id.rl_yetai12) {
            // The second header reacts only once dataOperations holds children, that is, after a
            // top-level type with children was selected.
            if (dataOperations != null && dataOperations.size() > 0) {
                if (isShowYetai2) {
                    isShowYetai2 = false;

                } else {
                    isShowYetai2 = true;

                }
                updateYetai2UI(isShowYetai2);
            }
        } else if (v.getId() == R.id.tv_bottom_reset) {
            // Unlike clickTvReset, this clears the selections without confirming. The listener and
            // event bus see nothing until the user confirms.
            resetData();
            if (null != mAdapter1) {
                mAdapter1.resetData();
            }
            if (null != communityAdapter1) {
                communityAdapter1.resetData();
            }
        } else if (v.getId() == R.id.tv_bottom_sure) {
            sureDate();
        } else if (v.getId() == R.id.tv_select_start_time) {
            showDateChoice(0);
        } else if (v.getId() == R.id.tv_select_end_time) {
            showDateChoice(1);
        } else if (v.getId() == R.id.tv_select_break_in) {
            // Tapping the active option turns it off and tapping the other one switches to it. For
            // example, from 1, tapping break-in gives 0 with both buttons unselected, and tapping
            // break-out gives 2.
            if (warnType == 1) {
                warnType = 0;
                tv_select_break_in.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
                tv_select_break_out.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
            } else {
                warnType = 1;
                tv_select_break_in.setBackgroundResource(R.drawable.shape_co_area_select);
                tv_select_break_out.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
            }

        } else if (v.getId() == R.id.tv_select_break_out) {
            if (warnType == 2) {
                warnType = 0;
                tv_select_break_in.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
                tv_select_break_out.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
            } else {
                warnType = 2;
                tv_select_break_in.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
                tv_select_break_out.setBackgroundResource(R.drawable.shape_co_area_select);
            }


        }


    }

    /**
     * Clears the fields of the current screenDto, collapses the first type tier, empties the
     * second, restores the date prompts and sets warnType to 0. It does not touch the area or
     * community adapters, so callers reset those. ivYetai1, tv_select_break_in and getActivity()
     * are dereferenced unchecked, so the view must exist and the fragment must be attached.
     */
    public void resetData() {
        if (screenDto != null) {
            screenDto.setStoreTypeId(null);
            screenDto.setStoreSecTypeId(null);
            screenDto.setProvinceCode(null);
            screenDto.setCityCode(null);
            screenDto.setDistrictCode(null);
            screenDto.setLocationId(null);
            screenDto.setCommunityId(null);
            screenDto.setStoreName(null);

            //时间
            screenDto.setStartDate(null);
            screenDto.setEndDate(null);

            screenDto.setCascadeCodes(null);
        }
        if (null != mYetaiAdapter1) {
            mYetaiAdapter1.removeData(operationList);
        }
        isShowYetai1 = false;
        ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
        if (null != mYetaiAdapter2) {
            mYetaiAdapter2.removeData(dataOperations);
        }

        //时间
        if (null != tv_select_start_time) {
            // An empty string marks "not chosen", so sureDate leaves the matching date field
            // unset.
            startTime = "";
            tv_select_start_time.setText("选择开始时间");
            tv_select_start_time.setTextColor(Color.parseColor("#B3B3B3"));
        }
        if (null != tv_select_end_time) {
            endTime = "";
            tv_select_end_time.setText("选择结束时间");
            tv_select_end_time.setTextColor(Color.parseColor("#B3B3B3"));
        }

        //预警类型
        warnType = 0;
        tv_select_break_in.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
        tv_select_break_out.setBackgroundResource(R.drawable.shape_co_screen_area_unselect);
    }

    /**
     * Builds a new filter. Each type tier contributes the id of its first selected item. Dates are
     * copied only when chosen. Every selected area level writes its own code field. The community
     * list holds the cascade code of only the deepest selected level. The filter goes to the
     * listener and then to the event bus.
     */
    private void sureDate() {
        List<String> cascadeCodes = new ArrayList<>();
        screenDto = new CoFilerScreenDto();
        if (null != mYetaiAdapter1 && mYetaiAdapter1.getSelectData() != null && mYetaiAdapter1.getSelectData().size() > 0) {
            PatrolStoreOperation operation = mYetaiAdapter1.getSelectData().get(0);
            screenDto.setStoreTypeId(operation.getId());
        } else {
            screenDto.setStoreTypeId(null);
        }

        if (null != mYetaiAdapter2 && mYetaiAdapter2.getSelectData() != null && mYetaiAdapter2.getSelectData().size() > 0) {
            ReturnStoreTypeDto.ReturnStoreType operation = mYetaiAdapter2.getSelectData().get(0);
            screenDto.setStoreSecTypeId(operation.getId());
        } else {
            // With no second-tier selection, the filter instead carries every item currently shown
            // in the second grid.
            screenDto.setIds(mYetaiAdapter2.getAllData());
            screenDto.setStoreSecTypeId(null);
        }

        //时间
        if (!TextUtils.isEmpty(startTime)) {
            screenDto.setStartDate(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            screenDto.setEndDate(endTime);
        }

        screenDto.setWarnType(warnType);


        // Levels are scanned from five down to one. Each level with a selection writes the field
        // that matches its item's level, so selecting a province, city and district fills all
        // three codes.
        if (mAdapter5.getSelectData().size() > 0) {
            areaInfoResChecks = mAdapter5.getSelectData();
            saveChooseAreaData();
        }
        if (mAdapter4.getSelectData().size() > 0) {
            areaInfoResChecks = mAdapter4.getSelectData();
            saveChooseAreaData();
        }
        if (mAdapter3.getSelectData().size() > 0) {
            areaInfoResChecks = mAdapter3.getSelectData();
            saveChooseAreaData();
        }
        if (mAdapter2.getSelectData().size() > 0) {
            areaInfoResChecks = mAdapter2.getSelectData();
            saveChooseAreaData();
        }

        if (mAdapter1.getSelectData().size() > 0) {
            areaInfoResChecks = mAdapter1.getSelectData();
            saveChooseAreaData();
        }


        // Only the deepest community level with a selection counts. For example, selections in
        // levels 1, 2 and 3 put only level 3's first cascade code into the list. With no selection
        // the list stays empty but is still set.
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
        screenDto.setCascadeCodes(cascadeCodes);

        if (myOnClickListener != null) {
            myOnClickListener.onClickSure(screenDto);
        }
        // The same instance the listener received is posted, so subscribers see any change the
        // listener made.
        EventControler.getDefault().post(screenDto);
    }

    /**
     * Maps the first selected item's level string to a field: "5" to communityId, "4" to
     * locationId, "3" to districtCode, "2" to cityCode and "1" to provinceCode. Any other level
     * writes nothing. Callers make sure areaInfoResChecks is non-empty first.
     */
    private void saveChooseAreaData() {
        if ("5".equals(areaInfoResChecks.get(0).getLevel())) {
            screenDto.setCommunityId(areaInfoResChecks.get(0).getCode());
        } else if ("4".equals(areaInfoResChecks.get(0).getLevel())) {
            screenDto.setLocationId(areaInfoResChecks.get(0).getCode());
        } else if ("3".equals(areaInfoResChecks.get(0).getLevel())) {
            screenDto.setDistrictCode(areaInfoResChecks.get(0).getCode());
        } else if ("2".equals(areaInfoResChecks.get(0).getLevel())) {
            screenDto.setCityCode(areaInfoResChecks.get(0).getCode());
        } else if ("1".equals(areaInfoResChecks.get(0).getLevel())) {
            screenDto.setProvinceCode(areaInfoResChecks.get(0).getCode());
        }
    }

    /**
     * Both branches set the same active text colours. Only the icon differs, and whether
     * dataOperations is added to or removed from the second grid.
     */
    private void updateYetai2UI(boolean isShow) {
        if (isShow) {
            if (null != mYetaiAdapter2) {
                mYetaiAdapter2.addData(dataOperations);
            }
            tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_2f3856));
            tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_5E637B));
            ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_hide));
        } else {
            if (null != mYetaiAdapter2) {
                mYetaiAdapter2.removeData(dataOperations);
            }
            tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_2f3856));
            tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_5E637B));
            ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
        }
    }

    /**
     * Posts the request for the type list. For identity "3" with a businessId, it adds the
     * business id and the current roles. It then creates the progress dialog and starts the area
     * request. initSuccess runs only for a non-null response.
     */
    private void initData() {
        String url = HttpUtils.GetOperateList();
        CommonParam param = new CommonParam(ParamUtils.getOrgId(),
                ParamUtils.getAppId(), ParamUtils.getUserId(), ParamUtils.getClientType(),
                "0", "0");
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            String mIdentityType = iAutoConfigTempInterface.getUserIdentity();
            if ("3".equals(mIdentityType) && !TextUtils.isEmpty(businessId)) {
                String roleCodes = iAutoConfigTempInterface.getCurrentRoles();
                param.setBusinessId(businessId);
                param.setRoleName(roleCodes);
            }
        }
        HttpRequestUtils.postHttpData(param, url, new ICallBack<ReturnStoreTypeDto>() {
            @Override
            public void success(ReturnStoreTypeDto returnStoresDto) {
                if (null != returnStoresDto) {
                    initSuccess(returnStoresDto);
                }
            }

            @Override
            public void fail(String errCode, boolean bIsNeedConfirm) {
                // The error code itself is shown as the toast text.
                showMessage(getActivity(), errCode);
            }
        }, ReturnStoreTypeDto.class);

        // The dialog exists only from here on, so any area or community fetch that starts earlier
        // shows no progress.
        progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中...");

        fillAddressData();
    }

    /**
     * Requests the user's area list, with the same identity-based scoping as initData. The
     * response picks the mode. onlyUseAddress, or empty community content, fills area level one
     * and hides the community section. Otherwise community level one is filled and the area views
     * are hidden. For example, three community entries with onlyUseAddress false give three items
     * in communityAdapter1 and no area grid.
     */
    private void fillAddressData() {
        AreaInfoReq areaInfoReq = new AreaInfoReq();
        areaInfoReq.setAppId(ParamUtils.getAppId());
        areaInfoReq.setUserId(ParamUtils.getUserId());
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            String mIdentityType = iAutoConfigTempInterface.getUserIdentity();
            if ("3".equals(mIdentityType) && !TextUtils.isEmpty(businessId)) {
                String roleCodes = iAutoConfigTempInterface.getCurrentRoles();
                areaInfoReq.setBusinessId(businessId);
                areaInfoReq.setRoleName(roleCodes);
            }
        }
        HttpRequestUtils.postHttpData(areaInfoReq, HttpUtils.GetAreaList(), new ICallBack<UserAreaQueryRes>() {
            @Override
            public void success(UserAreaQueryRes areaInfoRes) {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                // Forced address mode ignores any community content in the response.
                if (onlyUseAddress) {  //只根据地址 筛选
                    mAdapter1.addData(areaInfoRes.getContent());
                    rl_health_cert_choice_community.setVisibility(View.GONE);
                } else {
                    if (null != areaInfoRes.getnContent() && areaInfoRes.getnContent().size() > 0) {
                        communityAdapter1.addData(areaInfoRes.getnContent());
                        ll_area_content.setVisibility(View.GONE);
                        gv_content1.setVisibility(View.GONE);
                        tv_area.setVisibility(View.GONE);
                    } else {
                        mAdapter1.addData(areaInfoRes.getContent());
                        rl_health_cert_choice_community.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void fail(String errCode, boolean bIsNeedConfirm) {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
            }
        }, UserAreaQueryRes.class);
    }


    /**
     * Builds a two-level tree from the flat type list. Items whose parentId equals the fixed root
     * id become top-level entries, each holding the items whose parentId matches its id. For
     * example, [A root, B under A, C under A, D root] gives [A{B, C}, D{}]. Items nested deeper
     * are never attached. An empty response keeps the previous list, and nothing is pushed to the
     * grid until the header is expanded.
     */
    private void initSuccess(ReturnStoreTypeDto businessReturn) {
        if (null != businessReturn.getContent() && businessReturn.getContent().size() > 0) {
            operationList.clear();
            for (ReturnStoreTypeDto.ReturnStoreType item : businessReturn.getContent()) {
                if ("00000000-0000-0000-0000-000000000000".equals(item.getParentId())) {
                    PatrolStoreOperation operation = new PatrolStoreOperation(item.getId(),
                            item.getName(), item.getParentId(), false, null);
                    List<ReturnStoreTypeDto.ReturnStoreType> data = new ArrayList<>();
                    for (ReturnStoreTypeDto.ReturnStoreType item1 : businessReturn.getContent()) {
                        if (item.getId().equals(item1.getParentId())) {
                            data.add(item1);
                        }
                    }
                    operation.setOperations(data);
                    operationList.add(operation);
                }
            }
        }
    }

    /**
     * A null context, as from getActivity() on a detached fragment, skips the toast. The
     * application context is used for display.
     */
    public void showMessage(Context context, String message) {
        if (context != null) {
            BaseToastV.getInstance(context.getApplicationContext()).showToastShort(message);
        }
    }

    /**
     * Registers the confirm callback that sureDate invokes. This is separate from any View click
     * listener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.myOnClickListener = listener;
    }


    /**
     * Remembers which field the open date dialog fills, with 0 for start and 1 for end, because
     * the dialog callback runs after showDateChoice returns.
     */
    private int choiceType;

    private boolean isShowBusinessFormatUI = true;

    private boolean isShowSelectTimeUI = false;
    private boolean isShowAreaUI = true;
    private boolean isShowCommunityGridUI = true;
    /**
     * 是否显示漫越界筛选
     */
    private boolean isShowWarnUI = false;
    /**
     * 选择时间预警提示
     */
    private String selectTimeTip = "";

    /**
     * Dates as returned by the dialog, or empty when not chosen. They are ordered by
     * String.compareTo, which matches date order only when both share the same fixed-width format.
     */
    private String startTime = "", endTime = "";

    /**
     * 1 and 2 are set by the break-in and break-out buttons, and 0 when neither is active.
     */
    private int warnType = 0; //0表示全部

    //显示时间选择 type 0开始时间，1结束时间
    private void showDateChoice(int type) {
        // Ignores rapid repeat taps so that two dialogs are not opened.
        if (FastClickUtil.isFastDoubleClick()) {
            return;
        }
        choiceType = type;

        Calendar c = Calendar.getInstance(Locale.CHINA);

        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        List<DataString> dataStringList = new ArrayList<DataString>();
        // Year options with keys "0" to "4", counting back from the current year. For example, a
        // current year Y gives Y, Y-1, Y-2, Y-3 and Y-4.
        for (int i = 0; i < 5; i++) {
            DataString dataStr = new DataString(i + "", mYear + "");
            dataStringList.add(dataStr);
            mYear--;
        }

        //获得一个日历的实例
        Calendar calendar = Calendar.getInstance();
        // Both branches move the initial selection one month back from now, so start and end open
        // at the same point.
        if (choiceType == 0) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, -1);
        }

        PatrolDateTime data = new PatrolDateTime("0", calendar,
                dataStringList);

        // The max and min choice bounds are parsed from fixed literals into millisecond times on
        // the dialog data.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse("2099-12-31");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        data.setMaxChoiceTime(calendar1.getTimeInMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        date = null;
        try {
            date = simpleDateFormat1.parse("1901-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);
        data.setMinChoiceTime(calendar2.getTimeInMillis());

        PatrolDateTimeDialogUtil patrolDateTimeDialogUtil = new PatrolDateTimeDialogUtil();
        patrolDateTimeDialogUtil.showPatrolPow(getActivity(),
                new OnDateTimeChoiceListener() {
                    @Override
                    public void onDateChoice(DataString data) {
                        // A start later than the current end drags the end up to equal the start,
                        // with a toast. For example, a start string that sorts after the end makes
                        // end equal start.
                        if (choiceType == 0) {
                            tv_select_start_time.setText(data.getStr());
                            startTime = data.getStr();

                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                if (endTime.compareTo(startTime) < 0) {
                                    showMessage(getContext(), "开始时间不能晚于结束时间");
                                    endTime = startTime;
                                    tv_select_end_time.setText(endTime);
                                }
                            }

                            // The current filter is updated right away, but sureDate builds a new
                            // one and copies startTime from the field anyway.
                            if (screenDto != null) {
                                screenDto.setStartDate(startTime);
                            }
                            tv_select_start_time.setTextColor(getActivity().getResources().getColor(R.color.goods_5e637b));
                        } else {
                            endTime = data.getStr();
                            tv_select_end_time.setText(data.getStr());

                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                // An end that sorts before the start is replaced by the start, so
                                // the range never inverts.
                                if (endTime.compareTo(startTime) < 0) {
                                    showMessage(getContext(), "结束时间不能早于开始时间");
                                    endTime = startTime;
                                    tv_select_end_time.setText(endTime);
                                }
                            }

                            if (screenDto != null) {
                                screenDto.setEndDate(endTime);
                            }
                            tv_select_end_time.setTextColor(getActivity().getResources().getColor(R.color.goods_5e637b));
                        }
                    }
                }, data, R.color.color_3F96FF);
    }
}
