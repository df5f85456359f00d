/*
 * Shows a titled block of tabs, one tab per function entry that the server returns for this store,
 * with a page for each tab in a pager. The constructor inflates the layout hidden, then posts a
 * request carrying the store id and the app id mapped from the model's module identity. Only a
 * successful response with a non-empty function list makes the block visible and builds the tabs;
 * an unsuccessful response, an empty list or a failed request keeps it hidden. Selecting a tab
 * recolors its text and moves the pager to the matching page. The lifecycle hooks do nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.view.NoScrollViewPager;
import com.jh.live.livegroup.OriginalAppIdByModule;
import com.jh.live.livegroup.adapter.LiveHorizontalViewpagerAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.ReqGetLayCrossList;
import com.jh.live.tasks.dtos.results.ResGetLayCrossList;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreInfoHorizontalNinthView extends ALiveStoreView {

    /**
     * 不超过该数量时tab固定宽度，否则可滚动
     */
    public final static int MOVABLE_COUNT = 4;
    private Context context;
    private TabLayout tl;
    private NoScrollViewPager vp;
    private LiveHorizontalViewpagerAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list in the success callback; initTabLayout
     * builds the adapter and tab texts from it.
     */
    private List<ResGetLayCrossList.DataBean.FunlistBean> funlist = new ArrayList<>();
    private String title;
    private LiveStoreDetailModel model;
    private TextView tvTitle;
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg;
    private String titleIcon;

    public LiveStoreInfoHorizontalNinthView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Fields are assigned before initView, which reads title, titleBg and titleIcon, and before
     * initData, which needs modleIdentity. model must be non-null because getModleIdentity is
     * called on it.
     */
    public LiveStoreInfoHorizontalNinthView(Context context, LiveStoreDetailModel model, int hight, int type,
            String alias , String titleBg, String titleIcon) {
        this(context);
        this.hight = hight;
        this.type = type;
        this.title = alias;
        this.model = model;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        modleIdentity = model.getModleIdentity();
        initView();
        initData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_horizontal_ninth,
                this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_horizontal_ninth_title);
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText(title);
        tl = (TabLayout) findViewById(R.id.tb_horizontal);
        vp = (NoScrollViewPager) findViewById(R.id.vp_horizontal);
        tvTitle = (TextView) findViewById(R.id.tv_horizontal_title);
        tvTitle.setText(title);
        // Kept hidden until the response confirms there is something to show, so an empty or
        // failed load leaves no blank block.
        setThisVisibility(View.GONE);
    }

    private void initData() {
        ReqGetLayCrossList request = new ReqGetLayCrossList();
        request.setAppId(OriginalAppIdByModule.getAppIdByModule(modleIdentity));
        request.setStoreId(model.getStoreId());
        HttpRequestUtils.postHttpData(request, HttpUtils.getLayCrossList(), new ICallBack<ResGetLayCrossList>() {
            @Override
            public void success(ResGetLayCrossList resGetLayCrossList) {
                // A null response or a false success flag is handled the same as a failed request.
                if (resGetLayCrossList != null && resGetLayCrossList.isIsSuccess()) {
                    if (resGetLayCrossList.getData() != null
                            && resGetLayCrossList.getData().getFunlist() != null
                            && resGetLayCrossList.getData().getFunlist().size() > 0) {
                        // For example, a list of three entries shows the block and builds three
                        // tabs.
                        setThisVisibility(View.VISIBLE);
                        funlist = resGetLayCrossList.getData().getFunlist();
                        initTabLayout();
                    } else {
                        setThisVisibility(View.GONE);
                    }
                } else {
                    setThisVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                setThisVisibility(View.GONE);
            }
        }, ResGetLayCrossList.class);
    }

    private void initTabLayout() {
        adapter = new LiveHorizontalViewpagerAdapter(context, funlist, model.getStoreId());
        adapter.setAppId(OriginalAppIdByModule.getAppIdByModule(modleIdentity));
        vp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        vp.setScroll(false);//不允许滚动
        // With MOVABLE_COUNT 4, four entries give fixed-width tabs, and five give scrollable tabs.
        tl.setTabMode(funlist.size() <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tl.setSelectedTabIndicatorHeight(0);//去掉TabLayout底部线条
        for (int i = 0; i < adapter.getCount(); i++) {
            tl.addTab(tl.newTab());
        }
        // Links the tabs to the pager's pages, so the custom tab views below are set after this
        // call.
        tl.setupWithViewPager(vp);
        // Relies on the tab count matching funlist.size(), which holds when the adapter has one
        // page per entry; getTabAt returns null for a missing index.
        for (int i = 0; i < funlist.size(); i++) {
            TabLayout.Tab tab = tl.getTabAt(i);
            tab.setCustomView(R.layout.tabview_main);
            // The first tab is highlighted here because the listener below is added afterwards and
            // is not called for the tab that is already selected.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).
                        setTextColor(context.getResources().getColor(R.color.color_04A174));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(funlist.get(i).getModelname());
        }
        // Selected tab text turns color_04A174 and the pager follows the tab's position;
        // unselected text returns to color_5E637B.
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).
                        setTextColor(context.getResources().getColor(R.color.color_04A174));
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).
                        setTextColor(context.getResources().getColor(R.color.color_5E637B));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewStop() {

    }
}
