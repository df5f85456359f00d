/*
 * Binds the lay_check_user_info_dialog layout: one EditText and three TextViews under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which checks each view in turn
 * before calling the private constructor. The binding holds its views in final fields for the life
 * of that tree.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCheckUserInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under edt_text must be an EditText or the typed assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvSure;

  private LayCheckUserInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtText,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchResult, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.tvCancel = tvCancel;
    this.tvSearchResult = tvSearchResult;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCheckUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the root is added with addView afterwards, which
   * requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayCheckUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_check_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
   * surfaces as a ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static LayCheckUserInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A missing view breaks to the throw at once. For example, if edt_text and tv_cancel exist but
    // tv_search_result does not, the message names "tvSearchResult" and tv_sure is never checked.
    missingId: {
      id = R.id.edt_text;
      EditText edtText = rootView.findViewById(id);
      if (edtText == null) {
        missingId = "edtText";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        missingId = "tvSearchResult";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      return new LayCheckUserInfoDialogBinding((LinearLayout) rootView, edtText, tvCancel,
          tvSearchResult, tvSure);
    }
    // missingId is assigned before every break, so it is always set when this throw runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
