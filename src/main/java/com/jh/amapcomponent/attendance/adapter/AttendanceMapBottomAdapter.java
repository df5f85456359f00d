/*
 * Pages a ViewPager through ClusterItem entries, inflating one bottom card per entry and filling
 * it remotely. instantiateItem inflates the card, binds its views into a ViewHolder and passes
 * both to setViews. setViews posts an attendance request keyed by the entry's user id, the date
 * given to setWorkDate and ids read from shared preferences. A response carrying a sign count
 * fills name, department, counts, address, avatar and status tags and wires the check button. For
 * one configured app id it chains a location-time query and a today-marks query that add mileage
 * and stay time. setPrimaryItem records the front page for getCurViewItem.
 */
package com.jh.amapcomponent.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jh.amapcomponent.attendance.ClusterItem;
import com.jh.amapcomponent.attendance.dto.GetKqRelationReq;
import com.jh.amapcomponent.attendance.dto.GetKqRelationRes;
import com.jh.amapcomponent.attendance.dto.GetOneTodayMarksReq;
import com.jh.amapcomponent.attendance.dto.GetOneTodayMarksRes;
import com.jh.amapcomponent.attendance.dto.PositioningTimeBean;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.application.PublicApplication;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.system.application.AppSystem;
import com.jh.wmenuinterface.interfaces.IShowWorkMenuView;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.MessageFormat;
import java.util.List;

/**
 * des 地图底部试图
 */
public class AttendanceMapBottomAdapter extends PagerAdapter {
    /**
     * Used for inflation, preference reads, image loading, dp conversion and as the context handed
     * to the sign-records screen.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so getCount and instantiateItem read the caller's list
     * directly; changes to it show only after notifyDataSetChanged.
     */
    private List<ClusterItem> mDatas;

    /**
     * Sent as the work date of each later attendance request; null until setWorkDate is called.
     */
    private String mWorkDate;
    /**
     * Last page reported by setPrimaryItem; null until the pager first calls it.
     */
    private View mCurViewItem;

    public AttendanceMapBottomAdapter(Context context, List<ClusterItem> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the adapter can be attached before data arrives.
        return mDatas ==null?0:mDatas.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every instantiated page on
        // notifyDataSetChanged, which re-runs setViews and re-sends the requests for those pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the inflated view itself, which instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the root's XML layout attributes are not applied; the view
        // is attached to the container below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_attendance_map_bottom_item, null);
        // position must be below getCount; there is no bounds check here.
        final ClusterItem storeInfoDto = mDatas.get(position);
        ViewHolder viewHolder = initViewHolder(view);
        // Binding only starts the requests; the card keeps its inflated state and default image
        // until a response arrives.
        setViews(viewHolder, storeInfoDto,position);
        container.addView(view);
        return view;
    }

