/*
 * Binds the fragment_super_userletter layout: a LinearLayout root holding a TextView, a
 * pull-to-refresh view, a MyScrollView, a StoreStateView and a ListViewForScrollView. Each inflate
 * overload inflates the layout and passes its root to bind. bind resolves the five children by ID
 * in order and returns a holder only when all of them are present; otherwise it throws, naming the
 * first missing one.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.common.about.view.PullToRefreshViewH;
import com.jh.supervisecom.R;
import com.jh.supervisecom.view.ListViewForScrollView;
import com.jh.supervisecom.view.MyScrollView;
import com.jh.supervisecom.view.StoreStateView;

public final class FragmentSuperUserletterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letterAccText;

  @NonNull
  public final PullToRefreshViewH letterListRefresh;

  @NonNull
  public final MyScrollView letterListScroll;

  @NonNull
  public final StoreStateView svState;

  @NonNull
  public final ListViewForScrollView userLetterList;

  /**
   * Private, so each field is set exactly once, by bind, after its null check.
   */
  private FragmentSuperUserletterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letterAccText, @NonNull PullToRefreshViewH letterListRefresh,
      @NonNull MyScrollView letterListScroll, @NonNull StoreStateView svState,
      @NonNull ListViewForScrollView userLetterList) {
    this.rootView = rootView;
    this.letterAccText = letterAccText;
    this.letterListRefresh = letterListRefresh;
    this.letterListScroll = letterListScroll;
    this.svState = svState;
    this.userLetterList = userLetterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperUserletterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperUserletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_super_userletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperUserletterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "letterAccText";
      TextView letterAccText = rootView.findViewById(R.id.letter_acc_text);
      if (letterAccText == null) {
        break missingId;
      }

      missingName = "letterListRefresh";
      // findViewById's result is cast to the declared custom type. A view with this ID but another
      // class throws ClassCastException, not the missing-view report.
      PullToRefreshViewH letterListRefresh = rootView.findViewById(R.id.letter_list_refresh);
      if (letterListRefresh == null) {
        break missingId;
      }

      missingName = "letterListScroll";
      MyScrollView letterListScroll = rootView.findViewById(R.id.letter_list_scroll);
      if (letterListScroll == null) {
        break missingId;
      }

      missingName = "svState";
      StoreStateView svState = rootView.findViewById(R.id.sv_state);
      if (svState == null) {
        break missingId;
      }

      missingName = "userLetterList";
      ListViewForScrollView userLetterList = rootView.findViewById(R.id.user_letter_list);
      if (userLetterList == null) {
        break missingId;
      }

      // bind's argument must itself be a LinearLayout; a view nested inside the root would fail
      // this cast.
      return new FragmentSuperUserletterBinding((LinearLayout) rootView, letterAccText,
          letterListRefresh, letterListScroll, svState, userLetterList);
    }
    // Only the first missing child is named. If letter_list_scroll is absent, for example, the
    // message ends with letterListScroll and the last two IDs are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
