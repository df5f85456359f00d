/*
 * Binds the combo_logo_image_view layout: a title and a tips text, two image views (content and
 * icon) and a divider line. inflate turns the layout resource into a view tree and hands it to
 * bind. bind resolves the five children by id in a fixed order and builds the holder only when
 * every one is present. getRoot returns the outer LinearLayout that bind received, cast from the
 * plain View.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ComboLogoImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvComboTips;

  @NonNull
  public final ImageView ivComboContent;

  @NonNull
  public final ImageView ivComboIcon;

  @NonNull
  public final View viewLine;

  private ComboLogoImageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComboTitle, @NonNull TextView tvComboTips, @NonNull ImageView ivComboContent, @NonNull ImageView ivComboIcon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvComboTitle = tvComboTitle;
    this.tvComboTips = tvComboTips;
    this.ivComboContent = ivComboContent;
    this.ivComboIcon = ivComboIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboLogoImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboLogoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params on the root while still returning
    // the root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.combo_logo_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the same tree whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ComboLogoImageViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The order here checks the title before the tips, so a layout missing both reports
    // tvComboTitle.
    missingId: {
      missingId = "tvComboTitle";
      TextView tvComboTitle = rootView.findViewById(R.id.tv_combo_title);
      if (tvComboTitle == null) {
        break missingId;
      }

      missingId = "tvComboTips";
      TextView tvComboTips = rootView.findViewById(R.id.tv_combo_tips);
      if (tvComboTips == null) {
        break missingId;
      }

      missingId = "ivComboContent";
      ImageView ivComboContent = rootView.findViewById(R.id.iv_combo_content);
      if (ivComboContent == null) {
        break missingId;
      }

      missingId = "ivComboIcon";
      ImageView ivComboIcon = rootView.findViewById(R.id.iv_combo_icon);
      if (ivComboIcon == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; the child lookups above don't
      // check this.
      return new ComboLogoImageViewBinding((LinearLayout) rootView, tvComboTitle, tvComboTips, ivComboContent, ivComboIcon, viewLine);
    }
    // missingId always holds a name here, since every break comes after an assignment; the message
    // is the fixed prefix joined with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
