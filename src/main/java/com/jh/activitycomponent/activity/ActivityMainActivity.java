/*
 * Hosts two swipeable pages, a square feed and an activity list, with a back button and a publish
 * button. onCreate builds the pages in initSlideView and registers with ActivityJoinStatusManager,
 * which calls update to reload the activity page from its local cache; onDestroy unregisters.
 * Publishing goes through SquarePublishActivity with REQ_CODE_PUBLISH, and a RESULT_OK answer
 * reloads the square page from its cache. The screen can be opened through the static
 * startActivity or through the IstartActivityPage method.
 */
package com.jh.activitycomponent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jh.activitycomponent.fragment.ActivitysFragment;
import com.jh.activitycomponentinterface.interfaces.IstartActivityPage;
import com.jh.ssquare.activity.SquareBaseFragmentActivity;
import com.jh.ssquare.activity.SquarePublishActivity;
import com.jh.ssquare.common.ActivityJoinStatusManager;
import com.jh.ssquare.fragment.SquareFragment;
import com.jh.ssquare.view.slideview.PagerSlideData;
import com.jh.ssquare.view.slideview.PagerSlideView;
import com.pelmedor.commonlib.activitycommonponent.R;

import java.util.ArrayList;

public class ActivityMainActivity extends SquareBaseFragmentActivity implements ActivityJoinStatusManager.IActivityJoinStatusUpdate,IstartActivityPage{
	private Button backButton;
	private PagerSlideView pagerSlideView;
	private Button publishBt;
	private ActivitysFragment activityFragment;
	private SquareFragment squareFragment;
	
	/**
	 * Request code that onActivityResult matches to recognise a return from the publish screen.
	 */
	public static int REQ_CODE_PUBLISH = 1000;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activitymainlayout);

		backButton = (Button) findViewById(R.id.huodongmain_btnBack);
		pagerSlideView = (PagerSlideView) findViewById(R.id.huodongmain_slideview);
		// Must be balanced by the unRegister in onDestroy; update checks activityFragment for null
		// because the pages are built after this call.
		ActivityJoinStatusManager.getInstance().register(this);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		initSlideView();
		
		publishBt = (Button) findViewById(R.id.huodongmain_btnSubmit);
		publishBt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SquarePublishActivity.startActivityForResult(ActivityMainActivity.this, REQ_CODE_PUBLISH);
			}
		});
		
	}
	
private void initSlideView() {
		
		ArrayList<PagerSlideData> datas = new ArrayList<PagerSlideData>();
		
		PagerSlideData pagerSlideData = new PagerSlideData();
		pagerSlideData.setPagerTitle(getString(R.string.slide_recommend));
		// The new fragment is also kept in the field so onActivityResult can refresh it later.
		SquareFragment squareFragment = (SquareFragment) Fragment.instantiate(this, SquareFragment.class.getName());
		this.squareFragment = squareFragment;
		pagerSlideData.setPager(squareFragment);
		datas.add(pagerSlideData);

		PagerSlideData pagerSlideData2 = new PagerSlideData();
		pagerSlideData2.setPagerTitle(getString(R.string.slide_activity));
		activityFragment = (ActivitysFragment ) Fragment.instantiate(this, ActivitysFragment.class.getName());
		pagerSlideData2.setPager(activityFragment);
		datas.add(pagerSlideData2);
		
		// Pages appear in list order: the recommend page first, the activity page second.
		pagerSlideView.setData(datas, getSupportFragmentManager());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match, so a cancelled publish leaves the feed as it was.
		if(resultCode == RESULT_OK && requestCode == REQ_CODE_PUBLISH){
			if(squareFragment != null){
				squareFragment.getSquareView().getAppForumDataFromLocalCache();
			}
		}
	}

	public static void startActivity(Context context){
		
		Intent intent = new Intent(context, ActivityMainActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	public void update() {
		if(activityFragment != null){
			activityFragment.getDataFromLocalCache();
		}
	}
	
	@Override
	protected void onDestroy() {
		ActivityJoinStatusManager.getInstance().unRegister(this);
		super.onDestroy();
	}

	@Override
	public void startActivityPage(Context context) {
		// Unlike the static startActivity, this catches any failure to start, such as a
		// non-Activity context without FLAG_ACTIVITY_NEW_TASK, and only prints the trace.
		try {
			Intent intent = new Intent();
			intent.setClass(context,
					ActivityMainActivity.class);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
