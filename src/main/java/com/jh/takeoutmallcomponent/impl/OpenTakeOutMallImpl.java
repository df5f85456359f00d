/*
 * Opens the takeout mall home activity from the given Context, passing the caller's title as the
 * "title" extra of the launching Intent.
 */
package com.jh.takeoutmallcomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallHomePageActivity;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;

public class OpenTakeOutMallImpl implements IOpenTakeOutMall
{
	@Override
	public void openTakeOutMallHomeActivity(Context context, String title)
	{
		Intent intent = new Intent(context, TakeOutMallHomePageActivity.class);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
