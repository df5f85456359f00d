/*
 * Binds the nine child views of a ConstraintLayout-rooted layout: an ImageView, a title bar, two
 * LinearLayouts, a RecyclerView and four TextViews. The inflate overloads create the tree from the
 * layout resource and delegate to bind. bind resolves each child by id once and builds the binding
 * only if every lookup succeeds. Callers set the content from getRoot and then work through the
 * public fields, which stay fixed to the views found at bind time.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivitySceneEscalationBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns this same instance, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGpsAddress;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; its only caller is bind, which passes views already checked to be non-null.
   */
  private ActivitySceneEscalationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPhoto, @NonNull RecyclerView rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvGpsAddress, @NonNull TextView tvSelectName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.jhTitleBar = jhTitleBar;
    this.llBottom = llBottom;
    this.llPhoto = llPhoto;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvGpsAddress = tvGpsAddress;
    this.tvSelectName = tvSelectName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEscalationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEscalationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout-param creation, and false keeps the inflater from
    // attaching, so the explicit addView below is the single attach point and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scene_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEscalationBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by field name.
    int id;
    String name;
    // findViewById also checks the root view itself, so an id set on the root element would
    // satisfy a lookup. Example: with the first five views present and tv_cancel absent, name is
    // "tvCancel" when the break runs.
    missingId: {
      id = R.id.iv_photo;
      name = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      name = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      name = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      name = "llPhoto";
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      name = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gps_address;
      name = "tvGpsAddress";
      TextView tvGpsAddress = rootView.findViewById(id);
      if (tvGpsAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      name = "tvSelectName";
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      name = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after all nine checks pass; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of returning.
      return new ActivitySceneEscalationBinding((ConstraintLayout) rootView, ivPhoto, jhTitleBar,
          llBottom, llPhoto, rvList, tvCancel, tvGpsAddress, tvSelectName, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
