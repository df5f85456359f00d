/*
 * Gives typed access to the children of the activity_inte_direct_boss layout, which is held in a
 * RelativeLayout root. inflate creates the layout with the given parent's layout params, attaches
 * it on request, and passes the root to bind. bind looks up seven children in order and wraps the
 * title child in a SuperviseTitleBarBinding. It then either builds the binding or throws, naming
 * the first missing child. Fields are final, public except the root, and filled only through the
 * private constructor after every lookup has succeeded.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FlowLayout;
import com.jh.supervisecom.view.FocusEditText;

public final class ActivityInteDirectBossBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires this view to be a RelativeLayout and casts it without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bossCommit;

  @NonNull
  public final FlowLayout bossLabelList;

  @NonNull
  public final TextView bossSuggestClass;

  @NonNull
  public final FocusEditText bossSuggestOther;

  /**
   * Nested binding for the shared title bar. Its own children are reached through this object, not
   * through direct fields here.
   */
  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  /**
   * A RelativeLayout child separate from the root, found by the rl_problem id.
   */
  @NonNull
  public final RelativeLayout rlProblem;

  @NonNull
  public final RecyclerView rvImgs;

  /**
   * Reached only from bind, once every argument has been checked for null.
   */
  private ActivityInteDirectBossBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bossCommit, @NonNull FlowLayout bossLabelList,
      @NonNull TextView bossSuggestClass, @NonNull FocusEditText bossSuggestOther,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull RelativeLayout rlProblem,
      @NonNull RecyclerView rvImgs) {
    this.rootView = rootView;
    this.bossCommit = bossCommit;
    this.bossLabelList = bossLabelList;
    this.bossSuggestClass = bossSuggestClass;
    this.bossSuggestOther = bossSuggestOther;
    this.bossTitle = bossTitle;
    this.rlProblem = rlProblem;
    this.rvImgs = rvImgs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteDirectBossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteDirectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by addView only when attachToParent is
    // true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inte_direct_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteDirectBossBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the throw with its name still in
    // missingId. If rl_problem is absent, the lookups stop there and the message ends in
    // "rlProblem".
    String missingId;
    missingId: {
      missingId = "bossCommit";
      TextView bossCommit = rootView.findViewById(R.id.boss_commit);
      if (bossCommit == null) {
        break missingId;
      }

      missingId = "bossLabelList";
      FlowLayout bossLabelList = rootView.findViewById(R.id.boss_label_list);
      if (bossLabelList == null) {
        break missingId;
      }

      missingId = "bossSuggestClass";
      TextView bossSuggestClass = rootView.findViewById(R.id.boss_suggest_class);
      if (bossSuggestClass == null) {
        break missingId;
      }

      missingId = "bossSuggestOther";
      FocusEditText bossSuggestOther = rootView.findViewById(R.id.boss_suggest_other);
      if (bossSuggestOther == null) {
        break missingId;
      }

      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // May throw on its own if the title layout lacks a view that SuperviseTitleBarBinding
      // requires, before rl_problem is even looked up.
      SuperviseTitleBarBinding bossTitleBinding = SuperviseTitleBarBinding.bind(bossTitle);

      missingId = "rlProblem";
      RelativeLayout rlProblem = rootView.findViewById(R.id.rl_problem);
      if (rlProblem == null) {
        break missingId;
      }

      missingId = "rvImgs";
      RecyclerView rvImgs = rootView.findViewById(R.id.rv_imgs);
      if (rvImgs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though every child
      // lookup succeeded.
      return new ActivityInteDirectBossBinding((RelativeLayout) rootView, bossCommit,
          bossLabelList, bossSuggestClass, bossSuggestOther, bossTitleBinding, rlProblem, rvImgs);
    }
    // Only a break reaches this line, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
