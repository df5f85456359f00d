/*
 * Shows four server counts in an inflated header layout; setData copies each count into its own
 * TextView as text.
 */
package com.jh.employeefiles.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jh.employeefiles.databinding.HealthCertHeadViewBinding;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthListCount;

/**
 * The counts above the certificate check list: stores and employees with an uploaded certificate,
 * certificates expired and expiring within 30 days.
 */
public class HealthCertCheckHeadView extends FrameLayout {
    private final HealthCertHeadViewBinding binding;

    public HealthCertCheckHeadView(Context context) {
        super(context);
        binding = HealthCertHeadViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(ResGetGStoreHealthListCount.DataBean data) {
        // A null answer leaves the previous texts in place.
        if (data == null) {
            return;
        }
        binding.tvHealthCertUploadedStore.setText(count(data.getUploadedStoreCount()));
        binding.tvHealthCertUploadedUser.setText(count(data.getUploadedEmployeeCount()));
        // The overdue tile shows getQualifiedCount and the 30-day tile shows
        // getThirtyQualifiedCount.
        binding.tvHealthCertOverdue.setText(count(data.getQualifiedCount()));
        binding.tvHealthCertOverdue30.setText(count(data.getThirtyQualifiedCount()));
    }

    /**
     * Null counts as 0, so a missing field shows "0" rather than "null"; a value of 12 shows "12".
     */
    private static String count(Integer value) {
        return String.valueOf(value == null ? 0 : value);
    }
}
