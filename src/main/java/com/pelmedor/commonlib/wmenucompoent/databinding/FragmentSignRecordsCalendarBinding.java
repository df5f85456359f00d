/*
 * Binds the fragment_sign_records_calendar layout. Its RelativeLayout root holds a Button, a
 * CommonCalendarLayout, a CommonCalendarView, an ImageView, a nested RelativeLayout and a
 * TextView. The inflate overloads build the tree and pass its root to bind. bind resolves the six
 * children by id and stores them, with the root, in final fields set once by the private
 * constructor.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.calendar.CommonCalendarLayout;
import com.jh.calendar.CommonCalendarView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentSignRecordsCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDateConfirm;

  /**
   * calendarLayout and calendarView have library view types; bind only requires that the views
   * under these ids are instances of them, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final CommonCalendarLayout calendarLayout;

  @NonNull
  public final CommonCalendarView calendarView;

  @NonNull
  public final ImageView ivSignDateColse;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvSignDate;

  private FragmentSignRecordsCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDateConfirm, @NonNull CommonCalendarLayout calendarLayout,
      @NonNull CommonCalendarView calendarView, @NonNull ImageView ivSignDateColse,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.btnDateConfirm = btnDateConfirm;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivSignDateColse = ivSignDateColse;
    this.rlDate = rlDate;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignRecordsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView dereferences it.
   */
  @NonNull
  public static FragmentSignRecordsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_sign_records_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignRecordsCalendarBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Each lookup sets id and missingId before calling findViewById, so a break leaves missingId
    // naming the failed field. For example, with rl_date absent, the first four lookups succeed
    // and the message ends in "rlDate".
    missingId: {
      id = R.id.btn_date_confirm;
      missingId = "btnDateConfirm";
      Button btnDateConfirm = rootView.findViewById(id);
      if (btnDateConfirm == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      missingId = "calendarLayout";
      CommonCalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      missingId = "calendarView";
      CommonCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_sign_date_colse;
      missingId = "ivSignDateColse";
      ImageView ivSignDateColse = rootView.findViewById(id);
      if (ivSignDateColse == null) {
        break missingId;
      }

      id = R.id.rl_date;
      missingId = "rlDate";
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      missingId = "tvSignDate";
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentSignRecordsCalendarBinding((RelativeLayout) rootView, btnDateConfirm,
          calendarLayout, calendarView, ivSignDateColse, rlDate, tvSignDate);
    }
    // One NullPointerException covers all six missing-view cases; the message carries the field
    // name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
