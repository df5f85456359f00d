/*
 * Binds the activity_co_drag_img_first_step layout. inflate creates the tree, bind finds sixteen
 * required child views by id, and the private constructor stores them with the RelativeLayout
 * root. The fields are public and final, so callers use the views directly but cannot swap the
 * references after binding. Some ids, such as bottom_commit, img_drag, topimg and tv_des, are also
 * looked up by the edit-land binding, each within its own tree. A missing id or a root of the
 * wrong type makes bind throw instead of returning a partial binding.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragImgFirstStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView bottomCommit;

  @NonNull
  public final LinearLayout imgBottom;

  @NonNull
  public final ImageView imgDrag;

  /**
   * The id imgfirst_mainLayout mixes snake_case and camelCase. The field name drops the underscore
   * and capitalises the letter after it.
   */
  @NonNull
  public final RelativeLayout imgfirstMainLayout;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlImgfirst;

  /**
   * Typed as ScrollView, so calls that set or read the scroll position need no cast.
   */
  @NonNull
  public final ScrollView slScroll;

  @NonNull
  public final RelativeLayout topimg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStorename;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrue;

  /**
   * Parameters follow field order. The constructor is private so that only bind, after its null
   * checks, can create an instance.
   */
  private ActivityCoDragImgFirstStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull View bgView, @NonNull TextView bottomCommit,
      @NonNull LinearLayout imgBottom, @NonNull ImageView imgDrag,
      @NonNull RelativeLayout imgfirstMainLayout, @NonNull ImageView ivTips,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlImgfirst,
      @NonNull ScrollView slScroll, @NonNull RelativeLayout topimg, @NonNull TextView tvDes,
      @NonNull TextView tvNo, @NonNull TextView tvStorename, @NonNull TextView tvTitle,
      @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bgView = bgView;
    this.bottomCommit = bottomCommit;
    this.imgBottom = imgBottom;
    this.imgDrag = imgDrag;
    this.imgfirstMainLayout = imgfirstMainLayout;
    this.ivTips = ivTips;
    this.rlBtn = rlBtn;
    this.rlImgfirst = rlImgfirst;
    this.slScroll = slScroll;
    this.topimg = topimg;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvStorename = tvStorename;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoDragImgFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attaching off, which leaves the root with no parent
    // to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoDragImgFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the layout's top view. It
    // is added to parent only afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_co_drag_img_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoDragImgFirstStepBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    String missingId;
    missingId: {
      // Sixteen ids are checked in field-name order from bgImg to tvTrue. The first null result
      // breaks out and leaves the later ids unchecked.
      missingId = "bgImg";
      ImageView bgImg = rootView.findViewById(R.id.bg_img);
      if (bgImg == null) {
        break missingId;
      }

      missingId = "bgView";
      View bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      missingId = "bottomCommit";
      TextView bottomCommit = rootView.findViewById(R.id.bottom_commit);
      if (bottomCommit == null) {
        break missingId;
      }

      missingId = "imgBottom";
      LinearLayout imgBottom = rootView.findViewById(R.id.img_bottom);
      if (imgBottom == null) {
        break missingId;
      }

      missingId = "imgDrag";
      ImageView imgDrag = rootView.findViewById(R.id.img_drag);
      if (imgDrag == null) {
        break missingId;
      }

      missingId = "imgfirstMainLayout";
      RelativeLayout imgfirstMainLayout = rootView.findViewById(R.id.imgfirst_mainLayout);
      if (imgfirstMainLayout == null) {
        break missingId;
      }

      missingId = "ivTips";
      ImageView ivTips = rootView.findViewById(R.id.iv_tips);
      if (ivTips == null) {
        break missingId;
      }

      missingId = "rlBtn";
      RelativeLayout rlBtn = rootView.findViewById(R.id.rl_btn);
      if (rlBtn == null) {
        break missingId;
      }

      missingId = "rlImgfirst";
      RelativeLayout rlImgfirst = rootView.findViewById(R.id.rl_imgfirst);
      if (rlImgfirst == null) {
        break missingId;
      }

      missingId = "slScroll";
      ScrollView slScroll = rootView.findViewById(R.id.sl_scroll);
      if (slScroll == null) {
        break missingId;
      }

      missingId = "topimg";
      RelativeLayout topimg = rootView.findViewById(R.id.topimg);
      if (topimg == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      missingId = "tvStorename";
      TextView tvStorename = rootView.findViewById(R.id.tv_storename);
      if (tvStorename == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTrue";
      TextView tvTrue = rootView.findViewById(R.id.tv_true);
      if (tvTrue == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view message.
      return new ActivityCoDragImgFirstStepBinding((RelativeLayout) rootView, bgImg, bgView,
          bottomCommit, imgBottom, imgDrag, imgfirstMainLayout, ivTips, rlBtn, rlImgfirst, slScroll,
          topimg, tvDes, tvNo, tvStorename, tvTitle, tvTrue);
    }
    // For example, if tv_storename is absent, the message is "Missing required view with ID:
    // tvStorename", and tv_title and tv_true are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
