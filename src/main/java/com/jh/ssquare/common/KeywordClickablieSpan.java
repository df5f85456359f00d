/*
 * A clickable span for a keyword in text: a tap opens TopicDetailsActivity for that keyword, and
 * the span draws in the notice-username blue with no underline.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jh.ssquare.activity.TopicDetailsActivity;
import com.pelmedor.commonlib.ssquarecomponent.R;

public class KeywordClickablieSpan extends ClickableSpan{

	private Context context;
	private String keyword;
	
	public KeywordClickablieSpan(String keyword, Context context) {
		this.keyword = keyword;
		this.context = context;
	}
	
	@Override
	public void onClick(View widget) {
		TopicDetailsActivity.startActivity(context, keyword);
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(context.getResources().getColor(R.color.notice_username_blue));
		ds.setUnderlineText(false);
	}

}
