/*
 * Binds the combo_edtitext_view layout to typed fields. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up the tips and title text views, the content EditText
 * and the divider line by id. Only when all four are found does it wrap them, with the root cast
 * to LinearLayout, in an immutable holder, so callers read fields instead of repeating
 * findViewById.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ComboEdtitextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComboTips;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final EditText tvComboContent;

  @NonNull
  public final View viewLine;

  private ComboEdtitextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComboTips, @NonNull TextView tvComboTitle, @NonNull EditText tvComboContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvComboTips = tvComboTips;
    this.tvComboTitle = tvComboTitle;
    this.tvComboContent = tvComboContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboEdtitextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboEdtitextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params and the call
    // returns the inflated root itself rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.combo_edtitext_view, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; the one-argument inflate passes null with false
      // and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboEdtitextViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes its field name into missingId before the lookup, so a break leaves the name
    // of the first view not found.
    missingId: {
      missingId = "tvComboTips";
      TextView tvComboTips = rootView.findViewById(R.id.tv_combo_tips);
      if (tvComboTips == null) {
        break missingId;
      }

      missingId = "tvComboTitle";
      TextView tvComboTitle = rootView.findViewById(R.id.tv_combo_title);
      if (tvComboTitle == null) {
        break missingId;
      }

      missingId = "tvComboContent";
      EditText tvComboContent = rootView.findViewById(R.id.tv_combo_content);
      if (tvComboContent == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ComboEdtitextViewBinding((LinearLayout) rootView, tvComboTips, tvComboTitle, tvComboContent, viewLine);
    }
    // Reached only through a break, and views after the missing one are not checked. For example,
    // a layout without R.id.tv_combo_title passes the first check, stops at the second, and the
    // message ends in tvComboTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
