/*
 * Lets the user search by a typed value and claim the health certificate that comes back, which
 * the presenter loads as a single front-side record. A search action calls loadData, which shows
 * progress and asks ClaimHealthCertificatePresent for data. The reply arrives through
 * setHealthData, or through showMessage on error, and either one fills or hides the one-row list.
 * Tapping a row whose status is 1 copies its fields and the stored model's exam id into a
 * HealthCertEditBean. That bean is posted on EventControler, and then the screen closes.
 */
package com.jh.employeefiles.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.ToClaimHealthCertAdapter;
import com.jh.employeefiles.inter.IClaimHealthCertificateView;
import com.jh.employeefiles.model.HealthCertificateModel;
import com.jh.employeefiles.presenter.ClaimHealthCertificatePresent;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ToClaimHealthCertActivity extends JHBaseSkinFragmentActivity implements IClaimHealthCertificateView, View.OnClickListener {

    private EditText et_search;      //搜索
    private TextView tv_cancel;      //取消
    private ImageView iv_search_clear;    //X号
    private RecyclerView rcy_health_claim_check;    //list数据显示
    private TextView tv_no_data;
    private ToClaimHealthCertAdapter mAdapter;
    private int whereFrom;
    private ProgressDialog progressDialog;
    /**
     * This same list instance is handed to the adapter and later to setNewData; setHealthData
     * clears it first, so it holds at most one certificate.
     */
    private List<HealthCertificateModel.CertificateFront> list = new ArrayList<>();
    private ClaimHealthCertificatePresent present;
    /**
     * The most recent search result; the row click reads its exam id, so a click is only
     * meaningful after setHealthData has stored a model.
     */
    private HealthCertificateModel certificateModel;

    /**
     * Opens the screen with request code 1009 so the caller can match it in onActivityResult.
     */
    public static void StartActivityForResult(Activity activity,int whereFrom) {
        Intent intent = new Intent(activity, ToClaimHealthCertActivity.class);
        intent.putExtra("whereFrom",whereFrom);
        activity.startActivityForResult(intent, 1009);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_claim_health_cert);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // Created eagerly and made cancelable, so the user can back out of a slow search.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        present = new ClaimHealthCertificatePresent(this,this);
        initView();
        initAdapter();
        initListener();
    }

    //加载健康证数据
    private void loadData() {
        showProgress();
        // The query is trimmed before being sent, so surrounding spaces never reach the presenter.
        present.getViewData(et_search.getText().toString().trim());
    }

    private void initView() {
        et_search = findViewById(R.id.et_health_claim_search);
        tv_cancel = findViewById(R.id.tv_claim_search_cancel);
        iv_search_clear = findViewById(R.id.iv_search_clear);
        rcy_health_claim_check = findViewById(R.id.rcy_health_claim_check);
        tv_no_data = findViewById(R.id.tv_health_claim_no_data);
        // Forces the keyboard open as the screen appears, so typing can start at once.
        showSoftInputFromWindow(this,et_search);
    }

    private void initAdapter() {
        mAdapter = new ToClaimHealthCertAdapter(list);
        rcy_health_claim_check.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcy_health_claim_check.setAdapter(mAdapter);
    }

    private void initListener() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               HealthCertificateModel.CertificateFront certificateFront = mAdapter.getData().get(position);
               // Only rows with status 1 can be claimed; taps on any other row do nothing.
               if (certificateFront.getStatus() == 1) {
                   HealthCertEditBean healthCertEditBean = new HealthCertEditBean();
                   // The exam id comes from the stored model, while every other field comes from
                   // the tapped row.
                   healthCertEditBean.setExamId(certificateModel.getExamId());
                   healthCertEditBean.setIdyNum(certificateFront.getIdyNum());
                   healthCertEditBean.setExamValid(certificateFront.getExamValid());
                   healthCertEditBean.setExamDate(certificateFront.getExamDate());
                   healthCertEditBean.setAppId(AppSystem.getInstance().getAppId());
                   // Both the org id and the exam org are filled from the same getExamOrg value.
                   healthCertEditBean.setOrgId(certificateFront.getExamOrg());
                   healthCertEditBean.setExamAge(certificateFront.getExamAge());
                   healthCertEditBean.setHealNum(certificateFront.getHealNum());
                   healthCertEditBean.setCpyName(certificateFront.getCpyName());
                   healthCertEditBean.setExamName(certificateFront.getExamName());
                   healthCertEditBean.setExamSex(certificateFront.getExamSex());
                   healthCertEditBean.setSourceType(1);
                   healthCertEditBean.setExamOrg(certificateFront.getExamOrg());
                   // The chosen certificate reaches the rest of the app through this event rather
                   // than through the activity result; the keyboard is then hidden and the screen
                   // finished.
                   EventControler.getDefault().post(healthCertEditBean);
                   hiddedKeyBoad(et_search);
                   finish();
               }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; other actions return false
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText())) {
                        BaseToast.getInstance(ToClaimHealthCertActivity.this,"输入身份证号进行健康证认领").show();
                        // Returning true consumes the action, so an empty box sends no request and
                        // only shows the hint toast.
                        return true;
                    }
                    loadData();
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box contains text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_search_clear.setVisibility(View.GONE);
                }else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_cancel.setOnClickListener(this);
        iv_search_clear.setOnClickListener(this);
    }


    @Override
    public void setHealthData(HealthCertificateModel certificateModel) {
        this.certificateModel = certificateModel;
        hiddenProgress();
        hiddedKeyBoad(et_search);
        // Cleared first so that a previous certificate cannot linger after a search that finds
        // nothing.
        list.clear();
        if (certificateModel == null || certificateModel.getFront() == null) {
            rcy_health_claim_check.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            rcy_health_claim_check.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            list.add(certificateModel.getFront());
            // Hands the adapter the same list it was built with, now holding the single front
            // record, so the row refreshes.
            mAdapter.setNewData(list);
        }

    }

    @Override
    public void showMessage(String msg) {
        hiddenProgress();
        hiddedKeyBoad(et_search);
        // Any error message also hides the list, so a result from an earlier search is no longer
        // visible.
        rcy_health_claim_check.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
        BaseToast.getInstance(this,msg).show();
    }

    @Override
    public void hiddenProgress() {
        // Checking isShowing makes this safe to call from both result paths when no dialog is up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * This screen does nothing with these four view callbacks.
     */
    @Override
    public void setHealthPhotoSetting(String time) {

    }

    @Override
    public void setHealthTarinSetting(String front, String back) {

    }

    @Override
    public void submitSuccess(String msg) {

    }

    @Override
    public void setState(boolean isBind, boolean isEnable) {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_claim_search_cancel) {
            hiddedKeyBoad(et_search);
            finish();
        }else if (vId == R.id.iv_search_clear) {
            et_search.setText("");
        }
    }

    private void showProgress() {
        // The isShowing check stops a second search from showing the dialog twice.
        if (progressDialog!= null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 强制显示输入法
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to keep the soft keyboard visible; the keyboard stays up until
        // hiddedKeyBoad hides it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void hiddedKeyBoad(EditText editText) {
        // Focus is cleared before hiding, so the field does not keep the cursor once the keyboard
        // closes.
        editText.clearFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
