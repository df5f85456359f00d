/*
 * Activity that shows a list of messages through CommunicateListPresenter. The presenter loads
 * stored data and calls back into refreshData, setNetState and setCommunicateStateView. onCreate
 * runs initView first so that initviewOper can attach listeners to the views it found, then
 * initData so that refreshData already finds an adapter. Tapping a row with a real store id opens
 * a store-entry component. onitemClick shows images straight from their link; other attachments
 * open from a local copy, and when no copy exists the AttachPreviewUtils view downloads one first
 * and reports back through downloadComplete or downloadFail. While registered, an
 * OnCommunicateRefreshEvent reloads the data.
 */
package com.jh.intelligentcommunicate.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.CommunicateListAdapter;
import com.jh.intelligentcommunicate.interfaces.IDownloadFileCallback;
import com.jh.intelligentcommunicate.interfaces.IMsgCommunicateList;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.intelligentcommunicate.model.OnCommunicateRefreshEvent;
import com.jh.intelligentcommunicate.presenter.CommunicateListPresenter;
import com.jh.intelligentcommunicate.utils.AttachPreviewUtils;
import com.jh.intelligentcommunicate.utils.FileUtils;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.interfaces.IStoreEnterStepInterface;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MsgCommunicateListActivity extends JHBaseSkinFragmentActivity
		implements View.OnClickListener, IMsgCommunicateList, IDownloadFileCallback {

	private ListView list;//数据列表
	private CommunicateListAdapter adapter;//适配器
	private CommunicateListPresenter present;
	private JHTitleBar textBar;
	private PbStateView viewState;
	/**
	 * The list last handed to refreshData. Row clicks and the mark-all-read loop index into it, so
	 * it holds nothing until the presenter first delivers data.
	 */
	private List<MessageDTO> listData;
	private AttachPreviewUtils fl_upload;
	/**
	 * Type of the attachment tapped last. downloadComplete reads it after an asynchronous download
	 * to choose video preview ("3") or file preview.
	 */
	private String attachType;
	private String mLocalUrl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_communicate_list);
		// Paired with the unregister call in onDestroy; it routes OnCommunicateRefreshEvent to
		// onEventMainThread.
		EventControler.getDefault().register(this);
		initView();
		initviewOper();
		initData();
	}

	private void initData() {
		present = new CommunicateListPresenter(this, this);
		// Results arrive later through refreshData and setNetState, both of which use views and
		// the adapter prepared earlier.
		present.getDataBaseData();
		String flag = getIntent().getStringExtra("flag");
		// The flag is matched ignoring case. When the extra is absent, the message-center unread
		// count is left as it is.
		if (flag != null && flag.equalsIgnoreCase("messageNotify")) {// 是此通知中心走来的
			// 清楚通知中心数字
			IMessageCenterInterface interf = (IMessageCenterInterface) ImplerControl
					.getInstance()
					.getImpl(
							MessageCenterConstants.ComponentName,
							"IMessageCenterInterface",
							null);
			if (interf != null) {
				interf.ClearUnReadNum(MsgCommunicateListActivity.this,
						"msg_communicate_id");
			}

		}
		// Runs on every open, not only when arriving from the notification center. It is skipped
		// when no MessageRemind implementation is registered.
		IMessageNotify msgNotify = (IMessageNotify) ImplerControl.getInstance()
				.getImpl("MessageRemind",
						"IMessageNotify", null);
		if (msgNotify != null) {
			msgNotify.cancelNotify();
		}

	}

	private void initviewOper() {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
				// The click position indexes listData directly, so listData must stay in the same
				// order as the adapter's rows.
				MessageDTO dto = listData.get(postion);
				if(!TextUtils.isEmpty(dto.getStoreId())
						&&!"00000000-0000-0000-0000-000000000000".equals(dto.getStoreId())){
					IStoreEnterStepInterface impl = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
							"IStoreEnterStepInterface", null);
					if(impl!=null){
						impl.toIStoreEnterStep(MsgCommunicateListActivity.this, 1025, dto.getStoreId(), 0, dto.getOperateTypeId(), StoreType.getStoreType(1), "", 3, 7);
					}else{
						BaseToastV.getInstance(MsgCommunicateListActivity.this).showToastShort("未集成相关组件");
					}
				}
			}
		});
		fl_upload.setDownloadCallback(this);
		textBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
			
			@Override
			public void onRightClick() {
				
			}
			
			@Override
			public void onLeftClick() {
				finish();
			}

			 
			@Override
			public void onCenterClick() {
				// Title double-tap detection. The first tap only records its time. A second tap
				// within 500 ms scrolls to the top and resets the time to 0, so a third tap starts
				// a new pair. A slower second tap restarts the window instead. For example, taps
				// at 1000 and 1300 ms scroll, while taps at 1000 and 1600 ms only restart.
				long clickTime = SystemClock.uptimeMillis();
				if (startClickTime <= 0) {
					startClickTime = SystemClock.uptimeMillis();
					return;
				}

				if (clickTime - startClickTime < 500) {
					if (list != null) {
						// The listener repeats the scroll each time scrolling goes idle (state 0)
						// until row 0 is the first visible row. It then removes itself, so normal
						// scrolling is not affected afterwards.
						list.setOnScrollListener(new AbsListView.OnScrollListener() {

							@Override
							public void onScrollStateChanged(
									AbsListView view, int scrollState) {
								if (scrollState == 0) {
									if (list.getFirstVisiblePosition() != 0) {
										list.smoothScrollToPosition(0);
									} else {
										list.setOnScrollListener(null);
									}
								}
							}

							@Override
							public void onScroll(AbsListView view,
									int firstVisibleItem,
									int visibleItemCount, int totalItemCount) {
								return;
							}
						});
						list.smoothScrollToPosition(0);
					}
					startClickTime = 0;
				} else {
					startClickTime = SystemClock.uptimeMillis();
				}
				
			}
		});
		
		adapter = new CommunicateListAdapter(this, this);
		list.setAdapter(adapter);
		
		viewState.setOnStateViewRefresh(new IOnStateViewRefresh() {
			
		@Override
		public void refreshForNoNetWork() {
			
		}
		
		@Override
		public void refreshForNoData() {
		}
	});
		
	}

	private void initView() {
		list = (ListView)findViewById(R.id.list_communicate);
		textBar = (JHTitleBar) findViewById(R.id.title_bar_view);
		fl_upload = (AttachPreviewUtils)findViewById(R.id.fl_upload);
		textBar.setTitleText("通知内容");
		viewState = (PbStateView) findViewById(R.id.view_state);
		applySkin();
		UmengUtils.onEvent( this , UmengConstant.intelligent_communicate_task ,
				UmengConstant.intelligent_communicate_notify_content);
	}

	@Override
	public void onClick(View v) {
		v.getId();
		
	}
 
	@Override
	public void downloadComplete(String localAopth) {
		fl_upload.setVisibility(View.GONE);
		// "3" marks a video; every other type opens in the file preview.
		if(attachType.equalsIgnoreCase("3")){
			VideoPreviewWebActivity.startActivity(MsgCommunicateListActivity.this,localAopth);
		}else{
			startActivity(localAopth);
		}
	}
	
	@Override
	public void downloadFail() {
		fl_upload.setVisibility(View.GONE);
	}

	/**
	 * Launches this screen without the "flag" extra, so the message-center unread count is not
	 * cleared.
	 */
	public static void  StartCommunicateListActivity(Context context){
		Intent intent = new Intent(context,MsgCommunicateListActivity.class);
		context.startActivity(intent);
	}

	 
	@Override
	public void startFileActivity(String fileLocalPath) {
		 
	}
	 
	@Override
	public void setNetState(boolean showLoading, boolean isNetWork) {
		// When showLoading is false, the list comes back and the state view hides, whatever
		// isNetWork says.
		if (showLoading) {
			list.setVisibility(View.GONE);
			viewState.setVisibility(View.VISIBLE);
			if (isNetWork) {
				viewState.setNoNetWorkShow(true);
			} else {
				viewState.setNoDataShow(false);
			}
		} else {
			list.setVisibility(View.VISIBLE);
			viewState.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void refreshData(List<MessageDTO> messageList) {
		listData = messageList;
		if(adapter!=null){
			adapter.refreshData(messageList);
			// With more than one message the list selects the last row; a single message is
			// already in view.
			if(listData.size()>1){
				list.setSelection(listData.size()-1);
			}
			// Each delivery marks every shown message read. It passes which "1" with null ids, so
			// setCommunicateStateView takes its all-read branch.
			if(listData!=null&&listData.size()>0){
				// 调用所有特殊修改状态的方法
				setCommunicateStateView(null,
						null,
						"1",
						null);
			}
		}
	}

	@Override
	public void setCommunicateStateView(String releaseId,
			String softReleaseId, String which,CommunicateListPresenter.OnStateChange onStateChange) {
		// Property apps change read state one message at a time through ReadState. All other apps
		// pass which straight to setCommunicateState.
		if ("<property-app-id-1>".equals(AppSystem.getInstance().getAppConfigAppId()) || "<property-app-id-2>".equals(AppSystem.getInstance().getAppConfigAppId())) {// 物业
			if("1".equals(which)){// 全部已读
				for (int i = 0; i < listData.size(); i++) {
					MessageDTO dto = listData.get(i);
					// Messages whose button state is "1" or "2" are skipped. All others are sent
					// with state "3" under their own releaseId.
					String readstate = dto.getBtnState();
					if("1".equals(readstate) 
							|| "2".equals(readstate)){
						// 已读，不做修改
					}else{
						present.ReadState(dto.getReleaseId(),
								softReleaseId,
								"3",// 改为已读
								onStateChange);
					}
				}
			}else if("2".equals(which)){// 单个已读
				// The single-item path sends state "2" for the given releaseId.
				present.ReadState(releaseId,
						softReleaseId,
						"2",// 改为已读
						onStateChange);
			}
		} else {
			present.setCommunicateState(releaseId,
					softReleaseId,which, onStateChange);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventControler.getDefault().unregister(this);
	}
	
	public void onEventMainThread(OnCommunicateRefreshEvent event) {
		LogUtil.println("OnCommunicateRefreshEvent-----");
		// Reloads only after initviewOper has built the adapter and initData has built the
		// presenter.
		if(adapter!=null&&present!=null){
			present.getDataBaseData();
		}
	}
	
	/**
	 * 0 means no first tap is pending; any nonzero value is the uptime of the last unpaired tap.
	 */
	private long startClickTime;


	@Override
	public void onitemClick(String fileName, String atttype, String attachLink,String attachId) {
		attachType = atttype;
		// The local path comes from the tail of attachId, starting at its last "-" with the dash
		// included, plus fileName. For example, "ab-cd" contributes "-cd".
		mLocalUrl = FileUtils.getReleaseUrl(attachId.substring(attachId.lastIndexOf("-"),attachId.length()), fileName);
		// Images are shown from the remote link, so they never use the download dialog.
		if(atttype.equals("2")){//图片
			List<String> images = new ArrayList<String>();
			String attachLinkThumb = "";
			// Only links containing "GetFile?fileURL" are rewritten: a 720x1280 dp size is appended
			// in pixels, and the endpoint is swapped for the thumbnail one. At density 2 this gives
			// "&width=1440&height=2560".
			if (attachLink.contains("GetFile?fileURL")) {
				attachLinkThumb = attachLink
						+ "&width="
						+ dp2px(this, 720f)
						+ "&height="
						+ dp2px(this,
								1280f);
				attachLink = attachLinkThumb
						.replace(
								"GetFile?fileURL",
								"GetImageThumbnail?imgURL");
			}
			images.add(attachLink);
			ImageShowActivity.startViewPic(this, images, 0);
		}else{
			// For other types an existing local copy is reused, and the user is asked to download
			// only when the file is absent.
			File file = new File(mLocalUrl);
			if (file.exists()) {
				if(atttype.equals("3")){
					VideoPreviewWebActivity.startActivity(MsgCommunicateListActivity.this,mLocalUrl);
				}else{
					startActivity(mLocalUrl);
				}
			} else {
				showDownloadDialog(mLocalUrl,attachLink,atttype);
			}
		}
	}
	private int dp2px(Context context, float dp) {
		// Converts dp to pixels, rounding half up. For example, 1 dp at density 1.5 gives
		// (int)(1.5 + 0.5) = 2, and 1280 dp gives 1920.
		float density = context.getResources().getDisplayMetrics().density;
		return (int)(dp * density + 0.5F);
	}


	/**
	 * @Description: 下载框
	 */
	private void showDownloadDialog(final String url,final String attachLink,final String atttype) {
		final CommonDialogBuilder builder = new CommonDialogBuilder(this);
		builder.setMessage("预览此文件需要下载，请确定是否下载");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The view stays visible while it downloads. Both downloadComplete and
				// downloadFail hide it again.
				fl_upload.setVisibility(View.VISIBLE);
				fl_upload.preview(url,attachLink,atttype);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	private void startActivity(String localAopth) {
		// This overload takes a path instead of an Intent. It passes the path to
		// FilePreviewWebActivity under the "filePath" extra, with the new-task flag set.
		Intent intent = new Intent(this, FilePreviewWebActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("filePath", localAopth);
		startActivity(intent);
	}

	@Override
	public void applySkin() {
		super.applySkin();
		// The null check covers any call made before initView has found the title bar.
		if(textBar!=null){
			textBar.refrushSkinView(this);
		}
	}
}
