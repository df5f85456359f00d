/*
 * Base screen for the square activities. onCreate locks portrait, creates the progress dialog,
 * picks a style from the stored theme index, then sets up the action bar and forces the overflow
 * menu to show. Subclasses drive the dialog through the protected show and hide helpers, which
 * need onCreate to have run because the dialog is created there. onDestroy dismisses the dialog
 * and clears the field. onMenuOpened uses reflection so overflow items show their icons, and
 * onLowMemory empties the image loader cache.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewConfiguration;
import android.view.Window;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.jh.common.app.util.CommonUtils;
import com.jh.common.image.ImageLoader;
import com.jh.ssquare.common.CommonProgressDialog;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class SquareBaseActivity extends SherlockActivity {

	@Override
	protected boolean isSetting() {
		return true;
	}

	public Context mContext;
	public ActionBar mActionBar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mContext = this;
        progressDialog = new CommonProgressDialog(this);
		
		// Index 1 to 5 maps to red, green, blue, black and white; any other value, such as 0,
		// falls back to red.
		int theme = CommonUtils.getThemeIndex(this);
		if (theme == 1) {
			setTheme(R.style.ThemeRed_squ);
		} else if (theme == 2) {
			setTheme(R.style.ThemeGreen_squ);
		} else if (theme == 3) {
			setTheme(R.style.ThemeBlue_squ);
		} else if (theme == 4) {
			setTheme(R.style.ThemeBlack_squ);
		} else if (theme == 5) {
			setTheme(R.style.ThemeWhite_squ);
		} else {
			setTheme(R.style.ThemeRed_squ);
		}
		
		initActionBar();

		forceShowOverflowMenu();
	}
	
	@Override
	protected void onDestroy() {
		// The int overloads of showProgressDialog dereference this field without a null check, so
		// they must not be called after this point.
		progressDialog.dismiss();
		progressDialog = null;
		super.onDestroy();
	}


	CommonProgressDialog progressDialog;
	
	protected void showProgressDialog(){
		showProgressDialog(R.string.datasubmit_default);
	}
	
	protected void showProgressDialog(int resid){
		progressDialog.setMessage(resid);
		progressDialog.show();
	}
	
	protected void showProgressDialog(String message){
		// Skips when the dialog is already visible, so a second call leaves the current message in
		// place.
		if (progressDialog!=null&&!progressDialog.isShowing()) {
			progressDialog.setMessage(message);
			progressDialog.show();
	
		}
	}
	
	protected void hidenProgressDialog(){
		// hide keeps the dialog object so the helpers can show it again; only onDestroy dismisses
		// it.
		if (progressDialog!=null&&progressDialog.isShowing()) {
			progressDialog.hide();
		}
	}
	
    private void initActionBar() {
		mActionBar = getSupportActionBar();
		// getSupportActionBar returns null when the window has no action bar, and then all setup
		// is skipped.
		if (mActionBar != null) {
			mActionBar.setDisplayShowTitleEnabled(true);
			mActionBar.setDisplayShowHomeEnabled(true);
			mActionBar.setHomeButtonEnabled(true);
			// With a transparent logo and icon and home-as-up enabled, the home area shows only
			// the up indicator next to the title.
			mActionBar.setLogo(android.R.color.transparent);
			mActionBar.setIcon(android.R.color.transparent);
			mActionBar.setDisplayShowCustomEnabled(true);
			mActionBar.setDisplayUseLogoEnabled(true);
			mActionBar.setDisplayHomeAsUpEnabled(true);
			mActionBar.setTitle(getString(R.string.app_name));
		}
    }
    
    // Pretends the device has no hardware menu key so the overflow menu is always shown.
    private void forceShowOverflowMenu() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // Writes a private static framework field through reflection; if it is absent,
            // getDeclaredField throws and the catch only prints the trace, so the default menu key
            // behaviour stays.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Makes icons visible in the action bar overflow menu.
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if(featureId == Window.FEATURE_ACTION_BAR && menu != null){
            // Only the framework menu class has the hidden setOptionalIconsVisible method; any
            // reflection failure is swallowed and the menu opens without icons.
            if(menu.getClass().getSimpleName().equals("MenuBuilder")){
                try{
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                    
                }
                catch(Exception e){ }
            }
        }
    	return super.onMenuOpened(featureId, menu);
    }
    
    
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Frees cached images when the system reports low memory; the activity keeps running.
		ImageLoader.getInstance(mContext).clearCache();
	}
	
}
