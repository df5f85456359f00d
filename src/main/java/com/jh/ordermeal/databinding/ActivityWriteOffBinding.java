/*
 * Binds the activity_write_off layout, whose root is a LinearLayout, to a title bar and three
 * TextViews. Callers either inflate through this class or pass an existing root to bind. bind
 * resolves each child by ID in declaration order and creates the immutable binding only when all
 * four are present. The first absent ID ends the search with a NullPointerException carrying that
 * field's name.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * <p>说明：核销</p>
 */
public final class ActivityWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvWriteOffRecord;

  private ActivityWriteOffBinding(@NonNull LinearLayout rootView, @NonNull JHTitleBar jhTitleBar,
      @NonNull TextView tvCouponCode, @NonNull TextView tvScanCode,
      @NonNull TextView tvWriteOffRecord) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.tvCouponCode = tvCouponCode;
    this.tvScanCode = tvScanCode;
    this.tvWriteOffRecord = tvWriteOffRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root for bind. The
    // parent is only consulted for layout parameters unless attachToParent triggers the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // For example, if tv_scan_code alone is absent, the first two lookups succeed, the third
      // breaks out, and the exception names "tvScanCode".
      id = R.id.jh_title_bar;
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        missingId = "jhTitleBar";
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        missingId = "tvCouponCode";
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        missingId = "tvScanCode";
        break missingId;
      }

      id = R.id.tv_write_off_record;
      TextView tvWriteOffRecord = rootView.findViewById(id);
      if (tvWriteOffRecord == null) {
        missingId = "tvWriteOffRecord";
        break missingId;
      }

      // All four references are known to be non-null here. The root must itself be a LinearLayout
      // for the cast to succeed.
      return new ActivityWriteOffBinding((LinearLayout) rootView, jhTitleBar, tvCouponCode,
          tvScanCode, tvWriteOffRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
