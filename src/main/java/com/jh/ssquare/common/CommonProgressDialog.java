/*
 * Progress dialog with an animated loading image and an optional message, centered and cancelable
 * by back press or by a touch outside.
 */
package com.jh.ssquare.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * 自定义对话框
 * 
 */
public class CommonProgressDialog extends Dialog {
	private Context context = null;

	public CommonProgressDialog(Context context) {
		// Applies the library's progress style. Both constructors set the content view at once, so
		// setMessage can find its TextView before the dialog is shown.
		super(context, R.style.btp_CustomProgressDialog);
		this.context = context;
		initView();
	}

	public CommonProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView();
	}

	private void initView() {
		
		setContentView(R.layout.ssquare_progress_dialog);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
			
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Restarts the animation on every focus change. The ImageView background must be an
		// AnimationDrawable, or the cast throws.
		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
		// 获取ImageView上的动画背景
		AnimationDrawable spinner = (AnimationDrawable) imageView
				.getBackground();
		// 开始播放动画
		spinner.start();
	}

	/**
	 * 设置提示信息
	 * 
	 * @param strMessage
	 */
	public void setMessage(String strMessage) {
		TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
	}
	
	/**
	 * 设置提示信息
	 * 
	 * @param resId
	 */
	public void setMessage(int resId) {
		// Looks the text up through the stored context, and a null result falls back to the
		// default submit message.
		String strMessage = context.getString(resId);
		if(strMessage == null){
			strMessage = context.getString(R.string.datasubmit_default);
		}
		setMessage(strMessage);
	}
}
