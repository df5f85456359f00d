/*
 * Wraps the dialog_order_meal_mark layout, exposing an EditText, a close ImageView and two
 * TextViews beside the LinearLayout root. Callers either inflate through one of the inflate
 * methods or pass an existing root to bind. Either way the four lookups run once, and the
 * references never change afterwards.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * descript：标签对话框
 */
public final class DialogOrderMealMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no listeners, text or limits on any view; it only holds references.
   */
  @NonNull
  public final EditText etMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEtMaxLength;

  @NonNull
  public final TextView tvSubmitMark;

  private DialogOrderMealMarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etMark,
      @NonNull ImageView ivClose, @NonNull TextView tvEtMaxLength,
      @NonNull TextView tvSubmitMark) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.ivClose = ivClose;
    this.tvEtMaxLength = tvEtMaxLength;
    this.tvSubmitMark = tvSubmitMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is valid with attachToParent false. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_meal_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealMarkBinding bind(@NonNull View rootView) {
    String missingId;
    // Each miss breaks out with the field name. For example, a layout lacking iv_close throws
    // "Missing required view with ID: ivClose" without ever looking up the two TextViews.
    missingId: {
      EditText etMark = rootView.findViewById(R.id.et_mark);
      if (etMark == null) {
        missingId = "etMark";
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      TextView tvEtMaxLength = rootView.findViewById(R.id.tv_et_max_length);
      if (tvEtMaxLength == null) {
        missingId = "tvEtMaxLength";
        break missingId;
      }

      TextView tvSubmitMark = rootView.findViewById(R.id.tv_submit_mark);
      if (tvSubmitMark == null) {
        missingId = "tvSubmitMark";
        break missingId;
      }

      // Casts the given root, so bind requires the layout's top element to be a LinearLayout.
      return new DialogOrderMealMarkBinding((LinearLayout) rootView, etMark, ivClose,
          tvEtMaxLength, tvSubmitMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
