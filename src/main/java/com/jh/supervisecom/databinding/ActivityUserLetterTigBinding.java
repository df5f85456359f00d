/*
 * Binds the activity_user_letter_tig layout, a LinearLayout root whose only bound child is an
 * included title bar wrapped as a SuperviseTitleBarBinding. inflate builds the tree and defers to
 * bind, which throws a NullPointerException if boss_title is absent.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ActivityUserLetterTigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  private ActivityUserLetterTigBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding bossTitle) {
    this.rootView = rootView;
    this.bossTitle = bossTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLetterTigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLetterTigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; attaching is optional and
    // done next.
    View root = inflater.inflate(R.layout.activity_user_letter_tig, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLetterTigBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // Anything thrown by SuperviseTitleBarBinding.bind propagates straight out of this method.
      SuperviseTitleBarBinding bindingBossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      return new ActivityUserLetterTigBinding((LinearLayout) rootView, bindingBossTitle);
    }
    // The only possible message here is "Missing required view with ID: bossTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
