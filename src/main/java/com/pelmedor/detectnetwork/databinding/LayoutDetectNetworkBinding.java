/*
 * Gives typed, null-checked access to the views of the layout_detect_network layout. A static
 * factory either inflates that layout into a parent and binds against the parent, or binds against
 * a view tree that already exists. bind looks up forty view ids under the root in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it passes every view to the private constructor, which stores them in public final
 * fields. The object holds nothing but those references, can only be created through bind, and so
 * has every field non-null once it exists.
 */
package com.pelmedor.detectnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.detectnetwork.R;

/**
 * Implementing ViewBinding lets callers hold this object through its getRoot method alone, while
 * the public fields give direct typed access to each child view without further findViewById
 * calls.
 */
public final class LayoutDetectNetworkBinding implements ViewBinding {
  /**
   * The exact view passed to bind; after inflate this is the parent ViewGroup itself, not a child
   * created by the inflater.
   */
  @NonNull
  private final View rootView;

  /**
   * line1 through line9 are typed only as View, so callers get View methods such as setVisibility
   * on them but need a cast for anything narrower.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * The six LinearLayout fields map to snake-case resource ids such as ll_detect_project_delay;
   * bind performs that mapping one field at a time.
   */
  @NonNull
  public final LinearLayout llDetectProjectDelay;

  @NonNull
  public final LinearLayout llDetectProjectDownlaod;

  @NonNull
  public final LinearLayout llDetectProjectJitter;

  @NonNull
  public final LinearLayout llDetectProjectLost;

  @NonNull
  public final LinearLayout llDetectProjectTitle;

  @NonNull
  public final LinearLayout llDetectProjectUpload;

  /**
   * The TextViews from here on come in numbered Result1/Result2 pairs for delay, download, jitter,
   * lost and upload, plus the unsuffixed tvDetectResult1/tvDetectResult2 pair further down.
   */
  @NonNull
  public final TextView tvDetectDelayResult1;

  @NonNull
  public final TextView tvDetectDelayResult2;

  @NonNull
  public final TextView tvDetectDownloadResult1;

  @NonNull
  public final TextView tvDetectDownloadResult2;

  @NonNull
  public final TextView tvDetectJitterResult1;

  @NonNull
  public final TextView tvDetectJitterResult2;

  @NonNull
  public final TextView tvDetectLostResult1;

  @NonNull
  public final TextView tvDetectLostResult2;

  @NonNull
  public final TextView tvDetectNetworkHint;

  @NonNull
  public final TextView tvDetectProject;

  @NonNull
  public final TextView tvDetectResult1;

  @NonNull
  public final TextView tvDetectResult2;

  @NonNull
  public final TextView tvDetectState;

  @NonNull
  public final TextView tvDetectUploadResult1;

  @NonNull
  public final TextView tvDetectUploadResult2;

  /**
   * Title and Value fields pair up by name for DNS, gateway, IP, operator and network type; the
   * binding stores them independently and does not link the members of a pair.
   */
  @NonNull
  public final TextView tvDnsTitle;

  @NonNull
  public final TextView tvDnsValue;

  @NonNull
  public final TextView tvGatewayTitle;

  @NonNull
  public final TextView tvGatewayValue;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final TextView tvIpValue;

  @NonNull
  public final TextView tvNetowrkOperaorValue;

  @NonNull
  public final TextView tvNetowrkOperator;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvNetworkTypeValue;

