/*
 * Keeps typed references to the views of fragment_patrol_record_list_new and is built the same way
 * as FragmentPatrolRecordListBinding: inflate inflates the layout and hands its root to bind,
 * which resolves each required view by ID and either returns a complete instance or throws.
 * Compared with that binding, it wraps six included items instead of nine and adds llTab plus
 * paired Device and Live containers, labels and views. It also types rlTitle as LinearLayout and
 * viewLine as ImageView. Every reference is final and is set once in the private constructor.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentPatrolRecordListNewBinding implements ViewBinding {

    /**
     * The same object bind received, after its cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText editStoreName;
    @NonNull
    public final View frameBg;
    @NonNull
    public final FrameLayout frameFragmentP;
    /**
     * Six PatrolNumItemBinding fields wrap included items here. There are no icInspectTimes,
     * icQualifiedTimes or icUnqualifiedTimes, so code moved over from
     * FragmentPatrolRecordListBinding must not expect them.
     */
    @NonNull
    public final PatrolNumItemBinding icEquipmentInspectStoreCount;
    @NonNull
    public final PatrolNumItemBinding icEquipmentInspectTimes;
    @NonNull
    public final PatrolNumItemBinding icEquipmentStoreCount;
    @NonNull
    public final PatrolNumItemBinding icLicenseImgStoreCount;
    @NonNull
    public final PatrolNumItemBinding icLicenseInspectStoreCount;
    @NonNull
    public final PatrolNumItemBinding icLicenseInspectTimes;
    @NonNull
    public final ImageView ivPatrolExport;
    @NonNull
    public final ImageView ivPatrolFilter;
    @NonNull
    public final LinearLayout llContainerNum;
    /**
     * llRecordDevice and llRecordLive are looked up and stored independently of the
     * RelativeLayout, TextView and View fields with matching names. The binding links none of
     * them, so any pairing between them is left to the caller.
     */
    @NonNull
    public final LinearLayout llRecordDevice;
    @NonNull
    public final LinearLayout llRecordLive;
    @NonNull
    public final LinearLayout llSearchP;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final PbStateView pbState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlLlRecordLive;
    @NonNull
    public final RelativeLayout rlRecordDevice;
    /**
     * Typed LinearLayout even though the name begins with rl. bind assigns the lookup to
     * LinearLayout, so if the layout declares rl_title as a RelativeLayout, bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final ImageView themeClearEdit;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvLlRecordLive;
    @NonNull
    public final TextView tvRecordDevice;
    /**
     * An ImageView here, unlike the plain View of the same name in
     * FragmentPatrolRecordListBinding. ImageView methods can be called on it directly, but the
     * layout element must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView viewLine;
    @NonNull
    public final View viewLlRecordLive;
    @NonNull
    public final View viewRecordDevice;

    /**
     * Parameter order follows the field declarations and is matched by position in the single call
     * inside bind. With six LinearLayout and five ImageView parameters, a reordering would still
     * compile and attach fields to the wrong views.
     */
    private FragmentPatrolRecordListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull EditText editStoreName, @NonNull View frameBg, @NonNull FrameLayout frameFragmentP,
            @NonNull PatrolNumItemBinding icEquipmentInspectStoreCount,
            @NonNull PatrolNumItemBinding icEquipmentInspectTimes,
            @NonNull PatrolNumItemBinding icEquipmentStoreCount,
            @NonNull PatrolNumItemBinding icLicenseImgStoreCount,
            @NonNull PatrolNumItemBinding icLicenseInspectStoreCount,
            @NonNull PatrolNumItemBinding icLicenseInspectTimes, @NonNull ImageView ivPatrolExport,
            @NonNull ImageView ivPatrolFilter, @NonNull LinearLayout llContainerNum,
            @NonNull LinearLayout llRecordDevice, @NonNull LinearLayout llRecordLive,
            @NonNull LinearLayout llSearchP, @NonNull LinearLayout llTab, @NonNull PbStateView pbState,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlLlRecordLive,
            @NonNull RelativeLayout rlRecordDevice, @NonNull LinearLayout rlTitle,
            @NonNull ImageView themeClearEdit, @NonNull TextView title, @NonNull TextView tvLlRecordLive,
            @NonNull TextView tvRecordDevice, @NonNull ImageView viewLine, @NonNull View viewLlRecordLive,
            @NonNull View viewRecordDevice) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.editStoreName = editStoreName;
        this.frameBg = frameBg;
        this.frameFragmentP = frameFragmentP;
        this.icEquipmentInspectStoreCount = icEquipmentInspectStoreCount;
        this.icEquipmentInspectTimes = icEquipmentInspectTimes;
        this.icEquipmentStoreCount = icEquipmentStoreCount;
        this.icLicenseImgStoreCount = icLicenseImgStoreCount;
        this.icLicenseInspectStoreCount = icLicenseInspectStoreCount;
        this.icLicenseInspectTimes = icLicenseInspectTimes;
        this.ivPatrolExport = ivPatrolExport;
        this.ivPatrolFilter = ivPatrolFilter;
        this.llContainerNum = llContainerNum;
        this.llRecordDevice = llRecordDevice;
        this.llRecordLive = llRecordLive;
        this.llSearchP = llSearchP;
        this.llTab = llTab;
        this.pbState = pbState;
        this.recyclerView = recyclerView;
        this.rlLlRecordLive = rlLlRecordLive;
        this.rlRecordDevice = rlRecordDevice;
        this.rlTitle = rlTitle;
        this.themeClearEdit = themeClearEdit;
        this.title = title;
        this.tvLlRecordLive = tvLlRecordLive;
        this.tvRecordDevice = tvRecordDevice;
        this.viewLine = viewLine;
        this.viewLlRecordLive = viewLlRecordLive;
        this.viewRecordDevice = viewRecordDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get
        // layout-specific methods without casting.
        return rootView;
    }

    @NonNull
    public static FragmentPatrolRecordListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the caller adds the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrolRecordListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout root
        // instead of the parent, and the addView below controls attachment.
        View root = inflater.inflate(R.layout.fragment_patrol_record_list_new, parent, false);
        if (attachToParent) {
            // Attachment happens before bind. If bind then throws for a missing view, the root has
            // already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatrolRecordListNewBinding bind(@NonNull View rootView) {
        // Unlike the missingId label below, id and missingId are variables. Both are reassigned
        // before each lookup, so at any break they hold the ID and the field name of the lookup
        // that failed.
        int id;
        String missingId;
        // The label shares its name with the String variable. Java keeps labels and variables in
        // separate namespaces, so break missingId always refers to this block.
        missingId: {
            id = R.id.btnBack;
            missingId = "btnBack";
            // Lookups run in the same alphabetical-by-field order as the constructor parameters,
            // and the first null decides the exception message.
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edit_store_name;
            missingId = "editStoreName";
            EditText editStoreName = rootView.findViewById(id);
            if (editStoreName == null) {
                break missingId;
            }

            id = R.id.frame_bg;
            missingId = "frameBg";
            View frameBg = rootView.findViewById(id);
            if (frameBg == null) {
                break missingId;
            }

            id = R.id.frame_fragment_p;
            missingId = "frameFragmentP";
            FrameLayout frameFragmentP = rootView.findViewById(id);
            if (frameFragmentP == null) {
                break missingId;
            }

            id = R.id.ic_equipment_inspect_store_count;
            missingId = "icEquipmentInspectStoreCount";
            // The null check runs on the plain View before PatrolNumItemBinding.bind is called, so
            // a missing include yields this field's name in the message.
            View icEquipmentInspectStoreCount = rootView.findViewById(id);
            if (icEquipmentInspectStoreCount == null) {
                break missingId;
            }
            // The six child bindings are created one by one as their roots are found. If a later
            // lookup breaks out, the ones already built are simply dropped with the locals.
            PatrolNumItemBinding binding_icEquipmentInspectStoreCount = PatrolNumItemBinding.bind(icEquipmentInspectStoreCount);

            id = R.id.ic_equipment_inspect_times;
            missingId = "icEquipmentInspectTimes";
            View icEquipmentInspectTimes = rootView.findViewById(id);
            if (icEquipmentInspectTimes == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icEquipmentInspectTimes = PatrolNumItemBinding.bind(icEquipmentInspectTimes);

            id = R.id.ic_equipment_store_count;
            missingId = "icEquipmentStoreCount";
            View icEquipmentStoreCount = rootView.findViewById(id);
            if (icEquipmentStoreCount == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icEquipmentStoreCount = PatrolNumItemBinding.bind(icEquipmentStoreCount);

            id = R.id.ic_license_img_store_count;
            missingId = "icLicenseImgStoreCount";
            View icLicenseImgStoreCount = rootView.findViewById(id);
            if (icLicenseImgStoreCount == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icLicenseImgStoreCount = PatrolNumItemBinding.bind(icLicenseImgStoreCount);

            id = R.id.ic_license_inspect_store_count;
            missingId = "icLicenseInspectStoreCount";
            View icLicenseInspectStoreCount = rootView.findViewById(id);
            if (icLicenseInspectStoreCount == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icLicenseInspectStoreCount = PatrolNumItemBinding.bind(icLicenseInspectStoreCount);

            id = R.id.ic_license_inspect_times;
            missingId = "icLicenseInspectTimes";
            View icLicenseInspectTimes = rootView.findViewById(id);
            if (icLicenseInspectTimes == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icLicenseInspectTimes = PatrolNumItemBinding.bind(icLicenseInspectTimes);

            id = R.id.iv_patrol_export;
            missingId = "ivPatrolExport";
            ImageView ivPatrolExport = rootView.findViewById(id);
            if (ivPatrolExport == null) {
                break missingId;
            }

            id = R.id.iv_patrol_filter;
            missingId = "ivPatrolFilter";
            ImageView ivPatrolFilter = rootView.findViewById(id);
            if (ivPatrolFilter == null) {
                break missingId;
            }

            id = R.id.ll_container_num;
            missingId = "llContainerNum";
            LinearLayout llContainerNum = rootView.findViewById(id);
            if (llContainerNum == null) {
                break missingId;
            }

            id = R.id.ll_record_device;
            missingId = "llRecordDevice";
            LinearLayout llRecordDevice = rootView.findViewById(id);
            if (llRecordDevice == null) {
                break missingId;
            }

            id = R.id.ll_record_live;
            missingId = "llRecordLive";
            LinearLayout llRecordLive = rootView.findViewById(id);
            if (llRecordLive == null) {
                break missingId;
            }

            id = R.id.ll_search_p;
            missingId = "llSearchP";
            LinearLayout llSearchP = rootView.findViewById(id);
            if (llSearchP == null) {
                break missingId;
            }

            // Required like every other view: bind has no optional lookups, so a layout variant
            // without ll_tab cannot be bound here at all.
            id = R.id.ll_tab;
            missingId = "llTab";
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.pb_state;
            missingId = "pbState";
            PbStateView pbState = rootView.findViewById(id);
            if (pbState == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_ll_record_live;
            missingId = "rlLlRecordLive";
            RelativeLayout rlLlRecordLive = rootView.findViewById(id);
            if (rlLlRecordLive == null) {
                break missingId;
            }

            id = R.id.rl_record_device;
            missingId = "rlRecordDevice";
            RelativeLayout rlRecordDevice = rootView.findViewById(id);
            if (rlRecordDevice == null) {
                break missingId;
            }

            id = R.id.rl_title;
            missingId = "rlTitle";
            LinearLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.theme_clear_edit;
            missingId = "themeClearEdit";
            ImageView themeClearEdit = rootView.findViewById(id);
            if (themeClearEdit == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_ll_record_live;
            missingId = "tvLlRecordLive";
            TextView tvLlRecordLive = rootView.findViewById(id);
            if (tvLlRecordLive == null) {
                break missingId;
            }

            id = R.id.tv_record_device;
            missingId = "tvRecordDevice";
            TextView tvRecordDevice = rootView.findViewById(id);
            if (tvRecordDevice == null) {
                break missingId;
            }

            id = R.id.view_line;
            missingId = "viewLine";
            // The assignment casts the found view, so a different element type at view_line throws
            // ClassCastException, not the missing-view NullPointerException.
            ImageView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_ll_record_live;
            missingId = "viewLlRecordLive";
            View viewLlRecordLive = rootView.findViewById(id);
            if (viewLlRecordLive == null) {
                break missingId;
            }

            id = R.id.view_record_device;
            missingId = "viewRecordDevice";
            View viewRecordDevice = rootView.findViewById(id);
            if (viewRecordDevice == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups have succeeded. Casting rootView to
            // ConstraintLayout is the final check and throws ClassCastException if the layout root
            // has another type.
            return new FragmentPatrolRecordListNewBinding((ConstraintLayout) rootView, btnBack, editStoreName,
                    frameBg, frameFragmentP, binding_icEquipmentInspectStoreCount,
                    binding_icEquipmentInspectTimes, binding_icEquipmentStoreCount,
                    binding_icLicenseImgStoreCount, binding_icLicenseInspectStoreCount,
                    binding_icLicenseInspectTimes, ivPatrolExport, ivPatrolFilter, llContainerNum,
                    llRecordDevice, llRecordLive, llSearchP, llTab, pbState, recyclerView,
                    rlLlRecordLive, rlRecordDevice, rlTitle, themeClearEdit, title, tvLlRecordLive,
                    tvRecordDevice, viewLine, viewLlRecordLive, viewRecordDevice);
        }
        // missingId holds the field name, not the resource name: a missing view_record_device is
        // reported as "Missing required view with ID: viewRecordDevice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
