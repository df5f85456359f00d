/*
 * Adapter that shows a list of area code entries in a ListView, each row giving the Chinese and
 * English country name and the dialing code. Rows are grouped by the first letter of each entry's
 * letter index. getView asks getSectionForPosition for a row's letter and shows the letter header
 * only when getPositionForSection reports that row as the first with that letter. The scan runs
 * over the list it was given, so headers mark tidy groups only when that list is ordered by
 * letter.
 */
package com.jh.common.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.common.login.bean.AreaCodeBean;
import com.pelmedor.commonlib.publiccomponent.R;

import java.util.List;
import java.util.Locale;

public class AreaCodeAdapter extends BaseAdapter {

	private List<AreaCodeBean.DataBean> list;
	private Context mContext;
	private LayoutInflater mInflater;

	public AreaCodeAdapter(Context context, List<AreaCodeBean.DataBean> list) {
		this.list = list;
		this.mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null or empty list counts as zero rows, so the ListView draws only its header views.
		if(list==null||list.isEmpty()){
			return 0;
		}
		return list.size();
	}

	@Override
	public AreaCodeBean.DataBean getItem(int position) {
		// With a non-empty list the position must be in range, or List.get throws; a null or empty
		// list gives null instead.
		if(list!=null&&list.size()>0){
			return list.get(position);
		}else{
			return null;
		}

	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup viewGroup) {
		// Each row is inflated once and its child views are cached in a ViewHolder tag, so
		// recycled rows skip the findViewById lookups.
		ViewHolder vh = null;
		if (view == null) {
			view = mInflater.inflate(R.layout.item_areas_code_select, null);
			vh = new ViewHolder();
			vh.name = (TextView) view.findViewById(R.id.tv_city);
			vh.vTag = view.findViewById(R.id.tag);
			vh.code = (TextView) view.findViewById(R.id.code);
			vh.tvTag = (TextView) view.findViewById(R.id.tv_tag);
			view.setTag(vh);
		} else {
			vh = (ViewHolder) view.getTag();
		}
		final AreaCodeBean.DataBean bean = list.get(pos);
		int section = getSectionForPosition(pos);
		// The tag shows only on the first row of a letter group, so letters A, A, B put it on rows
		// 0 and 2. A row with an empty letter index gets section 0, which usually matches no row,
		// so the lookup returns -1 and the tag stays hidden.
		if (pos == getPositionForSection(section)) {
			vh.vTag.setVisibility(View.VISIBLE);
			vh.tvTag.setText(bean.getLetterIndex());
		} else {
			vh.vTag.setVisibility(View.GONE);
		}
		vh.name.setText(bean.getCountryCnName()+"   "+bean.getCountryEnName());
		vh.code.setText(bean.getCode());
		return view;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		AreaCodeBean.DataBean bean = list.get(position);
		if(bean!=null){
			if(!TextUtils.isEmpty(bean.getLetterIndex())){
				// Returns the char code of the upper-cased first letter; a null bean or empty letter index
				// gives 0.
				return bean.getLetterIndex().toUpperCase(Locale.CHINA).charAt(0);
			}else{
				return 0;
			}
		}else{
			return 0;
		}
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Linear scan from the top that skips empty indexes and compares upper-cased first
		// letters, returning -1 when none match. For example, indexes "a", "b", "B" with section
		// 'B' give 1, because "b" is upper-cased before the comparison.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getLetterIndex();
			if(TextUtils.isEmpty(sortStr)){
				continue;
			}
			char firstChar = sortStr.toUpperCase(Locale.CHINA).charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	class ViewHolder {
		TextView name,code,tvTag;
		View vTag;
	}
}
