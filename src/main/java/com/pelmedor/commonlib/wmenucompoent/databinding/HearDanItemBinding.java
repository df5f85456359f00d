/*
 * Holds typed references to the views of the hear_dan_item layout, so callers use fields instead
 * of calling findViewById. Both inflate overloads hand the inflated root to bind. bind looks up
 * the three children by ID and builds the instance, or throws naming the first view it could not
 * find.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Binding of {@link com.pelmedor.commonlib.wmenucompoent.R.layout#hear_dan_item R.layout.hear_dan_item}.
 *
 * @see com.pelmedor.commonlib.wmenucompoent.R.layout#hear_dan_item
 */
public final class HearDanItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower RelativeLayout type
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hearBg;

  @NonNull
  public final ImageView hearImg;

  @NonNull
  public final TextView hearName;

  private HearDanItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hearBg,
                             @NonNull ImageView hearImg, @NonNull TextView hearName) {
    this.rootView = rootView;
    this.hearBg = hearBg;
    this.hearImg = hearImg;
    this.hearName = hearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearDanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearDanItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attachToRoot
    // stays false so the layout's own root comes back instead of the parent, and then it is
    // attached by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hear_dan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearDanItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, so only that view is reported; if hear_img is absent the
    // message ends in hearImg.
    String missingId;
    RelativeLayout hearBg = (RelativeLayout)rootView.findViewById(R.id.hear_bg);
    if (hearBg == null) {
      missingId = "hearBg";
    }
    else {
      ImageView hearImg = (ImageView)rootView.findViewById(R.id.hear_img);
      if (hearImg == null) {
        missingId = "hearImg";
      }
      else {
        TextView hearName = (TextView)rootView.findViewById(R.id.hear_name);
        if (hearName == null) {
          missingId = "hearName";
        }
        else {
          // rootView must itself be a RelativeLayout or this cast throws ClassCastException.
          return new HearDanItemBinding((RelativeLayout) rootView, hearBg, hearImg, hearName);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
