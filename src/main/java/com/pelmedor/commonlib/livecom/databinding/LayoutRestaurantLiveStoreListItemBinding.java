/*
 * Binds the 21 child views of one list entry in the layout_restaurant_live_store_list_item layout
 * to typed public fields. The fields are a mix of ImageView, LinearLayout and TextView. inflate
 * builds the tree from that layout and passes its root to bind. bind resolves each field by ID in
 * declaration order and builds the object through the private constructor only when none is
 * missing. A caller can also skip inflation and call bind on a row view it already has, which lets
 * one binding be kept per row instead of repeating the lookups.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutRestaurantLiveStoreListItemBinding implements ViewBinding {
    /**
     * Holds the View passed to bind, cast to LinearLayout. getRoot hands back this same object,
     * which is the view a list container would display.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCareLevelValue;

    @NonNull
    public final ImageView ivStoreStatusFg;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCharacteristic;

    @NonNull
    public final LinearLayout llLabel;

    /**
     * The spelling llLevelContaier matches the ID ll_level_contaier. Both the lookup in bind and
     * the name in its error message depend on that exact spelling.
     */
    @NonNull
    public final LinearLayout llLevelContaier;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llWatch;

    /**
     * Bound as an ImageView, so it only needs to be, or extend, an ImageView in the layout.
     */
    @NonNull
    public final ImageView rivLiveStoreImg;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvLiveStoreStatus;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvRiskLevel;

    @NonNull
    public final TextView tvSafeScoreName;

    @NonNull
    public final TextView tvSafeScoreValue;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Despite the tv prefix, tvStoreVr is bound as an ImageView, not a TextView. Code using it
     * must treat it as an image view.
     */
    @NonNull
    public final ImageView tvStoreVr;

    @NonNull
    public final TextView tvWatch;

    /**
     * Takes its arguments in the same order as the fields. bind passes them in that order, so
     * changing the order means updating both places together.
     */
    private LayoutRestaurantLiveStoreListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCareLevelValue, @NonNull ImageView ivStoreStatusFg,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llCharacteristic,
            @NonNull LinearLayout llLabel, @NonNull LinearLayout llLevelContaier,
            @NonNull LinearLayout llPraise, @NonNull LinearLayout llWatch,
            @NonNull ImageView rivLiveStoreImg, @NonNull TextView tvArea,
            @NonNull TextView tvCategory, @NonNull TextView tvDistance,
            @NonNull TextView tvLiveStoreStatus, @NonNull TextView tvPraise,
            @NonNull TextView tvRiskLevel, @NonNull TextView tvSafeScoreName,
            @NonNull TextView tvSafeScoreValue, @NonNull TextView tvStoreAddress,
            @NonNull TextView tvStoreName, @NonNull ImageView tvStoreVr, @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.ivCareLevelValue = ivCareLevelValue;
        this.ivStoreStatusFg = ivStoreStatusFg;
        this.llAddress = llAddress;
        this.llCharacteristic = llCharacteristic;
        this.llLabel = llLabel;
        this.llLevelContaier = llLevelContaier;
        this.llPraise = llPraise;
        this.llWatch = llWatch;
        this.rivLiveStoreImg = rivLiveStoreImg;
        this.tvArea = tvArea;
        this.tvCategory = tvCategory;
        this.tvDistance = tvDistance;
        this.tvLiveStoreStatus = tvLiveStoreStatus;
        this.tvPraise = tvPraise;
        this.tvRiskLevel = tvRiskLevel;
        this.tvSafeScoreName = tvSafeScoreName;
        this.tvSafeScoreValue = tvSafeScoreValue;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvStoreVr = tvStoreVr;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRestaurantLiveStoreListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attachment. The caller becomes responsible for adding
        // the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantLiveStoreListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only supplies layout
        // parameters here, and attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_restaurant_live_store_list_item, parent,
                false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRestaurantLiveStoreListItemBinding bind(@NonNull View rootView) {
        // Before each findViewById, name records the field being looked up. A break then leaves
        // name pointing at the first absent view. For example, if every ID up to tv_distance is
        // present but tv_live_store_status is not, the message ends with "tvLiveStoreStatus" and
        // the last eight lookups never run.
        String name;
        missingId: {
            name = "ivCareLevelValue";
            // findViewById returns the root itself or a descendant with the matching ID, and null
            // when none exists. Each null check below depends on that null return.
            ImageView ivCareLevelValue = rootView.findViewById(R.id.iv_care_level_value);
            if (ivCareLevelValue == null) {
                break missingId;
            }

            name = "ivStoreStatusFg";
            ImageView ivStoreStatusFg = rootView.findViewById(R.id.iv_store_status_fg);
            if (ivStoreStatusFg == null) {
                break missingId;
            }

            name = "llAddress";
            LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
            if (llAddress == null) {
                break missingId;
            }

            name = "llCharacteristic";
            LinearLayout llCharacteristic = rootView.findViewById(R.id.ll_characteristic);
            if (llCharacteristic == null) {
                break missingId;
            }

            name = "llLabel";
            LinearLayout llLabel = rootView.findViewById(R.id.ll_label);
            if (llLabel == null) {
                break missingId;
            }

            name = "llLevelContaier";
            LinearLayout llLevelContaier = rootView.findViewById(R.id.ll_level_contaier);
            if (llLevelContaier == null) {
                break missingId;
            }

            name = "llPraise";
            LinearLayout llPraise = rootView.findViewById(R.id.ll_praise);
            if (llPraise == null) {
                break missingId;
            }

            name = "llWatch";
            LinearLayout llWatch = rootView.findViewById(R.id.ll_watch);
            if (llWatch == null) {
                break missingId;
            }

            name = "rivLiveStoreImg";
            ImageView rivLiveStoreImg = rootView.findViewById(R.id.riv_live_store_img);
            if (rivLiveStoreImg == null) {
                break missingId;
            }

            name = "tvArea";
            TextView tvArea = rootView.findViewById(R.id.tv_area);
            if (tvArea == null) {
                break missingId;
            }

            name = "tvCategory";
            TextView tvCategory = rootView.findViewById(R.id.tv_category);
            if (tvCategory == null) {
                break missingId;
            }

            name = "tvDistance";
            TextView tvDistance = rootView.findViewById(R.id.tv_distance);
            if (tvDistance == null) {
                break missingId;
            }

            name = "tvLiveStoreStatus";
            TextView tvLiveStoreStatus = rootView.findViewById(R.id.tv_live_store_status);
            if (tvLiveStoreStatus == null) {
                break missingId;
            }

            name = "tvPraise";
            TextView tvPraise = rootView.findViewById(R.id.tv_praise);
            if (tvPraise == null) {
                break missingId;
            }

            name = "tvRiskLevel";
            TextView tvRiskLevel = rootView.findViewById(R.id.tv_risk_level);
            if (tvRiskLevel == null) {
                break missingId;
            }

            name = "tvSafeScoreName";
            TextView tvSafeScoreName = rootView.findViewById(R.id.tv_safe_score_name);
            if (tvSafeScoreName == null) {
                break missingId;
            }

            name = "tvSafeScoreValue";
            TextView tvSafeScoreValue = rootView.findViewById(R.id.tv_safe_score_value);
            if (tvSafeScoreValue == null) {
                break missingId;
            }

            name = "tvStoreAddress";
            TextView tvStoreAddress = rootView.findViewById(R.id.tv_store_address);
            if (tvStoreAddress == null) {
                break missingId;
            }

            name = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingId;
            }

            name = "tvStoreVr";
            // The lookup result is assigned to an ImageView variable. A layout entry with this ID
            // must therefore be an ImageView, or findViewById's generic return fails with a
            // ClassCastException.
            ImageView tvStoreVr = rootView.findViewById(R.id.tv_store_vr);
            if (tvStoreVr == null) {
                break missingId;
            }

            name = "tvWatch";
            TextView tvWatch = rootView.findViewById(R.id.tv_watch);
            if (tvWatch == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed. The root cast throws a ClassCastException
            // if the row layout's root is not a LinearLayout.
            return new LayoutRestaurantLiveStoreListItemBinding((LinearLayout) rootView,
                    ivCareLevelValue, ivStoreStatusFg, llAddress, llCharacteristic, llLabel,
                    llLevelContaier, llPraise, llWatch, rivLiveStoreImg, tvArea, tvCategory,
                    tvDistance, tvLiveStoreStatus, tvPraise, tvRiskLevel, tvSafeScoreName,
                    tvSafeScoreValue, tvStoreAddress, tvStoreName, tvStoreVr, tvWatch);
        }
        // Only reachable by breaking out of the labelled block, so name is always set.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
