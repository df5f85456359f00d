/*
 * Shows a store's health-certificate images as a horizontal row of at most five thumbnails;
 * tapping one opens a viewer with the front and back images. The full constructor takes the store
 * id from the detail model, builds the title and views, then attaches the adapter and requests the
 * certificates. A response with content refills the list shared with the adapter, while a failed
 * request hides the whole section. `refrushData` repeats the request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.GetStoreHealthImgReq;
import com.jh.live.tasks.dtos.results.GetStoreHealthDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Section view whose views and request are set up by the seven-argument constructor; it also
 * defines the row's spacing decoration and image adapter as inner classes.
 */
public class LiveStoreHealthOnlineAreaView extends ALiveStoreView {

    private RecyclerView lsd_violation_recyclerview;
    private LiveStoreBrandPubListAdapter liveStoreBrandPubListAdapter;
    /**
     * Passed to the adapter by reference, so `setData` refills it in place for the adapter to see.
     */
    private List<GetStoreHealthDto.StoreHealthDetail> storeDistrDetails = new ArrayList<>();
    private LinearLayout ll_nodata;
    public String storeid;
    private Context context;
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg;
    private String titleIcon;
    private int state;
    public String title;
    private TextView text_title, text_more;
    private double lat;
    private double lng;
    private CommonHttpTask task;


    public LiveStoreHealthOnlineAreaView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * `name` is stored as `title` before `initView`, which needs it for the title bar text.
     */
    public LiveStoreHealthOnlineAreaView(Context context, int hight,
                                         int type, LiveStoreDetailModel detail, String name, String titleBg, String titleIcon) {
        this(context);
        this.storeid = detail.getStoreId();
        this.title = name;
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        // `initView` must come first, because `initData` uses `text_title` and the RecyclerView it
        // finds.
        initView();
        initData();
    }


