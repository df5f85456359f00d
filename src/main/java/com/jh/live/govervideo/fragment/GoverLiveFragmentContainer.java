/*
 * Hosts two GoverLiveFragment pages in a ViewPager with tabs, plus a search box and a filter panel
 * that slides in from below. Search text and filter choices are pushed into both pages, but only
 * the visible page refreshes at once. isChangeFilter makes the next page switch refresh the newly
 * shown page instead of only restarting its video. Video is stopped on pause, on page change and
 * on unselect, and restarted only for the current page. Event-bus and login-callback registrations
 * made during creation are undone in onDestroy.
 */
package com.jh.live.govervideo.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.eventControler.EventControler;
import com.jh.live.governance.fragment.FilterScreenFragment;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.govervideo.adapter.GoverFragmentAdapter;
import com.jh.live.govervideo.utils.IndicatorLineUtil;
import com.jh.live.views.EPSoftKeyBoardListener;
import com.jh.liveinterface.dto.RoleNameChangeEvent;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.templateinterface.event.SelectEvent;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives RoleNameChangeEvent and SelectEvent through the onEventMainThread methods once
 * registered in onCreate, and handles every click itself through onClick.
 */
public class GoverLiveFragmentContainer extends BaseCollectFragment implements View.OnClickListener {

