/*
 * Binds one activity list item onto a holder that implements IFillData4Intersting. It sets the
 * theme and picture first, then parses the item's jsonExt into an ActDomain. That parsed data
 * fills the logo fallback, the state text, the join count or join button, and the expandable
 * description. The join button carries the bound dto as its view tag, and joinListener reads that
 * tag back to open ActivityPartakeActivity.
 */
package com.jh.ssquare.utils;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.activitycomponentinterface.interfaces.IFillData4Intersting;
import com.jh.common.app.application.AppSystem;
import com.jh.ssquare.activity.ActivityPartakeActivity;
import com.jh.ssquare.common.TimeUtils;
import com.jh.util.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SquareBindAct implements IBindItemData {

    /**
     * Overwritten on every bindData call, so it only refers to the most recently bound item, not
     * to any particular row.
     */
    private ActivityViewDto dto = null;
    /**
     * One array is shared by every position this binder handles, so whatever the holder stores in
     * it per position survives rebinding.
     */
    private SparseBooleanArray arr = new SparseBooleanArray();

    /**
     * A single listener serves all rows; it relies on setBtTag having stored the row's
     * ActivityViewDto on the clicked view.
     */
    private View.OnClickListener joinListener = new View.OnClickListener() {

	@Override
	public void onClick(View v) {
	    ActivityViewDto dto = (ActivityViewDto) v.getTag();
	    // Uses the application context rather than the clicked view's context.
	    ActivityPartakeActivity.startActivity(AppSystem.getInstance().getContext(), dto.getId(), dto.getActTheme());

	}
    };

    @Override
    public Object bindData(Object sourceHolder, ActivityViewDto source, int position) {
	// The check only fails when source is null; the holder is then returned untouched.
	if (source instanceof ActivityViewDto) {
	    dto = source;
	    // A new formatter per call, giving month, day, then hour:minute with the Chinese month/day
	    // markers.
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日   HH:mm");

	    if (sourceHolder instanceof IFillData4Intersting) {

		ActDomain actDomain = GsonUtil.parseMessage(dto.getJsonExt(), ActDomain.class);
		IFillData4Intersting holder = (IFillData4Intersting) sourceHolder;

		holder.setActTheme(dto.getActTheme());
		holder.setPicUrl(dto.getActIconPath());
		
		// When jsonExt does not parse, only theme and picture are set; logo, status, count and
		// description keep whatever the holder last showed.
		if (actDomain == null)
		    return sourceHolder;
		String logoUrl = dto.getActLogo();
		// The dto's own logo wins; jsonExt actLogo is used only when that is empty, and nothing is
		// set if both are missing.
		if(TextUtils.isEmpty(logoUrl)){
		    if(actDomain.actLogo != null)
		        holder.setLogoUrl(actDomain.actLogo);
		}else{
		    holder.setLogoUrl(logoUrl);
		}

		String pushTime = simpleDateFormat.format(dto.getEndTime());
		// Ended state is chosen when actStatus is 0 or compareData of the end time against now
		// returns anything but 0; otherwise the end time is shown with the join state.
		if (actDomain.actStatus == 0 || TimeUtils.compareData(dto.getEndTime(), new Date()) != 0) { // 已结束
		    holder.setActivitystime("已结束");
		    holder.setAttendVisibility(View.GONE);
		    holder.setAccountVisibility(View.VISIBLE);
		    holder.setAcount(actDomain.joinCount + "人参加");
		} else {
		    // A joined user sees a joined label instead of the button; others get the button wired
		    // to joinListener.
		    if (actDomain.isJoin) {
			holder.setActivitystime(pushTime + "结束");
			holder.setAttendVisibility(View.GONE);
			holder.setAccountVisibility(View.VISIBLE);
			holder.setAcount("已参加");
		    } else {
			holder.setActivitystime(pushTime + "结束");
			holder.setAttendVisibility(View.VISIBLE);
			holder.setAccountVisibility(View.GONE);
			holder.setBtTag(dto);
			holder.setOclickListener(joinListener);
		    }
		}
		holder.setExpendViewText(actDomain.description, arr, position);

	    }

	}
	return sourceHolder;
    }

    /**
     * Target type for parsing jsonExt; its fields are read directly by bindData rather than
     * through the getters.
     */
    public class ActDomain {

	String actLogo;
	int actStatus;
	String description;
	boolean isJoin;
	int joinCount;

	public String getActLogo() {
	    return actLogo;
	}

	public void setActLogo(String actLogo) {
	    this.actLogo = actLogo;
	}

	public int getActStatus() {
	    return actStatus;
	}

	public void setActStatus(int actStatus) {
	    this.actStatus = actStatus;
	}

	public String getDescription() {
	    return description;
	}

	public void setDescription(String description) {
	    this.description = description;
	}

	public boolean isJoin() {
	    return isJoin;
	}

	public void setJoin(boolean join) {
	    isJoin = join;
	}

	public int getJoinCount() {
	    return joinCount;
	}

	public void setJoinCount(int joinCount) {
	    this.joinCount = joinCount;
	}
    }
}
