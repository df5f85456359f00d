/*
 * View holder for the interest item. findActivitysItemView must run first to look up every widget
 * in the inflated layout; the setters then fill those widgets. Most setters skip a null argument,
 * so the widget keeps what it already showed. Images load through JHImageLoader with a placeholder
 * and an error drawable, and the logo is cropped to a circle. The picture is resized to full
 * width, with a height scaled from the screen width minus a 16 dp margin, using the constructor's
 * context.
 */
package com.jh.activitycomponent.show.viewHolder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.activitycomponent.view.JHExpandableTextView;
import com.jh.activitycomponentinterface.interfaces.IFillData4Intersting;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.activitycommonponent.R;

public class IntstViewHolder implements IFillData4Intersting{
	
	ImageView iv_activitysphoto,iv_pic;
	TextView tv_activitysname,tv_activitystime,tv_activityscount;
	Button bn_attend;
	
	JHExpandableTextView openExpandableTextView;
	
	private Context context;

	public IntstViewHolder(Context context) {
		this.context = context;
	}

	@Override
	public void setLogoUrl(String url) {
		// A null URL leaves whatever image the view already shows.
		if (url != null) {
			JHImageLoader.with(context)
				.url(url).scale(1).asCircle()
				.placeHolder(R.drawable.activitys_photo)
				.error(R.drawable.activitys_photo)
				.into(iv_activitysphoto);
		}
	}

	@Override
	public void setPicUrl(String url) {
		if (url != null ) {
			// The layout size is set before loading, so the placeholder and the loaded picture get
			// the same fixed height.
			ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;

			params.height = initImageHeight();
			iv_pic.setLayoutParams(params);

			JHImageLoader.with(context)
				.url(url).scale(2)
				.placeHolder(R.drawable.advertising)
				.error(R.drawable.advertising)
				.into(iv_pic);
		}
	}

	@Override
	public void setActTheme(String theme) {
		if (theme != null) {
			tv_activitysname.setText(theme);
		}
	}

	@Override
	public void setAcount(String str) {
		if (str !=null) {
			tv_activityscount.setText(str);
		}
	}
	
	@Override
	public void setExpendViewText(String text, SparseBooleanArray collapsedStatus, int position) {
		// The caller's collapse-state map and the row position are passed along with the text to
		// the expandable view.
		openExpandableTextView.setConvertText(collapsedStatus, position, text);
	}
	

	@Override
	public void setAttendVisibility(int visibility) {
		// Takes View visibility constants such as View.VISIBLE or View.GONE.
		bn_attend.setVisibility(visibility);
	}

	@Override
	public void setAccountVisibility(int i) {
		tv_activityscount.setVisibility(i);
	}

	@Override
	public void setActivitystime(String tiem) {
		if (tiem != null) {
			tv_activitystime.setText(tiem);
		}
	}
	
	public void findActivitysItemView(View view) {
		iv_activitysphoto = (ImageView) view
				.findViewById(R.id.iv_activitysphoto);
		tv_activitysname = (TextView) view
				.findViewById(R.id.tv_activitysname);
		tv_activitystime = (TextView) view.findViewById(R.id.tv_activitystime);
		tv_activityscount = (TextView) view
				.findViewById(R.id.tv_activityscount);
		bn_attend = (Button) view.findViewById(R.id.bn_attend);
		
		iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
		openExpandableTextView = (JHExpandableTextView) view.findViewById(R.id.activity_expand_view);
	}

	@Override
	public void setBtTag(Object obj) {
		// The tag and the listener are set only for non-null values, so passing null keeps the
		// button's earlier tag or listener.
		if (obj != null) {
			bn_attend.setTag(obj);
		}
	}
	@Override
	 public void setOclickListener(android.view.View.OnClickListener listener) {
		if (listener != null) {
			bn_attend.setOnClickListener(listener);
		}
	}

	/***
     * 图片高度=屏幕宽度*290/604将网页设计的图片对应为逻辑图片
     */
    public int initImageHeight() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Example: on a 1080 px screen, if dip2px returns 32, the width is 1048 and 290 * 1048 /
        // 604 = 503 after integer division.
        int scre_width = manager.getDefaultDisplay().getWidth()- DensityUtil.dip2px(context, 16.0F);// 屏幕宽 即可展示图片的宽
        int imgHeight = 290 * scre_width / 604;
        return imgHeight;
    }
}
