/*
 * Binds the livestore_greenmenu layout, whose root is a LinearLayout, to typed references for
 * eight of its views. Callers either inflate the layout through one of the two inflate methods or
 * pass an already-inflated tree to bind. Both paths end in bind, which finds every view by ID and
 * builds the only instance through the private constructor. After that the object just holds the
 * references and exposes the root through getRoot.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreGreenmenuBinding implements ViewBinding {
  /**
   * Typed as the root's own class so getRoot can hand back a LinearLayout without a cast at the
   * call site.
   */
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor and is non-null, because bind
   * refuses to build an instance while any view is missing.
   */
  public final TextView btnFrom;

  public final ImageView btnMore;

  public final GridView gdGreenMenu;

  public final LiveStoreDetailBaseTitle ltGreenMenuTitle;

  public final TextView myOrderBtn;

  public final TextView orderBtn;

  public final RecyclerView rlvGreenMenu;

  public final TextView textMore;

  /**
   * Private so that bind is the only way to get an instance, which ensures every reference was
   * found first.
   */
  private LivestoreGreenmenuBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView btnFrom,
      @NonNull ImageView btnMore,
      @NonNull GridView gdGreenMenu,
      @NonNull LiveStoreDetailBaseTitle ltGreenMenuTitle,
      @NonNull TextView myOrderBtn,
      @NonNull TextView orderBtn,
      @NonNull RecyclerView rlvGreenMenu,
      @NonNull TextView textMore) {
    this.rootView = rootView;
    this.btnFrom = btnFrom;
    this.btnMore = btnMore;
    this.gdGreenMenu = gdGreenMenu;
    this.ltGreenMenuTitle = ltGreenMenuTitle;
    this.myOrderBtn = myOrderBtn;
    this.orderBtn = orderBtn;
    this.rlvGreenMenu = rlvGreenMenu;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreGreenmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreGreenmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is given only so the root gets
    // layout params that suit it, and with attachToRoot set the inflater would return the parent,
    // so bind would search the wrong view.
    View root = inflater.inflate(R.layout.livestore_greenmenu, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; with null
    // it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreGreenmenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingName;
    // A return inside this labeled block skips the throw below, and each break leaves the block
    // with missingName already set, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btn_from;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // another class, the assignment throws ClassCastException instead of reporting it missing.
      TextView btnFrom = rootView.findViewById(id);
      if (btnFrom == null) {
        missingName = "btnFrom";
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        missingName = "btnMore";
        break missingId;
      }

      id = R.id.gd_green_menu;
      GridView gdGreenMenu = rootView.findViewById(id);
      if (gdGreenMenu == null) {
        missingName = "gdGreenMenu";
        break missingId;
      }

      id = R.id.lt_green_menu_title;
      LiveStoreDetailBaseTitle ltGreenMenuTitle = rootView.findViewById(id);
      if (ltGreenMenuTitle == null) {
        missingName = "ltGreenMenuTitle";
        break missingId;
      }

      id = R.id.my_order_btn;
      TextView myOrderBtn = rootView.findViewById(id);
      if (myOrderBtn == null) {
        missingName = "myOrderBtn";
        break missingId;
      }

      id = R.id.order_btn;
      TextView orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        missingName = "orderBtn";
        break missingId;
      }

      id = R.id.rlv_green_menu;
      RecyclerView rlvGreenMenu = rootView.findViewById(id);
      if (rlvGreenMenu == null) {
        missingName = "rlvGreenMenu";
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        missingName = "textMore";
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new LivestoreGreenmenuBinding((LinearLayout) rootView, btnFrom, btnMore, gdGreenMenu,
          ltGreenMenuTitle, myOrderBtn, orderBtn, rlvGreenMenu, textMore);
    }
    // The order of the lookups decides the reported name. For example, if both btn_more and
    // text_more are absent, the message names btnMore, because its check comes second and
    // text_more's comes eighth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
