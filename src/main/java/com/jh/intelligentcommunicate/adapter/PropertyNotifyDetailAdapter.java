/*
 * Shows a notice's attachments as a grid or list of cover images, where each AttachList type picks
 * how the cover is drawn. Data only enters through addFileDatas, which appends and refreshes. Taps
 * on a cover are routed through one shared click listener that reads the row position from the
 * view tag and forwards it to the OnItemClickListener, if one is set.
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

import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PropertyNotifyDetailAdapter extends RecyclerView.Adapter<PropertyNotifyDetailAdapter.NotifyDetailViewHolder> {

    /**
     * Backing list for every position; it starts empty and is never replaced, only appended to or
     * cleared.
     */
    private List<AttachList> attachLists;
    private Context context;
    private float density;
    private OnItemClickListener mListener;


    public PropertyNotifyDetailAdapter(Context context) {
        this.context = context;
        attachLists = new ArrayList<>();
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Empties the list without calling notifyDataSetChanged, so the RecyclerView shows the old
     * rows until the next notify.
     */
    public void clearData() {
        if (this.attachLists != null && this.attachLists.size() > 0) {
            this.attachLists.clear();
        }
    }

    public OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Appends after any existing attachments. Calling it twice without clearData in between shows
     * both batches.
     */
    public void addFileDatas(List<AttachList> datas) {
        attachLists.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns a subList view over the whole backing list, not a separate list, so it reflects
     * later changes to the adapter's data.
     */
    public List<AttachList> getFileDatas() {
        return attachLists.subList(0, attachLists.size());
    }

    /**
     * One listener instance is shared by every row. The position comes from the tag set in
     * onBindViewHolder, so the tag must be set before a click can arrive.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (mListener != null) {
                mListener.onClickItem(position);
            }
        }
    };

    @NonNull
    @Override
    public NotifyDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_release_detail, null);
        NotifyDetailViewHolder viewHolder = new NotifyDetailViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyDetailViewHolder holder, int position) {
        String fileUrl = attachLists.get(position).getAttachCover();
        String fileType = attachLists.get(position).getAttachType();
        // Holders are recycled, so the play overlay is reset to hidden first and then shown only
        // for video attachments.
        holder.iv_video_play.setVisibility(View.GONE);
        //文件
        if ("1".equals(fileType)) {
            JHImageLoader.with(context).rectRoundCorner(4).url(R.drawable.attach_files).into(holder.file_cover);

            // 图片
        } else if ("2".equals(fileType)) {
            if (!TextUtils.isEmpty(fileUrl)) {
                // Server file links are rewritten to a thumbnail request sized to 60dp. For
                // example, at density 2.0, ".../GetFile?fileURL=a" becomes
                // ".../GetImageThumbnail?imgURL=a&width=120&height=120".
                if (fileUrl.contains("GetFile?fileURL")) {
                    if (fileUrl.startsWith("https")) {
                        fileUrl = fileUrl.replace("https", "http");
                    }
                    fileUrl = fileUrl + "&width=" + dp2px(context, 60) + "&height=" + dp2px(context, 60);
                    fileUrl = fileUrl.replace("GetFile?fileURL", "GetImageThumbnail?imgURL");
                }
                JHImageLoader.with(context).rectRoundCorner(4).url(fileUrl).into(holder.file_cover);
            } else {
                JHImageLoader.with(context).rectRoundCorner(4).url(R.drawable.notify_default_img).into(holder.file_cover);
            }
            // 视频
        } else if ("3".equals(fileType)) {
            holder.iv_video_play.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fileUrl)) {
                JHImageLoader.with(context).rectRoundCorner(4).url(attachLists.get(position).getAttachCover()).into(holder.file_cover);
            } else {
                JHImageLoader.with(context).rectRoundCorner(4).url(R.drawable.notify_default_video).into(holder.file_cover);
            }
        }
        // The bound position is stored on the view so the shared listener can report which
        // attachment was tapped.
        holder.file_cover.setTag(position);
        holder.file_cover.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return attachLists.size();
    }

    class NotifyDetailViewHolder extends RecyclerView.ViewHolder {

        public ImageView file_cover;
        public ImageView iv_video_play;

        public NotifyDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            file_cover = (ImageView) itemView.findViewById(R.id.file_img);
            iv_video_play = (ImageView) itemView.findViewById(R.id.iv_video_play);
        }

    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 60dp at density
        // 1.5 gives 90.5, which becomes 90, and at density 2.75 gives 165.5, which becomes 165.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface OnItemClickListener {
        public void onClickItem(int position);
    }
}
