/*
 * Lets the user write or edit the diary text of one work-report item and save it through
 * DrawWorkPersenter. startActivity packs the item's id, indexes and context into the intent, and
 * onCreate unpacks them into fields. The title bar's right button saves, the left button leaves
 * (with a save prompt when text would be lost), and the center button switches to
 * DrawReporyActivity with the same data. A save shows a progress dialog until the presenter
 * answers through onDrawWorkCallBack or onDrawWorkFail. On success a WorkReportEvent carrying the
 * indexes and new text is posted and the screen closes.
 */
package com.jh.wmenucompoent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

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

public class DrawDiaryActivity extends JHFragmentActivity implements IDrawWorkView {

    private TitleBar titleBar;

    private String mDetailId;
    private String mDate;
    private String mTime;
    private String mAddress;
    private int mItemIndex;
    private int mGroupIndex;
    private EditText etDiary;
    private String mContent;
    private String mClientId;
    private String mContactsId;
    private String mClientNick;
    private String mContactsNick;

    private DrawWorkPersenter mDrawWorkPersenter;
    private int businessType;

    private ProgressDialog progressDialog;
    private ReportBackDialog reportBackDialog;

    /**
     * This overload sets no contact or customer extras, so those four fields stay null and are
     * passed on to DrawReporyActivity as empty strings.
     */
    public static void startActivity(Context mContext, String detailId, int itemIndex, int groupIndex, String title,
                                     String content, String time, String address, String date,
                                     int businessType) {
        Intent intent = new Intent(mContext, DrawDiaryActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("itemIndex", itemIndex);
        intent.putExtra("groupIndex", groupIndex);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("time", time);
        intent.putExtra("address", address);
        intent.putExtra("date", date);
        intent.putExtra("businessType", businessType);
        mContext.startActivity(intent);
    }

    /**
     * Also carries linkManId, linkManName, customerId and customerName. Its parameter order
     * differs from the other overload, with time and address coming before the indexes.
     */
    public static void startActivity(Context mContext, String detailId, String time, String address, int itemIndex, int groupIndex,
                                     String date, String title, String content, String linkManId, String linkManName,
                                     String customerId, String customerName, int businessType) {
        Intent intent = new Intent(mContext, DrawDiaryActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("time", time);
        intent.putExtra("address", address);
        intent.putExtra("itemIndex", itemIndex);
        intent.putExtra("groupIndex", groupIndex);
        intent.putExtra("date", date);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("linkManId", linkManId);
        intent.putExtra("linkManName", linkManName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("businessType", businessType);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_diary);
        progressDialog = ProgressDialogUtils.getDialog(this, getString(R.string.wm_loading));

        // The indexes default to 0. They are only passed on, in the WorkReportEvent and to
        // DrawReporyActivity.
        mGroupIndex = getIntent().getIntExtra("groupIndex", 0);
        mItemIndex = getIntent().getIntExtra("itemIndex", 0);
        mDetailId = getIntent().getStringExtra("detailId");
        getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
        mTime = getIntent().getStringExtra("time");
        mAddress = getIntent().getStringExtra("address");
        mDate = getIntent().getStringExtra("date");
        mClientId = getIntent().getStringExtra("customerId");
        mClientNick = getIntent().getStringExtra("customerName");
        mContactsId = getIntent().getStringExtra("linkManId");
        mContactsNick = getIntent().getStringExtra("linkManName");
        // Defaults to 0 and is given both to the presenter and to DrawReporyActivity.
        businessType = getIntent().getIntExtra("businessType", 0);

        titleBar = (TitleBar) findViewById(R.id.titlebar);
        etDiary = (EditText) findViewById(R.id.et_wm_diary);
        EditTextFilterUtils.setFilters(etDiary, 1200);
        // Prefills the editor with the existing diary. mContent also serves as the baseline that
        // isAlertDialog compares against.
        if (mContent != null && !mContent.isEmpty()) {
            etDiary.setText(mContent);
        }
        titleBar.setTitle(getResources().getString(R.string.wm_work_report));
        titleBar.setTitleRightRes(R.drawable.ic_wm_change);
        titleBar.setRightText(getResources().getString(R.string.wm_save_diary),
                getResources().getColor(R.color.wm_save_diary_color));

        // The activity acts as the presenter's IDrawWorkView, so request results come back through
        // onDrawWorkCallBack and onDrawWorkFail.
        mDrawWorkPersenter = new DrawWorkPersenter(DrawDiaryActivity.this, businessType);
        initListener();
        // Puts the cursor after the prefilled text.
        if (mContent != null && mContent.length() > 0) {
            etDiary.setSelection(mContent.length());
        }
    }

    private void initListener() {
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // Closes at once unless isAlertDialog finds unsaved text and opens the save prompt
                // instead. The flag tells it whether the screen started with content.
                if (!isAlertDialog(mContent != null && mContent.length() > 0)) {
                    finish();
                }
            }

            @Override
            public void onRightClick() {
                requestDrawReory();
            }

            @Override
            public void onCenterClick() {
                // Typed text replaces mContent so the switch keeps it, and null fields become
                // empty strings. This screen then finishes, so DrawReporyActivity replaces it
                // instead of stacking on top.
                if (etDiary.getText() != null) {
                    mContent = etDiary.getText().toString();
                }
                DrawReporyActivity.startActivity(DrawDiaryActivity.this, mDetailId, mTime == null ? "" : mTime,
                        mAddress == null ? "" : mAddress, mItemIndex, mGroupIndex, mDate == null ? "" : mDate,
                        getResources().getString(R.string.wm_client_report), mContent == null ? "" : mContent,
                        mContactsId == null ? "" : mContactsId, mContactsNick == null ? "" : mContactsNick,
                        mClientId == null ? "" : mClientId, mClientNick == null ? "" : mClientNick, businessType);
                finish();
            }
        });
    }

    /**
     * Blank or whitespace-only text only shows a prompt. With no network, a toast appears and the
     * method returns before the progress dialog is shown. Otherwise the presenter receives the
     * detail id, the stored USERID and the raw text, and starts the request.
     */
    private void requestDrawReory() {

        String content = etDiary.getText().toString();
        if (content == null || content.trim().length() <= 0) {
            BaseToastV.getInstance(DrawDiaryActivity.this).showToastShort(getResources().getString(R.string.wm_input_work_diary));
        } else {
            if (!NetStatus.hasNet(DrawDiaryActivity.this)) {
                BaseToast.getInstance(this, getResources().getString(R.string.wm_net_no)).show();
                return;
            }
            progressDialog.show();
            mDrawWorkPersenter.setId(mDetailId);
            mDrawWorkPersenter.setUserId(SharedPWorkMenuUtils.getInstance().get("USERID"));
            mDrawWorkPersenter.setMark(etDiary.getText().toString());
            mDrawWorkPersenter.requestDrawDiary(DrawDiaryActivity.this);
        }
    }

    /**
     * The progress dialog is dismissed first. Only a success value of "1" posts the event and
     * closes; any other value leaves the screen open with no message.
     */
    @Override
    public void onDrawWorkCallBack(String result) {
        progressDialog.dismiss();
        DrawReportResult reportResult = GsonUtil.fromJson(result, DrawReportResult.class);
        if (reportResult.getSuccess().equals("1")) {
            EventControler.getDefault()
                    .post(new WorkReportEvent(mGroupIndex, mItemIndex, etDiary.getText().toString(), "", "",
                            "", "", "1"));
            finish();
        }
    }

    @Override
    public void onDrawWorkFail(String error) {
        progressDialog.dismiss();
        BaseToastV.getInstance(DrawDiaryActivity.this).showToastShort(error);
    }

    /**
     * When the screen started with content, the prompt appears only if the text is non-empty and
     * differs from that content. Otherwise it appears for any non-blank text. Starting from "abc",
     * changing it to "abd" prompts, while leaving "abc" or clearing it closes without a prompt.
     * Returns true when the prompt is created, so the caller does not finish.
     */
    private boolean isAlertDialog(boolean isChanged) {
        String content = etDiary.getText().toString();
        if (isChanged) {
            if (content != null && content.length() > 0 && !content.equals(mContent)) {
                alertDialog();
                return true;
            }
        } else {
            if (content != null && content.trim().length() > 0) {
                alertDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * Save hides the prompt and reruns requestDrawReory, so the screen closes only if that request
     * succeeds. Cancel just hides the prompt, and back finishes without saving.
     */
    private void alertDialog() {
        reportBackDialog = new ReportBackDialog(this, new ReportBackDialog.OnButtonClickListener() {

            @Override
            public void onSaveToBack() {
                reportBackDialog.hideDiloag();
                requestDrawReory();
            }

            @Override
            public void onCancle() {
                reportBackDialog.hideDiloag();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
    }

}
