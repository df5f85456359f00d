/*
 * Binds the fragment_sign_records_new layout. Its CoordinatorLayout root holds nineteen required
 * children: a RecyclerView, a ServiceRightScrollView, another CoordinatorLayout, three
 * LinearLayouts, three RelativeLayouts, two ImageViews, seven TextViews and an untyped View.
 * Either inflate overload builds the tree and passes the root to bind. bind resolves every child
 * by id in a fixed order, fails on the first one it cannot find, and only then builds the binding.
 * The final fields keep pointing at the views found during bind, even if the tree changes later.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.wmenucompoent.signrecords.view.ServiceRightScrollView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentSignRecordsNewBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts its argument to CoordinatorLayout only after all
     * nineteen lookups pass.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so any view class under empty_view satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View emptyView;

    /**
     * findViewById also tests the root itself, so if the root carried R.id.gro_fa, groFa and
     * rootView would reference the same view.
     */
    @NonNull
    public final CoordinatorLayout groFa;

    @NonNull
    public final ImageView ivSignRecordsUserIcon;

    @NonNull
    public final ImageView ivSignTop;

    @NonNull
    public final LinearLayout llSignList;

    @NonNull
    public final LinearLayout llSignNoDate;

    @NonNull
    public final RecyclerView rcySignRecords;

    @NonNull
    public final RelativeLayout rlDateScreen;

    /**
     * rlSign is bound as a LinearLayout, unlike the RelativeLayout fields that share its prefix,
     * so the view under R.id.rl_sign must be a LinearLayout or a subclass, or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlSign;

    @NonNull
    public final RelativeLayout rlSignTop;

    @NonNull
    public final RelativeLayout rlUserScreen;

    /**
     * The view under R.id.sign_scrollView must be an instance of ServiceRightScrollView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ServiceRightScrollView signScrollView;

    @NonNull
    public final TextView tvSignRecordsAddressNums;

    @NonNull
    public final TextView tvSignRecordsDate;

    @NonNull
    public final TextView tvSignRecordsNodata;

    @NonNull
    public final TextView tvSignRecordsNums;

    @NonNull
    public final TextView tvSignRecordsUserDepartment;

    @NonNull
    public final TextView tvSignRecordsUserName;

    @NonNull
    public final TextView workSignNote;

    /**
     * Private and called only from bind, whose checks guarantee all twenty arguments are non-null.
     * Several parameters share a type, such as the seven TextViews, so changing the order here
     * without changing the call in bind would silently swap views.
     */
    private FragmentSignRecordsNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View emptyView, @NonNull CoordinatorLayout groFa,
            @NonNull ImageView ivSignRecordsUserIcon, @NonNull ImageView ivSignTop,
            @NonNull LinearLayout llSignList, @NonNull LinearLayout llSignNoDate,
            @NonNull RecyclerView rcySignRecords, @NonNull RelativeLayout rlDateScreen,
            @NonNull LinearLayout rlSign, @NonNull RelativeLayout rlSignTop,
            @NonNull RelativeLayout rlUserScreen, @NonNull ServiceRightScrollView signScrollView,
            @NonNull TextView tvSignRecordsAddressNums, @NonNull TextView tvSignRecordsDate,
            @NonNull TextView tvSignRecordsNodata, @NonNull TextView tvSignRecordsNums,
            @NonNull TextView tvSignRecordsUserDepartment, @NonNull TextView tvSignRecordsUserName,
            @NonNull TextView workSignNote) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.groFa = groFa;
        this.ivSignRecordsUserIcon = ivSignRecordsUserIcon;
        this.ivSignTop = ivSignTop;
        this.llSignList = llSignList;
        this.llSignNoDate = llSignNoDate;
        this.rcySignRecords = rcySignRecords;
        this.rlDateScreen = rlDateScreen;
        this.rlSign = rlSign;
        this.rlSignTop = rlSignTop;
        this.rlUserScreen = rlUserScreen;
        this.signScrollView = signScrollView;
        this.tvSignRecordsAddressNums = tvSignRecordsAddressNums;
        this.tvSignRecordsDate = tvSignRecordsDate;
        this.tvSignRecordsNodata = tvSignRecordsNodata;
        this.tvSignRecordsNums = tvSignRecordsNums;
        this.tvSignRecordsUserDepartment = tvSignRecordsUserDepartment;
        this.tvSignRecordsUserName = tvSignRecordsUserName;
        this.workSignNote = workSignNote;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is built with no parent, so it gets
     * no LayoutParams from one.
     */
    @NonNull
    public static FragmentSignRecordsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentSignRecordsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false so the returned view is the layout root that bind
        // casts to CoordinatorLayout; inflating attached would return the parent, and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_sign_records_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignRecordsNewBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Labeled block that gives nineteen checks one exit; each lookup records its field name in
        // missingId first. Example: if ll_sign_no_date is missing, emptyView through llSignList
        // are found, the sixth lookup breaks, and the message is "Missing required view with ID:
        // llSignNoDate"; later ids are never searched.
        missingId: {
            id = R.id.empty_view;
            missingId = "emptyView";
            // If an id occurs more than once in the tree, findViewById returns only one of the
            // matches, so each id must be unique for the intended view to be bound.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.gro_fa;
            missingId = "groFa";
            CoordinatorLayout groFa = rootView.findViewById(id);
            if (groFa == null) {
                break missingId;
            }

            id = R.id.iv_sign_records_user_icon;
            missingId = "ivSignRecordsUserIcon";
            ImageView ivSignRecordsUserIcon = rootView.findViewById(id);
            if (ivSignRecordsUserIcon == null) {
                break missingId;
            }

            id = R.id.iv_sign_top;
            missingId = "ivSignTop";
            ImageView ivSignTop = rootView.findViewById(id);
            if (ivSignTop == null) {
                break missingId;
            }

            id = R.id.ll_sign_list;
            missingId = "llSignList";
            LinearLayout llSignList = rootView.findViewById(id);
            if (llSignList == null) {
                break missingId;
            }

            id = R.id.ll_sign_no_date;
            missingId = "llSignNoDate";
            LinearLayout llSignNoDate = rootView.findViewById(id);
            if (llSignNoDate == null) {
                break missingId;
            }

            id = R.id.rcy_sign_records;
            missingId = "rcySignRecords";
            RecyclerView rcySignRecords = rootView.findViewById(id);
            if (rcySignRecords == null) {
                break missingId;
            }

            id = R.id.rl_date_screen;
            missingId = "rlDateScreen";
            RelativeLayout rlDateScreen = rootView.findViewById(id);
            if (rlDateScreen == null) {
                break missingId;
            }

            id = R.id.rl_sign;
            missingId = "rlSign";
            LinearLayout rlSign = rootView.findViewById(id);
            if (rlSign == null) {
                break missingId;
            }

            id = R.id.rl_sign_top;
            missingId = "rlSignTop";
            RelativeLayout rlSignTop = rootView.findViewById(id);
            if (rlSignTop == null) {
                break missingId;
            }

            id = R.id.rl_user_screen;
            missingId = "rlUserScreen";
            RelativeLayout rlUserScreen = rootView.findViewById(id);
            if (rlUserScreen == null) {
                break missingId;
            }

            id = R.id.sign_scrollView;
            missingId = "signScrollView";
            ServiceRightScrollView signScrollView = rootView.findViewById(id);
            if (signScrollView == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_address_nums;
            missingId = "tvSignRecordsAddressNums";
            TextView tvSignRecordsAddressNums = rootView.findViewById(id);
            if (tvSignRecordsAddressNums == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_date;
            missingId = "tvSignRecordsDate";
            TextView tvSignRecordsDate = rootView.findViewById(id);
            if (tvSignRecordsDate == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_nodata;
            missingId = "tvSignRecordsNodata";
            TextView tvSignRecordsNodata = rootView.findViewById(id);
            if (tvSignRecordsNodata == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_nums;
            missingId = "tvSignRecordsNums";
            TextView tvSignRecordsNums = rootView.findViewById(id);
            if (tvSignRecordsNums == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_user_department;
            missingId = "tvSignRecordsUserDepartment";
            TextView tvSignRecordsUserDepartment = rootView.findViewById(id);
            if (tvSignRecordsUserDepartment == null) {
                break missingId;
            }

            id = R.id.tv_sign_records_user_name;
            missingId = "tvSignRecordsUserName";
            TextView tvSignRecordsUserName = rootView.findViewById(id);
            if (tvSignRecordsUserName == null) {
                break missingId;
            }

            id = R.id.work_sign_note;
            missingId = "workSignNote";
            TextView workSignNote = rootView.findViewById(id);
            if (workSignNote == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups return non-null; the argument order must
            // match the constructor's parameters.
            return new FragmentSignRecordsNewBinding((CoordinatorLayout) rootView, emptyView, groFa,
                    ivSignRecordsUserIcon, ivSignTop, llSignList, llSignNoDate, rcySignRecords,
                    rlDateScreen, rlSign, rlSignTop, rlUserScreen, signScrollView,
                    tvSignRecordsAddressNums, tvSignRecordsDate, tvSignRecordsNodata,
                    tvSignRecordsNums, tvSignRecordsUserDepartment, tvSignRecordsUserName,
                    workSignNote);
        }
        // Only the break path reaches here, so missingId always holds a field name; the
        // NullPointerException message names that field, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
