/*
 * Builds a filter panel where the user picks a device category and sub-category, plus either a
 * five-level area chain or a ten-level community chain, and hands the result out as a
 * CoFilerScreenDto. onCreateView binds views, creates adapters, wires selection callbacks, then
 * starts two requests: one loads the category tree into operationList, the other loads the
 * starting location list and decides whether the community rows or the area grids are shown.
 * Checking an item at one level feeds its children into the next level's adapter; the children are
 * fetched from the server once and cached on the item. Confirming walks the adapters from deepest
 * to shallowest, fills a fresh CoFilerScreenDto, and delivers it to the registered OnClickListener
 * and through EventControler.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.adapter.CommunityAdapter;
import com.jh.live.governance.adapter.FilterAreaAdapter;
import com.jh.live.governance.model.AreaInfoReq;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.governance.model.CommonParam;
import com.jh.live.governance.model.GetAreaByLevelReq;
import com.jh.live.governance.model.GetCommunityDataReq;
import com.jh.live.governance.model.UserCommunityQueryRes;
import com.jh.live.governance.view.FilterGridView;
import com.jh.live.playback.DeviceFormatResponse2;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives its own row and button clicks through onClick. The host must call setOnClickListener
 * before the background can be tapped, because that click hides the container passed there.
 */
public class MyDeviceFilterScreenFragment extends Fragment implements View.OnClickListener {

    /**
     * 设备分类
     */
    private RelativeLayout rlYetai1, rlYetai2;
    private ImageView ivYetai1, ivYetai2;
    private TextView tvYetai2, tvAllYetai2;
    private FilterGridView gvYetai1, gvYetai2;
    /**
     * mYetaiAdapter1 holds the top-level category grid; mYetaiAdapter2 holds the sub-categories
     * gathered from whichever top items are checked.
     */
    private MyDeviceFilterYetaiAdapter mYetaiAdapter1, mYetaiAdapter2;
    /**
     * Expanded flags for the two category rows. onClick toggles them, and resetData clears the
     * first one.
     */
    private boolean isShowYetai1, isShowYetai2;

    private TextView tvReset, tvSure;
    private TextView tv_area;

    //关闭
    private View view_screen_bg;
    private TextView tv_title1, tv_title2, tv_title3, tv_title4, tv_title5;
    private LinearLayout ll_area_content;

    private FilterGridView gv_content1, gv_content2, gv_content3, gv_content4, gv_content5;
    private FilterAreaAdapter mAdapter1, mAdapter2, mAdapter3, mAdapter4, mAdapter5;
    /**
     * Host view that is hidden when the dim background is tapped; it is set only through
     * setOnClickListener.
     */
    View container;
    /**
     * Receives the filter that sureDate builds. It may stay null, in which case only the event bus
     * post delivers the filter.
     */
    private OnClickListener myOnClickListener;
    /**
     * Scratch holder for the selection of the area level that saveChooseAreaData is currently
     * writing into screenDto; sureDate assigns it before each call.
     */
    private List<UserAreaQueryRes.ContentBean> areaInfoResChecks;
    private FragmentTransaction beginTransaction;
    /**
     * Empty by default. When it is non-empty and the identity check passes, initData and
     * fillAddressData send it along with the current roles.
     */
    private String businessId = "";
    /**
     * Top-level category list loaded by initData. Expanding the first row adds it to
     * mYetaiAdapter1 and collapsing removes it. initSuccess replaces the reference with the
     * response's list.
     */
    private List<DeviceFormatResponse2.Content> operationList = new ArrayList<DeviceFormatResponse2.Content>();
    /**
     * Accumulates the sub-items of checked top categories. The second row shows it when expanded,
     * and it is emptied when a top item is unchecked.
     */
    private List<DeviceFormatResponse2.Content> dataOperations = new ArrayList<DeviceFormatResponse2.Content>();
    /**
     * Filter under construction. sureDate replaces it with a new instance on every confirm, so
     * resetData only clears whichever instance exists at that moment.
     */
    private CoFilerScreenDto screenDto = new CoFilerScreenDto();
    private int fromType = 0;
    private int choiceType = 0;
    private RelativeLayout rl_health_cert_choice_community, rl_community1, rl_community2, rl_community3, rl_community4,
            rl_community5, rl_community6, rl_community7, rl_community8, rl_community9, rl_community10;
    private TextView tv_community_title1, tv_community_title2, tv_community_title3, tv_community_title4, tv_community_title5, tv_community_title6,
            tv_community_title7, tv_community_title8, tv_community_title9, tv_community_title10;
    private ImageView iv_community_state1, iv_community_state2, iv_community_state3, iv_community_state4, iv_community_state5, iv_community_state6,
            iv_community_state7, iv_community_state8, iv_community_state9, iv_community_state10;
    private FilterGridView gv_community_content1, gv_community_content2, gv_community_content3, gv_community_content4, gv_community_content5, gv_community_content6,
            gv_community_content7, gv_community_content8, gv_community_content9, gv_community_content10;
    private boolean isExpandcommunity1, isExpandcommunity2, isExpandcommunity3, isExpandcommunity4, isExpandcommunity5, isExpandcommunity6, isExpandcommunity7,
            isExpandcommunity8, isExpandcommunity9, isExpandcommunity10;
    private CommunityAdapter communityAdapter1, communityAdapter2, communityAdapter3, communityAdapter4, communityAdapter5, communityAdapter6,
            communityAdapter7, communityAdapter8, communityAdapter9, communityAdapter10;
    /**
     * Created in initData before the area list request is sent; every show and dismiss call skips
     * it while it is null.
     */
    private ProgressDialog progressDialog;

