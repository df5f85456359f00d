/*
 * Binds one product comment per row. It sizes the row and avatar from a width given at
 * construction, and shows the avatar, name or an anonymous label, star score, date, text and SKU
 * names.
 */
package com.jh.smartecommproductdetailscomponent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.SuperRatingBar;
import com.jh.smartecommproductdetailscomponent.R;
import com.jh.smartecommproductdetailscomponent.bean.ProductDetailsBean;

import java.util.List;

public class SmartECommCommentScoreAdapter1 extends BaseQuickAdapter<ProductDetailsBean.CommentScoreBean.CommentsBean, BaseViewHolder>
{
    private Context context;
    private int imgSize;
    private int laySize;

    public SmartECommCommentScoreAdapter1(Context context, int width, List<ProductDetailsBean.CommentScoreBean.CommentsBean> data) {
        super(R.layout.lay_smart_ecomm_details_comment_1, data);
        this.context = context;
        // Both sizes derive from the passed width, for example 1080 gives an 86 px avatar and a
        // 648 px row.
        imgSize = (int) (width * 0.08d);
        laySize = (int) (width * 0.6d);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailsBean.CommentScoreBean.CommentsBean comments) {
        ViewUtils.setViewSize(holder.getView(R.id.cl_lay), laySize, -2.0);
        ImageView iv_header = (ImageView) holder.getView(R.id.iv_header);
        ViewUtils.setViewSize(iv_header, imgSize, imgSize);
        // An empty icon falls back to a local drawable, drawn square; only remote avatars are
        // cropped to a circle.
        if (TextUtils.isEmpty(comments.getIcon())) {
            JHImageLoader.with(context)
                    .url(R.drawable.icon_smart_ecomm_pro_details_nike_name)
                    .into(iv_header);
        } else {
            JHImageLoader.with(context)
                    .asCircle()
                    .url(comments.getIcon())
                    .into(iv_header);
        }
        if (comments.getAnonymous()) {
            holder.setText(R.id.tv_nick_name, "匿名");
        } else {
            holder.setText(R.id.tv_nick_name, comments.getUserName());
        }

        SuperRatingBar rb_bar = (SuperRatingBar) holder.getView(R.id.rb_bar);
        rb_bar.setStar(comments.getScore());
        // A value with a "T" is cut to its date part, "yyyy-MM-ddTHH:mm:ss" to "yyyy-MM-dd"; any
        // other value, including empty, is shown as is.
        if (TextUtils.isEmpty(comments.getShowTime()) || !comments.getShowTime().contains("T")) {
            holder.setText(R.id.tv_time, comments.getShowTime());
        } else {
            String[] arr = comments.getShowTime().split("T");
            holder.setText(R.id.tv_time, arr[0]);
        }
        holder.setText(R.id.tv_content, comments.getContent());
        if (comments.getSkuNames() != null && comments.getSkuNames().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = comments.getSkuNames().size();
            for (int i = 0; i < size; i++) {
                // Each name is followed by a space, so ["Red", "XL"] becomes "Red XL " with a
                // trailing space.
                builder.append(comments.getSkuNames().get(i)).append(" ");
            }
            holder.setText(R.id.tv_sku_name, builder.toString());
        } else {
            // Set explicitly so a recycled row does not keep SKU text from an earlier comment.
            holder.setText(R.id.tv_sku_name, "");
        }

    }
}
