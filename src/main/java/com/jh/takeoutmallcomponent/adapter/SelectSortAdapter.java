/*
 * The single-choice counterpart of the kind adapter: only the item whose value equals the
 * selection string gets the selected background and the goods_f76b2d text colour, and every other
 * item gets the unselected pair.
 */
package com.jh.takeoutmallcomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;

import java.util.List;

/**
 * The sort orders; the chosen one is marked.
 */
public class SelectSortAdapter extends BaseQuickAdapter<TakeOutMallSortBean, BaseViewHolder> {
    private String selectValue;
    private final int selectedRes;
    private final int unselectedRes;

    public SelectSortAdapter(List<TakeOutMallSortBean> data, String selectValue, int selectedRes, int unselectedRes) {
        super(R.layout.lay_take_out_select_item, data);
        this.selectValue = selectValue;
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
    }

    public void notifySelectData(List<TakeOutMallSortBean> data, String selectValue) {
        this.selectValue = selectValue;
        // The selection is set before setNewData, which triggers the rebind whose convert calls
        // read it.
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutMallSortBean item) {
        // Exact, case-sensitive match. A null selection, or an item with a null value, is shown
        // unselected.
        boolean selected = selectValue != null && selectValue.equals(item.getValue());
        helper.setText(R.id.tv_name, item.getName());
        helper.setBackgroundRes(R.id.tv_name, selected ? selectedRes : unselectedRes);
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(selected ? R.color.goods_f76b2d : R.color.goods_2f3856));
    }
}
