/*
 * Binds the activity_letter_evaluate layout the same way: inflate builds the tree, bind looks up
 * each id in order and wraps the included title bar, and the first missing id throws a
 * NullPointerException with that field's name. bind casts the root to RelativeLayout without a
 * check.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.RatingBar;

public final class ActivityLetterEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FocusEditText etEvaluate;

  @NonNull
  public final SuperviseTitleBarBinding letterDetailTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityLetterEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusEditText etEvaluate, @NonNull SuperviseTitleBarBinding letterDetailTitle,
      @NonNull RatingBar ratingBar, @NonNull TextView tvOperate, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.letterDetailTitle = letterDetailTitle;
    this.ratingBar = ratingBar;
    this.tvOperate = tvOperate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; attaching to a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_letter_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String id;
    missingId: {
      id = "etEvaluate";
      FocusEditText etEvaluate = rootView.findViewById(R.id.et_evaluate);
      if (etEvaluate == null) {
        break missingId;
      }

      id = "letterDetailTitle";
      View letterDetailTitle = rootView.findViewById(R.id.letter_detail_title);
      if (letterDetailTitle == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      SuperviseTitleBarBinding binding_letterDetailTitle = SuperviseTitleBarBinding.bind(letterDetailTitle);

      id = "ratingBar";
      // RatingBar is the app's own view class, so the element with this id must be that type or a
      // subclass.
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = "tvOperate";
      TextView tvOperate = rootView.findViewById(R.id.tv_operate);
      if (tvOperate == null) {
        break missingId;
      }

      id = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Same-typed TextView arguments sit side by side, so their order must match the
      // constructor's or views are wired to the wrong fields.
      return new ActivityLetterEvaluateBinding((RelativeLayout) rootView, etEvaluate,
          binding_letterDetailTitle, ratingBar, tvOperate, tvStatus, tvTitle);
    }
    // Only a break reaches here; id names the first view that was missing, for example etEvaluate.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
