/*
 * Binds the health_cert_check_screen_area layout, a RelativeLayout root holding five numbered sets
 * of views, each set made of a RelativeLayout, a TextView, an ImageView and a FilterGridView, plus
 * one LinearLayout and one more TextView, twenty-two children in all. The two screen bindings in
 * this document call this bind on the view they find at rl_health_cert_choice_area, so a child
 * missing here makes their bind fail too. bind resolves all twenty-two children by ID and either
 * returns an instance with every field set or throws, so a caller never receives a partly filled
 * binding. Fields are final and set once.
 */
package com.jh.employeefiles.databinding;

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

import com.jh.employeefiles.R;
import com.jh.employeefiles.views.FilterGridView;

public final class HealthCertCheckScreenAreaBinding implements ViewBinding {
  /**
   * The root this binding was made from; bind casts it to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FilterGridView is the project's own view class; bind only checks that a view of that class
   * exists under this ID.
   */
  @NonNull
  public final FilterGridView gvAreaContent1;

  @NonNull
  public final FilterGridView gvAreaContent2;

  @NonNull
  public final FilterGridView gvAreaContent3;

  @NonNull
  public final FilterGridView gvAreaContent4;

  @NonNull
  public final FilterGridView gvAreaContent5;

  /**
   * ImageView fields are typed exactly, so a view of another class under this ID makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView ivAreaState1;

  @NonNull
  public final ImageView ivAreaState2;

  @NonNull
  public final ImageView ivAreaState3;

  @NonNull
  public final ImageView ivAreaState4;

  @NonNull
  public final ImageView ivAreaState5;

  /**
   * Not part of the numbered sets; found anywhere in the subtree, not only among the root's direct
   * children.
   */
  @NonNull
  public final LinearLayout llStoreArea;

  /**
   * Single TextView outside the numbered sets; like every other field it must be present or bind
   * throws.
   */
  @NonNull
  public final TextView patrolArea;

  /**
   * The numbered RelativeLayout fields are distinct from the root, which is also a RelativeLayout
   * but is held only in the private rootView field.
   */
  @NonNull
  public final RelativeLayout rlArea1;

  @NonNull
  public final RelativeLayout rlArea2;

  @NonNull
  public final RelativeLayout rlArea3;

  @NonNull
  public final RelativeLayout rlArea4;

  @NonNull
  public final RelativeLayout rlArea5;

  @NonNull
  public final TextView tvAreaTitle1;

  @NonNull
  public final TextView tvAreaTitle2;

  @NonNull
  public final TextView tvAreaTitle3;

  @NonNull
  public final TextView tvAreaTitle4;

  @NonNull
  public final TextView tvAreaTitle5;

