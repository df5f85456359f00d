/*
 * Lists hot topics with pull-down refresh and pull-up paging. initData first shows topics from the
 * local HotTopicsDAO cache and then requests the first page from the server. Header pulls fetch
 * newer topics using the first topic as cursor, and footer pulls fetch older ones using the last
 * topic. mTopics is the list shared with the adapter, and both pull directions are disabled while
 * a request is in flight. Tapping a topic opens its detail screen with the name wrapped in '#'.
 */
package com.jh.ssquare.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseToastV;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.adapter.HotTopicAdapter;
import com.jh.ssquare.cache.HotTopicsDAO;
import com.jh.ssquare.callback.IGetHotTopicServiceCallback;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.GetHotTopicParam;
import com.jh.ssquare.dto.GetHotTopicReqDTO;
import com.jh.ssquare.dto.HotTopicDTO;
import com.jh.ssquare.view.SoftInputLayout;
import com.jh.ssquare.webservices.GetHotTopicServiceTask;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreTopicActivity extends SquareBaseActivity implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener,SoftInputLayout.OnResizeListener {   
	protected ListView mListView;
	protected RelativeLayout mRlNoData;
	protected TextView mHint;
	protected PullToRefreshView mRefreshView;
	private ImageView loading_ImageView;
	private ImageView iv_no_data_icon;
	private List<HotTopicDTO> mTopics;
	private HotTopicAdapter adapter;
	/**
	 * Becomes true after the first non-empty header response from the server. Until then, header
	 * loads send no lastId and the next such response replaces the list.
	 */
	private boolean loadFirst=false;
	private SoftInputLayout softInputLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mActionBar.setTitle(R.string.square_str_more_topic_text);
		setContentView(R.layout.ssquare_moretopic);
		initview();
	}
	private void initview() {
		loading_ImageView = (ImageView) findViewById(R.id.loading_ImageView);
		iv_no_data_icon = (ImageView) findViewById(R.id.iv_no_data_icon);
		mRlNoData = (RelativeLayout) findViewById(R.id.rl_no_data);
		mHint = (TextView) findViewById(R.id.tv_no_data_hint);
		setHide(getString(R.string.square_str_notice_no_data));
		mRefreshView = (PullToRefreshView)findViewById(R.id.moretopic_refresh_view);
		mListView = (ListView)findViewById(R.id.moretopic_list_view);
		
		mTopics = new ArrayList<HotTopicDTO>();
		adapter = new HotTopicAdapter(mContext, mTopics);
		mListView.setAdapter(adapter);
		
		mRlNoData.setVisibility(View.GONE);
		softInputLayout = (SoftInputLayout)findViewById(R.id.moretopic_main_layout);
		softInputLayout.setOnResizeListener(this);
		softInputLayout.setVisibility(View.VISIBLE);
		
		// Sets the header's shown refresh time to now, before any load.
		mRefreshView.onHeaderRefreshComplete(TimeUtils.formatDateTime(new Date(),AppSystem.getInstance().getContext()));
		
		mRlNoData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initData();
			}
		});
		
		mRefreshView.setNoAddMore(false);
		mRefreshView.setNoRefresh(false);
		mRefreshView.setOnFooterRefreshListener(this);
		mRefreshView.setOnHeaderRefreshListener(this);
		
		mListView.setOnItemClickListener(clickListener);
		initData();
	}
	private void setHide(String text) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		mHint.setText(builder);
		
	}
	
	private void initData() {
		// The cache is read first, then the server is asked for page 0 with topicCount 0 and page
		// size 20. loadLocalData ignores its three arguments.
		loadLocalData(0, -1, 20);
		loadNetData(0, 0, 20);
	}
	
	
	private void loadLocalData(int loadType, int topicCount, int pageCount) {
		HotTopicsDAO dao = new HotTopicsDAO(this);
		List<HotTopicDTO> list = dao.getHotTopic(ContextDTO.getCurrentUserId());
		// Cached topics are appended without clearing mTopics. Only the first non-empty server
		// response to a header load clears the list.
		if (list != null && list.size() > 0) {
			mTopics.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}
	// loadType: 0 = newer topics (header refresh), 1 = older topics (load more)
	private void loadNetData(final int loadType, int topicCount, int pageCount) {
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			if (loadType == 0) {
				// Only a header load is completed here; loadMoreTopic checks the network itself
				// before calling this method.
				mRefreshView.onHeaderRefreshComplete();
			}
			return;
		}
		// Both pulls stay disabled until the callback below re-enables them, which keeps a second
		// pull from starting a parallel request.
		mRefreshView.setNoAddMore(true);
		mRefreshView.setNoRefresh(true);

		GetHotTopicReqDTO reqDTO = new GetHotTopicReqDTO();
		GetHotTopicParam param = new GetHotTopicParam();
		// The cursor for a header load is the first (newest) topic id, and for a footer load the
		// last (oldest). When the list is empty, or a header load comes before the server's first
		// topics replaced the cached ones, no lastId is sent, so the whole first page comes back.
		if (loadType == 0 && loadFirst && mTopics.size() > 0) {
			param.setLastId(mTopics.get(0).getTopicId());
		} else if (loadType == 1 && mTopics.size() > 0) {
			int index = mTopics.size() - 1;
			param.setLastId(mTopics.get(index).getTopicId());
		}
		param.setLoginUserId(ILoginService.getIntance().getLastUserId());
		param.setTopicPager(loadType);
		param.setPageCount(pageCount);
		
		// topicCount is the count value of the cursor topic passed in by the caller, 0 for the
		// initial load.
		param.setTopicCount(topicCount);
		reqDTO.setParam(param);
		
		
		GetHotTopicServiceTask topicServiceTask = new GetHotTopicServiceTask(mContext, reqDTO, new IGetHotTopicServiceCallback() {
			
			@Override
			public void getHotTopicService(List<HotTopicDTO> hotTopicDTOs) {
				if (mRefreshView != null) {
					mRefreshView.setNoAddMore(false);
					mRefreshView.setNoRefresh(false);
					if (loadType == 0) {
						mRefreshView.onHeaderRefreshComplete();
					} else {
						mRefreshView.onFooterRefreshComplete();
					}
				}
				if (hotTopicDTOs != null && hotTopicDTOs.size() > 0) {
					// The first non-empty server page of a header load replaces whatever the cache
					// added. Later results are merged: loadType 0 puts them in front, loadType 1
					// appends them.
					if (!loadFirst && loadType == 0) {
						mTopics.clear();
						loadFirst = true;
					}
					if (loadType == 0) {
						mTopics.addAll(0,hotTopicDTOs);
					} else if (loadType == 1) {
						mTopics.addAll(hotTopicDTOs);
					}
				}
				// Only a null result shows the failure toast; an empty list just ends the refresh
				// with no change to mTopics.
				if(hotTopicDTOs == null){
					BaseToastV.getInstance(mContext).showToastShort("加载失败");
				}
				adapter.notifyDataSetChanged();
			}
		});
		excuteTask(topicServiceTask);
	}
	
	private void loadMoreTopic(){
		if (NetworkUtils.isNetworkAvailable(mContext)) {
			int count;
			// Footer paging passes the last topic's count along with its id as cursor. An empty
			// list sends count 0 and no lastId.
			if (mTopics.size() == 0) {
				count = 0;
			} else {
				count = mTopics.get(mTopics.size() - 1).getCount();
			}

			loadNetData(1, count, 20);
		} else {
			// When offline, the footer spinner is stopped here because loadNetData is not called.
			BaseToastV.getInstance(mContext).showToastShort("请检查网络");
			mRefreshView.onFooterRefreshComplete();
		}
	}
	
	AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes mTopics directly. A topic named "abc" opens details for "#abc#"; a
			// topic with an empty name opens nothing.
			String name = mTopics.get(position).getTopicName();
			if (!TextUtils.isEmpty(name)) {
				TopicDetailsActivity.startActivity(mContext, "#" + name + "#");
			}
		}
	};
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		int count;
		if (mTopics.size() == 0) {
			count = 0;
		} else {
			// Header pulls pass the newest topic's count, or 0 when the list is empty.
			count = mTopics.get(0).getCount();
		}
		loadNetData(0, count, 20);
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadMoreTopic();
	}
	
	class LoadMoreListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Clicks are ignored while the list is empty.
			if (mTopics.size() > 0) {
				loadMoreTopic();
			}
		}
	}
	@Override
	public void OnResize(int w, int h, int oldw, int oldh) {
	}
}
