/*
 * Shows the customer-service conversation list in a ListView, with a header row that appears while
 * the network is unavailable and an empty-state view when there are no entries. onCreate registers
 * a connectivity receiver and a message observer. initView loads cached entries through a task
 * appended to an executor, wires list clicks and registers an onChatChanged event handler;
 * onDestroy undoes all three registrations. Messages from the observer and from the event handler
 * both go through refreshSessionList, which replaces a matching entry in the adapter. Tapping a
 * row opens a conversation, a long press offers deletion from the adapter and the database, and
 * leaving notifies onChatChanged with the first entry or a no-message marker.
 */
package com.jh.customerservice.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.bean.ContextDTO;
import com.jh.customerservice.adapter.SessionAdapter;
import com.jh.customerservice.callback.ICallBack;
import com.jh.customerservice.interfaces.CSManager;
import com.jh.customerservice.task.GetServiceMsgListTask;
import com.jh.customerservice.util.CSMessageHandler;
import com.jh.customerservice.view.AlertView;
import com.jh.net.NetworkUtils;
import com.jh.publiccomtactinterface.MessageObserver;
import com.jh.publiccomtactinterface.model.NewlyContactsDto;
import com.jh.publiccontact.activity.BaseActivity;
import com.jh.publiccontact.db.ContactDetailHelperNew;
import com.jh.publiccontact.db.NewlyContactsHelperNew;
import com.jh.publiccontact.interfaces.model.EventHandler;
import com.jh.publiccontact.util.AdvertiseSetting;
import com.jh.publiccontact.util.ContactActivityManager;
import com.jh.publiccontact.util.FaceConversionUtil;
import com.pelmedor.commonlib.customerservicecomponent.R;

import java.util.List;

/**
 *         Description: 消息列表页面
 */
public class ServiceMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, MessageObserver<NewlyContactsDto> {

