/*
 * Shows a scrollable list of related distribution units for one store, fetched from the server
 * once the view is built. The full constructor inflates the layout, sets up the title, the list
 * and its adapter, and then sends the request. The view and its nested adapter share one list
 * object: a successful response refills that list in place and refreshes the adapter. A failed
 * request hides the whole view, while an empty result shows a no-data placeholder. Tapping a row
 * that carries a store id opens that store's detail screen.
 */
package com.jh.live.livegroup.singleview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreDistrModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.GetStoreDistrListReq;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：集配区域
 */
public class LiveStoreJiPeiAreaView extends ALiveStoreView {

    /**
     * Kept so that initView can inflate the layout and initData can build the layout manager and
     * adapter.
     */
    private Context context;
    private LinearLayout ll_nodata;
    private TextView text_title;
    private LiveStoreDetailBaseTitle lt_title;
    public String title;
    public String storeid;
    private LiveStoreJiPeiListAdapter userGroupListAdapter;
    //集配区域列表
    private RecyclerView lsd_violation_recyclerview;
    /**
     * The same list instance is handed to the adapter, so setData must clear and refill it rather
     * than assign a new list, or the adapter would keep showing stale rows.
     */
    private List<LiveStoreDistrModel.StoreDistrDetail> storeDistrDetails = new ArrayList<>();
    private int state;
    private double lat ;
    private double lng ;
    private CommonHttpTask task;
    private String titleIcon;
    private String titleBg;

    public LiveStoreJiPeiAreaView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Order matters: this(context) stores the context, the fields are set before initView inflates
     * the layout, and initData needs the views that initView looks up. The model must be non-null
     * because its store id is read at once.
     */
    public LiveStoreJiPeiAreaView(Context context, int hight, int type, LiveStoreDetailModel liveStoreDetailModel,
                                  String title, String titleBg, String titleIcon) {
        this(context);
        this.storeid = liveStoreDetailModel.getStoreId();
        this.title = title;
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initData();
    }

