/*
 * Binds the children of one inflated layout with a RelativeLayout root to typed final fields, so
 * callers reach each child without repeated lookups. A caller either uses one of the inflate
 * methods, which inflate the layout and then call bind, or passes an already inflated view
 * straight to bind. Bind looks up every child by resource id in a fixed order and creates the
 * object only when all are found; otherwise it throws before any instance exists. The object holds
 * nothing but these view references.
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
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutAttendanceMapBottomItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSignStatus;

  @NonNull
  public final TextView stayTime;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDep;

  @NonNull
  public final TextView tvFootCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationReminder;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, which means every field below was
   * checked as non-null before it is assigned.
   */
  private LayoutAttendanceMapBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull ImageView imgHead, @NonNull View line,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCount, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llSignStatus, @NonNull TextView stayTime, @NonNull TextView tvCardCount,
      @NonNull TextView tvCheck, @NonNull TextView tvDep, @NonNull TextView tvFootCount,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationReminder,
      @NonNull TextView tvName1, @NonNull TextView tvNoteCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.imgHead = imgHead;
    this.line = line;
    this.llAddress = llAddress;
    this.llCount = llCount;
    this.llInfo = llInfo;
    this.llSignStatus = llSignStatus;
    this.stayTime = stayTime;
    this.tvCardCount = tvCardCount;
    this.tvCheck = tvCheck;
    this.tvDep = tvDep;
    this.tvFootCount = tvFootCount;
    this.tvLocation = tvLocation;
    this.tvLocationReminder = tvLocationReminder;
    this.tvName1 = tvName1;
    this.tvNoteCount = tvNoteCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendanceMapBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceMapBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is forced off: with attaching on, inflate would return the parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_attendance_map_bottom_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendanceMapBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if the view is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, so missingId then
    // holds the name of the first view not found; reaching the return means all seventeen lookups
    // succeeded.
    missingId: {
      missingId = "imgDefault";
      ImageView imgDefault = rootView.findViewById(R.id.img_default);
      if (imgDefault == null) {
        break missingId;
      }

      missingId = "imgHead";
      ImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llCount";
      LinearLayout llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "llSignStatus";
      LinearLayout llSignStatus = rootView.findViewById(R.id.ll_sign_status);
      if (llSignStatus == null) {
        break missingId;
      }

      missingId = "stayTime";
      TextView stayTime = rootView.findViewById(R.id.stay_time);
      if (stayTime == null) {
        break missingId;
      }

      missingId = "tvCardCount";
      TextView tvCardCount = rootView.findViewById(R.id.tv_card_count);
      if (tvCardCount == null) {
        break missingId;
      }

      missingId = "tvCheck";
      TextView tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      missingId = "tvDep";
      TextView tvDep = rootView.findViewById(R.id.tv_dep);
      if (tvDep == null) {
        break missingId;
      }

      missingId = "tvFootCount";
      TextView tvFootCount = rootView.findViewById(R.id.tv_foot_count);
      if (tvFootCount == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvLocationReminder";
      TextView tvLocationReminder = rootView.findViewById(R.id.tv_location_reminder);
      if (tvLocationReminder == null) {
        break missingId;
      }

      missingId = "tvName1";
      // The id tv_name_1 maps to the field tvName1, and a failure at this step reports tvName1,
      // the field name, not the resource id.
      TextView tvName1 = rootView.findViewById(R.id.tv_name_1);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvNoteCount";
      TextView tvNoteCount = rootView.findViewById(R.id.tv_note_count);
      if (tvNoteCount == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutAttendanceMapBottomItemBinding((RelativeLayout) rootView, imgDefault,
          imgHead, line, llAddress, llCount, llInfo, llSignStatus, stayTime, tvCardCount, tvCheck,
          tvDep, tvFootCount, tvLocation, tvLocationReminder, tvName1, tvNoteCount, tvStatus);
    }
    // Example: if the layout has no tv_check view, the nine lookups before it succeed, the tenth
    // breaks out, and the message reads "Missing required view with ID: tvCheck". Views after it
    // are never looked up, so only the first missing one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