	private Context context;
	private SessionAdapter mAdapter;
	private ListView mMessages;
	private View mNoMessage;
	private AlertView mAlertView;
	private View header;
	private View reminder;
	private ConcurrenceExcutor excutor;
	private EventHandler handler;
	/**
	 * Events the anonymous handler subscribes to; kept so onDestroy can remove the same handler
	 * for the same events.
	 */
	private EventHandler.Event[] evts;
	/** 广告设置 **/
	private AdvertiseSetting setting = AdvertiseSetting.getInstance();
	/**
	 * Entry chosen by the last long press; the delete confirmation reads it, so it must be set
	 * before the alert is shown.
	 */
	private NewlyContactsDto newlyContactsDto;
	private int userCode;
	private String ownerid;
	/**
	 * Main-looper handler that onMessage uses to run adapter updates on the UI thread.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.cs_view_message_layout);
		// Registered before the views exist; onNetRemind guards reminder against null for that
		// reason, and onDestroy unregisters the receiver.
		registerConnctionReceiver();
		// 消息观察者
		CSMessageHandler.getInstance().addNewlyContactObserver(this);
		initView();
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		// 设置title
		mActionBar.setTitle("客服消息");
		mActionBar.setLogo(android.R.color.transparent);
		mActionBar.setIcon(android.R.color.transparent);

		excutor = new ConcurrenceExcutor(10);

		// Emoji data is read only when the shared list is still empty, so reopening the page does
		// not reload it.
		if (FaceConversionUtil.getInstace().emojiLists.isEmpty()) {
			FaceConversionUtil.getInstace().getFileText(context);
		}

		mMessages = (ListView) findViewById(R.id.lv_news);
		mNoMessage = findViewById(R.id.rl_no_message);
		mNoMessage.setVisibility(View.GONE);
		// 设置顶部无网络时的提醒view
		header = View.inflate(context, R.layout.cs_message_head_remind_view, null);
		reminder = header.findViewById(R.id.tv_remind);
		mMessages.setDividerHeight(0);
		// The header takes list position 0, so in the click handlers adapter index = list position
		// - 1.
		mMessages.addHeaderView(header);
		mAdapter = new SessionAdapter(context, null);
		mMessages.setAdapter(mAdapter);
		mMessages.setOnItemClickListener(this);
		mMessages.setOnItemLongClickListener(this);
		ownerid = ContextDTO.getCurrentUserId();
		userCode = setting.getUserStatusCode(ownerid);
		// 初始化删除提示
		initAlert();
		// Runs after the adapter is set, because the task's success callback fills mAdapter and
		// toggles the empty view.
		showCache();

		try {
			evts = new EventHandler.Event[] { EventHandler.Event.onChatChanged };
			handler = new EventHandler() {
				@Override
				public void onChatChanged(Object... args) {
					// Only a NewlyContactsDto in the first argument is handled; other payloads,
					// such as the string sent by onBackPressed, are ignored here.
					if (args != null && args.length > 0) {
						if (args[0] instanceof NewlyContactsDto) {
							NewlyContactsDto dto = (NewlyContactsDto) args[0];
							refreshSessionList(dto);
						}
					}
				}

			};
			EventHandler.addEventHandler(evts, handler);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Updates an existing row from an incoming entry and never adds rows, so an entry whose scene
	 * type is not already listed is dropped. The passed dto gets the current login user id before
	 * any filtering; then three fixed scene types and any entry whose user status is not 1 are
	 * skipped.
	 */
	public void refreshSessionList(NewlyContactsDto dto) {
		if (dto != null) {
			dto.setLoginUserId(ContextDTO.getCurrentUserId());
		} else {
			return;
		}
		if ("20e19515-81a9-4e43-9c62-5fb3dd4e3895".equals(dto.getSceneType())) {
			return;
		}
		if ("system_msg".equals(dto.getSceneType())) {
			// 排除系统消息
			return;
		}
		if ("1920af7d-2aae-416c-a5e7-bcd108f91455".equals(dto.getSceneType())) {
			return;

		}
		if (dto.getUserStatus() != 1) {
			return;
		}

		try {
			// Works on a clone so that swapping in the real scene type does not change the
			// caller's object. For example, an entry with realScenceType R and sceneType S is
			// matched against rows by R.
			NewlyContactsDto clone = ((NewlyContactsDto) dto.clone());
			if (clone.getRealScenceType() != null) {
				clone.setSceneType(clone.getRealScenceType());
			}
			int position = -1;
			// Linear search for the first row with the same scene type; position stays -1 when
			// none matches.
			for (int i = 0; i < mAdapter.getCount(); i++) {
				NewlyContactsDto o = (NewlyContactsDto) mAdapter.getList().get(i);
				if (clone.getSceneType().equals(o.getSceneType())) {
					position = i;
					break;
				}
			}
			// Only a match leads to an adapter update and an empty-state refresh.
			if (position != -1) {
				mAdapter.notifyData(position, clone);
				// 更新列表
				notifyListView();
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		}
		// Returns true for every menu item, so each selection counts as handled here.
		return true;
	}

	@Override
	public void onBackPressed() {
		ContactActivityManager.removeActivity(this);

		// Tells other onChatChanged listeners how the list was left: the first row marked read
		// under a fixed service scene type, or the string marker when the list is empty. The first
		// row itself is modified, not a copy.
		if (mAdapter.getCount() > 0) {
			NewlyContactsDto newscontactDto = (NewlyContactsDto) mAdapter.getList().get(0);
			newscontactDto.setRead(true);
			newscontactDto.setSceneType("service8239b3e5-1875-e97d-718e-f148cb510b58");
			EventHandler.notifyEvent(EventHandler.Event.onChatChanged, newscontactDto);
		} else {
			EventHandler.notifyEvent(EventHandler.Event.onChatChanged, "no_service_msg");
		}
		this.finish();
		super.onBackPressed();
	}

	/**
	 * 获取缓存的客服消息列表
	 */
	private void showCache() {
		// Success adds any non-null list and refreshes the empty state even for null; failure
		// leaves the list as it was.
		GetServiceMsgListTask serviceListTask = new GetServiceMsgListTask(context, new ICallBack<List<NewlyContactsDto>>() {
			@Override
			public void success(List<NewlyContactsDto> list) {
				if (list != null) {
					mAdapter.notifyAddData(list);
				}
				// 更新列表
				notifyListView();
			}

			@Override
			public void fail(List<NewlyContactsDto> list) {
			}
		});
		excutor.appendTask(serviceListTask);
	}

	/**
	 * 顶部无网络时的提醒
	 */
	public void onNetRemind() {
		// The reminder shows only while no network is available.
		boolean net = NetworkUtils.isNetworkAvailable(context);
		if (null != reminder)
			reminder.setVisibility(net ? View.GONE : View.VISIBLE);
	}

	/**
	 * 注册网络变化广播
	 */
	private void registerConnctionReceiver() {
		IntentFilter lHomeBtnFilter = new IntentFilter();
		lHomeBtnFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
		lHomeBtnFilter.setPriority(Integer.MAX_VALUE);
		// Paired with unregisterReceiver in onDestroy.
		this.registerReceiver(mReceiver, lHomeBtnFilter);
	}

	/**
	 * 继承BroadcastReceiver 监听网络变化
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// 当网络发生变化的时候
			if (action.equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
				onNetRemind();
			}
		}
	};

	/**
	 * 点击弹出框中的删除，就删除内存中的对象 在此刷新下listview 点击取消，还原原本状态
	 */
	private void initAlert() {
		mAlertView = new AlertView(ServiceMessageActivity.this);
		mAlertView.setTitle(R.string.str_delete);
		mAlertView.setContent("确认删除该聊天吗?");
		mAlertView.setCanceledOnTouchOutside(true);
		mAlertView.setOnConfirmListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Takes the entry picked by the last long press. The row is removed from the
				// adapter and the empty state updated before the database rows are deleted.
				final NewlyContactsDto contactsDto = newlyContactsDto;
				mAdapter.notifyDelData(contactsDto);
				notifyListView();
				delDataFromDB(contactsDto);

			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the no-network header, so it opens system settings instead of a
		// conversation.
		if (position == 0) {
			startNetSetting();
		} else {
			// Example: the third row under the header has list position 3 and adapter index 2.
			NewlyContactsDto contactDto = (NewlyContactsDto) mAdapter.getList().get(position - 1);
			contactDto.setRead(true);
			mAdapter.notifyData();

			CSManager.getInstance().startServiceActivity((Activity) mContext,contactDto.getUserAppId(),contactDto.getSceneType());

		}

	}

	private void startNetSetting() {
		Intent intent;
		// API levels above 10 use the generic settings action; older ones target the settings
		// activity by explicit component.
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		} else {
			intent = new Intent();
			ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
			intent.setComponent(comp);
			intent.setAction("android.intent.action.VIEW");
		}

		context.startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// A long press on the header is not consumed and shows no delete prompt.
		if (0 == position) {
			return false;
		} else {
			newlyContactsDto = (NewlyContactsDto) mAdapter.getList().get(position - 1);
			mAlertView.show();
		}
		return true;
	}

