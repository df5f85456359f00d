/*
 * Shows a two-button confirmation dialog through CommonDialogBuilder. The resource-ID overload
 * resolves its strings and passes them to the string overload, which builds and shows the dialog
 * with button labels from R.string.sure and R.string.cancel. Both overloads return without showing
 * anything when the context is null.
 */
package com.syvimex.search.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.jh.common.dialog.CommonDialogBuilder;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;

public class DialogUtils {

	public static void showAlertDialog(Context ctx,
	                                   int titleRes, int messageRes,
	                                   DialogInterface.OnClickListener confirmListener,
	                                   DialogInterface.OnClickListener cancelListener) {
		if (ctx == null) {
			return;
		}
		String title = "";
		// A negative titleRes yields an empty title, which the string overload then leaves off the
		// dialog. messageRes is always resolved.
		if (titleRes >= 0) {
			title = ctx.getString(titleRes);
		}
		showAlertDialog(ctx, title, ctx.getString(messageRes), confirmListener, cancelListener);
	}

	public static void showAlertDialog(Context ctx,
	                                   String title, String message,
	                                   DialogInterface.OnClickListener confirmListener,
	                                   DialogInterface.OnClickListener cancelListener) {
		if (ctx == null) {
			return;
		}
		CommonDialogBuilder builder = new CommonDialogBuilder(ctx);
		if( !TextUtils.isEmpty(title))
			builder.setTitle(title);
		builder.setMessage(message);
		String sureTxt = ctx.getResources().getString(R.string.sure);
		String cancelTxt = ctx.getResources().getString(R.string.cancel);
		builder.setPositiveButton(sureTxt, confirmListener);
		builder.setNegativeButton(cancelTxt, cancelListener);

		builder.show();
	}
}
