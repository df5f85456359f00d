/*
 * Edits a client work report. The screen opens through startActivity with the entry's fields as
 * intent extras. The user picks a client, then a contact, through CusWebViewActivity and types the
 * report text. Saving checks the form, fills DrawWorkPersenter and sends the request. The
 * presenter answers through onDrawWorkCallBack or onDrawWorkFail, and a success posts a
 * WorkReportEvent with the entry's group and item positions before closing. Leaving with edited
 * text goes through isAlertDialog and ReportBackDialog, while the title's center button hands the
 * same fields to DrawDiaryActivity.
 */
package com.jh.wmenucompoent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.EditTextFilterUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.event.WorkReportEvent;
import com.jh.wmenucompoent.persenter.DrawWorkPersenter;
import com.jh.wmenucompoent.resp.DrawReportResult;
import com.jh.wmenucompoent.util.ReportBackDialog;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.jh.wmenucompoent.view.IDrawWorkView;
import com.pelmedor.commonlib.wmenucompoent.R;

public class DrawReporyActivity extends JHFragmentActivity implements View.OnClickListener, IDrawWorkView {
    private TitleBar titleBar;
    private TextView tvReportTime, tvReportAddress, tvReportClient, tvReportContacts;
    private EditText etInputReport;
    /**
     * mContent holds the text the screen was opened with and is the baseline isAlertDialog
     * compares against. It changes only when onCenterClick copies the current input before
     * switching screens. onActivityResult replaces the client and contact ids and names, and
     * requestDrawRepory sends them.
     */
    private String mTime, mAddress, mDate, mContent, mContactsId, mContactsNick,
            mClientId, mClientNick, mDetailId;
    //客户
    private int requestClientCode = 101;
    //联系人
    private int reuqestContactsCode = 102;
    /**
     * Read from the intent extras with a default of 0, passed to the DrawWorkPersenter constructor
     * and forwarded unchanged to DrawDiaryActivity.
     */
    private int businessType;
    private DrawWorkPersenter mDrawWorkPersenter;
    //事件创建的view位置
    private int mGroupIndex, mItemIndex;
    private ProgressDialog progressDialog;
    /**
     * Rebuilt on every alertDialog call; its button callbacks hide it through this field.
     */
    private ReportBackDialog reportBackDialog;
    public static void startActivity(Context context, String detailId,
                                     String time, String address,
                                     int itemIndex, int groupIndex,
                                     String date, String title,
                                     String content, String linkManId,
                                     String linkManName, String customerId,
                                     String customerName, int businessType) {
        // Each extra key here must match the key onCreate reads. A misspelled key would leave that
        // field null, or 0 for the int extras, on the opened screen.
        Intent intent = new Intent(context, DrawReporyActivity.class);
        intent.putExtra("detailId",detailId);
        intent.putExtra("time",time);
        intent.putExtra("address",address);
        intent.putExtra("itemIndex",itemIndex);
        intent.putExtra("groupIndex",groupIndex);
        intent.putExtra("date",date);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("linkManId",linkManId);
        intent.putExtra("linkManName",linkManName);
        intent.putExtra("customerId",customerId);
        intent.putExtra("customerName",customerName);
        intent.putExtra("businessType",businessType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Both rows start CusWebViewActivity for a result. The type extra (1 for client, 2 for
        // contact) and the request code tell the two flows apart, and onActivityResult matches on
        // the request code.
        if (v.getId() == R.id.fl_client){
            //点击客户
            Intent intent = new Intent(this, CusWebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("clientId", mClientId);
            startActivityForResult(intent, requestClientCode);
        }else if (v.getId() == R.id.fl_contacts){
            //点击联系人
            if (mClientNick == null || mClientNick.length() <= 0) {
             BaseToastV.getInstance(this).showToastShort(getResources().getString(R.string.wm_please_selecter_client));
                return;
            }
            Intent intent = new Intent(this, CusWebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("clientId", mClientId);
            intent.putExtra("contactsId", mContactsId);
            intent.putExtra("clientName", mClientNick);
            startActivityForResult(intent, reuqestContactsCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored and the current selection stays. Null or empty returned
        // values are skipped too, so a picker that returns nothing never clears a field.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestClientCode) {
                String clientId = data.getStringExtra("clientId");
                String clientName = data.getStringExtra("clientName");
                if (clientId != null && !clientId.isEmpty()) {
                    // Switching to a different client clears the contact, since it belonged to the
                    // old one. Example: mClientId "A" and a returned "B" blank the contact id,
                    // name and label, while a returned "A" keeps them. When mClientId was null,
                    // the contact is kept.
                    if (mClientId != null && !mClientId.equals(clientId)) {
                        mContactsId = "";
                        mContactsNick = "";
                        tvReportContacts.setText("");
                    }
                    mClientId = clientId;
                }
                if (clientName != null && !clientName.isEmpty()) {
                    mClientNick = clientName;
                    tvReportClient.setText(clientName);
                }
            } else if (requestCode == reuqestContactsCode) {
                String contactsId = data.getStringExtra("contactsId");
                String contactsName = data.getStringExtra("contactsNick");
                if (contactsId != null && !contactsId.isEmpty()) {
                    mContactsId = contactsId;
                }
                if (contactsName != null && !contactsName.isEmpty()) {
                    mContactsNick = contactsName;
                    tvReportContacts.setText(contactsName);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_repory);

        // Missing int extras default to 0 and missing strings stay null; the later null checks
        // rely on that.
        mGroupIndex = getIntent().getIntExtra("groupIndex",0);
        mItemIndex = getIntent().getIntExtra("itemIndex",0);
        mDetailId = getIntent().getStringExtra("detailId");
        mTime = getIntent().getStringExtra("time");
        mAddress = getIntent().getStringExtra("address");
        mDate = getIntent().getStringExtra("date");
        mContent = getIntent().getStringExtra("content");
        mClientId = getIntent().getStringExtra("customerId");
        mClientNick = getIntent().getStringExtra("customerName");
        mContactsId = getIntent().getStringExtra("linkManId");
        mContactsNick = getIntent().getStringExtra("linkManName");
        businessType = getIntent().getIntExtra("businessType",0);
        //加载对话框
        progressDialog = ProgressDialogUtils.getDialog(this,getString(R.string.wm_loading));

        titleBar = findViewById(R.id.titlebar);
        titleBar.setRightText(getResources().getString(R.string.wm_save_diary), getResources().getColor(R.color.wm_save_diary_color));

        getIntent().getStringExtra("title");

        titleBar.setTitle(getResources().getString(R.string.wm_client_report));

        titleBar.setTitleRightRes(R.drawable.ic_wm_change);

        tvReportTime = findViewById(R.id.tv_report_time);
        // Date and time are joined with a tab in one label.
        tvReportTime.setText(mDate + "\t" + mTime);
        tvReportAddress = findViewById(R.id.tv_report_address);
        tvReportAddress.setText(mAddress);

        tvReportClient = findViewById(R.id.tv_report_client);
        tvReportContacts = findViewById(R.id.tv_report_contacts);

        if (mClientNick != null && mClientNick.length() > 0){
            tvReportClient.setText(mClientNick);
        }
        if (mContactsNick != null && mContactsNick.length() > 0){
            tvReportContacts.setText(mContactsNick);
        }

        etInputReport = findViewById(R.id.et_input_report);
        if (mContent != null && !mContent.isEmpty()) {
            etInputReport.setText(mContent);
        }

        // The report input gets the filters from EditTextFilterUtils.setFilters, called with 1200
        // as its argument.
        EditTextFilterUtils.setFilters(etInputReport,1200);

        // The presenter must exist before initListener, because the save button and the back
        // dialog both call requestDrawRepory, which uses it.
        mDrawWorkPersenter = new DrawWorkPersenter(this,businessType);

        initListener();

        //没有内容光标不跟着弹软键盘
        if (mContent != null && etInputReport.length() > 0){
            //光标到最后面
            etInputReport.setSelection(mContent.length());
            // This runs only with prefilled text: the cursor is placed after it and the keyboard
            // is forced open. With no text the keyboard keeps its default behaviour.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    private void initListener() {
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // The flag tells isAlertDialog whether the screen opened with text. The screen
                // closes directly only when no prompt was raised; otherwise the dialog's buttons
                // decide.
                if (!isAlertDialog(mContent != null && mContent.length() > 0)){
                    finish();
                }
            }

            @Override
            public void onRightClick() {
                //保存日志
                requestDrawRepory();
            }

            @Override
            public void onCenterClick() {
                //切换日志
                if (etInputReport.getText() != null) {
                    // The live input is copied into mContent so the diary screen receives unsaved
                    // edits. Null fields are passed as empty strings, and this screen finishes so
                    // it does not stay behind the diary screen.
                    mContent = etInputReport.getText().toString();
                }
                DrawDiaryActivity.startActivity(DrawReporyActivity.this,
                        mDetailId,
                        mTime == null ? "" : mTime,
                        mAddress == null ? "" : mAddress,
                        mItemIndex,
                        mGroupIndex,
                        mDate == null ? "" : mDate,
                        getResources().getString(R.string.wm_work_report),
                        mContent == null ? "" : mContent,
                        mContactsId == null ? "" : mContactsId,
                        mContactsNick == null ? "" : mContactsNick,
                        mClientId == null ? "" : mClientId,
                        mClientNick == null ? "" : mClientNick,
                        businessType);
                finish();
            }
        });

        findViewById(R.id.fl_client).setOnClickListener(this);
        findViewById(R.id.fl_contacts).setOnClickListener(this);
    }

    /**
     * 日志保存
     */
    private void requestDrawRepory() {
        // Checks run in the order client, contact, content, network. The first that fails shows
        // its message and returns, so no request is sent and no progress dialog appears. The
        // client and contact checks test the names, not the ids. Content made only of spaces fails
        // the trimmed check.
        String reportContent = etInputReport.getText().toString();
        if (mClientNick == null || mClientNick.isEmpty()) {
            BaseToastV.getInstance(this).showToastShort(getResources().getString(R.string.wm_please_selecter_client));
            return;
        }

        if (mContactsNick == null || mContactsNick.isEmpty()) {
            BaseToastV.getInstance(this).showToastShort(getResources().getString(R.string.wm_please_selecter_contacts));
            return;
        }

        if (reportContent == null || reportContent.trim().length() <= 0) {
            BaseToastV.getInstance(this).showToastShort(getResources().getString(R.string.wm_input_work_diary));
            return;
        }

        if (!NetStatus.hasNet(DrawReporyActivity.this)) {
            BaseToast.getInstance(DrawReporyActivity.this, getResources().getString(R.string.wm_net_no)).show();
            return;
        }
        // The dialog is shown only once all checks pass. Both onDrawWorkCallBack and
        // onDrawWorkFail dismiss it.
        progressDialog.show();
        mDrawWorkPersenter.setId(mDetailId);
        // The user id is read from SharedPWorkMenuUtils under the key "USERID" at save time. The
        // mark is the untrimmed input text, read again after validation.
        mDrawWorkPersenter.setUserId(SharedPWorkMenuUtils.getInstance().get("USERID"));
        mDrawWorkPersenter.setCustomerId(mClientId);
        mDrawWorkPersenter.setCustomerName(mClientNick);
        mDrawWorkPersenter.setLinkManId(mContactsId);
        mDrawWorkPersenter.setLinkManName(mContactsNick);
        mDrawWorkPersenter.setMark(etInputReport.getText().toString());
        mDrawWorkPersenter.requestDrawRepory(this);
    }

    @Override
    public void onDrawWorkCallBack(String result) {
        progressDialog.dismiss();
        DrawReportResult drawReportResult = GsonUtil.fromJson(result,DrawReportResult.class);
        // Only the string "1" counts as success. Any other value dismisses the dialog and leaves the
        // form open for another attempt.
        if (drawReportResult.getSuccess().equals("1")){
            // The event carries mGroupIndex and mItemIndex from the launching intent, together
            // with the saved text, client and contact, so a receiver can update the entry the
            // screen was opened for. The last argument is the fixed string "2".
            WorkReportEvent workReportEvent = new WorkReportEvent(mGroupIndex, mItemIndex,
                    etInputReport.getText().toString(), mClientId, mClientNick,
                    mContactsId, mContactsNick,"2");
            EventControler.getDefault()
                    .post(workReportEvent);
            finish();
        }
    }

    @Override
    public void onDrawWorkFail(String result) {
        progressDialog.dismiss();
        // The failure text from the presenter is shown as-is in a short toast.
        BaseToastV.getInstance(this).showToastShort(result);
    }


    /**
     * 输入有未保存的内容时弹出返回提示框
     * @return 是否弹出了提示框
     */
    private boolean isAlertDialog(boolean isReturn) {
        // isReturn is true when the screen opened with text. Without it, a prompt is raised when
        // the trimmed input is non-empty. With it, an empty input or one equal to mContent closes
        // without a prompt. Example: opened with "abc", an input of "abcd" prompts, while "abc" or
        // "" does not. The method returns true after alertDialog runs, which tells the caller not
        // to finish.
        String etContent = etInputReport.getText().toString();
        if (!isReturn) {
            if (etContent == null || etContent.trim().length() <= 0) {
                return false;
            }else {
                alertDialog();
            }
        } else if (isReturn) {
            if (etContent == null || etContent.length() <= 0) {
                return false;
            } else if (etContent.equals(mContent)) {
                return false;
            } else {
                alertDialog();
            }
        }
        return true;
    }

    /**
     * 返回提示框
     */
    private void alertDialog() {
        // onBack closes without saving. onSaveToBack hides the dialog and runs requestDrawRepory,
        // whose checks may still keep the screen open. onCancle only hides the dialog, and the
        // user stays on the form.
        reportBackDialog = new ReportBackDialog(this, new ReportBackDialog.OnButtonClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSaveToBack() {
                reportBackDialog.hideDiloag();
                requestDrawRepory();
            }

            @Override
            public void onCancle() {
                reportBackDialog.hideDiloag();
            }
        });
    }
}
