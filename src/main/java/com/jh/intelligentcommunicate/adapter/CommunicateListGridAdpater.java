/*
 * Supplies square tiles for one notice's attachments in the horizontal RecyclerView of a
 * CommunicateListAdapter row. The parent row sets the release id and attachment list through
 * setReleaseId and refreshData, then onBindViewHolder chooses a cover per attachment type. Type
 * "1" shows a fixed file icon, type "2" an image or thumbnail URL, and type "3" a video cover with
 * a play overlay. A tile click reports the attachment's name, type and link, plus the shared
 * release id, to the IMsgCommunicateList callback.
 */
package com.jh.intelligentcommunicate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.interfaces.IMsgCommunicateList;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.List;

public class CommunicateListGridAdpater extends RecyclerView.Adapter<CommunicateListGridAdpater.GridDrawVh> {
    private Context context;
    private int width;
    private IMsgCommunicateList view;
    private List<MessageDTO.AttachList> list;
    /**
     * Held for the whole adapter rather than per item, so every tile click reports the release id
     * set most recently.
     */
    private String releaseId;

    public CommunicateListGridAdpater(Context c, int w,IMsgCommunicateList view) {
        this.context = c;
        this.view=view;
        float mDensity = context.getResources().getDisplayMetrics().density;
        // The w argument is not read. The tile side is (screen width in px minus 81dp) divided by
        // 4, so a 1080px screen at density 3 gives (1080 - 243) / 4 = 209px.
        this.width = (int)((context.getResources().getDisplayMetrics().widthPixels - 81 * mDensity) / 4);
    }

    public void setReleaseId(String releaseId){
        this.releaseId=releaseId;
    }
    @NonNull
    @Override
    public GridDrawVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_communicate_list, null);
        // Fixed layout params make every tile a width-by-width square.
        convertView.setLayoutParams(new ViewGroup.LayoutParams(width,width));
        return new GridDrawVh(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridDrawVh holder, int position) {
        final MessageDTO.AttachList model=list.get(position);
        String mediaType = model.getAttachType();
        String attachUrl =  model.getAttachCover();
        // The play overlay is hidden first and shown only for type "3", because holders are reused
        // across attachment types.
        holder.iv_video_play.setVisibility(View.GONE);
        if ("1".equals(mediaType)) {
            JHImageLoader.with(context)
                    .rectRoundCorner(5)
                    .placeHolder(R.drawable.icon_defalt_img).url(R.drawable.attach_files).into(holder.file_cover);
        } else if ("2".equals(mediaType)) { //指定应用的图片附件取链接字段，其他应用取封面
            // For these two app config ids, image tiles use the attachment link. Every other app
            // uses the cover URL.
            if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId())
                    || "ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(AppSystem.getInstance().getAppConfigAppId())) {
                attachUrl = model.getAttachLink();
            }
            if (!TextUtils.isEmpty(attachUrl)) {
                // File-service URLs are rewritten to the thumbnail endpoint with a 60dp box. At
                // density 3 the URL gets "&width=180&height=180" and "GetFile?fileURL" becomes
                // "GetImageThumbnail?imgURL".
                if (attachUrl.contains("GetFile?fileURL")) {
                    attachUrl = (attachUrl + "&width=" + dp2px(context, 60) + "&height=" + dp2px(context, 60)).replace("GetFile?fileURL", "GetImageThumbnail?imgURL");
                }
                JHImageLoader.with(context)
                        .rectRoundCorner(5)
                        .placeHolder(R.drawable.icon_defalt_img)
                        .url(attachUrl).into(holder.file_cover);
            } else {
                JHImageLoader.with(context)
                        .rectRoundCorner(5)
                        .placeHolder(R.drawable.icon_defalt_img)
                        .url(R.drawable.notify_default_img).into(holder.file_cover);
            }
        } else if ("3".equals(mediaType)) {
            holder.iv_video_play.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(attachUrl)) {
                JHImageLoader.with(context)
                        .rectRoundCorner(5)
                        .placeHolder(R.drawable.icon_defalt_img)
                        .url(attachUrl.replace("https", "http")).into(holder.file_cover);
            } else {
                JHImageLoader.with(context)
                        .rectRoundCorner(5)
                        .placeHolder(R.drawable.icon_defalt_img)
                        .url(R.drawable.notify_default_video).into(holder.file_cover);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunicateListGridAdpater.this.view.onitemClick(model.getAttachName(),model.getAttachType(),model.getAttachLink(),releaseId);
            }
        });
    }



    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 60dp at density 2.75 gives
     * (int)165.5 = 165.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public int getItemCount() {
        if(list==null){
            return 0;
        }
        return list.size();
    }

    /**
     * Replaces the list reference and rebinds all tiles, and getItemCount treats a null list as
     * zero tiles.
     */
    public void refreshData(List<MessageDTO.AttachList> list) {
        this.list=list;
        notifyDataSetChanged();

    }

    public class GridDrawVh extends RecyclerView.ViewHolder {
        public ImageView file_cover;
        public ImageView iv_video_play;

        public GridDrawVh(@NonNull View itemView) {
            super(itemView);
            file_cover = itemView.findViewById(R.id.sample_head);
            iv_video_play = itemView.findViewById(R.id.iv_video_play);
        }
    }
}