    /**
     * Sets the optional title text, attaches a horizontal layout with 10dp gaps and the adapter,
     * then requests the certificates.
     */
    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lsd_violation_recyclerview.setLayoutManager(layoutManager);
        lsd_violation_recyclerview.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dip2px(context, 10)));
        liveStoreBrandPubListAdapter = new LiveStoreBrandPubListAdapter(context, storeDistrDetails);
        lsd_violation_recyclerview.setAdapter(liveStoreBrandPubListAdapter);
        getData(storeid);
    }

    /**
     * 设置item之间间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels placed to the left of each item.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item except the one at position 0 gets the left gap; with three items the
            // offsets are 0, space, space, so the row has no leading gap.
            if (parent.getChildPosition(view) != 0) {
                outRect.left = space;
            }
        }
    }

    /**
     * Inflates into this view; the title bar shows `title`, or "健康证" when it is empty.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(
                R.layout.livestore_health_pic, this, true);
        lt_title = findViewById(R.id.lt_health_title);
        lt_title.setTitleText(!TextUtils.isEmpty(title) ? title : "健康证");
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        text_title = findViewById(R.id.text_title);
        text_more = findViewById(R.id.text_more);
        ll_nodata = findViewById(R.id.ll_nodata);
        lsd_violation_recyclerview = findViewById(R.id.lsd_violation_recyclerview);
    }

    public void getData(String storeid) {
        GetStoreHealthImgReq request = new GetStoreHealthImgReq();
        request.setStoreId(storeid);
        HttpRequestUtils.postHttpData(request, HttpUtils.getStoreInfoHealthCertificate(), new ICallBack<GetStoreHealthDto>() {
            @Override
            public void success(GetStoreHealthDto getStoreHealthDto) {
                // Only a successful response with a non-empty content list reaches `setData`; any
                // other response leaves the current list and visibility unchanged.
                if (null != getStoreHealthDto && getStoreHealthDto.isSuccess() && null != getStoreHealthDto.getContent() && getStoreHealthDto.getContent().size() > 0) {
                    setData(getStoreHealthDto.getContent());
                }
                // The more link is hidden after every successful callback, whatever the content.
                text_more.setVisibility(GONE);
            }

            @Override
            public void fail(String errorModel, boolean netError) {
                // Only a request failure hides the section from here.
                setNoData();
            }
        }, GetStoreHealthDto.class);
    }

    /**
     * A non-empty list replaces the shared data, hides the no-data panel and shows the row; an
     * empty list hides the whole section.
     */
    public void setData(List<GetStoreHealthDto.StoreHealthDetail> storeHealthDetailList) {
        if (storeHealthDetailList.size() > 0) {
            storeDistrDetails.clear();
            storeDistrDetails.addAll(storeHealthDetailList);
            liveStoreBrandPubListAdapter.notifyDataSetChanged();
            ll_nodata.setVisibility(GONE);
            lsd_violation_recyclerview.setVisibility(VISIBLE);
        } else {
            setNoData();
        }
    }

    public void setNoData() {
        // Hides this entire section, not just the `ll_nodata` panel.
        setThisVisibility(GONE);
    }

    /**
     * Sends the request again with the stored store id after the base refresh.
     */
    @Override
    public void refrushData() {
        super.refrushData();
        getData(storeid);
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

    /**
     * 健康证图片适配器
     */
    public class LiveStoreBrandPubListAdapter extends RecyclerView.Adapter<LiveStoreBrandPubListAdapter.ViewHolder> {

        /**
         * Starts as its own empty list, which the two-argument constructor replaces with the
         * caller's list.
         */
        private List<GetStoreHealthDto.StoreHealthDetail> otherList = new ArrayList<>();
        private Context context = null;

        /**
         * With this constructor the adapter keeps its own empty list and shows nothing.
         */
        public LiveStoreBrandPubListAdapter(Context context) {
            this.context = context;
        }

        public LiveStoreBrandPubListAdapter(Context context, List<GetStoreHealthDto.StoreHealthDetail> otherList) {
            this.context = context;
            this.otherList = otherList;
        }

        @Override
        public LiveStoreBrandPubListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.live_store_health_pic_item, parent, false);
            return new LiveStoreBrandPubListAdapter.ViewHolder(view);
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating; 130dp at density 2.75 gives
         * 357.5 + 0.5 = 358. Density comes from the enclosing view's `getContext()`.
         */
        public int dpToPx(float value) {
            return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
        }

        @Override
        public void onBindViewHolder(LiveStoreBrandPubListAdapter.ViewHolder holder, int position) {
            final GetStoreHealthDto.StoreHealthDetail storeBrandPubDetail = otherList.get(position);
            // Target width for the loaded image, 130dp converted to pixels.
            int width = dpToPx(130);
            // When there is no front image, no load is started for this position and the default
            // picture is shown instead.
            if (!TextUtils.isEmpty(storeBrandPubDetail.getFrontImg()))
                JHImageLoader.with(context)
                        .toAdaptWidth(width)
                        .url(storeBrandPubDetail.getFrontImg())
                        .placeHolder(R.drawable.icon_live_store_pic_default)
                        .error(R.drawable.icon_live_store_pic_default)
                        .rectRoundCorner(4)
                        .into(holder.iv_logo);
            else
                holder.iv_logo.setImageResource(R.drawable.icon_live_store_pic_default);
            // The tap passes both front and back image URLs, even when the front one is empty.
            holder.iv_logo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveStoreHealthOnlineActivity.startActivity(context, storeBrandPubDetail.getFrontImg(), storeBrandPubDetail.getBackImg());

                }
            });

        }

        @Override
        public int getItemCount() {
            // Caps the row at five items: eight certificates show 5, while three show 3.
            return otherList.size() > 5 ? 5 : otherList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Cached by the holder so binding does not repeat the lookup.
             */
            private ImageView iv_logo;

            public ViewHolder(View view) {
                super(view);
                iv_logo = view.findViewById(R.id.iv_logo);
            }
        }
    }
}
