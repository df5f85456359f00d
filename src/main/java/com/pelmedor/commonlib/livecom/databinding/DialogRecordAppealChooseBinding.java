/*
 * Wraps the views of the dialog_record_appeal_choose layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds ten child views by resource ID and hands them to the private
 * constructor. bind can also be called on a root that was inflated elsewhere. All fields are final
 * and set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * Instances come only from bind, because the constructor is private. Once construction succeeds,
 * every public view field holds a non-null view.
 */
public final class DialogRecordAppealChooseBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is typed as ConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppealCloseDialog;

  @NonNull
  public final ImageView imgAppealPass;

  @NonNull
  public final ImageView imgAppealRefuse;

  @NonNull
  public final RelativeLayout rlAppealPass;

  @NonNull
  public final RelativeLayout rlAppealRefuse;

  @NonNull
  public final TextView tvAppealPass;

  @NonNull
  public final TextView tvAppealRefuse;

  @NonNull
  public final TextView tvAppealTitle;

  @NonNull
  public final TextView tvCommitChooseResult;

  @NonNull
  public final View vAppealDivider;

  /**
   * Only stores the references it is given. Every check for missing views has already run in bind
   * before this constructor is called.
   */
  private DialogRecordAppealChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppealCloseDialog, @NonNull ImageView imgAppealPass,
      @NonNull ImageView imgAppealRefuse, @NonNull RelativeLayout rlAppealPass,
      @NonNull RelativeLayout rlAppealRefuse, @NonNull TextView tvAppealPass,
      @NonNull TextView tvAppealRefuse, @NonNull TextView tvAppealTitle,
      @NonNull TextView tvCommitChooseResult, @NonNull View vAppealDivider) {
    this.rootView = rootView;
    this.imgAppealCloseDialog = imgAppealCloseDialog;
    this.imgAppealPass = imgAppealPass;
    this.imgAppealRefuse = imgAppealRefuse;
    this.rlAppealPass = rlAppealPass;
    this.rlAppealRefuse = rlAppealRefuse;
    this.tvAppealPass = tvAppealPass;
    this.tvAppealRefuse = tvAppealRefuse;
    this.tvAppealTitle = tvAppealTitle;
    this.tvCommitChooseResult = tvCommitChooseResult;
    this.vAppealDivider = vAppealDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no layout params from a parent and is attached nowhere
   * until the caller adds it.
   */
  @NonNull
  public static DialogRecordAppealChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAppealChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so root is the layout's own root and not the
    // parent. Passing parent still lets the inflater build matching layout params. When
    // attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_record_appeal_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first one it cannot find. If several
   * IDs are missing, only the first in this order is reported.
   */
  @NonNull
  public static DialogRecordAppealChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; idName then names its field.
    int id;
    String idName;
    missingId: {
      id = R.id.img_appeal_close_dialog;
      idName = "imgAppealCloseDialog";
      ImageView imgAppealCloseDialog = rootView.findViewById(id);
      if (imgAppealCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_appeal_pass;
      idName = "imgAppealPass";
      ImageView imgAppealPass = rootView.findViewById(id);
      if (imgAppealPass == null) {
        break missingId;
      }

      id = R.id.img_appeal_refuse;
      idName = "imgAppealRefuse";
      ImageView imgAppealRefuse = rootView.findViewById(id);
      if (imgAppealRefuse == null) {
        break missingId;
      }

      id = R.id.rl_appeal_pass;
      idName = "rlAppealPass";
      RelativeLayout rlAppealPass = rootView.findViewById(id);
      if (rlAppealPass == null) {
        break missingId;
      }

      id = R.id.rl_appeal_refuse;
      idName = "rlAppealRefuse";
      RelativeLayout rlAppealRefuse = rootView.findViewById(id);
      if (rlAppealRefuse == null) {
        break missingId;
      }

      id = R.id.tv_appeal_pass;
      idName = "tvAppealPass";
      TextView tvAppealPass = rootView.findViewById(id);
      if (tvAppealPass == null) {
        break missingId;
      }

      id = R.id.tv_appeal_refuse;
      idName = "tvAppealRefuse";
      TextView tvAppealRefuse = rootView.findViewById(id);
      if (tvAppealRefuse == null) {
        break missingId;
      }

      id = R.id.tv_appeal_title;
      idName = "tvAppealTitle";
      TextView tvAppealTitle = rootView.findViewById(id);
      if (tvAppealTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit_choose_result;
      idName = "tvCommitChooseResult";
      TextView tvCommitChooseResult = rootView.findViewById(id);
      if (tvCommitChooseResult == null) {
        break missingId;
      }

      id = R.id.v_appeal_divider;
      idName = "vAppealDivider";
      View vAppealDivider = rootView.findViewById(id);
      if (vAppealDivider == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a ConstraintLayout, so bind
      // only accepts a root of that type.
      return new DialogRecordAppealChooseBinding((ConstraintLayout) rootView, imgAppealCloseDialog,
          imgAppealPass, imgAppealRefuse, rlAppealPass, rlAppealRefuse, tvAppealPass,
          tvAppealRefuse, tvAppealTitle, tvCommitChooseResult, vAppealDivider);
    }
    // Reached only through a break, so idName names the first view that was not found. For
    // example, if tv_appeal_title is absent, the earlier seven lookups succeed and the message
    // ends with tvAppealTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
