/*
 * Shows the patrol store list of one query type. onCreateView builds the views and a store
 * adapter, then starts four presenter requests: enterprise modules, total store count, per-label
 * counts and the store list. Their answers come back through the callback methods. Each store row
 * shows its name, its address and a horizontal row of tabs built from the shared modules list, so
 * the rows are rebound when modules arrive. The loading dialog opened before the requests closes
 * only on the store list's answer or error.
 */
package com.jh.precisecontrolcom.patrol.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.patrol.adapter.TargetTabAdapter;
import com.jh.precisecontrolcom.patrol.interfaces.IPatrolStoreListCallBack;
import com.jh.precisecontrolcom.patrol.model.res.ResLiveStoreNewDetailDto;
import com.jh.precisecontrolcom.patrol.net.params.PatrolFilterStoreParam;
import com.jh.precisecontrolcom.patrol.net.returnDto.PatrolStoreListReturnDto;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetEnterpriseModule;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTagStoreNum;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTotalTagStoreNum;
import com.jh.precisecontrolcom.patrol.presenter.PatrolStoreListPresenter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The patrol (target) store list: the stores of the query type "where", each with the enterprise's
 * modules as its action tabs, and the store and label counts above.
 */
public class PatrolCompanyListFragment extends Fragment implements IPatrolStoreListCallBack {
    /**
     * Query type, passed to the presenter and also used as the last filter field of every request.
     */
    private final String where;
    /**
     * True when hosted inside another screen. It hides this fragment's own title bar and back
     * button.
     */
    private final boolean isChild;
    /**
     * -1 asks for the store list without a business type; any other value is passed on to the
     * presenter.
     */
    private final int businessType;
    private PatrolStoreListPresenter presenter;
    private PatrolFilterStoreParam param;
    private ProgressDialog progressDialog;
    private TextView tvTotal;
    private TextView tvTags;
    private TextView tvEmpty;
    private BaseRecycleAdapter<PatrolStoreListReturnDto.RestStoreList> storeAdapter;
    /**
     * Handed to every row's tab adapter and refilled in place rather than replaced. The store list
     * is then notified so the rows rebind.
     */
    private List<ResLiveStoreNewDetailDto.Sections> modules = new ArrayList<>();

