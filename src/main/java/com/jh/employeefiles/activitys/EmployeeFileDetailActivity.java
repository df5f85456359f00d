/*
 * Shows one employee's file within a store and acts as the view that EmployeeDetailPresent fills.
 * The launcher packs the employee's ID number, store, organization, store name and state into the
 * intent. onCreate reads them, shows the store name and starts three loads on the presenter: the
 * file data, the certificate list and the latest detection. Each callback writes plain text into a
 * TextView, usually a count or a single line, and both health-certificate callbacks lead into
 * refreshHealthCerNew. setState shows or hides the hint line for empty or failed loads.
 */
package com.jh.employeefiles.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.employeefiles.inter.IEmployeeDetailView;
import com.jh.employeefiles.model.EmployeeEntryModel;
import com.jh.employeefiles.model.FileExamModel;
import com.jh.employeefiles.model.HealthCertificateModel;
import com.jh.employeefiles.presenter.EmployeeDetailPresent;
import com.jh.employeefiles.tasks.res.CertifInfoListRes;
import com.jh.employeefiles.tasks.res.GetHsDetectInfoRes;
import com.jh.fragment.JHFragmentActivity;
import com.jh.employeefiles.R;

import java.util.List;

/**
 * One employee's file in a store: the health examination, its records, work experience,
 * certificates and the latest detection.
 */
public class EmployeeFileDetailActivity extends JHFragmentActivity implements IEmployeeDetailView {
    /**
     * Built in onCreate with this screen as both the context and the view.
     */
    private EmployeeDetailPresent present;

    /**
     * whereFrome also serves as the request code when the caller is an Activity, so the caller's
     * onActivityResult can tell its launches apart.
     */
    public static void startActivityForResult(Context context, int whereFrome, String idyNum, String storeId, String orgId, String storeName, int userState) {
        Intent intent = new Intent(context, EmployeeFileDetailActivity.class);
        intent.putExtra("whereFrome", whereFrome);
        intent.putExtra("idyNum", idyNum);
        intent.putExtra("storeId", storeId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("userState", userState);
        // Only an Activity can receive the result; any other context starts the screen without a
        // result and needs FLAG_ACTIVITY_NEW_TASK to start it at all.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, whereFrome);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_file_detail);
        findViewById(R.id.emp_file_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shown at once from the intent; setHealthData later overwrites it with the store name
        // that the presenter returns.
        text(R.id.emp_file_store, getIntent().getStringExtra("storeName"));
        present = new EmployeeDetailPresent(this, this, getIntent().getStringExtra("idyNum"),
                getIntent().getStringExtra("orgId"), getIntent().getStringExtra("storeId"));
        // Each of these loads has its own callback and views, so the order in which they report
        // does not matter for the display.
        present.getViewData();
        present.getCertificateInfoList();
        present.getHsDetectInfo();
    }

    /**
     * Sets the text of the view with this id; null is shown as empty.
     */
    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    @Override
    public void setState(boolean isNeedHint, boolean isNetError) {
        // isNeedHint alone decides visibility; the text below is still updated while the hint is
        // hidden.
        findViewById(R.id.emp_file_hint).setVisibility(isNeedHint ? View.VISIBLE : View.GONE);
        // The wording depends only on isNetError: the network-failure text when true, otherwise
        // the no-file text.
        text(R.id.emp_file_hint, isNetError ? "网络异常，请检查网络" : "暂无档案信息");
    }

    @Override
    public void setHealthData(String healthTime, String healthResult, String healthUrl, String examMoreUrl, String storeName, String idCard) {
        text(R.id.emp_file_store, storeName);
        // String concatenation prints a null part as the word null, unlike the null handling
        // inside text().
        text(R.id.emp_file_id_card, "身份证号：" + idCard);
        text(R.id.emp_file_health, "体检：" + healthTime + " " + healthResult);
    }

    @Override
    public void refreshExamData(List<FileExamModel> examList) {
        // Only the count is shown, and examList must not be null because size() is called on it.
        text(R.id.emp_file_exams, "体检记录 " + examList.size() + " 条");
    }

    @Override
    public void refreshEntryData(List<EmployeeEntryModel> entryList) {
        text(R.id.emp_file_entries, "工作经历 " + entryList.size() + " 条");
    }

    @Override
    public void refreshEntryListNew(List<EmployeeEntryModel> entryList) {
        // Shares the display of the older callback, which shows only the number of entries.
        refreshEntryData(entryList);
    }

    @Override
    public void setCertifInfoList(List<CertifInfoListRes.DataBean> list) {
        // A null list counts as 0 certificates.
        text(R.id.emp_file_certs, "证件 " + (list == null ? 0 : list.size()) + " 个");
    }

    @Override
    public void setUserHealthCertif(HealthCertificateModel certificate) {
        // Both certificate callbacks share one display.
        refreshHealthCerNew(certificate);
    }

    @Override
    public void refreshHealthCerNew(HealthCertificateModel certificate) {
        // With no certificate or no front side, the line reads 暂无健康证; otherwise it shows the
        // number and the valid-until value from the front side.
        text(R.id.emp_file_cert, certificate == null || certificate.getFront() == null ? "暂无健康证"
                : "健康证：" + certificate.getFront().getHealNum() + " 有效期至 " + certificate.getFront().getExamValid());
    }

    @Override
    public void unBindHealthCer(boolean isSuccess, String message) {
        BaseToastV.getInstance(this).showToastShort(message);
        // The toast shows the message in either case; only a success clears the certificate line.
        if (isSuccess) {
            refreshHealthCerNew(null);
        }
    }

    @Override
    public void setNucleicAcidData(GetHsDetectInfoRes res) {
        // Only the detection's Btime is shown; a null response or null content shows 检测：无.
        text(R.id.emp_file_detect, res == null || res.getContent() == null ? "检测：无" : "检测：" + res.getContent().getBtime());
    }
}
