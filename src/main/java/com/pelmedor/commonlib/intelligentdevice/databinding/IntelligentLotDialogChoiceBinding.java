/*
 * Holds typed references to the four TextViews of the intelligent_lot_dialog_choice layout, rooted
 * in a LinearLayout. The inflate overloads load the layout and pass its root to bind. bind finds
 * btn_false, btn_true, text_content and text_content_des in that order and builds the binding only
 * when all four exist.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class IntelligentLotDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFalse;

  @NonNull
  public final TextView btnTrue;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContentDes;

  /**
   * Private; bind is the only caller and passes the four views in field order.
   */
  private IntelligentLotDialogChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFalse, @NonNull TextView btnTrue, @NonNull TextView textContent,
      @NonNull TextView textContentDes) {
    this.rootView = rootView;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.textContent = textContent;
    this.textContentDes = textContentDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentLotDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentLotDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.intelligent_lot_dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentLotDialogChoiceBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // If only text_content_des is absent, the first three lookups succeed and the exception names
    // textContentDes.
    missingId: {
      id = R.id.btn_false;
      missingName = "btnFalse";
      TextView btnFalse = rootView.findViewById(id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btn_true;
      missingName = "btnTrue";
      TextView btnTrue = rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.text_content;
      missingName = "textContent";
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_des;
      missingName = "textContentDes";
      TextView textContentDes = rootView.findViewById(id);
      if (textContentDes == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or a ClassCastException is thrown.
      return new IntelligentLotDialogChoiceBinding((LinearLayout) rootView, btnFalse, btnTrue,
          textContent, textContentDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
