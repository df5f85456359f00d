/*
 * The product specification dialog: it inflates lay_pro_sku_item and wires the close button to
 * dismiss. The SKU data passed to the constructor is stored for the dialog's lifetime.
 */
package com.jh.smartecommercehomecomponent.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.ProductSkuBean;

/**
 * @ClassName SelectProSkuDialogImpl
 * @Description 商品规格选择弹层-业务
 */
public class SelectProSkuDialogImpl extends SelectProSkuDialog {


    private ImageView cancle;

    private ProductSkuBean mProductSkuBean;

    public SelectProSkuDialogImpl(Context context,ProductSkuBean productSkuBean) {
        super(context);
        this.mProductSkuBean = productSkuBean;
    }

    @Override
    public int getLayId() {
        return R.layout.lay_pro_sku_item;
    }

    /**
     * Run by the base onCreate once the layout is inflated, so the view lookups succeed only after
     * the dialog is created.
     */
    @Override
    public void initView(View mView) {
        findView(mView);
        setListener();
    }

    private void findView(View mView) {
        cancle = mView.findViewById(R.id.cancle);
    }

    private void setListener() {
        // Closing only dismisses the dialog; no selection is returned.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