	/**
	 * 删除DB中的联系人
	 * 
	 * @param contactsDto
	 */
	private void delDataFromDB(final NewlyContactsDto contactsDto) {
		String sceneType = contactsDto.getSceneType();
		String othersideuserid = contactsDto.getOthersideuserid();

		try {
			// Only rows with user status 1 for this scene type are deleted. The first table is
			// keyed by current user and scene type, the second also by app id and the other side's
			// user id. Any failure is printed and swallowed, after the row has already left the
			// adapter.
			String whereSql = "logined_userid=? and scene_type = ? and user_status = ?";
			String[] strings = new String[] { ContextDTO.getCurrentUserId(), contactsDto.getSceneType(), String.valueOf(1) };
			ContactDetailHelperNew.getInstance().delete(whereSql, strings, null);
			whereSql = "logined_userid=? and user_app_id=? and from_id=? and scene_type=? and user_status = ?";
			strings = new String[] { ownerid, contactsDto.getUserAppId(), othersideuserid, sceneType, String.valueOf(1) };
			NewlyContactsHelperNew.getInstance().delete(whereSql, strings, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void notifyListView() {
		// An empty adapter swaps the list for the no-message view, which also hides the header
		// reminder with it.
		if (mAdapter.getList().size() == 0) {
			mNoMessage.setVisibility(View.VISIBLE);
			mMessages.setVisibility(View.GONE);
		} else {
			mNoMessage.setVisibility(View.GONE);
			mMessages.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		// Removes the same handler and events registered in initView.
		EventHandler.removeEventHandler(evts, handler);
		CSMessageHandler.getInstance().removeNewlyContactObserver(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each time the page comes to the front, service messages are marked read for this user.
		setting.setServiceIsRead(ownerid, true);
	}

	@Override
	public boolean onMessage(List<NewlyContactsDto> data) {
		// Each entry is posted to the main looper, so refreshSessionList touches the adapter and
		// views on the UI thread whichever thread calls onMessage.
		for (final NewlyContactsDto message : data) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					refreshSessionList(message);
				}
			});
		}
		// Marked read right away, before the posted refreshes run; true is returned for every
		// batch.
		setting.setServiceIsRead(ownerid, true);
		return true;
	}
}
