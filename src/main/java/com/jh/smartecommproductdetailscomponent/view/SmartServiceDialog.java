/*
 * Shows a dialog listing a product's service entries, each row giving a title and a description,
 * under the fixed title "服务". The list given to the constructor is kept and later handed to a
 * RecyclerView adapter in initView. The layout id and the view setup are supplied by overriding
 * SmartDialog's getLayId and initView hooks. The cancel view closes the dialog.
 */
package com.jh.smartecommproductdetailscomponent.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.qgp.view.SmartDialog;
import com.jh.smartecommproductdetailscomponent.R;
import com.jh.smartecommproductdetailscomponent.bean.ProductDetailsBean;

import java.util.List;

public class SmartServiceDialog extends SmartDialog {
    /**
     * Entries to display; the same reference is passed to the adapter, so it is not read until
     * initView runs.
     */
    private List<ProductDetailsBean.ServiceInterestsBean> mList;


    public SmartServiceDialog(Context context, List<ProductDetailsBean.ServiceInterestsBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected int getLayId() {
        return R.layout.lay_smart_ecomm_pro_details_dialog;
    }

    @Override
    protected void initView(View view) {
        // The cancel view only dismisses the dialog; it does not change the list.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is laid out vertically, and each entry is bound to the service item layout.
        recyclerView.setAdapter(new BaseQuickAdapter<ProductDetailsBean.ServiceInterestsBean, BaseViewHolder>(
                R.layout.lay_smart_ecomm_pro_details_service_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ProductDetailsBean.ServiceInterestsBean item) {
                // Title and description are set on every bind, so recycled rows never keep text
                // from an earlier entry.
                helper.setText(R.id.tv_name,item.getTitle());
                helper.setText(R.id.tv_des,item.getDescription());
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title );
        tvTitle.setText("服务");
    }

    @Override
    protected void initData() {

    }
}
