/*
 * Shows one record of a store's sunshine information in one of two modes chosen by viewType: 0 for
 * credit, any other value for supervision. The constructor stores its arguments, then initView
 * inflates the layout and relabels it for supervision, then initData calls the matching endpoint
 * with the store id. Only the first element of the response list is shown, through setSuccessDate.
 * A null body, an empty list or a failure calls setNoDate, which hides the detail rows and shows a
 * no-data message.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLivstoreSunShineCredit;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.ExpandableTextViewListView;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 阳光
 */
public class LiveStoreSunShine extends ALiveStoreView {
	private LiveStoreDetailBaseTitle lt_title;
	private Context context;
	private CommonHttpTask task;
	private LinearLayout llayout_type;
	private LinearLayout llayout_info;
	private LinearLayout llayout_date;
	private LinearLayout llayout_degree;
	private TextView text_type;
	private TextView text_date;
	private TextView text_degree;
	private TextView text_title;
	private ExpandableTextViewListView text_info;
	private TextView text_title_sun_type;
	private TextView text_title_sun_degree;
	private TextView text_title_sun_date;
    private String titleBg;
    private String titleIcon;
	private int viewType;//0 信用阳光  1  监管阳光
	private LiveStoreDetailModel mModel;

	public LiveStoreSunShine(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Arguments come in the order type then hight. viewType, titleBg and titleIcon must be set
	 * before initView, which reads all three.
	 */
	public LiveStoreSunShine(Context context, int type, int hight, LiveStoreDetailModel model, int viewType,String titleBg,String leftIcon) {
		this(context);
		this.type = type;
		this.hight = hight;
        mModel = model;
        this.viewType = viewType;
        this.titleBg = titleBg;
        this.titleIcon = leftIcon;
		initView();
		initData();
	}

	private void initData() {
		if (viewType==0) {
			HttpUtil.Requst requst = new HttpUtil.Requst(mModel.getStoreId());
			task = HttpUtil.getHttpDatas(requst, HttpUtils.getLiveStoreCreditSunShine(), new ICallBack<ResLivstoreSunShineCredit>() {
				@Override
				public void success(ResLivstoreSunShineCredit resLivstoreSunShine) {
					if (resLivstoreSunShine!=null){
						List<ResLivstoreSunShineCredit.list> list = resLivstoreSunShine.getList();
						if (list!=null&&list.size()>0){
							// Only the first record is displayed; any further records are ignored.
							ResLivstoreSunShineCredit.list info = list.get(0);
							String creditLevel = info.getCREDIT_LEVEL();
							// Category goes to the type row, reason to the info text, start date
							// to the date row and credit level to the degree row; true applies
							// date trimming to the date argument.
							setSuccessDate(info.getPUN_CATEGORY(),info.getPUN_REASON(),info.getPUN_BDATE(),creditLevel,true);
						}else{
							setNoDate();
						}
					}else{
						setNoDate();
					}
				}

				@Override
				public void fail(String s, boolean b) {
					setNoDate();
				}
			}, ResLivstoreSunShineCredit.class);
		}else{
			HttpUtil.Requst requst = new HttpUtil.Requst(mModel.getStoreId());
			task = HttpUtil.getHttpDatas(requst, HttpUtils.getLiveStoreSupervisionSunShine(), new ICallBack<ResLivstoreSunShineCredit>() {
				@Override
				public void success(ResLivstoreSunShineCredit resLivstoreSunShine) {
					if (resLivstoreSunShine!=null){
						List<ResLivstoreSunShineCredit.list> list = resLivstoreSunShine.getList();
						if (list!=null&&list.size()>0){
							ResLivstoreSunShineCredit.list info = list.get(0);
							String inspectResult = info.getINSPECT_RESULT_NAME();
							// The slots are shifted in supervision mode: the inspection result
							// goes in the date slot and the inspection date in the degree slot.
							// This matches the relabelled rows, where the date row reads
							// conclusion and the degree row reads date; false moves date trimming
							// to the degree argument.
							setSuccessDate("","",inspectResult,info.getINSPECT_DATE(),false);
						}else{
							setNoDate();
						}
					}else{
						setNoDate();
					}
				}

				@Override
				public void fail(String s, boolean b) {
					setNoDate();
				}
			}, ResLivstoreSunShineCredit.class);
		}
	}

	private void initView() {
		View v = LayoutInflater.from(context).inflate(R.layout.live_store_sunshine, this, true);
		lt_title = v.findViewById(R.id.lt_sunshine_title);
		lt_title.setTitleText("信用阳光");
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
		llayout_type =v.findViewById(R.id.llayout_sun_one);
		llayout_info =v.findViewById(R.id.llayout_sun_two);
		llayout_date =v.findViewById(R.id.llayout_sun_three);
		llayout_degree =v.findViewById(R.id.llayout_sun_four);
		text_title =v.findViewById(R.id.text_sun_title);
		text_type =v.findViewById(R.id.text_sun_type);
		text_date =v.findViewById(R.id.text_sun_date);
		text_degree =v.findViewById(R.id.text_sun_degree);
		text_info =v.findViewById(R.id.text_sun_info);
		text_title_sun_type =v.findViewById(R.id.text_title_sun_type);
		text_title_sun_date =v.findViewById(R.id.text_title_sun_date);
		text_title_sun_degree =v.findViewById(R.id.text_title_sun_degree);
		// Supervision mode hides the type and info rows and relabels the other two rows as
		// inspection conclusion and inspection date.
		if (viewType!=0){
			llayout_type.setVisibility(GONE);
			llayout_info.setVisibility(GONE);
			text_title.setText("监管阳光");
			lt_title.setTitleText("监管阳光");
			text_title_sun_date.setText("检查结论：");
			text_title_sun_degree.setText("检查日期：");
		}
	}

	@Override
	public void onViewCreate() {

	}

	@Override
	public void onViewResume() {

	}

	@Override
	public void onViewDestory() {
		// Cancels the request started in initData if one was returned.
		if (task != null) {
			task.cancleTask();
		}
	}

	@Override
	public void onViewStop() {

	}

	/**
	 * Null or empty strings leave a row's current text unchanged. The date-like argument (date
	 * when isShowInfo is true, degree otherwise) is trimmed, cut at its first space and has each
	 * slash turned into a dash, so yyyy/MM/dd HH:mm becomes yyyy-MM-dd. The other argument is
	 * shown as given.
	 */
	public void setSuccessDate(String type,String info,String date,String degree,boolean isShowInfo){
		if (!TextUtils.isEmpty(type)){
			text_type.setText(type);
		}
		if (isShowInfo){
			if (!TextUtils.isEmpty(date)){
				String trim = date.trim();
				if (trim.contains(" ")){
					String[] split = trim.split(" ");
					trim = split[0];
				}
				trim = trim.replaceAll("/","-");
				text_date.setText(trim);
			}
			if (!TextUtils.isEmpty(degree)){
				text_degree.setText(degree);
			}
		}else{
			if (!TextUtils.isEmpty(degree)){
				String trim = degree.trim();
				if (trim.contains(" ")){
					String[] split = trim.split(" ");
					trim = split[0];
				}
				trim = trim.replaceAll("/","-");
				text_degree.setText(trim);
			}
			if (!TextUtils.isEmpty(date)){
				text_date.setText(date);
			}
		}

		// Only the credit branch passes real info; the supervision branch passes an empty string,
		// so the expandable text is left alone there.
		if (!TextUtils.isEmpty(info)){
			text_info.setText(info, Color.parseColor("#FF333333"),0);
		}
	}

	/**
	 * Turns the type row into a message row: its value text is hidden and its label shows a
	 * no-data message for the current mode, while the info, date and degree rows are hidden.
	 */
	public void setNoDate(){
		llayout_info.setVisibility(GONE);
		llayout_date.setVisibility(GONE);
		llayout_degree.setVisibility(GONE);
		// Made visible even in supervision mode, where initView hid it, because this row's label
		// carries the message.
		llayout_type.setVisibility(VISIBLE);
		text_type.setVisibility(GONE);
		text_title_sun_type.setText(viewType==0?"暂无信用阳光信息":"暂无监管阳光信息");
	}
}
