/*
 * Binds each ad entry to a lay_ad_item row. The name and description go into their text views, and
 * the picture URL is loaded into iv_img through JHImageLoader, using the Context given to the
 * constructor.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.AdBean;

import java.util.List;

/**
 * The type is generic over AdBean subtypes, so a list of any subclass binds without casting.
 */
public class AdAdapter<B extends AdBean> extends BaseQuickAdapter<B, BaseViewHolder> {
    private Context mContext;

    public AdAdapter(List<B> data, Context mContext) {
        super(R.layout.lay_ad_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, B item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_description,item.getDescription());
        JHImageLoader.with(mContext)
                .url(item.getPicture())
                .into(helper.getView(R.id.iv_img));
    }
}
