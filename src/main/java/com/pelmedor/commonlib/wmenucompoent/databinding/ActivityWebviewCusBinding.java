/*
 * Binds a layout holding a TitleBar and a WebView under a LinearLayout root, so callers get both
 * as typed fields. inflate builds the tree and passes its root to bind. bind finds the two views
 * by id and throws a NullPointerException naming the first one that is absent.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWebviewCusBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewCusBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params still fit it. The root is
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCusBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The titlebar is looked up first, so a tree missing both views reports "titlebar".
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        missingId = "titlebar";
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityWebviewCusBinding((LinearLayout) rootView, titlebar, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
