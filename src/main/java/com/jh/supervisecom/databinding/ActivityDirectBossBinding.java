/*
 * Gives typed access to the children of the activity_direct_boss layout. inflate builds the layout
 * and can attach it to a parent, then passes the root to bind. bind looks up each required child
 * by id in a fixed order and either returns a fully populated binding or throws, naming the first
 * child it could not find. The title child is wrapped in its own SuperviseTitleBarBinding rather
 * than kept as a raw view. All fields are final and set once in the private constructor.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FlowLayout;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.MaxRecyclerView;

public final class ActivityDirectBossBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bossCommit;

  @NonNull
  public final FocusEditText bossEtProblem;

  @NonNull
  public final FlowLayout bossLabelList;

  @NonNull
  public final MaxRecyclerView bossRvImg;

  @NonNull
  public final MaxRecyclerView bossRvProblem;

  /**
   * A nested binding over the boss_title child, built during bind and not looked up again later.
   */
  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  @NonNull
  public final TextView tvEttextLength;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private ActivityDirectBossBinding(@NonNull RelativeLayout rootView, @NonNull TextView bossCommit,
      @NonNull FocusEditText bossEtProblem, @NonNull FlowLayout bossLabelList,
      @NonNull MaxRecyclerView bossRvImg, @NonNull MaxRecyclerView bossRvProblem,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull TextView tvEttextLength) {
    this.rootView = rootView;
    this.bossCommit = bossCommit;
    this.bossEtProblem = bossEtProblem;
    this.bossLabelList = bossLabelList;
    this.bossRvImg = bossRvImg;
    this.bossRvProblem = bossRvProblem;
    this.bossTitle = bossTitle;
    this.tvEttextLength = tvEttextLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectBossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies layout
    // params. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_direct_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectBossBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name here. A failed lookup breaks out of the labeled
    // block with that name still set. For example, if boss_rv_img is absent, the exception message
    // ends in "bossRvImg".
    String missingId;
    missingId: {
      missingId = "bossCommit";
      TextView bossCommit = rootView.findViewById(R.id.boss_commit);
      if (bossCommit == null) {
        break missingId;
      }

      missingId = "bossEtProblem";
      FocusEditText bossEtProblem = rootView.findViewById(R.id.boss_et_problem);
      if (bossEtProblem == null) {
        break missingId;
      }

      missingId = "bossLabelList";
      FlowLayout bossLabelList = rootView.findViewById(R.id.boss_label_list);
      if (bossLabelList == null) {
        break missingId;
      }

      missingId = "bossRvImg";
      MaxRecyclerView bossRvImg = rootView.findViewById(R.id.boss_rv_img);
      if (bossRvImg == null) {
        break missingId;
      }

      missingId = "bossRvProblem";
      MaxRecyclerView bossRvProblem = rootView.findViewById(R.id.boss_rv_problem);
      if (bossRvProblem == null) {
        break missingId;
      }

      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // SuperviseTitleBarBinding.bind runs its own checks on the title's children, so a missing
      // child there fails at this point too.
      SuperviseTitleBarBinding bossTitleBinding = SuperviseTitleBarBinding.bind(bossTitle);

      missingId = "tvEttextLength";
      TextView tvEttextLength = rootView.findViewById(R.id.tv_ettext_length);
      if (tvEttextLength == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every child was
      // found.
      return new ActivityDirectBossBinding((RelativeLayout) rootView, bossCommit, bossEtProblem,
          bossLabelList, bossRvImg, bossRvProblem, bossTitleBinding, tvEttextLength);
    }
    // Reached only through a break, so missingId always names the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
