/*
 * Binds the item_win_live_chat layout and exposes its content TextView together with the
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the one child by ID and
 * throws NullPointerException naming the field when it is missing. Callers set the text through
 * the field and attach getRoot themselves unless they asked inflate to attach it.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemWinLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWinLiveChatContent;

  private ItemWinLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWinLiveChatContent) {
    this.rootView = rootView;
    this.tvWinLiveChatContent = tvWinLiveChatContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root matching layout parameters while keeping it
    // detached; the root is added below only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_win_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinLiveChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "tvWinLiveChatContent";
      TextView tvWinLiveChatContent = rootView.findViewById(R.id.tv_win_live_chat_content);
      if (tvWinLiveChatContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException.
      return new ItemWinLiveChatBinding((RelativeLayout) rootView, tvWinLiveChatContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
