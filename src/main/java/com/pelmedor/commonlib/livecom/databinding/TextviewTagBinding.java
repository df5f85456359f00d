/*
 * Wraps the textview_tag layout, a LinearLayout root holding the TextView with id tv_tag_content.
 * inflate builds the view tree, adds it to a parent when asked, and passes it to bind. bind looks
 * up tv_tag_content under the root and either returns a binding with both views or throws a
 * NullPointerException naming tvTagContent.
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

public final class TextviewTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagContent;

  private TextviewTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagContent) {
    this.rootView = rootView;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_tag, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewTagBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTagContent";
      TextView tvTagContent = rootView.findViewById(R.id.tv_tag_content);
      if (tvTagContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException.
      return new TextviewTagBinding((LinearLayout) rootView, tvTagContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
