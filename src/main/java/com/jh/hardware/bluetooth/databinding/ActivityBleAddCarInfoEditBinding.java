/*
 * Binds the nineteen views of the add-car info edit layout: a complete button, a relative layout,
 * four image slots and their linear group, a take-photo image, a JHTitleBar and ten
 * ThreeWordShowView fields. inflate creates the layout and hands it to bind. bind resolves each ID
 * in field order and returns the filled binding. If any view is missing, it throws a
 * NullPointerException naming the first missing field. Every field is final and is set once in the
 * private constructor.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.view.ThreeWordShowView;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * 录入车辆
 */
public final class ActivityBleAddCarInfoEditBinding implements ViewBinding {
    /**
     * The layout root; bind casts it to ConstraintLayout and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bleAddCarBtnComplete;

    /**
     * The four image slots map to ble_add_car_img_1 through ble_add_car_img_4, and bind requires
     * all four to exist in the layout.
     */
    @NonNull
    public final ImageView bleAddCarImg1;

    @NonNull
    public final ImageView bleAddCarImg2;

    @NonNull
    public final ImageView bleAddCarImg3;

    @NonNull
    public final ImageView bleAddCarImg4;

    @NonNull
    public final LinearLayout bleAddCarImgGroup;

    @NonNull
    public final RelativeLayout bleAddCarRlComplete;

    @NonNull
    public final ImageView bleAddCarTakePic;

    /**
     * Fields are in alphabetical order by name, which is why end time comes before start time; the
     * constructor and bind use the same order.
     */
    @NonNull
    public final ThreeWordShowView bleAddCarTwsEndTime;

    @NonNull
    public final ThreeWordShowView bleAddCarTwsStartTime;

    /**
     * This screen uses the shared JHTitleBar, not the BleTitleBar in the common package.
     */
    @NonNull
    public final JHTitleBar bleJtbAddCarTitle;

    /**
     * Field names follow the layout IDs, so ble_tws_binding_are becomes bleTwsBindingAre; renaming
     * an ID in the XML renames the field and every use of it.
     */
    @NonNull
    public final ThreeWordShowView bleTwsBindingAre;

    @NonNull
    public final ThreeWordShowView bleTwsCarCameraNumber;

    @NonNull
    public final ThreeWordShowView bleTwsCarConditionChoose;

    @NonNull
    public final ThreeWordShowView bleTwsCarGpsNumber;

    @NonNull
    public final ThreeWordShowView bleTwsCarName;

    @NonNull
    public final ThreeWordShowView bleTwsCarNumber;

    @NonNull
    public final ThreeWordShowView bleTwsCarSnNumber;

    @NonNull
    public final ThreeWordShowView bleTwsCarType;

