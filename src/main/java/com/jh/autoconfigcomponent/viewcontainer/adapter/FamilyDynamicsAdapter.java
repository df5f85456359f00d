/*
 * Binds family dynamics messages into a timeline list, one row per message. Each bind shows or
 * hides the timeline connector and sets the time and content text. It clamps the content to three
 * lines and shows an expand/collapse toggle, whose visibility is checked once immediately and
 * again after layout. The row's icon and text color are styled by level, and a status action
 * button is labelled by scene code. When the message has images, a nested horizontal list of image
 * or video thumbnails is filled, and tapping one opens a viewer. Taps on the status action are
 * forwarded to an OnStatusClickListener set by the caller.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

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
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;
import com.jh.autoconfigcomponent.utils.VideoThumbnailTask;
import com.jh.common.image.imageswitch.ImageAndVideoShowActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.util.DensityUtil;

import java.util.List;

public class FamilyDynamicsAdapter extends BaseQuickAdapter<ResonseFamilyDynamicsResponse.MesssageBean, BaseViewHolder> {
    /**
     * Receives status action taps; it stays null until setOnStatusClickListener is called, and
     * taps are dropped while it is null.
     */
    private OnStatusClickListener onStatusClickListener;

    /**
     * Called with type 1 or 2 and the shadow TextView of the tapped row.
     */
    public interface OnStatusClickListener {
        void updateStatus(int type, TextView statusTv);
    }

    public FamilyDynamicsAdapter(List data) {
        super(R.layout.item_layout_family_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResonseFamilyDynamicsResponse.MesssageBean item) {
        // The last row hides the vertical connector so the timeline ends at the final item; with 5
        // items, only layout position 4 hides it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.img_family_dynamics_time_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_family_dynamics_time_line).setVisibility(View.VISIBLE);
        }
        ((TextView) helper.getView(R.id.img_family_dynamics_item_title)).setText(item.getSubTime());
        ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setText(item.getContent());
        TextView referenceTV = (TextView) helper.getView(R.id.img_family_dynamics_item_content1);
        // Max lines is reset to 3 on every bind because the holder may be recycled from a row the
        // user had expanded to 100 lines; the label and the down arrow below are reset to match.
        referenceTV.setMaxLines(3);
        ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("展开");
        Drawable expandDrawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_expand_icon_down);
        // Bounds must be set explicitly because setCompoundDrawables draws with the drawable's
        // existing bounds, which would otherwise be empty.
        expandDrawable.setBounds(0, 0, expandDrawable.getIntrinsicWidth(), expandDrawable.getIntrinsicHeight());
        ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, expandDrawable, null);
        final TextView finalReferenceTV = referenceTV;
        boolean isMultiline = isEllipsized(finalReferenceTV);
        String content = referenceTV.getText().toString();
        // Because && binds tighter than ||, the toggle shows when the text is non-empty,
        // ellipsized and exactly 3 lines, or whenever more than 3 lines are reported. When no
        // layout exists yet, isEllipsized is false and getLineCount is 0, so this pass hides the
        // toggle.
        if (!TextUtils.isEmpty(content) && isMultiline && finalReferenceTV.getLineCount() == 3 ||
                referenceTV.getLineCount() > 3) {
            helper.getView(R.id.tv_expand_collapse).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_expand_collapse).setVisibility(View.GONE);
        }

        referenceTV.setLineSpacing(DisplayUtils.dip2px(mContext, 4), 1);
        // After the next layout pass, the same check runs against the measured lines. The listener
        // removes itself first so it runs only once per bind.
        referenceTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                finalReferenceTV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String content = finalReferenceTV.getText().toString();
                boolean isMultiline = isEllipsized(finalReferenceTV);
                if (!TextUtils.isEmpty(content) && isMultiline && finalReferenceTV.getLineCount() == 3 ||
                        finalReferenceTV.getLineCount() > 3) {
                    helper.getView(R.id.tv_expand_collapse).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_expand_collapse).setVisibility(View.GONE);
                }
            }
        });
        // Tapping the toggle flips between 3 and 100 max lines, treating a current max of 3 as the
        // collapsed state, and swaps the label and arrow icon.
        helper.getView(R.id.rl_expand_collapse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalReferenceTV.getMaxLines() == 3) {
                    finalReferenceTV.setMaxLines(100);
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("收起");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_callapse_icon_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, drawable, null);
                } else {
                    finalReferenceTV.setMaxLines(3);
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setText("展开");
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.dynamic_expand_icon_down);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ((TextView) helper.getView(R.id.tv_expand_collapse)).setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        // Levels 0 to 3 each pick a timeline icon and a content text color; any other level leaves
        // both as they already were on this holder.
        if (item.getLevel() == 0) {
            helper.getView(R.id.img_family_dynamics_item_icon).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_0));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FF2D2F32"));
        } else if (item.getLevel() == 1) {
            helper.getView(R.id.img_family_dynamics_item_icon).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_1));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FF1377E3"));
        } else if (item.getLevel() == 2) {
            helper.getView(R.id.img_family_dynamics_item_icon).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_2));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FFFF8800"));
        } else if (item.getLevel() == 3) {
            helper.getView(R.id.img_family_dynamics_item_icon).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.family_dynamics_time_line_icon_3));
            ((TextView) helper.getView(R.id.img_family_dynamics_item_content1)).setTextColor(Color.parseColor("#FFEA3149"));
        }
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            helper.getView(R.id.rv_family_dynamics_item_content).setVisibility(View.VISIBLE);
        } else{
            helper.getView(R.id.rv_family_dynamics_item_content).setVisibility(View.GONE);
        }
        TextView tvStartOrClose = (TextView) helper.getView(R.id.tv_start_or_close);
        TextView tvStartOrCloseShadow = (TextView) helper.getView(R.id.tv_start_or_close_shadow);
        // The empty click listener makes the shadow view clickable, so taps on it are consumed
        // with no action; this is the view handed to the status listener.
        tvStartOrCloseShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Visibility is first set from isNearest, and the scene check below can still hide the
        // button. Scenes 16, 17 and 12 only set its label; any other scene hides it even when
        // isNearest is 1.
        if (item.getIsNearest() == 1) {
            tvStartOrClose.setVisibility(View.VISIBLE);
        } else {
            tvStartOrClose.setVisibility(View.GONE);
        }
        if (item.getScene() == 16) {
            tvStartOrClose.setText("关闭布防");
        } else if (item.getScene() == 17 || item.getScene() == 12) {
            tvStartOrClose.setText("开启布防");
        } else {
            tvStartOrClose.setVisibility(View.GONE);
        }
        // Scene 16 reports type 2, and scenes 17 or 12 report type 1. Nothing is sent when no
        // listener is set or for any other scene.
        tvStartOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStatusClickListener != null) {
                    if (item.getScene() == 16) {
                        onStatusClickListener.updateStatus(2, tvStartOrCloseShadow);
                    } else if (item.getScene() == 17 || item.getScene() == 12) {
                        onStatusClickListener.updateStatus(1, tvStartOrCloseShadow);
                    }
                }
            }
        });

        // A new nested adapter is built on every bind for this row's image list. Entries ending in
        // .mp4 get a thumbnail from VideoThumbnailTask and a play overlay; other entries load
        // through JHImageLoader with rounded corners of 6.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_image_container, item.getImgs()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    if (item.endsWith(".mp4")) {
                        new VideoThumbnailTask((ImageView) helper.getView(R.id.img_container)).execute(item);
                        helper.getView(R.id.img_container_play).setVisibility(View.VISIBLE);
                    } else {
                        JHImageLoader.with(mContext).url(item).rectRoundCorner(6).into(helper.getView(R.id.img_container));
                        helper.getView(R.id.img_container_play).setVisibility(View.GONE);
                    }
                }
            };
            // The divider is added only when the nested list has none, since a recycled holder
            // would otherwise gain another 10dp divider on each bind.
            if (((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content)).getItemDecorationCount() == 0) {
                ((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content)).addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mContext, 10), Color.parseColor("#FFF5F5F5")));
            }
            ((RecyclerView) helper.getView(R.id.rv_family_dynamics_item_content)).setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here item is the outer message, so the viewer receives that message's full
                    // image list and the tapped position.
                    ImageAndVideoShowActivity.startViewPic(mContext, item.getImgs(), position, true);
                }
            });
        }

    }

    /**
     * Replaces any earlier listener; passing null stops status taps from being forwarded.
     */
    public void setOnStatusClickListener(OnStatusClickListener onStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener;
    }

    /**
     * Reports whether the last laid-out line has ellipsized characters. It returns false when the
     * view has no layout yet or has zero lines, so callers must rerun it after layout to get a
     * real answer.
     */
    public boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
