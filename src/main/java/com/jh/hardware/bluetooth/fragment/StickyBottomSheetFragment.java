/*
 * Shows one store's contact details and forklift counts above a RecyclerView of its violations in
 * a bottom-sheet dialog, and calls a listener whenever the sheet is dismissed. Both data setters
 * may run before or after onCreateView. showEnterpriseInfo draws only when the binding and the
 * store both exist, and both sides call it, so whichever runs last fills the views. The violation
 * list is a single list that the adapter is built on, and it is refilled in place.
 */
package com.jh.hardware.bluetooth.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jh.hardware.bluetooth.databinding.FragmentStickyBottomSheetBinding;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListResponse;
import com.jh.jhstyle.view.JHTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the map page: one store's forklift counts and its violations. The store and the
 * list may be set before the sheet's view exists; they are shown once it does.
 */
public class StickyBottomSheetFragment extends BottomSheetDialogFragment {
    private FragmentStickyBottomSheetBinding binding;
    private GetCarStoreDetailResponse.ContentBean enterpriseInfo;
    /**
     * Final and handed to the adapter by reference, so it must be refilled with clear and addAll
     * rather than replaced.
     */
    private final List<GetCarStoreViolationListResponse.ContentBean> violations = new ArrayList<>();
    /**
     * Null before onCreateView; setViolationList then only fills the list, and the adapter created
     * later reads it.
     */
    private MyViolationAdapter adapter;
    private OnDisMissListener onDisMissListener;

    public static StickyBottomSheetFragment newInstance() {
        return new StickyBottomSheetFragment();
    }

    public void setOnDisMissListener(OnDisMissListener onDisMissListener) {
        this.onDisMissListener = onDisMissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickyBottomSheetBinding.inflate(inflater, container, false);
        binding.sheetTitle.setTitleText("违规记录");
        // Only the left title button acts, by dismissing the sheet; right and center clicks do
        // nothing.
        binding.sheetTitle.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onRightClick() {
            }

            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onCenterClick() {
            }
        });
        adapter = new MyViolationAdapter(violations);
        binding.sheetRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sheetRecyclerview.setAdapter(adapter);
        // Draws a store that was set before the view existed.
        showEnterpriseInfo();
        return binding.getRoot();
    }

    public void setEnterpriseInfo(GetCarStoreDetailResponse.ContentBean info) {
        enterpriseInfo = info;
        showEnterpriseInfo();
    }

    /**
     * A null list empties the sheet rather than keeping the old rows.
     */
    public void setViolationList(List<GetCarStoreViolationListResponse.ContentBean> list) {
        violations.clear();
        if (list != null) {
            violations.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showEnterpriseInfo() {
        if (binding == null || enterpriseInfo == null) {
            return;
        }
        // The text fields go in as given. The counts go through String.valueOf because setText
        // with an int would be taken as a string resource id.
        binding.bleCompanyName.setText(enterpriseInfo.getStoreName());
        binding.bleCompanyLocation.setText(enterpriseInfo.getAddress());
        binding.enterprisePhone.setText(enterpriseInfo.getLinkTel());
        binding.bleCompanyForkliftTotalNumber.setText(String.valueOf(enterpriseInfo.getTotalCount()));
        binding.bleCompanyForkliftNormal.setText(String.valueOf(enterpriseInfo.getNormalCount()));
        binding.bleCompanyForkliftIdle.setText(String.valueOf(enterpriseInfo.getIdleCount()));
        binding.bleCompanyForkliftCompleteAlert.setText(String.valueOf(enterpriseInfo.getAlarmCount()));
        binding.bleCompanyForkliftAgainstRule.setText(String.valueOf(enterpriseInfo.getViolationCount()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs whichever way the dialog closes, including the title's back button, and the
        // listener is called after the dialog's own handling.
        super.onDismiss(dialog);
        if (onDisMissListener != null) {
            onDisMissListener.todoWhatYouNeedToDo();
        }
    }

    public interface OnDisMissListener {
        void todoWhatYouNeedToDo();
    }
}