  private LayoutDetectNetworkBinding(@NonNull View rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull LinearLayout llDetectProjectDelay, @NonNull LinearLayout llDetectProjectDownlaod,
      @NonNull LinearLayout llDetectProjectJitter, @NonNull LinearLayout llDetectProjectLost,
      @NonNull LinearLayout llDetectProjectTitle, @NonNull LinearLayout llDetectProjectUpload,
      @NonNull TextView tvDetectDelayResult1, @NonNull TextView tvDetectDelayResult2,
      @NonNull TextView tvDetectDownloadResult1, @NonNull TextView tvDetectDownloadResult2,
      @NonNull TextView tvDetectJitterResult1, @NonNull TextView tvDetectJitterResult2,
      @NonNull TextView tvDetectLostResult1, @NonNull TextView tvDetectLostResult2,
      @NonNull TextView tvDetectNetworkHint, @NonNull TextView tvDetectProject,
      @NonNull TextView tvDetectResult1, @NonNull TextView tvDetectResult2,
      @NonNull TextView tvDetectState, @NonNull TextView tvDetectUploadResult1,
      @NonNull TextView tvDetectUploadResult2, @NonNull TextView tvDnsTitle,
      @NonNull TextView tvDnsValue, @NonNull TextView tvGatewayTitle,
      @NonNull TextView tvGatewayValue, @NonNull TextView tvIpTitle, @NonNull TextView tvIpValue,
      @NonNull TextView tvNetowrkOperaorValue, @NonNull TextView tvNetowrkOperator,
      @NonNull TextView tvNetworkType, @NonNull TextView tvNetworkTypeValue) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llDetectProjectDelay = llDetectProjectDelay;
    this.llDetectProjectDownlaod = llDetectProjectDownlaod;
    this.llDetectProjectJitter = llDetectProjectJitter;
    this.llDetectProjectLost = llDetectProjectLost;
    this.llDetectProjectTitle = llDetectProjectTitle;
    this.llDetectProjectUpload = llDetectProjectUpload;
    this.tvDetectDelayResult1 = tvDetectDelayResult1;
    this.tvDetectDelayResult2 = tvDetectDelayResult2;
    this.tvDetectDownloadResult1 = tvDetectDownloadResult1;
    this.tvDetectDownloadResult2 = tvDetectDownloadResult2;
    this.tvDetectJitterResult1 = tvDetectJitterResult1;
    this.tvDetectJitterResult2 = tvDetectJitterResult2;
    this.tvDetectLostResult1 = tvDetectLostResult1;
    this.tvDetectLostResult2 = tvDetectLostResult2;
    this.tvDetectNetworkHint = tvDetectNetworkHint;
    this.tvDetectProject = tvDetectProject;
    this.tvDetectResult1 = tvDetectResult1;
    this.tvDetectResult2 = tvDetectResult2;
    this.tvDetectState = tvDetectState;
    this.tvDetectUploadResult1 = tvDetectUploadResult1;
    this.tvDetectUploadResult2 = tvDetectUploadResult2;
    this.tvDnsTitle = tvDnsTitle;
    this.tvDnsValue = tvDnsValue;
    this.tvGatewayTitle = tvGatewayTitle;
    this.tvGatewayValue = tvGatewayValue;
    this.tvIpTitle = tvIpTitle;
    this.tvIpValue = tvIpValue;
    this.tvNetowrkOperaorValue = tvNetowrkOperaorValue;
    this.tvNetowrkOperator = tvNetowrkOperator;
    this.tvNetworkType = tvNetworkType;
    this.tvNetworkTypeValue = tvNetworkTypeValue;
  }

  /**
   * Returns the view bind received, which after inflate is the caller's parent rather than a view
   * this class created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is what makes their
    // ids findable under parent in the next step.
    inflater.inflate(R.layout.layout_detect_network, parent);
    // Binding against parent instead of a returned child means getRoot yields parent; if parent
    // already held views with the same ids, each field receives whichever match findViewById
    // returns first.
    return bind(parent);
  }

  /**
   * Works on any view tree that contains all forty ids, whether produced by inflate or built
   * elsewhere; findViewById searches rootView and its descendants. A match of the wrong class
   * fails with a ClassCastException at the assignment, because findViewById's generic result is
   * cast to each variable's declared type.
   */
  @NonNull
  public static LayoutDetectNetworkBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Labeled block: any failed lookup breaks out of it, skipping the return and landing on the
    // throw after the block, so the throw is reached only on a missing view.
    missingId: {
      // missingId is overwritten before every lookup, so at any break it holds the field name of
      // the lookup that just returned null.
      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "line5";
      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      missingId = "line6";
      View line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      missingId = "line7";
      View line7 = rootView.findViewById(R.id.line7);
      if (line7 == null) {
        break missingId;
      }

      missingId = "line8";
      View line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        break missingId;
      }

      missingId = "line9";
      View line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        break missingId;
      }

      // From here the field name and the resource id differ in spelling style, and the error
      // message uses the field form, e.g. llDetectProjectDelay rather than
      // ll_detect_project_delay.
      missingId = "llDetectProjectDelay";
      LinearLayout llDetectProjectDelay = rootView.findViewById(R.id.ll_detect_project_delay);
      if (llDetectProjectDelay == null) {
        break missingId;
      }

      missingId = "llDetectProjectDownlaod";
      LinearLayout llDetectProjectDownlaod = rootView.findViewById(R.id.ll_detect_project_downlaod);
      if (llDetectProjectDownlaod == null) {
        break missingId;
      }

      missingId = "llDetectProjectJitter";
      LinearLayout llDetectProjectJitter = rootView.findViewById(R.id.ll_detect_project_jitter);
      if (llDetectProjectJitter == null) {
        break missingId;
      }

      missingId = "llDetectProjectLost";
      LinearLayout llDetectProjectLost = rootView.findViewById(R.id.ll_detect_project_lost);
      if (llDetectProjectLost == null) {
        break missingId;
      }

      missingId = "llDetectProjectTitle";
      LinearLayout llDetectProjectTitle = rootView.findViewById(R.id.ll_detect_project_title);
      if (llDetectProjectTitle == null) {
        break missingId;
      }

      missingId = "llDetectProjectUpload";
      LinearLayout llDetectProjectUpload = rootView.findViewById(R.id.ll_detect_project_upload);
      if (llDetectProjectUpload == null) {
        break missingId;
      }

      // TextView lookups follow in the same alphabetical-by-field order as the constructor
      // parameters, so the first missing TextView reported is the earliest one in that order.
      missingId = "tvDetectDelayResult1";
      TextView tvDetectDelayResult1 = rootView.findViewById(R.id.tv_detect_delay_result1);
      if (tvDetectDelayResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectDelayResult2";
      TextView tvDetectDelayResult2 = rootView.findViewById(R.id.tv_detect_delay_result2);
      if (tvDetectDelayResult2 == null) {
        break missingId;
      }

      missingId = "tvDetectDownloadResult1";
      TextView tvDetectDownloadResult1 = rootView.findViewById(R.id.tv_detect_download_result1);
      if (tvDetectDownloadResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectDownloadResult2";
      TextView tvDetectDownloadResult2 = rootView.findViewById(R.id.tv_detect_download_result2);
      if (tvDetectDownloadResult2 == null) {
        break missingId;
      }

      missingId = "tvDetectJitterResult1";
      TextView tvDetectJitterResult1 = rootView.findViewById(R.id.tv_detect_jitter_result1);
      if (tvDetectJitterResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectJitterResult2";
      TextView tvDetectJitterResult2 = rootView.findViewById(R.id.tv_detect_jitter_result2);
      if (tvDetectJitterResult2 == null) {
        break missingId;
      }

      missingId = "tvDetectLostResult1";
      TextView tvDetectLostResult1 = rootView.findViewById(R.id.tv_detect_lost_result1);
      if (tvDetectLostResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectLostResult2";
      TextView tvDetectLostResult2 = rootView.findViewById(R.id.tv_detect_lost_result2);
      if (tvDetectLostResult2 == null) {
        break missingId;
      }

      missingId = "tvDetectNetworkHint";
      TextView tvDetectNetworkHint = rootView.findViewById(R.id.tv_detect_network_hint);
      if (tvDetectNetworkHint == null) {
        break missingId;
      }

      missingId = "tvDetectProject";
      TextView tvDetectProject = rootView.findViewById(R.id.tv_detect_project);
      if (tvDetectProject == null) {
        break missingId;
      }

      missingId = "tvDetectResult1";
      TextView tvDetectResult1 = rootView.findViewById(R.id.tv_detect_result1);
      if (tvDetectResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectResult2";
      TextView tvDetectResult2 = rootView.findViewById(R.id.tv_detect_result2);
      if (tvDetectResult2 == null) {
        break missingId;
      }

      missingId = "tvDetectState";
      TextView tvDetectState = rootView.findViewById(R.id.tv_detect_state);
      if (tvDetectState == null) {
        break missingId;
      }

      missingId = "tvDetectUploadResult1";
      TextView tvDetectUploadResult1 = rootView.findViewById(R.id.tv_detect_upload_result1);
      if (tvDetectUploadResult1 == null) {
        break missingId;
      }

      missingId = "tvDetectUploadResult2";
      TextView tvDetectUploadResult2 = rootView.findViewById(R.id.tv_detect_upload_result2);
      if (tvDetectUploadResult2 == null) {
        break missingId;
      }

      missingId = "tvDnsTitle";
      TextView tvDnsTitle = rootView.findViewById(R.id.tv_dns_title);
      if (tvDnsTitle == null) {
        break missingId;
      }

      missingId = "tvDnsValue";
      TextView tvDnsValue = rootView.findViewById(R.id.tv_dns_value);
      if (tvDnsValue == null) {
        break missingId;
      }

      missingId = "tvGatewayTitle";
      TextView tvGatewayTitle = rootView.findViewById(R.id.tv_gateway_title);
      if (tvGatewayTitle == null) {
        break missingId;
      }

      missingId = "tvGatewayValue";
      TextView tvGatewayValue = rootView.findViewById(R.id.tv_gateway_value);
      if (tvGatewayValue == null) {
        break missingId;
      }

      missingId = "tvIpTitle";
      TextView tvIpTitle = rootView.findViewById(R.id.tv_ip_title);
      if (tvIpTitle == null) {
        break missingId;
      }

      missingId = "tvIpValue";
      TextView tvIpValue = rootView.findViewById(R.id.tv_ip_value);
      if (tvIpValue == null) {
        break missingId;
      }

      missingId = "tvNetowrkOperaorValue";
      TextView tvNetowrkOperaorValue = rootView.findViewById(R.id.tv_netowrk_operaor_value);
      if (tvNetowrkOperaorValue == null) {
        break missingId;
      }

      missingId = "tvNetowrkOperator";
      TextView tvNetowrkOperator = rootView.findViewById(R.id.tv_netowrk_operator);
      if (tvNetowrkOperator == null) {
        break missingId;
      }

      missingId = "tvNetworkType";
      TextView tvNetworkType = rootView.findViewById(R.id.tv_network_type);
      if (tvNetworkType == null) {
        break missingId;
      }

      missingId = "tvNetworkTypeValue";
      TextView tvNetworkTypeValue = rootView.findViewById(R.id.tv_network_type_value);
      if (tvNetworkTypeValue == null) {
        break missingId;
      }

      // Reached only when none of the forty lookups returned null; the arguments follow the
      // constructor's parameter order exactly.
      return new LayoutDetectNetworkBinding(rootView, line1, line2, line3, line4, line5, line6,
          line7, line8, line9, llDetectProjectDelay, llDetectProjectDownlaod, llDetectProjectJitter,
          llDetectProjectLost, llDetectProjectTitle, llDetectProjectUpload, tvDetectDelayResult1,
          tvDetectDelayResult2, tvDetectDownloadResult1, tvDetectDownloadResult2,
          tvDetectJitterResult1, tvDetectJitterResult2, tvDetectLostResult1, tvDetectLostResult2,
          tvDetectNetworkHint, tvDetectProject, tvDetectResult1, tvDetectResult2, tvDetectState,
          tvDetectUploadResult1, tvDetectUploadResult2, tvDnsTitle, tvDnsValue, tvGatewayTitle,
          tvGatewayValue, tvIpTitle, tvIpValue, tvNetowrkOperaorValue, tvNetowrkOperator,
          tvNetworkType, tvNetworkTypeValue);
    }
    // Example: if every id up to tv_ip_title is found but tv_ip_value is absent, missingId is
    // "tvIpValue" and the message reads "Missing required view with ID: tvIpValue"; the four
    // remaining ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
