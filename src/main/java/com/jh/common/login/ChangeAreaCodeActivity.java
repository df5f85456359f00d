/*
 * Screen that lets the user pick a country or region dialing code and hands it back to the caller.
 * onCreate builds the views, starts AreaCodeTask to load the list and wires the listeners; the
 * loaded data then replaces the adapter. A fixed China +86 header row sits above the loaded rows,
 * so clicks, side-bar jumps and the scroll label all offset positions by the header count. A side
 * letter bar jumps to the first row of a letter, and a floating tag shows a code for the top
 * visible row. Picking a row finishes with result code 10000000; leaving through the title back
 * button or the back key gives RESULT_CANCELED.
 */
package com.jh.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.bean.AreaCodeBean;
import com.jh.common.login.task.AreaCodeTask;
import com.jh.common.login.view.GridViewShowAll;
import com.jh.common.regisiter.callback.resultCallBack;
import com.jh.common.sidebar.SideBarView;
import com.jh.jhstyle.view.JHSearchView;
import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.publiccomponent.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeAreaCodeActivity extends ILoginSuccessActivity implements
		View.OnClickListener {
	private JHTitleBar jhTitleBar;
	private TextView code,frame_tv_tag;
	private ListView lv_change_area,lv_search_area_result;
	private JHSearchView jhSearchView;
	private AreaCodeAdapter mAreaAdapter;
	private SideBarView.OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	private SideBarView sbv_selecter;
	private TextView tv_sidebar;
	private View mAllArea, mRecentlyArea, mCurrentArea;
	private TextView tv_tag, tv_city;
	private ImageView iv_close;
	private long timeoutTime = 10000;
	private Handler mHandler = new Handler();
	private boolean isSaveHistoryArea = true;
	private LinearLayout frame_tag;
	/**
	 * Set for 500 ms after a side-bar letter touch. While it is set, onScroll leaves the floating
	 * tag alone so it keeps the touched letter.
	 */
	private boolean isTouchSlide = false;
	private Handler mhHandler= new Handler();

	/**
	 * Shows a loader and runs AreaCodeTask. On success a new adapter over the returned data
	 * replaces the placeholder and is attached to the list; the listeners read mAreaAdapter at
	 * event time, so they see the new adapter. The one-argument failure hides the loader and
	 * toasts any non-empty reason.
	 */
	private void sendAreaCode() {
		Log.e("testuser", "sendAreaCode: ");
		showLoading("加载中");
		executeExclude(new AreaCodeTask(ChangeAreaCodeActivity.this, new resultCallBack<AreaCodeBean>() {
			@Override
			public void success(AreaCodeBean areaCodeBean) {
				mAreaAdapter = new AreaCodeAdapter(ChangeAreaCodeActivity.this, areaCodeBean.getData());
				lv_change_area.setAdapter(mAreaAdapter);
				hideLoading();
			}
			@Override
			public void failed(String reason) {
				hideLoading();
				if (!TextUtils.isEmpty(reason)) {
					BaseToastV.getInstance(ChangeAreaCodeActivity.this).showToastShort(reason);
				}
			}
			@Override
			public void failed(String s, String reason) {
			}
		}));
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            // The cancel result is set before the default key handling closes the screen, so the
            // caller receives RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED);
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_area_code);
		List<AreaCodeBean.DataBean> beans = new ArrayList<AreaCodeBean.DataBean>();
		// This empty adapter is never attached to the ListView. It gives the scroll and side-bar
		// listeners a non-null adapter to query before the task returns.
		mAreaAdapter = new AreaCodeAdapter(ChangeAreaCodeActivity.this, beans);//lv_change_area里的选择列表
		// initView must run first, because initData and initListener use the views it looks up. It
		// also adds the list header before any setAdapter call, which older ListView versions
		// require.
		initView();
		initData();
		initListener();
	}
	private void initView() {
		jhSearchView = (JHSearchView) findViewById(R.id.change_area_search);
		jhSearchView.setEdittextHint("搜索词");
		jhSearchView.setTextGone();
		jhTitleBar = (JHTitleBar) findViewById(R.id.change_area_title);
		jhTitleBar.setTitleText("选择国家和地区");
		lv_change_area = (ListView) findViewById(R.id.lv_change_area);
		sbv_selecter = (SideBarView) findViewById(R.id.sbv_selecter);
		tv_sidebar = (TextView) findViewById(R.id.tv_sidebar);
		sbv_selecter.setTextView(tv_sidebar);
		frame_tag = (LinearLayout) findViewById(R.id.frame_tag);
		frame_tv_tag = (TextView) findViewById(R.id.frame_tv_tag);
		lv_search_area_result = (ListView) findViewById(R.id.lv_search_area_result);
		initListHeader();
	}

	private void initListener() {
		jhTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
			@Override
			public void onLeftClick() {
				setResult(Activity.RESULT_CANCELED);
				ChangeAreaCodeActivity.this.finish();
			}

			@Override
			public void onCenterClick() {

			}

			@Override
			public void onRightClick() {

			}
		});

		lv_change_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Click positions include header rows. With one header, row 3 maps to adapter item
				// 2, and the header itself gives -1, so it is ignored here and left to its own
				// click listener.
				final int position = i - lv_change_area.getHeaderViewsCount();
				if (position < 0) {
					return;
				}
				AreaCodeBean.DataBean item = mAreaAdapter.getItem(position);
				// Entries without a dialing code cannot be picked.
				if (TextUtils.isEmpty(item.getCode())) {
					return;
				}
				areaClick(item);
			}
		});
		lv_change_area.setOnScrollListener(new LvScrollEvent());
	}

	private void initData() {
		Log.e("testuser", "initData: ");
		Intent intent = getIntent();
		String currentAreaCode = intent
				.getStringExtra(PARAM_CURRENT_AREA_CODE);
		sendAreaCode();
			initSideBar();

	}

	private void initListHeader() {
		// Fixed header that reuses the row layout and always offers China +86. Tapping it builds a
		// bean on the spot and returns it like any list pick.
		mCurrentArea = LayoutInflater.from(this).inflate(R.layout.item_areas_code_select, null);
		tv_tag = (TextView) mCurrentArea.findViewById(R.id.tv_tag);
		tv_tag.setText("常用");
		tv_city = (TextView) mCurrentArea.findViewById(R.id.tv_city);
		tv_city.setText("中国 China");
		code = (TextView) mCurrentArea.findViewById(R.id.code);
		code.setText("+86");
		mCurrentArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AreaCodeBean.DataBean bean = new AreaCodeBean.DataBean();
				bean.setCode("+86");
				bean.setCountryEnName("China");
				bean.setCountryCnName("中国");
				areaClick(bean);
			}
		});
		lv_change_area.addHeaderView(mCurrentArea);
	}

	private void setColumnWidth(GridViewShowAll gridView) {
		// Splits the screen into three columns after removing padding and two gaps passed through
		// dip2px. For example, a 1080 px screen with a sum of 30 at density 3 gives (1080 - 90) /
		// 3 = 330.
		int columnWidth = (getScreenWidth(this) - dip2px(this,
				((gridView.getPaddingLeft() + gridView.getPaddingRight())
						+ gridView.getHorizontalSpacing() * 2))) / 3;
		gridView.setColumnWidth(columnWidth);
	}

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel instead of truncating, so 7 dp at density 1.5
		// gives 10.5 + 0.5 = 11 px.
		return (int) (dpValue * scale + 0.5f);
	}

	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Context context) {
		return ((WindowManager) context.getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
	}

	private void initSideBar() {
		sbv_selecter.setVisibility(View.VISIBLE);
		onTouchingLetterChangedListener = new SideBarView.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// The symbols "!", "$" and "&" jump straight to list positions 0, 1 and 2, which
				// count the header row; no letter section is looked up for them.
				if (s.equals("!")) {
					lv_change_area.setSelection(0);
				} else if (s.equals("$")){
					lv_change_area.setSelection(1);
				} else if (s.equals("&")){
					lv_change_area.setSelection(2);
				}else{
					isTouchSlide = true;
					frame_tv_tag.setText(s);//frame_tv_tag在按下中间点击是显示的字母
					frame_tv_tag.setVisibility(View.VISIBLE);
					// A letter jumps to the first row with that letter, shifted by the header
					// count, so a first 'C' at adapter index 5 with one header selects position 6.
					// With no match the list stays put, but the letter is still shown.
					int position = mAreaAdapter.getPositionForSection(s.charAt(0));//根据显示的字母找到其的下标
					if (position != -1) {
						lv_change_area.setSelection(position+lv_change_area.getHeaderViewsCount());
					}

					// Each letter touch posts its own reset. A reset queued by an earlier touch
					// can therefore clear the flag less than 500 ms after a later touch.
					mhHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							isTouchSlide = false;// 在滑动之后，500ms前监听不滑动事件
						}
					}, 500);
				}
			}
		};
		sbv_selecter.setOnTouchingLetterChangedListener(onTouchingLetterChangedListener);

	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();

	}

	private void areaClick(AreaCodeBean.DataBean data) {
		// Hands back the chosen bean under the extra key "AREACODE" with result code 10000000, so
		// callers must check that code rather than RESULT_OK.
		Intent intent=new Intent();
		intent.putExtra("AREACODE", data);
		setResult(10000000, intent);
		finish();
	}

	public static final String PARAM_IS_WEB_VIEW_USE = "param_is_web_view_use";
	public static final String PARAM_IS_HIDE_DIS = "param_is_hide_dis";
	public static final String PARAM_IS_SHOW_ALL_AREA = "isShowAllArea";
	public static final String PARAM_IS_SAVE_HISTORY_AREA = "isSaveHistoryArea";
	public static final String PARAM_CURRENT_AREA_CODE = "currentAreaCode";

	private class LvScrollEvent implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView absListView, int i) {

		}

		@Override
		public void onScroll(AbsListView absListView, int i, int i1, int i2) {
			// Converts the first visible position to an adapter index. While the header is on top
			// the index is -1 and the floating tag is hidden; otherwise the tag shows the top
			// row's ER code. The slide check comes after the range check, so hiding still happens
			// during a letter slide but updates do not.
			int index = i - lv_change_area.getHeaderViewsCount();
			if (index >= 0 && index < mAreaAdapter.getCount()) {
				if (isTouchSlide) {
					return;
				}
				frame_tag.setVisibility(View.VISIBLE);
				AreaCodeBean.DataBean item = mAreaAdapter.getItem(index);
				String erCode = item.getCountryERCode();
				frame_tv_tag.setText(erCode);
			} else {
				frame_tag.setVisibility(View.GONE);
			}
		}
	}
}
