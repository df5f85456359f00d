/*
 * Opens the attendance map screen by forwarding the given context to
 * AttendanceMapCommonActivity.startActivity.
 */
package com.jh.wmenucompoent.DependencyManage;

import android.content.Context;

import com.jh.amapcomponent.attendance.activity.AttendanceMapCommonActivity;

public class StartAttendanceMapCommonActivity {
	public void viewActivity(Context mContext) {
		AttendanceMapCommonActivity.startActivity(mContext);
	}
}
