/*
 * Turns a list of device notices into rows built from the shared notice layout. Each row shows the
 * title, a time taken from dateTime or built from msgTime, and the content with the address on a
 * second line when one exists. A tap on a row passes that row's notice to the optional listener.
 */
package com.jh.live.message.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.message.model.DeviceMessageDTO;
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The device notices: title, time and content of each; a tap hands the notice to the listener.
 */
public class DeviceMessageAdapter extends RecyclerView.Adapter<DeviceMessageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DeviceMessageDTO dto);
    }

    private final Context context;
    private final List<DeviceMessageDTO> datas;
    private final OnItemClickListener listener;

    /**
     * The caller's list is kept by reference, so later changes to it appear only after the caller
     * sends a notify call.
     */
    public DeviceMessageAdapter(Context context, List<DeviceMessageDTO> datas, OnItemClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself; the parent is
        // passed only so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_notice_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener below keeps the notice bound at this position, even after
        // the holder is reused for another row.
        final DeviceMessageDTO dto = datas.get(position);
        holder.title.setText(dto.getTitle());
        // An empty dateTime makes msgTime be read as epoch milliseconds and formatted as
        // yyyy-MM-dd HH:mm:ss in the device's time zone; for example, a msgTime of 1000 shows one
        // second after the epoch start.
        holder.time.setText(TextUtils.isEmpty(dto.getDateTime())
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(dto.getMsgTime()))) : dto.getDateTime());
        // With no address the content is shown alone; otherwise, for example, content "Offline"
        // and address "Gate 2" show as two lines.
        holder.content.setText(TextUtils.isEmpty(dto.getAddress()) ? dto.getContent() : dto.getContent() + "\n" + dto.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_notice_title);
            time = itemView.findViewById(R.id.tv_notice_time);
            content = itemView.findViewById(R.id.tv_notice_content);
        }
    }
}
