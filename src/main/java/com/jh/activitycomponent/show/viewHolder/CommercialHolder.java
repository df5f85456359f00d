/*
 * View holder for the commercial item. setActTheme writes the title, skipping null. setPicUrl
 * stretches the image to full width, sets its height from the screen width, then loads the URL
 * into it.
 */
package com.jh.activitycomponent.show.viewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.activitycomponentinterface.interfaces.IFillData4Commercail;
import com.jh.common.image.ImageLoader;

public class CommercialHolder implements IFillData4Commercail{
	public ImageView imageView;
	public TextView textView;

	private Context context;

	@Override
	public void setActTheme(String theme) {
		if (theme != null) {
			textView.setText(theme);
		}
	}

	@Override
	public void setPicUrl(Context context, String url, int deftIconRID) {
		// initImageHeight reads this field, so setPicUrl must store the context before the height
		// is computed.
		this.context = context;
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;

		params.height = initImageHeight();
		imageView.setLayoutParams(params);
		ImageLoader.load(context, imageView, url, deftIconRID);
	}

	/***
     * 图片高度=屏幕宽度*290/604将网页设计的图片对应为逻辑图片
     */
    public int initImageHeight() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int scre_width = manager.getDefaultDisplay().getWidth();// 屏幕宽 即可展示图片的宽
        // Multiplying before dividing keeps the integer math precise; for a 1080 px wide screen,
        // 290 * 1080 / 604 = 518.
        int imgHeight = 290 * scre_width / 604;
        return imgHeight;
    }
}
