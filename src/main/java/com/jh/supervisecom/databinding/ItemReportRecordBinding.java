/*
 * Binds the item_report_record layout, whose RelativeLayout root holds two text views and an image
 * view. inflate produces the row and passes it to bind. bind finds category, count and image in
 * that order and throws on the first absent one, so a returned object always carries all three.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemReportRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  private ItemReportRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull TextView count, @NonNull ImageView image) {
    this.rootView = rootView;
    this.category = category;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and its root layout_ attributes are
    // not applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Example: if the layout has category but no count, the second lookup returns null and the
    // break leaves missingId as "count", so the message ends with count and image is never
    // searched.
    missingId: {
      id = R.id.category;
      missingId = "category";
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.count;
      missingId = "count";
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootView itself is not searched for by id; it is cast to RelativeLayout and stored as the
      // root.
      return new ItemReportRecordBinding((RelativeLayout) rootView, category, count, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
