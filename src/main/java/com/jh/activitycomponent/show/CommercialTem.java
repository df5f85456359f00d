/*
 * Builds and fills the list item for a commercial-style activity. getView inflates the layout,
 * creates a CommercialHolder wired to its image and text views, and stores that holder as the
 * view's tag. bindData later receives that holder as item and pushes the DTO's theme and icon URL
 * into it. The holder and view fields keep only the most recently inflated item, and the expand
 * listener is ignored.
 */
package com.jh.activitycomponent.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.activitycomponent.show.viewHolder.CommercialHolder;
import com.jh.activitycomponentinterface.callback.IJHExpandListener;
import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.activitycomponentinterface.interfaces.IFillData4Commercail;
import com.jh.activitycomponentinterface.interfaces.IShowTem;
import com.jh.common.app.application.AppSystem;
import com.pelmedor.commonlib.activitycommonponent.R;

public class CommercialTem implements IShowTem, IBindItemData {
	
	
	public int tmpId =  R.layout.activityviewitem_shangyeshi;
	
	CommercialHolder holder;
	
	View view = null;

	@Override
	public View getView(Context context) {
		view = LayoutInflater.from(context).inflate(tmpId, null);
		initHolder(view);
		view.setTag(holder);
		return view;
	}
	
	@Override
	public Object bindData(Object item, ActivityViewDto dto, int position) {
		// Because dto is already declared as ActivityViewDto, this check only rules out null.
		// Nothing is filled unless item implements IFillData4Commercail, and null is returned in
		// every case.
		if (dto instanceof ActivityViewDto && item instanceof IFillData4Commercail) {
			IFillData4Commercail holder = (IFillData4Commercail) item;
			holder.setActTheme(dto.getActTheme());
			// The app-wide context is used here, not the one given to getView. -1 is passed as the
			// default icon resource.
			holder.setPicUrl(AppSystem.getInstance().getContext(), dto.getActIconPath(), -1);
		}
		return null;
	}
	
	private void initHolder(View view) {
		holder = new CommercialHolder();
		holder.imageView = (ImageView)view.findViewById(R.id.shangyeshi_imageview);
		holder.textView = (TextView)view.findViewById(R.id.shangyeshi_text);
	}

	@Override
	public void setExpandListener(IJHExpandListener expandListener) {
	}

}
