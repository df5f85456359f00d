/*
 * Binds the item_report_records_status layout, a LinearLayout row with one image view and three
 * text views. inflate builds the row from that layout, optionally adds it to a parent, and passes
 * it to bind. bind checks itemPic, tvCompanyname, tvUserLetterName and tvUserLetterTime in that
 * order. The resulting object holds final references that can be read later without searching the
 * tree again.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemReportRecordsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvUserLetterName;

  @NonNull
  public final TextView tvUserLetterTime;

  /**
   * Called only from bind once all four views are found; the fields keep these exact references
   * and are never reassigned.
   */
  private ItemReportRecordsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPic, @NonNull TextView tvCompanyname,
      @NonNull TextView tvUserLetterName, @NonNull TextView tvUserLetterTime) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.tvCompanyname = tvCompanyname;
    this.tvUserLetterName = tvUserLetterName;
    this.tvUserLetterTime = tvUserLetterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps root as the row rather
    // than the parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_report_records_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordsStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The same findViewById call serves every view type because its result takes the type of the
    // local it is assigned to. A view with a matching id but another type throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.item_pic;
      missingId = "itemPic";
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.tv_companyname;
      missingId = "tvCompanyname";
      TextView tvCompanyname = rootView.findViewById(id);
      if (tvCompanyname == null) {
        break missingId;
      }

      id = R.id.tv_user_letter_name;
      missingId = "tvUserLetterName";
      TextView tvUserLetterName = rootView.findViewById(id);
      if (tvUserLetterName == null) {
        break missingId;
      }

      id = R.id.tv_user_letter_time;
      missingId = "tvUserLetterTime";
      TextView tvUserLetterTime = rootView.findViewById(id);
      if (tvUserLetterTime == null) {
        break missingId;
      }

      return new ItemReportRecordsStatusBinding((LinearLayout) rootView, itemPic, tvCompanyname,
          tvUserLetterName, tvUserLetterTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
