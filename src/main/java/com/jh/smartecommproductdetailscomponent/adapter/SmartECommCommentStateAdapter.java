/*
 * Renders comment-filter states as rounded tags in a flow layout, each a TextView built in code
 * with grey text on a light background. On selection the tag switches to an orange background with
 * white text, and deselection restores the look getView gives it.
 */
package com.jh.smartecommproductdetailscomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;
import com.jh.smartecommproductdetailscomponent.R;
import com.jh.smartecommproductdetailscomponent.bean.ProCommentStateBean;
import com.jh.util.DensityUtil;

import java.util.List;

public class SmartECommCommentStateAdapter extends SmartTagAdapter<ProCommentStateBean>
{
    private Context mContext;

    public SmartECommCommentStateAdapter(Context context, List<ProCommentStateBean> list){
        super(list);
        this.mContext = context;
    }
    @Override
    public View getView(SmartFlowLayout parent, int position, ProCommentStateBean bean) {
        TextView view = new TextView(mContext);
        view.setText(bean.getStrDes());
        view.setTextColor(Color.parseColor("#5e637b"));
        view.setPadding(DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 7f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 7f));
        // Size is in scaled pixels, the TextView default unit.
        view.setTextSize(13);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right and top margins space tags as they wrap across lines in the flow layout.
        layoutParams.rightMargin = DensityUtil.dip2px(mContext, 12f);
        layoutParams.topMargin = DensityUtil.dip2px(mContext, 15f);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.shape_solid_f4f4f4_corner_4);
        return view;
    }

    @Override
    public void unSelected(int position, View textView) {
        TextView view = (TextView) textView;
        // Must match the background and color set in getView, or deselected tags would look
        // different from tags never selected.
        view.setBackgroundResource(R.drawable.shape_solid_f4f4f4_corner_4);
        view.setTextColor(Color.parseColor("#5e637b"));
    }

    @Override
    public void onSelected(int position, View textView) {
        // The cast assumes the view is the TextView made by getView.
        TextView view = (TextView) textView;
        view.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_4);
        view.setTextColor(Color.parseColor("#ffffff"));
    }
}
