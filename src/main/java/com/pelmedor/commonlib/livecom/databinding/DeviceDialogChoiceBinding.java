/*
 * Binds the device_dialog_choice layout, whose root is a LinearLayout, to four TextView fields.
 * inflate creates the tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. bind checks the four views in a fixed order. It returns a binding only when all are
 * present, and otherwise throws with the first missing field's name.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class DeviceDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not Button, so only TextView methods are available through this field without
   * a cast.
   */
  @NonNull
  public final TextView btnFalse;

  @NonNull
  public final TextView btnTrue;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContentDes;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private DeviceDialogChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFalse,
      @NonNull TextView btnTrue, @NonNull TextView textContent, @NonNull TextView textContentDes) {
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

  /**
   * Inflates with no parent, so the root is detached and has no container-supplied layout params.
   */
  @NonNull
  public static DeviceDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DeviceDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attaching is done separately, so
    // bind still receives that root rather than parent.
    View root = inflater.inflate(R.layout.device_dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialogChoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // missingView is set before each lookup. If R.id.btn_false and R.id.btn_true resolve but
    // R.id.text_content does not, the break leaves "textContent", and the message ends with that
    // field name.
    missingId: {
      missingView = "btnFalse";
      TextView btnFalse = rootView.findViewById(R.id.btn_false);
      if (btnFalse == null) {
        break missingId;
      }

      missingView = "btnTrue";
      TextView btnTrue = rootView.findViewById(R.id.btn_true);
      if (btnTrue == null) {
        break missingId;
      }

      missingView = "textContent";
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      missingView = "textContentDes";
      TextView textContentDes = rootView.findViewById(R.id.text_content_des);
      if (textContentDes == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DeviceDialogChoiceBinding((LinearLayout) rootView, btnFalse, btnTrue, textContent,
          textContentDes);
    }
    // Reached only by a break, so missingView always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
