/*
 * Shows the current user's camera devices as a paged, pull-to-refresh list, and opens the live
 * view for a tapped device. Which request runs depends on isGov(): in that mode the screen first
 * loads business-type ("业态") and area trees through MineDeviceFilterPresenter, and only then
 * requests devices with the chosen area codes and operateId; otherwise it requests by store id and
 * chain list. Filter panels, area and type dialogs, search and refresh all reset pageIndex and the
 * shared filter lists before calling getDeviceData(). Results and failures come back through the
 * callback methods, which update the list, paging state and state view.
 */
package com.jh.live.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.live.adapters.NewMineDeviceAdapter;
import com.jh.live.fragments.LiveManageScreenFragment;
import com.jh.live.governance.fragment.MyDeviceFilterScreenFragment;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.interfaces.IOnStateViewRefresh;
import com.jh.live.personals.MineDevicePresenter;
import com.jh.live.personals.callbacks.IMineDeviceViewCallback;
import com.jh.live.playback.DeviceAreaResponse;
import com.jh.live.playback.DeviceFormatResponse;
import com.jh.live.playback.DeviceFormatResponse2;
import com.jh.live.playback.IMineDeviceFilterCallback;
import com.jh.live.playback.ISelect;
import com.jh.live.playback.MineDeviceFilterPresenter;
import com.jh.live.playback.area.AreaInfo;
import com.jh.live.playback.area.MineAreaDialog;
import com.jh.live.playback.format.MineFormatDialog;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.StoreStateView;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

//我的设备
public class MineDeviceActivity extends JHBaseSkinFragmentActivity implements IMineDeviceViewCallback, IOnStateViewRefresh, IMineDeviceFilterCallback, View.OnClickListener {

    private RecyclerView mine_deviceList;
    private ImageView iv_return;
    private ImageView iv_search;
    private ImageView iv_pay_b;
    private EditText et_search;
    private LinearLayout ll_filter_b;
    private TextView tv_area_b;
    private TextView tv_format_b;
    private TwinklingRefreshLayout refresh_layout;
    private ImageView iv_device_screen;//筛选按钮
    private FrameLayout fl_device_screen;//筛选界面

    private MineDevicePresenter mPresenter;
    private MineDeviceFilterPresenter filterPresenter;
    private ArrayList<ResultGetCameraDatas.Data> cameraDatas;
    private NewMineDeviceAdapter adapter;
    private StoreStateView sv_state;
    private FragmentTransaction beginTransaction;
    private LiveManageScreenFragment screenFragment;
    private MyDeviceFilterScreenFragment screenFragment2;

    /**
     * Request code for the live-view screen; onActivityResult reloads only when this code returns
     * with RESULT_OK.
     */
    private final int REQ_CODE = 592;
    /**
     * 1-based page that the next request asks for; load-more moves it up one step at a time, and
     * failure paths move it back.
     */
    private int pageIndex = 1;
    /**
     * Page count computed in getCamerasDataSuccess from the total count; load-more stops once
     * pageIndex reaches it.
     */
    private int totalPage = 1;
    /**
     * Chains picked in the non-isGov filter panel, sent with each non-isGov request.
     */
    private List<String> mChainList = new ArrayList<>();
    private String mstoreId;
    /**
     * Top of the area tree shown by the area dialog; stays null until getInitAreaSuccess, so the
     * area button shows a toast until then.
     */
    private AreaInfo headAreaInfo;
    /**
     * Root of the business-type tree for the type dialog; set in getFormatSuccess.
     */
    private DeviceFormatResponse2.Content headFormatData;
    /**
     * Area filters for isGov requests, one list per level (province, city, district, locationIds
     * for level 4, communityIds for level 5). Every filter change clears all of them before
     * refilling.
     */
    private List<String> province = new ArrayList<>();
    private List<String> city = new ArrayList<>();
    private List<String> district = new ArrayList<>();
    private List<String> locationIds = new ArrayList<>();
    private List<String> communityIds = new ArrayList<>();
    private List<String> cascadeCodes = new ArrayList<>();
    /**
     * Code-to-node index used while building the area tree, so each node can find its parent by
     * parent code.
     */
    private Map<String, AreaInfo> areaInfoMap = new HashMap<>();
    /**
     * Business-type filter for isGov requests; a single id or a comma-joined list of ids.
     */
    private String operateId;
    private MineFormatDialog formatDialog;
    private MineAreaDialog areaDialog;
    /**
     * Raw first area response, kept so getDefaultDeviceData can restore the default checked area.
     */
    private DeviceAreaResponse initAreaResponse;
    private boolean isChain;
    private String initAreaName;

