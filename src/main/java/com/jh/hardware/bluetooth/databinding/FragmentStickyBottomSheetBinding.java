/*
 * Holds typed references to the twelve required children of the fragment_sticky_bottom_sheet
 * layout under a ConstraintLayout root: eight TextViews, a LinearLayout, a nested
 * ConstraintLayout, a RecyclerView and a JHTitleBar. Every instance is built through bind, which
 * the inflate overloads call with the freshly inflated root. bind checks each id in field order
 * and either returns a fully populated holder or throws, so a partly filled instance never exists.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class FragmentStickyBottomSheetBinding implements ViewBinding {

    /**
     * This field and sheetConstraintLayout are separate fields of the same type. The root is the
     * view passed to bind, while sheetConstraintLayout is whichever view carries
     * sheet_constraint_layout, found on the root or any descendant.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bleCompanyForkliftAgainstRule;

    @NonNull
    public final TextView bleCompanyForkliftCompleteAlert;

    @NonNull
    public final TextView bleCompanyForkliftIdle;

    @NonNull
    public final TextView bleCompanyForkliftNormal;

    @NonNull
    public final TextView bleCompanyForkliftTotalNumber;

    @NonNull
    public final TextView bleCompanyLocation;

    @NonNull
    public final TextView bleCompanyName;

    @NonNull
    public final TextView enterprisePhone;

    @NonNull
    public final LinearLayout llWrapper;

    @NonNull
    public final ConstraintLayout sheetConstraintLayout;

    @NonNull
    public final RecyclerView sheetRecyclerview;

    @NonNull
    public final JHTitleBar sheetTitle;

    private FragmentStickyBottomSheetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView bleCompanyForkliftAgainstRule,
        @NonNull TextView bleCompanyForkliftCompleteAlert,
        @NonNull TextView bleCompanyForkliftIdle,
        @NonNull TextView bleCompanyForkliftNormal,
        @NonNull TextView bleCompanyForkliftTotalNumber,
        @NonNull TextView bleCompanyLocation,
        @NonNull TextView bleCompanyName,
        @NonNull TextView enterprisePhone,
        @NonNull LinearLayout llWrapper,
        @NonNull ConstraintLayout sheetConstraintLayout,
        @NonNull RecyclerView sheetRecyclerview,
        @NonNull JHTitleBar sheetTitle
    ){
        this.rootView = rootView;
        this.bleCompanyForkliftAgainstRule = bleCompanyForkliftAgainstRule;
        this.bleCompanyForkliftCompleteAlert = bleCompanyForkliftCompleteAlert;
        this.bleCompanyForkliftIdle = bleCompanyForkliftIdle;
        this.bleCompanyForkliftNormal = bleCompanyForkliftNormal;
        this.bleCompanyForkliftTotalNumber = bleCompanyForkliftTotalNumber;
        this.bleCompanyLocation = bleCompanyLocation;
        this.bleCompanyName = bleCompanyName;
        this.enterprisePhone = enterprisePhone;
        this.llWrapper = llWrapper;
        this.sheetConstraintLayout = sheetConstraintLayout;
        this.sheetRecyclerview = sheetRecyclerview;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot(){
        return this.rootView;
    }

    @NonNull
    public static FragmentStickyBottomSheetBinding bind(@NonNull View view){
        // Records which lookup failed, so one throw statement at the end serves all twelve checks.
        String missingId;
        // The nesting follows the field order, from bleCompanyForkliftAgainstRule first to
        // sheetTitle last. If the layout lacked both enterprisePhone and llWrapper, the eighth
        // check would fail, the message would end with enterprisePhone, and the four later lookups
        // would be skipped.
        TextView bleCompanyForkliftAgainstRule = view.findViewById(R.id.ble_company_forklift_against_rule);
        if(bleCompanyForkliftAgainstRule != null){
            TextView bleCompanyForkliftCompleteAlert = view.findViewById(R.id.ble_company_forklift_complete_alert);
            if(bleCompanyForkliftCompleteAlert != null){
                TextView bleCompanyForkliftIdle = view.findViewById(R.id.ble_company_forklift_idle);
                if(bleCompanyForkliftIdle != null){
                    TextView bleCompanyForkliftNormal = view.findViewById(R.id.ble_company_forklift_normal);
                    if(bleCompanyForkliftNormal != null){
                        TextView bleCompanyForkliftTotalNumber = view.findViewById(R.id.ble_company_forklift_total_number);
                        if(bleCompanyForkliftTotalNumber != null){
                            TextView bleCompanyLocation = view.findViewById(R.id.ble_company_location);
                            if(bleCompanyLocation != null){
                                TextView bleCompanyName = view.findViewById(R.id.ble_company_name);
                                if(bleCompanyName != null){
                                    TextView enterprisePhone = view.findViewById(R.id.enterprise_phone);
                                    if(enterprisePhone != null){
                                        LinearLayout llWrapper = view.findViewById(R.id.ll_wrapper);
                                        if(llWrapper != null){
                                            ConstraintLayout sheetConstraintLayout = view.findViewById(R.id.sheet_constraint_layout);
                                            if(sheetConstraintLayout != null){
                                                RecyclerView sheetRecyclerview = view.findViewById(R.id.sheet_recyclerview);
                                                if(sheetRecyclerview != null){
                                                    // findViewById is generic, so its result is cast to
                                                    // JHTitleBar on assignment; a view of another type
                                                    // under sheet_title throws ClassCastException here
                                                    // rather than the missing-view error.
                                                    JHTitleBar sheetTitle = view.findViewById(R.id.sheet_title);
                                                    if(sheetTitle != null){
                                                        // All twelve children are non-null here; the root
                                                        // itself is only cast, never looked up, so its type
                                                        // alone decides whether construction succeeds.
                                                        return new FragmentStickyBottomSheetBinding((ConstraintLayout) view, bleCompanyForkliftAgainstRule, bleCompanyForkliftCompleteAlert, bleCompanyForkliftIdle, bleCompanyForkliftNormal, bleCompanyForkliftTotalNumber, bleCompanyLocation, bleCompanyName, enterprisePhone, llWrapper, sheetConstraintLayout, sheetRecyclerview, sheetTitle);
                                                    }
                                                    missingId = "sheetTitle";
                                                }else{
                                                    missingId = "sheetRecyclerview";
                                                }
                                            }else{
                                                missingId = "sheetConstraintLayout";
                                            }
                                        }else{
                                            missingId = "llWrapper";
                                        }
                                    }else{
                                        missingId = "enterprisePhone";
                                    }
                                }else{
                                    missingId = "bleCompanyName";
                                }
                            }else{
                                missingId = "bleCompanyLocation";
                            }
                        }else{
                            missingId = "bleCompanyForkliftTotalNumber";
                        }
                    }else{
                        missingId = "bleCompanyForkliftNormal";
                    }
                }else{
                    missingId = "bleCompanyForkliftIdle";
                }
            }else{
                missingId = "bleCompanyForkliftCompleteAlert";
            }
        }else{
            missingId = "bleCompanyForkliftAgainstRule";
        }
        // The message carries the field name in camelCase, not the resource id; for example, a
        // missing R.id.sheet_recyclerview is reported as sheetRecyclerview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentStickyBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater){
        // Inflates with no container and no attaching; getRoot() is then not part of any view tree
        // until the caller adds it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentStickyBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
        // Passing viewGroup with attachToRoot false lets the inflater build the root's layout
        // parameters from that parent while still returning the root itself for bind.
        View root = layoutInflater.inflate(R.layout.fragment_sticky_bottom_sheet, viewGroup, false);
        if(attachToParent){
            // Only here is the tree added to viewGroup, which must then be non-null.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
