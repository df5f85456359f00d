/*
 * Gives typed access to the activity_letter_detail_appeal layout: a LinearLayout root with an
 * included title bar, two TextViews, a FocusEditText, two nested LinearLayouts and a
 * MaxRecyclerView. Callers inflate or bind a view, and bind checks each of the seven IDs in field
 * order, stopping at the first one absent from the tree. Only when all seven are found does it
 * call the private constructor, which stores them in final public fields.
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

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.MaxRecyclerView;

public final class ActivityLetterDetailAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding letterDetailAppealTitle;

  @NonNull
  public final TextView letterDetailAppealTvOperate;

  @NonNull
  public final FocusEditText letterDetailEtAppeal;

  @NonNull
  public final LinearLayout letterDetailLlAppeal;

  @NonNull
  public final LinearLayout letterDetailLlReplied;

  @NonNull
  public final MaxRecyclerView letterDetailRvAppeal;

  @NonNull
  public final TextView tvEttextLength;

  /**
   * Only bind calls this, so every argument has already been checked as non-null. Adding a view
   * means adding a field, a parameter here, a lookup in bind and an argument in the same position.
   */
  private ActivityLetterDetailAppealBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding letterDetailAppealTitle,
      @NonNull TextView letterDetailAppealTvOperate, @NonNull FocusEditText letterDetailEtAppeal,
      @NonNull LinearLayout letterDetailLlAppeal, @NonNull LinearLayout letterDetailLlReplied,
      @NonNull MaxRecyclerView letterDetailRvAppeal, @NonNull TextView tvEttextLength) {
    this.rootView = rootView;
    this.letterDetailAppealTitle = letterDetailAppealTitle;
    this.letterDetailAppealTvOperate = letterDetailAppealTvOperate;
    this.letterDetailEtAppeal = letterDetailEtAppeal;
    this.letterDetailLlAppeal = letterDetailLlAppeal;
    this.letterDetailLlReplied = letterDetailLlReplied;
    this.letterDetailRvAppeal = letterDetailRvAppeal;
    this.tvEttextLength = tvEttextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because a true value would make
    // the inflater return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_letter_detail_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailAppealBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "letterDetailAppealTitle";
      View letterDetailAppealTitle = rootView.findViewById(R.id.letter_detail_appeal_title);
      if (letterDetailAppealTitle == null) {
        break missingId;
      }
      SuperviseTitleBarBinding binding_letterDetailAppealTitle = SuperviseTitleBarBinding.bind(letterDetailAppealTitle);

      missingId = "letterDetailAppealTvOperate";
      // The field name drops the double underscore of the resource name
      // letter_detail_appeal__tv_operate, so an error naming letterDetailAppealTvOperate refers to
      // that ID.
      TextView letterDetailAppealTvOperate = rootView.findViewById(R.id.letter_detail_appeal__tv_operate);
      if (letterDetailAppealTvOperate == null) {
        break missingId;
      }

      missingId = "letterDetailEtAppeal";
      // Typed as FocusEditText, so the view with this ID must be that class or a subclass, or the
      // assignment throws ClassCastException.
      FocusEditText letterDetailEtAppeal = rootView.findViewById(R.id.letter_detail_et_appeal);
      if (letterDetailEtAppeal == null) {
        break missingId;
      }

      missingId = "letterDetailLlAppeal";
      LinearLayout letterDetailLlAppeal = rootView.findViewById(R.id.letter_detail_ll_appeal);
      if (letterDetailLlAppeal == null) {
        break missingId;
      }

      missingId = "letterDetailLlReplied";
      LinearLayout letterDetailLlReplied = rootView.findViewById(R.id.letter_detail_ll_replied);
      if (letterDetailLlReplied == null) {
        break missingId;
      }

      missingId = "letterDetailRvAppeal";
      MaxRecyclerView letterDetailRvAppeal = rootView.findViewById(R.id.letter_detail_rv_appeal);
      if (letterDetailRvAppeal == null) {
        break missingId;
      }

      missingId = "tvEttextLength";
      TextView tvEttextLength = rootView.findViewById(R.id.tv_ettext_length);
      if (tvEttextLength == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast assumes the layout root is a
      // LinearLayout.
      return new ActivityLetterDetailAppealBinding((LinearLayout) rootView,
          binding_letterDetailAppealTitle, letterDetailAppealTvOperate, letterDetailEtAppeal,
          letterDetailLlAppeal, letterDetailLlReplied, letterDetailRvAppeal, tvEttextLength);
    }
    // If R.id.letter_detail_ll_replied is absent, the first four lookups pass and the message ends
    // in letterDetailLlReplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
