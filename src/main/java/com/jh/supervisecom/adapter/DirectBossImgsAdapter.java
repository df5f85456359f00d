/*
 * Lists picture paths and appends an add cell while fewer than MAX_IMGS are held; the add cell
 * sits at the position equal to the list size. Taps go to the listener: the add cell calls addImg,
 * a picture calls onMagnifyImg, and its delete badge calls onDelImg. The list is held by
 * reference, so after the caller changes it the adapter must be notified.
 */
package com.jh.supervisecom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.supervisecom.R;
import com.jh.supervisecom.databinding.ItemDirectBossImgsBinding;

import java.util.List;

/**
 * The report's pictures; while fewer than nine, a last cell adds one.
 */
public class DirectBossImgsAdapter extends RecyclerView.Adapter<DirectBossImgsAdapter.ImgsHolder> {
    private static final int MAX_IMGS = 9;
    private Context mContext;
    private List<String> mImgs;
    private OnImgClickListener mListener;

    public DirectBossImgsAdapter(Context context, List<String> imgs, OnImgClickListener listener) {
        mContext = context;
        mImgs = imgs;
        mListener = listener;
    }

    @Override
    public ImgsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgsHolder(ItemDirectBossImgsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ImgsHolder holder, final int position) {
        // A position equal to the list size only exists while the list holds fewer than nine.
        final boolean isAdd = position == mImgs.size();
        // The add cell has no delete badge.
        holder.binding.flDelImg.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            holder.binding.ivImg.setImageResource(R.drawable.icon_report_add_img);
        } else {
            JHImageLoader.with(mContext).url(mImgs.get(position)).placeHolder(R.drawable.icon_boss_default)
                    .error(R.drawable.icon_boss_default).into(holder.binding.ivImg);
        }
        holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdd) {
                    mListener.addImg();
                } else {
                    // position is captured at bind time; after a removal, cells must be rebound
                    // before these indices match the list again.
                    mListener.onMagnifyImg(position);
                }
            }
        });
        holder.binding.flDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDelImg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // E.g. 3 pictures give 4 cells, the last being the add cell; 9 pictures give 9 cells, so
        // position 9 is never bound and no add cell appears.
        return mImgs.size() < MAX_IMGS ? mImgs.size() + 1 : mImgs.size();
    }

    static class ImgsHolder extends RecyclerView.ViewHolder {
        ItemDirectBossImgsBinding binding;

        ImgsHolder(ItemDirectBossImgsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnImgClickListener {
        void onDelImg(int position);

        void onMagnifyImg(int position);

        void addImg();
    }
}
