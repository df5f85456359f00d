/*
 * Holds typed references to the child views of the activity_communicate_notities layout, which has
 * a LinearLayout root and thirteen named children. Callers either use one of the two inflate
 * methods or pass an already-inflated view to bind. Both inflate methods end in bind. bind
 * resolves every child once, in a fixed order, and the private constructor runs only when all of
 * them are found. Every public field is therefore non-null for the life of the binding, and
 * callers can use the fields directly instead of calling findViewById again.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.views.AutoTextView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCommunicateNotitiesBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it with the concrete LinearLayout
     * type rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCommunicateSure;

    @NonNull
    public final ImageView ivCommnicationSegmentation;

    @NonNull
    public final LinearLayout llContentGroup;

    @NonNull
    public final LinearLayout llayoutButton;

    @NonNull
    public final RecyclerView rcySource;

    @NonNull
    public final TextView textCommnicationSpeak;

    @NonNull
    public final TextView textCommnicationTitle;

    @NonNull
    public final AutoTextView textCommunicateContent;

    @NonNull
    public final TextView textCommunicateDate;

    @NonNull
    public final TextView textCommunicateName;

    @NonNull
    public final TextView textFile;

    @NonNull
    public final JHTitleBar titleBarView;

    @NonNull
    public final LinearLayout viewParentFile;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityCommunicateNotitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommunicateSure, @NonNull ImageView ivCommnicationSegmentation, @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llayoutButton, @NonNull RecyclerView rcySource, @NonNull TextView textCommnicationSpeak, @NonNull TextView textCommnicationTitle, @NonNull AutoTextView textCommunicateContent, @NonNull TextView textCommunicateDate, @NonNull TextView textCommunicateName, @NonNull TextView textFile, @NonNull JHTitleBar titleBarView, @NonNull LinearLayout viewParentFile) {
        this.rootView = rootView;
        this.btnCommunicateSure = btnCommunicateSure;
        this.ivCommnicationSegmentation = ivCommnicationSegmentation;
        this.llContentGroup = llContentGroup;
        this.llayoutButton = llayoutButton;
        this.rcySource = rcySource;
        this.textCommnicationSpeak = textCommnicationSpeak;
        this.textCommnicationTitle = textCommnicationTitle;
        this.textCommunicateContent = textCommunicateContent;
        this.textCommunicateDate = textCommunicateDate;
        this.textCommunicateName = textCommunicateName;
        this.textFile = textFile;
        this.titleBarView = titleBarView;
        this.viewParentFile = viewParentFile;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere. The caller must place getRoot() into a hierarchy itself, for example with
     * setContentView.
     */
    public static ActivityCommunicateNotitiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always called with attach set to false, so the parent only supplies layout
     * params here. Attaching is done afterwards with addView because inflate returns the parent,
     * not the layout root, when it attaches. bind needs the layout root. If attachToParent is
     * true, parent must be non-null, or addView throws a NullPointerException.
     */
    public static ActivityCommunicateNotitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_communicate_notities, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup runs only if the one before it succeeded, so the exception names the first
     * missing view in this fixed order. findViewById searches the given view and all of its
     * descendants. If an id belongs to a view of another type, the cast throws a
     * ClassCastException instead.
     */
    public static ActivityCommunicateNotitiesBinding bind(View view) {
        int id = R.id.btn_communicate_sure;
        TextView textView = (TextView) view.findViewById(id);
        // Pre-set to the first field's name. A null from the first lookup skips every nested
        // branch and goes straight to the throw with this value.
        String strMissingId = "btnCommunicateSure";
        if (textView != null) {
            id = R.id.iv_commnication_segmentation;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.ll_content_group;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.llayout_button;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                    if (linearLayout2 != null) {
                        id = R.id.rcy_source;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.text_commnication_speak;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                id = R.id.text_commnication_title;
                                TextView textView3 = (TextView) view.findViewById(id);
                                if (textView3 != null) {
                                    id = R.id.text_communicate_content;
                                    AutoTextView autoTextView = (AutoTextView) view.findViewById(id);
                                    if (autoTextView != null) {
                                        id = R.id.text_communicate_date;
                                        TextView textView4 = (TextView) view.findViewById(id);
                                        if (textView4 != null) {
                                            id = R.id.text_communicate_name;
                                            TextView textView5 = (TextView) view.findViewById(id);
                                            if (textView5 != null) {
                                                id = R.id.text_file;
                                                TextView textView6 = (TextView) view.findViewById(id);
                                                if (textView6 != null) {
                                                    id = R.id.title_bar_view;
                                                    JHTitleBar jHTitleBar = (JHTitleBar) view.findViewById(id);
                                                    if (jHTitleBar != null) {
                                                        id = R.id.view_parent_file;
                                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(id);
                                                        if (linearLayout3 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. The root cast to LinearLayout happens here,
                                                            // last, so a root of another type fails only after
                                                            // the children were found.
                                                            return new ActivityCommunicateNotitiesBinding((LinearLayout) view, textView, imageView, linearLayout, linearLayout2, recyclerView, textView2, textView3, autoTextView, textView4, textView5, textView6, jHTitleBar, linearLayout3);
                                                        }
                                                        // Each else branch records the field name for its
                                                        // own failed lookup. For example, if rcy_source is
                                                        // absent, the first four lookups succeed and the
                                                        // fifth returns null. strMissingId becomes
                                                        // "rcySource", and the eight views after it are
                                                        // never searched.
                                                        strMissingId = "viewParentFile";
                                                    } else {
                                                        strMissingId = "titleBarView";
                                                    }
                                                } else {
                                                    strMissingId = "textFile";
                                                }
                                            } else {
                                                strMissingId = "textCommunicateName";
                                            }
                                        } else {
                                            strMissingId = "textCommunicateDate";
                                        }
                                    } else {
                                        strMissingId = "textCommunicateContent";
                                    }
                                } else {
                                    strMissingId = "textCommnicationTitle";
                                }
                            } else {
                                strMissingId = "textCommnicationSpeak";
                            }
                        } else {
                            strMissingId = "rcySource";
                        }
                    } else {
                        strMissingId = "llayoutButton";
                    }
                } else {
                    strMissingId = "llContentGroup";
                }
            } else {
                strMissingId = "ivCommnicationSegmentation";
            }
        }
        // This is the single failure exit for every branch. The message uses the camelCase field
        // name, not the snake_case resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    /**
     * Returns the same view that bind received, which is the object the inflate method added to
     * the parent when attaching was requested.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
