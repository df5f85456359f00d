/*
 * Binds the dialog-content layout, a FrameLayout root holding one RecyclerView with id list. Both
 * inflate overloads end in bind, which looks up that child and throws at once if it is absent.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class TanghyViewCascadeDialogContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child the binding exposes; bind only builds an instance after finding it, so it is
   * never null here.
   */
  @NonNull
  public final RecyclerView list;

  private TanghyViewCascadeDialogContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanghyViewCascadeDialogContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanghyViewCascadeDialogContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; attaching
    // happens by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tanghy_view_cascade_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanghyViewCascadeDialogContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // For example, a view tree without R.id.list leaves missingId as "list", and the exception
    // reads "Missing required view with ID: list".
    missingId: {
      missingId = "list";
      RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new TanghyViewCascadeDialogContentLayoutBinding((FrameLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
