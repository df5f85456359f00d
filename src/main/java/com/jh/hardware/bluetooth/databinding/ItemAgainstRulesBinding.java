/*
 * Holds typed references to the sixteen required children of the item_against_rules layout, whose
 * root is a ConstraintLayout: four ImageViews, a LinearLayout, a HorizontalScrollView, six
 * TextViews and four views typed as plain View. Either inflate overload builds the tree and hands
 * the root to bind, and bind can also be called directly on an existing root. bind finds the
 * children in field order and either returns a complete holder or throws a NullPointerException
 * naming the first absent child, so callers never see a holder with a null field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ItemAgainstRulesBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bleAddCarImg1;

    @NonNull
    public final ImageView bleAddCarImg2;

    @NonNull
    public final ImageView bleAddCarImg3;

    /**
     * Found by searching from the root like every other child, so the holder does not record
     * whether the three bleAddCarImg views sit inside this group.
     */
    @NonNull
    public final LinearLayout bleAddCarImgGroup;

    @NonNull
    public final HorizontalScrollView hsBleAgainstRulePic;

    @NonNull
    public final ImageView imgAgainstRulesPic;

    @NonNull
    public final TextView tvAgainstRulePerson;

    @NonNull
    public final TextView tvAgainstRulesDescription;

    @NonNull
    public final TextView tvAgainstRulesPic;

    @NonNull
    public final TextView tvAgainstRulesPicText;

    @NonNull
    public final TextView tvAgainstRulesTime;

    @NonNull
    public final TextView tvBtnAppeal;

    /**
     * Declared as plain View despite the tv prefix, so any widget type with id
     * tv_item_against_rules_line_1 satisfies the lookup; the same holds for the other three line
     * fields.
     */
    @NonNull
    public final View tvItemAgainstRulesLine1;

    @NonNull
    public final View tvItemAgainstRulesLine2;

    @NonNull
    public final View tvItemAgainstRulesLine3;

    @NonNull
    public final View tvItemAgainstRulesLine4;

    /**
     * Private: instances come only from bind, which passes each argument only after checking that
     * it is non-null.
     */
    private ItemAgainstRulesBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView bleAddCarImg1,
        @NonNull ImageView bleAddCarImg2,
        @NonNull ImageView bleAddCarImg3,
        @NonNull LinearLayout bleAddCarImgGroup,
        @NonNull HorizontalScrollView hsBleAgainstRulePic,
        @NonNull ImageView imgAgainstRulesPic,
        @NonNull TextView tvAgainstRulePerson,
        @NonNull TextView tvAgainstRulesDescription,
        @NonNull TextView tvAgainstRulesPic,
        @NonNull TextView tvAgainstRulesPicText,
        @NonNull TextView tvAgainstRulesTime,
        @NonNull TextView tvBtnAppeal,
        @NonNull View tvItemAgainstRulesLine1,
        @NonNull View tvItemAgainstRulesLine2,
        @NonNull View tvItemAgainstRulesLine3,
        @NonNull View tvItemAgainstRulesLine4
    ){
        this.rootView = rootView;
        this.bleAddCarImg1 = bleAddCarImg1;
        this.bleAddCarImg2 = bleAddCarImg2;
        this.bleAddCarImg3 = bleAddCarImg3;
        this.bleAddCarImgGroup = bleAddCarImgGroup;
        this.hsBleAgainstRulePic = hsBleAgainstRulePic;
        this.imgAgainstRulesPic = imgAgainstRulesPic;
        this.tvAgainstRulePerson = tvAgainstRulePerson;
        this.tvAgainstRulesDescription = tvAgainstRulesDescription;
        this.tvAgainstRulesPic = tvAgainstRulesPic;
        this.tvAgainstRulesPicText = tvAgainstRulesPicText;
        this.tvAgainstRulesTime = tvAgainstRulesTime;
        this.tvBtnAppeal = tvBtnAppeal;
        this.tvItemAgainstRulesLine1 = tvItemAgainstRulesLine1;
        this.tvItemAgainstRulesLine2 = tvItemAgainstRulesLine2;
        this.tvItemAgainstRulesLine3 = tvItemAgainstRulesLine3;
        this.tvItemAgainstRulesLine4 = tvItemAgainstRulesLine4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot(){
        return this.rootView;
    }

    @NonNull
    public static ItemAgainstRulesBinding bind(@NonNull View view){
        // Carries the field name of the failed lookup to the single throw after the nested checks.
        String missingId;
        // The sixteen lookups run in field order. For a layout missing both tv_against_rules_time
        // and tv_btn_appeal, the first ten succeed, the eleventh sets missingId to
        // tvAgainstRulesTime, and the remaining five lookups never run.
        ImageView bleAddCarImg1 = view.findViewById(R.id.ble_add_car_img_1);
        if(bleAddCarImg1 != null){
            ImageView bleAddCarImg2 = view.findViewById(R.id.ble_add_car_img_2);
            if(bleAddCarImg2 != null){
                ImageView bleAddCarImg3 = view.findViewById(R.id.ble_add_car_img_3);
                if(bleAddCarImg3 != null){
                    LinearLayout bleAddCarImgGroup = view.findViewById(R.id.ble_add_car_img_group);
                    if(bleAddCarImgGroup != null){
                        // Typed as HorizontalScrollView, so a view of another class under
                        // hs_ble_against_rule_pic throws ClassCastException here instead of the
                        // missing-view NullPointerException.
                        HorizontalScrollView hsBleAgainstRulePic = view.findViewById(R.id.hs_ble_against_rule_pic);
                        if(hsBleAgainstRulePic != null){
                            ImageView imgAgainstRulesPic = view.findViewById(R.id.img_against_rules_pic);
                            if(imgAgainstRulesPic != null){
                                TextView tvAgainstRulePerson = view.findViewById(R.id.tv_against_rule_person);
                                if(tvAgainstRulePerson != null){
                                    TextView tvAgainstRulesDescription = view.findViewById(R.id.tv_against_rules_description);
                                    if(tvAgainstRulesDescription != null){
                                        TextView tvAgainstRulesPic = view.findViewById(R.id.tv_against_rules_pic);
                                        if(tvAgainstRulesPic != null){
                                            TextView tvAgainstRulesPicText = view.findViewById(R.id.tv_against_rules_pic_text);
                                            if(tvAgainstRulesPicText != null){
                                                TextView tvAgainstRulesTime = view.findViewById(R.id.tv_against_rules_time);
                                                if(tvAgainstRulesTime != null){
                                                    TextView tvBtnAppeal = view.findViewById(R.id.tv_btn_appeal);
                                                    if(tvBtnAppeal != null){
                                                        // Assigned to a View variable, so no widget-specific
                                                        // cast can fail for the four line lookups; only
                                                        // their absence stops binding.
                                                        View tvItemAgainstRulesLine1 = view.findViewById(R.id.tv_item_against_rules_line_1);
                                                        if(tvItemAgainstRulesLine1 != null){
                                                            View tvItemAgainstRulesLine2 = view.findViewById(R.id.tv_item_against_rules_line_2);
                                                            if(tvItemAgainstRulesLine2 != null){
                                                                View tvItemAgainstRulesLine3 = view.findViewById(R.id.tv_item_against_rules_line_3);
                                                                if(tvItemAgainstRulesLine3 != null){
                                                                    View tvItemAgainstRulesLine4 = view.findViewById(R.id.tv_item_against_rules_line_4);
                                                                    if(tvItemAgainstRulesLine4 != null){
                                                                        // The root is cast last, after every child has been
                                                                        // found, so a root that is not a ConstraintLayout
                                                                        // fails only once all sixteen lookups have
                                                                        // succeeded.
                                                                        return new ItemAgainstRulesBinding((ConstraintLayout) view, bleAddCarImg1, bleAddCarImg2, bleAddCarImg3, bleAddCarImgGroup, hsBleAgainstRulePic, imgAgainstRulesPic, tvAgainstRulePerson, tvAgainstRulesDescription, tvAgainstRulesPic, tvAgainstRulesPicText, tvAgainstRulesTime, tvBtnAppeal, tvItemAgainstRulesLine1, tvItemAgainstRulesLine2, tvItemAgainstRulesLine3, tvItemAgainstRulesLine4);
                                                                    }
                                                                    missingId = "tvItemAgainstRulesLine4";
                                                                }else{
                                                                    missingId = "tvItemAgainstRulesLine3";
                                                                }
                                                            }else{
                                                                missingId = "tvItemAgainstRulesLine2";
                                                            }
                                                        }else{
                                                            missingId = "tvItemAgainstRulesLine1";
                                                        }
                                                    }else{
                                                        missingId = "tvBtnAppeal";
                                                    }
                                                }else{
                                                    missingId = "tvAgainstRulesTime";
                                                }
                                            }else{
                                                missingId = "tvAgainstRulesPicText";
                                            }
                                        }else{
                                            missingId = "tvAgainstRulesPic";
                                        }
                                    }else{
                                        missingId = "tvAgainstRulesDescription";
                                    }
                                }else{
                                    missingId = "tvAgainstRulePerson";
                                }
                            }else{
                                missingId = "imgAgainstRulesPic";
                            }
                        }else{
                            missingId = "hsBleAgainstRulePic";
                        }
                    }else{
                        missingId = "bleAddCarImgGroup";
                    }
                }else{
                    missingId = "bleAddCarImg3";
                }
            }else{
                missingId = "bleAddCarImg2";
            }
        }else{
            missingId = "bleAddCarImg1";
        }
        // A missing child always ends here with an exception, never with a null return, so callers
        // of bind and inflate need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAgainstRulesBinding inflate(@NonNull LayoutInflater layoutInflater){
        // Inflates without a container, so the inflater creates no layout parameters for the root
        // from its XML attributes.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAgainstRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
        // The parent, if any, shapes the root's layout parameters. attachToRoot stays false so the
        // inflater returns the ConstraintLayout root that bind casts, not the parent.
        View root = layoutInflater.inflate(R.layout.item_against_rules, viewGroup, false);
        if(attachToParent){
            // Requires a non-null viewGroup when attachToParent is true; because the attach
            // happens before bind, a failing bind leaves the root already added to viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
