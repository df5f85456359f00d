/*
 * Shows a store's kitchen device entries as a paged banner inside a store detail screen. The full
 * constructor inflates the layout and creates the presenter, then asks it for the first page of up
 * to maxNum entries. The presenter answers through getListSuccess or getListError. A successful
 * answer is trimmed into list, wrapped in item views and handed to the banner, whose height is set
 * to the tallest item plus 15dp once every item has reported its height. For four listed app ids
 * the request repeats every ten seconds until onViewDestory removes the pending task.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhjsoncom.config.Constans;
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

public class LiveStoreIntelligentkitchenNewView extends ALiveStoreView implements View.OnClickListener, IntelligenkitchenCallBack {
    private RelativeLayout rlMore;
    private CustomBanner<LiveStoreIntelligentkitchenItemView> rcyKitchen;
    private IntelligenKitchenNewPresenter presenter;
    /**
     * Holds at most maxNum beans from the latest answer. createView reads it by banner position,
     * and the height callbacks compare their report count with its size.
     */
    private ArrayList<ResIntelligenKitchenDto.ContentBean> list = new ArrayList<>();
    /**
     * Page size sent with each request and the cap on shown entries; an answer with at least this
     * many entries also reveals rlMore.
     */
    int maxNum = 10;
    private String storeId;
    /**
     * Number of item views that have reported their height since the last refresh; reset to zero
     * at the start of each refresh.
     */
    int mesureIndex = 0;
    int index = 0;
    private LiveStoreDetailBaseTitle ltKitchenTitle;
    private TextView tvTitle;
    private Context context;
    private String title;
    RelativeLayout rl_container;
    /**
     * The refresh task currently waiting on tvTitle's handler. Each run posts a new task and
     * stores it here, so this field always names the pending task that onViewDestory must remove.
     */
    private Runnable looperRunnable;

    public LiveStoreIntelligentkitchenNewView(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * Calls initView before initData because initView creates the presenter that getHttpData uses;
     * reversing them would leave presenter null. hight and type are inherited fields.
     */
    public LiveStoreIntelligentkitchenNewView(Context context, String storeId, int type, int hight, String inTitle) {
        this(context, storeId);
        this.hight = hight;
        this.type = type;
        this.title = inTitle;
        initView();
        initData();
    }

    private void initData() {
        getHttpData();
    }

    /**
     * Asks for page 1 with maxNum entries. The periodic refresh starts only when the configured
     * app id equals one of four listed values; otherwise the data loads once.
     */
    private void getHttpData() {
        //获取智能设备数据
        presenter.getIntelligentDeviceData(storeId, 1, maxNum);
        //定时刷新
        if ("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId())
                || "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId())
                || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppConfigAppId())
                || "YOUR_APP_ID_4".equals(AppSystem.getInstance().getAppConfigAppId())) {
            startLooper();
        }
    }

    private void startLooper() {
        // Posts through tvTitle so the task runs on the view's UI thread after 10*1000 ms, i.e.
        // ten seconds.
        tvTitle.postDelayed(looperRunnable = new Runnable() {
            @Override
            public void run() {
                // The request is skipped while Constans.dynamicsFragStatus is false, but the task
                // still reschedules itself, so the cycle keeps running until it is removed.
                if (Constans.dynamicsFragStatus) {
                    presenter.getIntelligentDeviceData(storeId, 1, maxNum);
                }
                startLooper();
            }
        },10*1000);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_intelligenkitchen_new, this, true);
        rlMore = (RelativeLayout) findViewById(R.id.rl_kitchen_more);
        rcyKitchen = (CustomBanner<LiveStoreIntelligentkitchenItemView>) findViewById(R.id.rcy_kitchen);
        tvTitle = (TextView) findViewById(R.id.tv_store_kitchen_title);
        ltKitchenTitle = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_kitchen_title);

        rl_container = (RelativeLayout) findViewById(R.id.rl_container);
        rl_container.setVisibility(View.VISIBLE);
        ltKitchenTitle.setVisibility(View.GONE);
        tvTitle.setText(title);
        rlMore.setOnClickListener(this);
        presenter = new IntelligenKitchenNewPresenter(this);
        // Runs once: the listener removes itself on the first layout pass, then fixes the banner's
        // layout height to its measured height. After that, only the refresh callback changes the
        // height.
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
        // Replaces the field's initial list with a new empty one.
        list = new ArrayList<>();
    }

    private void setBean(List<LiveStoreIntelligentkitchenItemView> liveStoreIntelligentViews) {
        // Keeps the page the user was on across refreshes; -1 is treated as no selection and
        // mapped to the first page.
        int currentItem = rcyKitchen.getCurrentItem();
        if (currentItem == -1) {
            currentItem = 0;
        }
        rcyKitchen.setViewPageMarginBottom(10)
                .setPages(new CustomBanner.ViewCreator<LiveStoreIntelligentkitchenItemView>() {
                    @Override
                    public View createView(Context context, int position) {
                        // Builds each page from the bean at the same position in list, with a
                        // height listener that does nothing, so pages made here never change the
                        // banner height.
                        LiveStoreIntelligentkitchenItemView itemView = new LiveStoreIntelligentkitchenItemView(context, storeId, list.get(position), new LiveStoreIntelligentkitchenItemView.TreeObserverBackListener() {
                            @Override
                            public void onTreeObserverBack(int height) {

                            }
                        });
                        return itemView;
                    }

                    @Override
                    public void updateUI(Context context, View view, int position, LiveStoreIntelligentkitchenItemView data) {
                    }
                }, liveStoreIntelligentViews)
                .setIndicatorStyle(CustomBanner.IndicatorStyle.ORDINARY)
                .setIndicatorRes(R.drawable.icon_storeinfo_banner_index_check, R.drawable.icon_storeinfo_banner_index)
                .setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER)
                .setIndicatorInterval(20)
                .startTurning(3600000)
                .setCurrentItem(currentItem);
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
        // Drops the pending ten-second refresh so no more requests are posted after the view is
        // destroyed. The field is null when no looper was started.
        if (looperRunnable != null) {
            tvTitle.removeCallbacks(looperRunnable);
        }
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
        // Example: 12 entries keep the first 10 and show rlMore; 7 entries keep all 7 and hide it;
        // null or empty hides this whole view and skips the banner.
        index = 0;
        if (list.size() > 0) {
            list.clear();
        }

        if (data != null && data.size() > 0) {
            if (data.size() >= maxNum) {
                rlMore.setVisibility(VISIBLE);
            } else {
                rlMore.setVisibility(GONE);
            }
            list.clear();
            for (int i = 0; i < data.size() && i < maxNum; i++)
                list.add(data.get(i));
        } else {
            setThisVisibility(GONE);
            return;
        }
        setThisVisibility(VISIBLE);
        final List<LiveStoreIntelligentkitchenItemView> liveStoreIntelligentViews = new ArrayList<>();
        mesureIndex = 0;
        maxHeight = 0;
        // Each item view reports its height once measured. When the number of reports equals
        // list.size(), the banner height becomes the tallest report plus 15dp in pixels. If three
        // items report 180, 240 and 200 px, the banner gets 240 px plus 15dp.
        for (ResIntelligenKitchenDto.ContentBean liveStoreIntelligentBean : list) {
            LiveStoreIntelligentkitchenItemView liveStoreIntelligentView = new LiveStoreIntelligentkitchenItemView(context, storeId, liveStoreIntelligentBean, new LiveStoreIntelligentkitchenItemView.TreeObserverBackListener() {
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
        // Any failed request hides the whole view, including one from a periodic refresh after
        // data was already shown.
        setThisVisibility(GONE);
    }


}
