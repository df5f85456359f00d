/*
 * Binds the activity_intelligent_elevator layout, keeping ten child views plus the root in final
 * fields so callers reach the refresh layout, title bar, scroll view, view pager, recycler list
 * and containers without repeated lookups. Both inflate overloads pass the new root to bind. bind
 * does one findViewById per field, in the alphabetical order of their IDs, and builds the object
 * only when all ten resolve. Instances share no state: each binding describes only the tree it was
 * built from, so binding a second inflation gives a second, independent object.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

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

import com.jh.elevator.view.LockableNestedScrollView;
import com.jh.elevator.view.NoScrollViewPager;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * The binding class for the following XML layout files:
 *
 *   res/layout/activity_intelligent_elevator.xml
 */
@SuppressWarnings("NullableProblems")
public final class ActivityIntelligentElevatorBinding implements ViewBinding {
    /**
     * Root returned by getRoot, typed as ConstraintLayout so callers need no cast. It is filled by
     * casting the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** View with ID {@code elevator_list_separator_1}. */
    @NonNull
    public final ConstraintLayout elevatorListSeparator1;

    /** View with ID {@code elevator_refresh}. */
    @NonNull
    public final TwinklingRefreshLayout elevatorRefresh;

    /** View with ID {@code img_elevator_no_data}. */
    @NonNull
    public final ConstraintLayout imgElevatorNoData;

    /** View with ID {@code intel_elevator_title}. */
    @NonNull
    public final JHTitleBar intelElevatorTitle;

    /** View with ID {@code ll_indicator_container}. */
    @NonNull
    public final LinearLayout llIndicatorContainer;

    /** View with ID {@code ntv_intelligent_elevator}. */
    @NonNull
    public final LockableNestedScrollView ntvIntelligentElevator;

    /** View with ID {@code rl_vp_list}. */
    @NonNull
    public final ConstraintLayout rlVpList;

    /** View with ID {@code rv_intelligent_against_pic_list}. */
    @NonNull
    public final RecyclerView rvIntelligentAgainstPicList;

    /** View with ID {@code tv_against_rules_title}. */
    @NonNull
    public final TextView tvAgainstRulesTitle;

    /** View with ID {@code vp_elevator}. */
    @NonNull
    public final NoScrollViewPager vpElevator;

    /**
     * Private, so bind is the only caller, and it passes the arguments only after every lookup has
     * returned non-null.
     */
    private ActivityIntelligentElevatorBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout elevatorListSeparator1,
                                               @NonNull TwinklingRefreshLayout elevatorRefresh,
                                               @NonNull ConstraintLayout imgElevatorNoData,
                                               @NonNull JHTitleBar intelElevatorTitle,
                                               @NonNull LinearLayout llIndicatorContainer,
                                               @NonNull LockableNestedScrollView ntvIntelligentElevator,
                                               @NonNull ConstraintLayout rlVpList,
                                               @NonNull RecyclerView rvIntelligentAgainstPicList,
                                               @NonNull TextView tvAgainstRulesTitle,
                                               @NonNull NoScrollViewPager vpElevator) {
        this.rootView = rootView;
        this.elevatorListSeparator1 = elevatorListSeparator1;
        this.elevatorRefresh = elevatorRefresh;
        this.imgElevatorNoData = imgElevatorNoData;
        this.intelElevatorTitle = intelElevatorTitle;
        this.llIndicatorContainer = llIndicatorContainer;
        this.ntvIntelligentElevator = ntvIntelligentElevator;
        this.rlVpList = rlVpList;
        this.rvIntelligentAgainstPicList = rvIntelligentAgainstPicList;
        this.tvAgainstRulesTitle = tvAgainstRulesTitle;
        this.vpElevator = vpElevator;
    }

    /**
     * Covariant override of ViewBinding's getRoot that returns the stored root without any lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout attributes are not turned into layout
     * params here and nothing is attached.
     */
    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the explicit addView below does, and only when
        // asked. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_intelligent_elevator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a lookup fails, the exception is thrown while the root is
        // already a child of parent.
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and reports the first missing one by field name.
        String missingId;

        // Each lookup searches the root and its descendants. The inferred generic type means a
        // view with this ID but of another class throws ClassCastException on assignment instead
        // of taking the missing branch.
        @Nullable
        ConstraintLayout elevatorListSeparator1 = rootView.findViewById(R.id.elevator_list_separator_1);

        // Checks nest one level per field. Adding a view to this binding therefore means one more
        // level, one more constructor parameter and one more missingId branch, all kept in the
        // same order.
        if (elevatorListSeparator1 != null) {
            @Nullable
            TwinklingRefreshLayout elevatorRefresh = rootView.findViewById(R.id.elevator_refresh);

            if (elevatorRefresh != null) {
                @Nullable
                ConstraintLayout imgElevatorNoData = rootView.findViewById(R.id.img_elevator_no_data);

                if (imgElevatorNoData != null) {
                    @Nullable
                    JHTitleBar intelElevatorTitle = rootView.findViewById(R.id.intel_elevator_title);

                    if (intelElevatorTitle != null) {
                        @Nullable
                        LinearLayout llIndicatorContainer = rootView.findViewById(R.id.ll_indicator_container);

                        if (llIndicatorContainer != null) {
                            @Nullable
                            LockableNestedScrollView ntvIntelligentElevator = rootView.findViewById(R.id.ntv_intelligent_elevator);

                            if (ntvIntelligentElevator != null) {
                                @Nullable
                                ConstraintLayout rlVpList = rootView.findViewById(R.id.rl_vp_list);

                                if (rlVpList != null) {
                                    @Nullable
                                    RecyclerView rvIntelligentAgainstPicList = rootView.findViewById(R.id.rv_intelligent_against_pic_list);

                                    if (rvIntelligentAgainstPicList != null) {
                                        @Nullable
                                        TextView tvAgainstRulesTitle = rootView.findViewById(R.id.tv_against_rules_title);

                                        if (tvAgainstRulesTitle != null) {
                                            @Nullable
                                            NoScrollViewPager vpElevator = rootView.findViewById(R.id.vp_elevator);
                                            if (vpElevator != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast of the root to ConstraintLayout still throws
                                                // ClassCastException if the layout's top element is
                                                // another class.
                                                return new ActivityIntelligentElevatorBinding((ConstraintLayout) rootView, elevatorListSeparator1, elevatorRefresh, imgElevatorNoData, intelElevatorTitle, llIndicatorContainer, ntvIntelligentElevator, rlVpList, rvIntelligentAgainstPicList, tvAgainstRulesTitle, vpElevator);
                                            }
                                            // Each else branch records the field that failed at
                                            // its own level, so exactly one name is set before the
                                            // throw.
                                            missingId = "vpElevator";
                                        } else {
                                            missingId = "tvAgainstRulesTitle";
                                        }
                                    } else {
                                        missingId = "rvIntelligentAgainstPicList";
                                    }
                                } else {
                                    missingId = "rlVpList";
                                }
                            } else {
                                missingId = "ntvIntelligentElevator";
                            }
                        } else {
                            missingId = "llIndicatorContainer";
                        }
                    } else {
                        missingId = "intelElevatorTitle";
                    }
                } else {
                    missingId = "imgElevatorNoData";
                }
            } else {
                missingId = "elevatorRefresh";
            }
        } else {
            missingId = "elevatorListSeparator1";
        }

        // A layout without vp_elevator gives "Missing required view with ID: vpElevator". If
        // elevator_refresh and vp_elevator are both absent, elevatorRefresh is reported, because
        // its check comes earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
