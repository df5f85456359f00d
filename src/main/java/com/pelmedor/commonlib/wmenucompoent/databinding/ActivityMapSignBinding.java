/*
 * Holds the views of the activity_map_sign layout. These are three ImageView buttons, two TextView
 * buttons, a DialView, a RoundAngleImageView, two FrameLayouts and a LinearLayout, under a root
 * RelativeLayout. inflate builds the tree from the layout resource and passes its root to bind.
 * bind finds ten children in declaration order and builds the binding only if all of them exist.
 * If a child is missing, it throws and names the first field not found. The public final fields
 * then give callers direct access to each view.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jh.wmenucompoent.views.DialView;
import com.jh.wmenucompoent.views.RoundAngleImageView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityMapSignBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView btnIconLocation;
    public final ImageView btnMapBack;
    public final ImageView btnMapMenu;
    public final TextView btnRestart;
    public final TextView btnSure;
    /**
     * dialview and image use the view classes imported from com.jh.wmenucompoent.views. Each
     * lookup checks that the view found can be cast to that class.
     */
    public final DialView dialview;
    public final FrameLayout fragmentFrame;
    public final RoundAngleImageView image;
    public final LinearLayout llayoutImg;
    /**
     * rlyDialog is typed FrameLayout, so the view with id rly_dialog must be a FrameLayout, or the
     * lookup throws ClassCastException.
     */
    public final FrameLayout rlyDialog;

    /**
     * The constructor is private, so bind is the only way to create an instance. That way, all ten
     * child references have passed the null check.
     */
    private ActivityMapSignBinding(RelativeLayout rootView, ImageView btnIconLocation,
                                    ImageView btnMapBack, ImageView btnMapMenu, TextView btnRestart,
                                    TextView btnSure, DialView dialview, FrameLayout fragmentFrame,
                                    RoundAngleImageView image, LinearLayout llayoutImg,
                                    FrameLayout rlyDialog) {
        this.rootView = rootView;
        this.btnIconLocation = btnIconLocation;
        this.btnMapBack = btnMapBack;
        this.btnMapMenu = btnMapMenu;
        this.btnRestart = btnRestart;
        this.btnSure = btnSure;
        this.dialview = dialview;
        this.fragmentFrame = fragmentFrame;
        this.image = image;
        this.llayoutImg = llayoutImg;
        this.rlyDialog = rlyDialog;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMapSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView gives bind the layout's own root, not
     * the parent. This matters because bind casts that root to RelativeLayout. parent must not be
     * null when attachToParent is true.
     */
    public static ActivityMapSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_map_sign, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Runs ten lookups in the same order as the fields. The first missing view sets missingName,
     * and the break skips every lookup after it.
     */
    public static ActivityMapSignBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            // For example, if btn_icon_location is missing, the method fails here with
            // "btnIconLocation", even if other ids are missing too.
            id = R.id.btn_icon_location;
            missingName = "btnIconLocation";
            ImageView btnIconLocation = rootView.findViewById(id);
            if (btnIconLocation == null) {
                break missingId;
            }

            id = R.id.btn_map_back;
            missingName = "btnMapBack";
            ImageView btnMapBack = rootView.findViewById(id);
            if (btnMapBack == null) {
                break missingId;
            }

            id = R.id.btn_map_menu;
            missingName = "btnMapMenu";
            ImageView btnMapMenu = rootView.findViewById(id);
            if (btnMapMenu == null) {
                break missingId;
            }

            id = R.id.btn_restart;
            missingName = "btnRestart";
            TextView btnRestart = rootView.findViewById(id);
            if (btnRestart == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            missingName = "btnSure";
            TextView btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.dialview;
            missingName = "dialview";
            DialView dialview = rootView.findViewById(id);
            if (dialview == null) {
                break missingId;
            }

            id = R.id.fragment_frame;
            missingName = "fragmentFrame";
            FrameLayout fragmentFrame = rootView.findViewById(id);
            if (fragmentFrame == null) {
                break missingId;
            }

            // image is found by its id alone and must be castable to RoundAngleImageView. A plain
            // ImageView with this id would throw ClassCastException.
            id = R.id.image;
            missingName = "image";
            RoundAngleImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.llayout_img;
            missingName = "llayoutImg";
            LinearLayout llayoutImg = rootView.findViewById(id);
            if (llayoutImg == null) {
                break missingId;
            }

            id = R.id.rly_dialog;
            missingName = "rlyDialog";
            FrameLayout rlyDialog = rootView.findViewById(id);
            if (rlyDialog == null) {
                break missingId;
            }

            // The root of the tree must be a RelativeLayout. If a child view is passed here, the
            // cast throws.
            return new ActivityMapSignBinding((RelativeLayout) rootView, btnIconLocation, btnMapBack,
                    btnMapMenu, btnRestart, btnSure, dialview, fragmentFrame, image, llayoutImg,
                    rlyDialog);
        }
        // Builds the message with concat. The message names the binding field, not the resource
        // id, for example "Missing required view with ID: rlyDialog".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
