/*
 * Shows the diamond-zone menu through BaseQuickAdapter. Each entry gets a square icon sized from
 * the width passed in, its name, and an icon loaded by URL, and at most ten entries are shown.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;

import java.util.List;

/**
 * 商城首页_金刚区菜单图标适配器
 *
 */
public class VajraDistrictAdapter extends BaseQuickAdapter<ShowLayoutBean.DiamondZoneBean, BaseViewHolder> {

    private Context mContext;

    private int imgSize;//图片尺寸(宽高)

    public VajraDistrictAdapter(List<ShowLayoutBean.DiamondZoneBean> list, Context context, int width) {
        super(R.layout.lay_vajradistrict_item, list);
        this.mContext = context;
        // Truncated 10.6% of the given width: 1080 * 0.106 = 114.48, giving a 114 px icon edge.
        this.imgSize = (int) (width * 0.106);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowLayoutBean.DiamondZoneBean item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        // The params object is reused from the recycled view and resized on every bind before the
        // icon loads.
        ViewGroup.LayoutParams params = iv_img.getLayoutParams();
        params.height = imgSize;
        params.width = imgSize;
        iv_img.setLayoutParams(params);
        helper.setText(R.id.tv_name, item.getName());
        JHImageLoader.with(mContext)
                .url(item.getIcon())
                .into(iv_img);
    }

    /**
     * 金刚区最多显示10个
     */
    @Override
    public int getItemCount() {
        // Caps the count at ten, so with 14 data entries only the first ten are bound and the rest
        // are never shown.
        return getData().size() <= 10 ? getData().size() : 10;
    }
}
