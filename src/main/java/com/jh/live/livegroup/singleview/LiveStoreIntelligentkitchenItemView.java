/*
 * Builds one card for a kitchen monitoring item from a ContentBean and reports the card's measured
 * height to a listener. The four-argument constructor inflates the layout in initView and then
 * fills it in initData, which reads only the bean and the views found by initView. initData styles
 * the tip and status icons from the bean's online and state codes and shows a nested device list.
 * For items of type "44", it asks the PatrolStoreAddress service for a contact number to decide
 * whether a call button appears, and a click on that button fetches the number again and opens the
 * dialer. A second status icon opens a detail screen for the item's SN.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AddressConfig;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.IntelligenKitchenListActivity;
import com.jh.live.livegroup.adapter.LiveStoreIntelligenKitchenItemAdapter;
import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;
import com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveStoreIntelligentkitchenItemView extends LinearLayout implements View.OnClickListener {
    private TextView tvTitle, tvTime, tvTemp, tvTips,tv_kitchen_status_text;
    private LinearLayout rl_item;
    private RecyclerView item_range;
    private ImageView ivIcon;
    private ImageView tvIndex,give_somebody_a_call;
    private ImageView tv_kitchen_status,tv_kitchen_status2;
    private TextView tv_sum_times;
    private Context context;
    private boolean isLineFeed;
    private String storeId;
    /**
     * Source of every value shown on the card; initData dereferences it throughout, so it must be
     * set before initData runs.
     */
    ResIntelligenKitchenDto.ContentBean contentBean;
    /**
     * Receives the card's measured height once initData finishes; when null, no measuring is done.
     */
    private TreeObserverBackListener backListener;

    /**
     * Stores only the context and store id and inflates nothing, so all view fields stay null on
     * this path.
     */
    public LiveStoreIntelligentkitchenItemView(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * initView must run before initData, because initData writes into the views that initView
     * looks up.
     */
    public LiveStoreIntelligentkitchenItemView(Context context, String storeId, ResIntelligenKitchenDto.ContentBean contentBean, final TreeObserverBackListener backListener) {
        this(context, storeId);
        this.contentBean = contentBean;
        this.backListener = backListener;
        initView();
        initData();
    }

    private void initView() {
        // With attachToRoot true, the returned view is this LinearLayout, and the layout's
        // children are added to it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_kitchen_list_shadow_layout_banner, this, true);
        this.tv_kitchen_status_text = view.findViewById(R.id.tv_kitchen_status_text);
        this.ivIcon = (ImageView) view.findViewById(R.id.iv_kitchen_icon);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_kitchen_title);
        this.tvIndex = (ImageView) view.findViewById(R.id.tv_kitchen_index);
        this.tvTime = (TextView) view.findViewById(R.id.tv_kitchen_time);
        this.tvTemp = (TextView) view.findViewById(R.id.tv_kitchen_temp);
        this.tvTips = (TextView) view.findViewById(R.id.tv_unnormal_tips);
        this.tv_sum_times = (TextView) view.findViewById(R.id.tv_sum_times);
        this.tv_kitchen_status = (ImageView) view.findViewById(R.id.tv_kitchen_status);
        this.tv_kitchen_status2 = (ImageView) view.findViewById(R.id.tv_kitchen_status2);
        this.give_somebody_a_call = (ImageView) view.findViewById(R.id.give_somebody_a_call);
        this.item_range = (RecyclerView) view.findViewById(R.id.item_range);
        this.rl_item = (LinearLayout) view.findViewById(R.id.rl_item);
    }

    private void initData() {
        JHImageLoader.with(this.context).url(this.contentBean.getLegendPic()).into(this.ivIcon);
        // Falls back to getName when the original name is null or empty, since TextUtils.isEmpty
        // treats both as empty.
        this.tvTitle.setText(TextUtils.isEmpty(this.contentBean.getOriginalName()) ? this.contentBean.getName() : this.contentBean.getOriginalName());
        this.tvTime.setText(this.contentBean.getCollectDate());
        // Offline (isOnline 2) wins over an abnormal state (state 2). For example, isOnline 2 with
        // state 2 gets the grey outline style, and isOnline 1 with state 2 gets the red style;
        // only the final branch shows the normal prompt.
        if (this.contentBean.getIsOnline() == 2) {
            this.tvTips.setBackgroundResource(R.drawable.shape_kitchen_index_outline_bg);
            this.tvTips.setTextColor(this.context.getResources().getColor(R.color.color_9AA0B6));
            this.tvTips.setText(this.contentBean.getAbnormalPrompt());
        } else if (this.contentBean.getState() == 2) {
            this.tvTips.setBackgroundResource(R.drawable.shape_kitchen_index_unnormal_bg);
            this.tvTips.setTextColor(this.context.getResources().getColor(R.color.color_FE5454));
            this.tvTips.setText(this.contentBean.getAbnormalPrompt());
        } else {
            this.tvTips.setBackgroundResource(R.drawable.shape_kitchen_index_normal_bg);
            this.tvTips.setTextColor(this.context.getResources().getColor(R.color.color_599199));
            this.tvTips.setText(this.contentBean.getNormalPrompt());
        }
        // When the device is not working, the status text is shown and status2 is placed at the
        // start of it. The cast requires status2's parent to be a RelativeLayout.
        if (!this.contentBean.isWorking()) {
            this.tv_kitchen_status_text.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tv_kitchen_status2.getLayoutParams();
            layoutParams.addRule(RelativeLayout.START_OF,R.id.tv_kitchen_status_text);
            this.tv_kitchen_status2.setLayoutParams(layoutParams);
            this.tv_kitchen_status.setVisibility(View.GONE);
        } else {
            this.tv_kitchen_status_text.setVisibility(View.GONE);
            this.tv_kitchen_status.setVisibility(VISIBLE);
            // Icon choice: isOnline 1 with state 1 gives the normal icon, isOnline 1 with any
            // other state gives the abnormal icon, and any other isOnline gives the offline icon.
            if (this.contentBean.getIsOnline() == 1) {
                if (this.contentBean.getState() == 1) {
                    this.tv_kitchen_status.setImageResource(R.drawable.icon_device_normal);
                } else {
                    this.tv_kitchen_status.setImageResource(R.drawable.icon_device_abnormal);
                }
            } else {
                this.tv_kitchen_status.setImageResource(R.drawable.icon_new_unline);
            }
        }

        // Comparing with the literal first means a null type falls into the else branch. The call
        // button starts hidden and appears only after the lookup returns a non-empty contact
        // number.
        if("44".equals(this.contentBean.getType())){
            this.tv_kitchen_status2.setVisibility(View.VISIBLE);
            give_somebody_a_call.setVisibility(View.GONE);
            String url1 = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
            String url2="watchdog/api/gas/getSnContact?sn="+this.contentBean.getSN();
            String url =  url1 + url2;
            // This runs after initData has already returned, so it only toggles the button; on
            // failure the button stays hidden.
            HttpRequestUtils.getHttpData(url, new ICallBack<GetPhoneResponse>(){
                @Override
                public void success(GetPhoneResponse result) {
                    if(result!=null && result.getData()!=null && !TextUtils.isEmpty(result.getData().getContactNum())){
                        give_somebody_a_call.setVisibility(View.VISIBLE);
                    }else{
                        give_somebody_a_call.setVisibility(View.GONE);
                    }
                }

                @Override
                public void fail(String errCode, boolean isNetError) {

                }
            }, GetPhoneResponse.class);
        }else{
            this.tv_kitchen_status2.setVisibility(View.GONE);
            give_somebody_a_call.setVisibility(View.GONE);
        }

        // Set for every item, but status2 is left visible only on the type "44" path. The activity
        // is resolved by name at runtime, and a ClassNotFoundException is rethrown unchecked.
        this.tv_kitchen_status2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                try {
                    Class<?> aClass = Class.forName("com.jh.amapcomponent.lot.BreastPieceActivity");
                    intent.setClass(LiveStoreIntelligentkitchenItemView.this.context,aClass);
                    intent.putExtra("sn",LiveStoreIntelligentkitchenItemView.this.contentBean.getSN());
                    LiveStoreIntelligentkitchenItemView.this.context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        // The contact is fetched again on each click rather than reused from the visibility
        // lookup. A null result or null data ends the callback quietly, and ACTION_DIAL only opens
        // the dialer with the number, without placing a call.
        give_somebody_a_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String url1 = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
                String url2="watchdog/api/gas/getSnContact?sn="+LiveStoreIntelligentkitchenItemView.this.contentBean.getSN();
                String url = url1 + url2;
                HttpRequestUtils.getHttpData(url, new ICallBack<GetPhoneResponse>(){
                    @Override
                    public void success(GetPhoneResponse result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri uri = Uri.parse("tel:" + result.getData().getContactNum());
                        intent.setData(uri);
                        LiveStoreIntelligentkitchenItemView.this.context.startActivity(intent);
                    }

                    @Override
                    public void fail(String errCode, boolean isNetError) {

                    }
                }, GetPhoneResponse.class);

            }
        });
        // Only calculate type 3 shows the summary line, and an empty or null summary becomes an
        // empty string.
        if (this.contentBean.getCalculateType() == 3) {
            this.tvTemp.setVisibility(View.VISIBLE);
            this.tvTemp.setText(!TextUtils.isEmpty(this.contentBean.getSummaryData()) ? ("" + this.contentBean.getSummaryData()) : "");
        } else {
            this.tvTemp.setVisibility(View.GONE);
        }
        // Visibility depends on the abnormal prompt alone, even for the normal style, whose text
        // is the normal prompt.
        if (this.contentBean == null || TextUtils.isEmpty(this.contentBean.getAbnormalPrompt())) {
            this.tvTips.setVisibility(View.GONE);
        } else {
            this.tvTips.setVisibility(View.VISIBLE);
        }
        this.isLineFeed = this.contentBean.getCalculateType() == 2 || this.contentBean.getCalculateType() == 3;
        List<ResIntelligenKitchenDto.ContentBean.DeviceDataBean> deviceData = this.contentBean.getDeviceData();
        // getDeviceData must not be null. The adapter and layout manager are attached only when
        // the list has entries.
        if (deviceData.size() == 0) {
            this.item_range.setVisibility(View.GONE);
        } else {
            this.item_range.setVisibility(View.VISIBLE);
            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this.context);
            // Turning off nested scrolling keeps this inner list out of nested-scroll dispatch
            // with the scrolling parent.
            this.item_range.setNestedScrollingEnabled(false);
            this.item_range.setLayoutManager(layoutManager);
            this.item_range.setHasFixedSize(true);
            LiveStoreIntelligenKitchenItemAdapter liveStoreIntelligenKitchenItemAdapter = new LiveStoreIntelligenKitchenItemAdapter(this.context, deviceData, true);
            this.item_range.setAdapter(liveStoreIntelligenKitchenItemAdapter);
        }
        // This overrides the visibility set above. Types 2 and 3 always hide the list, and any
        // other type shows it when it has device data.
        if (this.contentBean.getCalculateType() == 2 || this.contentBean.getCalculateType() == 3) {
            this.item_range.setVisibility(View.GONE);
        } else if (deviceData.size() > 0) {
            this.item_range.setVisibility(View.VISIBLE);
        }
        // The sum line is always hidden on this card.
        this.tv_sum_times.setVisibility(View.GONE);
        if (this.backListener != null) {
            // measure(0, 0) passes MeasureSpec 0, which is UNSPECIFIED with size 0, for both axes.
            // The height reported is therefore the content's unconstrained height, taken before
            // any layout pass.
            this.rl_item.measure(0, 0);
            this.backListener.onTreeObserverBack(this.rl_item.getMeasuredHeight());
        }
    }

    @Override
    public void onClick(View v) {
        // Reacts only to a view with id rl_kitchen_more, opening the full kitchen list for this
        // store and item name; other ids are ignored.
        if (v.getId() == R.id.rl_kitchen_more) {
            IntelligenKitchenListActivity.toStartActivity(this.context, this.storeId, this.contentBean.getName());
        }
    }

    /**
     * The int passed is the measured height of rl_item in pixels.
     */
    public interface TreeObserverBackListener {
        void onTreeObserverBack(int i);
    }
}