    private View rootView;
    private TabLayout tabManger;
    private ViewPager viewpager;
    private ArrayList<String> tabs;
    private List<GoverLiveFragment> list;
    private ImageView gover_img_filter, gover_img_back;
    private EditText gover_et_search;
    /**
     * Page "0" is shown under the first tab and page "1" under the second, because initAdapter
     * adds them to list in that order.
     */
    private GoverLiveFragment goverLiveFragmentAll,goverLiveFragmentRtc;
    private LoginCallback loginCallback;
    private ImageView gover_img_del;
    private FrameLayout frame_fragment;
    private View frame_bg;
    /**
     * True while the filter panel is slid in; showDialog and hideDialog each check and flip it so
     * repeated calls do not restart the animations.
     */
    public boolean isShowing = false; // 是否展示中
    /**
     * True once the filter fragment has been added to frame_fragment; a role change resets it so a
     * fresh panel is attached next time.
     */
    boolean isInit = false;
    /**
     * Duration in milliseconds shared by the slide and fade animations of the filter panel.
     */
    private int animTime = 400;
    /**
     * Cleared when a SelectEvent names another module, which stops onResume from restarting video.
     */
    private boolean isSelectGoverVideo = true;
    /**
     * Set when the search text or filter changes; the next page switch then refreshes that page
     * instead of only restarting its video.
     */
    private boolean isChangeFilter = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration makes the onEventMainThread methods receive events; onDestroy unregisters.
        EventControler.getDefault().register(this);
    }

    //是否显示返回按钮
    public static GoverLiveFragmentContainer getInstance(boolean isShowBack) {
        // The flag travels in the arguments Bundle; initData reads it back with false as default,
        // so instances built without this factory have no arguments to read.
        GoverLiveFragmentContainer goverLiveFragmentContainer = new GoverLiveFragmentContainer();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", isShowBack);
        goverLiveFragmentContainer.setArguments(bundle);
        return goverLiveFragmentContainer;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_live_container, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: initView finds the views that initData and initEvent use, and initData
        // creates the two pages before initAdapter puts them into list.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
        initAdapter();
    }

    private void initView() {
        tabManger = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewpager = (ViewPager) rootView.findViewById(R.id.viewpager);
        gover_img_filter = rootView.findViewById(R.id.gover_img_filter);
        gover_img_back = rootView.findViewById(R.id.gover_img_back);

        // The comparison is on the exact class of the host context, so a subclass of that activity
        // does not match; if the class is not present the exception is swallowed and nothing
        // changes.
        try {
            Class activityClass = Class.forName("com.jh.placerTemplate.activity.MainActivity");
            if (rootView.getContext().getClass() == activityClass) {
                gover_img_back.setVisibility(View.GONE);
            }
        } catch (ClassNotFoundException e) {
        }

        gover_et_search = rootView.findViewById(R.id.gover_et_search);
        gover_img_del = rootView.findViewById(R.id.gover_img_del);
        frame_fragment = rootView.findViewById(R.id.frame_fragment);
        frame_bg = rootView.findViewById(R.id.frame_bg);

        //键盘显示/隐藏，恢复光标
        EPSoftKeyBoardListener.setListener((Activity) getContext(), new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                gover_et_search.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                gover_et_search.setCursorVisible(false);
            }
        });
    }

    private void initData() {
        goverLiveFragmentAll = GoverLiveFragment.getInstance("0");
        goverLiveFragmentRtc = GoverLiveFragment.getInstance("1");

        // Runs after initView, so the visibility set here is what the back button ends with.
        boolean isShowBack = getArguments().getBoolean("isShowBack", false);
        if (isShowBack) {
            gover_img_back.setVisibility(View.VISIBLE);
        } else {
            gover_img_back.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // Its methods do nothing; it is kept in a field so onDestroy can unregister the same
        // instance.
        loginCallback = new LoginCallback() {
            @Override
            public void logout(String userId) {
            }

            @Override
            public void loginCancel() {

            }

            @Override
            public void login(String userId, boolean isSuccess) {

            }
        };
        LoginReceiver.getInstance(getContext());
        LoginReceiver.registerCallBack(getContext(), loginCallback);

        gover_img_filter.setOnClickListener(this);
        gover_img_back.setOnClickListener(this);
        gover_img_del.setOnClickListener(this);
        gover_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索键或回车时按搜索内容刷新
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Android passes a KeyEvent only when the action comes from an Enter key and
                    // null for the soft keyboard's action button, so only the key path reaches
                    // this branch.
                    if (event != null) {
                        // Both pages get the new name but only the visible one refreshes now; the
                        // flag makes the other refresh when the user swipes to it.
                        isChangeFilter = true;
                        goverLiveFragmentAll.setStoreName(gover_et_search.getText().toString().trim());
                        goverLiveFragmentRtc.setStoreName(gover_et_search.getText().toString().trim());
                        GoverLiveFragment goverLiveFragment = list.get(viewpager.getCurrentItem());
                        if (goverLiveFragment != null) {
                            goverLiveFragment.refreshData();
                        }
                        hideKeyboard(gover_et_search);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        gover_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the box is
                // empty.
                if (TextUtils.isEmpty(s.toString())) {
                    gover_img_del.setVisibility(View.INVISIBLE);
                } else {
                    gover_img_del.setVisibility(View.VISIBLE);
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both pages are stopped first so at most the newly selected page plays.
                goverLiveFragmentAll.stopVideo();
                goverLiveFragmentRtc.stopVideo();
                // Example: a search on page 0 refreshes page 0 and sets the flag; swiping to page
                // 1 refreshes it and clears the flag; swiping back to page 0 then only restarts
                // its video.
                if (isChangeFilter) {
                    isChangeFilter = false;
                    GoverLiveFragment goverLiveFragment = list.get(position);
                    goverLiveFragment.refreshData();
                }else {
                    GoverLiveFragment goverLiveFragment = list.get(position);
                    goverLiveFragment.startVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A role change refreshes both pages and discards the filter panel, whose choices may no
     * longer apply.
     */
    public void onEventMainThread(RoleNameChangeEvent roleNameChangeEvent){
        if(goverLiveFragmentAll != null){
            goverLiveFragmentAll.refreshData();
        }
        if(goverLiveFragmentRtc !=null){
            goverLiveFragmentRtc.refreshData();
        }
        // Removing and dropping the filter fragment and isInit makes the next filter click create
        // and attach a new panel.
        if (filterScreenFragment != null && isInit) {
            getChildFragmentManager().beginTransaction()
                    .remove(filterScreenFragment).commitAllowingStateLoss();
        }
        filterScreenFragment = null;
        isInit = false;
    }

    private void initAdapter() {
        tabs = new ArrayList<>();
        tabs.add("所有设备");
        tabs.add("对讲设备");
        tabManger.addTab(tabManger.newTab().setText(tabs.get(0)));
        tabManger.addTab(tabManger.newTab().setText(tabs.get(1)));

        //进行初始化设置
        tabManger.post(new Runnable() {
            @Override
            public void run() {
                // 代码设置tablayout的indcatorl的左右间距
                IndicatorLineUtil.setIndicator(tabManger, 10, 10);
            }
        });
        // The position in this list equals the ViewPager page index; search, clear, filter and
        // resume all look up the visible page with list.get(viewpager.getCurrentItem()).
        list = new ArrayList<>();
        list.add(goverLiveFragmentAll);
        list.add(goverLiveFragmentRtc);
        GoverFragmentAdapter adapter =
                new GoverFragmentAdapter(getChildFragmentManager(), list, tabs);

        viewpager.setAdapter(adapter);
        tabManger.setupWithViewPager(viewpager);
    }


    //隐藏键盘
    private void hideKeyboard(View view) {
        // Flags 0 hides the keyboard however it was shown; the token ties the request to the
        // search box's window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Created on the first filter click and set back to null by a role change.
     */
    private FilterScreenFragment filterScreenFragment;

    private void showDialog() {
        // First show only: the panel height becomes two thirds of the display height (1920 px
        // gives 1280 px) and the filter fragment is added once, guarded by isInit.
        if (!isInit) {
            isInit = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frame_fragment.getLayoutParams();
            DisplayMetrics dm_cef = getResources().getDisplayMetrics();
            layoutParams.height = dm_cef.heightPixels * 2 / 3;
            frame_fragment.setLayoutParams(layoutParams);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.frame_fragment, filterScreenFragment).commit();
        }
        // A second call while open returns here so the animations are not restarted.
        if (isShowing) {
            return;
        }
        isShowing = !isShowing;

        frame_bg.setVisibility(View.VISIBLE);
        frame_bg.setClickable(true);
        // A tap on the dimmed background reaches onClick, which closes the panel.
        frame_bg.setOnClickListener(this);

        // Animating translationY to 0 returns the panel to its laid-out position, undoing the
        // offset hideDialog applies; the background fades in to full opacity over the same 400 ms.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(frame_fragment, "translationY", 0);
        objectAnimatorY.setDuration(animTime);
        objectAnimatorY.start();

        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(frame_bg, "alpha", 1);
        objectAnimatorAlpha.setDuration(animTime);
        objectAnimatorAlpha.start();
    }

    public void hideDialog() {
        if (!isShowing) {
            return;
        }
        isShowing = !isShowing;

        frame_bg.setVisibility(View.GONE);
        frame_bg.setClickable(false);

        // Moves the panel down by DisplayUtils.getHeight(getActivity()); showDialog animates it
        // back to 0.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(frame_fragment, "translationY", DisplayUtils.getHeight(getActivity()));
        objectAnimatorY.setDuration(animTime);
        objectAnimatorY.start();

        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(frame_bg, "alpha", 0);
        objectAnimatorAlpha.setDuration(animTime);
        objectAnimatorAlpha.start();
    }

    /**
     * Both code and business must equal "superviseStoreLive" to count as selecting this screen;
     * any other selection stops video. onResume and onPause are called directly to start or stop
     * playback.
     */
    public void onEventMainThread(SelectEvent selectEvent) {
        if(selectEvent!=null){
            if("superviseStoreLive".equals(selectEvent.getCode()) && "superviseStoreLive".equals(selectEvent.getBusiness())){
                isSelectGoverVideo = true;
                onResume();
            }else{
                isSelectGoverVideo = false;
                onPause();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(goverLiveFragmentAll!=null) {
            goverLiveFragmentAll.stopVideo();
        }
        if(goverLiveFragmentRtc != null){
            goverLiveFragmentRtc.stopVideo();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page starts; the other stays stopped until onPageSelected picks it.
        if(isSelectGoverVideo) {
            GoverLiveFragment goverLiveFragment = list.get(viewpager.getCurrentItem());
            if (goverLiveFragment != null) {
                goverLiveFragment.startVideo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate and initEvent, using the same callback
        // instance that was registered.
        EventControler.getDefault().unregister(this);
        LoginReceiver.getInstance(getContext());
        LoginReceiver.unregisterCallBack(getContext(), loginCallback);
        loginCallback = null;
    }

    @Override
    public void onClick(View v) {
        // Every click first dismisses the keyboard, whichever view was tapped.
        hideKeyboard(gover_et_search);
        if (v.getId() == R.id.frame_bg) {
            if (isShowing) {
                hideDialog();
            }
        } else if (v.getId() == R.id.gover_img_back) {
            // Closes the host activity, not just this fragment.
            getActivity().finish();
        } else if (v.getId() == R.id.gover_img_del) {
            // Clearing the text also hides the delete icon through the TextWatcher; both pages
            // drop the name filter and the visible one refreshes.
            isChangeFilter = true;
            gover_et_search.setText("");
            goverLiveFragmentAll.setStoreName("");
            goverLiveFragmentRtc.setStoreName("");
            GoverLiveFragment goverLiveFragment = list.get(viewpager.getCurrentItem());
            if (goverLiveFragment != null) {
                goverLiveFragment.refreshData();
            }
            hideKeyboard(gover_et_search);
        } else if (v.getId() == R.id.gover_img_filter) {
            if (filterScreenFragment == null) {
                // The first filter click builds the panel and its confirm listener; later clicks
                // only toggle it open or closed.
                filterScreenFragment = new FilterScreenFragment("1100");
                filterScreenFragment.setOnClickListener(new FilterScreenFragment.OnClickListener() {
                    @Override
                    public void onClickSure(CoFilerScreenDto coFilerScreenDto) {
                        hideDialog();
                        isChangeFilter = true;
                        //区域
                        if (!TextUtils.isEmpty(coFilerScreenDto.getCommunityId())) {
                            goverLiveFragmentAll.setLevel(5);
                            goverLiveFragmentRtc.setLevel(5);
                            goverLiveFragmentAll.setAreaCode(coFilerScreenDto.getCommunityId());
                            goverLiveFragmentRtc.setAreaCode(coFilerScreenDto.getCommunityId());
                        } else if (!TextUtils.isEmpty(coFilerScreenDto.getLocationId())) {
                            goverLiveFragmentAll.setLevel(4);
                            goverLiveFragmentRtc.setLevel(4);
                            goverLiveFragmentAll.setAreaCode(coFilerScreenDto.getLocationId());
                            goverLiveFragmentRtc.setAreaCode(coFilerScreenDto.getLocationId());
                        } else if (!TextUtils.isEmpty(coFilerScreenDto.getDistrictCode())) {
                            goverLiveFragmentAll.setLevel(3);
                            goverLiveFragmentRtc.setLevel(3);
                            goverLiveFragmentAll.setAreaCode(coFilerScreenDto.getDistrictCode());
                            goverLiveFragmentRtc.setAreaCode(coFilerScreenDto.getDistrictCode());
                        } else if (!TextUtils.isEmpty(coFilerScreenDto.getCityCode())) {
                            goverLiveFragmentAll.setLevel(2);
                            goverLiveFragmentRtc.setLevel(2);
                            goverLiveFragmentAll.setAreaCode(coFilerScreenDto.getCityCode());
                            goverLiveFragmentRtc.setAreaCode(coFilerScreenDto.getCityCode());
                        } else if (!TextUtils.isEmpty(coFilerScreenDto.getProvinceCode())) {
                            goverLiveFragmentAll.setLevel(1);
                            goverLiveFragmentRtc.setLevel(1);
                            goverLiveFragmentAll.setAreaCode(coFilerScreenDto.getProvinceCode());
                            goverLiveFragmentRtc.setAreaCode(coFilerScreenDto.getProvinceCode());
                        } else {
                            goverLiveFragmentAll.setLevel(0);
                            goverLiveFragmentRtc.setLevel(0);
                            goverLiveFragmentAll.setAreaCode("");
                            goverLiveFragmentRtc.setAreaCode("");
                        }
                        // Cascade codes are passed unchanged whatever level was chosen above.
                        goverLiveFragmentAll.setCascadeCodes(coFilerScreenDto.getCascadeCodes());
                        goverLiveFragmentRtc.setCascadeCodes(coFilerScreenDto.getCascadeCodes());
                        //职能分类
                        List<String> list = new ArrayList<>();
                        // A first-level type alone sends getIds(); a second-level type sends a
                        // one-item list with that id; neither sends null.
                        if (!TextUtils.isEmpty(coFilerScreenDto.getStoreTypeId()) && TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId())) {
                            goverLiveFragmentAll.setOperList(coFilerScreenDto.getIds());
                            goverLiveFragmentRtc.setOperList(coFilerScreenDto.getIds());
                        }else if (!TextUtils.isEmpty(coFilerScreenDto.getStoreSecTypeId()) ){
                            list.add(coFilerScreenDto.getStoreSecTypeId());
                            goverLiveFragmentAll.setOperList(list);
                            goverLiveFragmentRtc.setOperList(list);
                        }else {
                            goverLiveFragmentAll.setOperList(null);
                            goverLiveFragmentRtc.setOperList(null);
                        }

                        // The local list declared above shadows the field, so the page list is
                        // reached through the outer instance.
                        GoverLiveFragment goverLiveFragment = GoverLiveFragmentContainer.this.list.get(viewpager.getCurrentItem());
                        if (goverLiveFragment != null) {
                            goverLiveFragment.refreshData();
                        }

                    }
                });
                // Adds the panel on first use and slides it in.
                showDialog();
            } else {
                if (!isShowing) {
                    showDialog();
                } else {
                    hideDialog();
                }
            }
        }
    }
}
