/*
 * Drives the outer list, one row per group: avatar, name, date with weekday, department,
 * attachments, and a nested list of check-in entries. The attachments are split by transData into
 * an image strip and a video strip. Each strip is a SignImgAdapter that gets the row position as
 * its group index and the click listener given at construction. The entries go to a
 * SigninContentAdapter together with the group date, mType and businessType. Every bind builds new
 * child adapters and layout managers, so a recycled row never keeps the content of the row it
 * showed before.
 */
package com.jh.wmenucompoent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.views.CustomeRecyclerView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.List;

public class WorkContentAdapter extends RecyclerView.Adapter<WorkContentAdapter.ViewHolder> {
	private Context mContext;
	private List<WorkListResult.DataListBean> mWorkLists;
	/**
	 * A single listener shared by every image and video strip in the list.
	 */
	private SignImgAdapter.OnImgClickListner mOnImgClickListner;
	/**
	 * Passed unchanged to each SigninContentAdapter, where "0" makes memo taps open the editors.
	 */
	private String mType;
	private int businessType;

	public WorkContentAdapter(Context mContext, List<WorkListResult.DataListBean> mWorkLists, SignImgAdapter.OnImgClickListner onImgClickListner, String type, int businessType) {
		this.mContext = mContext;
		this.mWorkLists = mWorkLists;
		mOnImgClickListner = onImgClickListner;
		this.mType = type;
		this.businessType = businessType;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_menu_content,parent,false);
		return new ViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final WorkListResult.DataListBean dataListBean = mWorkLists.get(position);

		String headUrl =  dataListBean.getHeadPhoto();
		if (!TextUtils.isEmpty(headUrl)){
			// Relative head photo paths are resolved against the service domain
			if (!headUrl.startsWith("http://") && !headUrl.startsWith("https://")) {
				// For example "upload/a.png" is appended directly to getDomain() with no separator
				// added, so either the domain or the path has to carry the slash.
				headUrl = HttpUtils.getDomain() + dataListBean.getHeadPhoto();
			}
			// The avatar is drawn as a circle. It is sized to the square wm_item_menu_head
			// dimension, and the placeholder is shown while loading and on failure.
			JHImageLoader.with(mContext).url(headUrl).override((int) mContext.getResources().getDimension(R.dimen.wm_item_menu_head), (int) mContext.getResources().getDimension(R.dimen.wm_item_menu_head))
						.asCircle().scale(2).placeHolder(R.drawable.ic_wm_head_place).error(R.drawable.ic_wm_head_place)
					.into(holder.head);
		} else {
			holder.head.setImageResource(R.drawable.ic_wm_head_place);
		}

		// Each text is cleared before it is conditionally set, so a recycled row does not keep the
		// previous group's value when the new one is null or empty.
		holder.tvWorkNick.setText("");
		if (dataListBean.getUserName() != null) {
			if (!dataListBean.getUserName().isEmpty()) {
				holder.tvWorkNick.setText(dataListBean.getUserName());
			}
		}
		String strDate;
		// Date and week are shown as "date\tweek". Both must be non-null, and an empty date leaves
		// the label empty.
		holder.tvWorkDate.setText("");
		if (dataListBean.getDate() != null && dataListBean.getWeek() != null) {
			if (!dataListBean.getDate().isEmpty()) {
				strDate = dataListBean.getDate();
				strDate += "\t";
				strDate += dataListBean.getWeek();
				holder.tvWorkDate.setText(strDate);
			}
		}

		holder.tvWorkDepartment.setText("");
		if (dataListBean.getDeptName() != null) {
			if (!dataListBean.getDeptName().isEmpty()) {
				holder.tvWorkDepartment.setText(dataListBean.getDeptName());
			}
		}

