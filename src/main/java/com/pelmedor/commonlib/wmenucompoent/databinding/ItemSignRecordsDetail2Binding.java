/*
 * Binds the item_sign_records_detail2 layout: a LinearLayout root holding 25 child views (images,
 * lists, text fields, containers and two plain views), each exposed as a final public field.
 * inflate builds the tree, optionally adds it to a parent, and always passes the root to bind.
 * bind runs one lookup per field in declaration order, nested so that each lookup happens only if
 * the previous one succeeded. The first null stops the chain and becomes the NullPointerException
 * message; if all succeed, the private constructor receives every reference at once. The binding
 * holds only these view references and no other state.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.wmenucompoent.signrecords.view.CreRoundCView;
import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Binding of {@link com.pelmedor.commonlib.wmenucompoent.R.layout#item_sign_records_detail2 R.layout.item_sign_records_detail2}.
 *
 * @see com.pelmedor.commonlib.wmenucompoent.R.layout#item_sign_records_detail2
 */
public final class ItemSignRecordsDetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignListShow;

  /**
   * bind casts to CreRoundCView for iv_sign_note_dimg and iv_sign_records_pic, so a view of any
   * other class at either ID fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final CreRoundCView ivSignNoteDimg;

  /**
   * A RecyclerView despite the iv prefix; bind gives it no adapter or layout manager, so callers
   * must set both before it shows items.
   */
  @NonNull
  public final RecyclerView ivSignNoteList;

  @NonNull
  public final CreRoundCView ivSignRecordsPic;

  @NonNull
  public final ImageView ivSignRecordsVideo;

  @NonNull
  public final ImageView ivSignTimeLine;

  /**
   * The field types follow the casts in bind, not the prefixes: these two ll fields are TextViews,
   * while llOutSignGotoVisitTimeLong below is a LinearLayout.
   */
  @NonNull
  public final TextView llOutSignGotoVisitLong;

  @NonNull
  public final TextView llOutSignGotoVisitTime;

  @NonNull
  public final LinearLayout llOutSignGotoVisitTimeLong;

  @NonNull
  public final LinearLayout llSignDetail;

  @NonNull
  public final TextView noteNrtitle;

  /**
   * A LinearLayout although its prefix matches rlNote, rlNoteimgs, rlPic and rlTop, which are
   * RelativeLayouts; changing either the XML or this type without the other breaks the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout rlHistoryRoot;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlNoteimgs;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOutSignGotoVisit;

  @NonNull
  public final TextView tvSignRecordsAddress;

  @NonNull
  public final TextView tvSignRecordsState;

  @NonNull
  public final TextView tvSignRecordsTime;

  @NonNull
  public final TextView tvSignTimeLine;

  @NonNull
  public final TextView tvSignTimeLineState;

  @NonNull
  public final TextView tvTimeDistanceInfo;

  /**
   * Typed as plain View, and bind applies no cast, so view_sign_ling_down and view_sign_ling_up
   * accept any view class; only their absence fails.
   */
  @NonNull
  public final View viewSignLingDown;

  @NonNull
  public final View viewSignLingUp;

  /**
   * Private and called only from bind, after all 25 lookups returned non-null, so no field is ever
   * null; being final, the references never change for this binding's lifetime.
   */
  private ItemSignRecordsDetail2Binding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivSignListShow,
                                        @NonNull CreRoundCView ivSignNoteDimg,
                                        @NonNull RecyclerView ivSignNoteList,
                                        @NonNull CreRoundCView ivSignRecordsPic,
                                        @NonNull ImageView ivSignRecordsVideo,
                                        @NonNull ImageView ivSignTimeLine,
                                        @NonNull TextView llOutSignGotoVisitLong,
                                        @NonNull TextView llOutSignGotoVisitTime,
                                        @NonNull LinearLayout llOutSignGotoVisitTimeLong,
                                        @NonNull LinearLayout llSignDetail,
                                        @NonNull TextView noteNrtitle,
                                        @NonNull LinearLayout rlHistoryRoot,
                                        @NonNull RelativeLayout rlNote,
                                        @NonNull RelativeLayout rlNoteimgs,
                                        @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTop,
                                        @NonNull TextView tvOutSignGotoVisit,
                                        @NonNull TextView tvSignRecordsAddress,
                                        @NonNull TextView tvSignRecordsState,
                                        @NonNull TextView tvSignRecordsTime,
                                        @NonNull TextView tvSignTimeLine,
                                        @NonNull TextView tvSignTimeLineState,
                                        @NonNull TextView tvTimeDistanceInfo,
                                        @NonNull View viewSignLingDown,
                                        @NonNull View viewSignLingUp) {
    this.rootView = rootView;
    this.ivSignListShow = ivSignListShow;
    this.ivSignNoteDimg = ivSignNoteDimg;
    this.ivSignNoteList = ivSignNoteList;
    this.ivSignRecordsPic = ivSignRecordsPic;
    this.ivSignRecordsVideo = ivSignRecordsVideo;
    this.ivSignTimeLine = ivSignTimeLine;
    this.llOutSignGotoVisitLong = llOutSignGotoVisitLong;
    this.llOutSignGotoVisitTime = llOutSignGotoVisitTime;
    this.llOutSignGotoVisitTimeLong = llOutSignGotoVisitTimeLong;
    this.llSignDetail = llSignDetail;
    this.noteNrtitle = noteNrtitle;
    this.rlHistoryRoot = rlHistoryRoot;
    this.rlNote = rlNote;
    this.rlNoteimgs = rlNoteimgs;
    this.rlPic = rlPic;
    this.rlTop = rlTop;
    this.tvOutSignGotoVisit = tvOutSignGotoVisit;
    this.tvSignRecordsAddress = tvSignRecordsAddress;
    this.tvSignRecordsState = tvSignRecordsState;
    this.tvSignRecordsTime = tvSignRecordsTime;
    this.tvSignTimeLine = tvSignTimeLine;
    this.tvSignTimeLineState = tvSignTimeLineState;
    this.tvTimeDistanceInfo = tvTimeDistanceInfo;
    this.viewSignLingDown = viewSignLingDown;
    this.viewSignLingUp = viewSignLingUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the root gets no layout params from a container
    // until the caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordsDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root from the parent, while
    // attachToRoot false keeps the returned view as the layout root. Attaching then happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_records_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths go through bind, so the same ID checks apply either
    // way.
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordsDetail2Binding bind(@NonNull View rootView) {
    // Assigned in exactly one branch, only after a lookup has returned null; the throw after the
    // nested block is the only place it is read.
    String missingId;
    // findViewById searches rootView and its descendants. Each later lookup sits in the else
    // branch of the one before it, so a failure skips all remaining lookups.
    ImageView ivSignListShow = (ImageView)rootView.findViewById(R.id.iv_sign_list_show);
    if (ivSignListShow == null) {
      missingId = "ivSignListShow";
    }
    else {
      CreRoundCView ivSignNoteDimg = (CreRoundCView)rootView.findViewById(R.id.iv_sign_note_dimg);
      if (ivSignNoteDimg == null) {
        missingId = "ivSignNoteDimg";
      }
      else {
        // The lookup order follows the field order, not the order of the views in the layout.
        RecyclerView ivSignNoteList = (RecyclerView)rootView.findViewById(R.id.iv_sign_note_list);
        if (ivSignNoteList == null) {
          missingId = "ivSignNoteList";
        }
        else {
          CreRoundCView ivSignRecordsPic = (CreRoundCView)rootView.findViewById(R.id.iv_sign_records_pic);
          if (ivSignRecordsPic == null) {
            missingId = "ivSignRecordsPic";
          }
          else {
            ImageView ivSignRecordsVideo = (ImageView)rootView.findViewById(R.id.iv_sign_records_video);
            if (ivSignRecordsVideo == null) {
              missingId = "ivSignRecordsVideo";
            }
            else {
              ImageView ivSignTimeLine = (ImageView)rootView.findViewById(R.id.iv_sign_time_line);
              if (ivSignTimeLine == null) {
                missingId = "ivSignTimeLine";
              }
              else {
                // Cast to TextView even though the ID carries an ll prefix; if the layout places a
                // LinearLayout at this ID, the cast throws ClassCastException.
                TextView llOutSignGotoVisitLong = (TextView)rootView.findViewById(R.id.ll_out_sign_goto_visit_long);
                if (llOutSignGotoVisitLong == null) {
                  missingId = "llOutSignGotoVisitLong";
                }
                else {
                  TextView llOutSignGotoVisitTime = (TextView)rootView.findViewById(R.id.ll_out_sign_goto_visit_time);
                  if (llOutSignGotoVisitTime == null) {
                    missingId = "llOutSignGotoVisitTime";
                  }
                  else {
                    // This ID is cast to LinearLayout, unlike the two TextView IDs just before it
                    // that share its prefix.
                    LinearLayout llOutSignGotoVisitTimeLong = (LinearLayout)rootView.findViewById(R.id.ll_out_sign_goto_visit_time_long);
                    if (llOutSignGotoVisitTimeLong == null) {
                      missingId = "llOutSignGotoVisitTimeLong";
                    }
                    else {
                      LinearLayout llSignDetail = (LinearLayout)rootView.findViewById(R.id.ll_sign_detail);
                      if (llSignDetail == null) {
                        missingId = "llSignDetail";
                      }
                      else {
                        TextView noteNrtitle = (TextView)rootView.findViewById(R.id.note_nrtitle);
                        if (noteNrtitle == null) {
                          missingId = "noteNrtitle";
                        }
                        else {
                          // rl_history_root is cast to LinearLayout, while rl_note, rl_noteimgs,
                          // rl_pic and rl_top below are cast to RelativeLayout.
                          LinearLayout rlHistoryRoot = (LinearLayout)rootView.findViewById(R.id.rl_history_root);
                          if (rlHistoryRoot == null) {
                            missingId = "rlHistoryRoot";
                          }
                          else {
                            RelativeLayout rlNote = (RelativeLayout)rootView.findViewById(R.id.rl_note);
                            if (rlNote == null) {
                              missingId = "rlNote";
                            }
                            else {
                              RelativeLayout rlNoteimgs = (RelativeLayout)rootView.findViewById(R.id.rl_noteimgs);
                              if (rlNoteimgs == null) {
                                missingId = "rlNoteimgs";
                              }
                              else {
                                RelativeLayout rlPic = (RelativeLayout)rootView.findViewById(R.id.rl_pic);
                                if (rlPic == null) {
                                  missingId = "rlPic";
                                }
                                else {
                                  RelativeLayout rlTop = (RelativeLayout)rootView.findViewById(R.id.rl_top);
                                  if (rlTop == null) {
                                    missingId = "rlTop";
                                  }
                                  else {
                                    // From here the remaining TextView lookups follow: if any one
                                    // fails, the two plain views at the end are never looked up.
                                    TextView tvOutSignGotoVisit = (TextView)rootView.findViewById(R.id.tv_out_sign_goto_visit);
                                    if (tvOutSignGotoVisit == null) {
                                      missingId = "tvOutSignGotoVisit";
                                    }
                                    else {
                                      TextView tvSignRecordsAddress = (TextView)rootView.findViewById(R.id.tv_sign_records_address);
                                      if (tvSignRecordsAddress == null) {
                                        missingId = "tvSignRecordsAddress";
                                      }
                                      else {
                                        TextView tvSignRecordsState = (TextView)rootView.findViewById(R.id.tv_sign_records_state);
                                        if (tvSignRecordsState == null) {
                                          missingId = "tvSignRecordsState";
                                        }
                                        else {
                                          TextView tvSignRecordsTime = (TextView)rootView.findViewById(R.id.tv_sign_records_time);
                                          if (tvSignRecordsTime == null) {
                                            missingId = "tvSignRecordsTime";
                                          }
                                          else {
                                            TextView tvSignTimeLine = (TextView)rootView.findViewById(R.id.tv_sign_time_line);
                                            if (tvSignTimeLine == null) {
                                              missingId = "tvSignTimeLine";
                                            }
                                            else {
                                              TextView tvSignTimeLineState = (TextView)rootView.findViewById(R.id.tv_sign_time_line_state);
                                              if (tvSignTimeLineState == null) {
                                                missingId = "tvSignTimeLineState";
                                              }
                                              else {
                                                TextView tvTimeDistanceInfo = (TextView)rootView.findViewById(R.id.tv_time_distance_info);
                                                if (tvTimeDistanceInfo == null) {
                                                  missingId = "tvTimeDistanceInfo";
                                                }
                                                else {
                                                  // No cast here: findViewById already returns View,
                                                  // so only a missing ID can stop the chain at this
                                                  // point.
                                                  View viewSignLingDown = rootView.findViewById(R.id.view_sign_ling_down);
                                                  if (viewSignLingDown == null) {
                                                    missingId = "viewSignLingDown";
                                                  }
                                                  else {
                                                    View viewSignLingUp = rootView.findViewById(R.id.view_sign_ling_up);
                                                    if (viewSignLingUp == null) {
                                                      missingId = "viewSignLingUp";
                                                    }
                                                    else {
                                                      // All 25 children have been found at this point; the
                                                      // remaining risk is the cast of the root itself,
                                                      // which throws ClassCastException if the layout's
                                                      // top view is not a LinearLayout.
                                                      return new ItemSignRecordsDetail2Binding(
                                                          (LinearLayout) rootView, ivSignListShow,
                                                          ivSignNoteDimg, ivSignNoteList, ivSignRecordsPic,
                                                          ivSignRecordsVideo, ivSignTimeLine,
                                                          llOutSignGotoVisitLong, llOutSignGotoVisitTime,
                                                          llOutSignGotoVisitTimeLong, llSignDetail,
                                                          noteNrtitle, rlHistoryRoot, rlNote, rlNoteimgs,
                                                          rlPic, rlTop, tvOutSignGotoVisit,
                                                          tvSignRecordsAddress, tvSignRecordsState,
                                                          tvSignRecordsTime, tvSignTimeLine,
                                                          tvSignTimeLineState, tvTimeDistanceInfo,
                                                          viewSignLingDown, viewSignLingUp);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Worked case: if every ID up to tv_sign_records_state exists but tv_sign_records_time does
    // not, the chain stops there and the message reads "Missing required view with ID:
    // tvSignRecordsTime". The four later IDs were never checked, so restoring that view can expose
    // the next absent one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
