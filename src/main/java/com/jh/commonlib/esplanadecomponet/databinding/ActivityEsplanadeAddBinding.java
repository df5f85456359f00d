/*
 * Typed view holder for the activity_esplanade_add layout. Inflate turns the layout into views and
 * hands the root to bind, which looks up sixteen child views by id and stores them in public final
 * fields; getRoot returns the outer RelativeLayout. A caller either inflates through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in the private
 * constructor, so every field is set once and, after a successful bind, none is null.
 */
package com.jh.commonlib.esplanadecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.commonlib.esplanadecomponet.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityEsplanadeAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edAdd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoDel;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RecyclerView rcImg;

  @NonNull
  public final RecyclerView rcTalk;

  @NonNull
  public final ConstraintLayout rlImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTalktitle;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View viewBottomline;

  @NonNull
  public final View viewLine;

  private ActivityEsplanadeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText edAdd, @NonNull ImageView ivLocation,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoDel, @NonNull ImageView ivVideoIcon,
      @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rcImg, @NonNull RecyclerView rcTalk,
      @NonNull ConstraintLayout rlImg, @NonNull TextView tvAddress, @NonNull TextView tvSubmit,
      @NonNull TextView tvTalktitle, @NonNull TextView tvTurn, @NonNull View viewBottomline,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.edAdd = edAdd;
    this.ivLocation = ivLocation;
    this.ivVideo = ivVideo;
    this.ivVideoDel = ivVideoDel;
    this.ivVideoIcon = ivVideoIcon;
    this.jhTitleBar = jhTitleBar;
    this.rcImg = rcImg;
    this.rcTalk = rcTalk;
    this.rlImg = rlImg;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
    this.tvTalktitle = tvTalktitle;
    this.tvTurn = tvTurn;
    this.viewBottomline = viewBottomline;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsplanadeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsplanadeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout root itself,
    // which is what bind needs. When attachToParent is true the root is added by hand afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_esplanade_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsplanadeAddBinding bind(@NonNull View rootView) {
    // The first missing view's field name is reported in the exception.
    String id;
    // Each lookup first records its field name in id, and a null result breaks out of this labeled
    // block to the throw below, so later lookups are skipped. For example, if R.id.iv_video is
    // absent, id is still "ivVideo", the message ends with that name, and iv_video_del onward are
    // never looked up.
    missingId: {
      id = "clContent";
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = "edAdd";
      EditText edAdd = rootView.findViewById(R.id.ed_add);
      if (edAdd == null) {
        break missingId;
      }

      id = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = "ivVideoDel";
      ImageView ivVideoDel = rootView.findViewById(R.id.iv_video_del);
      if (ivVideoDel == null) {
        break missingId;
      }

      id = "ivVideoIcon";
      ImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jhTitleBar);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = "rcImg";
      RecyclerView rcImg = rootView.findViewById(R.id.rc_img);
      if (rcImg == null) {
        break missingId;
      }

      id = "rcTalk";
      RecyclerView rcTalk = rootView.findViewById(R.id.rc_talk);
      if (rcTalk == null) {
        break missingId;
      }

      id = "rlImg";
      ConstraintLayout rlImg = rootView.findViewById(R.id.rl_img);
      if (rlImg == null) {
        break missingId;
      }

      id = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = "tvTalktitle";
      TextView tvTalktitle = rootView.findViewById(R.id.tv_talktitle);
      if (tvTalktitle == null) {
        break missingId;
      }

      id = "tvTurn";
      TextView tvTurn = rootView.findViewById(R.id.tv_turn);
      if (tvTurn == null) {
        break missingId;
      }

      id = "viewBottomline";
      View viewBottomline = rootView.findViewById(R.id.view_bottomline);
      if (viewBottomline == null) {
        break missingId;
      }

      id = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityEsplanadeAddBinding((RelativeLayout) rootView, clContent, edAdd,
          ivLocation, ivVideo, ivVideoDel, ivVideoIcon, jhTitleBar, rcImg, rcTalk, rlImg,
          tvAddress, tvSubmit, tvTalktitle, tvTurn, viewBottomline, viewLine);
    }
    // Reached only through a break, never after a successful lookup chain.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
