/*
 * Binds the item_examine_task layout, a FrameLayout root with eighteen child views, some of them
 * custom types from the viewcontainer.view package, and exposes each as a final public field. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the ids one at a
 * time in a fixed order and only builds the holder when all eighteen are present. Nothing is
 * reassigned after construction, so callers can keep one instance next to its root view and reuse
 * the fields without further lookups.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.viewcontainer.view.CustomeExamineGroup;
import com.jh.autoconfigcomponent.viewcontainer.view.MyLinearlayout;
import com.jh.autoconfigcomponent.viewcontainer.view.MyRecyclerView;

public final class ItemExamineTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyLinearlayout examineGroup;

  @NonNull
  public final CustomeExamineGroup flRoot;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final View line;

  @NonNull
  public final View line12;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final MyRecyclerView rvSubitem;

  @NonNull
  public final TextView taskAbarbeitung;

  @NonNull
  public final TextView taskAppealState;

  @NonNull
  public final TextView taskListtime;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView timeHistorBai;

  @NonNull
  public final RelativeLayout toubai;

  @NonNull
  public final TextView tvExamineNick;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout weibai;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemExamineTaskBinding(@NonNull FrameLayout rootView,
      @NonNull MyLinearlayout examineGroup, @NonNull CustomeExamineGroup flRoot,
      @NonNull ImageView ivDown, @NonNull ImageView ivHint, @NonNull View line,
      @NonNull View line12, @NonNull RelativeLayout rlTask, @NonNull MyRecyclerView rvSubitem,
      @NonNull TextView taskAbarbeitung, @NonNull TextView taskAppealState,
      @NonNull TextView taskListtime, @NonNull TextView taskState, @NonNull TextView taskStatus,
      @NonNull TextView timeHistorBai, @NonNull RelativeLayout toubai,
      @NonNull TextView tvExamineNick, @NonNull TextView tvStatus, @NonNull RelativeLayout weibai) {
    this.rootView = rootView;
    this.examineGroup = examineGroup;
    this.flRoot = flRoot;
    this.ivDown = ivDown;
    this.ivHint = ivHint;
    this.line = line;
    this.line12 = line12;
    this.rlTask = rlTask;
    this.rvSubitem = rvSubitem;
    this.taskAbarbeitung = taskAbarbeitung;
    this.taskAppealState = taskAppealState;
    this.taskListtime = taskListtime;
    this.taskState = taskState;
    this.taskStatus = taskStatus;
    this.timeHistorBai = timeHistorBai;
    this.toubai = toubai;
    this.tvExamineNick = tvExamineNick;
    this.tvStatus = tvStatus;
    this.weibai = weibai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller is responsible for
    // adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself comes back for bind, and the
    // parent, if given, still supplies layout params. addView below runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_examine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineTaskBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the lookup in progress, so the first absent id ends the block. For example,
    // a tree lacking task_state passes the first eleven lookups, then breaks with missingId equal
    // to "taskState", and the later views are never searched.
    missingId: {
      missingId = "examineGroup";
      // Casts to custom types such as MyLinearlayout and CustomeExamineGroup throw
      // ClassCastException when the view under that id has another class, which is a different
      // error from the missing-id NullPointerException.
      MyLinearlayout examineGroup = (MyLinearlayout) rootView.findViewById(R.id.examine_group);
      if (examineGroup == null) {
        break missingId;
      }

      missingId = "flRoot";
      CustomeExamineGroup flRoot = (CustomeExamineGroup) rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "ivDown";
      ImageView ivDown = (ImageView) rootView.findViewById(R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      missingId = "ivHint";
      ImageView ivHint = (ImageView) rootView.findViewById(R.id.iv_hint);
      if (ivHint == null) {
        break missingId;
      }

      missingId = "line";
      // line and line12 are declared as plain View, so no cast is made and any view class with
      // these ids is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line12";
      View line12 = rootView.findViewById(R.id.line_12);
      if (line12 == null) {
        break missingId;
      }

      missingId = "rlTask";
      RelativeLayout rlTask = (RelativeLayout) rootView.findViewById(R.id.rl_task);
      if (rlTask == null) {
        break missingId;
      }

      missingId = "rvSubitem";
      MyRecyclerView rvSubitem = (MyRecyclerView) rootView.findViewById(R.id.rv_subitem);
      if (rvSubitem == null) {
        break missingId;
      }

      missingId = "taskAbarbeitung";
      TextView taskAbarbeitung = (TextView) rootView.findViewById(R.id.task_abarbeitung);
      if (taskAbarbeitung == null) {
        break missingId;
      }

      missingId = "taskAppealState";
      TextView taskAppealState = (TextView) rootView.findViewById(R.id.task_appeal_state);
      if (taskAppealState == null) {
        break missingId;
      }

      missingId = "taskListtime";
      TextView taskListtime = (TextView) rootView.findViewById(R.id.task_listtime);
      if (taskListtime == null) {
        break missingId;
      }

      missingId = "taskState";
      TextView taskState = (TextView) rootView.findViewById(R.id.task_state);
      if (taskState == null) {
        break missingId;
      }

      missingId = "taskStatus";
      TextView taskStatus = (TextView) rootView.findViewById(R.id.task_status);
      if (taskStatus == null) {
        break missingId;
      }

      missingId = "timeHistorBai";
      TextView timeHistorBai = (TextView) rootView.findViewById(R.id.time_histor_bai);
      if (timeHistorBai == null) {
        break missingId;
      }

      missingId = "toubai";
      RelativeLayout toubai = (RelativeLayout) rootView.findViewById(R.id.toubai);
      if (toubai == null) {
        break missingId;
      }

      missingId = "tvExamineNick";
      TextView tvExamineNick = (TextView) rootView.findViewById(R.id.tv_examine_nick);
      if (tvExamineNick == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "weibai";
      RelativeLayout weibai = (RelativeLayout) rootView.findViewById(R.id.weibai);
      if (weibai == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the tree's root is a FrameLayout.
      // Arguments are passed in constructor order, and since several share a type, swapping two of
      // the same type would still compile.
      return new ItemExamineTaskBinding((FrameLayout) rootView, examineGroup, flRoot, ivDown,
          ivHint, line, line12, rlTask, rvSubitem, taskAbarbeitung, taskAppealState, taskListtime,
          taskState, taskStatus, timeHistorBai, toubai, tvExamineNick, tvStatus, weibai);
    }
    // Reached only through a break. The message names the field rather than the resource id, so a
    // missing R.id.line_12 is reported as "line12".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
