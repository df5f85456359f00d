/*
 * Shows the chain of chosen area levels as titles in a RecyclerView, and the last title gets its
 * own text color so it reads as the current level. Each title's text is measured in pixels against
 * a dp limit. A title wider than the limit gets a larger fixed width, and a narrower one returns
 * to the width from its layout file. Taps pass the AreaLevel and its position to the listener set
 * with setOnItemListener. setList adopts the caller's list as is, so the caller must notify the
 * adapter after changing it.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.jhtool.utils.JHDimensUtils;

import java.util.ArrayList;
import java.util.List;

public class EasySettleAreaPopuTitleAdapter extends RecyclerView.Adapter<EasySettleAreaPopuTitleAdapter.ViewHolder> {

    private List<AreaLevel> list;
    private Context mContext;
    private OnItemClickListener listener;

    public EasySettleAreaPopuTitleAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        list = new ArrayList<AreaLevel>();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public AreaLevel getItem(int position) {
        // An empty list gives null instead of throwing, but a position past the end of a non-empty
        // list still throws.
        if (list != null && list.size() != 0) {
            return list.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.easy_settle_area_title_item, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        String name = list.get(position).getName();

        holder.areaView.setText(name);
        // The color is set for every position, so a recycled holder that once showed the last
        // title drops the highlight when bound to an earlier one.
        holder.areaView.setTextColor(Color.parseColor(position == getItemCount() - 1 ? "#1377E3" : "#2D2F32"));

        Rect rect = new Rect();
        TextPaint textPaint = holder.areaView.getPaint();
        // A long name raises the width; a short name sets it back to the layout's own width.
        if(position == 0){
            //第0个：文字宽度超过52时，宽度设为72
            ViewGroup.LayoutParams params = holder.areaView.getLayoutParams();
            textPaint.getTextBounds(name, 0, name.length(), rect);
            // Example: if dp(52) comes to 52 px and the first title measures 60 px, the width
            // becomes dp(72); a 40 px title falls back to defaultWidth.
            int width = rect.width() > dp(52) ? dp(72) : holder.defaultWidth;
            // Layout params are reassigned only when the width actually changes, which avoids a
            // layout request on every bind.
            if(params.width != width){
                params.width = width;
                holder.areaView.setLayoutParams(params);
            }
        }else{
            //后面的：文字宽度超过78时，宽度设为98
            ViewGroup.LayoutParams params = holder.areaView.getLayoutParams();
            textPaint.getTextBounds(name, 0, name.length(), rect);
            int width = rect.width() > dp(78) ? dp(98) : holder.defaultWidth;
            if(params.width != width){
                params.width = width;
                holder.areaView.setLayoutParams(params);
            }
        }

        // The position is stored in the tag and read back on click, and the tap is dropped when
        // that position is no longer inside the list, for example after the list shrank without a
        // rebind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (listener != null && pos < getList().size()) {
                    listener.onItemClick(getList().get(pos), pos);
                }
            }
        });

    }

    /**
     * Converts a dp count to pixels for this context, so it can be compared with text bounds,
     * which are measured in pixels.
     */
    private int dp(int dp) {
        return JHDimensUtils.dp2px(mContext, dp);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView areaView;
        public View lineView;
        private final int defaultWidth;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            areaView = (TextView) itemView.findViewById(R.id.area_view);
            // Captures the layout file's width before any bind changes it, so short names can
            // return to it.
            defaultWidth = areaView.getLayoutParams().width;
            lineView = (View) itemView.findViewById(R.id.bottom_line);
        }
    }


    public List<AreaLevel> getList() {
        return list;
    }

    public void setList(List<AreaLevel> list) {
        // The caller's list itself is kept, so later changes to it are what the adapter shows once
        // notified.
        this.list = list;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AreaLevel item, int position);
    }

}
