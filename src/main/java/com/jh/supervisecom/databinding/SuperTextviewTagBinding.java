/*
 * Binds a tag layout: a LinearLayout root holding one TextView for the tag name. Both inflate
 * methods end in bind, which throws if tv_tag_name cannot be found.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class SuperTextviewTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagName;

  private SuperTextviewTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperTextviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperTextviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only lends layout params, and addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.super_textview_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperTextviewTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvTagName";
      // findViewById searches the root and its descendants, so the tag text view may sit at any
      // depth inside the root.
      TextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new SuperTextviewTagBinding((LinearLayout) rootView, tvTagName);
    }
    // A missing tag view gives "Missing required view with ID: tvTagName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