    /**
     * Twenty arguments are assigned by position, so the call in bind must pass them in exactly
     * this order. Many share the ImageView or ThreeWordShowView type, so swapping two of them
     * would still compile but would bind the wrong views.
     */
    private ActivityBleAddCarInfoEditBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Button bleAddCarBtnComplete, @NonNull ImageView bleAddCarImg1,
                                             @NonNull ImageView bleAddCarImg2, @NonNull ImageView bleAddCarImg3,
                                             @NonNull ImageView bleAddCarImg4, @NonNull LinearLayout bleAddCarImgGroup,
                                             @NonNull RelativeLayout bleAddCarRlComplete,
                                             @NonNull ImageView bleAddCarTakePic,
                                             @NonNull ThreeWordShowView bleAddCarTwsEndTime,
                                             @NonNull ThreeWordShowView bleAddCarTwsStartTime,
                                             @NonNull JHTitleBar bleJtbAddCarTitle,
                                             @NonNull ThreeWordShowView bleTwsBindingAre,
                                             @NonNull ThreeWordShowView bleTwsCarCameraNumber,
                                             @NonNull ThreeWordShowView bleTwsCarConditionChoose,
                                             @NonNull ThreeWordShowView bleTwsCarGpsNumber,
                                             @NonNull ThreeWordShowView bleTwsCarName,
                                             @NonNull ThreeWordShowView bleTwsCarNumber,
                                             @NonNull ThreeWordShowView bleTwsCarSnNumber,
                                             @NonNull ThreeWordShowView bleTwsCarType) {
        this.rootView = rootView;
        this.bleAddCarBtnComplete = bleAddCarBtnComplete;
        this.bleAddCarImg1 = bleAddCarImg1;
        this.bleAddCarImg2 = bleAddCarImg2;
        this.bleAddCarImg3 = bleAddCarImg3;
        this.bleAddCarImg4 = bleAddCarImg4;
        this.bleAddCarImgGroup = bleAddCarImgGroup;
        this.bleAddCarRlComplete = bleAddCarRlComplete;
        this.bleAddCarTakePic = bleAddCarTakePic;
        this.bleAddCarTwsEndTime = bleAddCarTwsEndTime;
        this.bleAddCarTwsStartTime = bleAddCarTwsStartTime;
        this.bleJtbAddCarTitle = bleJtbAddCarTitle;
        this.bleTwsBindingAre = bleTwsBindingAre;
        this.bleTwsCarCameraNumber = bleTwsCarCameraNumber;
        this.bleTwsCarConditionChoose = bleTwsCarConditionChoose;
        this.bleTwsCarGpsNumber = bleTwsCarGpsNumber;
        this.bleTwsCarName = bleTwsCarName;
        this.bleTwsCarNumber = bleTwsCarNumber;
        this.bleTwsCarSnNumber = bleTwsCarSnNumber;
        this.bleTwsCarType = bleTwsCarType;
    }

    /**
     * Returns the ConstraintLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBleAddCarInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBleAddCarInfoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent only to build layout params; it is attached by
        // hand below so that it is added only once. Passing attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_ble_add_car_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBleAddCarInfoEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        String missingId;
        // Every lookup that fails breaks out of this labelled block to the throw at its end; only
        // if all nineteen succeed does the return inside run.
        missingId:
        {
            // missingId is updated before each lookup, so when a lookup fails it already holds
            // that field's name for the message.
            missingId = "bleAddCarBtnComplete";
            // findViewById searches the whole subtree under rootView, so a view nested deep inside
            // other layouts is still found.
            Button bleAddCarBtnComplete = rootView.findViewById(R.id.ble_add_car_btn_complete);
            if (bleAddCarBtnComplete == null) {
                break missingId;
            }

            missingId = "bleAddCarImg1";
            ImageView bleAddCarImg1 = rootView.findViewById(R.id.ble_add_car_img_1);
            if (bleAddCarImg1 == null) {
                break missingId;
            }

            missingId = "bleAddCarImg2";
            ImageView bleAddCarImg2 = rootView.findViewById(R.id.ble_add_car_img_2);
            if (bleAddCarImg2 == null) {
                break missingId;
            }

            missingId = "bleAddCarImg3";
            ImageView bleAddCarImg3 = rootView.findViewById(R.id.ble_add_car_img_3);
            if (bleAddCarImg3 == null) {
                break missingId;
            }

            missingId = "bleAddCarImg4";
            ImageView bleAddCarImg4 = rootView.findViewById(R.id.ble_add_car_img_4);
            if (bleAddCarImg4 == null) {
                break missingId;
            }

            missingId = "bleAddCarImgGroup";
            LinearLayout bleAddCarImgGroup = rootView.findViewById(R.id.ble_add_car_img_group);
            if (bleAddCarImgGroup == null) {
                break missingId;
            }

            missingId = "bleAddCarRlComplete";
            RelativeLayout bleAddCarRlComplete = rootView.findViewById(R.id.ble_add_car_rl_complete);
            if (bleAddCarRlComplete == null) {
                break missingId;
            }

            missingId = "bleAddCarTakePic";
            ImageView bleAddCarTakePic = rootView.findViewById(R.id.ble_add_car_take_pic);
            if (bleAddCarTakePic == null) {
                break missingId;
            }

            missingId = "bleAddCarTwsEndTime";
            ThreeWordShowView bleAddCarTwsEndTime = rootView.findViewById(R.id.ble_add_car_tws_end_time);
            if (bleAddCarTwsEndTime == null) {
                break missingId;
            }

            missingId = "bleAddCarTwsStartTime";
            ThreeWordShowView bleAddCarTwsStartTime = rootView.findViewById(R.id.ble_add_car_tws_start_time);
            if (bleAddCarTwsStartTime == null) {
                break missingId;
            }

            // The title bar is looked up like any other view; it has no special position in the
            // checks.
            missingId = "bleJtbAddCarTitle";
            JHTitleBar bleJtbAddCarTitle = rootView.findViewById(R.id.ble_jtb_add_car_title);
            if (bleJtbAddCarTitle == null) {
                break missingId;
            }

            missingId = "bleTwsBindingAre";
            ThreeWordShowView bleTwsBindingAre = rootView.findViewById(R.id.ble_tws_binding_are);
            if (bleTwsBindingAre == null) {
                break missingId;
            }

            missingId = "bleTwsCarCameraNumber";
            ThreeWordShowView bleTwsCarCameraNumber = rootView.findViewById(R.id.ble_tws_car_camera_number);
            if (bleTwsCarCameraNumber == null) {
                break missingId;
            }

            missingId = "bleTwsCarConditionChoose";
            ThreeWordShowView bleTwsCarConditionChoose = rootView.findViewById(R.id.ble_tws_car_condition_choose);
            if (bleTwsCarConditionChoose == null) {
                break missingId;
            }

            missingId = "bleTwsCarGpsNumber";
            ThreeWordShowView bleTwsCarGpsNumber = rootView.findViewById(R.id.ble_tws_car_gps_number);
            if (bleTwsCarGpsNumber == null) {
                break missingId;
            }

            missingId = "bleTwsCarName";
            ThreeWordShowView bleTwsCarName = rootView.findViewById(R.id.ble_tws_car_name);
            if (bleTwsCarName == null) {
                break missingId;
            }

            missingId = "bleTwsCarNumber";
            ThreeWordShowView bleTwsCarNumber = rootView.findViewById(R.id.ble_tws_car_number);
            if (bleTwsCarNumber == null) {
                break missingId;
            }

            missingId = "bleTwsCarSnNumber";
            ThreeWordShowView bleTwsCarSnNumber = rootView.findViewById(R.id.ble_tws_car_sn_number);
            if (bleTwsCarSnNumber == null) {
                break missingId;
            }

            // Last lookup; once it passes, all nineteen views are known to be non-null.
            missingId = "bleTwsCarType";
            ThreeWordShowView bleTwsCarType = rootView.findViewById(R.id.ble_tws_car_type);
            if (bleTwsCarType == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even though every lookup succeeded.
            return new ActivityBleAddCarInfoEditBinding((ConstraintLayout) rootView,
                    bleAddCarBtnComplete, bleAddCarImg1, bleAddCarImg2, bleAddCarImg3, bleAddCarImg4,
                    bleAddCarImgGroup, bleAddCarRlComplete, bleAddCarTakePic, bleAddCarTwsEndTime,
                    bleAddCarTwsStartTime, bleJtbAddCarTitle, bleTwsBindingAre, bleTwsCarCameraNumber,
                    bleTwsCarConditionChoose, bleTwsCarGpsNumber, bleTwsCarName, bleTwsCarNumber,
                    bleTwsCarSnNumber, bleTwsCarType);
        }
        // For example, if only ble_tws_car_type is missing, eighteen lookups succeed and the
        // message reads Missing required view with ID: bleTwsCarType.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
