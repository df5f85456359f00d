/*
 * Builds the list item for an interest-style activity. getView inflates the layout, binds an
 * IntstViewHolder to its widgets, tags the view with that holder, and passes the stored expand
 * listener to the expandable text view. setExpandListener must therefore be called before getView
 * for the listener to reach the view.
 */
package com.jh.activitycomponent.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.activitycomponent.show.viewHolder.IntstViewHolder;
import com.jh.activitycomponent.view.JHExpandableTextView;
import com.jh.activitycomponentinterface.callback.IJHExpandListener;
import com.jh.activitycomponentinterface.interfaces.IShowTem;
import com.pelmedor.commonlib.activitycommonponent.R;

import java.text.SimpleDateFormat;

public class InteristingTem implements IShowTem{
	
	IntstViewHolder holder;
	public int tmpId =  R.layout.activityviewitem_xingqushi;
	private JHExpandableTextView expView;
	private View view;
	private IJHExpandListener expandListener;
	private Context context;
	private SimpleDateFormat dateFormat;

	@Override
	public View getView(Context context) {
		this.context = context;
		view = LayoutInflater.from(context).inflate(tmpId, null);
	    expView = (JHExpandableTextView) view.findViewById(R.id.activity_expand_view);
        holder = new IntstViewHolder(context);
		holder.findActivitysItemView(view);
		view.setTag(holder);
        // If setExpandListener has not been called yet, null is passed on here.
        expView.setExpandListener(expandListener);
		return view;
	}
	



	@Override
	public void setExpandListener(IJHExpandListener expandListener) {
		this.expandListener = expandListener;
	}

}
