/*
 * Shows a subject activity as a banner image above a tabbed ViewPager with one page per tag. The
 * subject id and activity come from the launching intent, and setViews asks
 * SubjectActiveListTagControl for the tags. A tag list delivered to onEventMainThread creates one
 * SubjectActiveListFragment per tag, or a single "全部" page when the list is empty. Selecting a
 * page tells its fragment to request data, and app bar scrolling is posted as
 * AppBarLayoutOpenStatus values through EventControler. tagLists and mFragments are filled
 * together and must stay index-aligned, because the pager adapter takes its count and titles from
 * one and its pages from the other.
 */
package com.jh.qgp.goodsactive.activiey;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jh.common.image.ImageLoader;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseModel;
import com.jh.qgp.base.BaseQGPFragmentActivity;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.goodsactive.control.SubjectActiveListTagControl;
import com.jh.qgp.goodsactive.dto.ActiveListResult_tags;
import com.jh.qgp.goodsactive.model.SubjectActiveListModel;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectActive;
import com.jh.qgp.goodsactive.specialsubject.view.SubjectActiveListFragment;
import com.jh.qgp.view.PagerSlidingTabStrip;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialSubjectActiveListActivity extends BaseQGPFragmentActivity {
	private AppBarLayout abl_qgp_specialsubject_activelist;
	private ImageView iv_special_subject_activelist_pic;
	private PagerSlidingTabStrip pst_specialsubjcet_activelist;
	private ViewPager vp_specialsubjcet_activelist;
	private MyPagerAdapter mAdapter;
	private SubjectActiveListTagControl mControl;

	/**
	 * One tag per page; its size is the page count and its names are the tab titles.
	 */
	private List<ActiveListResult_tags> tagLists = new ArrayList<ActiveListResult_tags>();
	/**
	 * Page fragments in the same order as tagLists.
	 */
	private List<SubjectActiveListFragment> mFragments = new ArrayList<SubjectActiveListFragment>();
	
	private String subjectId;
	/**
	 * Activity id copied from active in setViews and passed to each page fragment.
	 */
	String activevId;
	private SpecialSubjectActive active;
	
	/**
	 * Collapse state of the app bar, posted on each offset change.
	 */
	public enum AppBarLayoutOpenStatus{
		wholeOpen,
		wholeClose,
		other;
		
	}

	@Override
	public void onCreate(Bundle arg0) {
		// The theme and intent extras are set before super.onCreate, so they are in place before
		// anything it runs; active must be non-null because later setup dereferences it.
		setTheme(R.style.Base_Theme_AppCompat_Light);
		subjectId = getIntent().getStringExtra("subjectId");
		active = (SpecialSubjectActive) getIntent()
				.getSerializableExtra("active");
		super.onCreate(arg0);
		setContentView(R.layout.activity_special_subject_active_list);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A down press lying below the top 74.28 dp (in pixels) and not below the banner's bottom
		// edge is not dispatched. E.g. with TAB_HEIGHT 220 and an image spanning 150 to 600 in the
		// window, a press at y 300 is dropped, while presses at y 100 or y 650 pass through.
		int TAB_HEIGHT = DensityUtil.dip2px(this, 74.28f);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			int iv_height[] = new int[2];
			iv_special_subject_activelist_pic.getLocationInWindow(iv_height);
			int iv_top = iv_height[1];
			int iv_bottom = iv_top
					+ iv_special_subject_activelist_pic.getMeasuredHeight();// 图片底部坐标
			if (ev.getY() > TAB_HEIGHT && ev.getY() <= iv_bottom) {
				return false;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public void getViews() {
		abl_qgp_specialsubject_activelist = (AppBarLayout) findViewById(R.id.abl_qgp_specialsubject_activelist);
		iv_special_subject_activelist_pic = (ImageView) findViewById(R.id.iv_special_subject_activelist_pic);
		pst_specialsubjcet_activelist = (PagerSlidingTabStrip) findViewById(R.id.pst_specialsubjcet_activelist);
		vp_specialsubjcet_activelist = (ViewPager) findViewById(R.id.vp_specialsubjcet_activelist);

		ImageLoader.load(this, iv_special_subject_activelist_pic,
				active.getPropagatePic(), R.drawable.qgp_load_img_fail_active);

		vp_specialsubjcet_activelist.setOffscreenPageLimit(0);
		mAdapter = new MyPagerAdapter(getSupportFragmentManager());
		vp_specialsubjcet_activelist.setAdapter(mAdapter);
		pst_specialsubjcet_activelist
				.setViewPager(vp_specialsubjcet_activelist);
		// The strip stays hidden until tags arrive in onEventMainThread.
		pst_specialsubjcet_activelist.setVisibility(View.GONE);
		vp_specialsubjcet_activelist
				.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {
						// Pages load on selection: the fragment at the newly selected index is
						// told to send its request.
						SubjectActiveListFragment fragment = (SubjectActiveListFragment) mAdapter
								.getItem(arg0);
						fragment.sendRequestData();
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
	}

	//设置头部
	private void initTitle() {
		// The back action sits on the surrounding RelativeLayout; the button is made
		// non-clickable, so it does not consume the tap meant for its parent.
		Button btn = (Button) findViewById(R.id.include_nav_save_button_return);
		btn.setClickable(false);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.include_nav_save_button_return_fl);
		btn.setVisibility(View.VISIBLE);
		rl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SpecialSubjectActiveListActivity.this.finish();
			}
		});
		TextView tv = (TextView) findViewById(R.id.include_nav_textview_title);
		tv.setText(active.getTheme());
		ImageButton im = (ImageButton) findViewById(R.id.include_nav_save_button_save);
		im.setVisibility(View.GONE);
	}

	public int getCurrentViewPagerIndex() {
		return vp_specialsubjcet_activelist.getCurrentItem();
	}

	@Override
	public void setViews() {
		initTitle();
		this.activevId = active.getId();
		// mControl is assigned only in getIBaseController, so that must have run before this call.
		mControl.getActiveGoodsList(subjectId, activevId);
	}

	@Override
	public void setListeners() {
		abl_qgp_specialsubject_activelist.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// E.g. with an image 300 px high, offset 0 posts wholeOpen, -300 posts wholeClose
				// and -120 posts other.
				if (Math.abs(verticalOffset) == 0) {
					EventControler.getDefault().post(AppBarLayoutOpenStatus.wholeOpen);
				} else if (Math.abs(verticalOffset) == iv_special_subject_activelist_pic.getHeight()) {
					EventControler.getDefault().post(AppBarLayoutOpenStatus.wholeClose);
				} else {
					EventControler.getDefault().post(AppBarLayoutOpenStatus.other);
				}
			}
		});
	}

	/**
	 * A null list only hides the strip; a non-null one triggers the collect call with the activity
	 * id and then builds the pages.
	 */
	public void onEventMainThread(List<ActiveListResult_tags> lists) {
		if (lists != null) {
			CoreApi.getInstance().collectDataNew("yjs002", active.getId(), "yjo002", "0xp0030", null);
			if (lists.size() > 0) {
				pst_specialsubjcet_activelist.setVisibility(View.VISIBLE);
				tagLists.clear();
				tagLists.addAll(lists);
				// Each page gets its tab position plus the subject id, activity id and its own tag
				// as arguments.
				for (int i = 0; i < tagLists.size(); i++) {
					SubjectActiveListFragment fragment = new SubjectActiveListFragment();
					fragment.setTabPos(i);
					Bundle bundle = new Bundle();
					bundle.putString("subjectId", subjectId);//对应组id
					bundle.putString("ACTIVEID", activevId);//对应活动id
					bundle.putSerializable("TAG", tagLists.get(i));
					fragment.setArguments(bundle);

					mFragments.add(fragment);
				}
				// The pager is refreshed after both lists have grown by the same count.
				mAdapter.notifyDataSetChanged();
			} else {//没有标签
				((RelativeLayout)pst_specialsubjcet_activelist.getParent()).setVisibility(View.GONE);
				// With no tags, the whole strip row is hidden and a single page is added whose tag
				// has an empty id and the name "全部", so the pager still has content.
				tagLists.clear();
				ActiveListResult_tags tag = new ActiveListResult_tags("", "全部");
				tagLists.add(tag);
				SubjectActiveListFragment fragment = new SubjectActiveListFragment();
				fragment.setTabPos(0);
				Bundle bundle = new Bundle();
				bundle.putString("subjectId", subjectId);
				bundle.putString("ACTIVEID", activevId);
				bundle.putSerializable("TAG", tag);
				fragment.setArguments(bundle);
				mFragments.add(fragment);
				mAdapter.notifyDataSetChanged();
			}

		}else{
			pst_specialsubjcet_activelist.setVisibility(View.GONE);
		}
	}

	@Override
	public IBaseModel getIBaseModel() {
		return new SubjectActiveListModel();
	}

	@Override
	public IBaseActivityController getIBaseController() {
		mControl = new SubjectActiveListTagControl(this);
		return mControl;
	}

	/**
	 * Returns the prebuilt fragments instead of creating them, so getItem only looks up
	 * mFragments.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tagLists.get(position).getName();
		}

		@Override
		public int getCount() {
			return tagLists.size();
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

		/**
		 * The empty override skips FragmentPagerAdapter's default detach, so fragments stay
		 * attached when their pages leave the screen.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

		}
	}
}
