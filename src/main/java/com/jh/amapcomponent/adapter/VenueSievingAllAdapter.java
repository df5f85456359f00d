/*
 * Shows a list of filter labels where the selected row is drawn in blue with a shadow and the
 * others in gray on their layout background. The label list comes from the constructor and can be
 * swapped with setList. selectPosition is read at bind time: a tap records the new position,
 * recolors the tapped row and reports it, while setIndex records a position and rebinds every row.
 */
package com.jh.amapcomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import java.util.List;

public class VenueSievingAllAdapter extends RecyclerView.Adapter<VenueSievingAllAdapter.ViewHolder> {

    /**
     * Held by reference; setList swaps it without notifying the adapter, so the caller must
     * refresh.
     */
    private List<String> list;

    /**
     * A value of -1 means no row is highlighted.
     */
    private int selectPosition = -1;
    private OnItemClickListener onItemClick;
    private Context mContext;

    public VenueSievingAllAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }


    @Override
    public VenueSievingAllAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sieving_menu, viewGroup, false);
        return new VenueSievingAllAdapter.ViewHolder(view);
    }

    /**
     * holder 视图
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }
        String info = list.get(position);
        holder.nameView.setText(info);
        holder.nameView.setTag(position);

        // Every row shows its divider, including the last; the holder field named line is bound to
        // the bottom divider view.
        holder.line.setVisibility(View.VISIBLE);

        // Selected rows only change text color and draw the shadow. Unselected rows restore the
        // background saved when the holder was created, which undoes the selected look on a
        // recycled holder.
        if (selectPosition == position) {
            holder.nameView.setTextColor(Color.parseColor("#1377E3"));
            holder.tvCount.setTextColor(Color.parseColor("#1377E3"));
            //设置阴影
            ViewUtils.setShadowDrawable(holder.root, Color.parseColor("#1377E3"),
                    TextUtil.dp2px(mContext, 4),
                    Color.parseColor("#24000000"),
                    TextUtil.dp2px(mContext, 1.5f),
                    0,
                    TextUtil.dp2px(mContext, 0)
            );
        } else {
            holder.nameView.setTextColor(Color.parseColor("#3C3E40"));
            holder.tvCount.setTextColor(Color.parseColor("#3C3E40"));
            holder.root.setBackground(holder.rootBackground);
        }

        //主体部分的点击
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes on a tap unless a listener is set.
                if (onItemClick != null) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];//计算x坐标
                    //储存position
                    selectPosition = position;
                    //设置选中
                    holder.nameView.setTextColor(Color.parseColor("#1377E3"));
                    holder.tvCount.setTextColor(Color.parseColor("#1377E3"));


                    // The adapter is not notified here, so rows drawn before the tap keep their
                    // styling until they are next bound, for example after setIndex.
                    onItemClick.onItemClick(position, holder.root);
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
        public View line;
        public LinearLayout root;
        public ImageView selectIcon;
        /**
         * The layout's own background, captured once per holder before any bind changes it, so
         * unselected binds can put it back.
         */
        private Drawable rootBackground;

        public ViewHolder(View convertView) {
            super(convertView);
            nameView = (TextView) convertView.findViewById(R.id.tv_title);
            tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            line = convertView.findViewById(R.id.line_bottom);
            root = convertView.findViewById(R.id.root_item);
            rootBackground = root.getBackground();
            selectIcon = convertView.findViewById(R.id.select_icon);

        }
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击的位置
         * @param mView    点击的条目视图
         */
        void onItemClick(int position, View mView);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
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
        // Rebinds every row, so the old selection reverts and the new one is highlighted; for
        // example, setIndex(2) after a tap on row 0 leaves only row 2 blue.
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
