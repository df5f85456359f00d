/*
 * Shows a list of ads as a looping carousel in a RecyclerView. With more than one ad it reports a
 * huge item count and maps each adapter position back to a list index with a modulo. Each bind
 * empties the holder's fl_add container and refills it with either an image, when the ad has no
 * video URL, or an inflated video layout driven by a Tencent VOD player kept on the holder. That
 * player is stopped both before the holder is rebound and when it is recycled. Clicks report the
 * real list index to the listener set through setmOnItemClickListener.
 */
package com.jh.advertisement.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.pelmedor.commonlib.publicadvertisement.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.List;

/**
 * 广告数据适配器
 */

public class PositiveEnergyLoopAdapter extends RecyclerView.Adapter<PositiveEnergyLoopAdapter.PositiveEnergyStoreDetailViewHolder> {
    private Context mContext;
    private List<AdvertiseResponseDTO> mList;
    /**
     * Pixel height given to every image or video view; the width always matches the parent.
     */
    private int height;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public PositiveEnergyLoopAdapter(List<AdvertiseResponseDTO> mList, Context mContext, int height) {
        this.mList = mList;
        this.mContext = mContext;
        this.height = height;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public PositiveEnergyStoreDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PositiveEnergyStoreDetailViewHolder(mInflater.inflate(R.layout.lay_positive_energy_loop_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Example: 3 ads give Integer.MAX_VALUE items, so scrolling never reaches an end; 1 ad
        // gives 1, so a single ad does not loop; an empty list gives 0, so onBindViewHolder never
        // runs and its modulo never divides by zero.
        return mList.size() > 1 ? Integer.MAX_VALUE : mList.size();
    }

    @Override
    public void onBindViewHolder(PositiveEnergyStoreDetailViewHolder holder, final int position) {
        // Adapter position 7 with 3 ads maps to list index 1 (7 % 3).
        AdvertiseResponseDTO advertiseResponseDTO = mList.get(position % mList.size());
        // A reused holder may still own the player from its previous bind; stopping it here keeps
        // that video from playing on after its views are removed.
        releasePlayer(holder);
        holder.fl_add.removeAllViews();
        if (TextUtils.isEmpty(advertiseResponseDTO.getADVideo())) {
            //	ImageView

            final ImageView view = new ImageView(mContext);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.fl_add.addView(view);
            // addView has already given the view FrameLayout params, so getLayoutParams is not
            // null here.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // 高度使用传入值，宽度撑满父布局
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
            // With no image URL the default drawable is shown; a failed load falls back to the
            // same drawable.
            if (TextUtils.isEmpty(advertiseResponseDTO.getImageUrl())) {
                view.setImageResource(R.drawable.back_positive_energy_loop_default);
            } else {
                JHImageLoader.with(mContext)
                        .url(advertiseResponseDTO.getImageUrl())
                        .rectRoundCorner(6)
                        .scale(1)
                        .error(R.drawable.back_positive_energy_loop_default)
                        .into(view);

            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the index into mList, not the adapter position.
                        mOnItemClickListener.onClick(position % mList.size());
                    }
                }
            });
        } else {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.lay_video_item,
                    null);
            final TXCloudVideoView videoView = (TXCloudVideoView) layout.findViewById(R.id.tx_video_view);
            final ImageView iv_mute = layout.findViewById(R.id.iv_mute);
            // The selected state of iv_mute means muted; it starts selected to match setMute(true)
            // below.
            iv_mute.setSelected(true);
            holder.fl_add.addView(layout);
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            // 高度使用传入值，宽度撑满父布局
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(params);
            videoView.setVisibility(View.VISIBLE);
            // getExternalFilesDir returns null when shared storage is unavailable; the cache
            // folder is then left unset.
            File externalFilesDir = mContext.getExternalFilesDir(null);
            final TXVodPlayer mLivePlayer = new TXVodPlayer(mContext);
            // Kept on the holder so releasePlayer can stop it on the next bind or on recycle.
            holder.player = mLivePlayer;
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            if (null != externalFilesDir) {
                String path = externalFilesDir.getPath();
                mPlayConfig.setCacheFolderPath(path + "/txcache");
            }
            mPlayConfig.setMaxCacheItems(10);
            mLivePlayer.setConfig(mPlayConfig);
            mLivePlayer.setRenderMode(1);
            mLivePlayer.setLoop(false);
            mLivePlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
            mLivePlayer.setMute(true);
            mLivePlayer.setPlayerView(videoView);
            mLivePlayer.enableHardwareDecode(true);
            mLivePlayer.startPlay(advertiseResponseDTO.getADVideo());
            iv_mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the selected state, then applies it as the mute flag and picks the
                    // matching icon.
                    iv_mute.setSelected(!iv_mute.isSelected());
                    mLivePlayer.setMute(iv_mute.isSelected());
                    if (iv_mute.isSelected()) {
                        //静音
                        iv_mute.setImageResource(R.drawable.icon_mute);
                    } else {
                        iv_mute.setImageResource(R.drawable.icon_no_mute);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item mutes the video and resets the icon before the click is
                    // reported.
                    iv_mute.setSelected(true);
                    mLivePlayer.setMute(iv_mute.isSelected());
                    iv_mute.setImageResource(R.drawable.icon_mute);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(position % mList.size());
                    }
                }
            });
        }
    }

    @Override
    public void onViewRecycled(PositiveEnergyStoreDetailViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops playback once the row is recycled.
        releasePlayer(holder);
    }

    private void releasePlayer(PositiveEnergyStoreDetailViewHolder holder) {
        if (holder.player != null) {
            holder.player.stopPlay(true);
            // Clearing the field makes a second release of the same holder do nothing.
            holder.player = null;
        }
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holds the fl_add container, which is emptied and refilled on every bind, and the current video player.
     */
    class PositiveEnergyStoreDetailViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout fl_add;
        TXVodPlayer player;

        public PositiveEnergyStoreDetailViewHolder(View itemView) {
            super(itemView);
            fl_add = (FrameLayout) itemView.findViewById(R.id.fl_add);
        }
    }

    /**
     * Receives the index of the tapped ad in the list.
     */
    public interface OnItemClickListener {

        void onClick(int position);
    }

    /**
     * Returns the adapter's own list reference, so changes made through it change what the adapter
     * shows.
     */
    public List<AdvertiseResponseDTO> getData() {
        return mList;
    }

}
