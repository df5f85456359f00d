/*
 * Gives typed access to the twelve required views of one inflated layout whose root is a
 * ConstraintLayout, among them a MapView and a ViewPager. Every instance is made by bind, either
 * on an existing view tree or after one of the inflate overloads builds the tree. bind walks the
 * ids in one fixed order and stops with an exception at the first id it cannot find. Apart from
 * those lookups, the class calls nothing on the views.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.pelmedor.commonlib.amapcomponent.R;

public final class AttendanceMapCommonActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attendanceMapIvCalendar;

  @NonNull
  public final ImageView attendanceMapIvLocation;

  @NonNull
  public final ImageView attendanceMapIvSearch;

  @NonNull
  public final LinearLayout attendanceMapLlScreen;

  @NonNull
  public final RelativeLayout attendanceMapRlSearch;

  @NonNull
  public final TextView attendanceMapTvSearch;

  @NonNull
  public final ImageView imgLocation;

  /**
   * The layout must hold a MapView or subclass under the map id, because bind casts the found view
   * to this type.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView storeInfoMessageView;

  @NonNull
  public final TextView storeInfoNoDataView;

  @NonNull
  public final RelativeLayout uploadLatlngTimeSetting;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind calls it only after all twelve lookups returned non-null, which the NonNull
   * marks on the parameters rely on.
   */
  private AttendanceMapCommonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attendanceMapIvCalendar, @NonNull ImageView attendanceMapIvLocation,
      @NonNull ImageView attendanceMapIvSearch, @NonNull LinearLayout attendanceMapLlScreen,
      @NonNull RelativeLayout attendanceMapRlSearch, @NonNull TextView attendanceMapTvSearch,
      @NonNull ImageView imgLocation, @NonNull MapView map,
      @NonNull TextView storeInfoMessageView, @NonNull TextView storeInfoNoDataView,
      @NonNull RelativeLayout uploadLatlngTimeSetting, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.attendanceMapIvCalendar = attendanceMapIvCalendar;
    this.attendanceMapIvLocation = attendanceMapIvLocation;
    this.attendanceMapIvSearch = attendanceMapIvSearch;
    this.attendanceMapLlScreen = attendanceMapLlScreen;
    this.attendanceMapRlSearch = attendanceMapRlSearch;
    this.attendanceMapTvSearch = attendanceMapTvSearch;
    this.imgLocation = imgLocation;
    this.map = map;
    this.storeInfoMessageView = storeInfoMessageView;
    this.storeInfoNoDataView = storeInfoNoDataView;
    this.uploadLatlngTimeSetting = uploadLatlngTimeSetting;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMapCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMapCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is true the view is added below instead, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.attendance_map_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMapCommonActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break out of this labeled block is the only way to reach the throw; a successful run
    // returns from inside it.
    missingId: {
      id = R.id.attendance_map_iv_calendar;
      // findViewById looks at rootView and its descendants and returns null when no view carries
      // the id. A view of the wrong type under the id makes the cast throw ClassCastException
      // instead.
      ImageView attendanceMapIvCalendar = (ImageView) rootView.findViewById(id);
      if (attendanceMapIvCalendar == null) {
        missingId = "attendanceMapIvCalendar";
        break missingId;
      }

      id = R.id.attendance_map_iv_location;
      ImageView attendanceMapIvLocation = (ImageView) rootView.findViewById(id);
      if (attendanceMapIvLocation == null) {
        missingId = "attendanceMapIvLocation";
        break missingId;
      }

      id = R.id.attendance_map_iv_search;
      ImageView attendanceMapIvSearch = (ImageView) rootView.findViewById(id);
      if (attendanceMapIvSearch == null) {
        missingId = "attendanceMapIvSearch";
        break missingId;
      }

      id = R.id.attendance_map_ll_screen;
      LinearLayout attendanceMapLlScreen = (LinearLayout) rootView.findViewById(id);
      if (attendanceMapLlScreen == null) {
        missingId = "attendanceMapLlScreen";
        break missingId;
      }

      id = R.id.attendance_map_rl_search;
      RelativeLayout attendanceMapRlSearch = (RelativeLayout) rootView.findViewById(id);
      if (attendanceMapRlSearch == null) {
        missingId = "attendanceMapRlSearch";
        break missingId;
      }

      id = R.id.attendance_map_tv_search;
      TextView attendanceMapTvSearch = (TextView) rootView.findViewById(id);
      if (attendanceMapTvSearch == null) {
        missingId = "attendanceMapTvSearch";
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) rootView.findViewById(id);
      if (imgLocation == null) {
        missingId = "imgLocation";
        break missingId;
      }

      id = R.id.map;
      // The message names map only when the seven earlier lookups all succeeded and this one
      // returned null.
      MapView map = (MapView) rootView.findViewById(id);
      if (map == null) {
        missingId = "map";
        break missingId;
      }

      id = R.id.store_info_message_view;
      TextView storeInfoMessageView = (TextView) rootView.findViewById(id);
      if (storeInfoMessageView == null) {
        missingId = "storeInfoMessageView";
        break missingId;
      }

      id = R.id.store_info_no_data_view;
      TextView storeInfoNoDataView = (TextView) rootView.findViewById(id);
      if (storeInfoNoDataView == null) {
        missingId = "storeInfoNoDataView";
        break missingId;
      }

      id = R.id.upload_latlng_time_setting;
      RelativeLayout uploadLatlngTimeSetting = (RelativeLayout) rootView.findViewById(id);
      if (uploadLatlngTimeSetting == null) {
        missingId = "uploadLatlngTimeSetting";
        break missingId;
      }

      // Last check; a tree missing both store_info_no_data_view and viewpager is reported as
      // storeInfoNoDataView, because the earlier check breaks out first.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The root is cast to ConstraintLayout after all the child lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new AttendanceMapCommonActivityBinding((ConstraintLayout) rootView,
          attendanceMapIvCalendar, attendanceMapIvLocation, attendanceMapIvSearch,
          attendanceMapLlScreen, attendanceMapRlSearch, attendanceMapTvSearch, imgLocation, map,
          storeInfoMessageView, storeInfoNoDataView, uploadLatlngTimeSetting, viewpager);
    }
    // The message uses the field name, e.g. "Missing required view with ID:
    // uploadLatlngTimeSetting" when upload_latlng_time_setting is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