  /**
   * Takes twenty-three views, the root first and then the twenty-two children in alphabetical
   * field order; bind passes them in that same order, so adding a view means changing both places
   * in step.
   */
  private HealthCertCheckScreenAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGridView gvAreaContent1, @NonNull FilterGridView gvAreaContent2,
      @NonNull FilterGridView gvAreaContent3, @NonNull FilterGridView gvAreaContent4,
      @NonNull FilterGridView gvAreaContent5, @NonNull ImageView ivAreaState1,
      @NonNull ImageView ivAreaState2, @NonNull ImageView ivAreaState3,
      @NonNull ImageView ivAreaState4, @NonNull ImageView ivAreaState5,
      @NonNull LinearLayout llStoreArea, @NonNull TextView patrolArea,
      @NonNull RelativeLayout rlArea1, @NonNull RelativeLayout rlArea2,
      @NonNull RelativeLayout rlArea3, @NonNull RelativeLayout rlArea4,
      @NonNull RelativeLayout rlArea5, @NonNull TextView tvAreaTitle1,
      @NonNull TextView tvAreaTitle2, @NonNull TextView tvAreaTitle3,
      @NonNull TextView tvAreaTitle4, @NonNull TextView tvAreaTitle5) {
    this.rootView = rootView;
    this.gvAreaContent1 = gvAreaContent1;
    this.gvAreaContent2 = gvAreaContent2;
    this.gvAreaContent3 = gvAreaContent3;
    this.gvAreaContent4 = gvAreaContent4;
    this.gvAreaContent5 = gvAreaContent5;
    this.ivAreaState1 = ivAreaState1;
    this.ivAreaState2 = ivAreaState2;
    this.ivAreaState3 = ivAreaState3;
    this.ivAreaState4 = ivAreaState4;
    this.ivAreaState5 = ivAreaState5;
    this.llStoreArea = llStoreArea;
    this.patrolArea = patrolArea;
    this.rlArea1 = rlArea1;
    this.rlArea2 = rlArea2;
    this.rlArea3 = rlArea3;
    this.rlArea4 = rlArea4;
    this.rlArea5 = rlArea5;
    this.tvAreaTitle1 = tvAreaTitle1;
    this.tvAreaTitle2 = tvAreaTitle2;
    this.tvAreaTitle3 = tvAreaTitle3;
    this.tvAreaTitle4 = tvAreaTitle4;
    this.tvAreaTitle5 = tvAreaTitle5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertCheckScreenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertCheckScreenAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.health_cert_check_screen_area, parent, false);
    // Attaching needs a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertCheckScreenAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingName;
    // Twenty-two lookups in alphabetical field order; each sets missingName before searching, so
    // the break names the first absent view in that order, not necessarily the first one in the
    // layout file.
    missingId: {
      id = R.id.gv_area_content1;
      missingName = "gvAreaContent1";
      // The generic findViewById casts to FilterGridView on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than being reported as missing.
      FilterGridView gvAreaContent1 = rootView.findViewById(id);
      if (gvAreaContent1 == null) {
        break missingId;
      }

      id = R.id.gv_area_content2;
      missingName = "gvAreaContent2";
      FilterGridView gvAreaContent2 = rootView.findViewById(id);
      if (gvAreaContent2 == null) {
        break missingId;
      }

      id = R.id.gv_area_content3;
      missingName = "gvAreaContent3";
      FilterGridView gvAreaContent3 = rootView.findViewById(id);
      if (gvAreaContent3 == null) {
        break missingId;
      }

      id = R.id.gv_area_content4;
      missingName = "gvAreaContent4";
      FilterGridView gvAreaContent4 = rootView.findViewById(id);
      if (gvAreaContent4 == null) {
        break missingId;
      }

      id = R.id.gv_area_content5;
      missingName = "gvAreaContent5";
      FilterGridView gvAreaContent5 = rootView.findViewById(id);
      if (gvAreaContent5 == null) {
        break missingId;
      }

      // From here on, lookups depend on nothing found earlier; their order affects only which name
      // the exception reports.
      id = R.id.iv_area_state1;
      missingName = "ivAreaState1";
      ImageView ivAreaState1 = rootView.findViewById(id);
      if (ivAreaState1 == null) {
        break missingId;
      }

      id = R.id.iv_area_state2;
      missingName = "ivAreaState2";
      ImageView ivAreaState2 = rootView.findViewById(id);
      if (ivAreaState2 == null) {
        break missingId;
      }

      id = R.id.iv_area_state3;
      missingName = "ivAreaState3";
      ImageView ivAreaState3 = rootView.findViewById(id);
      if (ivAreaState3 == null) {
        break missingId;
      }

      id = R.id.iv_area_state4;
      missingName = "ivAreaState4";
      ImageView ivAreaState4 = rootView.findViewById(id);
      if (ivAreaState4 == null) {
        break missingId;
      }

      id = R.id.iv_area_state5;
      missingName = "ivAreaState5";
      ImageView ivAreaState5 = rootView.findViewById(id);
      if (ivAreaState5 == null) {
        break missingId;
      }

      id = R.id.ll_store_area;
      missingName = "llStoreArea";
      LinearLayout llStoreArea = rootView.findViewById(id);
      if (llStoreArea == null) {
        break missingId;
      }

      id = R.id.patrol_area;
      missingName = "patrolArea";
      TextView patrolArea = rootView.findViewById(id);
      if (patrolArea == null) {
        break missingId;
      }

      // These rlArea lookups find views inside the root's subtree, not the root itself.
      id = R.id.rl_area1;
      missingName = "rlArea1";
      RelativeLayout rlArea1 = rootView.findViewById(id);
      if (rlArea1 == null) {
        break missingId;
      }

      id = R.id.rl_area2;
      missingName = "rlArea2";
      RelativeLayout rlArea2 = rootView.findViewById(id);
      if (rlArea2 == null) {
        break missingId;
      }

      id = R.id.rl_area3;
      missingName = "rlArea3";
      RelativeLayout rlArea3 = rootView.findViewById(id);
      if (rlArea3 == null) {
        break missingId;
      }

      id = R.id.rl_area4;
      missingName = "rlArea4";
      RelativeLayout rlArea4 = rootView.findViewById(id);
      if (rlArea4 == null) {
        break missingId;
      }

      id = R.id.rl_area5;
      missingName = "rlArea5";
      RelativeLayout rlArea5 = rootView.findViewById(id);
      if (rlArea5 == null) {
        break missingId;
      }

      id = R.id.tv_area_title1;
      missingName = "tvAreaTitle1";
      TextView tvAreaTitle1 = rootView.findViewById(id);
      if (tvAreaTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_area_title2;
      missingName = "tvAreaTitle2";
      TextView tvAreaTitle2 = rootView.findViewById(id);
      if (tvAreaTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_area_title3;
      missingName = "tvAreaTitle3";
      TextView tvAreaTitle3 = rootView.findViewById(id);
      if (tvAreaTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_area_title4;
      missingName = "tvAreaTitle4";
      TextView tvAreaTitle4 = rootView.findViewById(id);
      if (tvAreaTitle4 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all twenty-two fields are known non-null.
      id = R.id.tv_area_title5;
      missingName = "tvAreaTitle5";
      TextView tvAreaTitle5 = rootView.findViewById(id);
      if (tvAreaTitle5 == null) {
        break missingId;
      }

      // Built only when every lookup succeeded, so each @NonNull field really holds a view.
      return new HealthCertCheckScreenAreaBinding((RelativeLayout) rootView, gvAreaContent1,
          gvAreaContent2, gvAreaContent3, gvAreaContent4, gvAreaContent5, ivAreaState1, ivAreaState2,
          ivAreaState3, ivAreaState4, ivAreaState5, llStoreArea, patrolArea, rlArea1, rlArea2,
          rlArea3, rlArea4, rlArea5, tvAreaTitle1, tvAreaTitle2, tvAreaTitle3, tvAreaTitle4,
          tvAreaTitle5);
    }
    // Example: if gv_area_content3 and tv_area_title1 are both absent, the lookups stop at
    // gvAreaContent3, the fifth in order is never reached, and the message is Missing required
    // view with ID: gvAreaContent3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
