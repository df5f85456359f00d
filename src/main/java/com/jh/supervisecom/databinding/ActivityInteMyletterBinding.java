/*
 * Gives typed access to the views of the activity_inte_myletter layout, whose LinearLayout root
 * holds a PullToRefreshViewH, an included title bar, a ListView and a StoreStateView. Both inflate
 * overloads funnel into bind. bind finds every view under the root by ID and only then calls the
 * private constructor, so a returned instance always has all four child references set. The fields
 * are final and never reassigned after construction.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.common.about.view.PullToRefreshViewH;
import com.jh.supervisecom.R;
import com.jh.supervisecom.view.StoreStateView;

public final class ActivityInteMyletterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshViewH intMyletterPtrv;

  @NonNull
  public final SuperviseTitleBarBinding inteMyletterTitle;

  @NonNull
  public final ListView intemyletterListview;

  @NonNull
  public final StoreStateView svState;

  private ActivityInteMyletterBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshViewH intMyletterPtrv,
      @NonNull SuperviseTitleBarBinding inteMyletterTitle, @NonNull ListView intemyletterListview,
      @NonNull StoreStateView svState) {
    this.rootView = rootView;
    this.intMyletterPtrv = intMyletterPtrv;
    this.inteMyletterTitle = inteMyletterTitle;
    this.intemyletterListview = intemyletterListview;
    this.svState = svState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteMyletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteMyletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build LayoutParams from the layout
    // root's layout_ attributes. Attaching is kept false here and done separately below.
    View root = inflater.inflate(R.layout.activity_inte_myletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteMyletterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Each failed lookup breaks out of this labeled block at once, so later views are not searched
    // and only the first missing name reaches the exception.
    missingId: {
      missingId = "intMyletterPtrv";
      PullToRefreshViewH intMyletterPtrv = rootView.findViewById(R.id.int_myletter_ptrv);
      if (intMyletterPtrv == null) {
        break missingId;
      }

      missingId = "inteMyletterTitle";
      View inteMyletterTitle = rootView.findViewById(R.id.inte_myletter_title);
      if (inteMyletterTitle == null) {
        break missingId;
      }
      SuperviseTitleBarBinding binding_inteMyletterTitle = SuperviseTitleBarBinding.bind(inteMyletterTitle);

      missingId = "intemyletterListview";
      ListView intemyletterListview = rootView.findViewById(R.id.intemyletter_listview);
      if (intemyletterListview == null) {
        break missingId;
      }

      missingId = "svState";
      StoreStateView svState = rootView.findViewById(R.id.sv_state);
      if (svState == null) {
        break missingId;
      }

      return new ActivityInteMyletterBinding((LinearLayout) rootView, intMyletterPtrv,
          binding_inteMyletterTitle, intemyletterListview, svState);
    }
    // Reached only through a break. For example, with no R.id.sv_state under the root, missingId
    // is still "svState", and the message ends in that field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
