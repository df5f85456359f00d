/*
 * Shows a titled list of entrusted units for one store, fetched from the entrust-list endpoint
 * with the store id and the app id. The constructor inflates the layout, binds the title bar and
 * the RecyclerView, and creates the adapter over the shared storeDistrDetails list before it
 * starts the request. The response then either refills that list, builds a single row from the
 * returned code string, or shows the in-view no-data block; a failed request hides the whole
 * section instead. Tapping a row that carries a store id opens that store's detail screen, and
 * onViewDestory cancels the pending request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreDistrModel;
import com.jh.live.livegroup.model.LiveStoreDistrModel.StoreDistrDetail;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.GetStoreDistrListReq;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 计配区域
 */
public class LiveStoreEntrustAreaView extends ALiveStoreView {

    private LiveStoreDetailBaseTitle lt_title;

    public String title;
    private LinearLayout ll_nodata;
    private Context context;
    public String storeid;
    /**
     * Holds the request started by the latest getData call; each call overwrites it, so
     * onViewDestory cancels only the most recent request.
     */
    private CommonHttpTask task;

    private TextView text_title;

    private RecyclerView lsd_violation_recyclerview;
    private LiveStoreJiPeiListAdapter userGroupListAdapter;
    /**
     * This list is handed by reference to the adapter, so setData changes it in place and then
     * only needs notifyDataSetChanged; assigning a new list object here would leave the adapter
     * showing the old one.
     */
    private List<StoreDistrDetail> storeDistrDetails = new ArrayList<>();

    private int state;
    private String titleBg;
    private String titleIcon;


    public LiveStoreEntrustAreaView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * appid must be non-null because its store id is read at once; height and type go into fields
     * inherited from ALiveStoreView. initView has to run before initData, because initData uses
     * the views that initView looks up.
     */
    public LiveStoreEntrustAreaView(Context context, int height , int type, LiveStoreDetailModel appid, String title, String titleBg, String titleIcon) {
        this(context);
        // 店铺Id
        this.storeid = appid.getStoreId();
        this.title = title;
        this.hight = height;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initData();
    }

    private void initData(){
        // An empty or null title falls back to the fixed heading, while text_title is only
        // overwritten when a title is given, so otherwise it keeps the layout's own text.
        lt_title.setTitleText(TextUtils.isEmpty(title) ? "相关委托单位" : title);
        lt_title.setTitleBackground(this.titleBg);
        lt_title.setLeftImg(titleIcon);
        if (!TextUtils.isEmpty(title)){
            text_title.setText(title);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lsd_violation_recyclerview.setLayoutManager(layoutManager);
        // The adapter is created before getData runs, so setData always has an adapter to notify
        // when the response arrives.
        userGroupListAdapter = new LiveStoreJiPeiListAdapter(context, storeDistrDetails, new LiveStoreJiPeiListAdapter.OnJumpClickListener() {
            @Override
            public void onJump(int position) {
                StoreDistrDetail storeDistrDetail = storeDistrDetails.get(position);
                // Rows without a store id, such as the single row setData builds from a bare name,
                // do not navigate; the adapter hides their arrow by the same test.
                if (!TextUtils.isEmpty(storeDistrDetail.getStoreId())) {
                    LiveStoreDetailNewActivity.startActivity(storeDistrDetail.getStoreAppId(), storeDistrDetail.getStoreId(), storeDistrDetail.getShopAppId(),
                            storeDistrDetail.getLatitude(), storeDistrDetail.getLongitude(), storeDistrDetail.getStoreImg(),storeDistrDetail.getEquipmentState(),storeDistrDetail.getStoreName());
                }
            }
        });
        lsd_violation_recyclerview.setAdapter(userGroupListAdapter);
        getData(storeid);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_entrust, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_entrust_title);
        text_title = (TextView) findViewById(R.id.text_title);
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);

