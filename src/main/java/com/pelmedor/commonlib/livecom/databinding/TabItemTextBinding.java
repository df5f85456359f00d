/*
 * Wraps the tab_item_text layout, whose root is a TextView, exposing that root through getRoot and
 * the view with id tab_item_textview as a field. The inflate overloads inflate the layout and hand
 * the result to bind, which throws a NullPointerException naming tabItemTextview when that id is
 * absent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class TabItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTextview;

  private TabItemTextBinding(@NonNull TextView rootView, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tabItemTextview";
      // findViewById also checks the root itself, so if the root TextView carries this id,
      // rootView and tabItemTextview are the same object.
      TextView tabItemTextview = rootView.findViewById(R.id.tab_item_textview);
      if (tabItemTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a TextView.
      return new TabItemTextBinding((TextView) rootView, tabItemTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