    /**
     * Leaves businessId empty, so neither startup request carries a business id or role name.
     */
    public MyDeviceFilterScreenFragment() {

    }

    /**
     * Stores the business id that scopes both startup requests when the identity check passes.
     */
    public MyDeviceFilterScreenFragment(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order is required: initView binds the views that initAdapter and initEvent use, and the
     * callbacks of initData's requests write into those adapters and views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.my_device_filter_screen_layout, container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    /**
     * Reset entry point for the host. It clears screenDto and the category grids, clears the first
     * area level's selection, then confirms at once, so listeners receive a filter built from
     * whatever selections remain. Unlike the reset button in onClick, it neither resets
     * communityAdapter1 nor skips the confirm.
     */
    public void clickTvReset() {
        resetData();
        if (mAdapter1 != null) {
            mAdapter1.resetData();
        }
        sureDate();
    }

    /**
     * Binds every row, title and grid in the layout. It registers this fragment as click handler
     * for community rows 2 to 10, both category rows, the two bottom buttons and the background,
     * then creates the adapters and wires their callbacks.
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


        //点位类型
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

        // Community row 1 gets no click handler here; its visibility is driven only by
        // communityAdapter1's size callback.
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

        // initAdapter and initEvent come last because both need the grid views found above, and
        // initEvent needs the adapters initAdapter creates.
        view_screen_bg = view.findViewById(R.id.view_screen_bg);
        view_screen_bg.setOnClickListener(this);
        initAdapter();
        initEvent();
    }

    /**
     * Wires the chained callbacks. On check, each level's onSelectState loads children into the
     * next level's adapter; on uncheck, it removes them. The dataSize and title callbacks keep
     * each level's title and grid visible only while that level has items.
     */
    private void initEvent() {
        communityProcess();
        mYetaiAdapter1.setOnItemLinstener(new MyDeviceFilterYetaiAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
            }

            @Override
            public void onSelectState(DeviceFormatResponse2.Content data, boolean isChecked) {
                // Checking a top category that has sub-items appends them to dataOperations and
                // shows the second row expanded. Checking one without sub-items greys out the
                // second row's texts and icon.
                if (isChecked) {
                    if (data.getSubData() != null && data.getSubData().size() > 0) {
                        dataOperations.addAll(data.getSubData());
                        mYetaiAdapter2.addData(dataOperations);
                        updateYetai2UI(true);
                    } else {
                        tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                        tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                        ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_reform_screen_yetai_gray));
                    }
                } else {
                    // Unchecking removes that item's sub-items from the second grid, empties
                    // dataOperations and greys the second row, so the second-row toggle in onClick
                    // stops responding until another top item with sub-items is checked.
                    mYetaiAdapter2.removeData(data.getSubData());
                    if (dataOperations != null || dataOperations.size() > 0) {
                        dataOperations.clear();
                    }
                    tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                    tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.net_color_CECECE));
                    ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_reform_screen_yetai_gray));
                }
            }
        });
        // Sub-category selections need no immediate reaction; sureDate reads them later through
        // getSelectData.
        mYetaiAdapter2.setOnItemLinstener(new MyDeviceFilterYetaiAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
            }

            @Override
            public void onSelectState(DeviceFormatResponse2.Content data, boolean isChecked) {
            }
        });
        // The first area level only drives level 2. Its title and size callbacks are empty because
        // fillAddressData sets its grid's visibility.
        mAdapter1.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void title(String title) {
            }

            @Override
            public void dataSize(int size) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isChecked) {
                if (isChecked) {
                    getAreaData(data, mAdapter2);
                } else {
                    mAdapter2.removeData(data.getSubData());
                }
            }
        });

        mAdapter2.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isChecked) {
                if (isChecked) {
                    getAreaData(data, mAdapter3);
                } else {
                    mAdapter3.removeData(data.getSubData());
                }
            }

            @Override
            public void dataSize(int size) {
                // The title and grid of level 2 follow the item count, so reporting size 0 hides
                // the whole level; the same pattern repeats for levels 3 to 5.
                tv_title2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
                tv_title2.setText(title);
            }
        });
        mAdapter3.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isChecked) {
                if (isChecked) {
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

        mAdapter4.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isChecked) {
                if (isChecked) {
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

        // Level 5 ends the area chain, so checking an item there loads nothing further.
        mAdapter5.setOnItemLinstener(new FilterAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean data, boolean isChecked) {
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
     * Wires community levels 1 to 10 like the area levels. Checking an item in level n loads its
     * children into level n+1 through getCommunityData, and unchecking removes them. Each level
     * shows its row and grid only while it has items.
     */
    private void communityProcess() {
        communityAdapter1.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                // Level 1's row and grid follow its item count, so they stay hidden until
                // fillAddressData adds community items.
                rl_community1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter2, rl_community2);
                } else {
                    communityAdapter2.removeData(data.getSubData());
                }
            }
        });

        communityAdapter2.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter3, rl_community3);
                } else {
                    communityAdapter3.removeData(data.getSubData());
                }
            }
        });

        communityAdapter3.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter4, rl_community4);
                } else {
                    communityAdapter4.removeData(data.getSubData());
                }
            }
        });

        communityAdapter4.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content4.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter5, rl_community5);
                } else {
                    communityAdapter5.removeData(data.getSubData());
                }
            }
        });

        communityAdapter5.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content5.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter6, rl_community6);
                } else {
                    communityAdapter6.removeData(data.getSubData());
                }
            }
        });

        communityAdapter6.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter7, rl_community7);
                } else {
                    communityAdapter7.removeData(data.getSubData());
                }
            }
        });

        communityAdapter7.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content7.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter8, rl_community8);
                } else {
                    communityAdapter8.removeData(data.getSubData());
                }
            }
        });

        communityAdapter8.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content8.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter9, rl_community9);
                } else {
                    communityAdapter9.removeData(data.getSubData());
                }
            }
        });

        communityAdapter9.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                rl_community9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                gv_community_content9.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void title(String title) {
            }

            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
                if (isChecked) {
                    getCommunityData(data, communityAdapter10, rl_community10);
                } else {
                    communityAdapter10.removeData(data.getSubData());
                }
            }
        });

        // Level 10 has no next level, so its selection callback is empty and only the size
        // callback acts.
        communityAdapter10.setOnItemLinstener(new CommunityAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.NContentBean data, boolean isChecked) {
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
     * Fills the next community level with the children of data, using a load-once cache. Children
     * already fetched are reused from the item itself. Otherwise a request keyed by the item's
     * cascade code runs behind the progress dialog, and on success the result is stored on data
     * before being added.
     */
    private void getCommunityData(UserAreaQueryRes.NContentBean data, CommunityAdapter mAdapter, RelativeLayout rl_community) {
        // An item whose cascade level is "5" stops the chain: nothing is loaded and the next level
        // is left unchanged.
        if ("5".equals(data.getCascadeLevel())) {
            return;
        }
        if (data.isAlreadyGetData()) {
            mAdapter.addData(data.getSubData());
        } else {
            showProgress();
            GetCommunityDataReq userCommunityReq = new GetCommunityDataReq();
            userCommunityReq.setUserId(ContextDTO.getUserId());
            userCommunityReq.setAppId(AppSystem.getInstance().getAppId());
            userCommunityReq.setOrgId(AppCommonParamUtils.getOrgId());
            userCommunityReq.setQueryType(data.getCascadeCode());
            HttpRequestUtils.postHttpData(userCommunityReq, HttpUtils.getCommunityByAppId(), new ICallBack<UserCommunityQueryRes>() {
                @Override
                public void success(UserCommunityQueryRes userCommunityRes) {
                    hideProgress();
                    // Caching marks the item as loaded, so unchecking and rechecking it re-adds
                    // the same list without a second request.
                    data.setAlreadyGetData(true);
                    data.setSubData(userCommunityRes.getContent());
                    mAdapter.addData(data.getSubData());
                }

                @Override
                public void fail(String errorCode, boolean canRetry) {
                    // On failure only the dialog is hidden. The item is not marked as loaded, so
                    // the next check tries the request again.
                    hideProgress();
                }
            }, UserCommunityQueryRes.class);
        }
    }

    /**
     * Shows the dialog only when it exists and is hidden, so overlapping loads do not call show
     * twice.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so both success and failure paths can call it without
     * checking state.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same load-once pattern as getCommunityData for the area chain, but the request is keyed by
     * the item's code and level. Items at level "5", which saveChooseAreaData treats as the
     * smallest unit, load nothing. Here the dialog is shown and dismissed directly, with only a
     * null check.
     */
    private void getAreaData(UserAreaQueryRes.ContentBean data, FilterAreaAdapter mAdapter) {
        if ("5".equals(data.getLevel())) {
            return;
        }
        if (data.isAlreadyGetData()) {
            mAdapter.addData(data.getSubData());
        } else {
            if (progressDialog != null) {
                progressDialog.show();
            }
            GetAreaByLevelReq getAreaByLevelReq = new GetAreaByLevelReq();
            getAreaByLevelReq.setCode(data.getCode());
            getAreaByLevelReq.setLevel(data.getLevel());
            HttpRequestUtils.postHttpData(getAreaByLevelReq, HttpUtils.GetAreaByLevel(), new ICallBack<UserAreaQueryRes>() {
                @Override
                public void success(UserAreaQueryRes res) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Storing the response on the item makes later checks of it take the cached
                    // branch above. A failed request leaves the flag false, so the next check
                    // retries.
                    data.setAlreadyGetData(true);
                    data.setSubData(res.getContent());
                    mAdapter.addData(data.getSubData());
                }

                @Override
                public void fail(String errorCode, boolean canRetry) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }, UserAreaQueryRes.class);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Every adapter starts with null data, and content arrives later through addData.
        // Community grids use 3 columns; area and category grids use 4.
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

        //点位分类
        mYetaiAdapter1 = new MyDeviceFilterYetaiAdapter(getContext(), null, R.layout.my_device_co_item_filter_adapter_layout);
        mYetaiAdapter2 = new MyDeviceFilterYetaiAdapter(getContext(), null, R.layout.my_device_co_item_filter_adapter_layout);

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

        //点位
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
     * Dispatches by view id. The category row toggles expand or collapse a list by adding or
     * removing its items in the adapter instead of hiding the grid view.
     */
    @Override
    public void onClick(View v) {
        // Tapping the dim background closes the panel without applying anything; screenDto and the
        // selections remain as they were.
        if (v.getId() == R.id.view_screen_bg) {// 关闭
            container.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_yetai1) {//点位状态
            // Expanding the first row adds the loaded category list, and collapsing removes it. If
            // initData has not yet succeeded, operationList is still the initial empty list and
            // nothing appears.
            if (isShowYetai1) {
                isShowYetai1 = false;
                mYetaiAdapter1.removeData(operationList);
                ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
            } else {
                isShowYetai1 = true;
                mYetaiAdapter1.addData(operationList);
                ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_hide));
            }
        } else if (v.getId() == R.id.rl_yetai12) {//点位类型
            // The second row toggles only once a top category with sub-items has been checked,
            // which is when dataOperations becomes non-empty.
            if (dataOperations != null && dataOperations.size() > 0) {
                if (isShowYetai2) {
                    isShowYetai2 = false;
                } else {
                    isShowYetai2 = true;
                }
                updateYetai2UI(isShowYetai2);
            }
        } else if (v.getId() == R.id.tv_bottom_reset) {
            // Clears the filter and the first level of both location chains but does not call
            // sureDate, so listeners keep the last confirmed filter until the user presses
            // confirm.
            resetData();
            if (mAdapter1 != null) {
                mAdapter1.resetData();
            }
            if (communityAdapter1 != null) {
                communityAdapter1.resetData();
            }
        } else if (v.getId() == R.id.tv_bottom_sure) {
            sureDate();
        }
    }

    //重置数据
    public void resetData() {
        if (screenDto != null) {
            screenDto.setStoreTypeId(null);//设备分类
            screenDto.setStoreSecTypeId(null);//点位分类
            screenDto.setProvinceCode(null);//省
            screenDto.setCityCode(null);//市
            screenDto.setDistrictCode(null);//区县
            screenDto.setLocationId(null);//街道
            screenDto.setCommunityId(null);//社区
            screenDto.setStoreName(null);//关键字


            screenDto.setStartDate(null);
            screenDto.setEndDate(null);

            screenDto.setCascadeCodes(null);

        }
        if (mYetaiAdapter1 != null) {
            mYetaiAdapter1.removeData(operationList);
        }
        isShowYetai1 = false;
        // The icon is switched back to the collapsed arrow, matching isShowYetai1 being false, so
        // the next tap on the first row expands again.
        ivYetai1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
        if (mYetaiAdapter2 != null) {
            mYetaiAdapter2.removeData(dataOperations);
        }
    }

    /**
     * Builds a new CoFilerScreenDto from the current selections in three parts: category ids, area
     * codes, then the community cascade code. It ends by notifying myOnClickListener, when set,
     * and posting the same object on the EventControler bus.
     */
    private void sureDate() {
        List<String> codeList = new ArrayList<>();
        screenDto = new CoFilerScreenDto();
        if (mYetaiAdapter1 != null && mYetaiAdapter1.getSelectData() != null && mYetaiAdapter1.getSelectData().size() > 0) {
            // When the first selected top category has level "1", the filter uses a comma-joined
            // list of its sub-items' operateSubId values. Example: ids a, b and c give "a,b,c",
            // and [a, null, c] gives "a,c" because null entries are skipped. With no sub-items a
            // toast is shown and nothing is delivered.
            if ("1".equals(mYetaiAdapter1.getSelectData().get(0).getLevel())) {
                List<DeviceFormatResponse2.Content> dataOperateId = mYetaiAdapter1.getSelectData().get(0).getSubData();
                if (dataOperateId == null || dataOperateId.size() < 1) {
                    JHToastUtils.showLongToast("未获取到数据");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dataOperateId.size(); i++) {
                    DeviceFormatResponse2.Content data = dataOperateId.get(i);
                    if (data != null) {
                        sb.append(data.getOperateSubId());
                        if (i < dataOperateId.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                screenDto.setStoreTypeId(sb.toString());
            } else {
                // For any other level, the filter uses the first selected item's own operateId;
                // only get(0) is read even if several are checked.
                screenDto.setStoreTypeId(mYetaiAdapter1.getSelectData().get(0).getOperateId());//设备分类
            }
        } else {
            screenDto.setStoreTypeId(null);
        }
        // Only the first selected sub-category feeds the filter.
        if (mYetaiAdapter2 != null && mYetaiAdapter2.getSelectData() != null && mYetaiAdapter2.getSelectData().size() > 0) {
            screenDto.setStoreSecTypeId(mYetaiAdapter2.getSelectData().get(0).getOperateSubId());//点位分类
        } else {
            screenDto.setStoreSecTypeId(null);
        }

        // Area levels are applied from deepest to shallowest. Each call writes the field matching
        // the first selected item's level, so every level with a selection contributes a code.
        // Example: with a province at level 1 and a city at level 2 selected, both ProvinceCode
        // and CityCode end up set.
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
        // Unlike the area chain, only the deepest community level with a selection contributes.
        // codeList therefore holds at most one cascade code, and with no selection it stays an
        // empty list rather than null.
        if (communityAdapter10.getSelectData() != null && communityAdapter10.getSelectData().size() > 0) {
            codeList.add(communityAdapter10.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter9.getSelectData() != null && communityAdapter9.getSelectData().size() > 0) {
            codeList.add(communityAdapter9.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter8.getSelectData() != null && communityAdapter8.getSelectData().size() > 0) {
            codeList.add(communityAdapter8.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter7.getSelectData() != null && communityAdapter7.getSelectData().size() > 0) {
            codeList.add(communityAdapter7.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter6.getSelectData() != null && communityAdapter6.getSelectData().size() > 0) {
            codeList.add(communityAdapter6.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter5.getSelectData() != null && communityAdapter5.getSelectData().size() > 0) {
            codeList.add(communityAdapter5.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter4.getSelectData() != null && communityAdapter4.getSelectData().size() > 0) {
            codeList.add(communityAdapter4.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter3.getSelectData() != null && communityAdapter3.getSelectData().size() > 0) {
            codeList.add(communityAdapter3.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter2.getSelectData() != null && communityAdapter2.getSelectData().size() > 0) {
            codeList.add(communityAdapter2.getSelectData().get(0).getCascadeCode());
        } else if (communityAdapter1.getSelectData() != null && communityAdapter1.getSelectData().size() > 0) {
            codeList.add(communityAdapter1.getSelectData().get(0).getCascadeCode());
        }
        screenDto.setCascadeCodes(codeList);
        if (myOnClickListener != null) {
            myOnClickListener.onClickSure(screenDto);
        }
        // The post happens even when no listener is registered, so event bus subscribers receive
        // every confirmed filter.
        EventControler.getDefault().post(screenDto);
    }

    /**
     * Writes the code of the first item in areaInfoResChecks into the screenDto field for that
     * item's level, "1" through "5"; any other level writes nothing. Callers must first set
     * areaInfoResChecks to a non-empty list, because get(0) is read directly.
     */
    private void saveChooseAreaData() {
        if ("5".equals(areaInfoResChecks.get(0).getLevel())) {//如果用户选的是小区
            screenDto.setCommunityId(areaInfoResChecks.get(0).getCode());
        } else if ("4".equals(areaInfoResChecks.get(0).getLevel())) {//如果用户选的是街道/乡镇
            screenDto.setLocationId(areaInfoResChecks.get(0).getCode());
        } else if ("3".equals(areaInfoResChecks.get(0).getLevel())) {//如果用户选的是区
            screenDto.setDistrictCode(areaInfoResChecks.get(0).getCode());
        } else if ("2".equals(areaInfoResChecks.get(0).getLevel())) {//如果用户选的是市
            screenDto.setCityCode(areaInfoResChecks.get(0).getCode());
        } else if ("1".equals(areaInfoResChecks.get(0).getLevel())) {//如果用户选的是省
            screenDto.setProvinceCode(areaInfoResChecks.get(0).getCode());
        }
    }

    /**
     * 更新点位状态2的ui
     *
     * @param isShow 是否展开
     */
    private void updateYetai2UI(boolean isShow) {
        if (isShow) {
            //展开
            if (mYetaiAdapter2 != null) {
                mYetaiAdapter2.addData(dataOperations);
            }
            tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_2f3856));
            tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_5E637B));
            ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_hide));
        } else {
            //收起
            if (mYetaiAdapter2 != null) {
                mYetaiAdapter2.removeData(dataOperations);
            }
            tvYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_2f3856));
            tvAllYetai2.setTextColor(getActivity().getResources().getColor(R.color.color_5E637B));
            ivYetai2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_screen_yetai_show));
        }
    }

    /**
     * Starts the category tree request, creates the loading dialog, then starts the area list
     * request. Each request carries the business id and current roles only when the auto-config
     * component is found, reports user identity "3", and businessId is non-empty.
     */
    private void initData() {
        String url = HttpUtils.GetOperateListTree();
        CommonParam commonParam = new CommonParam(ParamUtils.getOrgId(), ParamUtils.getAppId(),
                ParamUtils.getUserId(), ParamUtils.getClientType(), "0", "0");
        // The component lookup can return null; in that case the request goes out with only the
        // base organisation, app, user and client parameters.
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (autoConfigTempInterface != null) {
            if ("3".equals(autoConfigTempInterface.getUserIdentity()) && !TextUtils.isEmpty(businessId)) {
                String currentRoles = autoConfigTempInterface.getCurrentRoles();
                commonParam.setBusinessId(businessId);
                commonParam.setRoleName(currentRoles);
            }
        }
        HttpRequestUtils.postHttpData(commonParam, url, new ICallBack<DeviceFormatResponse2>() {
                    @Override
                    public void success(DeviceFormatResponse2 deviceFormatResponse) {
                        if (deviceFormatResponse != null) {
                            initSuccess(deviceFormatResponse);
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean canRetry) {
                        // Failure only shows the error code as a toast, and operationList stays
                        // empty, so expanding the first row shows nothing.
                        showMessage(getActivity(), errorCode);
                    }
                }
                , DeviceFormatResponse2.class
        );
        // Created after the category request is posted and before fillAddressData, so the area
        // list callbacks and later level loads find a dialog to dismiss.
        progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中...");
        fillAddressData();
    }

    /**
     * Loads the starting location list and picks which chain the panel shows. If the response has
     * community items, they fill community level 1 and the area section is hidden. Otherwise the
     * province-level area items fill mAdapter1 and the community section is hidden, so only one
     * chain is visible at a time.
     */
    private void fillAddressData() {
        AreaInfoReq areaInfoReq = new AreaInfoReq();
        areaInfoReq.setAppId(ParamUtils.getAppId());
        areaInfoReq.setUserId(ParamUtils.getUserId());
        areaInfoReq.setOrgId(AppCommonParamUtils.getOrgId());
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (autoConfigTempInterface != null) {
            if ("3".equals(autoConfigTempInterface.getUserIdentity()) && !TextUtils.isEmpty(businessId)) {
                String currentRoles = autoConfigTempInterface.getCurrentRoles();
                areaInfoReq.setBusinessId(businessId);
                areaInfoReq.setRoleName(currentRoles);
            }
        }
        HttpRequestUtils.postHttpData(areaInfoReq, HttpUtils.GetAreaList(), new ICallBack<UserAreaQueryRes>() {
            @Override
            public void success(UserAreaQueryRes userAreaInfoRes) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null or empty community list selects the area chain, even when the area
                // content is also empty.
                if (userAreaInfoRes.getnContent() != null && userAreaInfoRes.getnContent().size() > 0) {
                    communityAdapter1.addData(userAreaInfoRes.getnContent());
                    ll_area_content.setVisibility(View.GONE);
                    gv_content1.setVisibility(View.GONE);
                    tv_area.setVisibility(View.GONE);
                } else {
                    mAdapter1.addData(userAreaInfoRes.getContent());//默认展示省
                    rl_health_cert_choice_community.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errorCode, boolean canRetry) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, UserAreaQueryRes.class);
    }

    /**
     * Keeps the previous list when the response content is null or empty. Otherwise the old list
     * is cleared and the field then refers to the response's own list, which later expand and
     * collapse taps add and remove.
     */
    private void initSuccess(DeviceFormatResponse2 data) {
        if (data.getContent() != null && data.getContent().size() > 0) {
            operationList.clear();
            operationList = data.getContent();
        }
    }

    /**
     * Uses the application context for the toast and does nothing when context is null, such as
     * when getActivity returns null because the fragment is detached.
     */
    public void showMessage(Context context, String msg) {
        if (context != null) {
            BaseToastV.getInstance(context.getApplicationContext()).showToastShort(msg);
        }
    }

    /**
     * The host supplies the view to hide on background tap and the listener for confirmed filters.
     * The container must be set before the background is tapped, because onClick reads it
     * directly.
     */
    public void setOnClickListener(View container, OnClickListener myOnClickListener) {
        this.container = container;
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Callback the host implements to receive the filter built by sureDate; it is called just
     * before the same object is posted on the event bus.
     */
    public interface OnClickListener {
        //点击确定
        void onClickSure(CoFilerScreenDto dto);

    }
}