    public PatrolCompanyListFragment(String where, boolean isChild, int businessType) {
        this.where = where;
        this.isChild = isChild;
        this.businessType = businessType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol_company_list, container, false);
        View title = view.findViewById(R.id.ll_patrol_title);
        title.setVisibility(isChild ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.iv_patrol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the back press to the hosting activity.
                getActivity().onBackPressed();
            }
        });
        tvTotal = view.findViewById(R.id.tv_patrol_store_total);
        tvTags = view.findViewById(R.id.tv_patrol_tags);
        tvEmpty = view.findViewById(R.id.tv_patrol_store_empty);
        RecyclerView rvStores = view.findViewById(R.id.rv_patrol_store_list);
        rvStores.setLayoutManager(new LinearLayoutManager(getContext()));
        storeAdapter = new BaseRecycleAdapter<PatrolStoreListReturnDto.RestStoreList>(getContext(),
                new ArrayList<PatrolStoreListReturnDto.RestStoreList>(), R.layout.item_patrol_store) {
            @Override
            protected void onBindData(BaseRecycleHolder holder, final PatrolStoreListReturnDto.RestStoreList store, int position) {
                TextUtil.setTextViewValue(holder.getView(R.id.tv_store_name, TextView.class), store.getName(), "");
                TextUtil.setTextViewValue(holder.getView(R.id.tv_store_address, TextView.class), store.getAddress(), "");
                RecyclerView tabs = holder.getView(R.id.rv_store_tabs, RecyclerView.class);
                // The tab list is built anew on each bind, with this store as its target.
                tabs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                tabs.setAdapter(new TargetTabAdapter(context, modules, R.layout.item_patrol_target_tab, store));
                holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a tap on the name, not on the whole row, passes the store's id and
                        // name to the presenter.
                        presenter.goToStoreRead(store.getId(), store.getName());
                    }
                });
            }
        };
        rvStores.setAdapter(storeAdapter);

        presenter = new PatrolStoreListPresenter(getActivity(), this);
        presenter.setQueryType(where);
        param = new PatrolFilterStoreParam();
        // Every filter is empty except the last, so the query type is the only filter sent.
        param.setSearchStoreParam(param.new FilterStoreParam().getFilterStoreParam("", "", "", "", "", "", "",
                "", "", "", "", "", where));
        progressDialog = ProgressDialogUtils.getDialog(getActivity(), "加载中...");
        // Shown before the four requests; only the store list's answer or error dismisses it.
        progressDialog.show();
        presenter.getEnterpriseModule();
        presenter.getTotalTagStoreNum(param);
        presenter.getTagStoreNum(param);
        // A -1 business type picks the overload without it.
        if (businessType == -1) {
            presenter.getStoreList(param, true);
        } else {
            presenter.getStoreList(param, true, businessType);
        }
        return view;
    }

    @Override
    public void getStoreListSuccess(PatrolStoreListReturnDto result) {
        progressDialog.dismiss();
        // A missing or unsuccessful answer goes to the error path, with the server's message or a
        // fixed fallback text.
        if (result == null || !result.isIsSuccess()) {
            getStoreListError(result == null ? "获取数据失败" : result.getMessage());
            return;
        }
        // A null data list counts as empty, so the empty view shows.
        List<PatrolStoreListReturnDto.RestStoreList> stores = result.getData() == null
                ? new ArrayList<PatrolStoreListReturnDto.RestStoreList>() : result.getData();
        storeAdapter.setData(stores);
        tvEmpty.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getStoreListError(String msg) {
        progressDialog.dismiss();
        // The empty view also shows on error, and any rows loaded earlier stay in the adapter.
        tvEmpty.setVisibility(View.VISIBLE);
        showMessage(msg);
    }

    @Override
    public void getTotalTagStoreNumSuccess(ResGetTotalTagStoreNum result) {
        // Writes a fixed label followed by the count text from the answer.
        tvTotal.setText("商户总数：" + result.getContent());
    }

    @Override
    public void getTotalTagStoreNumError(String msg) {
        showMessage(msg);
    }

    @Override
    public void getTagStoreNumSuccess(List<ResGetTagStoreNum.TagNum> tags) {
        // Joins the labels as name, space, count, with two spaces between labels. Example: labels
        // A with 3 and B with 5 give "A 3  B 5". An empty list clears the text.
        StringBuilder text = new StringBuilder();
        for (ResGetTagStoreNum.TagNum tag : tags) {
            text.append(text.length() > 0 ? "  " : "").append(tag.getLabelName()).append(" ").append(tag.getStoreNum());
        }
        tvTags.setText(text);
    }

    @Override
    public void getTagStoreNumError(String msg) {
        showMessage(msg);
    }

    @Override
    public void getEnterpriseModuleSuccess(ResGetEnterpriseModule result) {
        // Clears and refills the same list object that the row tab adapters were given, then
        // notifies the store list so each row rebinds with the new tabs.
        modules.clear();
        modules.addAll(result.getData());
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEnterpriseModuleError(String msg) {
        showMessage(msg);
    }

    private void showMessage(String msg) {
        // Toasts only while attached and when there is text. An answer that arrives after the
        // fragment has left, or a blank message, shows nothing.
        if (isAdded() && !TextUtils.isEmpty(msg)) {
            BaseToastV.getInstance(getActivity()).showToastShort(msg);
        }
    }

    /**
     * The screen is closing: a list still loading is no longer waited for.
     */
    public void onBackPressed() {
        // Dismisses only a dialog still showing, since the store list's answer may already have
        // closed it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
