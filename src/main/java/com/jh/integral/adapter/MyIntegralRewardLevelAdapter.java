/*
 * Builds one ViewPager page per membership level, filling each page from one LevelsBean and from
 * the DataBean given at construction. instantiateItem inflates the page and compares the entry's
 * LevelOrder with its nowLevelOrder to lay it out as a passed, current or not-yet-reached level.
 * It then sets the texts, background and icon, and registers the adapter itself as click listener
 * on up to four views. onClick tells those views apart by id and opens growth details, the points
 * page, or a web page for one of the DataBean's two links. The constructor keeps references to the
 * list and DataBean rather than copying them.
 */
package com.jh.integral.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.integral.R;
import com.jh.integral.activity.GrowthDetailActivity;
import com.jh.integral.activity.IntegralParadiseActivity;
import com.jh.integral.entity.resp.GetMyLevelRes;
import com.jh.integral.utils.DeviceUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralRewardLevelAdapter extends PagerAdapter
		implements View.OnClickListener {
	private Context context;
	/**
	 * Always overwritten by the constructor, so the list passed in must not be null or getCount
	 * throws NullPointerException.
	 */
	private List<GetMyLevelRes.DataBean.LevelsBean> list = new ArrayList<>();
	/**
	 * May be null; instantiateItem checks it before reading the two link flags.
	 */
	private GetMyLevelRes.DataBean result;

	public MyIntegralRewardLevelAdapter(Context context,
										List<GetMyLevelRes.DataBean.LevelsBean> list,
										GetMyLevelRes.DataBean data) {
		this.context = context;
		this.list = list;
		this.result=data;
	}

	@Override
	public int getCount() {
		// One page per level entry, in list order.
		return list.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the page view that instantiateItem returned, so it can be removed from the
		// container directly.
		View view = (View) object;
		container.removeView(view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// ViewPager only asks for positions below getCount, so get stays in range.
		final GetMyLevelRes.DataBean.LevelsBean info = list
				.get(position);
		// Inflated without a parent; it is attached by container.addView near the end of this
		// method.
		View view = View.inflate(context, R.layout.item_my_inte_reward_level,
				null);
		LinearLayout ll_my_integral = view.findViewById(R.id.ll_my_integral);
		
		LinearLayout iv_my_level_bg = view.findViewById(R.id.my_level_bg);
		ImageView iv_my_level_icon = view.findViewById(R.id.iv_my_level_icon);
		TextView tv_my_level_name = view.findViewById(R.id.tv_my_level_name);
		TextView tv_my_level_time = view.findViewById(R.id.tv_my_level_time);
		TextView tv_my_inte = view.findViewById(R.id.tv_my_inte);
		ProgressBar my_level_progress = view
				.findViewById(R.id.my_level_progress);
		TextView tv_my_growth = view.findViewById(R.id.tv_my_growth);
		TextView tvRight = view.findViewById(R.id.tv_my_growth_right);
		TextView tv_my_next_growth = view
				.findViewById(R.id.tv_my_next_growth);
		RelativeLayout rlToDetail = view.findViewById(R.id.rl_todetail);
		TextView tvUseTip = view.findViewById(R.id.tv_use_tip);
		ImageView ivToDetail = view.findViewById(R.id.iv_to_detail);
		ImageView ivTipOpen = view.findViewById(R.id.iv_tip_open);
		RelativeLayout rlGrowthBottom = view.findViewById(R.id.rl_growth_bottom);
		TextView tvCertificateName = view.findViewById(R.id.tv_certificate_name);
		TextView tvGet = view.findViewById(R.id.tv_get);
		TextView tvGetGrowth = view.findViewById(R.id.tv_get_growth);
		// Passed level: no progress or time, a fixed tip replaces the growth numbers, and the
		// bottom strip shrinks to 33dp.
		if (info.getLevelOrder()<info.getNowLevelOrder()){
			my_level_progress.setVisibility(View.GONE);
			tv_my_level_time.setVisibility(View.GONE);
			tv_my_growth.setText(context.getResources().getString(R.string.inte_growth_tip));
			ViewGroup.LayoutParams layoutParams = rlGrowthBottom.getLayoutParams();
			layoutParams.height= DeviceUtils.dip2px(context,33);
			rlGrowthBottom.setLayoutParams(layoutParams);
		}else if (info.getLevelOrder()==info.getNowLevelOrder()){
			my_level_progress.setVisibility(View.VISIBLE);
			tv_my_level_time.setVisibility(View.VISIBLE);
			tv_my_next_growth.setVisibility(View.VISIBLE);

			// a small non-zero percentage still shows a visible sliver of progress
			if (info.getPercent()>0&&info.getPercent()<1){
				my_level_progress.setProgress(1);
			}else {
				// The cast truncates, so 45.7 shows as 45, and 0 stays an empty bar.
				my_level_progress.setProgress((int)info.getPercent());
			}
			if (!TextUtils.isEmpty(info.getLevelTimeExpires())){
				// The expiry suffix is added only when the server sent expiry text.
				tv_my_level_time.setText(info.getLevelTimeExpires()+"到期");
			}
			// The resource is a format string whose placeholder takes CurrentGrowth, and
			// Html.fromHtml renders any markup it contains; tvRight then adds the target, e.g.
			// "/500".
			tv_my_growth.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.inte_growth), info.getCurrentGrowth())));
			tvRight.setText("/"+info.getGrowScore());
			tv_my_next_growth.setText(info.getGrowthMinNeedSubstractCurrentTxt());
		}else if (info.getLevelOrder()>info.getNowLevelOrder()){
			my_level_progress.setVisibility(View.GONE);
			ViewGroup.LayoutParams layoutParams = rlGrowthBottom.getLayoutParams();
			layoutParams.height=DeviceUtils.dip2px(context,33);
			rlGrowthBottom.setLayoutParams(layoutParams);
			tv_my_level_time.setVisibility(View.VISIBLE);
			tv_my_next_growth.setVisibility(View.GONE);
			if (TextUtils.isEmpty(info.getGrowthMinNeedSubstractCurrentTxt())){
				tv_my_growth.setText("您未达到该等级");
			}else {
				tv_my_growth.setText(info.getGrowthMinNeedSubstractCurrentTxt());
			}
			tv_my_level_time.setText(info.getGrowthMinNeedTxt());
		}
		tv_my_level_time.setVisibility(View.GONE);
		tv_my_level_name.setText(info.getLevelName());
		// Appending "" turns the int into text; setText(int) would treat the number as a string
		// resource id.
		tv_my_inte.setText(info.getCurrentScore()+"");
		tvCertificateName.setText(info.getCertificateName());

		// The listener is attached only when result is non-null and the flag is set, so onClick's
		// link branches always see a non-null result.
		if (result!=null&&result.isShowGetGrowthLinks()){
			tvGetGrowth.setVisibility(View.VISIBLE);
			tvGetGrowth.setOnClickListener(this);
		}else {
			tvGetGrowth.setVisibility(View.GONE);
		}
		if (result!=null&&result.isShowGetLinks()){
			tvGet.setVisibility(View.VISIBLE);
			tvGet.setOnClickListener(this);
		}else {
			tvGet.setVisibility(View.GONE);
		}
		// Orders 1–3, 4, 5 and 6 or more each get their own background; an order of 0 or below
		// sets none and keeps the layout's default.
		if (info.getLevelOrder()==1){
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg1));
		} else if (info.getLevelOrder()==2){
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg2));
		}else if (info.getLevelOrder()==3){
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg3));
		}else if (info.getLevelOrder()==4) {
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg7));
		}else if (info.getLevelOrder()==5){
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg8));
		}else if (info.getLevelOrder()>=6){
			iv_my_level_bg.setBackground(context.getResources().getDrawable(R.drawable.ic_my_inte_level_bg9));
		}
		JHImageLoader.with(context).url(info.getLevelIcon())
				.into(iv_my_level_icon);

		// Every page shares this adapter as listener, which is why onClick dispatches on the view
		// id.
		rlToDetail.setOnClickListener(this);
        ll_my_integral.setOnClickListener(this);
		container.addView(view);
		// Tags the page view with its position.
		view.setTag(position);
		return view;
	}
	
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page view serves as its own key object.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so
		// the pages follow the current list contents.
		return POSITION_NONE;
	}

	@Override
	public void onClick(View v) {
        if (v.getId() == R.id.rl_todetail) {
            GrowthDetailActivity.startActivity(context);
			collectPageData("clk_btn_chengzhangzhi");
        }else if (v.getId() == R.id.ll_my_integral) {
            IntegralParadiseActivity.startActivity(context, false);
        }else if (v.getId()==R.id.tv_get){
			// The web-view starter is looked up by component name; when no implementation is
			// found, the click does nothing.
			IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
			if (impl != null)
				impl.startJHWebViewActivity(context,new JHWebViewData(result.getGetLinks(),""),false);
		}else if (v.getId()==R.id.tv_get_growth){
			IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
			if (impl != null)
				impl.startJHWebViewActivity(context,new JHWebViewData(result.getGetGrowthLinks(),""),false);
		}

    }

	/**
	 * Hands a record with fixed system and service names plus the given operation type to
	 * JHCollectUtils; it is only called when the growth-detail row is clicked.
	 */
	private void collectPageData(String oper_type) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setSys_name("module_wode");
		collectLocationDto.setService_type("page_huiyuanzhongxin");
		collectLocationDto.setOper_type(oper_type);
		JHCollectUtils.collectData(collectLocationDto);
	}
}
