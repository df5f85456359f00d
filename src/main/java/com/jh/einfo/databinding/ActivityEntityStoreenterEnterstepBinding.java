/*
 * Binds layout activity_entity_storeenter_enterstep to typed fields, three of which are sections
 * wrapped in their own binding classes rather than plain views. inflate passes the inflated root
 * to bind, which finds each view by ID in a fixed order. For each wrapped section, bind finds that
 * subtree's root and passes it to the matching binding's bind before moving on. A binding is built
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing field.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHStateView;

public final class ActivityEntityStoreenterEnterstepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyLxkf;

  /**
   * Holds a nested binding rather than a view; the views inside the section rooted at ID
   * ll_company_page_head are reached through that binding's own fields.
   */
  @NonNull
  public final CompanyHomePageHeadViewBinding llCompanyPageHead;

  @NonNull
  public final RecyclerView rcySeEnterstep;

  @NonNull
  public final CompanyPageFootViewBinding rlCompanyPageFoot;

  @NonNull
  public final EntityTitleBarBinding rlStepTitle;

  @NonNull
  public final JHStateView seEnterstepState;

  @NonNull
  public final View seViewLine;

  private ActivityEntityStoreenterEnterstepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyLxkf, @NonNull CompanyHomePageHeadViewBinding llCompanyPageHead,
      @NonNull RecyclerView rcySeEnterstep, @NonNull CompanyPageFootViewBinding rlCompanyPageFoot,
      @NonNull EntityTitleBarBinding rlStepTitle, @NonNull JHStateView seEnterstepState,
      @NonNull View seViewLine) {
    this.rootView = rootView;
    this.applyLxkf = applyLxkf;
    this.llCompanyPageHead = llCompanyPageHead;
    this.rcySeEnterstep = rcySeEnterstep;
    this.rlCompanyPageFoot = rlCompanyPageFoot;
    this.rlStepTitle = rlStepTitle;
    this.seEnterstepState = seEnterstepState;
    this.seViewLine = seViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityStoreenterEnterstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityStoreenterEnterstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entity_storeenter_enterstep, parent, false);
    // As with the other inflate methods here, parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityStoreenterEnterstepBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "applyLxkf";
      ImageView applyLxkf = (ImageView) rootView.findViewById(R.id.apply_lxkf);
      if (applyLxkf == null) {
        break missingId;
      }

      // For a wrapped section, the ID lookup only confirms that the section's root exists. The
      // views inside it are then looked up by the nested binding's bind, and any exception it
      // throws propagates out of this method before the remaining IDs here are checked.
      missingId = "llCompanyPageHead";
      View llCompanyPageHead = rootView.findViewById(R.id.ll_company_page_head);
      if (llCompanyPageHead == null) {
        break missingId;
      }
      CompanyHomePageHeadViewBinding binding_llCompanyPageHead = CompanyHomePageHeadViewBinding.bind(llCompanyPageHead);

      missingId = "rcySeEnterstep";
      RecyclerView rcySeEnterstep = (RecyclerView) rootView.findViewById(R.id.rcy_se_enterstep);
      if (rcySeEnterstep == null) {
        break missingId;
      }

      missingId = "rlCompanyPageFoot";
      View rlCompanyPageFoot = rootView.findViewById(R.id.rl_company_page_foot);
      if (rlCompanyPageFoot == null) {
        break missingId;
      }
      CompanyPageFootViewBinding binding_rlCompanyPageFoot = CompanyPageFootViewBinding.bind(rlCompanyPageFoot);

      missingId = "rlStepTitle";
      View rlStepTitle = rootView.findViewById(R.id.rl_step_title);
      if (rlStepTitle == null) {
        break missingId;
      }
      EntityTitleBarBinding binding_rlStepTitle = EntityTitleBarBinding.bind(rlStepTitle);

      missingId = "seEnterstepState";
      JHStateView seEnterstepState = (JHStateView) rootView.findViewById(R.id.se_enterstep_state);
      if (seEnterstepState == null) {
        break missingId;
      }

      missingId = "seViewLine";
      View seViewLine = rootView.findViewById(R.id.se_view_line);
      if (seViewLine == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout to match getRoot's return type, and the nested
      // bindings, not the raw section views, are passed to the constructor.
      return new ActivityEntityStoreenterEnterstepBinding((RelativeLayout) rootView, applyLxkf,
          binding_llCompanyPageHead, rcySeEnterstep, binding_rlCompanyPageFoot, binding_rlStepTitle,
          seEnterstepState, seViewLine);
    }
    // missingId names only an outer field, e.g. rlStepTitle when rl_step_title is absent; views
    // missing inside a wrapped section are reported by that section's own bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
