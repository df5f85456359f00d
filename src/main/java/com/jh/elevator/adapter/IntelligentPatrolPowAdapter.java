/*
 * ListView adapter that shows a list of strings, one text row each. The row equal to the selected
 * string is drawn in a highlight color and every other row in the device_grey_color resource. The
 * selection is fixed at construction, and changeList swaps the list but leaves refreshing to the
 * caller.
 */
package com.jh.elevator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.List;

public class IntelligentPatrolPowAdapter extends BaseAdapter {
    /**
     * Must be non-null whenever the ListView asks for its count or rows.
     */
    private List<String> otherList = null;
    private Context context = null;
    private final String selectItemStr;

    public IntelligentPatrolPowAdapter(List<String> otherList, Context ctx, String selectItemStr) {
        super();
        this.otherList = otherList;
        this.context = ctx;
        this.selectItemStr = selectItemStr;
    }

    /**
     * Only replaces the list. The caller must call notifyDataSetChanged for the ListView to show
     * it.
     */
    public void changeList(List<String> otherList) {
        this.otherList = otherList;
    }

    @Override
    public int getCount() {
        return otherList.size();
    }

    @Override
    public Object getItem(int position) {
        return otherList.get(position);
    }

    /**
     * Every row reports id 0, so ids can't tell rows apart.
     */
    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoucherOtherViewHolder holder = null;
        // Inflated with no parent, so the layout root's own layout params are not applied. The
        // holder is kept in the tag so a reused row skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.patrol_device_pow_item, null);
            holder = new VoucherOtherViewHolder();
            holder.patrol_result_item_text = (TextView) convertView.findViewById(R.id.device_result_item_text);

            convertView.setTag(holder);
        } else {
            holder = (VoucherOtherViewHolder) convertView.getTag();
        }
        updateUi(holder, otherList.get(position));

        return convertView;
    }

    private void updateUi(VoucherOtherViewHolder holder, String item) {
        // A null or empty selection highlights nothing. If the list holds the selected string more
        // than once, each copy is highlighted.
        if (!TextUtils.isEmpty(selectItemStr) && selectItemStr.equals(item)) {
            holder.patrol_result_item_text.setTextColor(Color.parseColor("#007AFF"));
        } else {
            holder.patrol_result_item_text.setTextColor(context.getResources().getColor(R.color.device_grey_color));
        }
        holder.patrol_result_item_text.setText(item);
    }

    /**
     * Caches the row's text view so a reused row doesn't look it up again.
     */
    public class VoucherOtherViewHolder {
        TextView patrol_result_item_text;
    }
}
