/*
 * Wraps the mine_fresh_man_guid layout: it inflates the layout, or takes a root that is already
 * inflated, then looks up four ImageViews by ID and keeps them with the root ConstraintLayout in
 * final fields. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every field of a built instance holds a view that was found. Lookups run in
 * first, forth, second, third order, and the first one that finds nothing aborts with a
 * NullPointerException naming that field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

/**
 * 工作站新手引导界面
 */
public final class MineFreshManGuidBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout's top element must be one or
   * binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workBenchFirstStep;

  @NonNull
  public final ImageView workBenchForthStep;

  @NonNull
  public final ImageView workBenchSecondStep;

  @NonNull
  public final ImageView workBenchThirdStep;

  private MineFreshManGuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workBenchFirstStep, @NonNull ImageView workBenchForthStep,
      @NonNull ImageView workBenchSecondStep, @NonNull ImageView workBenchThirdStep) {
    this.rootView = rootView;
    this.workBenchFirstStep = workBenchFirstStep;
    this.workBenchForthStep = workBenchForthStep;
    this.workBenchSecondStep = workBenchSecondStep;
    this.workBenchThirdStep = workBenchThirdStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFreshManGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFreshManGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; parent only supplies layout params. Attaching is done by hand next, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_fresh_man_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFreshManGuidBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block serves as a jump target: a failed lookup sets missingId and breaks out to
    // the throw below, while full success returns from inside it. If work_bench_second_step is
    // absent, for example, the first two lookups pass and the message ends in workBenchSecondStep.
    missingId: {
      id = R.id.work_bench_first_step;
      ImageView workBenchFirstStep = rootView.findViewById(id);
      if (workBenchFirstStep == null) {
        missingId = "workBenchFirstStep";
        break missingId;
      }

      id = R.id.work_bench_forth_step;
      ImageView workBenchForthStep = rootView.findViewById(id);
      if (workBenchForthStep == null) {
        missingId = "workBenchForthStep";
        break missingId;
      }

      id = R.id.work_bench_second_step;
      ImageView workBenchSecondStep = rootView.findViewById(id);
      if (workBenchSecondStep == null) {
        missingId = "workBenchSecondStep";
        break missingId;
      }

      id = R.id.work_bench_third_step;
      ImageView workBenchThirdStep = rootView.findViewById(id);
      if (workBenchThirdStep == null) {
        missingId = "workBenchThirdStep";
        break missingId;
      }

      return new MineFreshManGuidBinding((ConstraintLayout) rootView, workBenchFirstStep,
          workBenchForthStep, workBenchSecondStep, workBenchThirdStep);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
