/*
 * A dialog listing the regions where a product is sold. It shows one row per
 * SmartECommProDetailsAreaBean, with the province name and its child areas joined into one line.
 * The list is bound once in initView, the title is set in code, and initData does nothing.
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
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProDetailsAreaBean;

import java.util.List;

public class SmartSaleAreaDialog extends SmartDialog {
    private List<SmartECommProDetailsAreaBean> mList;

    public SmartSaleAreaDialog(Context context, List<SmartECommProDetailsAreaBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected int getLayId() {
        return R.layout.lay_smart_ecomm_pro_details_dialog;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<SmartECommProDetailsAreaBean, BaseViewHolder>(R.layout.lay_smart_ecomm_pro_details_service_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SmartECommProDetailsAreaBean item) {
                helper.setText(R.id.tv_name, item.getProvinceName());
                StringBuilder stringBuilder = new StringBuilder();
                // Each child is cast to String and followed by '、', then the last separator is
                // removed. So ["A", "B"] gives "A、B", and an empty list gives an empty string.
                // getChildren() must be non-null and hold Strings.
                for (int i = 0; i < item.getChildren().size(); i++) {
                    stringBuilder.append((String) item.getChildren().get(i));
                    stringBuilder.append("、");
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                helper.setText(R.id.tv_des, stringBuilder.toString());
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("销售区域");
    }

    @Override
    protected void initData() {

    }
}
