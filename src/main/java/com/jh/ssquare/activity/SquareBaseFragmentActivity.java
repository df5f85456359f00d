/*
 * Base for fragment screens. onCreate locks portrait, requests a window without a title and
 * applies a style from the theme index. It then creates the progress dialog that the protected
 * show and hide helpers drive until onDestroy dismisses it and clears the field.
 */
package com.jh.ssquare.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.jh.common.app.util.CommonUtils;
import com.jh.common.collect.BaseCollectFragmentActivity;
import com.jh.ssquare.common.CommonProgressDialog;
import com.pelmedor.commonlib.ssquarecomponent.R;

public class SquareBaseFragmentActivity extends BaseCollectFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// requestWindowFeature must run before any content is added, so subclasses should set
		// their content view only after this onCreate returns.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		
		// Indexes 1 to 4 pick red, green, blue or black; any other value, including 5, falls back
		// to red.
		int theme = CommonUtils.getThemeIndex(this);
		if (theme == 1) {
			setTheme(R.style.ThemeRed_squ);
		} else if (theme == 2) {
			setTheme(R.style.ThemeGreen_squ);
		} else if (theme == 3) {
			setTheme(R.style.ThemeBlue_squ);
		} else if (theme == 4) {
			setTheme(R.style.ThemeBlack_squ);
		}else {
			setTheme(R.style.ThemeRed_squ);
		}
		progressDialog = new CommonProgressDialog(this);
	}
	
	private CommonProgressDialog progressDialog;
	
	protected void showProgressDialog(){
		showProgressDialog(R.string.datasubmit_default);
	}
	
	protected void showProgressDialog(int resid){
		progressDialog.setMessage(resid);
		progressDialog.show();
	}
	
	protected void showProgressDialog(String message){
		// Unlike the String overload in the non-fragment base, this has no showing check and
		// updates the message of a dialog already on screen.
		progressDialog.setMessage(message);
		progressDialog.show();
	}
	
	protected void hidenProgressDialog(){
		if (progressDialog != null) {
			progressDialog.hide();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
        progressDialog.dismiss();
        progressDialog = null;
	}
}
