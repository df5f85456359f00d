/*
 * Binds the item_voice_recognition layout and exposes its single result TextView alongside the
 * LinearLayout root. inflate creates the layout and calls bind, which looks the text view up by ID
 * and throws NullPointerException naming the field if it is absent. A returned binding therefore
 * always holds a real text view.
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

public final class ItemVoiceRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoiceRecognitionResult;

  private ItemVoiceRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoiceRecognitionResult) {
    this.rootView = rootView;
    this.tvVoiceRecognitionResult = tvVoiceRecognitionResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the returned view as the root, and
    // attaching is done explicitly. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_voice_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRecognitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "tvVoiceRecognitionResult";
      TextView tvVoiceRecognitionResult = rootView.findViewById(R.id.tv_voice_recognition_result);
      if (tvVoiceRecognitionResult == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVoiceRecognitionBinding((LinearLayout) rootView, tvVoiceRecognitionResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
