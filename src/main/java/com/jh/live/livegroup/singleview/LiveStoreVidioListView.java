/*
 * Shows a store's videos as a horizontal, selectable strip under a title bar. The full constructor
 * stores the model and title styling, inflates the layout and shows a single placeholder item. It
 * then requests the store's video list over HTTP, and setData takes either the response or, on
 * failure, a placeholder, and decides whether the more controls appear. Tapping an item hands that
 * entry to the bound ILiveStoreVideo and marks it selected, while setLiveVideoIndex lets the
 * player side select and scroll toward the entry matching a live or IPC id. The pending request is
 * kept so onViewDestory can cancel it.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.collect.manager.DataCollectManager;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.livegroup.adapter.LiveStoreListVideoAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.livegroup.impl.ILiveStoreVideoList;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LiveStoreVidioListView extends ALiveStoreView implements View.OnClickListener,ILiveStoreVideoList{

	private Context context;
	private LiveStoreDetailModel mModel;
	private String storeId;
	private LiveStoreListVideoAdapter liveInfosAdapter;
	/**
	 * Entries backing the adapter; once setData has run it is never null and holds at least one
	 * item, a placeholder when nothing usable came back.
	 */
	private List<LiveStoreVideoModel.Datas> mLiveInfos;

	/**
	 * Player that receives the tapped entry; while it is null, item taps neither change the video
	 * nor move the selection.
	 */
	private ILiveStoreVideo videoView;
	private View btnMore;
	private LiveStoreDetailBaseTitle lt_title;
	private TextView title;
	private TextView text_title;
    private View btnMoreText;

    private RecyclerView lsd_kitchen_recyclerview;
	private RelativeLayout lsd_kitchen_rl;
	private LinearLayoutManager layoutManager;

	private String titleBg;
	private String titleIcon;

	public LiveStoreVidioListView(Context context) {
		super(context);
		this.context = context;
	}
	/**
	 * Fields are assigned before initView because the title bar reads titleBg and titleIcon there,
	 * and storeId must be set before initViewOper sends the request.
	 */
	public LiveStoreVidioListView(Context context, LiveStoreDetailModel model, int hight, int type,
								  String titleBg, String titleIcon) {
		this(context);
		this.hight = hight;
		this.type = type;
		storeId = model.getStoreId();
		mModel = model;
		this.titleBg = titleBg;
		this.titleIcon = titleIcon;
		initView();
		initViewOper();
	}

	/**
	 * The placeholder goes in first so the strip is never empty while the request is in flight;
	 * getData later replaces it through the same setData path.
	 */
	private void initViewOper() {
		setData(null);
		getData();
	}
	/**
	 * Handle of the running video list request, kept so onViewDestory can cancel it.
	 */
	private CommonHttpTask task;
	
	
	
	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.livestore_video_list, this, true);
		layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		lt_title = view.findViewById(R.id.lt_video_list_title);
		lt_title.setTitleBackground(titleBg, true);
		lt_title.setLeftImg(titleIcon);
		// The title's right action opens the full video list activity with the same arguments that
		// the two more views use in onClick.
		lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
			@Override
			public void onRightClick() {
				LiveStoreVideoListActivity.startVideoListActivity(context, mModel.getStoreName(), mModel.getStoreId(), mModel.getStoreIcon(),0,mModel.getWhereIn());

			}

			@Override
			public void onLeftClick() {

			}

			@Override
			public void onCenterClick() {

			}
		});
		lsd_kitchen_rl = view.findViewById(R.id.lsd_kitchen_rl);
		lsd_kitchen_recyclerview = view.findViewById(R.id.lsd_kitchen_recyclerview);
		lsd_kitchen_recyclerview.setLayoutManager(layoutManager);
		text_title = view.findViewById(R.id.text_title);
		btnMore = view.findViewById(R.id.text_more);
		btnMore.setOnClickListener(this);
		btnMoreText = view.findViewById(R.id.btn_more);
		btnMoreText.setOnClickListener(this);
	}

	public void setBindVideoView(ILiveStoreVideo view){
		videoView = view;
	}
	public ILiveStoreVideo getBindVideoView(){
		return videoView;
	}
	@Override
	public void onViewCreate() {

	}

	@Override
	public void onViewResume() {

	}
	
	@Override
	public void onViewStop() {
		
	}
	
	/**
	 * Cancels the outstanding video list request, if one was sent.
	 */
	@Override
	public void onViewDestory() {
		if(task != null){
			task.cancleTask();
		}
	}

	/**
	 * Selects the first entry whose live id or IPC id equals liveId, ignoring case; an empty id,
	 * or a call before any list is set, changes nothing.
	 */
	@Override
	public void setLiveVideoIndex(String liveId) {
		if(TextUtils.isEmpty(liveId)){
			return;
		}
		if(mLiveInfos == null || mLiveInfos.size()<=0){
			return;
		}
		for (int i = 0; i < mLiveInfos.size(); i++) {
			String id = mLiveInfos.get(i).getLiveId();
			String ipcId = mLiveInfos.get(i).getIpcId();
			if((!TextUtils.isEmpty(id) && id.equalsIgnoreCase(liveId)) || (!TextUtils.isEmpty(ipcId) && ipcId.equalsIgnoreCase(liveId))){
				if(lsd_kitchen_recyclerview != null){
					int first = layoutManager.findFirstVisibleItemPosition();
					int end = layoutManager.findLastVisibleItemPosition();
					// Scrolling is tried only with more than three entries and a match inside the
					// visible range; child indexes count from the first visible item, e.g. first
					// 2, end 5, i 3 reads children 1 and 2 and scrolls by half the gap between
					// their left edges.
					if(mLiveInfos.size() > 3 && !(i-first < 0) && !(end-i < 0)){
						View view = lsd_kitchen_recyclerview.getChildAt(i-first);
						View viewleft = lsd_kitchen_recyclerview.getChildAt(end-i);
						if(view != null && viewleft != null){
							int left = view.getLeft();
							int leftleft = viewleft.getLeft();
							lsd_kitchen_recyclerview.scrollBy((left - leftleft)/2, 0);
						}
					}
					// The selection is applied whether or not a scroll happened.
					liveInfosAdapter.setSelectedPosition(i);
				}
				break;
			}
		}
	}
	
	/**
	 * Sends a request keyed by storeId; a null, unsuccessful or failed response falls back to the
	 * placeholder through setData(null).
	 */
	public void getData(){
		HttpUtil.Requst request = new HttpUtil.Requst(storeId);
		task = HttpUtil.getHttpDatas(request, HttpUtils.getLiveStoreVideoList(),
				new ICallBack<LiveStoreVideoModel>() {
					@Override
					public void success(LiveStoreVideoModel data) {
						if (data != null && data.getIsSuccess()) {
							// this store gets a fixed list of recorded check videos
							if(mModel.getStoreId().equalsIgnoreCase("33f87fea-3c52-4925-846b-2c030f0c88e9")){
								data.setTitle("看五定实时视频");
								ArrayList<LiveStoreVideoModel.Datas> datas = new ArrayList<>();
								LiveStoreVideoModel.Datas data1 = new LiveStoreVideoModel.Datas();
								data1.setNeedAuth(false);
								data1.setLayType(2);
								data1.setLiveId("1");
								data1.setEquipmentTitle("检查一");
								data1.setLiveLine(1);
								data1.setLiveType(1);
								data1.setPlayType("3");
								data1.setLiveKeys(null);
								data1.setVideoUrl("https://files.example/videos/check_one.mp4");
								datas.add(data1);
								LiveStoreVideoModel.Datas copy1 = (LiveStoreVideoModel.Datas) copy(data1);
								copy1.setLiveKeys(null);
								copy1.setLiveId("2");
								copy1.setLiveType(1);
								copy1.setEquipmentTitle("检查二");
								copy1.setVideoUrl("https://files.example/videos/check_two.mp4");
								datas.add(copy1);
								LiveStoreVideoModel.Datas copy2 = (LiveStoreVideoModel.Datas) copy(copy1);
								copy2.setLiveKeys(null);
								copy2.setLiveId("3");
								copy2.setLiveType(1);
								copy2.setEquipmentTitle("检查三");
								copy2.setVideoUrl("https://files.example/videos/check_three.mp4");
								datas.add(copy2);
								data.setDatas(datas);
							}
							setData(data);
						}else{
							setData(null);
						}
					}

					@Override
					public void fail(String error, boolean isNetWorkError) {
						setData(null);
					}
				}, LiveStoreVideoModel.class);
	}

	/**
	 * Deep-copies an object by writing it through Java serialization into memory and reading it
	 * back, so the object must be Serializable; any exception is printed and null is returned.
	 */
	public static Object copy(Object object){
		Object obj = null;
		try {
			// Write the object out to a byte array
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(object);

			// Make an input stream from the byte array and read
			// a copy of the object back in.
			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			ObjectInputStream in = new ObjectInputStream(bis);
			obj = in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Uses the model's list, or builds a one-item placeholder list when the model is null or its
	 * list is null or empty; the placeholder is not clickable and has live line -1.
	 */
	public void setData(LiveStoreVideoModel model) {
		if(model != null){
			mLiveInfos = model.getDatas();
		}
		if (model == null || mLiveInfos == null || mLiveInfos.size() == 0) {
			mLiveInfos = new ArrayList<>();
			LiveStoreVideoModel.Datas data = new LiveStoreVideoModel.Datas();
			data.setEquipmentName("暂无直播");
			data.setEquipmentTitle("暂无直播");
			data.setClick(false);
			data.setLiveLine(-1);
			mLiveInfos.add(data);
		}
		boolean isHaveLiveLine1 = false;
		for (int i = 0; i < mLiveInfos.size(); i++) {
			if(mLiveInfos.get(i).getLiveLine() == 1){
				isHaveLiveLine1 = true;
				break;
			}
		}
		btnMore.setVisibility(isHaveLiveLine1 ? View.VISIBLE : View.GONE);
		btnMoreText.setVisibility(isHaveLiveLine1 ? View.VISIBLE : View.GONE);
		lt_title.setRightImg(com.pelmedor.commonlib.livecom.R.drawable.icon_more, isHaveLiveLine1);
		lt_title.setRightText("更多", Color.parseColor("#ff999999"), isHaveLiveLine1);
		// A null or empty title leaves the previously shown title in place.
		if (model != null) {
			String title = model.getTitle();
			if(!TextUtils.isEmpty(title)){
				text_title.setText(title);
				lt_title.setTitleText(title);
			}
		}

		// The adapter is built once and later calls pass the new list to refrushData; the click
		// listener reads the mLiveInfos field at tap time, so it indexes the current list rather
		// than the one first given to the adapter.
		if (liveInfosAdapter == null) {
			liveInfosAdapter = new LiveStoreListVideoAdapter(context, mLiveInfos, mModel.getStoreIcon());
			liveInfosAdapter.setOnItemClickListener(new LiveStoreListVideoAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					DataCollectManager.collectData("0x0022", "0x0059", null);
					LogUtil.println("onItemClick1");
					if(videoView != null){
						LogUtil.println("onItemClick2");
						videoView.setChangeUrl(mLiveInfos.get(position));
						liveInfosAdapter.setSelectedPosition(position);
					}
				}
			});
			lsd_kitchen_recyclerview.setAdapter(liveInfosAdapter);
		} else {
			liveInfosAdapter.refrushData(mLiveInfos);
		}
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btn_more || view.getId() == R.id.text_more){
			LiveStoreVideoListActivity.startVideoListActivity(context, mModel.getStoreName(), mModel.getStoreId(), mModel.getStoreIcon(),0,mModel.getWhereIn());
		}
	}
}