    /**
     * Reads the store id and chain flag from the intent before building views, because initView
     * and the filter setup depend on them. In isGov mode no device request starts here; the device
     * list loads after the initial area data arrives.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_mine_device);
        mstoreId = getIntent().getStringExtra("storeId");
        isChain = getIntent().getBooleanExtra("isChain", false);
        mPresenter = new MineDevicePresenter(this, this);
        initView();
        initScreenFragment();
        if (isGov()) {
            getFilterData();
        } else {
            getDeviceData();
       }
        UmengUtils.onEvent(this,UmengConstant.hdygcy_task,UmengConstant.hdygcy_mine_device);
        this.showLoading("加载中");
    }

    /**
     * Puts the filter panel for the current mode into fl_device_screen and wires its confirm
     * action to reload from page 1.
     */
    private void initScreenFragment() {
        if (isGov()) {
            ll_filter_b.setVisibility(View.GONE);
            beginTransaction = getSupportFragmentManager().beginTransaction();
            screenFragment2 = new MyDeviceFilterScreenFragment("1050");//筛选界面
            beginTransaction.replace(R.id.fl_device_screen, screenFragment2, MyDeviceFilterScreenFragment.class.getSimpleName());
            beginTransaction.commitAllowingStateLoss();
            //监听是否点击了确定
            screenFragment2.setOnClickListener(fl_device_screen, new MyDeviceFilterScreenFragment.OnClickListener() {
                @Override
                public void onClickSure(CoFilerScreenDto coFilerScreenDto) {
                // A non-empty secondary type id wins over the primary store type id as operateId.
                fl_device_screen.setVisibility(View.GONE);

                    //选择业态
                    if (coFilerScreenDto.getStoreSecTypeId() != null && !coFilerScreenDto.getStoreSecTypeId().equals("")) {
                        operateId = coFilerScreenDto.getStoreSecTypeId();
                    } else {
                        operateId = coFilerScreenDto.getStoreTypeId();
                    }

                    //选择地区
                    pageIndex = 1;
                    // Drops every earlier area filter and clears the shown list, so only the
                    // panel's choice applies.
                    locationIds.clear();
                    communityIds.clear();
                    district.clear();
                    city.clear();
                    province.clear();
                    showLoading("加载中");
                    cameraDatas.clear();
                    adapter.notifyDataSetChanged();

                    // An empty province code means "no area chosen", so the default checked area
                    // is restored. Otherwise only the most specific non-null code is added,
                    // checked from community down to province. Example: district and city both
                    // set, no location or community, so only district gets the code.
                    cascadeCodes = coFilerScreenDto.getCascadeCodes();
                    if ("".equals(coFilerScreenDto.getProvinceCode())) {
                        getDefaultDeviceData();
                    } else {
                        if (coFilerScreenDto.getCommunityId() != null) {
                            communityIds.add(coFilerScreenDto.getCommunityId());
                        } else if (coFilerScreenDto.getLocationId() != null) {
                            locationIds.add(coFilerScreenDto.getLocationId());
                        } else if (coFilerScreenDto.getDistrictCode() != null) {
                            district.add(coFilerScreenDto.getDistrictCode());
                        } else if (coFilerScreenDto.getCityCode() != null) {
                            city.add(coFilerScreenDto.getCityCode());
                        } else if (coFilerScreenDto.getProvinceCode() != null) {
                            province.add(coFilerScreenDto.getProvinceCode());
                        }
                        getDeviceData();
                    }

                }
            });
        } else {
            beginTransaction = getSupportFragmentManager().beginTransaction();
            screenFragment = new LiveManageScreenFragment();//筛选界面
            beginTransaction.replace(R.id.fl_device_screen, screenFragment, LiveManageScreenFragment.class.getSimpleName());
            beginTransaction.commitAllowingStateLoss();
            //监听是否点击了确定
            screenFragment.setOnClickListener(new LiveManageScreenFragment.OnClickListener() {
                @Override
                public void onClickSure(List<String> chainList, int isCascade) {
                    fl_device_screen.setVisibility(View.GONE);
                    mChainList = chainList;
                    // The cascade flag goes to the presenter and is used on later requests. The
                    // list is not cleared here; getCamerasDataSuccess clears it because pageIndex
                    // is 1.
                    mPresenter.setIsCascade(isCascade);
                    pageIndex = 1;
                    mPresenter.getDeviceData(pageIndex, et_search.getText().toString(), mstoreId, mChainList, isChain);
                }

                @Override
                public void onClickCancel() {
                    fl_device_screen.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Loads business types first and asks for the initial area tree 200 ms later, posted on
     * iv_return's handler. Both answers come back through getFormatSuccess and getInitAreaSuccess.
     */
    private void getFilterData() {
        filterPresenter = new MineDeviceFilterPresenter(this, this);
        filterPresenter.getFormatData();
        iv_return.postDelayed(new Runnable() {
            @Override
            public void run() {
                filterPresenter.getInitAreaData();
            }
        }, 200);
    }

    /**
     * Looks up the auto-config component on each call and is true only when it exists and reports
     * user identity "3". The result is never cached, so every branch re-reads it.
     */
    private boolean isGov() {
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl
                .getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        return (autoConfigTempInterface != null) && TextUtils.equals(autoConfigTempInterface.getUserIdentity(), "3");
    }

    /**
     * Opens the live view only if a network is present and every field the live screen reads is
     * non-null. If any one is null, a toast is shown and nothing opens.
     */
    private void clickDeviceLive(ResultGetCameraDatas.Data.CameraList cameraList) {
        if (!NetStatus.hasNet(this)) {
            // 断网情况下不让没网进入视频监控页面
            Toast.makeText(this, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (cameraList == null
                || cameraList.getSerialNumber() == null
                || cameraList.getJHmac() == null
                || cameraList.getUID() == null
                || cameraList.getDeviceName() == null
                || cameraList.getDevicePwd() == null
                || cameraList.getApplyName() == null
                || cameraList.getAuthKey() == null
                || cameraList.getLiveDomain() == null
                || cameraList.getPlayWay() == null
                || cameraList.getDefaulImg() == null
                || cameraList.getOnlineStatus() == null
                || cameraList.getLiveTitle() == null
                || cameraList.getChannelNo() == null
                || cameraList.getPlayFlvUrl() == null
                || cameraList.getPlayHlsUrl() == null
                || cameraList.getPlayRtmpUrl() == null) {
            Toast.makeText(this, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Started for a result so that returning with RESULT_OK refreshes the list.
        MineLiveActicity.startActivityForResult(MineDeviceActivity.this, cameraList, true, REQ_CODE);
    }

    /**
     * Binds views, builds the adapter on the shared cameraDatas list, and wires search, refresh
     * and load-more, all of which end in getDeviceData().
     */
    private void initView() {
        mine_deviceList = (RecyclerView) this.findViewById(R.id.mine_device_list);
        iv_return = (ImageView) this.findViewById(R.id.iv_return);
        iv_search = (ImageView) this.findViewById(R.id.iv_search);
        iv_pay_b = (ImageView) this.findViewById(R.id.iv_pay_b);
        et_search = (EditText) this.findViewById(R.id.et_search);
        ll_filter_b = (LinearLayout) this.findViewById(R.id.ll_filter_b);
        tv_area_b = (TextView) this.findViewById(R.id.tv_area_b);
        tv_format_b = (TextView) this.findViewById(R.id.tv_format_b);
        refresh_layout = (TwinklingRefreshLayout) this.findViewById(R.id.refresh_layout);
        iv_device_screen = (ImageView) this.findViewById(R.id.iv_device_screen);
        fl_device_screen = (FrameLayout) this.findViewById(R.id.fl_device_screen);
        sv_state = (StoreStateView) this.findViewById(R.id.sv_state);

        // The adapter keeps this same list instance, so it must be cleared or appended in place,
        // never replaced.
        cameraDatas = new ArrayList<>();
        //iv_pay_b 缴费入口
        sv_state.setOnStateViewRefresh(this);
        // isGov mode shows the area and type filter bar and hides the payment entry; other modes
        // do the reverse.
        if (isGov()) {
            iv_pay_b.setVisibility(View.GONE);
            ll_filter_b.setVisibility(View.VISIBLE);
            tv_area_b.setOnClickListener(this);
            tv_format_b.setOnClickListener(this);
        } else {
            ll_filter_b.setVisibility(View.GONE);
            iv_pay_b.setOnClickListener(this);
        }
        iv_return.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action starts a new page-1 query with the current text.
                // Returning false lets the editor keep its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    showLoading("加载中");
                    pageIndex = 1;
                    cameraDatas.clear();
                    adapter.notifyDataSetChanged();
                    getDeviceData();
                }
                return false;
            }
        });
        applySkin();
        adapter = new NewMineDeviceAdapter(this, cameraDatas, isGov(), new NewMineDeviceAdapter.DeviceClickListener() {
            @Override
            public void click(ResultGetCameraDatas.Data.CameraList cameraList) {
                clickDeviceLive(cameraList);
            }
        });
        // Catches and prints any IndexOutOfBoundsException thrown while laying out children,
        // instead of letting it propagate.
        mine_deviceList.setLayoutManager(new LinearLayoutManager(MineDeviceActivity.this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        mine_deviceList.setAdapter(adapter);
        // 10 dp divider in #F6F6F6 between items.
        mine_deviceList.addItemDecoration(new RecycleViewDivider(MineDeviceActivity.this, LinearLayoutManager.VERTICAL, JHDimensUtils.dp2px(MineDeviceActivity.this, 10.0F), Color.parseColor("#F6F6F6")));
        refresh_layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With totalPage 3, load-more works while pageIndex is 1 or 2; at 3 it only shows
                // "暂无更多数据" and stops the loader.
                if (pageIndex >= totalPage) {
                    Toast.makeText(MineDeviceActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    refresh_layout.finishLoadmore();
                    return;
                }
                // Increment comes first; getCamerasDatafail decrements it again if this page
                // fails.
                pageIndex++;
                getDeviceData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh starts over from page 1 with an emptied list.
                pageIndex = 1;
                cameraDatas.clear();
                adapter.notifyDataSetChanged();
                getDeviceData();//加载设备列表
            }
        });
        //iv_device_screen 筛选入口
        if(isGov()){
            // The filter button is always shown in isGov mode; otherwise only for chains.
            iv_device_screen.setVisibility(View.VISIBLE);
        }else {
            iv_device_screen.setVisibility(isChain ? View.VISIBLE : View.GONE);
        }
        iv_device_screen.setOnClickListener(this);
        // Both filter buttons start disabled. The area button is enabled after the first device
        // result, and the type button after the initial area tree loads.
        tv_area_b.setEnabled(false);
        tv_format_b.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view == iv_return) {
            finish();
        } else if (view == tv_area_b) {
            // The area dialog needs the root built in getInitAreaSuccess.
            if (headAreaInfo == null) {
                Toast.makeText(this, "未获取到区域信息", Toast.LENGTH_SHORT).show();
            } else {
                showAreaDialog();
            }
        } else if (view == tv_format_b) {
            // The type dialog needs at least one child under the root type.
            if (headFormatData == null || headFormatData.getSubData() == null || headFormatData.getSubData().size() == 0) {
                Toast.makeText(this, "未获取到业态", Toast.LENGTH_SHORT).show();
                return;
            }
            showFormatDialog();
        } else if(view == iv_pay_b) {
            //点击缴费
            toPayPage();
        } else if (view == iv_device_screen) {
            //填充入门筛选器
            if (isGov()) {

                if (screenFragment2 == null) {
                    screenFragment2 = new MyDeviceFilterScreenFragment("1050");
                    beginTransaction.add(R.id.fl_device_screen, screenFragment2, MyDeviceFilterScreenFragment.class.getSimpleName());
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    // After initScreenFragment has attached the panel, tapping only makes the
                    // container visible again.
                    fl_device_screen.setVisibility(View.VISIBLE);
                }

            }else {
                if (screenFragment == null) {
                    screenFragment = new LiveManageScreenFragment();
                    beginTransaction.add(R.id.fl_device_screen, screenFragment, LiveManageScreenFragment.class.getSimpleName());
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    fl_device_screen.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ends the matching refresh or load-more animation. A page-1 result replaces the list; later
     * pages are appended.
     */
    @Override
    public void getCamerasDataSuccess(ResultGetCameraDatas resultGetCameraDatas) {
        if (refresh_layout != null) {
            if (pageIndex == 1) {
                if (cameraDatas != null) cameraDatas.clear();
                refresh_layout.finishRefreshing();
            } else {
                refresh_layout.finishLoadmore();
            }
        }
        // Stops if the activity is finishing or destroyed, so no view is touched afterwards.
        if (checkThisIsDestory()) {
            return;
        }
        tv_area_b.setEnabled(true);
        hideLoading();
        // Page count is the ceiling of totalCount / 10. Example: totalCount 25 gives 24 / 10 + 1 =
        // 3, and totalCount 0 gives -1 / 10 + 1 = 1 because integer division truncates toward
        // zero.
        totalPage = (resultGetCameraDatas.getTotalCount() - 1) / 10 + 1;
        if (resultGetCameraDatas.getData() != null
                && resultGetCameraDatas.getData().size() > 0) {
            cameraDatas.addAll(resultGetCameraDatas.getData());
        }
        // An empty list after merging shows the no-data state; otherwise the list is shown and
        // redrawn.
        if (cameraDatas.size() == 0) {
            sv_state.setNoDataShow();
            mine_deviceList.setVisibility(View.GONE);
        } else {
            sv_state.hideAllView();
            mine_deviceList.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the running animation. A failed load-more lowers pageIndex so the same page can be
     * asked for again.
     */
    @Override
    public void getCamerasDatafail(String msg, boolean silentMsg) {
        if (refresh_layout != null) {
            if (pageIndex == 1) {
                refresh_layout.finishRefreshing();
            } else {
                refresh_layout.finishLoadmore();
                pageIndex--;
            }
        }
        if (checkThisIsDestory()) {
            return;
        }
        hideLoading();
        // This exact message switches to the no-network state view; other messages are toasted
        // unless silentMsg is set.
        if ("网络请求错误".equals(msg)) {
            sv_state.setNoNetWorkShow();
        } else {
            if (!silentMsg)
                Toast.makeText(MineDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both retry actions from the state view reload the current pageIndex.
     */
    @Override
    public void refreshForNoData() {
        initNetData();
    }

    @Override
    public void refreshForNoNetWork() {
        initNetData();
    }

    private void initNetData() {
        showLoading();
        getDeviceData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 after the live view reports a change.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE) {
            pageIndex = 1;
            showLoading();
            getDeviceData();
        }
    }

    /**
     * Builds the area dialog once, seeded with headAreaInfo, and reuses it afterwards. Confirming
     * the root restores the default area; confirming any other node collects the codes of its
     * checked nodes.
     */
    private void showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new MineAreaDialog(this, new ISelect<AreaInfo>() {
                @Override
                public void getdata(AreaInfo areaInfo) {
                    // Each navigation step in the dialog loads or reuses that node's children.
                    getChildArea(areaInfo);
                }

                @Override
                public void confirm(AreaInfo areaInfo) {
                    if (areaInfo != null) {
                        pageIndex = 1;
                        locationIds.clear();
                        communityIds.clear();
                        district.clear();
                        city.clear();
                        province.clear();
                        showLoading("加载中");
                        cameraDatas.clear();
                        adapter.notifyDataSetChanged();
                        // Compared by reference: only the exact head node counts as "no narrower
                        // area".
                        if (headAreaInfo == areaInfo) {
                            getDefaultDeviceData();
                        } else {
                            tv_area_b.setText(areaInfo.getName());
                            getAreaCode(areaInfo);
                            getDeviceData();
                        }
                    }
                }
            });
            areaDialog.setInitData(headAreaInfo);
            // The first level of children is fetched up front if the tree built from the initial
            // response has none.
            if (headAreaInfo.getChildArea() == null) {
                getChildArea(headAreaInfo);
            }
        }
        areaDialog.show();
    }

    /**
     * Cached children are handed straight to the dialog with the next level. Otherwise, levels
     * below 3 fetch area data, level 3 fetches streets and level 4 fetches communities, and
     * results arrive in getAreaSuccess. Level 5 and above do nothing.
     */
    private void getChildArea(AreaInfo areaInfo) {
        List<AreaInfo> childArea = areaInfo.getChildArea();
        if (areaInfo.getLevel() < 3) {
            if (childArea != null) {
                getAreaSuccess(childArea, areaInfo.getLevel() + 1);
            } else {
                filterPresenter.getAreaData(areaInfo.getCode());
            }
        } else if (areaInfo.getLevel() == 3) {
            if (childArea != null) {
                getAreaSuccess(childArea, 4);
            } else {
                filterPresenter.getStreetData(areaInfo.getCode());
            }
        } else if (areaInfo.getLevel() == 4) {
            if (childArea != null) {
                getAreaSuccess(childArea, 5);
            } else {
                filterPresenter.getCommunityData(areaInfo.getCode());
            }
        }
    }

    /**
     * A checked node adds its own code to the list for its level and stops there; an unchecked
     * node recurses into loaded children. Example: an unchecked city whose district A is checked
     * adds A to district, and a checked location C under an unchecked district B adds C to
     * locationIds.
     */
    private void getAreaCode(AreaInfo areaInfo) {
        if (areaInfo.isChecked()) {
            if (areaInfo.getLevel() == 1) {
                province.add(areaInfo.getCode());
            } else if (areaInfo.getLevel() == 2) {
                city.add(areaInfo.getCode());
            } else if (areaInfo.getLevel() == 3) {
                district.add(areaInfo.getCode());
            } else if (areaInfo.getLevel() == 4) {
                locationIds.add(areaInfo.getCode());
            } else if (areaInfo.getLevel() == 5) {
                communityIds.add(areaInfo.getCode());
            }
        } else {
            if (areaInfo.getChildArea() != null) {
                for (AreaInfo childInfo : areaInfo.getChildArea()) {
                    getAreaCode(childInfo);
                }
            }
        }
    }

    /**
     * In isGov mode, restores the area marked checked in the initial response: after sorting by
     * level, the first checked entry sets the button label and adds its code to the list for its
     * level. The lists and initAreaResponse are then used for a normal request.
     */
    private void getDefaultDeviceData() {

        if (isGov()) {
            province.clear();
            city.clear();
            district.clear();
            locationIds.clear();
            communityIds.clear();
            if (initAreaResponse != null) {
                List<DeviceAreaResponse.Content> contents = initAreaResponse.getContent();
                // Level strings are compared as text, so "1" sorts before "2"; the first checked
                // entry is therefore the least specific one.
                Collections.sort(contents, new Comparator<DeviceAreaResponse.Content>() {
                    @Override
                    public int compare(DeviceAreaResponse.Content o1, DeviceAreaResponse.Content o2) {
                        return o1.getLevel().compareTo(o2.getLevel());
                    }
                });
                if (contents != null && contents.size() > 0) {
                    for (DeviceAreaResponse.Content content : contents) {
                        if (content.isIsChecked()) {
                            initAreaName = content.getName();
                            tv_area_b.setText(initAreaName);
                            if ("1".equals(content.getLevel())) {
                                province.add(content.getCode());
                                break;
                            } else if ("2".equals(content.getLevel())) {
                                city.add(content.getCode());
                                break;
                            } else if ("3".equals(content.getLevel())) {
                                district.add(content.getCode());
                                break;
                            } else if ("4".equals(content.getLevel())) {
                                locationIds.add(content.getCode());
                                break;
                            } else if ("5".equals(content.getLevel())) {
                                communityIds.add(content.getCode());
                                break;
                            }
                        }
                    }

                }

            }
            // Uses the current pageIndex and search text, as getDeviceData does.
            mPresenter.getDeviceData4Gov(pageIndex, et_search.getText().toString(), operateId, locationIds, communityIds, province, city, district, cascadeCodes);
        } else {
            mPresenter.getDeviceData(pageIndex, et_search.getText().toString(), mstoreId, mChainList, isChain);
        }

    }

    /**
     * Single entry point for device requests. All filter state is read from fields at call time,
     * so callers set pageIndex and filters first.
     */
    private void getDeviceData() {
        if (isGov()) {
            mPresenter.getDeviceData4Gov(pageIndex, et_search.getText().toString(), operateId, locationIds, communityIds, province, city, district, cascadeCodes);
        } else {
            mPresenter.getDeviceData(pageIndex, et_search.getText().toString(), mstoreId, mChainList, isChain);
        }
    }

    /**
     * Gives the raw parameter response to the device presenter. A single top-level type becomes
     * the root itself; several are wrapped in a made-up level "0" root named "业态". An empty or
     * null list leaves headFormatData null.
     */
    @Override
    public void getFormatSuccess(DeviceFormatResponse2 deviceFormatResponse2, DeviceFormatResponse paramResponse) {
        List<DeviceFormatResponse2.Content> contentList = deviceFormatResponse2.getContent();
        if (contentList != null
                && contentList.size() > 0) {

            if (mPresenter != null) {
                mPresenter.setParam_format_data(paramResponse);
            }

            if (contentList.size() == 1) {
                headFormatData = contentList.get(0);
            } else {
                headFormatData = new DeviceFormatResponse2.Content();
                headFormatData.setLevel("0");
                headFormatData.setOperateName("业态");
                headFormatData.setSubData(contentList);
            }
        }
    }


    private void showFormatDialog() {
        if (formatDialog == null) {
            formatDialog = new MineFormatDialog(this, "请选择业态", new ISelect<DeviceFormatResponse2.Content>() {
                @Override
                public void getdata(DeviceFormatResponse2.Content content) {
                    // Only top-level entries open a sub-list in the dialog; deeper picks are left
                    // to confirm.
                    if (headFormatData.getSubData().contains(content)) {
                        formatDialog.setContent(content.getSubData());
                    }
                }

                @Override
                public void confirm(DeviceFormatResponse2.Content content) {
                    // Confirming a type restarts paging with an empty list. A null choice only
                    // clears the filter and label without reloading.
                    if (content != null) {
                        pageIndex = 1;
                        cameraDatas.clear();
                        adapter.notifyDataSetChanged();
                        // A level-1 type stands for all its children, so their ids are joined with
                        // commas. Example: children with ids a, b and c give "a,b,c".
                        if ("1".equals(content.getLevel())) {
                            int size = content.getSubData().size();
                            // A level-1 type with no children is reported through the failure
                            // path; pageIndex is already 1, so only the refresh animation ends.
                            if (size < 1) {
                                getCamerasDatafail("未获取到数据", false);
                                return;
                            }
                            StringBuilder operateIds = new StringBuilder();
                            List<DeviceFormatResponse2.Content> subData = content.getSubData();
                            for (int i = 0; i < size; i++) {
                                DeviceFormatResponse2.Content subContent = subData.get(i);
                                if (subContent != null) {
                                    operateIds.append(subContent.getOperateId());
                                    if (i < size - 1) {
                                        operateIds.append(",");
                                    }
                                }
                            }
                            operateId = operateIds.toString();
                        } else {
                            operateId = content.getOperateId();
                        }
                        tv_format_b.setText(content.getOperateName());
                        showLoading("加载中");
                        getDeviceData();
                    } else {
                        operateId = null;
                        tv_format_b.setText("请选择业态");
                    }
                }
            });
            // The dialog is built once, from the type tree loaded at start.
            formatDialog.setInitData(headFormatData);
        }
        formatDialog.show();
    }

    /**
     * Builds an area tree from the flat response and returns its root, or null for an empty
     * response. Entries are sorted by level, so parents come before children.
     */
    private AreaInfo getAreaInfoTree(DeviceAreaResponse deviceAreaResponse) {
        List<DeviceAreaResponse.Content> contents = deviceAreaResponse.getContent();
        if (contents != null && contents.size() != 0) {
            Collections.sort(contents, new Comparator<DeviceAreaResponse.Content>() {
                @Override
                public int compare(DeviceAreaResponse.Content o1, DeviceAreaResponse.Content o2) {
                    return o1.getLevel().compareTo(o2.getLevel());
                }
            });
            // Kept for getDefaultDeviceData.
            initAreaResponse = deviceAreaResponse;
            AreaInfo rootInfo;
            // When the two lowest entries are both level 1, a made-up level-0 root "省市" sits above
            // them; otherwise the lowest-level entry is the root.
            if (contents.size() >= 2
                    && TextUtils.equals(contents.get(0).getLevel(), "1")
                    && TextUtils.equals(contents.get(1).getLevel(), "1")) {
                rootInfo = new AreaInfo("0-000000", "省市", "", "0", false);
            } else {
                rootInfo = toAreaInfo(contents.get(0));
            }
            areaInfoMap.put(rootInfo.getCode(), rootInfo);
            for (DeviceAreaResponse.Content content : contents) {
                AreaInfo areaInfo = toAreaInfo(content);
                // The root is already in the map and is skipped.
                if (TextUtils.equals(areaInfo.getCode(), rootInfo.getCode())) {
                    continue;
                }
                AreaInfo parent = getParentAreoByCode(areaInfo.getParentCode());
                // A node is attached only if its parent is in the map and not checked. Children of
                // a checked node, and nodes whose parent is missing, are left out.
                if (parent != null && !parent.isChecked()) {
                    areaInfoMap.put(areaInfo.getCode(), areaInfo);
                    if (parent.getChildArea() == null) {
                        parent.setChildArea(new ArrayList<AreaInfo>());
                    }
                    parent.getChildArea().add(areaInfo);
                }
            }
            return getParentAreoByCode(rootInfo.getCode());
        } else {
            return null;
        }
    }

    private AreaInfo getParentAreoByCode(String parentCode) {
        return areaInfoMap.get(parentCode);
    }

    /**
     * Builds the area tree, enables the type button, hands the tree to the filter presenter, and
     * then runs the first device request with the default area.
     */
    @Override
    public void getInitAreaSuccess(DeviceAreaResponse deviceAreaResponse) {
        AreaInfo rootInfo = getAreaInfoTree(deviceAreaResponse);
        if (rootInfo == null) {
            Toast.makeText(this, "未获取到网格权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Walks down chains of single unchecked children, so the dialog opens at the first real
        // choice. Example: a province whose only child is an unchecked city opens at that city.
        while (rootInfo.getChildArea() != null
                && rootInfo.getChildArea().size() == 1
                && !rootInfo.getChildArea().get(0).isChecked()) {
            rootInfo = rootInfo.getChildArea().get(0);
        }
        tv_format_b.setEnabled(true);
        headAreaInfo = rootInfo;
        filterPresenter.initAreaData(rootInfo);
        getDefaultDeviceData();
    }

    private AreaInfo toAreaInfo(DeviceAreaResponse.Content content) {
        return new AreaInfo(content.getCode(), content.getName(), content.getParentCode(), content.getLevel(), content.isIsChecked());
    }

    /**
     * Filter-data failures reuse the device-failure display, but pageIndex is restored afterwards
     * so the decrement there does not change paging.
     */
    @Override
    public void getDataFail(String msg, boolean silentMsg) {
        int page = pageIndex;
        getCamerasDatafail(msg, silentMsg);
        pageIndex = page;
    }

    /**
     * The level argument is not used; the list goes into the open area dialog, if one exists.
     */
    @Override
    public void getAreaSuccess(List<AreaInfo> lbAddressInfoInnerDto, int level) {
        if (areaDialog != null) {
            areaDialog.setAreaInfos(lbAddressInfoInnerDto);
        }
    }

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed. This overload
     * sends no extras, so isChain is false and storeId is null.
     */
    public static void startActivity() {
        Intent intent = new Intent(AppSystem.getInstance().getContext(), MineDeviceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    public static void startActivity(boolean isChain, String storeId) {
        Intent intent = new Intent(AppSystem.getInstance().getContext(), MineDeviceActivity.class);
        intent.putExtra("isChain", isChain);
        intent.putExtra("storeId", storeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Appends the current user, app, organization, session and account values as query parameters
     * to the pay base URL; the app id is sent twice, and isLogin is fixed at 1.
     */
    private String getPayUrl() {
        String baseUrl = HttpUtils.getPayUrls();
        String url = baseUrl + "?userId=" + ContextDTO.getCurrentUserId()
                + "&appId=" + AppSystem.getInstance().getAppId()
                + "&orgId=" + AppCommonParamUtils.getOrgId()
                + "&sessionId=" + ContextDTO.getCurrentSessionId()
                + "&appName=" + AppSystem.getInstance().getAPPName()
                + "&esAppId=" + AppSystem.getInstance().getAppId()
                + "&isLogin=1"
                + "&account=" + ILoginService.getIntance().getAccount();
        return url;
    }

    /**
     * Logs the payment-click event and opens the pay URL in the in-app web view.
     */
    public void toPayPage() {
        UmengUtils.onEvent(this, UmengConstant.hdygcy_task, UmengConstant.hdygcy_mine_device_payfees);
        JHWebViewData webViewData = new JHWebViewData();
        webViewData.setUrl(getPayUrl());
        JHWebReflection.startJHWebview(this, webViewData);
    }

    /**
     * isDestroyed() exists only from API 17, so older versions rely on isFinishing() alone.
     */
    private boolean checkThisIsDestory() {
        boolean destroy = isFinishing();
        if (Build.VERSION.SDK_INT < 17) {
            return destroy;
        }
        return destroy || isDestroyed();
    }

    /**
     * Drops the area index built in getAreaInfoTree.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (areaInfoMap != null) {
            areaInfoMap.clear();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (iv_return != null) {
            iv_return.setImageDrawable(JHThemeUtil.getDrawable(this, R.mipmap.theme_title_back));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new id per visit, so the onload event here and the unload event in onPause share one
        // id.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Set in onResume before the first use.
     */
    private String actionId = "";

    //用户行為收集
    private void collectPageData(boolean isOnload) {
        // Records a page load or unload for this screen under the current actionId.
        CollectLocationDto dto = new CollectLocationDto();
        dto.setActionid(actionId);
        dto.setSys_name("module_wode");
        dto.setService_type("page_wodeshebei");
        dto.setOper_type(isOnload ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(dto);
    }
}
