/*
 * Shows up to 20 complained pictures for one store in a RecyclerView with an empty hint, filtered
 * by the status type given to getInstance. The store id and area are set from outside. onRefresh
 * posts StoreId, Status, OrgId, AppId and the first page to the image push endpoint. On success or
 * failure it replaces the list, redraws, toggles the empty hint and tells the RefreshInterface
 * listener to finish. Loading needs both a non-empty store id and a created adapter: setStoreId
 * reloads only when the id changes after the view exists, and onCreateView loads if the id was set
 * earlier.
 */
package com.jh.live.governance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.interfaces.RefreshInterface;
import com.jh.live.governance.net.FindFaultProblemPublicityEntity;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One status tab of the complaint list (0 pending, 1 in progress, 2 done): the store's complained
 * pictures of that status in the current area.
 */
public class FindFaultComplainListFragment extends Fragment {
    /**
     * Set only through getInstance and not stored in the arguments, so a fragment the system
     * re-creates starts with 0.
     */
    private int type;
    private String storeId = "";
    private String currArea = "";
    private RefreshInterface mRefreshListener;
    /**
     * The adapter reads this same final list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<FindFaultProblemPublicityEntity.ContentBean> list = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView tvEmpty;

    public static FindFaultComplainListFragment getInstance(int type) {
        FindFaultComplainListFragment fragment = new FindFaultComplainListFragment();
        fragment.type = type;
        return fragment;
    }

    public void setRefreshListener(RefreshInterface refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Changing the area does not reload; the new value is sent with the next onRefresh.
     */
    public void setCurrArea(String currArea) {
        this.currArea = currArea;
    }

    /**
     * A new store reloads the list once the page stands.
     */
    public void setStoreId(String storeId) {
        // TextUtils.equals handles null. Setting the same id again, for example "A" then "A",
        // sends no request.
        boolean changed = !TextUtils.equals(this.storeId, storeId);
        this.storeId = storeId;
        if (changed && adapter != null) {
            onRefresh();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_fault_complain_list, container, false);
        tvEmpty = view.findViewById(R.id.tv_complain_empty);
        RecyclerView rv = view.findViewById(R.id.rv_complain);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_find_fault_complain, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FindFaultProblemPublicityEntity.ContentBean item = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_complain_title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_complain_time)).setText(item.getCreateTime());
                JHImageLoader.with(getContext()).url(item.getPicture()).placeHolder(R.drawable.icon_live_load_default)
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_complain_picture));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        rv.setAdapter(adapter);
        // Covers a store id set before the view existed, when setStoreId could not load because
        // the adapter was still null.
        if (!TextUtils.isEmpty(storeId)) {
            onRefresh();
        }
        return view;
    }

    public void onRefresh() {
        // Without a store id, or before the view is created, nothing is requested and the refresh
        // listener is not notified.
        if (adapter == null || TextUtils.isEmpty(storeId)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("StoreId", storeId);
        param.put("Status", type);
        param.put("OrgId", currArea);
        param.put("AppId", ParamUtils.getAppId());
        // Always the first page of 20, so items past the twentieth are never fetched.
        param.put("PageNo", 1);
        param.put("PageSize", 20);
        HttpRequestUtils.postHttpData(param, HttpUtils.GetImagePushStoreData(), new ICallBack<FindFaultProblemPublicityEntity>() {
            @Override
            public void success(FindFaultProblemPublicityEntity entity) {
                list.clear();
                if (entity != null && entity.getContent() != null) {
                    list.addAll(entity.getContent());
                }
                show();
            }

            @Override
            public void fail(String error, boolean netConnect) {
                // A failure empties the list, so rows from an earlier store do not linger and the
                // empty hint shows.
                list.clear();
                show();
            }
        }, FindFaultProblemPublicityEntity.class);
    }

    private void show() {
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (mRefreshListener != null) {
            // Called on both success and failure, so a pull-to-refresh indicator stops either way.
            mRefreshListener.finishRefresh();
        }
    }
}
