/*
 * Supplies a BaseAdapter-backed list of AreaLevel rows. Each row shows the level's name and, when
 * the level is marked selected, a selected text state and a visible check image. The adapter owns
 * its list: setList copies the given entries into it and refreshes the views.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.AreaLevel;

import java.util.ArrayList;
import java.util.List;

public class EasySettleAreaPopuAdapter extends BaseAdapter {

	private List<AreaLevel> list;
	private Context mContext;

	public EasySettleAreaPopuAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		list = new ArrayList<AreaLevel>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public AreaLevel getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolde holde;
		// Rows are inflated once and their looked-up views kept in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			holde = new ViewHolde();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.easy_settle_area_popu_item, null);

			holde.roleView = (TextView) convertView
					.findViewById(R.id.role_view);
			holde.iv_selected = (ImageView) convertView
					.findViewById(R.id.iv_selected);
			convertView.setTag(holde);
		} else {
			holde = (ViewHolde) convertView.getTag();
		}

		holde.roleView.setText(getItem(position).getName());
		// Both branches set the text state and image visibility, since a recycled row may still
		// carry the previous row's selection.
		if (getItem(position).isSelect()) {
			holde.roleView.setSelected(true);
			holde.iv_selected.setVisibility(View.VISIBLE);
		} else {
			holde.roleView.setSelected(false);
			holde.iv_selected.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolde {
		TextView roleView;
		ImageView iv_selected;
	}

	public List<AreaLevel> getList() {
		return list;
	}

	public void setList(List<AreaLevel> list) {
		// The entries are copied rather than adopted, so later edits to the caller's list only
		// appear after setList is called again.
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

}
