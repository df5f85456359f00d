/*
 * RecyclerView adapter for a grid of up to three report image tiles, drawn as squares sized to a
 * third of the usable screen width. While fewer than three images are present, one extra tile is
 * appended that shows an add icon. Each image tile has a delete button and can be tapped to
 * enlarge. The adapter only reports taps through OnImgClickListener (add, delete by position,
 * magnify by position) and never changes the image list itself.
 */
package com.jh.governmentHotline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.supervisecom.R;
import com.jh.supervisecom.util.DoubleClickUtil;
import com.jh.supervisecom.util.ViewUtils;

import java.util.List;

public class ReportImgDelAdapter extends RecyclerView.Adapter<ReportImgDelAdapter.ImgsHolder> {
    private Context mContext;
    /**
     * Kept by reference rather than copied, so the caller can edit this list and then notify the
     * adapter.
     */
    private List<String> mImgs;
    private int imgWidth;
    private OnImgClickListener mOnImgClickListener;

    public ReportImgDelAdapter(Context context, List<String> imgs, OnImgClickListener onImgClickListener) {
        mImgs = imgs;
        mContext = context;
        mOnImgClickListener = onImgClickListener;
        // Integer pixel arithmetic. For example, a 1080 px wide screen at density 3 makes 36 dp
        // equal 108 px, so each tile is (1080 - 108) / 3 = 324 px square.
        imgWidth = (DisplayUtils.getWidth(context) - ViewUtils.dp2px(context, 36)) / 3;
    }

    @Override
    public ImgsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_image, parent, false);
        return new ImgsHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImgsHolder holder, final int position) {
        // The tile size is forced on every bind, so the square shape does not depend on the item
        // layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgWidth;
        holder.itemView.setLayoutParams(layoutParams);

        // Holders are recycled, so the delete button is made visible again before the add-tile
        // branch hides it.
        holder.flDelImg.setVisibility(View.VISIBLE);

        // Only the trailing extra tile matches. With 2 images, getItemCount is 3 and position 2 is
        // the add tile. With 3 images there is no extra tile, so no position matches.
        if (getItemCount() > mImgs.size() && position == mImgs.size()) {
            holder.flDelImg.setVisibility(View.GONE);

            JHImageLoader.with(mContext)
                    .url(R.drawable.icon_report_add_img)
                    .rectRoundCorner(6)
                    .override(imgWidth, imgWidth)
                    .scale(1)
                    .placeHolder(R.drawable.icon_report_add_img)
                    .error(R.drawable.icon_report_add_img)
                    .into(holder.ivImg);

            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImgClickListener != null) {
                        // Taps that DoubleClickUtil reports as repeats within 1000 ms are dropped,
                        // so one gesture cannot open the picker twice.
                        if (DoubleClickUtil.isDoubleClick(1000))
                            return;
                        mOnImgClickListener.addImg();
                    }
                }
            });

        } else {
            holder.flDelImg.setVisibility(View.VISIBLE);
            final String imgRes = mImgs.get(position);

            if (imgRes.startsWith("http://") || imgRes.startsWith("https://")) {
                JHImageLoader.with(mContext)
                        .url(imgRes)
                        .rectRoundCorner(6)
                        .override(imgWidth, imgWidth)
                        .scale(1)
                        .placeHolder(R.drawable.icon_boss_default)
                        .error(R.drawable.icon_boss_default)
                        .into(holder.ivImg);
            } else if (imgRes.startsWith("res://")) {
                JHImageLoader.with(mContext)
                        .url(R.drawable.icon_boss_default)
                        .rectRoundCorner(6)
                        .override(imgWidth, imgWidth)
                        .scale(1)
                        .placeHolder(R.drawable.icon_boss_default)
                        .error(R.drawable.icon_boss_default)
                        .into(holder.ivImg);
            }

            holder.flDelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. The listener owner must
                    // remove the item from the list and notify the adapter itself.
                    if (mOnImgClickListener != null && !TextUtils.isEmpty(imgRes)) {
                        mOnImgClickListener.onDelImg(position);
                    }
                }
            });

            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImgClickListener != null) {
                        mOnImgClickListener.onMagnifyImg(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // At three or more images the add tile disappears. Below three, one slot is added for it,
        // so an empty list still shows a single add tile.
        if(mImgs.size() >= 3){
            return mImgs.size();
        }else {
            return mImgs.size() + 1;
        }
    }

    public class ImgsHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        FrameLayout flDelImg;

        public ImgsHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            flDelImg = itemView.findViewById(R.id.fl_del_img);
        }
    }

    public interface OnImgClickListener {

        void onDelImg(int position);

        void onMagnifyImg(int position);

        void addImg();
    }
}
