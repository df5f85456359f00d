/*
 * Binds the item_examine_task_subitem_abarbeitung layout, whose LinearLayout root must hold
 * fourteen child views: three FrameLayouts, five ImageViews, one plain View and five TextViews.
 * Each inflate overload inflates the layout and passes its root to bind. bind finds every child by
 * id in a fixed order and throws on the first one absent. The holder is built only once all
 * fourteen are present, and every reference stays fixed for the object's lifetime.
 */
package com.jh.autoconfigcomponent.databinding;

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

import com.jh.autoconfigcomponent.R;

public final class ItemExamineTaskSubitemAbarbeitungBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAbarbeitungBrowse;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flBrowse;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivExamineStatus;

  @NonNull
  public final ImageView ivExamineStatusSelf;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAbarbeitungPhotoNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvExaminiteNick;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * null-checked.
   */
  private ItemExamineTaskSubitemAbarbeitungBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAbarbeitungBrowse, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flBrowse, @NonNull ImageView ivCamera,
      @NonNull ImageView ivExamineStatus, @NonNull ImageView ivExamineStatusSelf,
      @NonNull ImageView ivImg, @NonNull ImageView ivPhoto, @NonNull View line,
      @NonNull TextView tvAbarbeitungPhotoNum, @NonNull TextView tvDescribe,
      @NonNull TextView tvExaminiteNick, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.flAbarbeitungBrowse = flAbarbeitungBrowse;
    this.flBg = flBg;
    this.flBrowse = flBrowse;
    this.ivCamera = ivCamera;
    this.ivExamineStatus = ivExamineStatus;
    this.ivExamineStatusSelf = ivExamineStatusSelf;
    this.ivImg = ivImg;
    this.ivPhoto = ivPhoto;
    this.line = line;
    this.tvAbarbeitungPhotoNum = tvAbarbeitungPhotoNum;
    this.tvDescribe = tvDescribe;
    this.tvExaminiteNick = tvExaminiteNick;
    this.tvPhotoNum = tvPhotoNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineTaskSubitemAbarbeitungBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting root is detached and lacks container layout params until the caller adds it to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineTaskSubitemAbarbeitungBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root, not the parent. The
    // later addView attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_examine_task_subitem_abarbeitung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineTaskSubitemAbarbeitungBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets every failed lookup jump straight to the throw while missingId still holds
    // the field being searched for. If tv_describe is absent, ten lookups succeed and the error
    // reads "Missing required view with ID: tvDescribe".
    missingId: {
      missingId = "flAbarbeitungBrowse";
      // findViewById searches rootView and all its descendants. A view with this id but another
      // class makes the FrameLayout cast throw ClassCastException rather than take the missing-id
      // path.
      FrameLayout flAbarbeitungBrowse = (FrameLayout) rootView.findViewById(R.id.fl_abarbeitung_browse);
      if (flAbarbeitungBrowse == null) {
        break missingId;
      }

      missingId = "flBg";
      FrameLayout flBg = (FrameLayout) rootView.findViewById(R.id.fl_bg);
      if (flBg == null) {
        break missingId;
      }

      missingId = "flBrowse";
      FrameLayout flBrowse = (FrameLayout) rootView.findViewById(R.id.fl_browse);
      if (flBrowse == null) {
        break missingId;
      }

      missingId = "ivCamera";
      ImageView ivCamera = (ImageView) rootView.findViewById(R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      missingId = "ivExamineStatus";
      ImageView ivExamineStatus = (ImageView) rootView.findViewById(R.id.iv_examine_status);
      if (ivExamineStatus == null) {
        break missingId;
      }

      missingId = "ivExamineStatusSelf";
      ImageView ivExamineStatusSelf = (ImageView) rootView.findViewById(R.id.iv_examine_status_self);
      if (ivExamineStatusSelf == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "line";
      // line has type View, so it is stored uncast and any view class with this id is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvAbarbeitungPhotoNum";
      TextView tvAbarbeitungPhotoNum = (TextView) rootView.findViewById(R.id.tv_abarbeitung_photo_num);
      if (tvAbarbeitungPhotoNum == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = (TextView) rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      missingId = "tvExaminiteNick";
      TextView tvExaminiteNick = (TextView) rootView.findViewById(R.id.tv_examinite_nick);
      if (tvExaminiteNick == null) {
        break missingId;
      }

      missingId = "tvPhotoNum";
      TextView tvPhotoNum = (TextView) rootView.findViewById(R.id.tv_photo_num);
      if (tvPhotoNum == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = (TextView) rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, so bind cannot be pointed at
      // an unrelated subtree.
      return new ItemExamineTaskSubitemAbarbeitungBinding((LinearLayout) rootView,
          flAbarbeitungBrowse, flBg, flBrowse, ivCamera, ivExamineStatus, ivExamineStatusSelf, ivImg,
          ivPhoto, line, tvAbarbeitungPhotoNum, tvDescribe, tvExaminiteNick, tvPhotoNum,
          tvStoreName);
    }
    // The message uses the Java field name, which differs from the resource id; for example
    // R.id.tv_examinite_nick is reported as "tvExaminiteNick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
