/*
 * Shows a titled list of activities, first from the ActDb cache and then from the server. bindView
 * wires an ActivityViewAdapter to the datas list. initData fills that list from the cache and,
 * when online, runs a GetActivityTask. The task's callback filters each item against
 * ShowType4LayoutConfigure, replaces or appends to datas according to the operation, writes the
 * cache, and shows either the list or a failure picture. Host lists call refreshList to refresh or
 * load more, and hear back through ListViewEvent. Taps open ad items in a web view and post other
 * items as events; upDateDataforAct marks an item joined in the cache and reloads the list.
 */
package com.jh.activitycomponent.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.activitycomponent.adapter.ActivityViewAdapter;
import com.jh.activitycomponent.callback.IGetActCallback;
import com.jh.activitycomponent.configure.ActTypeEnum;
import com.jh.activitycomponent.configure.ListOptEnum;
import com.jh.activitycomponent.configure.ShowType4LayoutConfigure;
import com.jh.activitycomponent.db.ActDb;
import com.jh.activitycomponent.dto.EachMaped;
import com.jh.activitycomponent.task.GetActivityTask;
import com.jh.activitycomponentinterface.callback.IJHExpandListener;
import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.event.ActivityViewClickEvent;
import com.jh.activitycomponentinterface.interfaces.IUpdateData;
import com.jh.activitycomponentinterface.interfaces.InterfaceManager;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.eventControler.EventControler;
import com.jh.ssquare.utils.SquareBindAct;
import com.jh.templateinterface.event.ListViewEvent;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.GsonUtil;
import com.jh.utils.NetUtils;
import com.jh.view.IListView;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.activitycommonponent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityView extends LinearLayout implements IListView,IUpdateData{

	private ListView listV;
	private ActivityViewAdapter activityViewAdapter;
	/**
	 * The one list object given to the adapter and to every GetActivityTask; it is cleared and
	 * refilled in place rather than replaced, so the adapter shows changes after
	 * notifyDataSetChanged.
	 */
	private List<ActivityViewDto> datas;
	/**
	 * Last snapshot read from ActDb; the server callback falls back to it when no list comes back.
	 */
	private List<ActivityViewDto> acts;
	private String loc;
	private String columnName;
	private  String homeShopId;
	/**
	 * Raw server list before filtering, or null when the reply was not a list;
	 * notifyRefreshListener reads its size.
	 */
	private List<ActivityViewDto> tempsDatas;
	private GetActivityTask activityTask;
	/**
	 * Inflated at the end of initView and returned by getFooterView; it is null before that.
	 */
	private View footerView;

	private String getServerErrorMessage;
	private Context context;
	
	/**
	 * Every server fetch of this view is submitted through this one executor with
	 * executeTaskIfNotExist.
	 */
	private ConcurrenceExcutor concurrenceExcutor = new ConcurrenceExcutor(1);
	
	private ImageView loadView;
	private TextView loadingmsg;
	/**
	 * Holder behind the loading animation; showNoData sets the failure picture as its background
	 * and hideLoad resets it to transparent.
	 */
	private LinearLayout progressview;

	public ActivityView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(context);
	}

	public ActivityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public ActivityView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}
	
	public ActivityView(Context context,String loc) {
        super(context);
        this.context = context;
        this.loc = loc;
        initView(context);
    }
	
	public ActivityView(Context context,String columnName,String loc) {
	    super(context);
	    this.context = context;
	    this.loc = loc;
	    this.columnName = columnName;
	    initView(context);
	}
	
	 public ActivityView(Context context,String columnName,String loc,String homeShopId){
	       super(context);
	        this.context = context;
	        this.loc = loc;
	        this.columnName = columnName;
	        this. homeShopId = homeShopId;
	        initView(context);
	    } 
    
    public ActivityView(Context context, AttributeSet attrs,String loc) {
        super(context, attrs);
        this.context = context;
        this.loc = loc;
        initView(context);
    }
    
    public ActivityView(Context context, AttributeSet attrs,int defStyle,String loc) {
        super(context, attrs,defStyle);
        this.context = context;
        this.loc = loc;
        initView(context);
    }

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.activity_view_layout, this, true);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
		
		// Order matters: bindView creates datas and finds listV, loadView, loadingmsg and
		// progressview before initData, which may call updateListView.
		bindView(context, view);
		initData();	
		registerClickEvent();
		footerView = View.inflate(context, R.layout.item_list_footer, null);
		// Registers this view with InterfaceManager as its IUpdateData, which is how
		// upDateDataforAct gets called.
		InterfaceManager.getInstance().setiUpdateData(this);
	}

	/**
	 * The cached list shows first, then a normal page is fetched only when a network is connected;
	 * offline with an empty cache, the loading animation stays up.
	 */
	private void initData() {
		getDataFromLocal();
		if(NetUtils.isNetworkConnected(getContext())){
			getDataFromServer(ListOptEnum.OPT_FAMAL.getOpt());	
		}
	}
	
	/**
	 * Both branches stop the loading animation; true shows the list and redraws it from datas,
	 * false hides the list and shows the failure picture.
	 */
	private void updateListView(boolean hasValues){
		hideLoad();
		if(hasValues){
			listV.setVisibility(View.VISIBLE);
			if (activityViewAdapter != null) {
				activityViewAdapter.notifyDataSetChanged();
			} 
		}else{
			showNoData();
		}
	}
	private void showNoData(){
		listV.setVisibility(View.GONE);
		progressview.setBackgroundResource(R.drawable.load_img_active_fail);
	}

	/**
	 * When the cache is empty, datas is left cleared and updateListView is not called, so neither
	 * visibility nor the adapter is updated here.
	 */
	private void getDataFromLocal() {
		acts = 	ActDb.getInstance().getActs();
		if(datas != null){
			datas.clear();
			if(acts.size()>0){
				datas.addAll(acts);
				updateListView(true);
			}
		}
	}
	
	/**
	 * opt selects how the reply is merged: normal first load, refresh or load-more.
	 */
	private void getDataFromServer(int opt){
		activityTask = new GetActivityTask(opt, loc,datas, new IGetActCallback() {
			@Override
			public void getAct(Object obj) {
				// Reset on every reply so a failed reply does not leave the previous page for
				// notifyRefreshListener to count.
				tempsDatas = null;
				if (obj instanceof List) {
					tempsDatas = (List<ActivityViewDto>) obj;
				} else if (obj instanceof String) {
					getServerErrorMessage = (String) obj;
				}
				// ListView更新
				if (tempsDatas != null) {
					// index counts the items accepted so far, and datas is cleared only when the
					// first one is accepted, so a reply where nothing passes the filter keeps the
					// old rows. Example: a refresh returns A (showForm not in the map), B and C; A
					// is skipped, B clears datas and is added, and C is appended.
					int index = 0;
					HashMap<Integer, EachMaped> map = ShowType4LayoutConfigure.getInstance().getFilterMap();
					for (ActivityViewDto dto : tempsDatas) {
						// An item is kept only if its showForm has an entry in the filter map and
						// that entry's actType table contains the item's actType.
						if(map.containsKey(dto.getShowForm())){
							if(map.get(dto.getShowForm()).getActType_bindCls().containsKey(dto.getActType())){
								// Refresh and the normal load both replace the list; only
								// load-more appends to it.
								if (opt == ListOptEnum.OPT_REFRESH.getOpt()) {
									if (index == 0) {
										datas.clear();
									}
									datas.add(dto);
								 } else if (opt == ListOptEnum.OPT_LOADMORE.getOpt()) {
									 datas.add(dto);
								 }else {
									 if (index == 0) {
										datas.clear();
								 	}
								 	datas.add(dto); 
								}
								index ++;
							}      
						}
					}
					// Only refresh and load-more post a ListViewEvent telling the host list the
					// request finished; the normal first load posts none.
					if(opt == ListOptEnum.OPT_REFRESH.getOpt()){
						notifyRefreshListener();
					}else if(opt == ListOptEnum.OPT_LOADMORE.getOpt()){
						notifyRefreshListener();
					}
					
					if(datas.size() == 0){
						updateListView(false);
					}else{
						// Only the normal load and refresh write the whole of datas to ActDb.
						if(opt == ListOptEnum.OPT_FAMAL.getOpt() || opt == ListOptEnum.OPT_REFRESH.getOpt() ){
							ActDb.getInstance().insertData(datas);	
						}
						updateListView(true);
					}
				}else{
					// No list came back (an error string or another reply): fall back to the
					// cached acts, or show the failure picture when there is no cache or it is
					// empty.
					if(acts != null){
						if(datas != null){
							datas.clear();
							if(acts.size()>0){
								datas.addAll(acts);
								updateListView(true);
							}else{
								updateListView(false);
							}
						}
					}else{
						updateListView(false);	
					}
				}
			}
		});
		// homeShopId is set before submission; it stays null unless the four-argument constructor
		// was used.
		activityTask.setHomeShopId(homeShopId);
		concurrenceExcutor.executeTaskIfNotExist(activityTask);
	}

	private void bindView(Context context,View view) {
		listV = (ListView) view.findViewById(R.id.activity_listview);
		TextView tv_columnName = (TextView) view.findViewById(R.id.tv_view_recomm_htjy_title);
		if(!TextUtils.isEmpty(columnName)){
		    tv_columnName.setText(columnName);
		}
		datas = new ArrayList<ActivityViewDto>();
		activityViewAdapter = new ActivityViewAdapter(getContext(), datas);
		activityViewAdapter.setExpandListener(new IJHExpandListener() {
			@Override
			public void onExpandStateChanged(boolean isExpaned, int position) {
				// Row heights change when an expandable text toggles, so the whole list is
				// redrawn.
				activityViewAdapter.notifyDataSetChanged();
			}
		});
		listV.setAdapter(activityViewAdapter);
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes datas directly. Ad-type items open their redirect URL and theme
				// in the web view; all other items are posted as an ActivityViewClickEvent.
				ActivityViewDto dto = datas.get(position);
				dto.setHomeShopId(homeShopId);
				if(null != dto){
					if(dto.getActType() == ActTypeEnum.ACTYPTE_AD.getActType()){
						JHWebViewData jhWebViewData = new JHWebViewData(dto.getRedirectUrl(),dto.getActTheme());
						JHWebReflection.startJHWebview(ActivityView.this.context, jhWebViewData);
					}else{
						ActivityViewClickEvent event = new ActivityViewClickEvent();
						event.setDto(dto);
						EventControler.getDefault().post(event);
					}
				}
			}
		});
		// The list stays hidden behind the loading animation until updateListView(true).
		listV.setVisibility(View.GONE);
		showLoad(view);
		progressview = (LinearLayout) findViewById(R.id.progressview);
	}
	
	private void showLoad(View view){
		loadView = (ImageView) view.findViewById(R.id.loadingImageView);
		loadingmsg = (TextView) view.findViewById(R.id.id_tv_loadingmsg);
		loadingmsg.setVisibility(View.GONE);
		loadView.setVisibility(View.VISIBLE);
		// The layout must give the loading image an AnimationDrawable background, or this cast
		// fails.
		AnimationDrawable drawableAmin = (AnimationDrawable)loadView.getBackground();
		drawableAmin.start();
	}
	
	private void hideLoad(){
		loadView.setVisibility(View.GONE);
		loadingmsg.setVisibility(View.GONE);
		loadView.clearAnimation();
		progressview.setBackgroundResource(android.R.color.transparent);
	}

	@Override
	public void setListView(String data) {
		
	}

	
	@Override
	public void unregister() {
		
	}

	@Override
	public void changeData(String scrollData) {
		
	}

	@Override
	public void setItemClick() {
		
	}

	@Override
	public void refreshList(int type) {
		// 1 refreshes and 2 loads the next page; other values are ignored.
		if(type==1){
			getDataFromServer(ListOptEnum.OPT_REFRESH.getOpt());
		}else if(type==2){
			getDataFromServer(ListOptEnum.OPT_LOADMORE.getOpt());
		}
	}
	
	@Override
	public View getFooterView() {
		return footerView;
	}

	/**
	 * The event is always marked successful. Its loaded flag is true only when the raw reply held
	 * at least GetActivityTask.pageSize items, that is a full page; a short page or a failed reply
	 * (tempsDatas null) gives false.
	 */
	public void notifyRefreshListener(){
		ListViewEvent even = new ListViewEvent("",0);
		even.setSuccess(true);
		
		//标示是否还有更多未加载
		boolean isLoadOver = false;
		if(tempsDatas != null && tempsDatas.size() >= GetActivityTask.pageSize){
			isLoadOver = true;	
		}
		even.setLoaded(isLoadOver);
		EventControler.getDefault().post(even);
	}
	
	private void registerClickEvent(){
		
	}
	
	
	
	@Override
	public void upDateDataforAct(String actId) {
		// Sets join to true in the activity's stored JSON extension, writes it back, then rebuilds
		// datas from ActDb so the change shows; the adapter is only notified if the cache is
		// non-empty.
		String jsonActjoinExt = ActDb.getInstance().getActjsonExt(actId);
		SquareBindAct.ActDomain actDomain = GsonUtil.parseMessage(jsonActjoinExt, SquareBindAct.ActDomain.class);
		actDomain.setJoin(true);
		String json = GsonUtil.format(actDomain);
		ActDb.getInstance().update(actId,json);
		jsonActjoinExt = ActDb.getInstance().getActjsonExt(actId);
		getDataFromLocal();
		
	}
}
