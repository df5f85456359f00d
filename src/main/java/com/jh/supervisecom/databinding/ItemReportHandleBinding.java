/*
 * Gives typed access to the sixteen views of the item_report_handle layout under its
 * ConstraintLayout root. Both inflate overloads create the tree from that layout and pass it to
 * bind. bind searches for each view by id in a fixed order and either builds the object with all
 * of them or throws, naming the first view it could not find. The fields are final and set once in
 * the constructor, so a caller binds a row once and then reads the layout groups and text views
 * directly instead of searching again. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.jh.supervisecom.databinding;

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

import com.jh.supervisecom.R;

public final class ItemReportHandleBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is not looked up by id, so its own id
   * plays no part in binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHandler;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llHandled;

  /**
   * Typed RelativeLayout, so the view with id ll_location must be a RelativeLayout; otherwise
   * bind's assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLocation;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvHandlerOrg;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportContentVoice;

  @NonNull
  public final TextView tvReportDistance;

  @NonNull
  public final TextView tvReportTime;

  /**
   * Arguments arrive in the same order bind passes them. A new view needs a field, a parameter
   * here and a lookup in bind, since each final field must be assigned in this constructor.
   */
  private ItemReportHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHandler, @NonNull ImageView itemPic, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llHandled,
      @NonNull RelativeLayout llLocation, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvDistribution, @NonNull TextView tvHandle,
      @NonNull TextView tvHandleName, @NonNull TextView tvHandlerOrg,
      @NonNull TextView tvLocation, @NonNull TextView tvReportContent,
      @NonNull TextView tvReportContentVoice, @NonNull TextView tvReportDistance,
      @NonNull TextView tvReportTime) {
    this.rootView = rootView;
    this.clHandler = clHandler;
    this.itemPic = itemPic;
    this.ivLocation = ivLocation;
    this.llBtns = llBtns;
    this.llHandled = llHandled;
    this.llLocation = llLocation;
    this.rlContainer = rlContainer;
    this.tvDistribution = tvDistribution;
    this.tvHandle = tvHandle;
    this.tvHandleName = tvHandleName;
    this.tvHandlerOrg = tvHandlerOrg;
    this.tvLocation = tvLocation;
    this.tvReportContent = tvReportContent;
    this.tvReportContentVoice = tvReportContentVoice;
    this.tvReportDistance = tvReportDistance;
    this.tvReportTime = tvReportTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is detached and its root layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when attachToParent is false so the inflater can give the root
    // layout parameters of the parent's type. Attaching is done below by addView so the method
    // returns the row instead of the parent.
    View root = inflater.inflate(R.layout.item_report_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHandleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each findViewById searches the whole subtree, so bind does up to sixteen searches per call;
    // holding the results in fields means this happens once per row. A break jumps past the return
    // to the throw, with missingId naming the view whose lookup came back null.
    missingId: {
      id = R.id.cl_handler;
      missingId = "clHandler";
      ConstraintLayout clHandler = rootView.findViewById(id);
      if (clHandler == null) {
        break missingId;
      }

      id = R.id.item_pic;
      missingId = "itemPic";
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.iv_location;
      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      missingId = "llBtns";
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_handled;
      missingId = "llHandled";
      LinearLayout llHandled = rootView.findViewById(id);
      if (llHandled == null) {
        break missingId;
      }

      id = R.id.ll_location;
      missingId = "llLocation";
      RelativeLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rl_container;
      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      missingId = "tvDistribution";
      TextView tvDistribution = rootView.findViewById(id);
      if (tvDistribution == null) {
        break missingId;
      }

      // If both tv_handle and tv_report_time are absent, the throw names tvHandle, since it is
      // looked up earlier.
      id = R.id.tv_handle;
      missingId = "tvHandle";
      TextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      missingId = "tvHandleName";
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_handler_org;
      missingId = "tvHandlerOrg";
      TextView tvHandlerOrg = rootView.findViewById(id);
      if (tvHandlerOrg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      missingId = "tvReportContent";
      TextView tvReportContent = rootView.findViewById(id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_content_voice;
      missingId = "tvReportContentVoice";
      TextView tvReportContentVoice = rootView.findViewById(id);
      if (tvReportContentVoice == null) {
        break missingId;
      }

      id = R.id.tv_report_distance;
      missingId = "tvReportDistance";
      TextView tvReportDistance = rootView.findViewById(id);
      if (tvReportDistance == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      missingId = "tvReportTime";
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // sixteen views were found.
      return new ItemReportHandleBinding((ConstraintLayout) rootView, clHandler, itemPic, ivLocation,
          llBtns, llHandled, llLocation, rlContainer, tvDistribution, tvHandle, tvHandleName,
          tvHandlerOrg, tvLocation, tvReportContent, tvReportContentVoice, tvReportDistance,
          tvReportTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
