/*
 * Binds the dialog_patrol_export layout, with a RelativeLayout root, to two Button and two
 * TextView fields. inflate inflates the layout, attaches it if asked and delegates to bind. bind
 * resolves the four views by id in order and either returns a binding holding all of them or
 * throws, naming the first field that could not be found.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class DialogPatrolExportBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnSure;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding always comes from bind, with all four views non-null.
   */
  private DialogPatrolExportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnSure,
      @NonNull TextView dialogContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogContent = dialogContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left detached, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DialogPatrolExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static DialogPatrolExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent. bind then
    // works on the right tree, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_patrol_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolExportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // Every lookup is preceded by setting missingView. If both buttons resolve but
    // R.id.dialog_content does not, the break leaves "dialogContent", and only that first absent
    // view is reported.
    missingId: {
      missingView = "dialogBtnCancel";
      Button dialogBtnCancel = rootView.findViewById(R.id.dialog_btn_cancel);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      missingView = "dialogBtnSure";
      Button dialogBtnSure = rootView.findViewById(R.id.dialog_btn_sure);
      if (dialogBtnSure == null) {
        break missingId;
      }

      missingView = "dialogContent";
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all four views are found. A root that is not a RelativeLayout fails this
      // cast.
      return new DialogPatrolExportBinding((RelativeLayout) rootView, dialogBtnCancel,
          dialogBtnSure, dialogContent, tvTitle);
    }
    // Only a break leads here, so missingView always holds the failing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
