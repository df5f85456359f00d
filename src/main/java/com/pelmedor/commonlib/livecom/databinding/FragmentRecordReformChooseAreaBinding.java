/*
 * Inflates or wraps the fragment_record_reform_choose_area layout and holds its root
 * RelativeLayout plus 17 child views, among them five FilterGridView and five title TextView
 * fields. Callers obtain an instance only through inflate or bind, since the constructor is
 * private. bind performs every lookup in a fixed order before anything is built. A missing view
 * ends construction at the first gap with a NullPointerException carrying that view's field name,
 * so a half-filled binding is never returned.
 */
package com.pelmedor.commonlib.livecom.databinding;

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

import com.jh.live.governance.view.FilterGridView;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentRecordReformChooseAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceBottom;

  @NonNull
  public final TextView choiceBottomReset;

  @NonNull
  public final TextView choiceBottomSure;

  @NonNull
  public final FilterGridView gvContent1;

  @NonNull
  public final FilterGridView gvContent2;

  @NonNull
  public final FilterGridView gvContent3;

  @NonNull
  public final FilterGridView gvContent4;

  @NonNull
  public final FilterGridView gvContent5;

  @NonNull
  public final LinearLayout llAreaContent;

  @NonNull
  public final TextView patrolArea;

  @NonNull
  public final ImageView patrolAreaXiala;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Only reached from bind after every argument has been checked for null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentRecordReformChooseAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceBottom, @NonNull TextView choiceBottomReset,
      @NonNull TextView choiceBottomSure, @NonNull FilterGridView gvContent1,
      @NonNull FilterGridView gvContent2, @NonNull FilterGridView gvContent3,
      @NonNull FilterGridView gvContent4, @NonNull FilterGridView gvContent5,
      @NonNull LinearLayout llAreaContent, @NonNull TextView patrolArea,
      @NonNull ImageView patrolAreaXiala, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.choiceBottom = choiceBottom;
    this.choiceBottomReset = choiceBottomReset;
    this.choiceBottomSure = choiceBottomSure;
    this.gvContent1 = gvContent1;
    this.gvContent2 = gvContent2;
    this.gvContent3 = gvContent3;
    this.gvContent4 = gvContent4;
    this.gvContent5 = gvContent5;
    this.llAreaContent = llAreaContent;
    this.patrolArea = patrolArea;
    this.patrolAreaXiala = patrolAreaXiala;
    this.rlBack = rlBack;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static FragmentRecordReformChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the null parent means the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordReformChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. LayoutInflater then returns the
    // inflated root instead of the parent, while still generating layout params from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.fragment_record_reform_choose_area, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordReformChooseAreaBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up so a missing one can be reported.
    String missingId;
    // Lookups run top to bottom, and missingId is reassigned before each one. On any break it
    // names the lookup that just failed, and the views after it are not searched.
    missingId: {
      missingId = "choiceBottom";
      LinearLayout choiceBottom = rootView.findViewById(R.id.choice_bottom);
      if (choiceBottom == null) {
        break missingId;
      }

      missingId = "choiceBottomReset";
      TextView choiceBottomReset = rootView.findViewById(R.id.choice_bottom_reset);
      if (choiceBottomReset == null) {
        break missingId;
      }

      missingId = "choiceBottomSure";
      TextView choiceBottomSure = rootView.findViewById(R.id.choice_bottom_sure);
      if (choiceBottomSure == null) {
        break missingId;
      }

      missingId = "gvContent1";
      // findViewById searches rootView and all its descendants. If the view with this ID is not a
      // FilterGridView, the assignment throws ClassCastException instead of the missing-view
      // error.
      FilterGridView gvContent1 = rootView.findViewById(R.id.gv_content1);
      if (gvContent1 == null) {
        break missingId;
      }

      missingId = "gvContent2";
      FilterGridView gvContent2 = rootView.findViewById(R.id.gv_content2);
      if (gvContent2 == null) {
        break missingId;
      }

      missingId = "gvContent3";
      FilterGridView gvContent3 = rootView.findViewById(R.id.gv_content3);
      if (gvContent3 == null) {
        break missingId;
      }

      missingId = "gvContent4";
      FilterGridView gvContent4 = rootView.findViewById(R.id.gv_content4);
      if (gvContent4 == null) {
        break missingId;
      }

      missingId = "gvContent5";
      FilterGridView gvContent5 = rootView.findViewById(R.id.gv_content5);
      if (gvContent5 == null) {
        break missingId;
      }

      missingId = "llAreaContent";
      LinearLayout llAreaContent = rootView.findViewById(R.id.ll_area_content);
      if (llAreaContent == null) {
        break missingId;
      }

      missingId = "patrolArea";
      TextView patrolArea = rootView.findViewById(R.id.patrol_area);
      if (patrolArea == null) {
        break missingId;
      }

      missingId = "patrolAreaXiala";
      ImageView patrolAreaXiala = rootView.findViewById(R.id.patrol_area_xiala);
      if (patrolAreaXiala == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      missingId = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Last of the 17 checks. If only tv_title5 is absent, the first 16 lookups succeed and the
      // exception message ends with "tvTitle5".
      missingId = "tvTitle5";
      TextView tvTitle5 = rootView.findViewById(R.id.tv_title5);
      if (tvTitle5 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of any other type fails with
      // ClassCastException after all lookups have passed.
      return new FragmentRecordReformChooseAreaBinding((RelativeLayout) rootView, choiceBottom,
          choiceBottomReset, choiceBottomSure, gvContent1, gvContent2, gvContent3, gvContent4,
          gvContent5, llAreaContent, patrolArea, patrolAreaXiala, rlBack, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5);
    }
    // Reached only through a break, so missingId always holds the camel-case field name of the
    // first missing view, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
