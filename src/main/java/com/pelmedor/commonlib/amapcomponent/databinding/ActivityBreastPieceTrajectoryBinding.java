/*
 * Turns one inflated layout into an object whose final fields point at its seven required views,
 * so callers reach them by name. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also take a tree inflated elsewhere. bind checks the views in a fixed order
 * and throws on the first absent one, so a returned instance has every field set.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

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

import com.amap.api.maps.TextureMapView;
import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.amapcomponent.R;

public final class ActivityBreastPieceTrajectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgFamilyDynamicsTitleText;

  @NonNull
  public final ImageView imgToBreastPieceNowLocation;

  @NonNull
  public final ImageView imgWorkCalender;

  @NonNull
  public final RelativeLayout rlMapHandler;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final JHTitleBar titleBreastPiece;

  @NonNull
  public final TextureMapView tmvBreastPieceMap;

  /**
   * Private, so every instance passes through bind, whose null checks back the NonNull marks on
   * these parameters.
   */
  private ActivityBreastPieceTrajectoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgFamilyDynamicsTitleText,
      @NonNull ImageView imgToBreastPieceNowLocation, @NonNull ImageView imgWorkCalender,
      @NonNull RelativeLayout rlMapHandler, @NonNull TextView showTime,
      @NonNull JHTitleBar titleBreastPiece, @NonNull TextureMapView tmvBreastPieceMap) {
    this.rootView = rootView;
    this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
    this.imgToBreastPieceNowLocation = imgToBreastPieceNowLocation;
    this.imgWorkCalender = imgWorkCalender;
    this.rlMapHandler = rlMapHandler;
    this.showTime = showTime;
    this.titleBreastPiece = titleBreastPiece;
    this.tmvBreastPieceMap = tmvBreastPieceMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and stays detached.
   */
  @NonNull
  public static ActivityBreastPieceTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreastPieceTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout parameters apply, and attaching is left to the next
    // step, so root is the layout's own top view. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_breast_piece_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreastPieceTrajectoryBinding bind(@NonNull View rootView) {
    // Each lookup that returns null records its field name in missingId and breaks out of the
    // labeled block, which skips the constructor call and lands on the throw.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_family_dynamics_title_text;
      TextView imgFamilyDynamicsTitleText = (TextView) rootView.findViewById(id);
      if (imgFamilyDynamicsTitleText == null) {
        missingId = "imgFamilyDynamicsTitleText";
        break missingId;
      }

      id = R.id.img_to_breast_piece_now_location;
      ImageView imgToBreastPieceNowLocation = (ImageView) rootView.findViewById(id);
      if (imgToBreastPieceNowLocation == null) {
        missingId = "imgToBreastPieceNowLocation";
        break missingId;
      }

      id = R.id.img_work_calender;
      ImageView imgWorkCalender = (ImageView) rootView.findViewById(id);
      if (imgWorkCalender == null) {
        missingId = "imgWorkCalender";
        break missingId;
      }

      id = R.id.rl_map_handler;
      RelativeLayout rlMapHandler = (RelativeLayout) rootView.findViewById(id);
      if (rlMapHandler == null) {
        missingId = "rlMapHandler";
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = (TextView) rootView.findViewById(id);
      if (showTime == null) {
        missingId = "showTime";
        break missingId;
      }

      // Order matters only for the message: if show_time and title_breast_piece are both absent,
      // the check above stops first and the error names showTime.
      id = R.id.title_breast_piece;
      JHTitleBar titleBreastPiece = (JHTitleBar) rootView.findViewById(id);
      if (titleBreastPiece == null) {
        missingId = "titleBreastPiece";
        break missingId;
      }

      id = R.id.tmv_breast_piece_map;
      TextureMapView tmvBreastPieceMap = (TextureMapView) rootView.findViewById(id);
      if (tmvBreastPieceMap == null) {
        missingId = "tmvBreastPieceMap";
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root itself must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityBreastPieceTrajectoryBinding((LinearLayout) rootView,
          imgFamilyDynamicsTitleText, imgToBreastPieceNowLocation, imgWorkCalender, rlMapHandler,
          showTime, titleBreastPiece, tmvBreastPieceMap);
    }
    // Reports the field name rather than the resource name, so a layout lacking
    // tmv_breast_piece_map yields "Missing required view with ID: tmvBreastPieceMap".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
