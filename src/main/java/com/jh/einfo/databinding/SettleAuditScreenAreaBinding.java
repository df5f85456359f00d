/*
 * Wraps the settle_audit_screen_area layout in a holder for its RelativeLayout root and its 22
 * child views. The views come in five numbered sets, each with a title TextView, a state
 * ImageView, a FilterGridView and a RelativeLayout, plus llStoreArea and patrolArea. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by ID in a fixed order
 * and builds the holder only after every lookup succeeds, so every public field is non-null in any
 * instance.
 */
package com.jh.einfo.databinding;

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

import com.jh.amapcomponent.supermap.filter.view.FilterGridView;
import com.jh.einfo.R;

public final class SettleAuditScreenAreaBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit at the end of each field name matches the digit in its resource ID, for example
   * gvAreaContent1 is gv_area_content1; the ivAreaState, rlArea and tvAreaTitle sets below follow
   * the same rule.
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

  @NonNull
  public final LinearLayout llStoreArea;

  @NonNull
  public final TextView patrolArea;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after all 22
   * lookups return non-null; the constructor only stores the references.
   */
  private SettleAuditScreenAreaBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout; that type depends on
   * the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a container and is
   * not attached to one.
   */
  @NonNull
  public static SettleAuditScreenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleAuditScreenAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, while a non-null parent still supplies the root's LayoutParams; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.settle_audit_screen_area, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleAuditScreenAreaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // Every failed lookup breaks out of this labeled block to the throw below, with missingName
    // still set to the field that was just tried; reaching the return means all 22 lookups
    // succeeded.
    missingId: {
      // missingName is set before each lookup. For example, if every view up to ivAreaState2 is
      // found but iv_area_state3 is absent, the exception reads "Missing required view with ID:
      // ivAreaState3", which is the field name and not the resource ID.
      missingName = "gvAreaContent1";
      // findViewById searches rootView and all its descendants, so a child may sit at any depth;
      // null means no view in this tree has that ID.
      FilterGridView gvAreaContent1 = rootView.findViewById(R.id.gv_area_content1);
      if (gvAreaContent1 == null) {
        break missingId;
      }

      missingName = "gvAreaContent2";
      FilterGridView gvAreaContent2 = rootView.findViewById(R.id.gv_area_content2);
      if (gvAreaContent2 == null) {
        break missingId;
      }

      missingName = "gvAreaContent3";
      FilterGridView gvAreaContent3 = rootView.findViewById(R.id.gv_area_content3);
      if (gvAreaContent3 == null) {
        break missingId;
      }

      missingName = "gvAreaContent4";
      FilterGridView gvAreaContent4 = rootView.findViewById(R.id.gv_area_content4);
      if (gvAreaContent4 == null) {
        break missingId;
      }

      missingName = "gvAreaContent5";
      FilterGridView gvAreaContent5 = rootView.findViewById(R.id.gv_area_content5);
      if (gvAreaContent5 == null) {
        break missingId;
      }

      missingName = "ivAreaState1";
      ImageView ivAreaState1 = rootView.findViewById(R.id.iv_area_state1);
      if (ivAreaState1 == null) {
        break missingId;
      }

      missingName = "ivAreaState2";
      ImageView ivAreaState2 = rootView.findViewById(R.id.iv_area_state2);
      if (ivAreaState2 == null) {
        break missingId;
      }

      missingName = "ivAreaState3";
      ImageView ivAreaState3 = rootView.findViewById(R.id.iv_area_state3);
      if (ivAreaState3 == null) {
        break missingId;
      }

      missingName = "ivAreaState4";
      ImageView ivAreaState4 = rootView.findViewById(R.id.iv_area_state4);
      if (ivAreaState4 == null) {
        break missingId;
      }

      missingName = "ivAreaState5";
      ImageView ivAreaState5 = rootView.findViewById(R.id.iv_area_state5);
      if (ivAreaState5 == null) {
        break missingId;
      }

      // Lookups continue in field-name order, so if several views are missing, only the earliest
      // in this sequence is reported.
      missingName = "llStoreArea";
      LinearLayout llStoreArea = rootView.findViewById(R.id.ll_store_area);
      if (llStoreArea == null) {
        break missingId;
      }

      missingName = "patrolArea";
      TextView patrolArea = rootView.findViewById(R.id.patrol_area);
      if (patrolArea == null) {
        break missingId;
      }

      missingName = "rlArea1";
      RelativeLayout rlArea1 = rootView.findViewById(R.id.rl_area1);
      if (rlArea1 == null) {
        break missingId;
      }

      missingName = "rlArea2";
      RelativeLayout rlArea2 = rootView.findViewById(R.id.rl_area2);
      if (rlArea2 == null) {
        break missingId;
      }

      missingName = "rlArea3";
      RelativeLayout rlArea3 = rootView.findViewById(R.id.rl_area3);
      if (rlArea3 == null) {
        break missingId;
      }

      missingName = "rlArea4";
      RelativeLayout rlArea4 = rootView.findViewById(R.id.rl_area4);
      if (rlArea4 == null) {
        break missingId;
      }

      missingName = "rlArea5";
      RelativeLayout rlArea5 = rootView.findViewById(R.id.rl_area5);
      if (rlArea5 == null) {
        break missingId;
      }

      missingName = "tvAreaTitle1";
      TextView tvAreaTitle1 = rootView.findViewById(R.id.tv_area_title1);
      if (tvAreaTitle1 == null) {
        break missingId;
      }

      missingName = "tvAreaTitle2";
      TextView tvAreaTitle2 = rootView.findViewById(R.id.tv_area_title2);
      if (tvAreaTitle2 == null) {
        break missingId;
      }

      missingName = "tvAreaTitle3";
      TextView tvAreaTitle3 = rootView.findViewById(R.id.tv_area_title3);
      if (tvAreaTitle3 == null) {
        break missingId;
      }

      missingName = "tvAreaTitle4";
      TextView tvAreaTitle4 = rootView.findViewById(R.id.tv_area_title4);
      if (tvAreaTitle4 == null) {
        break missingId;
      }

      missingName = "tvAreaTitle5";
      TextView tvAreaTitle5 = rootView.findViewById(R.id.tv_area_title5);
      if (tvAreaTitle5 == null) {
        break missingId;
      }

      // The cast assumes that the root is a RelativeLayout; a tree with another root type passes
      // all the lookups above and then fails here with ClassCastException.
      return new SettleAuditScreenAreaBinding((RelativeLayout) rootView, gvAreaContent1,
          gvAreaContent2, gvAreaContent3, gvAreaContent4, gvAreaContent5, ivAreaState1,
          ivAreaState2, ivAreaState3, ivAreaState4, ivAreaState5, llStoreArea, patrolArea,
          rlArea1, rlArea2, rlArea3, rlArea4, rlArea5, tvAreaTitle1, tvAreaTitle2, tvAreaTitle3,
          tvAreaTitle4, tvAreaTitle5);
    }
    // Only a break reaches this line, so missingName always names a lookup that returned null;
    // throwing here keeps a null field from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
