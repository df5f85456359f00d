/*
 * Shows one activity read from the local ActivitysDAO cache. onCreate binds the views and click
 * handlers, initData fills them from the intent's activityId and activityName, and initSlideView
 * adds two tabs holding the newest and hottest fragments. The join area opens
 * ActivityPartakeActivity only while the activity counts as still open. The back button resets the
 * shared ListRefreshManager status before closing. startActivity is the entry point that packs the
 * two extras this screen reads.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jh.common.bean.ContextDTO;
import com.jh.common.image.ImageLoader;
import com.jh.ssquare.cache.ActivitysDAO;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.ThemeUtil;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDTO;
import com.jh.ssquare.fragment.ActivityDetailHotestFragment;
import com.jh.ssquare.fragment.ActivityDetailLastestFragment;
import com.jh.ssquare.view.slideview.PagerSlideData;
import com.jh.ssquare.view.slideview.PagerSlideView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityDetailActvity extends SquareBaseFragmentActivity {
	protected TextView titleTextView;
	private Button backButton;
	private ImageView shareButton;
	private ImageView activityIcon;
	private TextView activityNameView;
	private TextView activityContent;	
	private TextView activityCount;
	private TextView activityEndDate;
	
	private LinearLayout joinLayout;
	private ActivitysDAO activitysDAO;

	private FrameLayout DetailFramgent;
	/**
	 * Cached activity for activityId and the current user; it stays null when the id is empty or
	 * nothing is cached, and then the screen finishes.
	 */
	private ActivityDTO activityDTO;

	private PagerSlideView pagerSlideView;

	private String activityId;
	private String activityName;
	
	/**
	 * Suppresses the warnings for the deprecated Resources.getColor(int) and Date.getYear() calls
	 * used in this class.
	 */
	@SuppressWarnings("deprecation")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activitysDAO = new ActivitysDAO(this);
		setContentView(R.layout.ssquare_activity_detail);
		backButton = (Button) findViewById(R.id.activitydetail_btnBack);
		shareButton = (ImageView) findViewById(R.id.activitydetail_share);
		titleTextView = (TextView) findViewById(R.id.activitydetail_title);
		activityIcon =  (ImageView) findViewById(R.id.activitydetail_icon);
		activityNameView = (TextView) findViewById(R.id.activitydetail_topicname);
		activityContent = (TextView) findViewById(R.id.activitydetail_content);
		activityCount = (TextView) findViewById(R.id.activitydetail_conunt);
		joinLayout = (LinearLayout) findViewById(R.id.activitydetail_join);
		activityEndDate = (TextView) findViewById(R.id.activitydetail_date);
		pagerSlideView = (PagerSlideView) findViewById(R.id.activitydetail_slideview);
		pagerSlideView.setTabsValue(false,getResources().getColor(R.color.slideview_dividecolor),0, 
				getResources().getColor(ThemeUtil.getInstance().getColorResId(this, "tab_button_nor")),0,0,0);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resets the shared ListRefreshManager status before the screen closes.
				ListRefreshManager.getInstance().clearRefreshStatus();
				finish();
			}
		});
		
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		joinLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Joining is refused when the status is 0 or when TimeUtils.compareData of the end
				// time against now returns anything but 0; only otherwise does the partake screen
				// open.
				if(activityDTO.getActStatus() == 0 || TimeUtils.compareData(activityDTO.getEndTime(), new Date()) != 0){
					Toast.makeText(ActivityDetailActvity.this, "该活动已经结束", Toast.LENGTH_SHORT).show();
				}else{
					ActivityPartakeActivity.startActivity(ActivityDetailActvity.this, activityId, activityName);
				}
			}
		});
		
		// initData runs before initSlideView. Because finish() only schedules closing,
		// initSlideView still runs when initData found no activity.
		initData();
		initSlideView();
	}
	
	private void initData() {
		activityId = getIntent().getStringExtra("activityId");
		activityName = getIntent().getStringExtra("activityName");
		if(!TextUtils.isEmpty(activityId)){
			activityDTO = activitysDAO.getActivity(activityId, ContextDTO.getCurrentUserId());
		}
		// Both an empty id and a cache miss leave activityDTO null, so the screen closes without
		// filling any view.
		if(activityDTO == null){
			finish();
		}else{
			titleTextView.setText(activityName);
			ImageLoader.load(this,activityIcon, activityDTO.getActIconPath(),R.drawable.activity_default_icon, -1, -1);
			// The theme is shown wrapped in '#', for example theme "Run" shows as "#Run#".
			activityNameView.setText("#"+activityDTO.getActTheme()+"#");
			activityContent.setText(activityDTO.getDescription());

		    if(activityDTO.getEndTime() != null){
		    	SimpleDateFormat sdf;
					// An end time in the current year prints only month, day and time. An end time
					// in any other year also gets the four-digit year prefix.
					if(activityDTO.getEndTime().getYear() == (new Date()).getYear()){
						sdf = new SimpleDateFormat("MM月dd日 HH:mm");
					}else{
						sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
					}
					activityEndDate.setText(sdf.format(activityDTO.getEndTime()));
				}
		}
	}
	
	private void initSlideView() {
		ArrayList<PagerSlideData> pagerDatas = new ArrayList<PagerSlideData>();
		PagerSlideData pagerData1 = new PagerSlideData();
		pagerData1.setPagerTitle(getString(R.string.slide_newest));
		// Fragments are created by class name through Fragment.instantiate. The tab order is
		// newest then hottest, following the list order passed to setData.
		pagerData1.setPager((ActivityDetailLastestFragment)Fragment.instantiate(this, ActivityDetailLastestFragment.class.getName()));
		pagerDatas.add(pagerData1);

		PagerSlideData pagerData2 = new PagerSlideData();
		pagerData2.setPagerTitle(getString(R.string.slide_hottest));
		pagerData2.setPager((ActivityDetailHotestFragment)Fragment.instantiate(this, ActivityDetailHotestFragment.class.getName()));
		pagerDatas.add(pagerData2);
		
		pagerSlideView.setData(pagerDatas, getSupportFragmentManager());
	}
	
	public static void startActivity(Context context, String id, String name){
		Intent intent = new Intent(context, ActivityDetailActvity.class);
		intent.putExtra("activityId", id); 
		intent.putExtra("activityName", name);
		// CLEAR_TOP drops any screens above an existing instance of this activity in the task, and
		// NEW_TASK lets a non-activity context start it. ActivityPartakeActivity calls this after
		// a successful post.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);  
		context.startActivity(intent);
	} 
}
