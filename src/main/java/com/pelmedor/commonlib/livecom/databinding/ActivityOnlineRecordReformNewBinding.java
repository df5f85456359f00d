/*
 * Gives typed access to the activity_online_record_reform_new layout: a LinearLayout root and nine
 * child views. inflate builds the tree from that layout and passes the root to bind. bind looks up
 * the nine ids in a fixed order and stops at the first one that is absent. On success it passes
 * them to the private constructor, which stores them in final fields. On failure it throws
 * NullPointerException naming that field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityOnlineRecordReformNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind searched, not one of the nine children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. Callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivOnlineRecordTabIcon;

  @NonNull
  public final ImageView ivRecordManageIcon;

  @NonNull
  public final LinearLayout llOnlineRecord;

  @NonNull
  public final LinearLayout llOnlineTabContainer;

  @NonNull
  public final LinearLayout llRecordManage;

  @NonNull
  public final TextView tvAiExamine;

  @NonNull
  public final TextView tvRecordManage;

  /**
   * Private and called only from bind, so every field of a built instance holds a view that was
   * found.
   */
  private ActivityOnlineRecordReformNewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout flFragmentContainer,
      @NonNull ImageView ivOnlineRecordTabIcon, @NonNull ImageView ivRecordManageIcon,
      @NonNull LinearLayout llOnlineRecord, @NonNull LinearLayout llOnlineTabContainer,
      @NonNull LinearLayout llRecordManage, @NonNull TextView tvAiExamine,
      @NonNull TextView tvRecordManage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flFragmentContainer = flFragmentContainer;
    this.ivOnlineRecordTabIcon = ivOnlineRecordTabIcon;
    this.ivRecordManageIcon = ivRecordManageIcon;
    this.llOnlineRecord = llOnlineRecord;
    this.llOnlineTabContainer = llOnlineTabContainer;
    this.llRecordManage = llRecordManage;
    this.tvAiExamine = tvAiExamine;
    this.tvRecordManage = tvRecordManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not applied, because LayoutInflater
   * has no parent type to build LayoutParams from.
   */
  @NonNull
  public static ActivityOnlineRecordReformNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineRecordReformNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root. When attaching is requested,
    // the addView below does it with the LayoutParams built from parent.
    View root = inflater.inflate(R.layout.activity_online_record_reform_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineRecordReformNewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break skips the return and lands on the throw, with missingId still naming the view
    // whose lookup returned null.
    missingId: {
      missingId = "bottomLine";
      // Unlike the typed lookups below, this one does not depend on the view's class, only on the
      // id being present.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "flFragmentContainer";
      FrameLayout flFragmentContainer = rootView.findViewById(R.id.fl_fragment_container);
      if (flFragmentContainer == null) {
        break missingId;
      }

      missingId = "ivOnlineRecordTabIcon";
      ImageView ivOnlineRecordTabIcon = rootView.findViewById(R.id.iv_online_record_tab_icon);
      if (ivOnlineRecordTabIcon == null) {
        break missingId;
      }

      missingId = "ivRecordManageIcon";
      ImageView ivRecordManageIcon = rootView.findViewById(R.id.iv_record_manage_icon);
      if (ivRecordManageIcon == null) {
        break missingId;
      }

      missingId = "llOnlineRecord";
      LinearLayout llOnlineRecord = rootView.findViewById(R.id.ll_online_record);
      if (llOnlineRecord == null) {
        break missingId;
      }

      missingId = "llOnlineTabContainer";
      LinearLayout llOnlineTabContainer = rootView.findViewById(R.id.ll_online_tab_container);
      if (llOnlineTabContainer == null) {
        break missingId;
      }

      missingId = "llRecordManage";
      LinearLayout llRecordManage = rootView.findViewById(R.id.ll_record_manage);
      if (llRecordManage == null) {
        break missingId;
      }

      missingId = "tvAiExamine";
      TextView tvAiExamine = rootView.findViewById(R.id.tv_ai_examine);
      if (tvAiExamine == null) {
        break missingId;
      }

      missingId = "tvRecordManage";
      TextView tvRecordManage = rootView.findViewById(R.id.tv_record_manage);
      if (tvRecordManage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityOnlineRecordReformNewBinding((LinearLayout) rootView, bottomLine,
          flFragmentContainer, ivOnlineRecordTabIcon, ivRecordManageIcon, llOnlineRecord,
          llOnlineTabContainer, llRecordManage, tvAiExamine, tvRecordManage);
    }
    // Example: if every id but tv_record_manage is present, the message is "Missing required view
    // with ID: tvRecordManage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
