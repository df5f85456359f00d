/*
 * Binds a list of MyPageMenuItem entries into item views that show an icon, a name and an add or
 * delete marker. onBindViewHolder picks a layout routine by runtime type: JHMenuItem entries get
 * their icon through FieldRefactor.refactorImageIcon, and all other entries get it through
 * refactorIconUrl. The isSelected flag, fixed at construction, chooses the marker drawable and
 * whether taps are passed on. Taps report the bound position, read from the container's tag, to
 * the listener set through setOnApplicationItemListener. setList swaps in the caller's list, and
 * callers must trigger the notify methods themselves.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;
import com.jh.menu.FieldRefactor;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ApplicationItemAdapter extends RecyclerView.Adapter<ApplicationItemAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before setList. setList keeps the caller's
     * list instance, and getList returns that same instance.
     */
    private List<MyPageMenuItem> list;
    private Context mContext;
    /**
     * When true, each item shows the delete drawable and has no click handler. When false, it
     * shows the add drawable and taps go to the listener.
     */
    private boolean isSelected;

    public ApplicationItemAdapter(Context context, boolean isSelected) {
        this.mContext = context;
        list = new ArrayList<>();
        this.isSelected = isSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Items whose runtime type is JHMenuItem take the second layout, and every other item
        // takes the first.
        if (list.get(position) instanceof JHMenuItem) {
            startSecondLayout(holder, (JHMenuItem) list.get(position));
        } else {
            startFirstLayout(holder, list.get(position), position);

        }
        // The position is stored as a tag and rewritten on every bind. A recycled view therefore
        // reports the position it currently shows, not the one it was first created for.
        holder.itemContainer.setTag(position);
        if (isSelected) {
            holder.managerView.setBackgroundResource(R.drawable.manager_delete_new);
            // The handler is cleared explicitly, so a reused container never keeps a handler in
            // this mode.
            holder.itemContainer.setOnClickListener(null);
        } else {
            holder.managerView.setBackgroundResource(R.drawable.manager_add_new);
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read from the clicked view's tag at click time rather
                        // than captured when the item was bound.
                        final int position = (int) view.getTag();
                        listener.onApplicationItemClick(position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Null until setOnApplicationItemListener is called. Until then, taps are ignored.
     */
    private OnApplicationItemClickListener listener;

    private void startFirstLayout(ViewHolder holder, MyPageMenuItem item, int position) {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.getName());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.logoView.getLayoutParams();
        // The logo becomes a 35dp square with 5dp padding on every side, which leaves a 25dp area
        // for the image (35 - 2 × 5).
        layoutParams.width = DeviceUtils.dip2px(mContext, 35);
        layoutParams.height = layoutParams.width;
        holder.logoView.setLayoutParams(layoutParams);
        int padding = DeviceUtils.dip2px(mContext, 5);
        holder.logoView.setPadding(padding, padding, padding, padding);
        //当系统撤换icon时，重置icon
        FieldRefactor.INSTANCE.refactorIconUrl(item, holder.logoView);

    }

    private void startSecondLayout(ViewHolder holder, JHMenuItem item) {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.getName());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.logoView.getLayoutParams();
        layoutParams.width = DeviceUtils.dip2px(mContext, 35);
        layoutParams.height = layoutParams.width;
        holder.logoView.setLayoutParams(layoutParams);
        int padding = DeviceUtils.dip2px(mContext, 5);
        holder.logoView.setPadding(padding, padding, padding, padding);
        //当系统撤换icon时，重置icon
        setImageIcon(item, holder.logoView);

    }


    /**
     * With a null item the method returns without touching the view, so the icon from a previous
     * bind stays in place.
     */
    private void setImageIcon(JHMenuItem item, ImageView iconView) {
        if (item==null){
            return;
        }
        FieldRefactor.INSTANCE.refactorImageIcon(item, iconView, null);
    }

    /**
     * Returns null for a null or empty list. For a non-empty list, a position out of range throws
     * IndexOutOfBoundsException from List.get.
     */
    public MyPageMenuItem getItem(int position) {
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    public List<MyPageMenuItem> getList() {
        return list;
    }

    public void setList(List<MyPageMenuItem> list) {
        this.list = list;
    }

    /**
     * Declared as an inner class so its constructor can use the adapter's mContext for dp
     * conversion. Font and image scaling run once per holder creation, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemContainer;
        public ImageView logoView;
        public ImageView managerView;
        public TextView nameView;
        public TextView tagView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.container);
            logoView = (ImageView) itemView.findViewById(R.id.logo_view);
            managerView = (ImageView) itemView.findViewById(R.id.manager_view);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
            tagView = (TextView) itemView.findViewById(R.id.tag_view);
            AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 29), DensityUtil.dp2px(mContext, 29), logoView);
            AppSetFontSizeUtils.fontSizeSetting(nameView);
        }
    }

    /**
     * 设置监听
     */
    public void setOnApplicationItemListener(OnApplicationItemClickListener l) {
        listener = l;
    }

    /**
     * Called with the tapped adapter position, and only when the adapter was built with isSelected
     * false.
     */
    public interface OnApplicationItemClickListener {
        public void onApplicationItemClick(int pos);
    }
}
