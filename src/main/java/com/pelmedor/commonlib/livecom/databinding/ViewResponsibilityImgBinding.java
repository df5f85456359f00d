/*
 * Wraps the view_responsibility_img layout in an object that holds seven child views in public
 * final fields, plus the LinearLayout root. You can start from a LayoutInflater through either
 * inflate overload, or from a tree that is already inflated through bind. Both inflate paths end
 * in bind, which is the only caller of the private constructor, so any instance has every field
 * set to a view that was found. When a lookup finds nothing, bind throws a NullPointerException
 * that names the first missing field, checked in the order the fields are declared.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewResponsibilityImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LiveStoreDetailBaseTitle ltPersonTitle;

  @NonNull
  public final RecyclerView rcyPerson;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textPersonHint;

  @NonNull
  public final TextView textPersonTitle;

  /**
   * The constructor is private, so bind is its only caller. It stores the references it is given,
   * so each field points at a live view inside the inflated tree.
   */
  private ViewResponsibilityImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPerson,
      @NonNull ImageView ivPlaceholder, @NonNull LiveStoreDetailBaseTitle ltPersonTitle,
      @NonNull RecyclerView rcyPerson, @NonNull TextView textMore,
      @NonNull TextView textPersonHint, @NonNull TextView textPersonTitle) {
    this.rootView = rootView;
    this.imgPerson = imgPerson;
    this.ivPlaceholder = ivPlaceholder;
    this.ltPersonTitle = ltPersonTitle;
    this.rcyPerson = rcyPerson;
    this.textMore = textMore;
    this.textPersonHint = textPersonHint;
    this.textPersonTitle = textPersonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResponsibilityImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached. The
    // caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResponsibilityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand with addView, so bind always
    // receives the layout's own root. A non-null parent still supplies layout params. parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_responsibility_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResponsibilityImgBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // A miss breaks out of this labeled block, which skips the return and reaches the throw while
    // missingName still holds the field that failed. For example, if img_person is found but
    // iv_placeholder is not, the message ends in "ivPlaceholder" and the later IDs are never
    // looked up.
    missingId: {
      missingName = "imgPerson";
      // findViewById searches rootView and all of its descendants. The generic result is cast to
      // ImageView on assignment, so a view of another type under this ID throws ClassCastException
      // here instead of being reported as missing.
      ImageView imgPerson = rootView.findViewById(R.id.img_person);
      if (imgPerson == null) {
        break missingId;
      }

      missingName = "ivPlaceholder";
      ImageView ivPlaceholder = rootView.findViewById(R.id.iv_placeholder);
      if (ivPlaceholder == null) {
        break missingId;
      }

      missingName = "ltPersonTitle";
      LiveStoreDetailBaseTitle ltPersonTitle = rootView.findViewById(R.id.lt_person_title);
      if (ltPersonTitle == null) {
        break missingId;
      }

      missingName = "rcyPerson";
      RecyclerView rcyPerson = rootView.findViewById(R.id.rcy_person);
      if (rcyPerson == null) {
        break missingId;
      }

      missingName = "textMore";
      TextView textMore = rootView.findViewById(R.id.text_more);
      if (textMore == null) {
        break missingId;
      }

      missingName = "textPersonHint";
      TextView textPersonHint = rootView.findViewById(R.id.text_person_hint);
      if (textPersonHint == null) {
        break missingId;
      }

      missingName = "textPersonTitle";
      TextView textPersonTitle = rootView.findViewById(R.id.text_person_title);
      if (textPersonTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ViewResponsibilityImgBinding((LinearLayout) rootView, imgPerson, ivPlaceholder,
          ltPersonTitle, rcyPerson, textMore, textPersonHint, textPersonTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
