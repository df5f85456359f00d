/*
 * The SKU selection dialog: it shows lay_pro_sku_item and closes when the cancle image is tapped.
 * The ProductSkuBean passed in is kept in a field but is not read anywhere in this class.
 */
package com.jh.ecommercehomecomponent.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jh.ecommercehomecomponent.R;
import com.jh.ecommercehomecomponent.bean.ProductSkuBean;

public class SelectProSkuDialogImpl extends SelectProSkuDialog{
    private ProductSkuBean mProductSkuBean;
    private ImageView cancle;

    public SelectProSkuDialogImpl(Context context,ProductSkuBean productSkuBean) {
        super(context);
        this.mProductSkuBean = productSkuBean;
    }

    @Override
    public int getLayId() {
        return R.layout.lay_pro_sku_item;
    }

    @Override
    public void initView(View view) {
        // findView must run before setListener, because the listener is attached to the cancle
        // view that findView looks up.
        findView(view);
        setListener();
    }

    private void findView(View view) {
        cancle = (ImageView) view.findViewById(R.id.cancle);

    }

    private void setListener() {

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
