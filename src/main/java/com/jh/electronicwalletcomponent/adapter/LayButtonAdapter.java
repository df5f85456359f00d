/*
 * Binds LayoutButtonBean items to a button item layout through BaseQuickAdapter. Each icon is
 * sized as a square scaled from the width that ViewUtils.getWidth returns, and is loaded from the
 * item's icon URL.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.LayoutButtonBean;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.ViewUtils;

import java.util.List;

public class LayButtonAdapter extends BaseQuickAdapter<LayoutButtonBean, BaseViewHolder> {


    private Context context;
    private int paddingEndSize;
    private int paddingTopSize;
    private int imgSize;

    public LayButtonAdapter(Context context, List<LayoutButtonBean> data) {
        super(R.layout.lay_layout_button_item, data);
        this.context = context;
        // Sizes are fixed at construction; a width of 1080 gives 287, 43 and 129, each truncated
        // by the int cast.
        int width = ViewUtils.getWidth(context);
        paddingEndSize = (int) (width*0.266);
        paddingTopSize = (int) (width*0.04);
        imgSize = (int) (width*0.12);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutButtonBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Applied on every bind because recycled item views come through here again.
        ViewUtils.setViewSize(ivImg,imgSize,imgSize);
        JHImageLoader.with(context).url(item.getIcon()).into(ivImg);

        helper.setText(R.id.tv_name,item.getName());
    }
}
