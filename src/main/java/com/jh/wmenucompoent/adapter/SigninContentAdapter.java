/*
 * Binds the check-in entries of one group: a "time type" label, optionally coloured, then the
 * address, an optional memo and an action button. The button opens the diary screen when operate
 * is "1" and the report screen when it is "2". Each screen gets the detail id, the row position,
 * the group index, the date and businessType. When mType is "0", tapping the memo opens the same
 * screens. When businessType is 1, the button is hidden whatever the entry says. The last row
 * measures its address block before drawing and hands that height to the hosting
 * CustomeRecyclerView as its bottom margin.
 */
package com.jh.wmenucompoent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.wmenucompoent.activities.DrawDiaryActivity;
import com.jh.wmenucompoent.activities.DrawReporyActivity;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.jh.wmenucompoent.views.CustomeRecyclerView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.List;

public class SigninContentAdapter extends RecyclerView.Adapter<SigninContentAdapter.ViewHolder> {
	private Context mContext;
	private List<WorkListResult.DataListBean.WorkListBean> mResults;
	/**
	 * The list that shows this adapter. It is kept so the last row can set the list's bottom
	 * margin.
	 */
	private  CustomeRecyclerView mSignInView;
	/**
	 * Position of the outer row owning these entries. It is forwarded to the screens this adapter
	 * opens.
	 */
	private int mGroupIndex;
	private String mDate;
	/**
	 * Only "0" makes the memo text clickable.
	 */
	private String mType;
	private int businessType;

	public SigninContentAdapter(Context context, CustomeRecyclerView signInView,
								List<WorkListResult.DataListBean.WorkListBean> results, int index, String date, String type, int businessType) {
		this.mContext = context;
		this.mSignInView = signInView;
		this.mResults = results;
		mGroupIndex = index;
		this.mDate = date;
		this.mType = type;
		this.businessType = businessType;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_signin_content, parent, false);
		return new ViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		final WorkListResult.DataListBean.WorkListBean result = mResults.get(position);
		String strTime;
		// getTime and getTypeName must not return null. Either way the label becomes time, a
		// space, then the type name. For example "09:30" and "Sign in" give "09:30 Sign in", and
		// two empty strings give a single space.
		if (result.getTime().isEmpty()) {
			strTime = "";
		}else{
			strTime = result.getTime();
		}
		strTime += " ";
		String typeName;
		if (result.getTypeName().isEmpty()){
			typeName = "";
		}else{
			typeName = result.getTypeName();
		}
		strTime += typeName;
		holder.tvSignTime.setText(strTime);
		if (!result.getTypeNameColor().isEmpty()){
			// The colour is stored without '#', so "FF0000" becomes "#FF0000". Color.parseColor
			// throws IllegalArgumentException for a value it cannot parse.
			holder.tvSignTime.setTextColor(Color.parseColor("#"+result.getTypeNameColor()));
		}

