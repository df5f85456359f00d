/*
 * Binds the activity_second_store_type layout: a title bar, a recycler for the types and a save
 * button. inflate passes its root to bind, which checks each id in turn and stops at the first
 * missing one by throwing, naming it by its field name.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.einfo.R;

public final class ActivitySecondStoreTypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the bound view to LinearLayout, so a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RecyclerView rvSecondType;

  @NonNull
  public final Button bnSave;

  private ActivitySecondStoreTypeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title, @NonNull RecyclerView rvSecondType, @NonNull Button bnSave) {
    this.rootView = rootView;
    this.title = title;
    this.rvSecondType = rvSecondType;
    this.bnSave = bnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_store_type, parent, false);
    // Attaches by hand after inflation; attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondStoreTypeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "rvSecondType";
      RecyclerView rvSecondType = rootView.findViewById(R.id.rv_second_type);
      if (rvSecondType == null) {
        break missingId;
      }

      missingId = "bnSave";
      Button bnSave = rootView.findViewById(R.id.bn_save);
      if (bnSave == null) {
        break missingId;
      }

      return new ActivitySecondStoreTypeBinding((LinearLayout) rootView, title, rvSecondType, bnSave);
    }
    // For example, when rv_second_type is missing, the title check has already passed and the
    // message ends with rvSecondType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
