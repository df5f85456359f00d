/*
 * Fills a certificate card layout from a HealthCertEditBean: setData copies the text fields into
 * the bound TextViews, joins the exam date and validity into one line, and loads the photo with
 * JHImageLoader when an image address is present.
 */
package com.jh.employeefiles.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jh.employeefiles.databinding.HealthCertPicViewBinding;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

/**
 * The health certificate as a card: photo, name, sex, age, ID number, certificate number, issuing
 * body and validity, drawn from a HealthCertEditBean (and saved as a picture by the screens).
 */
public class HealthCertPicView extends FrameLayout {
    private final HealthCertPicViewBinding binding;

    public HealthCertPicView(Context context) {
        this(context, null);
    }

    public HealthCertPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HealthCertPicViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * bean must be non-null; a null text field leaves its TextView empty.
     */
    public void setData(HealthCertEditBean bean) {
        binding.tvUserName.setText(bean.getExamName());
        binding.tvUserSex.setText(bean.getExamSex());
        // A null age shows as empty text instead of "null".
        binding.tvUserAge.setText(bean.getExamAge() == null ? "" : String.valueOf(bean.getExamAge()));
        binding.tvUserIdCard.setText(bean.getIdyNum());
        binding.tvUserNum.setText(bean.getHealNum());
        binding.tvUserOrg.setText(bean.getExamOrg());
        String date = bean.getExamDate();
        // With a validity the line reads date, hyphen, validity: date "A" and validity "B" give
        // "A-B", and a null date gives "-B"; without a validity only the date is shown.
        if (!TextUtils.isEmpty(bean.getExamValid())) {
            date = (date == null ? "" : date) + "-" + bean.getExamValid();
        }
        binding.tvUserDate.setText(date);
        // Without an image address the photo view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getUserImg())) {
            JHImageLoader.with(getContext()).url(bean.getUserImg()).into(binding.ivUserPic);
        }
    }
}