        lsd_violation_recyclerview = (RecyclerView) findViewById(R.id.lsd_violation_recyclerview);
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
        if (task != null) {
            task.cancleTask();
        }
    }

    public void getData(final String storeId) {
        GetStoreDistrListReq req = new GetStoreDistrListReq();
        req.setStoreId(storeId);
        req.setAppId(AppSystem.getInstance().getAppId());
        task = HttpRequestUtils.postHttpData(req, HttpUtils.getEntrustList(), new ICallBack<LiveStoreDistrModel>() {
            @Override
            public void success(LiveStoreDistrModel result) {
                // The response code string is passed as setData's companyName argument, and it is
                // used only when the returned list is empty.
                setData(result.getData(), result.getCode());
            }

            @Override
            public void fail(String errorMsg, boolean isNetConnected) {
                setNoData();
            }
        }, LiveStoreDistrModel.class);

    }

    /**
     * There are three outcomes. A non-empty list replaces the rows, so 3 entries give 3 rows. An
     * empty list with a non-empty companyName gives one row that holds just that name and no store
     * id. Otherwise the no-data block shows and the RecyclerView is hidden, and any earlier rows
     * stay in the list but are not seen.
     */
    public void setData(List<StoreDistrDetail> storeDistrDetails1, String companyName) {
        if (storeDistrDetails1.size() > 0) {
            storeDistrDetails.clear();
            storeDistrDetails.addAll(storeDistrDetails1);
            userGroupListAdapter.notifyDataSetChanged();
            ll_nodata.setVisibility(View.GONE);
            lsd_violation_recyclerview.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(companyName)) {
            StoreDistrDetail storeDistrDetail = new StoreDistrDetail();
            storeDistrDetail.setCompanyName(companyName);
            storeDistrDetails.clear();
            storeDistrDetails.add(storeDistrDetail);
            userGroupListAdapter.notifyDataSetChanged();
            ll_nodata.setVisibility(View.GONE);
            lsd_violation_recyclerview.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.VISIBLE);
            lsd_violation_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the request fails; unlike the empty branch of setData, it passes GONE to the
     * inherited setThisVisibility instead of showing ll_nodata.
     */
    public void setNoData(){
        setThisVisibility(GONE);
    }

    @Override
    public void refrushData() {
        // Requests again with the store id captured at construction; the rows are only replaced
        // when the new response has data.
        super.refrushData();
        getData(storeid);
    }

    public static class LiveStoreJiPeiListAdapter extends RecyclerView.Adapter<LiveStoreJiPeiListAdapter.ViewHolder> {
        private Context context = null;

        private List<StoreDistrDetail> otherList = new ArrayList<>();

        private OnJumpClickListener onJumpClickListener;

        public LiveStoreJiPeiListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list reference, not a copy, so the owning view's changes to that list
         * are what this adapter shows.
         */
        public LiveStoreJiPeiListAdapter(Context context, List<StoreDistrDetail> otherList, OnJumpClickListener onJumpClickListener) {
            this.context = context;
            this.onJumpClickListener = onJumpClickListener;
            this.otherList = otherList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.live_store_jipei_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            StoreDistrDetail storeDistrDetail = otherList.get(position);
            // The arrow is shown exactly for rows with a non-empty store id, which is the same
            // condition under which onJump opens a store.
            if (!TextUtils.isEmpty(storeDistrDetail.getStoreId())) {
                holder.more_view.setVisibility(View.VISIBLE);
            } else {
                holder.more_view.setVisibility(View.GONE);
            }
            holder.tv_name.setText(storeDistrDetail.getCompanyName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onJumpClickListener != null) {
                        // Reports the bound position; the owner looks the row up again in its own
                        // list, which is the same object as otherList.
                        onJumpClickListener.onJump(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return otherList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            private ImageView more_view;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                more_view = (ImageView) itemView.findViewById(R.id.more_view);
            }
        }

        public interface OnJumpClickListener {
            void onJump(int position);
        }

    }
}
