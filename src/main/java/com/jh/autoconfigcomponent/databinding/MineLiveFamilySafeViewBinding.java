/*
 * Wraps the mine_live_family_safe_view layout, a family safety section with two RecyclerViews and
 * their header rows. bind looks up ten child views by ID in alphabetical order of field name and
 * passes them to the private constructor, casting the root to LinearLayout. Both inflate overloads
 * inflate the layout and then delegate to bind, so every instance comes from bind. The first ID
 * that cannot be found ends binding with a NullPointerException naming that field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

/**
 * 我的新界面~家庭安全
 */
public final class MineLiveFamilySafeViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerViews. Adapters and layout managers are not set here and are left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rcyFamilyMediaDisplay;

  @NonNull
  public final RecyclerView rcyFamilySafeDisplay;

  @NonNull
  public final RelativeLayout reSafe;

  @NonNull
  public final RelativeLayout reSafeMedia;

  @NonNull
  public final ImageView safeMediaRightImg;

  @NonNull
  public final TextView safeMediaTitle;

  @NonNull
  public final RelativeLayout safeMediaTop;

  @NonNull
  public final ImageView safeRightImg;

  @NonNull
  public final TextView safeTitle;

  @NonNull
  public final RelativeLayout safeTop;

  /**
   * reSafe, reSafeMedia, safeMediaTop and safeTop are all RelativeLayouts passed by position, so
   * their order here must match the call in bind.
   */
  private MineLiveFamilySafeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyFamilyMediaDisplay, @NonNull RecyclerView rcyFamilySafeDisplay,
      @NonNull RelativeLayout reSafe, @NonNull RelativeLayout reSafeMedia,
      @NonNull ImageView safeMediaRightImg, @NonNull TextView safeMediaTitle,
      @NonNull RelativeLayout safeMediaTop, @NonNull ImageView safeRightImg,
      @NonNull TextView safeTitle, @NonNull RelativeLayout safeTop) {
    this.rootView = rootView;
    this.rcyFamilyMediaDisplay = rcyFamilyMediaDisplay;
    this.rcyFamilySafeDisplay = rcyFamilySafeDisplay;
    this.reSafe = reSafe;
    this.reSafeMedia = reSafeMedia;
    this.safeMediaRightImg = safeMediaRightImg;
    this.safeMediaTitle = safeMediaTitle;
    this.safeMediaTop = safeMediaTop;
    this.safeRightImg = safeRightImg;
    this.safeTitle = safeTitle;
    this.safeTop = safeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLiveFamilySafeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLiveFamilySafeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; parent only shapes layout
    // params, and attaching is done next.
    View root = inflater.inflate(R.layout.mine_live_family_safe_view, parent, false);
    // Calls addView on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLiveFamilySafeViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks to the throw; the return inside runs
    // only when all ten views are found.
    missingId: {
      // Lookups run in alphabetical order of field name. If both re_safe and safe_top were absent,
      // only reSafe would be reported.
      id = R.id.rcy_family_media_display;
      RecyclerView rcyFamilyMediaDisplay = rootView.findViewById(id);
      if (rcyFamilyMediaDisplay == null) {
        missingId = "rcyFamilyMediaDisplay";
        break missingId;
      }

      id = R.id.rcy_family_safe_display;
      RecyclerView rcyFamilySafeDisplay = rootView.findViewById(id);
      if (rcyFamilySafeDisplay == null) {
        missingId = "rcyFamilySafeDisplay";
        break missingId;
      }

      id = R.id.re_safe;
      RelativeLayout reSafe = rootView.findViewById(id);
      if (reSafe == null) {
        missingId = "reSafe";
        break missingId;
      }

      id = R.id.re_safe_media;
      RelativeLayout reSafeMedia = rootView.findViewById(id);
      if (reSafeMedia == null) {
        missingId = "reSafeMedia";
        break missingId;
      }

      id = R.id.safe_media_right_img;
      ImageView safeMediaRightImg = rootView.findViewById(id);
      if (safeMediaRightImg == null) {
        missingId = "safeMediaRightImg";
        break missingId;
      }

      id = R.id.safe_media_title;
      TextView safeMediaTitle = rootView.findViewById(id);
      if (safeMediaTitle == null) {
        missingId = "safeMediaTitle";
        break missingId;
      }

      id = R.id.safe_media_top;
      RelativeLayout safeMediaTop = rootView.findViewById(id);
      if (safeMediaTop == null) {
        missingId = "safeMediaTop";
        break missingId;
      }

      id = R.id.safe_right_img;
      ImageView safeRightImg = rootView.findViewById(id);
      if (safeRightImg == null) {
        missingId = "safeRightImg";
        break missingId;
      }

      id = R.id.safe_title;
      TextView safeTitle = rootView.findViewById(id);
      if (safeTitle == null) {
        missingId = "safeTitle";
        break missingId;
      }

      id = R.id.safe_top;
      RelativeLayout safeTop = rootView.findViewById(id);
      if (safeTop == null) {
        missingId = "safeTop";
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a root of another type fails here with
      // ClassCastException.
      return new MineLiveFamilySafeViewBinding((LinearLayout) rootView, rcyFamilyMediaDisplay,
          rcyFamilySafeDisplay, reSafe, reSafeMedia, safeMediaRightImg, safeMediaTitle, safeMediaTop,
          safeRightImg, safeTitle, safeTop);
    }
    // For example, a layout without R.id.safe_title produces "Missing required view with ID:
    // safeTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
