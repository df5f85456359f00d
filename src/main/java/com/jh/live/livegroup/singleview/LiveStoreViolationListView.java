/*
 * Shows the store's violation pictures as a horizontal strip under a fixed title. The full
 * constructor stores the model and title styling, inflates the layout and asks the store model for
 * violation pictures through a callback. A successful response keeps the view visible, either with
 * a default text when there is no content or with an adapter over every picture flattened from the
 * content entries. A failed or unsuccessful response hides the whole view. Tapping a picture opens
 * the image browser with its tag rectangles, and the more controls open a violation web page when
 * the network is available.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.live.livegroup.adapter.LiveStoreListViolationAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.livegroup.impl.ILiveStoreVideoList;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStoreViolationCallback;
import com.jh.live.tasks.dtos.results.ResGetStoreViolationDto;
import com.jh.live.utils.WebViewUtil;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.net.NetworkUtils;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.publicintelligentsupersion.model.TagPic;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreViolationListView extends ALiveStoreView implements View.OnClickListener,ILiveStoreVideoList {

	private Context context;
	private LiveStoreDetailModel mModel;
	private String storeId;
	private LiveStoreListViolationAdapter liveViolationAdapter;
	private List<ResGetStoreViolationDto.ViolationWrapper> mLiveViolationInfos;

	private ILiveStoreVideo videoView;
	private View btnMore;
	private LiveStoreDetailBaseTitle lt_title;
	private TextView title;
	private TextView text_title;
	private TextView text_default;
    private View btnMoreText;
	private LinearLayoutManager layoutManager;
	private RecyclerView lsd_violation_recyclerview;
	private RelativeLayout lsd_violation_rl;
	private String titleBg;
	private String titleIcon;

	public LiveStoreViolationListView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * titleBg and titleIcon are set before initView because the title bar is styled there; the
	 * picture request starts at once in initViewOper.
	 */
	public LiveStoreViolationListView(Context context, LiveStoreDetailModel model, int hight, int type,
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

	private void initViewOper() {
		getData();
	}
	private CommonHttpTask task;
	
	
	
	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.livestore_violation_list, this, true);
		layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		lt_title = view.findViewById(R.id.lt_violation_title);
		lt_title.setTitleBackground(titleBg);
		lt_title.setLeftImg(titleIcon);
		lt_title.setTitleText("AI智能识别违规项");
		// The title's right action and both more views in onClick open the store's violation web
		// page, or show a short toast when no network is available.
		lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
			@Override
			public void onRightClick() {
				if (NetworkUtils.isNetworkAvaliable(context)) {
					WebViewUtil.show2CViolationWeb(context, mModel.getStoreId());
				} else {
					BaseToastV.getInstance(context).showToastShort("网络异常");
				}
			}

			@Override
			public void onLeftClick() {

			}

			@Override
			public void onCenterClick() {

			}
		});
		// Unlike the video strip, the more text and icon here are always shown, whatever the data.
		lt_title.setRightText("更多", Color.parseColor("#FF999999"), true);
		lt_title.setRightImg(com.pelmedor.commonlib.livecom.R.drawable.icon_more, true);
		lsd_violation_rl = view.findViewById(R.id.lsd_violation_rl);
		lsd_violation_recyclerview = view.findViewById(R.id.lsd_violation_recyclerview);
		lsd_violation_recyclerview.setLayoutManager(layoutManager);
		text_title = view.findViewById(R.id.text_title);
		text_default = view.findViewById(R.id.text_default);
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
	
	@Override
	public void onViewDestory() {
		if(task != null){
			task.cancleTask();
		}
	}

	/**
	 * Left empty, so selection requests from the player have no effect on this strip.
	 */
	@Override
	public void setLiveVideoIndex(String liveId) {
		
	}
	
	/**
	 * The result decides visibility: an unsuccessful or failed call hides the whole view; success
	 * with null or empty content shows the view with the default text and the list hidden;
	 * otherwise the list is shown and filled by updateUI.
	 */
	public void getData(){
			mModel.getStoreViolationPics(new ILiveStoreViolationCallback() {
				@Override
				public void getViolationSuccessed(ResGetStoreViolationDto resGetStoreViolationDto) {
					if(resGetStoreViolationDto!=null&&resGetStoreViolationDto.isIsSuccess()){
						if(resGetStoreViolationDto.getContent()==null||resGetStoreViolationDto.getContent().size()==0){
							setThisVisibility(View.VISIBLE);
							text_default.setVisibility(View.VISIBLE);
							lsd_violation_recyclerview.setVisibility(View.GONE);
						}else{
							text_default.setVisibility(View.GONE);
							lsd_violation_recyclerview.setVisibility(View.VISIBLE);
							setThisVisibility(View.VISIBLE);
							updateUI(resGetStoreViolationDto);
						}
					}else {
						setThisVisibility(View.GONE);
					}
				}

				@Override
				public void getViolationFailed(String msg, boolean isNetWorkError) {
					setThisVisibility(View.GONE);
				}
			});
	}
	/**
	 * Builds the adapter only while none exists, so later calls keep the first list. Pictures from
	 * each non-null content entry's storeDetail are appended in order, e.g. entries with 2 and 3
	 * pictures give adapter positions 0 to 4.
	 */
	public void updateUI(ResGetStoreViolationDto resGetStoreViolationDto){
		if (liveViolationAdapter == null) {
			if(resGetStoreViolationDto.getContent()==null){
				return;
			}
			ArrayList<ResGetStoreViolationDto.ViolationPic> picArrayList = new ArrayList<>();
			for (int i=0;i<resGetStoreViolationDto.getContent().size();i++) {
				if(resGetStoreViolationDto.getContent().get(i)!=null&&resGetStoreViolationDto.getContent().get(i).getStoreDetail().size()!=0){
					picArrayList.addAll(resGetStoreViolationDto.getContent().get(i).getStoreDetail());
				}
			}
			// tagPics is built one-to-one with picArrayList, so an adapter position also indexes
			// the matching tag picture for the browser.
			final ArrayList<TagPic> tagPics = new ArrayList<>();
			if (picArrayList.size()>0){
				for (int i=0;i<picArrayList.size();i++){
					ResGetStoreViolationDto.ViolationPic eachPic=picArrayList.get(i);
					TagPic tagPic=new TagPic();
					tagPic.setEleUrl(eachPic.getEleUrl());
					ArrayList<TagPic.PicParams> picParamsList=new ArrayList<>();
					// Each tag rectangle's text, initial size, current size and left/top offset
					// are copied field by field into the browser's model; a picture without tag
					// data gets an empty list.
					if (eachPic.getPicData()!=null&&eachPic.getPicData().size()>0){
						for (int j=0;j<eachPic.getPicData().size();j++){
							ResGetStoreViolationDto.PicParams picParamss=eachPic.getPicData().get(j);
							TagPic.PicParams picParamsss=new TagPic.PicParams();
							picParamsss.setAttrTxt(picParamss.getAttrTxt());
							picParamsss.setInitHeight(picParamss.getInitHeight());
							picParamsss.setInitWidth(picParamss.getInitWidth());
							picParamsss.setHeight(picParamss.getHeight());
							picParamsss.setWidth(picParamss.getWidth());
							picParamsss.setLeft(picParamss.getLeft());
							picParamsss.setTop(picParamss.getTop());
							picParamsList.add(picParamsss);
						}
					}
					tagPic.setPicData(picParamsList);
					tagPics.add(tagPic);
				}
			}
			liveViolationAdapter = new LiveStoreListViolationAdapter(context, picArrayList);
			liveViolationAdapter.setOnItemClickListener(new LiveStoreListViolationAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					// Opens the image browser over the full tag list, starting at the tapped
					// position.
					BrowseImgActivity.toStartAcitivity(getContext(),position,tagPics,true);
				}
			});
			lsd_violation_recyclerview.setAdapter(liveViolationAdapter);
		}
	}
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btn_more || view.getId() == R.id.text_more){
			if (NetworkUtils.isNetworkAvaliable(context)) {
				WebViewUtil.show2CViolationWeb(context, mModel.getStoreId());
			} else {
				BaseToastV.getInstance(context).showToastShort("网络异常");
			}
		}
	}
}
