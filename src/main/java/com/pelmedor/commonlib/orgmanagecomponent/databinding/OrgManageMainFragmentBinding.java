/*
 * Builds typed references to the views of the org_manage_main_fragment layout so callers can reach
 * them without their own id lookups. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally adds its root to a parent, and passes that root
 * to bind. bind looks up each required view by resource id in a fixed order. Only when every
 * lookup succeeds does it pass them all to the private constructor, which stores them in final
 * fields. The first lookup that returns null ends binding with a NullPointerException naming that
 * view's field, so no partly filled instance is ever built.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.orgmanagecomponent.R;

/**
 * Holds one final reference per bound view plus the root. The only constructor is private, and
 * bind calls it just after a null check on every argument, so each field of an instance is
 * non-null and keeps pointing at the same view for the life of the binding.
 */
public final class OrgManageMainFragmentBinding implements ViewBinding {
    /**
     * The layout's root, typed as RelativeLayout because bind casts the view it was given to that
     * type; getRoot hands it out.
     */
    private final RelativeLayout rootView;

    public final TextView addDepartment;

    public final TextView addEmployee;

    public final TextView batchDeleting;

    public final ImageView btnBack;

    public final ImageView btnClose;

    /**
     * departmentLevelRecyclerView, departmentRecyclerView and employeeRecyclerView are three
     * separate RecyclerView instances found under different ids. The binding only stores them and
     * sets no adapter or layout manager on any of them.
     */
    public final RecyclerView departmentLevelRecyclerView;

    public final RecyclerView departmentRecyclerView;

    public final RecyclerView employeeRecyclerView;

    public final FrameLayout flLayout;

    public final RelativeLayout includeNavReturnLayout;

    public final ImageView ivVerticalShadowLeft;

    public final ImageView ivVerticalShadowRight;

    public final RelativeLayout layoutSettingDepartment;

    public final RelativeLayout layoutSwitchingOrganization;

    public final TextView line;

    public final RelativeLayout lineLayout;

    public final LinearLayout llSearch;

    public final LinearLayout llSearchLayout;

    public final TextView manage;

    public final ImageView next;

    public final RelativeLayout noData;

    public final ImageView organizationStructureNoData;

    public final RelativeLayout organizationStructureTitle;

    public final RelativeLayout rlAddFamilyPeo;

    public final ScrollView scrollView;

    public final TextView settingDepartment;

    public final LinearLayout settingDepartmentLinearLayout;

    public final TextView switchingOrganization;

    public final ImageView switchingOrganizationIcon;

    public final RelativeLayout tabfragmentRootRl;

    public final TextView title;

    public final TextView tvAddFamilyPeo;

    public final TextView tvOrgName;

    public final TextView tvTips;

    public final TextView tvUseAdd;

    /**
     * Typed as plain View because bind looks it up without a cast, so it accepts whatever view
     * class the layout uses under view_line but offers only the View API here; viewPlaceholder
     * below is handled the same way.
     */
    public final View viewLine;

    public final View viewPlaceholder;