    /**
     * Every view change happens in callbacks, so a failed request or a response without a sign
     * count leaves the card with its inflated placeholders.
     */
    private void setViews(final ViewHolder viewHolder, final ClusterItem storeDto, int position) {
        // Shown while loading; hidden by the first success callback even when that response
        // carries no usable data.
        viewHolder.img_default.setVisibility(View.VISIBLE);
        GetKqRelationReq req = new GetKqRelationReq();
        req.setBizType("0");
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setPageSize(100);
        req.setLastTimeStamp("");
        req.setSessionId(ContextDTO.getCurrentSessionId());
        // Store org id and store app id are read from shared preferences on each bind, so a change
        // to those keys affects only pages built afterwards.
        req.setStoreOrgId(JHSharedPreferencesUtils.init(mContext).getString("PageOrgId"));
        req.setWorkDate(mWorkDate);
        // Each card queries for its own entry's user id.
        req.setUserId(storeDto.getMUserId());
        req.setStoreAppId(JHSharedPreferencesUtils.init(mContext).getString("PageAppgId"));
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        HttpRequestUtils.postHttpData(req, HttpUrls.GetKqRelationUrl(), new ICallBack<GetKqRelationRes>() {
            @Override
            public void success(GetKqRelationRes getKqRelationRes) {
                viewHolder.img_default.setVisibility(View.GONE);
                // Only a response with a message and a non-empty sign count is shown; otherwise
                // nothing below runs, including the check button listener and the location
                // queries.
                if (getKqRelationRes != null && getKqRelationRes.getMessage() != null && !TextUtils.isEmpty(getKqRelationRes.getMessage().getSignCount())) {
                    GetKqRelationRes.MessageBean bean = getKqRelationRes.getMessage();
                    viewHolder.tv_name.setText(bean.getUserName());
                    viewHolder.tv_dep.setText(bean.getDeptName());
                    viewHolder.tv_foot_count.setText(bean.getAddressCount());
                    viewHolder.tv_card_count.setText(bean.getSignCount());
                    viewHolder.tv_note_count.setText(bean.getJobLogCount());
                    viewHolder.tv_location.setText(bean.getAddress());
                    // Avatar is drawn as a circle; the default head drawable covers both loading
                    // and load failure.
                    JHImageLoader.with(mContext)
                            .url(bean.getHeadPhoto())
                            .placeHolder(R.drawable.attendance_map_head_default)
                            .error(R.drawable.attendance_map_head_default)
                            .asCircle()
                            .into(viewHolder.img_head);
                    // A non-empty kqType list replaces the single status text with one tag per
                    // entry; a null or empty list shows the fixed normal-attendance text instead.
                    if (bean.getKqType() != null && bean.getKqType().size() != 0) {
                        viewHolder.tv_status.setVisibility(View.GONE);
                        viewHolder.ll_sign_status.setVisibility(View.VISIBLE);
                        // Cleared first so a rebound card does not keep tags from an earlier
                        // response.
                        viewHolder.ll_sign_status.removeAllViews();
                        for (String type : bean.getKqType()) {
                            TextView tvs = new TextView(mContext);
                            // Each tag is 22dp high with a 6dp start margin and 6dp side padding,
                            // converted to pixels for the device density by DisplayUtils.dip2px.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(mContext, 22));
                            layoutParams.setMarginStart(DisplayUtils.dip2px(mContext, 6));
                            tvs.setLayoutParams(layoutParams);
                            tvs.setIncludeFontPadding(false);
                            tvs.setBackgroundResource(R.drawable.attendance_map_bottom_unusual_status_bg);
                            tvs.setTextSize(14);
                            tvs.setTextColor(Color.parseColor("#FFFFFF"));
                            tvs.setGravity(Gravity.CENTER);
                            tvs.setPadding(DisplayUtils.dip2px(mContext, 6), 0, DisplayUtils.dip2px(mContext, 6), 0);
                            tvs.setText(type);
                            viewHolder.ll_sign_status.addView(tvs);
                        }
                    } else {
                        viewHolder.tv_status.setVisibility(View.VISIBLE);
                        viewHolder.ll_sign_status.setVisibility(View.GONE);
                        viewHolder.tv_status.setText("考勤正常");
                    }
                    // The listener is set only after a valid response, so before that, or after an
                    // empty response, a tap does nothing.
                    viewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sign-records screen comes from an implementation looked up by
                            // component and interface name; when none is registered the user gets
                            // a short toast instead.
                            IShowWorkMenuView showMapView = (IShowWorkMenuView) ImplerControl.getInstance().getImpl("JH_WorkMenu", "IShowMapSignView", null);
                            if (showMapView != null) {
                                String orgId = AppCommonParamUtils.getOrgId();
                                // Uses the org id current at tap time, not the store org id sent
                                // with the attendance request.
                                showMapView.startSignRecordsActivity(mContext, "0", orgId, storeDto.getMUserId());
                            } else {
                                BaseToastV.getInstance(mContext).showToastShort("不支持此功能");
                            }
                        }
                    });

                    // The location and stay-time requests run only when the configured app id
                    // equals this fixed id; in other apps the card stops at the attendance data.
                    if ("<APP_CONFIG_ID>".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        ArrayMap<String, String> map = new ArrayMap<>();
                        map.put("appId", AppSystem.getInstance().getAppId());
                        map.put("userId", storeDto.getMUserId());
                        // Endpoint is the PatrolStoreAddress entry from AddressConfig plus a fixed
                        // path.
                        String url = AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "watchdog/api/form/getOneLocationTime";
                        NetWorkGetHelper.getInstance().getJsonObject(url, map).enqueue(new GsonResponseHandler<PositioningTimeBean>() {
                            @Override
                            public void onSuccess(int statusCode, PositioningTimeBean s) {
                                // Only a non-empty data list leads on to the relabel and the
                                // today-marks request.
                                if (s.getData() != null && s.getData().size() > 0) {
                                    // Relabelled before the marks request is sent, so the heading
                                    // stays changed even if that request fails.
                                    viewHolder.tv_location_reminder.setText("最近定位位置");
                                    GetOneTodayMarksReq getWorkLogListReq = new GetOneTodayMarksReq();
                                    getWorkLogListReq.setAppId(AppSystem.getInstance().getAppId());
                                    getWorkLogListReq.setUserId(storeDto.getMUserId());
                                    // Store id is read from preferences through the application
                                    // instance rather than mContext.
                                    getWorkLogListReq.setStoreId(JHSharedPreferencesUtils.init(PublicApplication.getInstance()).getString("PageStoreId"));
                                    HttpRequestUtils.postHttpData(getWorkLogListReq, HttpUrls.getOneTodayMarks(), new ICallBack<GetOneTodayMarksRes>() {
                                        @Override
                                        public void success(GetOneTodayMarksRes getWorkLogListRes) {
                                            // The stay-time line becomes visible on any success
                                            // callback, even when the response has no data and the
                                            // text stays unset.
                                            viewHolder.stay_time.setVisibility(View.VISIBLE);
                                            if (getWorkLogListRes != null && getWorkLogListRes.getData() != null) {
                                                // The nearest address replaces the address from the
                                                // attendance response only when it is non-empty.
                                                if (!TextUtils.isEmpty(getWorkLogListRes.getData().getNearestAddress())) {
                                                    viewHolder.tv_location.setText(getWorkLogListRes.getData().getNearestAddress());
                                                }
                                                // Hour "0" drops the hour part: km "3.2", hour "0",
                                                // min "15" yields the mileage plus 15 minutes, while
                                                // hour "1" yields the mileage plus 1 hour and 15
                                                // minutes.
                                                if ("0".equals(getWorkLogListRes.getData().getHour())) {
                                                    viewHolder.stay_time.setText(MessageFormat.format("里程约{0},停留{1}分钟", getWorkLogListRes.getData().getKm(), getWorkLogListRes.getData().getMin()));
                                                } else {
                                                    viewHolder.stay_time.setText(MessageFormat.format("里程约{0},停留{1}小时{2}分钟", getWorkLogListRes.getData().getKm(), getWorkLogListRes.getData().getHour(), getWorkLogListRes.getData().getMin()));
                                                }
                                            }
                                        }

                                        @Override
                                        public void fail(String msg, boolean isNetworkError) {

                                        }
                                    }, GetOneTodayMarksRes.class);

                                }

                            }

                            @Override
                            public void onFailure(int statusCode, String message) {

                            }
                        });
                    }

                }
            }