		if (!result.getAddress().isEmpty()){
			holder.tvSignAddress.setText(result.getAddress());
		}else{
			holder.tvSignAddress.setText("");
		}
		if (!result.getWorkMemo().isEmpty()){
			holder.tvDiary.setVisibility(View.VISIBLE);
			String strWorkmemo="";
			// For operate "2" the memo is prefixed with the customer and contact names, giving
			// "customer\tcontact\nmemo". Other operate values show the memo alone.
			if (result.getOperate().equals("2")){
				strWorkmemo = result.getCustomerName()+"\t"+result.getLinkManName()+"\n"+result.getWorkMemo();
				holder.tvDiary.setText(strWorkmemo);
			}else{
				holder.tvDiary.setText(result.getWorkMemo());
			}

		}else{
			holder.tvDiary.setVisibility(View.GONE);
		}
		// The value "0" makes the button INVISIBLE, so it still takes its space in the layout, and
		// also disabled.
		if (result.getOperateBtn().equals("0")){
			holder.tvRecord.setVisibility(View.INVISIBLE);
			holder.tvRecord.setEnabled(false);
		}else{
			holder.tvRecord.setEnabled(true);
			holder.tvRecord.setVisibility(View.VISIBLE);
			// With an empty operate name the button keeps whatever text it already had.
			if (!result.getOperateName().isEmpty()){
				String btnContent = result.getOperateName();
				holder.tvRecord.setText(btnContent);
			}
			holder.tvRecord.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {



					// Operate values other than "1" and "2" make a tap do nothing.
					if(result.getOperate().equals("1")){
						String draw = "";
						if (!result.getWorkMemo().isEmpty()) {
							draw = result.getWorkMemo();
						}
						// The position and group index let the opened screen identify which entry
						// of which group it is editing.
						DrawDiaryActivity.startActivity(mContext,result.getDetailId(),position,mGroupIndex,result.getOperateName(),draw,result.getTime(),result.getAddress(), mDate, businessType);
					}else if (result.getOperate().equals("2")) {
						String linkManId = result.getLinkManId();
						String linkManName = result.getLinkManName();
						String customerId = result.getCustomerId();
						String customerName = result.getCustomerName();
						String draw = "";
						if (!result.getWorkMemo().isEmpty()) {
							draw = result.getWorkMemo();
						}
						DrawReporyActivity.startActivity(mContext, result.getDetailId(),result.getTime(),result.getAddress(), position, mGroupIndex, mDate,
								result.getOperateName(), draw, linkManId, linkManName, customerId, customerName, businessType);
					}
				}
			});
		}
		// This runs after the button branch, so for businessType 1 it overrides that branch even
		// when a click listener was set.
		if (businessType == 1){
			holder.tvRecord.setVisibility(View.INVISIBLE);
			holder.tvRecord.setEnabled(false);
		}
		// The last item reports its address height so the list can set its bottom margin
		if (mResults.size()-1 == position){
			// A pre-draw listener runs after layout, so getMeasuredHeight returns the real height
			// of the address block.
			holder.rl_sign_address.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					int height = holder.rl_sign_address.getMeasuredHeight();
					mSignInView.setMarginBottom(height);
					holder.tvDiary.getViewTreeObserver().removeOnPreDrawListener(this);
					// Returning true lets the pending draw go ahead.
					return true;
				}
			});
		}

		holder.tvDiary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The memo opens an editor only when mType is "0" and operate is "1" or "2".
				// Otherwise the tap is ignored.
				if(result.getOperate().equals("1") && mType.equals("0")){
					String draw = "";
					if (!result.getWorkMemo().isEmpty()) {
						draw = result.getWorkMemo();
					}
					DrawDiaryActivity.startActivity(mContext,result.getDetailId(),position,mGroupIndex,result.getOperateName(),draw,result.getTime(),result.getAddress(), mDate, businessType);
				}else if (result.getOperate().equals("2") && mType.equals("0")) {
					String linkManId = result.getLinkManId();
					String linkManName = result.getLinkManName();
					String customerId = result.getCustomerId();
					String customerName = result.getCustomerName();
					String draw = "";
					if (!result.getWorkMemo().isEmpty()) {
						draw = result.getWorkMemo();
					}
					DrawReporyActivity.startActivity(mContext, result.getDetailId(),result.getTime(),result.getAddress(), position, mGroupIndex, mDate,
							result.getOperateName(), draw, linkManId, linkManName, customerId, customerName, businessType);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mResults.size();
	}

	/**
	 * Holds the row's views, looked up once when the row is inflated.
	 */
	public  class ViewHolder extends RecyclerView.ViewHolder  {
		TextView tvSignTime;
		TextView tvSignAddress;
		TextView tvRecord;
		TextView tvDiary;
		RelativeLayout rl_sign_address;
		public ViewHolder(View itemView) {
			super(itemView);
			tvSignTime = (TextView) itemView.findViewById(R.id.tv_sign_time);
			tvSignAddress = (TextView) itemView.findViewById(R.id.tv_sign_address);
			tvRecord = (TextView) itemView.findViewById(R.id.tv_sign_record);
			tvDiary = (TextView) itemView.findViewById(R.id.tv_sign_diary);
			rl_sign_address = (RelativeLayout) itemView.findViewById(R.id.rl_sign_address);

		}
	}
}
