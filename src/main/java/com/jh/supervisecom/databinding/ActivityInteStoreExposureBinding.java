/*
 * Gives typed access to the views of the activity_inte_store_exposure layout: a LinearLayout root
 * holding an included title bar, a PullToRefreshViewH, a ListView and a StoreStateView. Inflating
 * goes through bind, which resolves each ID under the root in field order and throws on the first
 * one it cannot find. As a result, the private constructor only ever receives non-null views.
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

public final class ActivityInteStoreExposureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding exposTitle;

  @NonNull
  public final PullToRefreshViewH intExposurePtrv;

  @NonNull
  public final ListView storeExposureList;

  @NonNull
  public final StoreStateView svState;

  private ActivityInteStoreExposureBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding exposTitle,
      @NonNull PullToRefreshViewH intExposurePtrv, @NonNull ListView storeExposureList,
      @NonNull StoreStateView svState) {
    this.rootView = rootView;
    this.exposTitle = exposTitle;
    this.intExposurePtrv = intExposurePtrv;
    this.storeExposureList = storeExposureList;
    this.svState = svState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteStoreExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes, so
    // the container's default LayoutParams apply when the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteStoreExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inte_store_exposure, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteStoreExposureBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "exposTitle";
      View exposTitle = rootView.findViewById(R.id.expos_title);
      if (exposTitle == null) {
        break missingId;
      }
      // The title bar comes from an include, so it is looked up as a plain View and wrapped in its
      // own binding. This happens before the later lookups, so anything that binding throws
      // surfaces first.
      SuperviseTitleBarBinding binding_exposTitle = SuperviseTitleBarBinding.bind(exposTitle);

      missingId = "intExposurePtrv";
      PullToRefreshViewH intExposurePtrv = rootView.findViewById(R.id.int_exposure_ptrv);
      if (intExposurePtrv == null) {
        break missingId;
      }

      missingId = "storeExposureList";
      ListView storeExposureList = rootView.findViewById(R.id.store_exposure_list);
      if (storeExposureList == null) {
        break missingId;
      }

      missingId = "svState";
      StoreStateView svState = rootView.findViewById(R.id.sv_state);
      if (svState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityInteStoreExposureBinding((LinearLayout) rootView, binding_exposTitle,
          intExposurePtrv, storeExposureList, svState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
