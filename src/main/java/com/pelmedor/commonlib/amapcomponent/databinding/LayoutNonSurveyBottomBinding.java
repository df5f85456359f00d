/*
 * Gives typed access to the twenty-seven child views of a ConstraintLayout-rooted panel, among
 * them two RecyclerViews, several LinearLayout groups and many TextViews. An instance comes only
 * from bind, reached either directly with an already inflated view or through the inflate methods,
 * which inflate the layout and then call bind. Bind checks every child in field order and throws
 * at the first one that is absent, so any instance it returns has all fields non-null. This class
 * sets no text, adapter or visibility; it only holds the view references.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutNonSurveyBottomBinding implements ViewBinding {
  /**
   * Top view returned by getRoot, kept apart from the public root field below; bind casts its
   * argument to ConstraintLayout, so another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flInspect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llInpsectGroup;

  @NonNull
  public final LinearLayout llInpsectPhotos;

  @NonNull
  public final LinearLayout llInrectificationPhotos;

  @NonNull
  public final LinearLayout llInspectContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Found by R.id.root under rootView; since findViewById also matches the view it is called on,
   * this can be the same object as rootView when the top view carries that id.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bind attaches no adapter or layout manager to either RecyclerView, so they show items only
   * once callers configure them.
   */
  @NonNull
  public final RecyclerView rvInspectPhoto;

  @NonNull
  public final RecyclerView rvRetctificationPhoto;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvErrorPoints;

  @NonNull
  public final TextView tvErrorPointsNum;

  @NonNull
  public final TextView tvInspectDate;

  @NonNull
  public final TextView tvInspectDescribe;

  @NonNull
  public final TextView tvInspectPersion;

  @NonNull
  public final TextView tvInspectValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNormalPointsNum;

  @NonNull
  public final TextView tvNormalsPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreNick;

  @NonNull
  public final TextView tvSurveyState;

  /**
   * Takes the root plus the twenty-seven children in field order; private, so only bind calls it,
   * and only after every lookup has passed.
   */
  private LayoutNonSurveyBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flInspect, @NonNull ImageView ivMore,
      @NonNull LinearLayout llInpsectGroup, @NonNull LinearLayout llInpsectPhotos,
      @NonNull LinearLayout llInrectificationPhotos, @NonNull LinearLayout llInspectContent,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPoints,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvInspectPhoto,
      @NonNull RecyclerView rvRetctificationPhoto, @NonNull TextView tvContactPhone,
      @NonNull TextView tvErrorPoints, @NonNull TextView tvErrorPointsNum,
      @NonNull TextView tvInspectDate, @NonNull TextView tvInspectDescribe,
      @NonNull TextView tvInspectPersion, @NonNull TextView tvInspectValue,
      @NonNull TextView tvMore, @NonNull TextView tvNormalPointsNum,
      @NonNull TextView tvNormalsPoints, @NonNull TextView tvPoints, @NonNull TextView tvPointsNum,
      @NonNull TextView tvStoreLocation, @NonNull TextView tvStoreNick,
      @NonNull TextView tvSurveyState) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flInspect = flInspect;
    this.ivMore = ivMore;
    this.llInpsectGroup = llInpsectGroup;
    this.llInpsectPhotos = llInpsectPhotos;
    this.llInrectificationPhotos = llInrectificationPhotos;
    this.llInspectContent = llInspectContent;
    this.llMore = llMore;
    this.llPoints = llPoints;
    this.root = root;
    this.rvInspectPhoto = rvInspectPhoto;
    this.rvRetctificationPhoto = rvRetctificationPhoto;
    this.tvContactPhone = tvContactPhone;
    this.tvErrorPoints = tvErrorPoints;
    this.tvErrorPointsNum = tvErrorPointsNum;
    this.tvInspectDate = tvInspectDate;
    this.tvInspectDescribe = tvInspectDescribe;
    this.tvInspectPersion = tvInspectPersion;
    this.tvInspectValue = tvInspectValue;
    this.tvMore = tvMore;
    this.tvNormalPointsNum = tvNormalPointsNum;
    this.tvNormalsPoints = tvNormalsPoints;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreNick = tvStoreNick;
    this.tvSurveyState = tvSurveyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonSurveyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonSurveyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root; attaching stays off
    // here because inflate with attaching returns the parent, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_non_survey_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonSurveyBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if the view is missing.
    String missingId;
    // Each lookup stores its field name in missingId before searching, and a null result breaks
    // out of this labeled block to the throw; completing the block means all twenty-seven views
    // were found.
    missingId: {
      missingId = "flClose";
      FrameLayout flClose = rootView.findViewById(R.id.fl_close);
      if (flClose == null) {
        break missingId;
      }

      missingId = "flInspect";
      FrameLayout flInspect = rootView.findViewById(R.id.fl_inspect);
      if (flInspect == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // Field names are the resource ids in camel case, letter for letter, so ll_inpsect_group is
      // reached as llInpsectGroup; searching for a view by one form needs that conversion to find
      // the other.
      missingId = "llInpsectGroup";
      LinearLayout llInpsectGroup = rootView.findViewById(R.id.ll_inpsect_group);
      if (llInpsectGroup == null) {
        break missingId;
      }

      missingId = "llInpsectPhotos";
      LinearLayout llInpsectPhotos = rootView.findViewById(R.id.ll_inpsect_photos);
      if (llInpsectPhotos == null) {
        break missingId;
      }

      missingId = "llInrectificationPhotos";
      LinearLayout llInrectificationPhotos = rootView.findViewById(R.id.ll_inrectification_photos);
      if (llInrectificationPhotos == null) {
        break missingId;
      }

      missingId = "llInspectContent";
      LinearLayout llInspectContent = rootView.findViewById(R.id.ll_inspect_content);
      if (llInspectContent == null) {
        break missingId;
      }

      missingId = "llMore";
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      missingId = "llPoints";
      LinearLayout llPoints = rootView.findViewById(R.id.ll_points);
      if (llPoints == null) {
        break missingId;
      }

      missingId = "root";
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "rvInspectPhoto";
      // findViewById infers RecyclerView from this assignment, so if a view with this id exists
      // but has another type, this line throws ClassCastException instead of reaching the
      // missing-view message.
      RecyclerView rvInspectPhoto = rootView.findViewById(R.id.rv_inspect_photo);
      if (rvInspectPhoto == null) {
        break missingId;
      }

      missingId = "rvRetctificationPhoto";
      RecyclerView rvRetctificationPhoto = rootView.findViewById(R.id.rv_retctification_photo);
      if (rvRetctificationPhoto == null) {
        break missingId;
      }

      missingId = "tvContactPhone";
      TextView tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
      if (tvContactPhone == null) {
        break missingId;
      }

      missingId = "tvErrorPoints";
      TextView tvErrorPoints = rootView.findViewById(R.id.tv_error_points);
      if (tvErrorPoints == null) {
        break missingId;
      }

      missingId = "tvErrorPointsNum";
      TextView tvErrorPointsNum = rootView.findViewById(R.id.tv_error_points_num);
      if (tvErrorPointsNum == null) {
        break missingId;
      }

      missingId = "tvInspectDate";
      TextView tvInspectDate = rootView.findViewById(R.id.tv_inspect_date);
      if (tvInspectDate == null) {
        break missingId;
      }

      missingId = "tvInspectDescribe";
      TextView tvInspectDescribe = rootView.findViewById(R.id.tv_inspect_describe);
      if (tvInspectDescribe == null) {
        break missingId;
      }

      missingId = "tvInspectPersion";
      TextView tvInspectPersion = rootView.findViewById(R.id.tv_inspect_persion);
      if (tvInspectPersion == null) {
        break missingId;
      }

      missingId = "tvInspectValue";
      TextView tvInspectValue = rootView.findViewById(R.id.tv_inspect_value);
      if (tvInspectValue == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvNormalPointsNum";
      TextView tvNormalPointsNum = rootView.findViewById(R.id.tv_normal_points_num);
      if (tvNormalPointsNum == null) {
        break missingId;
      }

      missingId = "tvNormalsPoints";
      TextView tvNormalsPoints = rootView.findViewById(R.id.tv_normals_points);
      if (tvNormalsPoints == null) {
        break missingId;
      }

      missingId = "tvPoints";
      TextView tvPoints = rootView.findViewById(R.id.tv_points);
      if (tvPoints == null) {
        break missingId;
      }

      missingId = "tvPointsNum";
      TextView tvPointsNum = rootView.findViewById(R.id.tv_points_num);
      if (tvPointsNum == null) {
        break missingId;
      }

      missingId = "tvStoreLocation";
      TextView tvStoreLocation = rootView.findViewById(R.id.tv_store_location);
      if (tvStoreLocation == null) {
        break missingId;
      }

      missingId = "tvStoreNick";
      TextView tvStoreNick = rootView.findViewById(R.id.tv_store_nick);
      if (tvStoreNick == null) {
        break missingId;
      }

      missingId = "tvSurveyState";
      TextView tvSurveyState = rootView.findViewById(R.id.tv_survey_state);
      if (tvSurveyState == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; all are views, so
      // a swap of two views of the same type would still compile.
      return new LayoutNonSurveyBottomBinding((ConstraintLayout) rootView, flClose, flInspect,
          ivMore, llInpsectGroup, llInpsectPhotos, llInrectificationPhotos, llInspectContent,
          llMore, llPoints, root, rvInspectPhoto, rvRetctificationPhoto, tvContactPhone,
          tvErrorPoints, tvErrorPointsNum, tvInspectDate, tvInspectDescribe, tvInspectPersion,
          tvInspectValue, tvMore, tvNormalPointsNum, tvNormalsPoints, tvPoints, tvPointsNum,
          tvStoreLocation, tvStoreNick, tvSurveyState);
    }
    // Example: if tv_store_nick is absent, the twenty-five lookups before it succeed, the
    // twenty-sixth breaks out, and the message reads "Missing required view with ID: tvStoreNick";
    // tv_survey_state is then never checked. The failure surfaces as NullPointerException, not as
    // any layout-specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
