/*
 * Gives typed access to the eleven child views of the livestore_viewgroup_new layout under a
 * RelativeLayout root. Among them are a MyScrollViewNew, a ConstraintLayout, four LinearLayouts,
 * two TextViews, an ImageView, a RelativeLayout and a plain View. inflate builds the tree from the
 * layout resource and delegates to bind, and bind can also be used on its own with an existing
 * root. bind checks every id in a fixed order and constructs the binding only when all eleven are
 * present; otherwise it throws NullPointerException naming the first absent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.live.livegroup.viewgroups.MyScrollViewNew;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreViewgroupNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addTopView;

  @NonNull
  public final ImageView imgFamilyDynamicsTitleIcon;

  /**
   * Despite the img prefix this field is a TextView, so it takes text, not an image.
   */
  @NonNull
  public final TextView imgFamilyDynamicsTitleText;

  @NonNull
  public final LinearLayout llTabView;

  /**
   * The field is typed as MyScrollViewNew, so the element with id my_scrollview must be that class
   * or a subclass. Otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MyScrollViewNew myScrollview;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * This is a LinearLayout, not a TextView. tvHeaderView and tvTopView share the tv prefix and are
   * LinearLayouts too.
   */
  @NonNull
  public final LinearLayout tvContentView;

  @NonNull
  public final TextView tvFamilyDynamicsChooseTime;

  @NonNull
  public final LinearLayout tvHeaderView;

  @NonNull
  public final LinearLayout tvTopView;

  @NonNull
  public final View viewPlace;

  private LivestoreViewgroupNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addTopView, @NonNull ImageView imgFamilyDynamicsTitleIcon,
      @NonNull TextView imgFamilyDynamicsTitleText, @NonNull LinearLayout llTabView,
      @NonNull MyScrollViewNew myScrollview, @NonNull RelativeLayout rlVideo,
      @NonNull LinearLayout tvContentView, @NonNull TextView tvFamilyDynamicsChooseTime,
      @NonNull LinearLayout tvHeaderView, @NonNull LinearLayout tvTopView, @NonNull View viewPlace) {
    this.rootView = rootView;
    this.addTopView = addTopView;
    this.imgFamilyDynamicsTitleIcon = imgFamilyDynamicsTitleIcon;
    this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
    this.llTabView = llTabView;
    this.myScrollview = myScrollview;
    this.rlVideo = rlVideo;
    this.tvContentView = tvContentView;
    this.tvFamilyDynamicsChooseTime = tvFamilyDynamicsChooseTime;
    this.tvHeaderView = tvHeaderView;
    this.tvTopView = tvTopView;
    this.viewPlace = viewPlace;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreViewgroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreViewgroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater create matching LayoutParams for the root. Attaching
    // is left to the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.livestore_viewgroup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreViewgroupNewBinding bind(@NonNull View rootView) {
    // Each step records the field name so a missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.add_top_view;
      missingName = "addTopView";
      ConstraintLayout addTopView = rootView.findViewById(id);
      if (addTopView == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_title_icon;
      missingName = "imgFamilyDynamicsTitleIcon";
      ImageView imgFamilyDynamicsTitleIcon = rootView.findViewById(id);
      if (imgFamilyDynamicsTitleIcon == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_title_text;
      missingName = "imgFamilyDynamicsTitleText";
      TextView imgFamilyDynamicsTitleText = rootView.findViewById(id);
      if (imgFamilyDynamicsTitleText == null) {
        break missingId;
      }

      id = R.id.ll_tabView;
      missingName = "llTabView";
      LinearLayout llTabView = rootView.findViewById(id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      missingName = "myScrollview";
      MyScrollViewNew myScrollview = rootView.findViewById(id);
      if (myScrollview == null) {
        break missingId;
      }

      // For example, if the first five lookups succeed and rl_video is absent, the break leaves
      // missingName as rlVideo and the remaining five ids are never searched.
      id = R.id.rl_video;
      missingName = "rlVideo";
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_contentView;
      missingName = "tvContentView";
      LinearLayout tvContentView = rootView.findViewById(id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tv_family_dynamics_choose_time;
      missingName = "tvFamilyDynamicsChooseTime";
      TextView tvFamilyDynamicsChooseTime = rootView.findViewById(id);
      if (tvFamilyDynamicsChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_headerView;
      missingName = "tvHeaderView";
      LinearLayout tvHeaderView = rootView.findViewById(id);
      if (tvHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_topView;
      missingName = "tvTopView";
      LinearLayout tvTopView = rootView.findViewById(id);
      if (tvTopView == null) {
        break missingId;
      }

      id = R.id.view_place;
      missingName = "viewPlace";
      View viewPlace = rootView.findViewById(id);
      if (viewPlace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The unchecked cast requires the
      // layout's root element to be a RelativeLayout.
      return new LivestoreViewgroupNewBinding((RelativeLayout) rootView, addTopView,
          imgFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleText, llTabView, myScrollview, rlVideo,
          tvContentView, tvFamilyDynamicsChooseTime, tvHeaderView, tvTopView, viewPlace);
    }
    // The exception is NullPointerException even though rootView itself is non-null. Its message
    // ends with the field name held in missingName, such as viewPlace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
