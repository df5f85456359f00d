/*
 * An avatar frame that shows either an image or a one-character text badge, switching the
 * visibility of the two child views. A non-empty URL is loaded through ImageLoader with the
 * default contact drawable as placeholder. With an empty URL or a zero resource id, a non-empty
 * name wins and shows its last character; otherwise a default image or the given bitmap is shown.
 * The int-resource overloads chain down to the three-argument setImageResource, which can also
 * clear the parent background and falls back to the name or default picture on any exception.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.common.image.ImageLoader;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * Header头像控件
 * 做了容错,保证一定会显示头像
 *
 */
public class HeaderView extends FrameLayout {
	private View headview;
	private TextView tv_header;
	private ImageView iv_header;

	public HeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// In a layout editor preview, inflation is skipped and the child views stay null.
		if (isInEditMode()){
			return;
		}
		initView(context);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode()){
			return;
		}
		initView(context);
	}

	public HeaderView(Context context) {
		super(context);
		if (isInEditMode()){
			return;
		}
		initView(context);
	}

	private void initView(Context context) {
		// 实例化头像控件
		headview = View.inflate(context, R.layout.ssquare_friend_headview_layout, null);
		tv_header = (TextView) headview.findViewById(R.id.tv_header);
		iv_header = (ImageView) headview.findViewById(R.id.iv_header);
		addView(headview);
	}

	/**
	 * A non-empty name takes priority over resId. For example, "abc" shows "c". A null or empty
	 * name shows the image.
	 */
	public void setImageResId(String resName, int resId) {
		if (TextUtils.isEmpty(resName)) {
			tv_header.setVisibility(View.GONE);
			iv_header.setVisibility(View.VISIBLE);
			iv_header.setImageResource(resId);
		} else {
			iv_header.setVisibility(View.GONE);
			tv_header.setVisibility(View.VISIBLE);
			tv_header.setText(resName.substring(resName.length() - 1));
		}
	}

	public void setImageResource(String url, String resName) {
		if (TextUtils.isEmpty(url)) {
			setImageResId(resName, R.drawable.square_ic_contact_picture);
		} else {
			tv_header.setVisibility(View.GONE);
			iv_header.setVisibility(View.VISIBLE);

			int defaultImage = R.drawable.square_ic_contact_picture;
			ImageLoader.getInstance(getContext()).load1(iv_header, url, defaultImage);
		}
	}

	/**
	 * defaultBitmap is used only when url is empty and resName is empty. While a URL loads, the
	 * placeholder is still the contact drawable.
	 */
	public void setImageResource(String url, String resName, Bitmap defaultBitmap) {
		if (TextUtils.isEmpty(url)) {
			setImageResId(resName, defaultBitmap);
		} else {
			tv_header.setVisibility(View.GONE);
			iv_header.setVisibility(View.VISIBLE);

			int defaultImage = R.drawable.square_ic_contact_picture;
			ImageLoader.getInstance(getContext()).load1(iv_header, url, defaultImage);
		}
	}

	private void setImageResId(String resName, Bitmap resBitmap) {
		if (TextUtils.isEmpty(resName)) {
			tv_header.setVisibility(View.GONE);
			iv_header.setVisibility(View.VISIBLE);
			iv_header.setImageBitmap(resBitmap);
		} else {
			iv_header.setVisibility(View.GONE);
			tv_header.setVisibility(View.VISIBLE);
			tv_header.setText(resName.substring(resName.length() - 1));
		}
	}

	public void setImageBitmap(Bitmap bitmap) {
		tv_header.setVisibility(View.GONE);
		iv_header.setVisibility(View.VISIBLE);
		iv_header.setImageBitmap(bitmap);
	}

	/**
	 * Keeps the background. setImageResource(int) reaches this overload with an empty name.
	 */
	public void setImageResource(int resId, String resName) {
		setImageResource(resId, resName, true);
	}
	
	public void setImageResource(int resId, boolean hasBackground) {
		setImageResource(resId, "", hasBackground);
	}

	public void setImageResource(int resId) {
		setImageResource(resId, "");
	}

	/**
	 *
	 * @param resId
	 * @param resName 可空
	 * @param hasBackground 是否保留背景,为false时清除父控件背景
	 */
	public void setImageResource(int resId, String resName, boolean hasBackground) {
		try {
			tv_header.setVisibility(View.GONE);
			iv_header.setVisibility(View.VISIBLE);
			// A resId of 0 means no resource, so this falls back. With a name, setImageResId makes
			// the text view visible again even though it was just hidden.
			if (resId == 0) {
				setImageResId(resName, R.drawable.square_ic_contact_picture);
			} else {
				iv_header.setImageResource(resId);
			}

			// Color 0 is fully transparent. The view changed is iv_header's direct parent in the
			// inflated layout.
			if (!hasBackground) {
				ViewParent parent = iv_header.getParent();
				((View) parent).setBackgroundColor(0);
			}
		} catch (Exception e) {
			// Any exception, such as one from the cast above, ends in the same fallback used for
			// resId 0.
			setImageResId(resName, R.drawable.square_ic_contact_picture);
		}
	}
}
