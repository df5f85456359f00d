/*
 * Binds the views of the activity_single_header layout to typed, final fields so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind finds sixteen views by resource ID and builds the binding through
 * the private constructor. bind can also be called alone on a tree inflated elsewhere. The binding
 * holds nothing but these references, which are set once and never change.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySingleHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot so callers get it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills every public field below with a non-null lookup result, so callers can use them
   * without null checks.
   */
  @NonNull
  public final EditText edtTaiwanNo;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llImmediately;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llSelectDiningStyle;

  @NonNull
  public final RelativeLayout rlPeopleNum;

  @NonNull
  public final LinearLayout rlTableNum;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDingTableName;

  @NonNull
  public final TextView tvFoodInHouse;

  @NonNull
  public final TextView tvFoodOutHouse;

  @NonNull
  public final TextView tvImmediately;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvSelectDiningStyle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTableNum;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references.
   */
  private ActivitySingleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtTaiwanNo, @NonNull JHTitleBar jhTitleBar,
      @NonNull LinearLayout llImmediately, @NonNull LinearLayout llLay1,
      @NonNull LinearLayout llSelectDiningStyle, @NonNull RelativeLayout rlPeopleNum,
      @NonNull LinearLayout rlTableNum, @NonNull TextView tvAppointment,
      @NonNull TextView tvDingTableName, @NonNull TextView tvFoodInHouse,
      @NonNull TextView tvFoodOutHouse, @NonNull TextView tvImmediately,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvSelectDiningStyle,
      @NonNull TextView tvSure, @NonNull TextView tvTableNum) {
    this.rootView = rootView;
    this.edtTaiwanNo = edtTaiwanNo;
    this.jhTitleBar = jhTitleBar;
    this.llImmediately = llImmediately;
    this.llLay1 = llLay1;
    this.llSelectDiningStyle = llSelectDiningStyle;
    this.rlPeopleNum = rlPeopleNum;
    this.rlTableNum = rlTableNum;
    this.tvAppointment = tvAppointment;
    this.tvDingTableName = tvDingTableName;
    this.tvFoodInHouse = tvFoodInHouse;
    this.tvFoodOutHouse = tvFoodOutHouse;
    this.tvImmediately = tvImmediately;
    this.tvPeopleNum = tvPeopleNum;
    this.tvSelectDiningStyle = tvSelectDiningStyle;
    this.tvSure = tvSure;
    this.tvTableNum = tvTableNum;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching. The inflater still uses parent to build
   * the root's layout params but returns the layout root itself, which bind needs, rather than
   * parent. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated from the matching layout. It throws NullPointerException naming the
   * first absent view, or ClassCastException if the root or a found view is not of the expected
   * class.
   */
  @NonNull
  public static ActivitySingleHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingName still naming that field. For example, if every view before tv_sure is
    // found but tv_sure is not, the message ends in tvSure.
    missingId: {
      id = R.id.edt_taiwan_no;
      missingName = "edtTaiwanNo";
      // findViewById searches the root and its descendants. The generic result is cast to EditText
      // on assignment, so a view with this ID but another class throws ClassCastException here
      // rather than failing the null check.
      EditText edtTaiwanNo = rootView.findViewById(id);
      if (edtTaiwanNo == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_immediately;
      missingName = "llImmediately";
      LinearLayout llImmediately = rootView.findViewById(id);
      if (llImmediately == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingName = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_select_dining_style;
      missingName = "llSelectDiningStyle";
      LinearLayout llSelectDiningStyle = rootView.findViewById(id);
      if (llSelectDiningStyle == null) {
        break missingId;
      }

      id = R.id.rl_people_num;
      missingName = "rlPeopleNum";
      RelativeLayout rlPeopleNum = rootView.findViewById(id);
      if (rlPeopleNum == null) {
        break missingId;
      }

      id = R.id.rl_table_num;
      missingName = "rlTableNum";
      LinearLayout rlTableNum = rootView.findViewById(id);
      if (rlTableNum == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      missingName = "tvAppointment";
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_ding_table_name;
      missingName = "tvDingTableName";
      TextView tvDingTableName = rootView.findViewById(id);
      if (tvDingTableName == null) {
        break missingId;
      }

      id = R.id.tv_food_in_house;
      missingName = "tvFoodInHouse";
      TextView tvFoodInHouse = rootView.findViewById(id);
      if (tvFoodInHouse == null) {
        break missingId;
      }

      id = R.id.tv_food_out_house;
      missingName = "tvFoodOutHouse";
      TextView tvFoodOutHouse = rootView.findViewById(id);
      if (tvFoodOutHouse == null) {
        break missingId;
      }

      id = R.id.tv_immediately;
      missingName = "tvImmediately";
      TextView tvImmediately = rootView.findViewById(id);
      if (tvImmediately == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      missingName = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_select_dining_style;
      missingName = "tvSelectDiningStyle";
      TextView tvSelectDiningStyle = rootView.findViewById(id);
      if (tvSelectDiningStyle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      missingName = "tvTableNum";
      TextView tvTableNum = rootView.findViewById(id);
      if (tvTableNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout's top view
      // itself to be a ConstraintLayout.
      return new ActivitySingleHeaderBinding((ConstraintLayout) rootView, edtTaiwanNo, jhTitleBar,
          llImmediately, llLay1, llSelectDiningStyle, rlPeopleNum, rlTableNum, tvAppointment,
          tvDingTableName, tvFoodInHouse, tvFoodOutHouse, tvImmediately, tvPeopleNum,
          tvSelectDiningStyle, tvSure, tvTableNum);
    }
    // Reachable only through a break, so missingName has always been assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
