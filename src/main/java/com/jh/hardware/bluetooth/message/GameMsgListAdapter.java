/*
 * Binds a list of GameMessageDTO records into RecyclerView rows, each showing a title, a
 * timestamp, HTML-formatted content and an optional rounded thumbnail. The adapter reads the list
 * it was given directly, so it sees later changes made by the caller, and each ViewHolder caches
 * its view references for reuse across bindings. onBindViewHolder highlights fixed warning phrases
 * in bold red before passing the text to Html.fromHtml. Tapping the thumbnail opens a full-screen
 * image viewer.
 */
package com.jh.hardware.bluetooth.message;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.message.model.GameMessageDTO;
import com.jh.util.DensityUtil;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GameMsgListAdapter extends RecyclerView.Adapter<GameMsgListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so callers
     * must notify the adapter after changing it.
     */
    private List<GameMessageDTO> mDatas;
    private OnItemClickListener mOnItemClickListener;


    public GameMsgListAdapter(Context context, List<GameMessageDTO> mDatas, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public GameMsgListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; passing parent with attachToRoot
        // false lets RecyclerView attach the row itself while still applying the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_notity_content_car_image, parent, false);
        return new GameMsgListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameMsgListAdapter.ViewHolder holder, int position) {
        final GameMessageDTO messageDTO = mDatas.get(position);
        // A null title leaves the TextView unchanged, so a recycled row keeps what the previously
        // bound item set; content and date below follow the same rule.
        if (messageDTO.getTitle() != null) {
            holder.tvNotityTitle.setText(messageDTO.getTitle());
        }
        if (messageDTO.getContent() != null) {
            String content = messageDTO.getContent();

            // Fourteen fixed warning phrases are wrapped in bold red font tags one after another;
            // String.replace substitutes every occurrence, so a phrase appearing twice is
            // highlighted twice, and each contains check only skips a replace that would change
            // nothing.
            if (content.contains("中途换人")) {
                content = content.replace("中途换人", "<b><font color='red'>中途换人</font></b>");
            }

            if (content.contains("车辆轨迹异常")) {
                content = content.replace("车辆轨迹异常", "<b><font color='red'>车辆轨迹异常</font></b>");
            }
            if (content.contains("蓝牙断连")) {
                content = content.replace("蓝牙断连", "<b><font color='red'>蓝牙断连</font></b>");
            }
            if (content.contains("暂停监测")) {
                content = content.replace("暂停监测", "<b><font color='red'>暂停监测</font></b>");
            }
            if (content.contains("继续监测")) {
                content = content.replace("继续监测", "<b><font color='red'>继续监测</font></b>");
            }
            if (content.contains("超速")) {
                content = content.replace("超速", "<b><font color='red'>超速</font></b>");
            }
            if (content.contains("IoT摄像头")) {
                content = content.replace("IoT摄像头", "<b><font color='red'>IoT摄像头</font></b>");
            }
            if (content.contains("未系安全带")) {
                content = content.replace("未系安全带", "<b><font color='red'>未系安全带</font></b>");
            }
            if (content.contains("无证驾驶")) {
                content = content.replace("无证驾驶", "<b><font color='red'>无证驾驶</font></b>");
            }
            if (content.contains("区域外行驶")) {
                content = content.replace("区域外行驶", "<b><font color='red'>区域外行驶</font></b>");
            }
            if (content.contains("疲劳驾驶")) {
                content = content.replace("疲劳驾驶", "<b><font color='red'>疲劳驾驶</font></b>");
            }
            if (content.contains("抽烟行为")) {
                content = content.replace("抽烟行为", "<b><font color='red'>抽烟行为</font></b>");
            }
            if (content.contains("坐站姿异常")) {
                content = content.replace("坐站姿异常", "<b><font color='red'>坐站姿异常</font></b>");
            }
            if (content.contains("未带安全帽")) {
                content = content.replace("未带安全帽", "<b><font color='red'>未带安全帽</font></b>");
            }
            // Html.fromHtml turns the inserted tags into bold, red styled spans on the TextView.
            holder.tvNotityContent.setText(Html.fromHtml(content));
        }
        if (messageDTO.getDateTime() != null) {
            holder.tvNotityDate.setText(messageDTO.getDateTime());
        }

        // Detail holds the image source; any non-null value, even an empty string, makes the
        // thumbnail visible and starts a Glide load.
        if (messageDTO.getDetail() != null) {
            holder.imageYzgAddTheReasonDoNotKnow.setVisibility(View.VISIBLE);
            // Corner radius is 4 dp converted to pixels for the screen density, with zero margin;
            // on a density of 3.0 that is about 12 px.
            RoundedCornersTransformation dotopzheng = new RoundedCornersTransformation(mContext,
                    DensityUtil.dip2px(mContext, 4), 0);
            Glide.with(mContext).load(messageDTO.getDetail())
                    .bitmapTransform(dotopzheng)
                    .into(holder.imageYzgAddTheReasonDoNotKnow);

            // A new listener replaces any set by an earlier binding of this holder and captures
            // messageDTO, so a tap opens the image of the item currently bound.
            holder.imageYzgAddTheReasonDoNotKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again because an empty string passes the null check above; the
                    // viewer receives a one-element list opened at index 0.
                    if (!TextUtils.isEmpty(messageDTO.getDetail())) {
                        ImageShowActivity.startViewPic(mContext, Arrays.asList(messageDTO.getDetail()), 0);
                    }
                }
            });
        } else {
            // GONE collapses the image's space and also resets a recycled row that previously
            // showed a thumbnail.
            holder.imageYzgAddTheReasonDoNotKnow.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up its four views once, at construction, so binding never repeats findViewById while
     * scrolling.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNotityDate, tvNotityTitle, tvNotityContent;
        private ImageView imageYzgAddTheReasonDoNotKnow;

        public ViewHolder(View view) {
            super(view);
            tvNotityDate = (TextView) view.findViewById(R.id.tv_notity_time);
            tvNotityTitle = (TextView) view.findViewById(R.id.tv_notity_title);
            tvNotityContent = (TextView) view.findViewById(R.id.tv_notity_content);
            imageYzgAddTheReasonDoNotKnow = (ImageView) view.findViewById(R.id.image_yzg_add_the_reason_do_not_know);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String id, String resourceType);
    }
}
