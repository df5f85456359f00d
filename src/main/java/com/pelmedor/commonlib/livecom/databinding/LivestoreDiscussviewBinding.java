/*
 * Wraps the livestore_discussview layout, whose root is a LinearLayout, and keeps final references
 * to its three child views, two of them classes from com.jh.live.views. inflate builds the tree
 * and passes its root to bind, which looks up each child by ID in declared order and throws on the
 * first one absent.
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

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.live.views.LiveStoreDetailCommentView;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreDiscussviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveStoreDetailCommentView lsdEvaluateview;

  @NonNull
  public final LiveStoreDetailBaseTitle ltCommentTitle;

  @NonNull
  public final TextView tvCommentTitle;

  private LivestoreDiscussviewBinding(@NonNull LinearLayout rootView,
      @NonNull LiveStoreDetailCommentView lsdEvaluateview,
      @NonNull LiveStoreDetailBaseTitle ltCommentTitle, @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.lsdEvaluateview = lsdEvaluateview;
    this.ltCommentTitle = ltCommentTitle;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreDiscussviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreDiscussviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true with a null parent
    // throws on the addView call below.
    View root = inflater.inflate(R.layout.livestore_discussview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreDiscussviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // The order of lookups fixes which name is reported when several views are missing: with
      // both lsd_evaluateview and tv_comment_title absent, the message names lsdEvaluateview.
      missingId = "lsdEvaluateview";
      LiveStoreDetailCommentView lsdEvaluateview = rootView.findViewById(R.id.lsd_evaluateview);
      if (lsdEvaluateview == null) {
        break missingId;
      }

      missingId = "ltCommentTitle";
      LiveStoreDetailBaseTitle ltCommentTitle = rootView.findViewById(R.id.lt_comment_title);
      if (ltCommentTitle == null) {
        break missingId;
      }

      missingId = "tvCommentTitle";
      TextView tvCommentTitle = rootView.findViewById(R.id.tv_comment_title);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new LivestoreDiscussviewBinding((LinearLayout) rootView, lsdEvaluateview,
          ltCommentTitle, tvCommentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
