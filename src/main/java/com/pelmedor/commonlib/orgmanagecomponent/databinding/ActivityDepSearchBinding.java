/*
 * Inflates one layout resource and resolves nine of its descendant views by id, keeping them with
 * the root LinearLayout in final public fields. Both inflate overloads end in bind, which finishes
 * every lookup before the private constructor runs, so an instance exists only once all nine views
 * were found. The one-argument inflate uses no parent and no attachment. The three-argument form
 * can take a parent for layout parameters and can optionally attach the result to it.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.orgmanagecomponent.R;

public final class ActivityDepSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchWord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerSearchDep;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final TextView tvCheckDepName;

  @NonNull
  public final TextView tvDepSelectTip;

  @NonNull
  public final TextView tvDepSure;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchTips;

  /**
   * Private so that bind is its only caller, and bind has already checked each argument for null.
   */
  private ActivityDepSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchWord,
                                   @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerSearchDep,
                                   @NonNull RelativeLayout rlSearchLayout,
                                   @NonNull TextView tvCheckDepName, @NonNull TextView tvDepSelectTip,
                                   @NonNull TextView tvDepSure, @NonNull TextView tvSearchCancel,
                                   @NonNull TextView tvSearchTips) {
    this.rootView = rootView;
    this.etSearchWord = etSearchWord;
    this.llSearch = llSearch;
    this.recyclerSearchDep = recyclerSearchDep;
    this.rlSearchLayout = rlSearchLayout;
    this.tvCheckDepName = tvCheckDepName;
    this.tvDepSelectTip = tvDepSelectTip;
    this.tvDepSure = tvDepSure;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, because LayoutInflater.inflate returns the parent rather than the
    // new view when attaching, and bind needs the new view; the parent still supplies layout
    // parameters for it.
    View root = inflater.inflate(R.layout.activity_dep_search, parent, false);
    // Attaching requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepSearchBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by field name.
    String missingId;
    // A break jumps past the return to the throw below; a run with every view present returns from
    // inside the block and never reaches the throw.
    missingId: {
      // With only tv_dep_sure absent, six lookups pass, the seventh breaks, and the thrown message
      // ends in "tvDepSure".
      missingId = "etSearchWord";
      EditText etSearchWord = rootView.findViewById(R.id.et_search_word);
      if (etSearchWord == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "recyclerSearchDep";
      RecyclerView recyclerSearchDep = rootView.findViewById(R.id.recycler_search_dep);
      if (recyclerSearchDep == null) {
        break missingId;
      }

      missingId = "rlSearchLayout";
      RelativeLayout rlSearchLayout = rootView.findViewById(R.id.rl_search_layout);
      if (rlSearchLayout == null) {
        break missingId;
      }

      missingId = "tvCheckDepName";
      TextView tvCheckDepName = rootView.findViewById(R.id.tv_check_dep_name);
      if (tvCheckDepName == null) {
        break missingId;
      }

      missingId = "tvDepSelectTip";
      TextView tvDepSelectTip = rootView.findViewById(R.id.tv_dep_select_tip);
      if (tvDepSelectTip == null) {
        break missingId;
      }

      missingId = "tvDepSure";
      TextView tvDepSure = rootView.findViewById(R.id.tv_dep_sure);
      if (tvDepSure == null) {
        break missingId;
      }

      missingId = "tvSearchCancel";
      TextView tvSearchCancel = rootView.findViewById(R.id.tv_search_cancel);
      if (tvSearchCancel == null) {
        break missingId;
      }

      missingId = "tvSearchTips";
      TextView tvSearchTips = rootView.findViewById(R.id.tv_search_tips);
      if (tvSearchTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityDepSearchBinding((LinearLayout) rootView, etSearchWord, llSearch,
          recyclerSearchDep, rlSearchLayout, tvCheckDepName, tvDepSelectTip, tvDepSure,
          tvSearchCancel, tvSearchTips);
    }
    // Only a break reaches this line, and missingId then holds the last name assigned before that
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