    private void initData() {
        //设置标题
        lt_title.setTitleText(!TextUtils.isEmpty(title) ? title : "相关集配单位");
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        // The text_title view is only overwritten when a title is given; otherwise it keeps the
        // text from the layout.
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }
        //集配区域
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        lsd_violation_recyclerview.setLayoutManager(manager2);
        userGroupListAdapter = new LiveStoreJiPeiListAdapter(context, storeDistrDetails,
                new LiveStoreJiPeiListAdapter.OnJumpClickListener() {
                    @Override
                    public void onJump(int position) {
                        // The position is the index captured when the row was bound, and it
                        // indexes the same list the adapter reads.
                        LiveStoreDistrModel.StoreDistrDetail storeDistrDetail = storeDistrDetails.get(position);
                        // Rows without a store id, such as the single company-name row built in
                        // setData, do nothing when tapped.
                        if (!TextUtils.isEmpty(storeDistrDetail.getStoreId())) {
                            LiveStoreDetailNewActivity.startActivity(storeDistrDetail.getStoreAppId(),storeDistrDetail.getStoreId(),storeDistrDetail.getShopAppId(),
                                    storeDistrDetail.getLatitude(),storeDistrDetail.getLongitude(),storeDistrDetail.getStoreImg(),
                                    storeDistrDetail.getEquipmentState(),storeDistrDetail.getStoreName());
                        }
                    }
                });
        lsd_violation_recyclerview.setAdapter(userGroupListAdapter);
        // The request is sent last so the adapter already exists when the success callback reaches
        // setData.
        getData(storeid);
    }

    private void initView() {
        // Passing this as the root with attach true adds the inflated layout as this view's
        // children, so the findViewById calls below can find its views.
        LayoutInflater.from(context).inflate(R.layout.livestore_jipei, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_jipei_title);
        //集配区域标题
        text_title = (TextView) findViewById(R.id.text_title);
        //集配区域为空
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
        //集配区域
        lsd_violation_recyclerview = (RecyclerView) findViewById(R.id.lsd_violation_recyclerview);
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {
        // Cancels only the request saved by the most recent getData; an earlier one replaced by
        // refrushData is no longer referenced.
        if (task != null) {
            task.cancleTask();
        }
    }

    //获取集配单位列表数据
    public void getData(String storeId){
        GetStoreDistrListReq getStoreDistrListReq = new GetStoreDistrListReq();
        getStoreDistrListReq.setStoreId(storeId);
        getStoreDistrListReq.setAppId(AppSystem.getInstance().getAppId());

        // The returned task is kept so onViewDestory can cancel it.
        task = HttpUtil.getHttpDatas(getStoreDistrListReq, HttpUtils.getStoreDistrList(), new ICallBack<LiveStoreDistrModel>() {
            @Override
            public void success(LiveStoreDistrModel liveStoreDistrModel) {

                // The response's list and its code string go to setData, which shows the list, or
                // a single row named by that string when the list is empty.
                setData(liveStoreDistrModel.getData(), liveStoreDistrModel.getCode());

            }

            @Override
            public void fail(String msg, boolean special) {
                // A failure hides the entire view, which differs from an empty result, where
                // setData shows the no-data placeholder instead.
                setNoData();
            }
        }, LiveStoreDistrModel.class);
    }

    //相关集配单位列表
    public void setData(List<LiveStoreDistrModel.StoreDistrDetail> list, String companyName) {
        // Three outcomes: a non-empty list replaces the rows; an empty list with a non-empty
        // companyName shows one row holding only that name; otherwise the list is hidden and the
        // placeholder shown. For example, an empty list with "A" gives one row "A" with no arrow.
        if ((list.size() > 0)) {
            storeDistrDetails.clear();
            storeDistrDetails.addAll(list);
            userGroupListAdapter.notifyDataSetChanged();
            ll_nodata.setVisibility(GONE);
            lsd_violation_recyclerview.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(companyName)) {
            // This row sets only the company name, so the adapter hides its arrow and a tap does
            // not navigate.
            LiveStoreDistrModel.StoreDistrDetail  data = new  LiveStoreDistrModel.StoreDistrDetail();
            data.setCompanyName(companyName);
            storeDistrDetails.clear();
            storeDistrDetails.add(data);
            userGroupListAdapter.notifyDataSetChanged();
            ll_nodata.setVisibility(GONE);
            lsd_violation_recyclerview.setVisibility(VISIBLE);
        } else {
            ll_nodata.setVisibility(VISIBLE);
            lsd_violation_recyclerview.setVisibility(GONE);
        }
    }

    public void setNoData() {
        // Goes through the base class helper, so the whole section is removed rather than just the
        // list.
        setThisVisibility(View.GONE);
    }

    @Override
    public void refrushData() {
        super.refrushData();
        // Sends a new request after the base refresh; its result replaces the rows through
        // setData.
        getData(storeid);

    }

    public static class LiveStoreJiPeiListAdapter extends RecyclerView.Adapter<LiveStoreJiPeiListAdapter.ViewHolder> {
        private Context context = null;
        private List<LiveStoreDistrModel.StoreDistrDetail> otherList = new ArrayList<>();
        private OnJumpClickListener onJumpClickListener;

        public LiveStoreJiPeiListAdapter(Context context) {
            this.context = context;

        }

        public LiveStoreJiPeiListAdapter(Context context, List<LiveStoreDistrModel.StoreDistrDetail> otherList, OnJumpClickListener onJumpClickListener) {
            this.context = context;
            this.onJumpClickListener = onJumpClickListener;
            // Stores the caller's list by reference, not a copy, which is what lets
            // notifyDataSetChanged pick up changes made by setData.
            this.otherList = otherList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.live_store_jipei_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            return holder;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final LiveStoreDistrModel.StoreDistrDetail storeDistrDetail = otherList.get(position);
            // The arrow shows only for rows that have a store id, the same rows the jump callback
            // acts on.
            if(!TextUtils.isEmpty(storeDistrDetail.getStoreId())){
                holder.more_view.setVisibility(View.VISIBLE);
            }else {
                holder.more_view.setVisibility(View.GONE);
            }
            holder.tv_name.setText(storeDistrDetail.getCompanyName());
            // The click reports the position captured at bind time; if the listener is null, taps
            // are ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onJumpClickListener != null) {
                        onJumpClickListener.onJump(position);
                    }
                }
            });
        }

        public interface OnJumpClickListener {
            void onJump(int position);
        }

        @Override
        public int getItemCount() {
            // Reads the shared list directly, so the count follows whatever setData last put into
            // it.
            return otherList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            private ImageView more_view;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                more_view = (ImageView) itemView.findViewById(R.id.more_view);
            }
        }
    }
}
