/*
 * Holds typed references to the icon and two text views of the item_family_friendly_display
 * layout, whose root is a ConstraintLayout. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up the three children by ID and stops with a NullPointerException
 * at the first absent one. Otherwise bind passes them to the private constructor, so every public
 * field is non-null once a binding exists.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemFamilyFriendlyDisplayBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ConstraintLayout type that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyStatus;

  private ItemFamilyFriendlyDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFamilyIcon, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyStatus) {
    this.rootView = rootView;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyStatus = tvFamilyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyFriendlyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyFriendlyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_friendly_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyFriendlyDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order. For example, if iv_family_icon and tv_family_name are found but
    // tv_family_status is not, the message ends in "tvFamilyStatus", the field name rather than
    // the resource ID name.
    missingId: {
      missingId = "ivFamilyIcon";
      // A view with this ID that is not an ImageView makes this cast throw ClassCastException.
      ImageView ivFamilyIcon = (ImageView) rootView.findViewById(R.id.iv_family_icon);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      missingId = "tvFamilyName";
      TextView tvFamilyName = (TextView) rootView.findViewById(R.id.tv_family_name);
      if (tvFamilyName == null) {
        break missingId;
      }

      missingId = "tvFamilyStatus";
      TextView tvFamilyStatus = (TextView) rootView.findViewById(R.id.tv_family_status);
      if (tvFamilyStatus == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new ItemFamilyFriendlyDisplayBinding((ConstraintLayout) rootView, ivFamilyIcon,
          tvFamilyName, tvFamilyStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
