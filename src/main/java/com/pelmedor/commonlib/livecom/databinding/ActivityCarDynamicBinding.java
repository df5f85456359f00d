/*
 * Binds the views of the activity_car_dynamic layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up nine child views by id and hands
 * them, with the root, to the private constructor. Callers then reach the tree through getRoot and
 * the public final fields, which keep the references found at bind time. The root must be a
 * RelativeLayout and every listed id must be present, or bind throws.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHStateView;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCarDynamicBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as RelativeLayout rather than the
   * plain View of the interface, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flAddScreen;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RelativeLayout rlCarMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final JHStateView svCarDynamic;

  @NonNull
  public final TextView tvCarMessage;

  /**
   * Typed only as View, so callers get just the base View API for v_bg.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked each argument
   * for null.
   */
  private ActivityCarDynamicBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout flAddScreen, @NonNull JHTitleBar jhTitleBar,
      @NonNull RelativeLayout rlCarMsg, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull JHStateView svCarDynamic,
      @NonNull TextView tvCarMessage, @NonNull View vBg) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flAddScreen = flAddScreen;
    this.jhTitleBar = jhTitleBar;
    this.rlCarMsg = rlCarMsg;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.svCarDynamic = svCarDynamic;
    this.tvCarMessage = tvCarMessage;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters. Attaching is always
    // declined here and done separately, so bind receives the layout root rather than the parent.
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDynamicBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "flAddScreen";
      FrameLayout flAddScreen = rootView.findViewById(R.id.fl_add_screen);
      if (flAddScreen == null) {
        break missingId;
      }

      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "rlCarMsg";
      RelativeLayout rlCarMsg = rootView.findViewById(R.id.rl_car_msg);
      if (rlCarMsg == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "svCarDynamic";
      JHStateView svCarDynamic = rootView.findViewById(R.id.sv_car_dynamic);
      if (svCarDynamic == null) {
        break missingId;
      }

      missingId = "tvCarMessage";
      TextView tvCarMessage = rootView.findViewById(R.id.tv_car_message);
      if (tvCarMessage == null) {
        break missingId;
      }

      missingId = "vBg";
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityCarDynamicBinding((RelativeLayout) rootView, edtSearch, flAddScreen,
          jhTitleBar, rlCarMsg, rvList, srlRefresh, svCarDynamic, tvCarMessage, vBg);
    }
    // Reached only through a break. The message uses the field, not the resource id: a layout
    // without rv_list yields "Missing required view with ID: rvList", and the later lookups never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
