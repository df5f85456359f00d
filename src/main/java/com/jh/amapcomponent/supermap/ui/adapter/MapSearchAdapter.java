/*
 * Binds the search history list to rows. The last row is styled as the clear entry: grey text and
 * no icon. Every row forwards taps to the listener with its bean and position.
 */
package com.jh.amapcomponent.supermap.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.database.SearchHistoryBean;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;

/**
 * The search history rows; the last row is the entry that clears the history.
 */
public class MapSearchAdapter extends BaseRecycleAdapter<SearchHistoryBean> {

    private OnItemClick onItemClick;

    public MapSearchAdapter(Context context, List<SearchHistoryBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, final SearchHistoryBean bean, final int position) {
        // This only marks the right row if the list ends with the clear entry the presenter
        // appends. For a list of 4 entries, position 3 is styled as clear.
        boolean isClear = position == datas.size() - 1;
        TextView keyWord = holder.getView(R.id.tv_search_history, TextView.class);
        keyWord.setText(bean.getKeyWord());
        // Opaque ARGB colours: the clear row is lighter grey than the keyword rows.
        keyWord.setTextColor(isClear ? 0xff999999 : 0xff333333);
        holder.getView(R.id.iv_search_history).setVisibility(isClear ? View.GONE : View.VISIBLE);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The position is the one captured at bind time. The listener is read when the
                    // tap happens, so it can be set after binding.
                    onItemClick.onClick(bean, position);
                }
            }
        });
    }

    public interface OnItemClick {
        void onClick(SearchHistoryBean searchHistoryBean, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
