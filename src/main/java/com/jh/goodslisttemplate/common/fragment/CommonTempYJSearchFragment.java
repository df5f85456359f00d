/*
 * Shows search results as a list whose rows and loading are supplied by the business set through
 * init. The fragment asks for data with load(), and the business answers through the
 * ITemplateAction methods, which update the empty text, the paging flags and the adapter. A sort
 * bar above the list turns the user's choice into a load action. Scrolling to the bottom requests
 * the next page only while more pages are allowed and no request is pending. A view handed to the
 * host's title toggles between a one-column list and a two-column grid.
 */
package com.jh.goodslisttemplate.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.goodslisttemplate.BaseTemplateFragment;
import com.jh.goodslisttemplate.common.interfaces.IOrderByViewCallback;
import com.jh.goodslisttemplate.common.view.TemplateOrderByYJView;
import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.goodslisttemplate.dto.TemplateReqDTO;
import com.jh.goodslisttemplate.viewhodler.CommonListViewHodler;
import com.jh.qgp.utils.YJViewUtils;

/**
 * The goods search results template: a sort bar (综合/销量/价格) over the goods, in one column or
 * two (setShowMode), the next page loaded at the list's end.
 */
public class CommonTempYJSearchFragment extends BaseTemplateFragment {
    /**
     * Read once when the fragment is constructed. It decides whether each row's tag is its holder
     * or its position.
     */
    private final boolean yj = YJViewUtils.isYJComponent();
    /**
     * Starts as one column. setShowMode keeps this flag and modeView's tag in step.
     */
    private boolean single = true;
    /**
     * Set only by showView, and only when both isHasMore and isCanLoadMore are true.
     * showNoDataView clears it.
     */
    private boolean hasMore;
    /**
     * Raised by load and lowered by showView or showNoDataView. It stops onScrolled from firing
     * repeated page requests while one is pending.
     */
    private boolean loading;
    private RecyclerView list;
    private TextView empty;
    private TemplateOrderByYJView orderBy;
    private View modeView;

    private final RecyclerView.Adapter<CommonListViewHodler> adapter = new RecyclerView.Adapter<CommonListViewHodler>() {
        @NonNull
        @Override
        public CommonListViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder captures the column mode at creation time.
            return new CommonListViewHodler(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_goods_list_item, parent, false), single);
        }

        @Override
        public void onBindViewHolder(@NonNull CommonListViewHodler holder, int position) {
            // Refreshed on every bind, so a holder built under the other mode still reports the
            // current one.
            holder.isSingle = single;
            holder.postion = position;
            // A tag reader must cast to CommonListViewHodler when yj is true and to Integer
            // otherwise.
            holder.view.setTag(yj ? holder : position);
            templateImpl.getItemViewDataBind(holder, position);
        }

        @Override
        public int getItemCount() {
            // templateImpl must already be set by init, because the count comes from the business
            // on every layout pass.
            return templateImpl.getTemplateDataBind().getDataCount();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // Without the filter tab, orderByModel only arrives as 0, 1 or 2.
        orderBy = new TemplateOrderByYJView(getActivity(), false);
        orderBy.setCallback(new IOrderByViewCallback() {
            @Override
            public void orderByMessage(boolean isAsc, int orderByModel) {
                // Model 0 maps to ACTION_NOR_LOAD and 1 to ACTION_SALE_LOAD. Model 2 maps to
                // ACTION_ASC_LOAD or ACTION_DESC_LOAD depending on isAsc, so a first price tap
                // sends ascload.
                load(orderByModel == 0 ? TemplateConstants.ACTION_NOR_LOAD : orderByModel == 1 ? TemplateConstants.ACTION_SALE_LOAD
                        : isAsc ? TemplateConstants.ACTION_ASC_LOAD : TemplateConstants.ACTION_DESC_LOAD);
            }
        });
        // Height in pixels is 40 dp times the density, for example 120 px at density 3.
        root.addView(orderBy, new LinearLayout.LayoutParams(-1, (int) (40 * getResources().getDisplayMetrics().density)));
        empty = new TextView(getActivity());
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        root.addView(empty, new LinearLayout.LayoutParams(-1, -1));
        list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false only when the list cannot scroll further down,
                // that is, at its end.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    load(TemplateConstants.ACTION_UP_LOAD);
                }
            }
        });
        // A height of zero with weight 1 lets the list take all space left below the sort bar.
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        modeView = new View(getActivity());
        modeView.setTag(single);
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowMode();
            }
        });
        // titleChanged must be supplied through init before the view is created.
        titleChanged.addView(modeView);
        // Without auto-load, nothing is requested here; hasMore starts false, so scrolling does
        // not request a page either.
        if (titleChanged.getBussinessInfo().isAutoLoad()) {
            load(TemplateConstants.ACTION_DOWN_LOAD);
        }
        return root;
    }

    private void load(String action) {
        // Set before the request so that a scroll event arriving during it cannot start a second
        // one.
        loading = true;
        templateImpl.getData(new TemplateReqDTO(action));
    }

    /** Switches between one column and two. */
    public void setShowMode() {
        // This may run only after onCreateView, because it uses list and modeView.
        single = !single;
        modeView.setTag(single);
        // Setting the adapter again makes the list rebind its rows under the new layout manager.
        list.setLayoutManager(single ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
    }

    @Override
    public void showWebFailed() {
        showNoDataView("网络连接失败");
    }

    @Override
    public void showNoDataView(String errorMsg) {
        loading = false;
        hasMore = false;
        empty.setText(errorMsg);
        empty.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    public void showView(boolean isHasMore, boolean isCanLoadMore, String errorMsg) {
        loading = false;
        // For example, isHasMore true with isCanLoadMore false stops paging on scroll.
        hasMore = isHasMore && isCanLoadMore;
        empty.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearSearchStatus(Object object) {
        // With the filter tab absent, selectFilter finds no tab and changes nothing.
        orderBy.selectFilter(false);
    }
}
