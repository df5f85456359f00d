/*
 * Shows a store's kitchen device entries as a paged banner under a configurable title bar. The
 * full constructor stores the title settings, builds the view and presenter, then requests one
 * page of up to maxNum entries. The presenter answers through getListSuccess or getListError. On
 * success the entries are trimmed into list, and the title bar's right controls and rlMore are
 * shown or hidden by count. Item views are then handed to the banner, whose height is set to the
 * tallest item plus 15dp once every item has reported. Data is requested once, with no periodic
 * refresh.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.live.activitys.IntelligenKitchenListActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.personals.IntelligenKitchenNewPresenter;
import com.jh.live.personals.callbacks.IntelligenkitchenCallBack;
import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.publicintelligentsupersion.views.banner.CustomBanner;
import com.jh.publicintelligentsupersion.views.banner.DensityUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreIntelligentkitchenNewViewOfHZ extends ALiveStoreView implements View.OnClickListener, IntelligenkitchenCallBack {
    private RelativeLayout rlMore;
    private CustomBanner<LiveStoreIntelligentkitchenItemViewOfHZ> rcyKitchen;
    private IntelligenKitchenNewPresenter presenter;
    /**
     * Holds at most maxNum beans from the latest answer. createView reads it by position, and the
     * height callbacks compare their report count with its size.
     */
    private ArrayList<ResIntelligenKitchenDto.ContentBean> list = new ArrayList<>();
    /**
     * Page size and display cap; an answer with at least this many entries turns on rlMore and the
     * title bar's right image and text.
     */
    int maxNum = 10;
    private String storeId;
    /**
     * Number of item views that have reported their height since the last refresh; reset to zero
     * before new item views are built.
     */
    int mesureIndex = 0;
    int index = 0;
    private TextView tvTitle;
    private Context context;
    private String title;
    private String titleBg;
    private String titleIcon;
    /**
     * Title bar styled in initView from title, titleBg and titleIcon. Its right controls are
     * toggled in refrshData.
     */
    private LiveStoreDetailBaseTitle lt_title;

    public LiveStoreIntelligentkitchenNewViewOfHZ(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * The title settings are assigned before initView because initView reads them to style the
     * title bar. initView also creates the presenter, so it must run before initData.
     */
    public LiveStoreIntelligentkitchenNewViewOfHZ(Context context, String storeId, int type, int hight, String inTitle, String inTitleBg, String inTitlIcon) {
        this(context,storeId);
        this.hight = hight;
        this.type = type;
        this.title = inTitle;
        this.titleBg = inTitleBg;
        this.titleIcon = inTitlIcon;
        initView();
        initData();
    }

    private void initData() {
        getHttpData();
    }

    /**
     * Requests page 1 with maxNum entries; the result arrives later through getListSuccess or
     * getListError.
     */
    private void getHttpData() {
        //获取智能设备数据
        presenter.getIntelligentDeviceData(storeId, 1, maxNum);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_intelligenkitchen_new, this, true);
        lt_title = ((LiveStoreDetailBaseTitle) findViewById(R.id.lt_kitchen_title));
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        // An empty or null title falls back to a fixed default label, while tvTitle below still
        // receives the raw title.
        lt_title.setTitleText(TextUtils.isEmpty(title) ? "新智能厨房" : title);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            // The right action opens the full list for this store, the same target as tapping
            // rlMore.
            @Override
            public void onRightClick() {
                IntelligenKitchenListActivity.toStartActivity(context, storeId,title);
            }
        });

        rlMore = (RelativeLayout) findViewById(R.id.rl_kitchen_more);
        rcyKitchen = (CustomBanner<LiveStoreIntelligentkitchenItemViewOfHZ>) findViewById(R.id.rcy_kitchen);
        tvTitle = (TextView) findViewById(R.id.tv_store_kitchen_title);
        tvTitle.setText(title);
        rlMore.setOnClickListener(this);
        presenter = new IntelligenKitchenNewPresenter(this);
        // Runs once: the listener removes itself on the first layout pass, then fixes the banner's
        // layout height to its measured height. Later changes come only from the refresh callback.
        rcyKitchen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rcyKitchen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = rcyKitchen.getLayoutParams();
                layoutParams.height = rcyKitchen.getMeasuredHeight();
                rcyKitchen.setLayoutParams(layoutParams);
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Pages are built from list by position in createView, each with a height listener that does
     * nothing. 60*60*1000 is passed as the turning interval.
     */
    private void setBean(List<LiveStoreIntelligentkitchenItemViewOfHZ> liveStoreIntelligentViews) {
        rcyKitchen.setViewPageMarginBottom(10)
                .setPages(new CustomBanner.ViewCreator<LiveStoreIntelligentkitchenItemViewOfHZ>() {
                    @Override
                    public View createView(Context context, int position) {
                        LiveStoreIntelligentkitchenItemViewOfHZ itemView = new LiveStoreIntelligentkitchenItemViewOfHZ(context, storeId, list.get(position), new LiveStoreIntelligentkitchenItemViewOfHZ.TreeObserverBackListener() {
                            @Override
                            public void onTreeObserverBack(int height) {

                            }
                        });
                        return itemView;
                    }

                    @Override
                    public void updateUI(Context context, View view, int position, LiveStoreIntelligentkitchenItemViewOfHZ data) {
                    }
                }, liveStoreIntelligentViews)
                .setIndicatorStyle(CustomBanner.IndicatorStyle.ORDINARY)
                .setIndicatorRes(R.drawable.icon_storeinfo_banner_index_check, R.drawable.icon_storeinfo_banner_index)
                .setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER)
                .setIndicatorInterval(20)
                .startTurning(60*60*1000);
    }


    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }



    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_kitchen_more) {
            IntelligenKitchenListActivity.toStartActivity(context, storeId,title);
        }
    }

    @Override
    public void getListSuccess(List<ResIntelligenKitchenDto.ContentBean> data) {
        refrshData(data);
    }

    private int maxHeight = 0;

    private void refrshData(List<ResIntelligenKitchenDto.ContentBean> data) {
        // Example: 12 entries keep the first 10 and show the more controls; 7 entries keep all 7
        // and hide them; null or empty hides this whole view and returns early.
        index = 0;
        if (list.size() > 0) {
            list.clear();
        }

        if (data != null && data.size() > 0) {
            if (data.size() >= maxNum) {
                rlMore.setVisibility(VISIBLE);
                // The boolean argument shows or hides the right image and the grey "更多" text, in
                // step with rlMore.
                lt_title.setRightImg(R.drawable.icon_more, true);
                lt_title.setRightText("更多", Color.parseColor("#FF999999"), true);

            } else {
                rlMore.setVisibility(GONE);
                lt_title.setRightImg(R.drawable.icon_more, false);
                lt_title.setRightText("更多", Color.parseColor("#FF999999"), false);

            }
            list.clear();
            for (int i = 0; i < data.size() && i < maxNum; i++)
                list.add(data.get(i));
        } else {
            setThisVisibility(GONE);
            return;
        }
        setThisVisibility(VISIBLE);
        final List<LiveStoreIntelligentkitchenItemViewOfHZ> liveStoreIntelligentViews = new ArrayList<>();
        mesureIndex = 0;
        maxHeight = 0;
        // Each item view reports its height once measured. When the number of reports equals
        // list.size(), the banner height becomes the tallest report plus 15dp converted to pixels.
        // For reports of 150 and 210 px, the banner gets 210 px plus 15dp.
        for (ResIntelligenKitchenDto.ContentBean liveStoreIntelligentBean : list) {
            LiveStoreIntelligentkitchenItemViewOfHZ liveStoreIntelligentView = new LiveStoreIntelligentkitchenItemViewOfHZ(context, storeId, liveStoreIntelligentBean, new LiveStoreIntelligentkitchenItemViewOfHZ.TreeObserverBackListener() {
                @Override
                public synchronized void onTreeObserverBack(int height) {
                    if (height > maxHeight) {
                        maxHeight = height;
                    }
                    mesureIndex++;
                    if (mesureIndex == list.size()) {
                        ViewGroup.LayoutParams params = rcyKitchen.getLayoutParams();
                        params.height = maxHeight + DensityUtils.dp2px(context, 15);
                        rcyKitchen.setLayoutParams(params);
                    }
                }
            });
            liveStoreIntelligentViews.add(liveStoreIntelligentView);
        }
        setBean(liveStoreIntelligentViews);
    }

    @Override
    public void getListError(String e) {
        // A failed request hides the whole view, title bar included.
        setThisVisibility(GONE);
    }


}
