/*
 * Builds a fixed-style kitchen monitoring card from a ContentBean and reports its measured height,
 * like LiveStoreIntelligentkitchenItemView but without checking online or state codes. The tip
 * always uses the normal style and prompt, the status icon is always the normal one, and the
 * status text and collection time stay hidden. It makes no network calls and has no call or detail
 * buttons. The four-argument constructor runs initView and then initData, and the device list uses
 * the HZ adapter.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.activitys.IntelligenKitchenListActivity;
import com.jh.live.livegroup.adapter.LiveStoreIntelligenKitchenItemAdapterOfHZ;
import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;
import com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveStoreIntelligentkitchenItemViewOfHZ extends LinearLayout implements View.OnClickListener {
    private TextView tvTitle, tvTime, tvTemp, tvTips,tv_kitchen_status_text;
    private LinearLayout rl_item;
    private RecyclerView item_range;
    private ImageView ivIcon;
    private ImageView tvIndex;
    private ImageView tv_kitchen_status;
    private TextView tv_sum_times;
    private Context context;
    private boolean isLineFeed;
    private String storeId;
    ResIntelligenKitchenDto.ContentBean contentBean;
    private TreeObserverBackListener backListener;

    /**
     * Stores only the context and store id; without the other constructor, no layout is inflated
     * and the view fields stay null.
     */
    public LiveStoreIntelligentkitchenItemViewOfHZ(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * initView must come first, because initData fills the views it looks up.
     */
    public LiveStoreIntelligentkitchenItemViewOfHZ(Context context, String storeId, ResIntelligenKitchenDto.ContentBean contentBean, final TreeObserverBackListener backListener) {
        this(context, storeId);
        this.contentBean = contentBean;
        this.backListener = backListener;
        initView();
        initData();
    }

    private void initView() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_kitchen_list_shadow_layout_banner_of_hz, this, true);
        this.tv_kitchen_status_text = view.findViewById(R.id.tv_kitchen_status_text);
        this.ivIcon = (ImageView) view.findViewById(R.id.iv_kitchen_icon);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_kitchen_title);
        this.tvIndex = (ImageView) view.findViewById(R.id.tv_kitchen_index);
        this.tvTime = (TextView) view.findViewById(R.id.tv_kitchen_time);
        this.tvTemp = (TextView) view.findViewById(R.id.tv_kitchen_temp);
        this.tvTips = (TextView) view.findViewById(R.id.tv_unnormal_tips);
        this.tv_sum_times = (TextView) view.findViewById(R.id.tv_sum_times);
        this.tv_kitchen_status = (ImageView) view.findViewById(R.id.tv_kitchen_status);
        this.item_range = (RecyclerView) view.findViewById(R.id.item_range);
        this.rl_item = (LinearLayout) view.findViewById(R.id.rl_item);
        // Hidden at inflation, so the collect date that initData later writes is never shown.
        this.tvTime.setVisibility(View.GONE);
    }

    private void initData() {
        JHImageLoader.with(this.context).url(this.contentBean.getLegendPic()).into(this.ivIcon);
        this.tvTitle.setText(TextUtils.isEmpty(this.contentBean.getOriginalName()) ? this.contentBean.getName() : this.contentBean.getOriginalName());
        this.tvTime.setText(this.contentBean.getCollectDate());
        // The normal style, color, prompt and icon are applied whatever the bean's online or state
        // values are.
        this.tvTips.setBackgroundResource(R.drawable.shape_kitchen_index_normal_bg);
        this.tvTips.setTextColor(this.context.getResources().getColor(R.color.color_599199));
        this.tvTips.setText(this.contentBean.getNormalPrompt());
        this.tv_kitchen_status.setImageResource(R.drawable.icon_device_normal);
        this.tv_kitchen_status_text.setVisibility(View.GONE);
        // Only calculate type 3 shows the summary line, built by concatenating the summary onto an
        // empty string.
        if (this.contentBean.getCalculateType() == 3) {
            this.tvTemp.setVisibility(View.VISIBLE);
            this.tvTemp.setText("" + this.contentBean.getSummaryData());
        } else {
            this.tvTemp.setVisibility(View.GONE);
        }
        // The tip is shown even when the normal prompt is empty.
        this.tvTips.setVisibility(View.VISIBLE);
        this.isLineFeed = this.contentBean.getCalculateType() == 2 || this.contentBean.getCalculateType() == 3;
        List<ResIntelligenKitchenDto.ContentBean.DeviceDataBean> deviceData = this.contentBean.getDeviceData();
        // getDeviceData must not be null. Unlike the other card, calculate types 2 and 3 do not
        // hide a non-empty list here.
        if (deviceData.size() == 0) {
            this.item_range.setVisibility(View.GONE);
        } else {
            this.item_range.setVisibility(View.VISIBLE);
            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this.context);
            this.item_range.setNestedScrollingEnabled(false);
            this.item_range.setLayoutManager(layoutManager);
            this.item_range.setHasFixedSize(true);
            LiveStoreIntelligenKitchenItemAdapterOfHZ liveStoreIntelligenKitchenItemAdapter = new LiveStoreIntelligenKitchenItemAdapterOfHZ(this.context, deviceData, true);
            this.item_range.setAdapter(liveStoreIntelligenKitchenItemAdapter);
        }
        this.tv_sum_times.setVisibility(View.GONE);
        if (this.backListener != null) {
            // MeasureSpec 0 is UNSPECIFIED for both axes, so the reported height is the content's
            // natural height before layout.
            this.rl_item.measure(0, 0);
            this.backListener.onTreeObserverBack(this.rl_item.getMeasuredHeight());
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks from a view with id rl_kitchen_more open the kitchen list for this store;
        // other ids are ignored.
        if (v.getId() == R.id.rl_kitchen_more) {
            IntelligenKitchenListActivity.toStartActivity(this.context, this.storeId, this.contentBean.getName());
        }
    }

    /**
     * The int passed is rl_item's measured height in pixels.
     */
    public interface TreeObserverBackListener {
        void onTreeObserverBack(int i);
    }
}
