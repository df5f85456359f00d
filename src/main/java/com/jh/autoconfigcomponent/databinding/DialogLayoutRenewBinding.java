/*
 * Binds the dialog_layout_renew layout: it inflates the tree, then finds four TextViews by ID
 * beside a LinearLayout root. bind stops at the first missing view and throws a
 * NullPointerException with that field's name. Otherwise it returns an instance whose public
 * fields expose the text views directly.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class DialogLayoutRenewBinding implements ViewBinding {
  /**
   * Root cast from the view passed to bind, so the layout must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyUseIKnow;

  /**
   * Bound from R.id.cancel. It is a TextView like the other three fields, not a Button.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView idDay;

  @NonNull
  public final TextView tvQualityTitleContent;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogLayoutRenewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyUseIKnow, @NonNull TextView cancel, @NonNull TextView idDay,
      @NonNull TextView tvQualityTitleContent) {
    this.rootView = rootView;
    this.alreadyUseIKnow = alreadyUseIKnow;
    this.cancel = cancel;
    this.idDay = idDay;
    this.tvQualityTitleContent = tvQualityTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogLayoutRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog layout root, while
    // any parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_layout_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRenewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break skips the constructor and lands on the throw below, with missingId already set.
    missingId: {
      // For example, if R.id.already_use_i_know is missing, the message reads "Missing required
      // view with ID: alreadyUseIKnow".
      missingId = "alreadyUseIKnow";
      TextView alreadyUseIKnow = (TextView) rootView.findViewById(R.id.already_use_i_know);
      if (alreadyUseIKnow == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "idDay";
      TextView idDay = (TextView) rootView.findViewById(R.id.id_day);
      if (idDay == null) {
        break missingId;
      }

      missingId = "tvQualityTitleContent";
      TextView tvQualityTitleContent = (TextView) rootView.findViewById(R.id.tv_quality_title_content);
      if (tvQualityTitleContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast is the last step that can
      // fail.
      return new DialogLayoutRenewBinding((LinearLayout) rootView, alreadyUseIKnow, cancel, idDay,
          tvQualityTitleContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