            // On failure the card keeps the default image and its inflated placeholders.
            @Override
            public void fail(String msg, boolean isNetworkError) {

            }
        }, GetKqRelationRes.class);

    }

    /**
     * The pager reports the page now in front; since keys are the page views, the object casts
     * back to View.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object != null) {
            mCurViewItem = (View) object;
        }
    }

    /**
     * Returns the front page's view, or null before the pager first calls setPrimaryItem.
     */
    public View getCurViewItem() {
        return mCurViewItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem, using the view that serves as the page key.
        container.removeView((View) object);
    }

    /**
     * One card's views, looked up once in initViewHolder; each instantiated page gets its own
     * holder, which that page's callbacks capture.
     */
    public class ViewHolder {
        private ImageView img_head;
        private TextView tv_name;
        private TextView tv_dep;
        private TextView tv_status;
        private TextView tv_foot_count;
        private TextView tv_card_count;
        private TextView tv_note_count;
        private TextView stay_time;
        private TextView tv_location;
        private TextView tv_location_reminder;
        private TextView tv_check;
        private LinearLayout ll_sign_status;
        private ImageView img_default;
    }

    /**
     * Finds each child by id in the inflated card; the name view uses the tv_name_1 id.
     */
    private ViewHolder initViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.img_head = view.findViewById(R.id.img_head);
        viewHolder.tv_name = view.findViewById(R.id.tv_name_1);
        viewHolder.tv_dep = view.findViewById(R.id.tv_dep);
        viewHolder.tv_status = view.findViewById(R.id.tv_status);
        viewHolder.tv_foot_count = view.findViewById(R.id.tv_foot_count);
        viewHolder.tv_card_count = view.findViewById(R.id.tv_card_count);
        viewHolder.tv_note_count = view.findViewById(R.id.tv_note_count);
        viewHolder.stay_time = view.findViewById(R.id.stay_time);
        viewHolder.tv_location_reminder = view.findViewById(R.id.tv_location_reminder);
        viewHolder.tv_location = view.findViewById(R.id.tv_location);
        viewHolder.tv_check = view.findViewById(R.id.tv_check);
        viewHolder.ll_sign_status = view.findViewById(R.id.ll_sign_status);
        viewHolder.img_default = view.findViewById(R.id.img_default);
        return viewHolder;
    }

    /**
     * Affects only pages built after the call; existing pages keep the date they already sent
     * until a notifyDataSetChanged rebuilds them.
     */
    public void setWorkDate(String workDate) {
        this.mWorkDate = workDate;
    }
}
