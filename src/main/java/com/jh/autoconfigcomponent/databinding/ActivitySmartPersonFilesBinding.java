/*
 * Binds the activity_smart_person_files layout. Both inflate overloads create the view tree and
 * then hand it to bind. bind looks up twelve child views by resource ID and stores them in final
 * fields next to the root. An instance exists only once every lookup has succeeded; the first
 * missing ID aborts with a NullPointerException that names the field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView;
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySmartPersonFilesBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it receives to RelativeLayout only after all
   * lookups succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endList;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final AutoRecyclerView historlistRv;

  @NonNull
  public final LinearLayout historsRoot;

  /**
   * Typed as plain View because bind looks it up without a cast, so any view class under
   * R.id.icon_biao is accepted.
   */
  @NonNull
  public final View iconBiao;

  @NonNull
  public final RelativeLayout iconGrouptask;

  @NonNull
  public final ImageView iconTasked;

  @NonNull
  public final TextView nameTi;

  @NonNull
  public final ImageView oldTaskBack;

  /**
   * Found under R.id.old_task_refresh; this class only stores it and never configures it.
   */
  @NonNull
  public final TwinklingRefreshLayout oldTaskRefresh;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RelativeLayout taskEdLay;

  /**
   * Private so that instances come only from bind, which passes views already checked for null;
   * the fields are final and never reassigned afterwards.
   */
  private ActivitySmartPersonFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endList, @NonNull RelativeLayout head, @NonNull AutoRecyclerView historlistRv,
      @NonNull LinearLayout historsRoot, @NonNull View iconBiao,
      @NonNull RelativeLayout iconGrouptask, @NonNull ImageView iconTasked,
      @NonNull TextView nameTi, @NonNull ImageView oldTaskBack,
      @NonNull TwinklingRefreshLayout oldTaskRefresh, @NonNull NestedScrollView scrollview,
      @NonNull RelativeLayout taskEdLay) {
    this.rootView = rootView;
    this.endList = endList;
    this.head = head;
    this.historlistRv = historlistRv;
    this.historsRoot = historsRoot;
    this.iconBiao = iconBiao;
    this.iconGrouptask = iconGrouptask;
    this.iconTasked = iconTasked;
    this.nameTi = nameTi;
    this.oldTaskBack = oldTaskBack;
    this.oldTaskRefresh = oldTaskRefresh;
    this.scrollview = scrollview;
    this.taskEdLay = taskEdLay;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds the root without layout params from a parent and
   * attaches it nowhere.
   */
  @NonNull
  public static ActivitySmartPersonFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySmartPersonFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and inflate returns the layout root rather than the parent; the view is then added
    // by hand below.
    View root = inflater.inflate(R.layout.activity_smart_person_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. findViewById searches rootView and all its descendants, so
   * the IDs may sit at any depth.
   */
  @NonNull
  public static ActivitySmartPersonFilesBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw; reaching the return means all twelve views were found.
    missingId: {
      missingId = "endList";
      // Lookups follow field order, and the first null stops the rest. For example, if
      // R.id.end_list is absent, missingId is still "endList" and the message reads "Missing
      // required view with ID: endList".
      TextView endList = (TextView) rootView.findViewById(R.id.end_list);
      if (endList == null) {
        break missingId;
      }

      missingId = "head";
      RelativeLayout head = (RelativeLayout) rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "historlistRv";
      AutoRecyclerView historlistRv = (AutoRecyclerView) rootView.findViewById(R.id.historlist_rv);
      if (historlistRv == null) {
        break missingId;
      }

      missingId = "historsRoot";
      LinearLayout historsRoot = (LinearLayout) rootView.findViewById(R.id.histors_root);
      if (historsRoot == null) {
        break missingId;
      }

      missingId = "iconBiao";
      View iconBiao = rootView.findViewById(R.id.icon_biao);
      if (iconBiao == null) {
        break missingId;
      }

      missingId = "iconGrouptask";
      RelativeLayout iconGrouptask = (RelativeLayout) rootView.findViewById(R.id.icon_grouptask);
      if (iconGrouptask == null) {
        break missingId;
      }

      missingId = "iconTasked";
      ImageView iconTasked = (ImageView) rootView.findViewById(R.id.icon_tasked);
      if (iconTasked == null) {
        break missingId;
      }

      missingId = "nameTi";
      TextView nameTi = (TextView) rootView.findViewById(R.id.name_ti);
      if (nameTi == null) {
        break missingId;
      }

      missingId = "oldTaskBack";
      ImageView oldTaskBack = (ImageView) rootView.findViewById(R.id.old_task_back);
      if (oldTaskBack == null) {
        break missingId;
      }

      missingId = "oldTaskRefresh";
      TwinklingRefreshLayout oldTaskRefresh =
          (TwinklingRefreshLayout) rootView.findViewById(R.id.old_task_refresh);
      if (oldTaskRefresh == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "taskEdLay";
      RelativeLayout taskEdLay = (RelativeLayout) rootView.findViewById(R.id.task_ed_lay);
      if (taskEdLay == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every required child has been found.
      return new ActivitySmartPersonFilesBinding((RelativeLayout) rootView, endList, head,
          historlistRv, historsRoot, iconBiao, iconGrouptask, iconTasked, nameTi, oldTaskBack,
          oldTaskRefresh, scrollview, taskEdLay);
    }
    // Reached only through a break, so missingId holds the name assigned just before the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
