/*
 * Wraps the plugin_location_option tree and exposes fourteen child views plus the LinearLayout
 * root. The children are six CheckBoxes, two EditTexts, an inner LinearLayout, three RadioButtons,
 * a RadioGroup and a TextView. The inflate overloads build the tree and pass it to bind, and bind
 * can also wrap an already inflated tree. bind resolves the children by id in the same order as
 * the fields and throws on the first absent one, so a returned binding never holds a null view.
 * The binding only hands out references. It reads no values and links no views to each other, so
 * callers work on the views directly.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Every view field is final and set once in the private constructor, so the references stay fixed
 * for the binding's life.
 */
public final class PluginLocationOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCacheAble;

    @NonNull
    public final CheckBox cbGpsFirst;

    @NonNull
    public final CheckBox cbNeedAddress;

    @NonNull
    public final CheckBox cbOnceLastest;

    @NonNull
    public final CheckBox cbOnceLocation;

    @NonNull
    public final CheckBox cbSensorAble;

    /**
     * Both EditTexts are handed over as they are. This binding does no parsing or checking of
     * their text.
     */
    @NonNull
    public final EditText etHttpTimeout;

    @NonNull
    public final EditText etInterval;

    /**
     * A LinearLayout found by id beneath the root, held separately from rootView.
     */
    @NonNull
    public final LinearLayout layoutInterval;

    @NonNull
    public final RadioButton rbBatterySaving;

    @NonNull
    public final RadioButton rbDeviceSensors;

    @NonNull
    public final RadioButton rbHightAccuracy;

    /**
     * The group and the three RadioButtons are each looked up by their own id. Callers get direct
     * handles to the buttons without going through the group.
     */
    @NonNull
    public final RadioGroup rgLocationMode;

    @NonNull
    public final TextView tvInfo;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PluginLocationOptionBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCacheAble, @NonNull CheckBox cbGpsFirst,
            @NonNull CheckBox cbNeedAddress, @NonNull CheckBox cbOnceLastest,
            @NonNull CheckBox cbOnceLocation, @NonNull CheckBox cbSensorAble,
            @NonNull EditText etHttpTimeout, @NonNull EditText etInterval,
            @NonNull LinearLayout layoutInterval, @NonNull RadioButton rbBatterySaving,
            @NonNull RadioButton rbDeviceSensors, @NonNull RadioButton rbHightAccuracy,
            @NonNull RadioGroup rgLocationMode, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.cbCacheAble = cbCacheAble;
        this.cbGpsFirst = cbGpsFirst;
        this.cbNeedAddress = cbNeedAddress;
        this.cbOnceLastest = cbOnceLastest;
        this.cbOnceLocation = cbOnceLocation;
        this.cbSensorAble = cbSensorAble;
        this.etHttpTimeout = etHttpTimeout;
        this.etInterval = etInterval;
        this.layoutInterval = layoutInterval;
        this.rbBatterySaving = rbBatterySaving;
        this.rbDeviceSensors = rbDeviceSensors;
        this.rbHightAccuracy = rbHightAccuracy;
        this.rgLocationMode = rgLocationMode;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PluginLocationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached, with no layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PluginLocationOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater give root that parent's layout
        // params, while the returned view stays the root. Attaching, if asked, happens next.
        View root = inflater.inflate(R.layout.plugin_location_option, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PluginLocationOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Fourteen lookups follow, in field order, and the first null breaks out. Example: if only
        // et_interval and tv_info were absent, the message ends in etInterval, since the search
        // never reaches tv_info.
        missingId: {
            missingId = "cbCacheAble";
            // findViewById searches rootView and its descendants. The narrowing to CheckBox
            // happens at this assignment, so a view of another class under this id throws a
            // ClassCastException.
            CheckBox cbCacheAble = rootView.findViewById(R.id.cb_cacheAble);
            if (cbCacheAble == null) {
                break missingId;
            }

            missingId = "cbGpsFirst";
            CheckBox cbGpsFirst = rootView.findViewById(R.id.cb_gpsFirst);
            if (cbGpsFirst == null) {
                break missingId;
            }

            missingId = "cbNeedAddress";
            CheckBox cbNeedAddress = rootView.findViewById(R.id.cb_needAddress);
            if (cbNeedAddress == null) {
                break missingId;
            }

            missingId = "cbOnceLastest";
            CheckBox cbOnceLastest = rootView.findViewById(R.id.cb_onceLastest);
            if (cbOnceLastest == null) {
                break missingId;
            }

            missingId = "cbOnceLocation";
            CheckBox cbOnceLocation = rootView.findViewById(R.id.cb_onceLocation);
            if (cbOnceLocation == null) {
                break missingId;
            }

            missingId = "cbSensorAble";
            CheckBox cbSensorAble = rootView.findViewById(R.id.cb_sensorAble);
            if (cbSensorAble == null) {
                break missingId;
            }

            missingId = "etHttpTimeout";
            EditText etHttpTimeout = rootView.findViewById(R.id.et_httpTimeout);
            if (etHttpTimeout == null) {
                break missingId;
            }

            missingId = "etInterval";
            EditText etInterval = rootView.findViewById(R.id.et_interval);
            if (etInterval == null) {
                break missingId;
            }

            missingId = "layoutInterval";
            // Found by id like any other child, so this can be any LinearLayout in the tree,
            // however deeply nested.
            LinearLayout layoutInterval = rootView.findViewById(R.id.layout_interval);
            if (layoutInterval == null) {
                break missingId;
            }

            missingId = "rbBatterySaving";
            RadioButton rbBatterySaving = rootView.findViewById(R.id.rb_batterySaving);
            if (rbBatterySaving == null) {
                break missingId;
            }

            missingId = "rbDeviceSensors";
            RadioButton rbDeviceSensors = rootView.findViewById(R.id.rb_deviceSensors);
            if (rbDeviceSensors == null) {
                break missingId;
            }

            missingId = "rbHightAccuracy";
            RadioButton rbHightAccuracy = rootView.findViewById(R.id.rb_hightAccuracy);
            if (rbHightAccuracy == null) {
                break missingId;
            }

            missingId = "rgLocationMode";
            // Looked up on its own, after the three RadioButtons. bind does not check that those
            // buttons sit inside this group.
            RadioGroup rgLocationMode = rootView.findViewById(R.id.rg_locationMode);
            if (rgLocationMode == null) {
                break missingId;
            }

            missingId = "tvInfo";
            TextView tvInfo = rootView.findViewById(R.id.tv_info);
            if (tvInfo == null) {
                break missingId;
            }

            // All fourteen views were found. The cast then requires rootView itself to be a
            // LinearLayout, or a ClassCastException is thrown.
            return new PluginLocationOptionBinding((LinearLayout) rootView, cbCacheAble, cbGpsFirst,
                    cbNeedAddress, cbOnceLastest, cbOnceLocation, cbSensorAble, etHttpTimeout,
                    etInterval, layoutInterval, rbBatterySaving, rbDeviceSensors, rbHightAccuracy,
                    rgLocationMode, tvInfo);
        }
        // Reached only through a break, so missingId names the first field whose id was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
