/*
 * Binds the patrol_record_detail_item layout: a ConstraintLayout root with an ImageView, a
 * TagsLayout, a plain View and seven TextViews. inflate hands the parsed root to bind, which looks
 * up the ten children in field order and calls the private constructor only once all are present.
 * Every public field is therefore non-null from the moment the binding exists. Each inflate or
 * bind call builds a new instance; nothing is cached or shared.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.TagsLayout;
import com.pelmedor.commonlib.livecom.R;

public final class PatrolRecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView storeItemStatus;

  @NonNull
  public final TagsLayout tagMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInspectTime;

  @NonNull
  public final TextView tvLookOnline;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubPerson;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Declared as a plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PatrolRecordDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetail, @NonNull TextView storeItemStatus, @NonNull TagsLayout tagMark,
      @NonNull TextView tvDate, @NonNull TextView tvInspectTime, @NonNull TextView tvLookOnline,
      @NonNull TextView tvStoreName, @NonNull TextView tvSubPerson, @NonNull TextView tvSubTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.storeItemStatus = storeItemStatus;
    this.tagMark = tagMark;
    this.tvDate = tvDate;
    this.tvInspectTime = tvInspectTime;
    this.tvLookOnline = tvLookOnline;
    this.tvStoreName = tvStoreName;
    this.tvSubPerson = tvSubPerson;
    this.tvSubTime = tvSubTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container; the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static PatrolRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this always returns the item root and
    // not parent.
    View root = inflater.inflate(R.layout.patrol_record_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolRecordDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // On the first null lookup, the break skips every remaining lookup and the constructor. For
    // example, with tv_date absent, ivDetail, storeItemStatus and tagMark are found, missingId
    // becomes tvDate, and the throw below reports it.
    missingId: {
      missingId = "ivDetail";
      ImageView ivDetail = rootView.findViewById(R.id.iv_detail);
      if (ivDetail == null) {
        break missingId;
      }

      missingId = "storeItemStatus";
      TextView storeItemStatus = rootView.findViewById(R.id.store_item_status);
      if (storeItemStatus == null) {
        break missingId;
      }

      missingId = "tagMark";
      // The assignment types the lookup: if the view under tag_mark is not a TagsLayout, a
      // ClassCastException is thrown here instead of the missing-view NullPointerException.
      TagsLayout tagMark = rootView.findViewById(R.id.tag_mark);
      if (tagMark == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvInspectTime";
      TextView tvInspectTime = rootView.findViewById(R.id.tv_inspect_time);
      if (tvInspectTime == null) {
        break missingId;
      }

      missingId = "tvLookOnline";
      TextView tvLookOnline = rootView.findViewById(R.id.tv_look_online);
      if (tvLookOnline == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvSubPerson";
      TextView tvSubPerson = rootView.findViewById(R.id.tv_sub_person);
      if (tvSubPerson == null) {
        break missingId;
      }

      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(R.id.tv_sub_time);
      if (tvSubTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new PatrolRecordDetailItemBinding((ConstraintLayout) rootView, ivDetail,
          storeItemStatus, tagMark, tvDate, tvInspectTime, tvLookOnline, tvStoreName, tvSubPerson,
          tvSubTime, viewLine);
    }
    // Failing here means a layout that lacks a view is caught when bound, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
