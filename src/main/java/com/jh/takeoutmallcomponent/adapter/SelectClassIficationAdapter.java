/*
 * Shows each shop kind as a chip whose background and text colour mark whether its id appears in
 * the comma-separated selection string. Several kinds can be marked at once.
 */
package com.jh.takeoutmallcomponent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;

import java.util.List;

/**
 * The kinds of shop; every chosen one (ids joined by commas) is marked.
 */
public class SelectClassIficationAdapter extends BaseQuickAdapter<TakeOutMallClassifiesBean, BaseViewHolder> {
    private String selectValue;
    private final int selectedRes;
    private final int unselectedRes;

    public SelectClassIficationAdapter(List<TakeOutMallClassifiesBean> data, String selectValue, int selectedRes, int unselectedRes) {
        super(R.layout.lay_take_out_select_item, data);
        this.selectValue = selectValue;
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
    }

    public void notifySelectData(List<TakeOutMallClassifiesBean> data, String selectValue) {
        this.selectValue = selectValue;
        // The selection is stored before setNewData, because setNewData triggers the rebind whose
        // convert calls read it.
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutMallClassifiesBean item) {
        // Example: with selectValue "3,12", ids 3 and 12 are marked but 1 is not, because whole
        // parts are compared. A part with a space, such as " 12", would not match. A null
        // selection marks nothing.
        boolean selected = selectValue != null && java.util.Arrays.asList(selectValue.split(",")).contains(item.getId());
        helper.setText(R.id.tv_name, item.getName());
        helper.setBackgroundRes(R.id.tv_name, selected ? selectedRes : unselectedRes);
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(selected ? R.color.goods_f76b2d : R.color.goods_2f3856));
    }
}
