/*
 * Binds each live-video entry of a store into a card with a thumbnail, an offline mask and a play
 * icon, and tracks one selected card by index. The selection starts at the first bound entry
 * flagged as default. It moves when a card is tapped. It can also be set from outside through
 * setSelectedPosition or refrushData, and both of those rebind every card. Only entries whose live
 * line equals 1 get a click handler, which passes the holder's position to the registered listener
 * and then records it as the selection.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.utils.DisplayUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @des直播视频adapter
 */
public class LiveStoreSocialVideoAdapter extends RecyclerView.Adapter<LiveStoreSocialVideoAdapter.ItemViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Backing list. refrushData replaces it as a whole, and getItemCount reads its size directly,
     * so it has to be non-null whenever the view asks for items.
     */
    private List<LiveStoreVideoModel.Datas> mLiveInfos;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Index of the selected card, or -1 while nothing has been chosen. Binding, the click handler
     * and both public setters all read or write it.
     */
    private int oldPosition = -1;
    private String storeIcon;

    public LiveStoreSocialVideoAdapter(Context context, List<LiveStoreVideoModel.Datas> datas, String storeIcon) {
        mInflater = LayoutInflater.from(context);
        this.mLiveInfos = datas;
        this.context = context;
        this.storeIcon = storeIcon;
    }


    @Override
    public int getItemCount() {
        return mLiveInfos.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int position) {
        final LiveStoreVideoModel.Datas datas = mLiveInfos.get(position);
        // Only the first default entry bound while nothing is selected claims the selection. For
        // example, if oldPosition is -1 and entries 0 and 2 are both default, binding 0 selects 0
        // and binding 2 changes nothing. Which entry wins depends on bind order, not list order.
        if (oldPosition == -1 && datas.isDefault()){
            oldPosition = position;
        }

        if (datas.getLiveLine() == 1) {
            itemViewHolder.viewMengBan.setVisibility(View.GONE);
            itemViewHolder.viewNoSheBei.setVisibility(View.GONE);
            itemViewHolder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.viewMengBan.setVisibility(View.VISIBLE);
            itemViewHolder.viewNoSheBei.setVisibility(View.VISIBLE);
            itemViewHolder.ivPlay.setVisibility(View.GONE);
        }

        // Cards without an image URL get the default background here, whatever their live line.
        // The branches below load a thumbnail only when a URL exists.
        if (TextUtils.isEmpty(datas.getEquipmentImgUrl())){ //为空加载默认
            JHImageLoader.with(context).rectRoundCorner(4).url(R.drawable.live_store_detail_live_default_bg).into(itemViewHolder.mImage);
        }

        if (datas.getLiveLine() == 1) {
            if(!TextUtils.isEmpty(datas.getEquipmentImgUrl())) {
                // Requests a thumbnail sized 116 by 66 dp, converted to pixels for the current
                // screen density.
                String url = DisplayUtils.getImageThumbnail(datas.getEquipmentImgUrl(), DisplayUtils.dip2px(context, 116), DisplayUtils.dip2px(context, 66));
                JHImageLoader.with(context).placeHolder(R.drawable.live_store_detail_live_default_bg)
                        .rectRoundCorner(4).url(url).into(itemViewHolder.mImage);
            }
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The position is read from the holder at click time rather than taken from
                    // the bound position, so it stays current after items move without a rebind.
                    int pos = itemViewHolder.getPosition();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pos);

                    }
                    // The selection is recorded after the callback, but no rebind happens here.
                    // The highlight moves only when the caller calls setSelectedPosition or the
                    // list is rebound some other way.
                    oldPosition = pos;
                }
            });
        } else if (datas.getLiveLine() == 0){
            if(!TextUtils.isEmpty(datas.getEquipmentImgUrl())) {
                String url = DisplayUtils.getImageThumbnail(datas.getEquipmentImgUrl(), DisplayUtils.dip2px(context, 116), DisplayUtils.dip2px(context, 66));
                JHImageLoader.with(context).url(url).placeHolder (R.drawable.live_store_detail_live_default_bg).rectRoundCorner(4)
                        .placeHolder (R.drawable.live_store_detail_live_default_bg)
                        .into(itemViewHolder.mImage);
            }
            // Holders are recycled, so the listener must be cleared or the card could keep the
            // click handler of an online card bound earlier.
            itemViewHolder.itemView.setOnClickListener(null);
        }else {
            itemViewHolder.itemView.setOnClickListener(null);
        }

        // While oldPosition is -1, the holder's selected state is left as it is.
        if (oldPosition != -1){
            if (oldPosition == position){
                itemViewHolder.itemView.setSelected(true);
                if (datas.getLiveLine() == 1) {
                    context.getResources().getColor(R.color.color_87BA4B);
                } else {
                    Color.parseColor("#C1C1C1");
                }
            }else {
                if (datas.getLiveLine() == 1) {
                    context.getResources().getColor(R.color.base_gray);
                } else {
                    Color.parseColor("#C1C1C1");
                }
                itemViewHolder.itemView.setSelected(false);
            }
        }

        // Only the first card shows the leading spacer view.
        if (position == 0 ){
            itemViewHolder.leftView.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.leftView.setVisibility(View.GONE);
        }

    }
    //正则满足条件的字符串
    private static CharSequence getName(String str) {
        if (!TextUtils.isEmpty(str)) {
            String pattern = "[-()（）—”“$&@#%^*+=|{}【】？?￥!！.<>/:;：；、,，。_]$";
            Pattern pat = Pattern.compile(pattern);
            Matcher mat = pat.matcher(str);
            str = mat.replaceAll("").trim();
            //控制长度
            if (str.length() >= 5) {
                str = str.substring(0, 5);
            }
            pattern = "[-()（）—”“$&@#%^*+=|{}【】？?￥!！.<>/:;：；、,，。_]";
            pat = Pattern.compile(pattern);
            mat = pat.matcher(str);
            return mat.replaceAll("").trim();
        } else {
            return "操作间";
        }

    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.live_store_social_video_item, parent, false));
        return holder;
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImage;
        private View leftView, viewMengBan, viewNoSheBei;
        private ImageView ivPlay;

        public ItemViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.lsll_bg_img);
            leftView = view.findViewById(R.id.lsdk_leftview);
            viewMengBan = view.findViewById(R.id.view_mengban);
            viewNoSheBei = view.findViewById(R.id.view_no_shebei);
            ivPlay = view.findViewById(R.id.iv_social_play);
        }
    }
    /**
     * item点击回调接口，注意：既然是接口，就要先实现它的方法，要用到接口的在调用setter方法，传入方法体
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * 提供给Activity/fragment点击回调方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Sets the selection directly and rebinds every card so the highlight moves. There is no range
     * check, so an index outside the list simply matches no card.
     */
    public void setSelectedPosition(int position) {
        oldPosition = position;
        notifyDataSetChanged();
    }

    public void refrushData(List<LiveStoreVideoModel.Datas> liveInfos){

        this.mLiveInfos = liveInfos;
        if (mLiveInfos != null && liveInfos.size() > 0){
            for (int i = 0; i < mLiveInfos.size();i++){
                if (mLiveInfos.get(i).isDefault() && mLiveInfos.get(i).getLiveLine() == 1){
                    oldPosition = i;
                    break;
                }
            }
            if (oldPosition == -1)
                oldPosition = 0;
        }

        notifyDataSetChanged();
    }
}
