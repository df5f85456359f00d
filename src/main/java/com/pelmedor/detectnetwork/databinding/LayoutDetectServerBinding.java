/*
 * Gives typed access to the six views of the layout_detect_server layout, one of them a
 * RecyclerView. inflate attaches that layout to a required parent and binds against the parent.
 * bind finds each id under the root in a fixed order and throws a NullPointerException naming the
 * first missing field; otherwise it hands all six views to the private constructor.
 */
package com.pelmedor.detectnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.detectnetwork.R;

public final class LayoutDetectServerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDetectServerTitle;

  /**
   * The only field whose type comes from the recyclerview library; this class sets neither an
   * adapter nor a layout manager on it, so the caller has to supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvServerReuslt;

  @NonNull
  public final TextView tvDetectServer;

  @NonNull
  public final TextView tvDetectServerState;

  @NonNull
  public final TextView tvServerPortCount;

  @NonNull
  public final TextView tvServerPortTitle;

  /**
   * Stores references unchecked; bind is the only caller and guarantees each one is non-null, and
   * argument order matters because four parameters are TextViews.
   */
  private LayoutDetectServerBinding(@NonNull View rootView,
      @NonNull LinearLayout llDetectServerTitle, @NonNull RecyclerView rvServerReuslt,
      @NonNull TextView tvDetectServer, @NonNull TextView tvDetectServerState,
      @NonNull TextView tvServerPortCount, @NonNull TextView tvServerPortTitle) {
    this.rootView = rootView;
    this.llDetectServerTitle = llDetectServerTitle;
    this.rvServerReuslt = rvServerReuslt;
    this.tvDetectServer = tvDetectServer;
    this.tvDetectServerState = tvDetectServerState;
    this.tvServerPortCount = tvServerPortCount;
    this.tvServerPortTitle = tvServerPortTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws NullPointerException("parent") despite the @Nullable annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_detect_server, parent);
    // getRoot will then return parent, since the binding is made on it rather than on a newly
    // created view.
    return bind(parent);
  }

  @NonNull
  public static LayoutDetectServerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Same labeled-block pattern: a null lookup breaks to the throw below with missingId naming
    // the failed field, e.g. "rvServerReuslt" when rv_server_reuslt is absent, and later ids are
    // skipped.
    missingId: {
      missingId = "llDetectServerTitle";
      LinearLayout llDetectServerTitle = rootView.findViewById(R.id.ll_detect_server_title);
      if (llDetectServerTitle == null) {
        break missingId;
      }

      missingId = "rvServerReuslt";
      RecyclerView rvServerReuslt = rootView.findViewById(R.id.rv_server_reuslt);
      if (rvServerReuslt == null) {
        break missingId;
      }

      missingId = "tvDetectServer";
      TextView tvDetectServer = rootView.findViewById(R.id.tv_detect_server);
      if (tvDetectServer == null) {
        break missingId;
      }

      missingId = "tvDetectServerState";
      TextView tvDetectServerState = rootView.findViewById(R.id.tv_detect_server_state);
      if (tvDetectServerState == null) {
        break missingId;
      }

      missingId = "tvServerPortCount";
      TextView tvServerPortCount = rootView.findViewById(R.id.tv_server_port_count);
      if (tvServerPortCount == null) {
        break missingId;
      }

      missingId = "tvServerPortTitle";
      TextView tvServerPortTitle = rootView.findViewById(R.id.tv_server_port_title);
      if (tvServerPortTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new LayoutDetectServerBinding(rootView, llDetectServerTitle, rvServerReuslt,
          tvDetectServer, tvDetectServerState, tvServerPortCount, tvServerPortTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
