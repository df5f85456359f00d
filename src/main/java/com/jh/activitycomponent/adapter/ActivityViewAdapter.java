/*
 * Adapts a list of ActivityViewDto to list rows whose layout and binding depend on the item. Each
 * item's showForm selects an EachMaped entry from ShowType4LayoutConfigure; its IShowTem builds
 * the row view, and an IBindItemData chosen by the item's actType fills the row's tag with the
 * item. Templates and binders are created by reflection and cached by class in this adapter.
 */
package com.jh.activitycomponent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jh.activitycomponent.configure.ShowType4LayoutConfigure;
import com.jh.activitycomponent.dto.EachMaped;
import com.jh.activitycomponentinterface.callback.IJHExpandListener;
import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.activitycomponentinterface.interfaces.IShowTem;

import java.util.HashMap;
import java.util.List;

/**
 * 构造适配器，根据接口返回showform的值进行相应视图加载
 * 
 * 
 */
public class ActivityViewAdapter extends BaseAdapter {

	private HashMap<Class<? extends IShowTem>, IShowTem> actTmp;//视图map
	
	/**
	 * showForm value to its template class and its actType-to-binder map, shared from the
	 * configuration singleton.
	 */
	private HashMap<Integer, EachMaped> filterMap;
	
	private List<ActivityViewDto> datas;
	
	private Context context;
	
	private HashMap<Class<? extends IBindItemData>, IBindItemData> actTypeBind;
	
	public ActivityViewAdapter(Context context,List<ActivityViewDto> list) {
		this.datas = list;
		this.context = context;
		this.filterMap = ShowType4LayoutConfigure.getInstance().getFilterMap();
		this.actTmp = new HashMap<Class<? extends IShowTem>, IShowTem>();
		this.actTypeBind = new HashMap<Class<? extends IBindItemData>, IBindItemData>();
	}
	
	@Override
	public int getCount() {
		if(null!=datas)
		return datas.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		if(datas != null){
			return datas.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	/**
	 * The view type is the item's showForm, so it must lie from 0 to getViewTypeCount() minus one;
	 * with the two configured entries that is 0 or 1.
	 */
	@Override
	public int getItemViewType(int position) {
		if(datas!=null){
		ActivityViewDto dto = datas.get(position);
		if(dto!=null){
			return dto.getShowForm();
		}
		}
		return 0;
	}
	@Override
	public int getViewTypeCount() {
		if(filterMap!=null)
		return filterMap.size();
		else {
			return 0;
		}
	};
	
	private IJHExpandListener expandListener;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IShowTem host = null;
		try {
			ActivityViewDto dto = datas.get(position);

			int key = this.getItemViewType(position);
			// A row is built only when there is no recycled view; a recycled convertView already
			// carries its tag, so the template step is skipped.
			if (convertView == null) {
				host = actTmp.get(key);
				if(host == null){
					Class<? extends IShowTem> c = filterMap.get(key).getIshowTem();
					host = c.newInstance();
					actTmp.put(c, host);	
				}
			
				// setExpandListener must run before rows are created; rows built earlier keep the
				// listener they got.
				host.setExpandListener(expandListener);
				
				convertView = host.getView(context);
			}
			
			// Example: showForm 1 and an actType from ActTypeEnum pick the bind class registered
			// for that pair under INTERESTING.
			Class<? extends IBindItemData> bindCls = (Class<? extends IBindItemData>) filterMap.get(key).getActType_bindCls().get(dto.getActType());
			IBindItemData bindProxy = actTypeBind.get(bindCls);
			
			// Each bind class is instantiated once and reused for every later row.
			if(bindProxy == null){
				bindProxy = bindCls.newInstance();
				actTypeBind.put(bindCls, bindProxy);
			}
			
			// The binder works on the object stored in the row's tag, not on the view itself.
			bindProxy.bindData(convertView.getTag(), dto,position);
			
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// On a reflection failure the trace is printed and the view is returned without binding.
		return convertView;
	}

	public void setExpandListener(IJHExpandListener expandListener) {
		this.expandListener = expandListener;
	}
	
	
}
