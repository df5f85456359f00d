/*
 * Binds a small LinearLayout-rooted layout to four typed child fields after checking that each
 * exists; inflate always ends in bind, and bind throws an exception naming the first view it
 * cannot find.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutGenralSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenus;

  /**
   * Looked up by R.id.root; findViewById also checks the view it is called on, so this can be the
   * same object as rootView when the top view carries that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStatisticsNum;

  private LayoutGenralSurveyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenus,
      @NonNull LinearLayout root, @NonNull TextView tvNick, @NonNull TextView tvStatisticsNum) {
    this.rootView = rootView;
    this.llMenus = llMenus;
    this.root = root;
    this.tvNick = tvNick;
    this.tvStatisticsNum = tvStatisticsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenralSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenralSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attaching is done by hand
    // afterwards so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_genral_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenralSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if the view is missing.
    String missingId;
    // Lookups run in field order, and the first null breaks to the throw; for example, a missing
    // tv_nick gives "Missing required view with ID: tvNick", and tv_statistics_num is then never
    // checked.
    missingId: {
      missingId = "llMenus";
      LinearLayout llMenus = rootView.findViewById(R.id.ll_menus);
      if (llMenus == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvNick";
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      missingId = "tvStatisticsNum";
      TextView tvStatisticsNum = rootView.findViewById(R.id.tv_statistics_num);
      if (tvStatisticsNum == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new LayoutGenralSurveyBinding((LinearLayout) rootView, llMenus, root, tvNick,
          tvStatisticsNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
