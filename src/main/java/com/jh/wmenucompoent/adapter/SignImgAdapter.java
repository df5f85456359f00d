/*
 * Fills a horizontal strip of attachment thumbnails, each with a time label, from one list of file
 * entries. Glide loads a url ending in ".mp4" with a video placeholder, and loads the small url of
 * any other entry with the generic placeholder. A tap hands the listener the group index fixed at
 * construction, the whole list, the tapped position and the row view, so one listener can serve
 * many strips.
 */
package com.jh.wmenucompoent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.List;

public class SignImgAdapter extends RecyclerView.Adapter<SignImgAdapter.ViewHolder> {
    private Context mContext;
    private List<WorkListResult.DataListBean.FileListBean> mImgs;
    private OnImgClickListner mOnImgClickListner;
    /**
     * Index of the outer row this strip belongs to. It is never changed here and is passed back on
     * each click so the listener can tell which group the images came from.
     */
    private int mGroupIndex;


    public SignImgAdapter(Context mContext, List<WorkListResult.DataListBean.FileListBean> imgs, OnImgClickListner onImgClickListner, int groupIndex) {
        this.mContext = mContext;
        this.mImgs = imgs;
        this.mOnImgClickListner = onImgClickListner;
        this.mGroupIndex = groupIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_sign_img, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WorkListResult.DataListBean.FileListBean bean = mImgs.get(position);
        // The null check comes first, so an entry without a url falls into the image branch, which
        // loads getSmallUrl instead. For example "a/b.mp4" takes the video branch, while "a/b.jpg"
        // or a null url takes the image branch; the match is case-sensitive, so ".MP4" counts as
        // an image.
        if(bean.getUrl()!=null && bean.getUrl().endsWith(".mp4")){
            Glide.with(mContext).load(bean.getUrl()).placeholder(R.drawable.ic_five_video_ph).error(R.drawable.ic_five_video_ph).into(holder.signImg);
        }else{
            Glide.with(mContext).load(bean.getSmallUrl()).placeholder(R.drawable.ic_wm_placehoder).error(R.drawable.ic_wm_placehoder).into(holder.signImg);
        }
        // getTime must not return null. An empty time clears the label's text.
        if (!bean.getTime().isEmpty()) {
            holder.tvSignTime.setText(bean.getTime());
            // A filled label is drawn at half opacity.
            holder.tvSignTime.setAlpha(0.5f);
        } else {
            holder.tvSignTime.setText("");
        }

        holder.signImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnImgClickListner != null) {

                    // The position is the one captured when this row was bound, and the full list
                    // goes along so the receiver can page through every item in the strip.
                    mOnImgClickListner.onImgClick(mGroupIndex, mImgs, position, holder.itemView);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mImgs.size();
    }

    /**
     * Callback for thumbnail taps. It is optional, because a null listener makes taps do nothing.
     */
    public interface OnImgClickListner {
        public void onImgClick(int groupIndex, List<WorkListResult.DataListBean.FileListBean> images, int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView signImg;
        TextView tvSignTime;

        public ViewHolder(View itemView) {
            super(itemView);
            signImg = (ImageView) itemView.findViewById(R.id.sign_img);
            tvSignTime = (TextView) itemView.findViewById(R.id.tv_sign_time);
        }
    }
}
