/*
 * Wraps the activity_call_phone layout, whose root is a FrameLayout, in an object with typed
 * fields for its RecyclerView and TextView. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by ID and either returns a binding or throws naming the first
 * absent view.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

/**
 * The constructor is private, so instances come only from bind, with every field already checked
 * non-null.
 */
public final class ActivityCallPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvCancle;

  private ActivityCallPhoneBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPhone,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.rvPhone = rvPhone;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards; when attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one names the error.
    String missingId;
    missingId: {
      missingId = "rvPhone";
      RecyclerView rvPhone = rootView.findViewById(R.id.rv_phone);
      if (rvPhone == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; otherwise a ClassCastException is
      // thrown even when both children were found.
      return new ActivityCallPhoneBinding((FrameLayout) rootView, rvPhone, tvCancle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
