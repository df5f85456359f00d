/*
 * Holds typed references to the views of the fragment_patrol_record_list layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind; callers with an already inflated root can call bind directly. bind finds every
 * required view by resource ID in a fixed order and wraps each of the nine included items in its
 * own PatrolNumItemBinding. Only then does it call the private constructor, so an instance exists
 * only when every view was found. Instances hold no state beyond these final references, each set
 * once.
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

public final class FragmentPatrolRecordListBinding implements ViewBinding {

    /**
     * Root of the inflated layout, kept private and handed out only through getRoot. bind casts
     * the view it is given to ConstraintLayout, so a root of any other type fails with
     * ClassCastException.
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
     * This field and the eight PatrolNumItemBinding fields after it hold child bindings rather
     * than raw views. bind finds each included item's root by ID and passes it to
     * PatrolNumItemBinding.bind, so the item's inner views are reached through these objects.
     */
    @NonNull
    public final PatrolNumItemBinding icEquipmentInspectStoreCount;
    @NonNull
    public final PatrolNumItemBinding icEquipmentInspectTimes;
    @NonNull
    public final PatrolNumItemBinding icEquipmentStoreCount;
    @NonNull
    public final PatrolNumItemBinding icInspectTimes;
    @NonNull
    public final PatrolNumItemBinding icLicenseImgStoreCount;
    @NonNull
    public final PatrolNumItemBinding icLicenseInspectStoreCount;
    @NonNull
    public final PatrolNumItemBinding icLicenseInspectTimes;
    @NonNull
    public final PatrolNumItemBinding icQualifiedTimes;
    @NonNull
    public final PatrolNumItemBinding icUnqualifiedTimes;
    @NonNull
    public final ImageView ivPatrolExport;
    @NonNull
    public final ImageView ivPatrolFilter;
    @NonNull
    public final LinearLayout llContainerNum;
    @NonNull
    public final LinearLayout llSearchP;
    @NonNull
    public final PbStateView pbState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView themeClearEdit;
    @NonNull
    public final TextView title;
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has succeeded;
     * that is what lets every field be marked NonNull. Arguments are matched by position, and many
     * parameters share a type, so a reordering here or in bind would still compile and point
     * fields at the wrong views.
     */
    private FragmentPatrolRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull EditText editStoreName, @NonNull View frameBg, @NonNull FrameLayout frameFragmentP,
            @NonNull PatrolNumItemBinding icEquipmentInspectStoreCount,
            @NonNull PatrolNumItemBinding icEquipmentInspectTimes,
            @NonNull PatrolNumItemBinding icEquipmentStoreCount, @NonNull PatrolNumItemBinding icInspectTimes,
            @NonNull PatrolNumItemBinding icLicenseImgStoreCount,
            @NonNull PatrolNumItemBinding icLicenseInspectStoreCount,
            @NonNull PatrolNumItemBinding icLicenseInspectTimes, @NonNull PatrolNumItemBinding icQualifiedTimes,
            @NonNull PatrolNumItemBinding icUnqualifiedTimes, @NonNull ImageView ivPatrolExport,
            @NonNull ImageView ivPatrolFilter, @NonNull LinearLayout llContainerNum,
            @NonNull LinearLayout llSearchP, @NonNull PbStateView pbState, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTitle, @NonNull ImageView themeClearEdit, @NonNull TextView title,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.editStoreName = editStoreName;
        this.frameBg = frameBg;
        this.frameFragmentP = frameFragmentP;
        this.icEquipmentInspectStoreCount = icEquipmentInspectStoreCount;
        this.icEquipmentInspectTimes = icEquipmentInspectTimes;
        this.icEquipmentStoreCount = icEquipmentStoreCount;
        this.icInspectTimes = icInspectTimes;
        this.icLicenseImgStoreCount = icLicenseImgStoreCount;
        this.icLicenseInspectStoreCount = icLicenseInspectStoreCount;
        this.icLicenseInspectTimes = icLicenseInspectTimes;
        this.icQualifiedTimes = icQualifiedTimes;
        this.icUnqualifiedTimes = icUnqualifiedTimes;
        this.ivPatrolExport = ivPatrolExport;
        this.ivPatrolFilter = ivPatrolFilter;
        this.llContainerNum = llContainerNum;
        this.llSearchP = llSearchP;
        this.pbState = pbState;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.themeClearEdit = themeClearEdit;
        this.title = title;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given, unchanged. Every public view field was found inside
        // this tree, so the references stay valid for as long as this root is in use.
        return rootView;
    }

    @NonNull
    public static FragmentPatrolRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives LayoutInflater nothing to build layout params from. The root
        // therefore gets LayoutParams only once the caller adds it to a hierarchy, and nothing is
        // attached here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrolRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting LayoutParams for the root.
        // Attachment is always false here and is done by hand below, so inflate returns the
        // layout's own root rather than the parent, which is what bind must cast to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_patrol_record_list, parent, false);
        // If attachToParent is true and parent is null, the next line throws NullPointerException,
        // so callers that want attaching must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatrolRecordListBinding bind(@NonNull View rootView) {
        // Both variables are updated before every lookup, so when a break leaves the block they
        // still describe the view that failed.
        int id;
        String missingId;
        // The labelled block serves as an early exit: any null lookup breaks out to the throw
        // after it, while full success returns from inside, so the throw runs only on failure.
        // Example: if frame_bg is absent, btnBack and editStoreName are found, frameBg comes back
        // null, the break skips every later lookup, and the message ends with "frameBg".
        missingId: {
            id = R.id.btnBack;
            missingId = "btnBack";
            // findViewById searches rootView and its descendants. Assigning the result to
            // ImageView inserts a cast, so a view with this ID but an incompatible type throws
            // ClassCastException instead of taking the break.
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
            // Included items are looked up as plain View and converted afterwards. The null check
            // comes before the bind call, so a missing include is reported under this field's name
            // rather than failing inside PatrolNumItemBinding.bind.
            View icEquipmentInspectStoreCount = rootView.findViewById(id);
            if (icEquipmentInspectStoreCount == null) {
                break missingId;
            }
            // The child binding is built as soon as its root is found, so the constructor receives
            // a finished PatrolNumItemBinding rather than the raw included view.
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

            id = R.id.ic_inspect_times;
            missingId = "icInspectTimes";
            View icInspectTimes = rootView.findViewById(id);
            if (icInspectTimes == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icInspectTimes = PatrolNumItemBinding.bind(icInspectTimes);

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

            id = R.id.ic_qualified_times;
            missingId = "icQualifiedTimes";
            View icQualifiedTimes = rootView.findViewById(id);
            if (icQualifiedTimes == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icQualifiedTimes = PatrolNumItemBinding.bind(icQualifiedTimes);

            id = R.id.ic_unqualified_times;
            missingId = "icUnqualifiedTimes";
            View icUnqualifiedTimes = rootView.findViewById(id);
            if (icUnqualifiedTimes == null) {
                break missingId;
            }
            PatrolNumItemBinding binding_icUnqualifiedTimes = PatrolNumItemBinding.bind(icUnqualifiedTimes);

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

            id = R.id.ll_search_p;
            missingId = "llSearchP";
            LinearLayout llSearchP = rootView.findViewById(id);
            if (llSearchP == null) {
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

            id = R.id.rl_title;
            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(id);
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

            id = R.id.view_line;
            missingId = "viewLine";
            // Typed as plain View, so any view class with this ID is accepted; no cast can fail
            // for this lookup.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups have succeeded. The cast of rootView is
            // the last check: a root that is not a ConstraintLayout throws ClassCastException
            // here, even though every child was found.
            return new FragmentPatrolRecordListBinding((ConstraintLayout) rootView, btnBack, editStoreName,
                    frameBg, frameFragmentP, binding_icEquipmentInspectStoreCount,
                    binding_icEquipmentInspectTimes, binding_icEquipmentStoreCount, binding_icInspectTimes,
                    binding_icLicenseImgStoreCount, binding_icLicenseInspectStoreCount,
                    binding_icLicenseInspectTimes, binding_icQualifiedTimes, binding_icUnqualifiedTimes,
                    ivPatrolExport, ivPatrolFilter, llContainerNum, llSearchP, pbState, recyclerView,
                    rlTitle, themeClearEdit, title, viewLine);
        }
        // Reached only through a break, so missingId names the first view, in lookup order, that
        // was not found. A layout missing several views reports just that first one, as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
