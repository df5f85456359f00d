/*
 * Shows the store's user-review section: a title bar and a comment view. Building the view
 * inflates the layout, then requests the user's comment and reply permissions for the store;
 * either outcome then loads the reviews unless the view was destroyed. getData keeps its task so
 * onViewDestory can cancel it, and failed or unsuccessful responses reach setData as null. The
 * title arrow and the title text both open the full comment list with the permission flags as they
 * stand at click time.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreCommentListActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.GetCommentPermissionsPresenter;
import com.jh.live.personals.callbacks.IGetCommentPermissionsCallBack;
import com.jh.live.tasks.dtos.results.GetCommentPermissionsRes;
import com.jh.live.tasks.dtos.results.ResLiveDetailCommentDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.live.views.LiveStoreDetailCommentView;
import com.jh.net.NetStatus;
import com.pelmedor.commonlib.livecom.R;

/**
 * 用户评价的  View
 */
public class LiveStoreDiscussView extends ALiveStoreView {
	private TextView tv_comment_title;
	/**
	 * Holds the latest review request; each refresh replaces it, so destroy cancels only the
	 * newest one.
	 */
	private CommonHttpTask task;
	private LiveStoreDetailBaseTitle lt_title;
	private LiveStoreDetailCommentView lsd_evaluateview;
	private String storeId;
	private Context context;
	private GetCommentPermissionsPresenter permissionsPresenter;
	/**
	 * Stays false until a successful permission response; a failed permissions request leaves both
	 * flags false.
	 */
	private boolean isCommentPermission;//是否有评论权限
	private boolean isReplyPermission;//是否有回复评论权限
	private LiveStoreDetailModel mModel;
	private String titleBg,titleIcon;
	/**
	 * Set in onViewDestory; stops a late permission callback from starting a load. The permissions
	 * request itself is not cancelled.
	 */
	private boolean isDestroyed;

	public LiveStoreDiscussView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * titleBg and titleIcon are assigned before initView because initView applies them to the
	 * title bar.
	 */
	public LiveStoreDiscussView(Context context, LiveStoreDetailModel mModel, int hight, int type, boolean singleShop,
								String titleBg, String titleIcon) {
		this(context);
		storeId = mModel.getStoreId();
		this.hight = hight;
		this.type = type;
		this.mModel = mModel;
		this.titleBg = titleBg;
		this.titleIcon = titleIcon;
		initView();
		initData();
	}

	/**
	 * The flags are set before getData in the success callback, so setData passes the fetched
	 * permissions on to the comment view.
	 */
	private void initData() {
		//获取用户评价权限
		permissionsPresenter = new GetCommentPermissionsPresenter(context, new IGetCommentPermissionsCallBack() {

			@Override
			public void getCommentPermissionsSuccessed(GetCommentPermissionsRes res) {
				isCommentPermission = res.getData().isCommentPermission();
				isReplyPermission = res.getData().isReplyPermission();
				if (!isDestroyed) {
					getData();
				}
			}

			@Override
			public void getCommentPermissionsFailed(String error, boolean isNetError) {
				if (!isDestroyed) {
					getData();
				}
			}
		});
		permissionsPresenter.getCommentPermissions(storeId);

	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.livestore_discussview, this, true);

		lt_title = (LiveStoreDetailBaseTitle) this.findViewById(R.id.lt_comment_title);
		lt_title.setTitleBackground(titleBg);
		lt_title.setLeftImg(titleIcon);
		lt_title.setTitleText("用户评价");
		lt_title.setRightImg(R.drawable.icon_right_arrow_dark,true);
		lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
			@Override
			public void onLeftClick() {

			}

			@Override
			public void onCenterClick() {

			}

			// Without a network a toast is shown and nothing opens; before the permission response
			// arrives, the list opens with both flags false.
			@Override
			public void onRightClick() {
				if (!NetStatus.hasNet(context)) {
					BaseToastV.getInstance(context).showToastShort(
							context.getString(R.string.errcode_network_unavailable));
					return;
				}

				LiveStoreCommentListActivity.startActivity(context,mModel.getAppId(), storeId,mModel.getShopAppId(),
						mModel.getStoreName(), mModel.getStoreIcon(), "all", null, 36,isCommentPermission,isReplyPermission);
			}
		});

		lsd_evaluateview = (LiveStoreDetailCommentView) this.findViewById(R.id.lsd_evaluateview);

		tv_comment_title = (TextView) this.findViewById(R.id.tv_comment_title);
		tv_comment_title.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!NetStatus.hasNet(context)) {
					BaseToastV.getInstance(context).showToastShort(
							context.getString(R.string.errcode_network_unavailable));
					return;
				}

				LiveStoreCommentListActivity.startActivity(context,mModel.getAppId(), storeId,mModel.getShopAppId(),
						mModel.getStoreName(), mModel.getStoreIcon(), "all", null,36,isCommentPermission,isReplyPermission);
			}
		});

	}


	@Override
	public void onViewDestory() {
		isDestroyed = true;
		if (task != null) {
			task.cancleTask();
		}
	}

	/**
	 * Each call starts a new request and overwrites task; every outcome ends in setData, so the
	 * comment view is always updated, with null on failure.
	 */
	public void getData(){
		task = HttpUtil.getHttpDatas(new HttpUtil.Requst(storeId), HttpUtils
				.getLiveStoreDiscuss(), new ICallBack<ResLiveDetailCommentDto>() {

			@Override
			public void fail(String msg, boolean isNetError) {
				setData(null);
			}

			@Override
			public void success(ResLiveDetailCommentDto result) {
				if(result != null && result.isIsSuccess()){
					setData(result);
				} else {
					setData(null);
				}
			}

		}, ResLiveDetailCommentDto.class);
	}
	/**
	 * Rebinds the store ids on every call, then hands over the possibly null result with the
	 * current permission flags.
	 */
	public void setData(ResLiveDetailCommentDto model){
		lsd_evaluateview.setData(mModel.getAppId(),
				mModel.getStoreId(),  mModel.getShopAppId(),
				mModel.getStoreName(), mModel.getStoreIcon());
		lsd_evaluateview.getLiveCommentSuccessed(model,isCommentPermission,isReplyPermission);
	}
	/**
	 * A refresh re-fetches only the reviews; the permission flags keep their earlier values.
	 */
	@Override
	public void refrushData() {
		super.refrushData();
		getData();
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
}
