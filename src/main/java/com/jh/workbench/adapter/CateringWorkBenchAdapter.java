/*
 * Binds workbench menu entries into grid cells. Each icon is sized to a fraction of the screen
 * width and loaded from the entry's icon URL, and the entry's name goes into its text view.
 */
package com.jh.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.ViewUtils;
import com.jh.workbench.bean.CateringWorkBenchBean;

import java.util.List;

public class CateringWorkBenchAdapter extends BaseQuickAdapter<CateringWorkBenchBean, BaseViewHolder> {

    private Context context;
    private int imgSize;
    private int paddingEndSize;
    private int paddingTopSize;

    /**
     * Sizes are computed once here from the width ViewUtils reports. For a 1080-pixel width the
     * icon becomes (int)(0.12*1080) = 129 pixels square.
     */
    public CateringWorkBenchAdapter(Context context, List<CateringWorkBenchBean> data) {
        super(R.layout.lay_catering_workbench_item, data);
        this.context = context;


        int width = ViewUtils.getWidth(context);
        paddingEndSize = (int)(0.266*width);
        paddingTopSize = (int)(0.04*width);

        int widthViewSize = (int)(0.12*width);
        imgSize = widthViewSize;
    }

    @Override
    protected void convert(BaseViewHolder holder, CateringWorkBenchBean item) {
        LinearLayout llLay = holder.getView(R.id.ll_lay);
        ImageView ivImg = holder.getView(R.id.iv_img);

        // Forcing a square size overrides whatever the item layout declares, so every cell's icon
        // matches.
        ViewUtils.setViewSize(ivImg, imgSize, imgSize);

        JHImageLoader.with(context)
                .url(item.getIcon())
                .into(ivImg);

        holder.setText(R.id.tv_name, item.getName());
    }
}
