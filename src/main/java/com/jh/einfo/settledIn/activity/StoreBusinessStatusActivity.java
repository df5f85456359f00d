/*
 * Lets the user switch a store between status 0 and status 5, with an optional recovery date and
 * remark, and sends the change through StoreBusinessStatusPresenter. init reads the store id and
 * current status from the intent and marks the matching option by tagging its image. For status 5
 * it asks the presenter for the stored date, which arrives in onStatusInfoSuccess and seeds both
 * lastExpire and expireDay. Clicks change chooseStatus and expireDay, and changeSubmitStyle
 * compares them with storeStatus and lastExpire to pick the submit background. Submit opens a
 * confirm dialog only when something changed; confirming calls submitStatus, and success closes
 * the screen.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.einfo.R;
import com.jh.einfo.claim.TemplateDialog;
import com.jh.einfo.settledIn.interfaces.IStoreBusinessStatus;
import com.jh.einfo.settledIn.presenter.StoreBusinessStatusPresenter;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.publicintelligentsupersion.utils.SelectDateUtil;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StoreBusinessStatusActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IStoreBusinessStatus {

    /**
     * Extra keys shared by start and startForResult and read back in init; the status key is also
     * reused for the result intent.
     */
    public static final String intent_string_store_id = "intent_string_store_id";
    public static final String intent_int_store_status = "intent_int_store_status";
    public static final String intent_boolean_is_for_result = "intent_boolean_is_for_result";
    private String storeId;
    private ImageView iv_status_business;
    private TextView tv_store_status_business;
    private TextView tv_store_status_closed;
    private ImageView iv_status_closed;
    private TextView tv_status_recover_date;
    private EditText et_business_states_remark;
    private Group group_status_recover_date;
    private TextView tv_status_recover_date_prompt;
    private TextView tv_submit;
    private JHTitleBar titleBar;
    //-47 unknow 0 营业 5 暂停接单
    private int chooseStatus = -47;
    /**
     * Status the screen opened with. It is the baseline for change detection and is sent next to
     * the chosen status on submit.
     */
    private int storeStatus;
    private String remark = "";
    private TemplateDialog closeStoreDialog;
    /**
     * Marker stored in an ImageView's tag to record which of the two options is selected;
     * isViewSelected compares against it.
     */
    private static final String view_tag = "view_tag";
    private StoreBusinessStatusPresenter presenter;
    private ProgressDialog loadDialog;
    /**
     * Chosen recovery date as yyyy-MM-dd. It is cleared when status 0 is chosen.
     */
    private String expireDay;
    /**
     * Date loaded from the server, used as the baseline for detecting a date change.
     */
    private String lastExpire;
    private boolean isForResult;
    private PbDateSelectorDialog dateSelectorDialog;
    /**
     * Earliest date the picker accepts. It is computed once, on the first confirm, and then kept
     * for the life of the screen.
     */
    private String canChoosedMinDay;
    /**
     * Views inside the confirm dialog, assigned when it is first built so later calls can retitle
     * it.
     */
    private TextView tvDialogCancel;
    private TextView tvDialogConfirm;
    private TextView tvDialogTitle;

    public static void start(Context context, String storeId, int status) {
        Intent intent = new Intent(context, StoreBusinessStatusActivity.class);
        intent.putExtra(intent_string_store_id, storeId);
        intent.putExtra(intent_int_store_status, status);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String storeId, int status, int requestCode) {
        Intent intent = new Intent(context, StoreBusinessStatusActivity.class);
        intent.putExtra(intent_string_store_id, storeId);
        intent.putExtra(intent_int_store_status, status);
        intent.putExtra(intent_boolean_is_for_result, true);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_business_status);
        init();
    }

    private void init() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("设置营业状态");
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                StoreBusinessStatusActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        et_business_states_remark = findViewById(R.id.et_business_states_remark);
        tv_submit = findViewById(R.id.tv_submit);
        iv_status_business = findViewById(R.id.iv_status_business);
        tv_store_status_business = findViewById(R.id.tv_store_status_business);
        tv_store_status_closed = findViewById(R.id.tv_store_status_closed);
        iv_status_closed = findViewById(R.id.iv_status_closed);
        tv_status_recover_date = findViewById(R.id.tv_status_recover_date);
        tv_status_recover_date_prompt = findViewById(R.id.tv_status_recover_date_prompt);
        group_status_recover_date = findViewById(R.id.group_status_recover_date);
        tv_submit.setOnClickListener(this);
        tv_status_recover_date.setOnClickListener(this);
        iv_status_closed.setOnClickListener(this);
        iv_status_business.setOnClickListener(this);
        tv_store_status_business.setOnClickListener(this);
        tv_store_status_closed.setOnClickListener(this);
        tv_status_recover_date_prompt.setOnClickListener(this);
        Intent intent = getIntent();
        storeId = intent.getStringExtra(intent_string_store_id);
        // Both values start equal, so submit finds no change until the user picks another status
        // or date. A missing extra yields 0.
        chooseStatus = storeStatus = intent.getIntExtra(intent_int_store_status, 0);
        isForResult = intent.getBooleanExtra(intent_boolean_is_for_result, false);
        presenter = new StoreBusinessStatusPresenter(this);
        // Only statuses 0 and 5 pre-select an option; any other value leaves both options
        // unselected.
        if (storeStatus == 0) {
            iv_status_business.setImageResource(R.drawable.ic_store_status_selected);
            iv_status_business.setTag(view_tag);
        } else if (storeStatus == 5) {
            iv_status_closed.setImageResource(R.drawable.ic_store_status_selected);
            iv_status_closed.setTag(view_tag);
            group_status_recover_date.setVisibility(View.VISIBLE);
            // The existing recovery date is fetched so it can be shown and used as the baseline
            // for date changes.
            getStoreStatus();
        }
        et_business_states_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is kept in a field on every edit, and submitStatus sends it.
                remark = s.toString();
            }
        });
        applySkin();
    }

    private void getStoreStatus() {
        showLoadingDialog();
        presenter.getStoreStatus(storeId);
    }

    private void submit() {
        //判断提交，如果需要弹窗，弹出停业休业窗口
        if (storeStatus != chooseStatus || !TextUtils.equals(lastExpire, expireDay)) {
            showCloseStoreDialog();
        }

    }

    /**
     * Selection state is read from the tag rather than from the drawable, because the unselected
     * icon comes from the skin.
     */
    private boolean isViewSelected(ImageView imageView) {
        Object tag = imageView.getTag();
        if (view_tag.equals(tag)) {
            return true;
        }
        return false;
    }

    private void setViewSelect(ImageView imageView, boolean isSelected) {
        imageView.setTag(isSelected ? view_tag : null);
        imageView.setImageResource(isSelected ? R.drawable.ic_store_status_selected : UniversalImageUtils.getInstance().getIconUnselect());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_store_status_business || id == R.id.iv_status_business) {
            if (!isViewSelected(iv_status_business)) {
                // Picking status 0 drops the date. If the screen opened at 0 with no date, both
                // comparisons match again and the button returns to its default background.
                expireDay = null;
                chooseStatus = 0;
                setViewSelect(iv_status_closed, false);
                setViewSelect(iv_status_business, true);
                group_status_recover_date.setVisibility(View.GONE);
                changeSubmitStyle();
            }
        } else if (id == R.id.iv_status_closed || id == R.id.tv_store_status_closed) {
            if (!isViewSelected(iv_status_closed)) {
                if (chooseStatus == -47) {
                    //第一次点击选择，处理一下提交按钮
                    tv_submit.setBackgroundResource(R.drawable.shape_store_business_status_submit_bg);
                }
                chooseStatus = 5;
                setViewSelect(iv_status_business, false);
                setViewSelect(iv_status_closed, true);
                group_status_recover_date.setVisibility(View.VISIBLE);
                // A date picked earlier survives a switch to 0 and back in the label; only an
                // empty date shows the placeholder.
                if (TextUtils.isEmpty(expireDay))
                    tv_status_recover_date.setText("请选择");
                changeSubmitStyle();
            }
        } else if (id == R.id.tv_status_recover_date || id == R.id.tv_status_recover_date_prompt) {
            // Guards against stacking a second show on a dialog that is already open.
            if (null == dateSelectorDialog || !dateSelectorDialog.isShowing()) {
                showSelectData();
            }
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void changeSubmitStyle() {
        // Example: the screen opens at status 5 with a loaded date and the user taps status 0.
        // chooseStatus 0 differs from 5, so the active background is used. Tapping 5 again
        // restores the status, but expireDay is now null and no longer equals lastExpire, so the
        // button stays active until the same date is picked again.
        if (storeStatus == chooseStatus && TextUtils.equals(lastExpire, expireDay)) {
            tv_submit.setBackgroundResource(R.drawable.shape_store_business_status_submit_bg_default);
        } else {
            tv_submit.setBackgroundResource(R.drawable.shape_store_business_status_submit_bg);
        }
    }

    private void showSelectData() {
        // The picker is built once and reused; its listener works on the activity's fields.
        if (dateSelectorDialog == null) {
            //设置选择可恢复营业日期
            dateSelectorDialog = SelectDateUtil.showDateSelectorDialog(this,"", new SelectDateUtil.OnSelectDateLisenter() {
                @Override
                public void onConfirmed(int year, int month, int day) {
                    if (TextUtils.isEmpty(canChoosedMinDay)) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // Tomorrow is the current time plus 24*60*60*1000 = 86,400,000 ms,
                        // formatted the same way as the picked date.
                        canChoosedMinDay = sdf.format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L));
                    }
                    //格式化日期
                    StringBuilder builder = new StringBuilder();
                    builder.append(year).append("-");
                    if (month < 10)
                        builder.append("0");
                    builder.append(month).append("-");
                    if (day < 10)
                        builder.append("0");
                    builder.append(day);
                    String selectDay = builder.toString();
                    // Plain string comparison orders two fixed-width yyyy-MM-dd strings the same
                    // way as the dates. Today or earlier sorts below tomorrow, so the picker stays
                    // open after the toast.
                    int compare = selectDay.compareTo(canChoosedMinDay);
                    if (compare < 0) {
                        BaseToastV.getInstance(StoreBusinessStatusActivity.this).showToastShort("恢复营业日期要大于当前日期");
                        return;
                    }
                    expireDay = selectDay;
                    tv_status_recover_date.setText(selectDay);
                    // The picker closes only when a date is accepted.
                    dateSelectorDialog.dismiss();
                    changeSubmitStyle();
                }

                @Override
                public void onCanceled() {

                }
            });
        }
        dateSelectorDialog.show();
    }


    private void showCloseStoreDialog() {
        // The dialog view is inflated and its buttons are bound only once; later calls just update
        // the texts.
        if (null == closeStoreDialog) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_store_business_status_close, null);
            closeStoreDialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 305));
            tvDialogCancel = view.findViewById(R.id.tv_cancel);
            tvDialogConfirm = view.findViewById(R.id.tv_confirm);
            tvDialogTitle = view.findViewById(R.id.tv_title);
            tvDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissCloseStoreDialog();
                }
            });
            tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissCloseStoreDialog();
                    // The confirm dialog is closed before submitStatus shows the loading dialog.
                    submitStatus();
                }
            });
        }
        // Texts follow the chosen status. Any other value keeps whatever texts were set before.
        switch (chooseStatus) {
            case 0:
                tvDialogTitle.setText("恢复正常营业\n请按要求落实主体责任");
                tvDialogConfirm.setText("正常营业");
                break;
            case 5:
                tvDialogTitle.setText("设置暂时停业\n将暂停接收监管任务\n您的操作将记录并告知监管部门");
                tvDialogConfirm.setText("暂时停业");
                break;
            default:
                break;
        }
        if (!closeStoreDialog.isShowing()) {
            closeStoreDialog.show();
        }
    }

    private void submitStatus() {
        showLoadingDialog();
        // An identity of "3" sends a final argument of 1; any other value, including empty, sends
        // 0.
        String identity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        if (!identity.isEmpty()) {
            if ("3".equals(identity)) {
                presenter.submitCooperateResumeInfo(this, storeId, storeStatus, chooseStatus, expireDay, remark, 1);
            } else {
                presenter.submitCooperateResumeInfo(this, storeId, storeStatus, chooseStatus, expireDay, remark, 0);
            }
        } else {
            presenter.submitCooperateResumeInfo(this, storeId, storeStatus, chooseStatus, expireDay, remark, 0);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }
    }

    @Override
    public void onStatusInfoSuccess(int state, String expireDay) {
        dismissLoadingDialog();
        // The loaded date is applied only when the reported state equals the opening status.
        // Setting lastExpire and expireDay together leaves change detection at "unchanged".
        if (state == storeStatus) {
            //说明状态是停业，更新日期及默认值
            storeStatus = state;
            this.lastExpire = expireDay;
            this.expireDay = expireDay;
            tv_status_recover_date.setText(expireDay);
        }
    }

    @Override
    public void onStatusInfoFail(String message, boolean needRefreshToken) {
        dismissLoadingDialog();
        BaseToastV.getInstance(this).showToastShort(message);
    }

    @Override
    public void onSubmitResultSuccess(int resultStoreStatus, String message) {
        dismissLoadingDialog();
        BaseToastV.getInstance(this).showToastShort(message);
        // A result is set only when the screen was opened with startForResult. It carries the
        // store id under "store_id" and the new status under the status key. The screen finishes
        // in both cases.
        if (isForResult) {
            Intent intent = new Intent();
            intent.putExtra("store_id", storeId);
            intent.putExtra(intent_int_store_status, resultStoreStatus);
            setResult(RESULT_OK, intent);

        }
        finish();
    }

    @Override
    public void onSubmitResultFail(String message, boolean needRefreshToken) {
        // On failure the screen stays open with the user's choices, so the submit can be retried.
        dismissLoadingDialog();
        BaseToastV.getInstance(this).showToastShort(message);
    }

    private void dismissCloseStoreDialog() {
        if (closeStoreDialog != null && closeStoreDialog.isShowing()) {
            closeStoreDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        // A single progress dialog is created lazily and shared by the status fetch and the
        // submit.
        if (null == loadDialog) {
            loadDialog = new ProgressDialog(this);
        }
        loadDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
