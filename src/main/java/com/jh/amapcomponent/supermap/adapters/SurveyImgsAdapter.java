/*
 * Shows survey photos from an array of image addresses and opens BrowseImgActivity when one is
 * tapped. Glide loads each entry into the item's ImageView with rounded corners. A click passes
 * the tapped index and a copy of the whole array.
 */
package com.jh.amapcomponent.supermap.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SurveyImgsAdapter extends RecyclerView.Adapter<SurveyImgsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, because getItemCount reads its length directly.
     */
    private String[] mImgs;

    public SurveyImgsAdapter(Context context, String[] imgs) {
        mContext = context;
        mImgs = imgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_survey_img, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RoundedCornersTransformation is given a corner radius of 20 and a margin of 0.
        Glide.with(mContext)
                .load(mImgs[position])
                .bitmapTransform(new RoundedCornersTransformation(mContext, 20, 0))
                .into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrays.asList returns a fixed-size view over the array, so it is copied into an
                // ArrayList, the type toStartAcitivity takes; position indexes into that same
                // order.
                List<String> mImgList = Arrays.asList(mImgs);
                ArrayList<String> imgList = new ArrayList<>();
                imgList.addAll(mImgList);
                BrowseImgActivity.toStartAcitivity(mContext, position, imgList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImgs.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_img);
        }
    }
}
