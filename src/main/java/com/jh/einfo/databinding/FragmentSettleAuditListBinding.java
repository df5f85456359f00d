/*
 * Binds R.layout.fragment_settle_audit_list, a ConstraintLayout tree with twenty-five required
 * children. These are layouts, an EditText, image and text views, four plain View instances, a
 * CommentReplayView and a LazyViewPager. inflate builds the tree and passes its root to bind,
 * which resolves every child by ID in a fixed order and stores them in final public fields. The
 * private constructor runs only after all of them are found, so callers can use every field and
 * getRoot without null checks.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.einfo.widgets.CommentReplayView;
import com.jh.einfo.widgets.LazyViewPager;

/**
 * Holds references only. The fields are final and assigned once, so one binding always refers to
 * the single view tree it was created from.
 */
public final class FragmentSettleAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clScreenTitle;

  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final ConstraintLayout clSettleTab1;

  @NonNull
  public final ConstraintLayout clSettleTab2;

  @NonNull
  public final ConstraintLayout clSettleTab3;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSettleSearch;

  @NonNull
  public final FrameLayout flSettleAuditScreen;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchView;

  @NonNull
  public final ImageView ivSettleAuditReturn;

  @NonNull
  public final ImageView ivSettleScreen;

  @NonNull
  public final ImageView ivSettleSearch;

  /**
   * Declared as the project widget CommentReplayView. The lookup assignment casts to that class,
   * so a view under ll_publish_replay of any other class throws ClassCastException instead of
   * producing the missing-ID message.
   */
  @NonNull
  public final CommentReplayView llPublishReplay;

  @NonNull
  public final TextView tvSettleAuditPass;

  @NonNull
  public final TextView tvSettleAuditUnpass;

  @NonNull
  public final TextView tvSettleAuditing;

  @NonNull
  public final TextView tvSettleSearchCancel;

  /**
   * Declared as plain View, so any widget under view_audit_pass_line satisfies the lookup without
   * a narrower cast. The same holds for the other three View fields.
   */
  @NonNull
  public final View viewAuditPassLine;

  @NonNull
  public final View viewAuditUnpassLine;

  @NonNull
  public final View viewAuditingLine;

  @NonNull
  public final View viewTabLine;

  /**
   * Typed as the project LazyViewPager, so the layout must use that class under vp_settle_audit or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LazyViewPager vpSettleAudit;

  /**
   * Takes the root first, then the children in the same order that bind resolves them. bind passes
   * them by position, and many share a type (eight ConstraintLayout, five ImageView, four
   * TextView, four View). Adding or reordering a view therefore means changing the fields, this
   * list and the call in bind together, because a swap between same-typed arguments still
   * compiles.
   */
  private FragmentSettleAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clScreenTitle,
      @NonNull ConstraintLayout clSearchTitle, @NonNull ConstraintLayout clSettleTab1,
      @NonNull ConstraintLayout clSettleTab2, @NonNull ConstraintLayout clSettleTab3,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etSettleSearch, @NonNull FrameLayout flSettleAuditScreen,
      @NonNull ImageView ivSearchClear, @NonNull ImageView ivSearchView,
      @NonNull ImageView ivSettleAuditReturn, @NonNull ImageView ivSettleScreen,
      @NonNull ImageView ivSettleSearch, @NonNull CommentReplayView llPublishReplay,
      @NonNull TextView tvSettleAuditPass, @NonNull TextView tvSettleAuditUnpass,
      @NonNull TextView tvSettleAuditing, @NonNull TextView tvSettleSearchCancel,
      @NonNull View viewAuditPassLine, @NonNull View viewAuditUnpassLine,
      @NonNull View viewAuditingLine, @NonNull View viewTabLine,
      @NonNull LazyViewPager vpSettleAudit) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.clScreenTitle = clScreenTitle;
    this.clSearchTitle = clSearchTitle;
    this.clSettleTab1 = clSettleTab1;
    this.clSettleTab2 = clSettleTab2;
    this.clSettleTab3 = clSettleTab3;
    this.clTab = clTab;
    this.clTitle = clTitle;
    this.etSettleSearch = etSettleSearch;
    this.flSettleAuditScreen = flSettleAuditScreen;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchView = ivSearchView;
    this.ivSettleAuditReturn = ivSettleAuditReturn;
    this.ivSettleScreen = ivSettleScreen;
    this.ivSettleSearch = ivSettleSearch;
    this.llPublishReplay = llPublishReplay;
    this.tvSettleAuditPass = tvSettleAuditPass;
    this.tvSettleAuditUnpass = tvSettleAuditUnpass;
    this.tvSettleAuditing = tvSettleAuditing;
    this.tvSettleSearchCancel = tvSettleSearchCancel;
    this.viewAuditPassLine = viewAuditPassLine;
    this.viewAuditUnpassLine = viewAuditUnpassLine;
    this.viewAuditingLine = viewAuditingLine;
    this.viewTabLine = viewTabLine;
    this.vpSettleAudit = vpSettleAudit;
  }

  /**
   * Returns the root already narrowed to ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout_ attributes unresolved
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. The addView
    // below does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_settle_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleAuditListBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup so a break leaves the name of the failed view.
      // When several are absent, only the first in this sequence is named: a layout lacking both
      // et_settle_search and vp_settle_audit reports etSettleSearch, and the later lookups never
      // run.
      missingId = "clEdit";
      ConstraintLayout clEdit = rootView.findViewById(R.id.cl_edit);
      if (clEdit == null) {
        break missingId;
      }

      missingId = "clScreenTitle";
      ConstraintLayout clScreenTitle = rootView.findViewById(R.id.cl_screen_title);
      if (clScreenTitle == null) {
        break missingId;
      }

      missingId = "clSearchTitle";
      ConstraintLayout clSearchTitle = rootView.findViewById(R.id.cl_search_title);
      if (clSearchTitle == null) {
        break missingId;
      }

      missingId = "clSettleTab1";
      ConstraintLayout clSettleTab1 = rootView.findViewById(R.id.cl_settle_tab1);
      if (clSettleTab1 == null) {
        break missingId;
      }

      missingId = "clSettleTab2";
      ConstraintLayout clSettleTab2 = rootView.findViewById(R.id.cl_settle_tab2);
      if (clSettleTab2 == null) {
        break missingId;
      }

      missingId = "clSettleTab3";
      ConstraintLayout clSettleTab3 = rootView.findViewById(R.id.cl_settle_tab3);
      if (clSettleTab3 == null) {
        break missingId;
      }

      missingId = "clTab";
      ConstraintLayout clTab = rootView.findViewById(R.id.cl_tab);
      if (clTab == null) {
        break missingId;
      }

      missingId = "clTitle";
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        break missingId;
      }

      missingId = "etSettleSearch";
      // findViewById searches the root and all descendants, so an ID that appears twice in the
      // layout resolves to the first match found.
      EditText etSettleSearch = rootView.findViewById(R.id.et_settle_search);
      if (etSettleSearch == null) {
        break missingId;
      }

      missingId = "flSettleAuditScreen";
      FrameLayout flSettleAuditScreen = rootView.findViewById(R.id.fl_settle_audit_screen);
      if (flSettleAuditScreen == null) {
        break missingId;
      }

      missingId = "ivSearchClear";
      ImageView ivSearchClear = rootView.findViewById(R.id.iv_search_clear);
      if (ivSearchClear == null) {
        break missingId;
      }

      missingId = "ivSearchView";
      ImageView ivSearchView = rootView.findViewById(R.id.iv_search_view);
      if (ivSearchView == null) {
        break missingId;
      }

      missingId = "ivSettleAuditReturn";
      ImageView ivSettleAuditReturn = rootView.findViewById(R.id.iv_settle_audit_return);
      if (ivSettleAuditReturn == null) {
        break missingId;
      }

      missingId = "ivSettleScreen";
      ImageView ivSettleScreen = rootView.findViewById(R.id.iv_settle_screen);
      if (ivSettleScreen == null) {
        break missingId;
      }

      missingId = "ivSettleSearch";
      ImageView ivSettleSearch = rootView.findViewById(R.id.iv_settle_search);
      if (ivSettleSearch == null) {
        break missingId;
      }

      missingId = "llPublishReplay";
      CommentReplayView llPublishReplay = rootView.findViewById(R.id.ll_publish_replay);
      if (llPublishReplay == null) {
        break missingId;
      }

      missingId = "tvSettleAuditPass";
      TextView tvSettleAuditPass = rootView.findViewById(R.id.tv_settle_audit_pass);
      if (tvSettleAuditPass == null) {
        break missingId;
      }

      missingId = "tvSettleAuditUnpass";
      TextView tvSettleAuditUnpass = rootView.findViewById(R.id.tv_settle_audit_unpass);
      if (tvSettleAuditUnpass == null) {
        break missingId;
      }

      missingId = "tvSettleAuditing";
      TextView tvSettleAuditing = rootView.findViewById(R.id.tv_settle_auditing);
      if (tvSettleAuditing == null) {
        break missingId;
      }

      missingId = "tvSettleSearchCancel";
      TextView tvSettleSearchCancel = rootView.findViewById(R.id.tv_settle_search_cancel);
      if (tvSettleSearchCancel == null) {
        break missingId;
      }

      missingId = "viewAuditPassLine";
      View viewAuditPassLine = rootView.findViewById(R.id.view_audit_pass_line);
      if (viewAuditPassLine == null) {
        break missingId;
      }

      missingId = "viewAuditUnpassLine";
      View viewAuditUnpassLine = rootView.findViewById(R.id.view_audit_unpass_line);
      if (viewAuditUnpassLine == null) {
        break missingId;
      }

      missingId = "viewAuditingLine";
      View viewAuditingLine = rootView.findViewById(R.id.view_auditing_line);
      if (viewAuditingLine == null) {
        break missingId;
      }

      missingId = "viewTabLine";
      View viewTabLine = rootView.findViewById(R.id.view_tab_line);
      if (viewTabLine == null) {
        break missingId;
      }

      missingId = "vpSettleAudit";
      // Last lookup. Control reaches the constructor call only when this succeeds, so every
      // returned binding has all twenty-five fields set.
      LazyViewPager vpSettleAudit = rootView.findViewById(R.id.vp_settle_audit);
      if (vpSettleAudit == null) {
        break missingId;
      }

      // If the layout's top view is not a ConstraintLayout, this cast throws ClassCastException
      // even though all children were found.
      return new FragmentSettleAuditListBinding((ConstraintLayout) rootView, clEdit, clScreenTitle,
          clSearchTitle, clSettleTab1, clSettleTab2, clSettleTab3, clTab, clTitle, etSettleSearch,
          flSettleAuditScreen, ivSearchClear, ivSearchView, ivSettleAuditReturn, ivSettleScreen,
          ivSettleSearch, llPublishReplay, tvSettleAuditPass, tvSettleAuditUnpass, tvSettleAuditing,
          tvSettleSearchCancel, viewAuditPassLine, viewAuditUnpassLine, viewAuditingLine,
          viewTabLine, vpSettleAudit);
    }
    // Only reached through a break. The message ends with the field name of the failed lookup, for
    // example "Missing required view with ID: viewTabLine" when only view_tab_line is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
