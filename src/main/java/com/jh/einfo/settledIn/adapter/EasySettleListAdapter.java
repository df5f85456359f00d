/*
 * Lists store applications, one row per ResBusinessReplyData. Each row shows the store name and
 * its audit status text, with a divider under every row except the last. The status text comes
 * from StoreAuditType, except that unfinished applications get a fixed label. Text color falls
 * into three groups: unfinished, auditing, and all other states. The status view is disabled only
 * for the non-approval state. setApplyList adopts the given list without notifying.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.ResBusinessReplyData;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

public class EasySettleListAdapter extends BaseAdapter {

	private LayoutInflater inflater ;
	private List<ResBusinessReplyData> applyList;
	private Context context;

	public EasySettleListAdapter(Context context) {
		super();
		inflater = LayoutInflater.from(context);
		applyList = new ArrayList<ResBusinessReplyData>();
	}
	
	@Override
	public int getCount() {
		return applyList.size();
	}

	@Override
	public ResBusinessReplyData getItem(int position) {
		return applyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		// Views are looked up once per inflated row and kept in its tag for reuse.
		if (convertView == null) {
			hodler = new ViewHodler();
			convertView = inflater.inflate(R.layout.item_easy_settle_list, null);
			hodler.apply_item_name = (TextView) convertView
					.findViewById(R.id.apply_item_name);
			hodler.apply_item_state = (TextView) convertView
					.findViewById(R.id.apply_item_state);
			hodler.bottomView = (View) convertView
					.findViewById(R.id.bottom_view);
			hodler.ivRightArrow = (ImageView) convertView.findViewById(R.id.iv_right_arrow);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		
		ResBusinessReplyData model = applyList.get(position);
		hodler.apply_item_name.setText(model.getStoreName());
		if(model.getAuditStatus() == StoreAuditType.NON_APPROVAL.getState()){  //未通过
			// Enabled is set in both branches because the row may be recycled from one with a
			// different status.
			hodler.apply_item_state.setEnabled(false);
		}else{
			hodler.apply_item_state.setEnabled(true);
		}
		// The StoreAuditType label is taken first and then replaced for the unfinished state only.
		String string = StoreAuditType.valueOf(model.getAuditStatus());
		if (model.getAuditStatus() == StoreAuditType.UNFINISHED.getState()) {
			string = "待完善";
		}
		hodler.apply_item_state.setText(string);
		// The non-approval state falls into the last branch, so it shares the default color and
		// differs only by the disabled state set above.
		if (model.getAuditStatus() == StoreAuditType.UNFINISHED.getState()) {
			hodler.apply_item_state.setTextColor(Color.parseColor("#EA3149"));
		} else if (model.getAuditStatus() == StoreAuditType.AUDITING.getState()) {
			hodler.apply_item_state.setTextColor(Color.parseColor("#989A9C"));
		} else {
			hodler.apply_item_state.setTextColor(Color.parseColor("#2D2F32"));
		}

		// This compares against getCount at bind time. When rows are added, the old last row keeps
		// its divider hidden until it is rebound.
		if (position == getCount() - 1) {
			hodler.bottomView.setVisibility(View.GONE);
		} else {
			hodler.bottomView.setVisibility(View.VISIBLE);
		}
		hodler.ivRightArrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
		return convertView;
	}

	public class ViewHodler {
		TextView apply_item_name;
		TextView apply_item_state;
		View bottomView;
		ImageView ivRightArrow;
	}

	public List<ResBusinessReplyData> getApplyList() {
		return applyList;
	}

	public void setApplyList(List<ResBusinessReplyData> applyList) {
		this.applyList = applyList;
	}
	


}
