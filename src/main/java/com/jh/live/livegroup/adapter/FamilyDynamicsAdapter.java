/*
 * Binds each family-dynamics message into a timeline row. The row shows the time, a text body that
 * collapses to three lines with an expand/collapse toggle, a colour and icon chosen by level, an
 * optional horizontal strip of images and videos, and a status button. Rows are recycled, so every
 * bind first resets the text to three lines and the toggle to its expand state. The toggle's
 * visibility is checked once at bind time and again after the first layout pass. Taps on the
 * status button go to an OnStatusClickListener that the host registers with
 * setOnStatusClickListener.
 */
package com.jh.live.livegroup.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.image.imageswitch.ImageAndVideoShowActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * Each row uses item_layout_family_content. The connector line is hidden on the last position so
 * the timeline ends at the final message.
 */
public class FamilyDynamicsAdapter extends BaseQuickAdapter<FamilyDynamicsResponse.MesssageBean,BaseViewHolder> {

    /**
     * Stays null until the host sets it; taps on the status button are ignored while it is null.
     */
    private OnStatusClickListener onStatusClickListener;

    public void setOnStatusClickListener(OnStatusClickListener onStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener;
    }

    /**
     * The list is handed to BaseQuickAdapter and kept as mData, which convert reads to find the
     * last row.
     */
    public FamilyDynamicsAdapter(List<FamilyDynamicsResponse.MesssageBean> data) {
        super(R.layout.item_layout_family_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyDynamicsResponse.MesssageBean item) {
        // Both branches are needed because a recycled view may have been the last row before.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.img_family_dynamics_time_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_family_dynamics_time_line).setVisibility(View.VISIBLE);
        }
        ((TextView) helper.getView(R.id.img_family_dynamics_item_title)).setText(item.getSubTime());
        ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setText(item.getContent());

        TextView imgFamilyDynamicsItemContent1 = (TextView) helper.getView(R.id.img_family_dynamics_item_content1);
        // Rows are recycled, so the collapsed state is set again on every bind. The expanded state
        // lives only in the view and is lost when the row is rebound.
        imgFamilyDynamicsItemContent1.setMaxLines(3);
        ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("展开");
        Drawable expandDrawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_expand_icon_down);
        expandDrawable.setBounds(0, 0, expandDrawable.getIntrinsicWidth(), expandDrawable.getIntrinsicHeight());
        ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, expandDrawable, null);

        //判断TextView文本是否显示完毕。
        boolean ellipsize = isEllipsized(imgFamilyDynamicsItemContent1);
        // The toggle is shown when the text is non-empty, exactly 3 lines and its last line is
        // ellipsized, or when more than 3 lines are reported. For example, 4 lines show it, while
        // 3 lines with no ellipsis hide it. Before layout, getLayout is null and isEllipsized
        // returns false, so this first check can miss truncated text.
        if ((!TextUtils.isEmpty(imgFamilyDynamicsItemContent1.getText().toString()) && ellipsize && imgFamilyDynamicsItemContent1.getLineCount() == 3) || imgFamilyDynamicsItemContent1.getLineCount() > 3) {
            helper.getView(R.id.tv_expand_collapse).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_expand_collapse).setVisibility(View.GONE);
        }

        // Repeats the visibility check once real layout exists. The listener removes itself on its
        // first call so it runs only once per bind.
        imgFamilyDynamicsItemContent1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgFamilyDynamicsItemContent1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //重新获取TextView的内容
                String content = imgFamilyDynamicsItemContent1.getText().toString();

                //判断TextView文本是否显示完毕。
                boolean ellipsize = isEllipsized(imgFamilyDynamicsItemContent1);
                if ((!TextUtils.isEmpty(content) && ellipsize && imgFamilyDynamicsItemContent1.getLineCount() == 3) || imgFamilyDynamicsItemContent1.getLineCount() > 3) {
                    helper.getView(R.id.tv_expand_collapse).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_expand_collapse).setVisibility(View.GONE);
                }
            }
        });

        helper.getView(R.id.rl_expand_collapse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current maxLines stands for the state: 3 means collapsed. Expanding raises
                // the limit to 100, so text longer than 100 lines is still cut off.
                if (imgFamilyDynamicsItemContent1.getMaxLines() == 3) {
                    imgFamilyDynamicsItemContent1.setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("收起");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_callapse_icon_up);
                    // 设置Drawable的边界
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // 设置TextView的右侧图标
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Collapsing restores the same 3-line limit, label and down icon that convert
                    // sets at bind time.
                    imgFamilyDynamicsItemContent1.setMaxLines(3);
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("展开");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_expand_icon_down);
                    // 设置Drawable的边界
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // 设置TextView的右侧图标
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

        // Levels 0 to 3 each set a timeline icon and text colour. Any other level sets neither, so
        // the recycled views keep their previous icon and colour.
        if (item.getLevel() == 0) {
            ((View) helper.getView(R.id.img_family_dynamics_item_icon)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_0));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FF2D2F32"));
        } else if (item.getLevel() == 1) {
            ((View) helper.getView(R.id.img_family_dynamics_item_icon)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_1));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FF1377E3"));
        } else if (item.getLevel() == 2) {
            ((View) helper.getView(R.id.img_family_dynamics_item_icon)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_2));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FFFF8800"));
        } else if (item.getLevel() == 3) {
            ((View) helper.getView(R.id.img_family_dynamics_item_icon)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_3));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FFEA3149"));
        }

        // A fresh inner adapter is built on every bind. The strip is hidden when the image list is
        // null or empty.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            helper.getView(R.id.rv_family_dynamics_item_content).setVisibility(View.VISIBLE);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_image_container, item.getImgs()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {

                    // URLs ending in .mp4 get a thumbnail from VideoThumbnailTask and the play
                    // overlay. Every other URL is loaded as an image with 6-unit rounded corners
                    // and no overlay.
                    if (item.endsWith(".mp4")) {
                        new VideoThumbnailTask((ImageView) helper.getView(R.id.img_container)).execute(item);
                        helper.getView(R.id.img_container_play).setVisibility(View.VISIBLE);
                    } else {
                        JHImageLoader.with(mContext).url(item).rectRoundCorner(6).into((ImageView) helper.getView(R.id.img_container));
                        helper.getView(R.id.img_container_play).setVisibility(View.GONE);
                    }

                }
            };
            // The recycled RecyclerView keeps its decorations, so the divider is added only when
            // none exist. Without this check, dividers would pile up on each rebind.
            if (((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content)).getItemDecorationCount() == 0) {
                ((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content)).addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mContext, 10), Color.parseColor("#FFF5F5F5")));
            }
            (((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content))).setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here item is the outer message, so the viewer gets the whole image list of
                    // the row together with the tapped index.
                    ImageAndVideoShowActivity.startViewPic(mContext, item.getImgs(), position, true);
                }
            });
        } else {
            helper.getView(R.id.rv_family_dynamics_item_content).setVisibility(View.GONE);
        }

        TextView tvStartOrClose = (TextView) helper.getView(R.id.tv_start_or_close);
        TextView tvStartOrCloseShadow = (TextView) helper.getView(R.id.tv_start_or_close_shadow);
        // Setting a listener makes the shadow view clickable, so taps on it are consumed. The same
        // view is passed to updateStatus.
        tvStartOrCloseShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // This visibility is then overridden below: the button ends up visible only when isNearest
        // is 1 and the scene is 16, 17 or 12.
        tvStartOrClose.setVisibility(item.getIsNearest() == 1 ? View.VISIBLE : View.GONE);

        if (item.getScene() == 16){
            tvStartOrClose.setText("关闭布防");
        } else if (item.getScene() == 17 || item.getScene() == 12){
            tvStartOrClose.setText("开启布防");
        } else {
            tvStartOrClose.setVisibility(View.GONE);
        }

        // Scene 16 reports 2, and scenes 17 and 12 report 1, matching the labels set above. Other
        // scenes report nothing.
        tvStartOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStatusClickListener != null) {
                    if (item.getScene() == 16) {
                        //调关闭布防的接口
                        onStatusClickListener.updateStatus(2,tvStartOrCloseShadow);
                    } else if (item.getScene() == 17 || item.getScene() == 12) {
                        //调开启布防的接口
                        onStatusClickListener.updateStatus(1,tvStartOrCloseShadow);
                    }
                }
            }
        });
    }

    /**
     * 判断textView的内容是否显示完全
     *
     * @param textView 判断的textView
     * @return 文本内容显示不完整时返回true
     */
    public boolean isEllipsized(TextView textView) {
        // Returns true only when a layout exists, it has at least one line, and its last line has
        // ellipsized characters. A null layout or zero lines returns false.
        Layout layout = textView.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    //文本内容显示不完整
                    return true;
                }
            }
        }
        //文本内容完全显示
        return false;
    }

    /**
     * Receives 2 or 1 from the status button, depending on the scene, together with the row's
     * shadow TextView.
     */
    public interface OnStatusClickListener {
        void updateStatus(int day,TextView view);
    }

}
