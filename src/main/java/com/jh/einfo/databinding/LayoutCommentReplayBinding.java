/*
 * Binds layout_comment_replay, holding its root LinearLayout plus an ImageView, an EditText, a
 * plain View and four TextViews as final fields. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves all seven children in declaration order and returns an instance
 * only when each one exists; otherwise it throws, naming the first absent one.
 */
package com.jh.einfo.databinding;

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

import com.jh.einfo.R;

public final class LayoutCommentReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icScanle;

  /**
   * The view under lsdc_reply_et must be an EditText or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText lsdcReplyEt;

  /**
   * Typed as plain View, so a view of any class under other_view satisfies the binding.
   */
  @NonNull
  public final View otherView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvSend;

  private LayoutCommentReplayBinding(@NonNull LinearLayout rootView, @NonNull ImageView icScanle,
      @NonNull EditText lsdcReplyEt, @NonNull View otherView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommentName, @NonNull TextView tvReplayContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.icScanle = icScanle;
    this.lsdcReplyEt = lsdcReplyEt;
    this.otherView = otherView;
    this.tvCancel = tvCancel;
    this.tvCommentName = tvCommentName;
    this.tvReplayContent = tvReplayContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "icScanle";
      ImageView icScanle = (ImageView) rootView.findViewById(R.id.ic_scanle);
      if (icScanle == null) {
        break missingId;
      }

      missingId = "lsdcReplyEt";
      EditText lsdcReplyEt = (EditText) rootView.findViewById(R.id.lsdc_reply_et);
      if (lsdcReplyEt == null) {
        break missingId;
      }

      missingId = "otherView";
      // No cast is applied, so unlike the six cast lookups around it this one can fail only by
      // returning null.
      View otherView = rootView.findViewById(R.id.other_view);
      if (otherView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCommentName";
      TextView tvCommentName = (TextView) rootView.findViewById(R.id.tv_comment_name);
      if (tvCommentName == null) {
        break missingId;
      }

      missingId = "tvReplayContent";
      TextView tvReplayContent = (TextView) rootView.findViewById(R.id.tv_replay_content);
      if (tvReplayContent == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = (TextView) rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutCommentReplayBinding((LinearLayout) rootView, icScanle, lsdcReplyEt,
          otherView, tvCancel, tvCommentName, tvReplayContent, tvSend);
    }
    // Example: a layout lacking tv_send passes six lookups, breaks at the seventh, and throws
    // "Missing required view with ID: tvSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