		// A null or empty file list hides both strips.
		if (dataListBean.getFileList() != null && dataListBean.getFileList().size() > 0) {
			List<WorkListResult.DataListBean.FileListBean> videoList = new ArrayList<>();
			List<WorkListResult.DataListBean.FileListBean> floderList = new ArrayList<>();
			// The strips are fed fresh lists, so the bean's own file list is never handed to a
			// child adapter.
			transData(videoList, floderList, dataListBean.getFileList());

			if (floderList.size() > 0) {
				holder.rvSignImg.setVisibility(View.VISIBLE);
				// The row position becomes the strip's group index, so a tap reports which row the
				// thumbnail belongs to.
				SignImgAdapter imgAdapter = new SignImgAdapter(mContext, floderList, mOnImgClickListner, position);
				holder.rvSignImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
				holder.rvSignImg.setAdapter(imgAdapter);
			} else {
				holder.rvSignImg.setVisibility(View.GONE);
			}
			// Videos get their own strip, but they use the same adapter and listener, so a video
			// tap reports the same group index as an image tap.
			if (videoList.size() > 0) {
				holder.rvSignVideo.setVisibility(View.VISIBLE);
				SignImgAdapter videoAdapter = new SignImgAdapter(mContext, videoList, mOnImgClickListner,position);
				holder.rvSignVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
				holder.rvSignVideo.setAdapter(videoAdapter);
			} else {
				holder.rvSignVideo.setVisibility(View.GONE);
			}
		} else {
			holder.rvSignImg.setVisibility(View.GONE);
			holder.rvSignVideo.setVisibility(View.GONE);
		}


		if (dataListBean.getWorkList() != null && dataListBean.getWorkList().size() > 0) {
			holder.mSignInView.setVisibility(View.VISIBLE);
			String date;
			// A null or empty date becomes "", so SigninContentAdapter always receives a non-null
			// string.
			if (TextUtils.isEmpty(dataListBean.getDate())) {
				date = "";
			}else{
				date = dataListBean.getDate();
			}
			SigninContentAdapter signinContentAdapter = new SigninContentAdapter(mContext, holder.mSignInView,
					dataListBean.getWorkList(), position, date, mType, businessType);
			holder.mSignInView.setLayoutManager(new LinearLayoutManager(mContext));
			holder.mSignInView.setAdapter(signinContentAdapter);
			// Nested scrolling is turned off so the inner list does not scroll on its own inside
			// the outer list.
			holder.mSignInView.setHasFixedSize(true);
			holder.mSignInView.setNestedScrollingEnabled(false);
		} else {
			// Groups without entries hide the nested list entirely.
			holder.mSignInView.setVisibility(View.GONE);
		}

	}

	// Splits the files into videos (.mp4) and other files; entries without a url are skipped
	private void transData(List<WorkListResult.DataListBean.FileListBean> videoList, List<WorkListResult.DataListBean.FileListBean> floderList,
						   List<WorkListResult.DataListBean.FileListBean> fileList){
		for (int i=0;i<fileList.size();i++){
			WorkListResult.DataListBean.FileListBean testfile = fileList.get(i);
			try {
				if(testfile.getUrl().endsWith(".mp4")){
					videoList.add(testfile);
				}else{
					floderList.add(testfile);
				}
			} catch (Exception e) {
				continue;
			}
		}
	}

	@Override
	public int getItemCount() {
		return mWorkLists.size();
	}

	/**
	 * Holds the row's views, looked up once per inflated row, including the three nested lists
	 * that each bind refills.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView head;
		private TextView tvWorkNick;
		private TextView tvWorkDepartment;
		private TextView tvWorkDate;
		private CustomeRecyclerView mSignInView;
		private RecyclerView rvSignImg;
		private RecyclerView rvSignVideo;

		public ViewHolder(View itemView) {
			super(itemView);
			head = (ImageView) itemView.findViewById(R.id.iv_menu_img);
			tvWorkNick = (TextView) itemView.findViewById(R.id.tv_work_nick);
			tvWorkDepartment = (TextView) itemView.findViewById(R.id.tv_work_department);
			tvWorkDate = (TextView) itemView.findViewById(R.id.tv_work_date);
			mSignInView = (CustomeRecyclerView) itemView.findViewById(R.id.rv_work_sign);
			rvSignImg = (RecyclerView) itemView.findViewById(R.id.rv_sign_img);
			rvSignVideo = (RecyclerView) itemView.findViewById(R.id.rv_sign_video);

		}
	}

}
