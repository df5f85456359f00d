/*
 * Shows a bottom sheet with three actions: back, save to drafts and cancel. A tap on each is
 * relayed to the matching OnButtonClickListener method. The dialog is built and shown from the
 * constructor, so creating an instance displays it. hideDiloag dismisses it; onClick itself never
 * dismisses, so the listener must call hideDiloag when the sheet should close.
 */
package com.jh.wmenucompoent.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * 三种操作，用作交互操作的提示
 */
public class ReportBackDialog implements View.OnClickListener {

	private Context mContext;
	private OnButtonClickListener mClickListener;

	/**
	 * 3种情况返回：存入草稿，关闭操作返回上一层，取消操作
	 */
	public interface OnButtonClickListener {

		void onSaveToBack();

		void onBack();

		void onCancle();
	}

	/**
	 * Created and shown in init; hideDiloag dismisses this same instance.
	 */
	Dialog dialog;

	public ReportBackDialog(Context context, OnButtonClickListener clickListener) {
		mContext = context;
		mClickListener = clickListener;
		init();
	}

	private void init() {
		dialog = new Dialog(mContext, R.style.ReporyBottomDialog);
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.layout_report_bottom, null);
		View back = view.findViewById(R.id.tv_back);
		back.setOnClickListener(this);
		View backToDraft = view.findViewById(R.id.tv_save_to_back);
		backToDraft.setOnClickListener(this);

		View cancle = view.findViewById(R.id.tv_cancle);
		cancle.setOnClickListener(this);

		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow()
				.getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;// 显示在底部
		// Full width with wrap-content height makes the sheet span the screen and stay only as
		// tall as its content.
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.show();
		dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
	}

	public void hideDiloag() {
		dialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		// Taps are matched by view id, and with a null listener every tap does nothing.
		if (view.getId() == R.id.tv_back) {
			// 返回上一活动
			if (mClickListener != null) {
				mClickListener.onBack();
			}
		} else if (view.getId() == R.id.tv_save_to_back) {
			// 存入草稿箱
			if (mClickListener != null) {
				mClickListener.onSaveToBack();
			}
		} else if (view.getId() == R.id.tv_cancle) {
			// 取消
			if (mClickListener != null) {
				mClickListener.onCancle();
			}
		}
	}
}
