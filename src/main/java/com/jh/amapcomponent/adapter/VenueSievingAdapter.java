/*
 * Shows a list of filter labels where one row at a time is highlighted as selected. The mode
 * passed to the constructor decides whether rows show a selection icon or are hidden altogether.
 * selectPosition is the shared state: onBindViewHolder styles each row from it, a row tap updates
 * it and reports the tap with the row's screen x position, and setIndex lets the caller change it.
 * Both the tap and setIndex rebind every row, so the old selection loses its highlight.
 */
package com.jh.amapcomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.utils.ViewUtils;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class VenueSievingAdapter  extends RecyclerView.Adapter<VenueSievingAdapter.ViewHolder> {

    /**
     * Starts empty and is replaced by reference in setList; setList does not notify the adapter,
     * so callers must refresh the view themselves.
     */
    private List<String> list;

    /**
     * A value of -1 means no row is selected, since no position ever equals it.
     */
    private int selectPosition=-1;
    private OnItemClickListener onItemClick;
    private Context mContext;
    //1-显示选择图标，3-隐藏条目
    private int showUp=2;

    /**
     * A showUp of 1 shows the selection icon on every row, 3 hides every row, and any other value
     * shows rows without the icon; the field default of 2 is always overwritten here.
     */
    public VenueSievingAdapter(Context context, int showUp) {
        mContext = context;
        this.showUp=showUp;
        list=new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sieving_menu, parent, false);
        return new ViewHolder(view);
    }

    /**
     * holder 视图
     * @param holder holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }
        // Hidden rows still occupy a position and count toward getItemCount; only their root view
        // is gone.
        if (showUp==3){
            holder.root.setVisibility(View.GONE);
        }else{
            holder.root.setVisibility(View.VISIBLE);
        }
        String info = list.get(position);
        holder.nameView.setText(info);
        // The bottom divider is never shown here; only the inner line separates rows.
        holder.line_bottom.setVisibility(View.GONE);
        holder.nameView.setTag(position);

        // The last row drops its divider; for example, with 5 labels, rows 0 to 3 show it and row
        // 4 does not.
        if (position==list.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        if (showUp==1){
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            holder.selectIcon.setVisibility(View.GONE);
        }
        // Both branches set every styled property, because a recycled holder may still carry the
        // selected look from a previous position.
        if (selectPosition==position){
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvCount.setTextColor(Color.parseColor("#FFFFFF"));
            holder.selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_downw));
            holder.root.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_select_head_change_button));
            //设置阴影
            ViewUtils.setShadowDrawable(holder.root, Color.parseColor("#1377E3"),
                    TextUtil.dp2px(mContext,4),
                    Color.parseColor("#24000000"),
                    TextUtil.dp2px(mContext,1),
                    0,
                    TextUtil.dp2px(mContext,0)
            );
        }else{
            holder.nameView.setTextColor(Color.parseColor("#3C3E40"));
            holder.tvCount.setTextColor(Color.parseColor("#3C3E40"));
            holder.selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_down));
            // Clearing the background removes the selected-state background that the other branch
            // sets.
            holder.root.setBackground(null);
        }
        //主体部分的点击
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, taps are ignored entirely, including the selection
                // change.
                if (onItemClick != null) {
                    // These are screen coordinates, so x is the row's left edge relative to the
                    // screen, not to the list.
                    int[] location=new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];//计算x坐标
                    //储存position
                    selectPosition=position;
                    //设置选中
                    holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvCount.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_downw));
                    holder.root.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_select_head_change_button));

                    onItemClick.onItemClick(position, holder.root, x);

                    // Rebinding every row after the callback is what clears the old highlight.
                    // With row 1 selected, tapping row 3 sets selectPosition to 3; the rebind then
                    // returns row 1 to gray text with no background, while row 3 gets white text
                    // and the shadow.
                    notifyDataSetChanged();
                }
            }
        });
        // Forwards focus gain and loss to the listener without touching the selection.
        holder.root.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onItemClick != null) {
                    onItemClick.onFocusItemClick(hasFocus);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //名称，数量
        public TextView nameView, tvCount;
        //分割线
        public View line, line_bottom;
        public LinearLayout root;
        public ImageView selectIcon;

        public ViewHolder(View convertView) {
            super(convertView);
            nameView = (TextView) convertView.findViewById(R.id.tv_title);
            tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            line = convertView.findViewById(R.id.line);
            line_bottom = convertView.findViewById(R.id.line_bottom);
            root = convertView.findViewById(R.id.root_item);
            selectIcon = convertView.findViewById(R.id.select_icon);
        }
    }

    public interface OnItemClickListener {
        /**
         *
         * @param position 点击的位置
         * @param mView 点击的条目视图
         * @param x 条目在屏幕上的x坐标
         */
        void onItemClick(int position, View mView, int x);

        /**
         * @param hasFocus 是否获得焦点
         */
        void onFocusItemClick(boolean hasFocus);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClick) {
      this.onItemClick=onItemClick;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * 更改选择状态
     *
     * @param position position
     */
    public void setIndex(int position) {
        // Lets callers select a row or clear the selection in code; for example, setIndex(-1)
        // removes any highlight once every row is rebound.
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
