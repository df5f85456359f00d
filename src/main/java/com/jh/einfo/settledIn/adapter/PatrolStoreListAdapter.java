/*
 * Renders a summary row followed by one row for each subordinate unit. Position 0 uses the count
 * layout and shows the four counts set through setNum; position n shows list item n minus 1. Each
 * unit row shows its self-check and check numbers. Tapping either number reports the list index,
 * and which count it was, to ClickCheckCount, and the delete button hands the unit's chain id to
 * IOnItemClickListener. The counts are read only when row 0 binds, so setNum must run before the
 * refresh that should show them.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainSonList;

import java.util.List;

/**
 * 下级单位：首行为按状态的数量，之后每行一个下级单位，可查看自查、检查数量或删除
 */
public class PatrolStoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_COUNT = 0;
    private static final int TYPE_STORE = 1;
    private final List<ResGetEnterChainSonList.EnterChainBean> list;
    private final Context mContext;
    /**
     * Counts start as "0" strings and are shown as given, so whatever text setNum receives appears
     * in the summary.
     */
    private String total = "0";
    private String normal = "0";
    private String unusual = "0";
    private String stop = "0";
    private ClickCheckCount clickCheckCount;
    private IOnItemClickListener listener;

    public PatrolStoreListAdapter(List<ResGetEnterChainSonList.EnterChainBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void setNum(String total, String normal, String unusual, String stop) {
        this.total = total;
        this.normal = normal;
        this.unusual = unusual;
        this.stop = stop;
    }

    public void setClickCheckCount(ClickCheckCount clickCheckCount) {
        this.clickCheckCount = clickCheckCount;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the summary; the view type here and the index shift in
        // onBindViewHolder must agree on that.
        return position == 0 ? TYPE_COUNT : TYPE_STORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_COUNT ? R.layout.item_store_chain_count : R.layout.item_store_chain_son;
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Returns early so the summary row gets none of the unit row's views or listeners.
        if (position == 0) {
            ((TextView) view.findViewById(R.id.tv_chain_count)).setText(
                    String.format("共%s家  正常%s  异常%s  停业%s", total, normal, unusual, stop));
            return;
        }
        // Skips the summary row: adapter position 3 maps to list index 2, and it is this index,
        // not the adapter position, that reaches the callbacks.
        final int index = position - 1;
        final ResGetEnterChainSonList.EnterChainBean bean = list.get(index);
        ((TextView) view.findViewById(R.id.tv_chain_name)).setText(bean.getCompanyName());
        TextView selfCheck = view.findViewById(R.id.tv_chain_self_check);
        TextView check = view.findViewById(R.id.tv_chain_check);
        selfCheck.setText("已自查 " + bean.getSelfCheckNum());
        check.setText("已检查 " + bean.getCheckNum());
        // Listeners are set on every bind, so a recycled row reports the unit it currently shows.
        selfCheck.setOnClickListener(v -> {
            if (clickCheckCount != null) {
                clickCheckCount.onClickCheckCount(index, true);
            }
        });
        check.setOnClickListener(v -> {
            if (clickCheckCount != null) {
                clickCheckCount.onClickCheckCount(index, false);
            }
        });
        view.findViewById(R.id.tv_chain_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.delOffice(bean.getChainId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the summary; otherwise one extra row is added,
        // e.g. 4 units give 5 rows.
        return list.isEmpty() ? 0 : list.size() + 1;
    }

    public interface ClickCheckCount {
        /**
         * @param isSelected true for the self-check count, false for the check count
         */
        void onClickCheckCount(int position, boolean isSelected);
    }

    /**
     * Receives the chain id of the unit whose delete button was tapped; the adapter itself removes
     * nothing.
     */
    public interface IOnItemClickListener {
        void delOffice(String chainId);
    }
}