    /**
     * Private, so instances come only from bind, either directly or through inflate. It copies
     * each argument into its field in parameter order with no checks of its own, relying on bind
     * to have rejected null lookups first. The parameter order must match the argument order in
     * bind exactly, because many neighbouring parameters share a type and a swap would still
     * compile.
     */
    private OrgManageMainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView addDepartment, @NonNull TextView addEmployee, @NonNull TextView batchDeleting, @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull RecyclerView departmentLevelRecyclerView, @NonNull RecyclerView departmentRecyclerView, @NonNull RecyclerView employeeRecyclerView, @NonNull FrameLayout flLayout, @NonNull RelativeLayout includeNavReturnLayout, @NonNull ImageView ivVerticalShadowLeft, @NonNull ImageView ivVerticalShadowRight, @NonNull RelativeLayout layoutSettingDepartment, @NonNull RelativeLayout layoutSwitchingOrganization, @NonNull TextView line, @NonNull RelativeLayout lineLayout, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLayout, @NonNull TextView manage, @NonNull ImageView next, @NonNull RelativeLayout noData, @NonNull ImageView organizationStructureNoData, @NonNull RelativeLayout organizationStructureTitle, @NonNull RelativeLayout rlAddFamilyPeo, @NonNull ScrollView scrollView, @NonNull TextView settingDepartment, @NonNull LinearLayout settingDepartmentLinearLayout, @NonNull TextView switchingOrganization, @NonNull ImageView switchingOrganizationIcon, @NonNull RelativeLayout tabfragmentRootRl, @NonNull TextView title, @NonNull TextView tvAddFamilyPeo, @NonNull TextView tvOrgName, @NonNull TextView tvTips, @NonNull TextView tvUseAdd, @NonNull View viewLine, @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.addDepartment = addDepartment;
        this.addEmployee = addEmployee;
        this.batchDeleting = batchDeleting;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.departmentLevelRecyclerView = departmentLevelRecyclerView;
        this.departmentRecyclerView = departmentRecyclerView;
        this.employeeRecyclerView = employeeRecyclerView;
        this.flLayout = flLayout;
        this.includeNavReturnLayout = includeNavReturnLayout;
        this.ivVerticalShadowLeft = ivVerticalShadowLeft;
        this.ivVerticalShadowRight = ivVerticalShadowRight;
        this.layoutSettingDepartment = layoutSettingDepartment;
        this.layoutSwitchingOrganization = layoutSwitchingOrganization;
        this.line = line;
        this.lineLayout = lineLayout;
        this.llSearch = llSearch;
        this.llSearchLayout = llSearchLayout;
        this.manage = manage;
        this.next = next;
        this.noData = noData;
        this.organizationStructureNoData = organizationStructureNoData;
        this.organizationStructureTitle = organizationStructureTitle;
        this.rlAddFamilyPeo = rlAddFamilyPeo;
        this.scrollView = scrollView;
        this.settingDepartment = settingDepartment;
        this.settingDepartmentLinearLayout = settingDepartmentLinearLayout;
        this.switchingOrganization = switchingOrganization;
        this.switchingOrganizationIcon = switchingOrganizationIcon;
        this.tabfragmentRootRl = tabfragmentRootRl;
        this.title = title;
        this.tvAddFamilyPeo = tvAddFamilyPeo;
        this.tvOrgName = tvOrgName;
        this.tvTips = tvTips;
        this.tvUseAdd = tvUseAdd;
        this.viewLine = viewLine;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * root without casting; it returns the same instance on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot build
     * layout parameters for the root from the layout's layout_ attributes, so the caller supplies
     * them when adding the root to a container later.
     */
    @NonNull
    public static OrgManageMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attaching turned off, so addView
        // is never reached on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is the freshly inflated layout root; when attachToParent is
     * true, parent must be non-null because it receives the root through addView.
     */
    @NonNull
    public static OrgManageMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. When
        // LayoutInflater attaches, it returns the parent rather than the inflated view, and bind
        // needs the layout's own root. Passing parent still lets LayoutInflater build layout
        // parameters for the root that suit parent's type.
        View root = inflater.inflate(R.layout.org_manage_main_fragment, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, carrying the layout parameters produced
            // during inflation; with parent null this line throws NullPointerException.
            parent.addView(root);
        }
        // bind may still throw if the layout lacks one of the required ids; when attachToParent
        // was true, the root has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static OrgManageMainFragmentBinding bind(@NonNull View rootView) {
        // Holds the binding name of the view currently looked up, reported if it is missing.
        String missingName;
        // Labeled block used as a forward jump: every failed lookup breaks straight to the throw
        // after the block, and only the return at its end skips that throw. Lookups run in field
        // order, so when several ids are absent only the first one is reported.
        missingId: {
            // missingName is set before each lookup and holds the field name, not the resource id
            // name, so a missing add_department is reported as addDepartment.
            missingName = "addDepartment";
            TextView addDepartment = (TextView) rootView.findViewById(R.id.add_department);
            if (addDepartment == null) {
                break missingId;
            }

            missingName = "addEmployee";
            TextView addEmployee = (TextView) rootView.findViewById(R.id.add_employee);
            if (addEmployee == null) {
                break missingId;
            }

            // For example, if add_department and add_employee resolve but batch_deleting does not,
            // the break leaves missingName as "batchDeleting" and none of the later lookups run.
            missingName = "batchDeleting";
            TextView batchDeleting = (TextView) rootView.findViewById(R.id.batch_deleting);
            if (batchDeleting == null) {
                break missingId;
            }

            missingName = "btnBack";
            ImageView btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            missingName = "btnClose";
            ImageView btnClose = (ImageView) rootView.findViewById(R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            missingName = "departmentLevelRecyclerView";
            RecyclerView departmentLevelRecyclerView = (RecyclerView) rootView.findViewById(R.id.department_level_recycler_view);
            if (departmentLevelRecyclerView == null) {
                break missingId;
            }

            missingName = "departmentRecyclerView";
            RecyclerView departmentRecyclerView = (RecyclerView) rootView.findViewById(R.id.department_recycler_view);
            if (departmentRecyclerView == null) {
                break missingId;
            }

            missingName = "employeeRecyclerView";
            RecyclerView employeeRecyclerView = (RecyclerView) rootView.findViewById(R.id.employee_recycler_view);
            if (employeeRecyclerView == null) {
                break missingId;
            }

            missingName = "flLayout";
            FrameLayout flLayout = (FrameLayout) rootView.findViewById(R.id.fl_layout);
            if (flLayout == null) {
                break missingId;
            }

            missingName = "includeNavReturnLayout";
            RelativeLayout includeNavReturnLayout = (RelativeLayout) rootView.findViewById(R.id.include_nav_return_layout);
            if (includeNavReturnLayout == null) {
                break missingId;
            }

            missingName = "ivVerticalShadowLeft";
            ImageView ivVerticalShadowLeft = (ImageView) rootView.findViewById(R.id.iv_vertical_shadow_left);
            if (ivVerticalShadowLeft == null) {
                break missingId;
            }

            missingName = "ivVerticalShadowRight";
            ImageView ivVerticalShadowRight = (ImageView) rootView.findViewById(R.id.iv_vertical_shadow_right);
            if (ivVerticalShadowRight == null) {
                break missingId;
            }

            missingName = "layoutSettingDepartment";
            RelativeLayout layoutSettingDepartment = (RelativeLayout) rootView.findViewById(R.id.layout_setting_department);
            if (layoutSettingDepartment == null) {
                break missingId;
            }

            missingName = "layoutSwitchingOrganization";
            RelativeLayout layoutSwitchingOrganization = (RelativeLayout) rootView.findViewById(R.id.layout_switching_organization);
            if (layoutSwitchingOrganization == null) {
                break missingId;
            }

            missingName = "line";
            TextView line = (TextView) rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingName = "lineLayout";
            RelativeLayout lineLayout = (RelativeLayout) rootView.findViewById(R.id.line_layout);
            if (lineLayout == null) {
                break missingId;
            }

            missingName = "llSearch";
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
            if (llSearch == null) {
                break missingId;
            }

            missingName = "llSearchLayout";
            LinearLayout llSearchLayout = (LinearLayout) rootView.findViewById(R.id.ll_search_layout);
            if (llSearchLayout == null) {
                break missingId;
            }

            missingName = "manage";
            TextView manage = (TextView) rootView.findViewById(R.id.manage);
            if (manage == null) {
                break missingId;
            }

            missingName = "next";
            ImageView next = (ImageView) rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            missingName = "noData";
            RelativeLayout noData = (RelativeLayout) rootView.findViewById(R.id.no_data);
            if (noData == null) {
                break missingId;
            }

            missingName = "organizationStructureNoData";
            ImageView organizationStructureNoData = (ImageView) rootView.findViewById(R.id.organization_structure_no_data);
            if (organizationStructureNoData == null) {
                break missingId;
            }

            missingName = "organizationStructureTitle";
            RelativeLayout organizationStructureTitle = (RelativeLayout) rootView.findViewById(R.id.organization_structure_title);
            if (organizationStructureTitle == null) {
                break missingId;
            }

            missingName = "rlAddFamilyPeo";
            RelativeLayout rlAddFamilyPeo = (RelativeLayout) rootView.findViewById(R.id.rl_add_family_peo);
            if (rlAddFamilyPeo == null) {
                break missingId;
            }

            missingName = "scrollView";
            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingName = "settingDepartment";
            TextView settingDepartment = (TextView) rootView.findViewById(R.id.setting_department);
            if (settingDepartment == null) {
                break missingId;
            }

            missingName = "settingDepartmentLinearLayout";
            // The id setting_department_LinearLayout mixes cases, yet missingName uses the
            // camelCase field name settingDepartmentLinearLayout, so error messages must be
            // matched by field name rather than by id.
            LinearLayout settingDepartmentLinearLayout = (LinearLayout) rootView.findViewById(R.id.setting_department_LinearLayout);
            if (settingDepartmentLinearLayout == null) {
                break missingId;
            }

            missingName = "switchingOrganization";
            TextView switchingOrganization = (TextView) rootView.findViewById(R.id.switching_organization);
            if (switchingOrganization == null) {
                break missingId;
            }

            missingName = "switchingOrganizationIcon";
            ImageView switchingOrganizationIcon = (ImageView) rootView.findViewById(R.id.switching_organization_icon);
            if (switchingOrganizationIcon == null) {
                break missingId;
            }

            missingName = "tabfragmentRootRl";
            RelativeLayout tabfragmentRootRl = (RelativeLayout) rootView.findViewById(R.id.tabfragment_root_rl);
            if (tabfragmentRootRl == null) {
                break missingId;
            }

            missingName = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingName = "tvAddFamilyPeo";
            TextView tvAddFamilyPeo = (TextView) rootView.findViewById(R.id.tv_add_family_peo);
            if (tvAddFamilyPeo == null) {
                break missingId;
            }

            missingName = "tvOrgName";
            TextView tvOrgName = (TextView) rootView.findViewById(R.id.tv_org_name);
            if (tvOrgName == null) {
                break missingId;
            }

            missingName = "tvTips";
            TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            missingName = "tvUseAdd";
            TextView tvUseAdd = (TextView) rootView.findViewById(R.id.tv_use_add);
            if (tvUseAdd == null) {
                break missingId;
            }

            missingName = "viewLine";
            // No cast here, so any view class under view_line is accepted; only its absence can
            // make this step fail.
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            missingName = "viewPlaceholder";
            View viewPlaceholder = rootView.findViewById(R.id.view_placeholder);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null. The cast of rootView to
            // RelativeLayout comes after them, so a tree that has every id but a root of another
            // class fails here with ClassCastException instead of the missing-view error.
            return new OrgManageMainFragmentBinding((RelativeLayout) rootView, addDepartment,
                    addEmployee, batchDeleting, btnBack, btnClose, departmentLevelRecyclerView,
                    departmentRecyclerView, employeeRecyclerView, flLayout, includeNavReturnLayout,
                    ivVerticalShadowLeft, ivVerticalShadowRight, layoutSettingDepartment,
                    layoutSwitchingOrganization, line, lineLayout, llSearch, llSearchLayout, manage,
                    next, noData, organizationStructureNoData, organizationStructureTitle,
                    rlAddFamilyPeo, scrollView, settingDepartment, settingDepartmentLinearLayout,
                    switchingOrganization, switchingOrganizationIcon, tabfragmentRootRl, title,
                    tvAddFamilyPeo, tvOrgName, tvTips, tvUseAdd, viewLine, viewPlaceholder);
        }
        // Runs only when a break left the block, with missingName naming the first absent view.
        // The exception type is NullPointerException, so callers that want to handle a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
