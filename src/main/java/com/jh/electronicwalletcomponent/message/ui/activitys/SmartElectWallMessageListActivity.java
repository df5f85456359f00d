/*
 * Shows the current user's stored wallet messages as a two-line list: the title on top, and below
 * it the content followed by the formatted arrival time. onCreate sets up the title bar and the
 * list, loads the rows once from the shared message store, and then registers for events. Each
 * OnSmartElectWallRefreshEvent reloads the whole list on the main thread, and onDestroy
 * unregisters.
 */
package com.jh.electronicwalletcomponent.message.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.message.bean.MessageBean;
import com.jh.electronicwalletcomponent.message.bean.OnSmartElectWallRefreshEvent;
import com.jh.electronicwalletcomponent.message.db.SmartElectWallMesOperate;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 电子钱包消息列表
 */
public class SmartElectWallMessageListActivity extends JHBaseActivity {

	/**
	 * Gets a new adapter on each load; its empty view shows when there are no rows.
	 */
	private ListView lv_message;

	public static void openSmartElectWallMessageListActivity(Context context) {
		Intent intent = new Intent(context, SmartElectWallMessageListActivity.class);
		// Starting an activity from a context that is not an Activity, such as the application,
		// requires FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_elect_wall_message_list);
		JHTitleBar jh_title_bar = findViewById(R.id.jh_title_bar);
		jh_title_bar.setTitleText("电子钱包消息");
		jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
			@Override
			public void onLeftClick() {
				finish();
			}

			@Override
			public void onCenterClick() {
			}

			@Override
			public void onRightClick() {
			}
		});
		lv_message = findViewById(R.id.lv_message);
		lv_message.setEmptyView(findViewById(R.id.tv_message_empty));
		loadMessages();
		// Registration comes after the first load, so events posted before this point do not reach
		// this screen.
		EventControler.getDefault().register(this);
	}

	private void loadMessages() {
		List<Map<String, String>> rows = new ArrayList<>();
		// Minute precision; Locale.CHINA only fixes the symbols and digits the format uses.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		for (MessageBean bean : SmartElectWallMesOperate.getInstance(this).getMessages()) {
			Map<String, String> row = new HashMap<>();
			row.put("title", bean.getTitle());
			// subTime is epoch milliseconds as text; Long.parseLong throws NumberFormatException
			// if the stored text is not a number.
			row.put("content", bean.getContent() + "\n" + format.format(new Date(Long.parseLong(bean.getSubTime()))));
			rows.add(row);
		}
		// simple_list_item_2 maps the title key to text1 and the content key to text2.
		lv_message.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
	}

	/**
	 * The event bus calls this on the main thread for each refresh event; the event's type is not
	 * read.
	 */
	public void onEventMainThread(OnSmartElectWallRefreshEvent event) {
		loadMessages();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventControler.getDefault().unregister(this);
	}
}
