/*
 * Shows or edits one health certificate record that arrives as a serialized HealthCertEditBean,
 * with the integer whereFrom extra choosing the screen mode: 2 and 4 are read-only, and 0, 1, 3
 * and 5 allow editing to different degrees. onCreate reads the extras, builds the views, wires the
 * listeners and fills the form, and checkData gates the submit button after every relevant change.
 * On submit, the manual-entry path first draws the iv_bg view into a JPEG, uploads it and stores
 * the returned URL in examImg; every path then reaches saveData. saveData either hands the bean
 * back through EventControler (mode 3) or sends it to the presenter, whose success and error
 * callbacks finish the screen or show a toast. HealthCertEditBean events received in
 * onEventMainThread replace the bean and redraw the form.
 */
package com.jh.employeefiles.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.enterpriselogin.util.SoftKeyBoardListener;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.employeefiles.R;
import com.jh.employeefiles.inter.ICreateOrUpdateHealView;
import com.jh.employeefiles.presenter.CreateOrUpdateHealPresenter;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.employeefiles.tasks.res.BaseHealthRes;
import com.jh.employeefiles.views.HealthCertPicView;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder;
import com.jh.publicintelligentsupersion.views.pickview.listener.CustomListener;
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener;
import com.jh.publicintelligentsupersion.views.pickview.view.TimePickerView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.GUID;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * function : 健康证明编辑
 */
public class HealthCertEditActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, ICreateOrUpdateHealView {

    private PbDateSelectorDialog tiemDialog;
    /**
     * The code also uses values 2 to 5: 2 and 4 show the record read-only, 3 and 5 are editable
     * variants, and in mode 4 the right title text reopens this screen in mode 5.
     */
    private int whereFrom; // 0 从 员工健康列表进入的编辑界面 1 从 去领取健康证进入的编辑界面
    private EditText et_cert_edit_num;// 证件号
    private EditText et_cert_edit_upload_org; // 检测机构
    private TextView tv_cert_edit_upload_date; // 有效期
    private TextView tv_cert_edit_again_upload; // 重新上传
    private ImageView iv_cert_edit_upload_pic; // 上传图片
    private RelativeLayout rl_check_report; // 医学报告单 checkbox 布局
    private CheckBox cb_use_medical_report; // 是否使用医学检验报告
    private ConstraintLayout cl_cert_edit_num; // 编辑第一行
    private RelativeLayout rl_upload_bg; // 上传图片背景
    private RelativeLayout rl_submit; // 提交按钮 布局
    private TextView tv_title; // 标题
    private TextView tv_title_right; // 右上角文字
    private ImageView iv_date_go_in; // 有效开始插入图片
    private ImageView iv_return; // 返回图片
    private EditText et_cert_edit_upload_id_num; // 身份证号
    private TextView tv_cert_edit_upload_submit; // 提交按钮
    private View view_shadow; // 阴影按钮
    private HealthCertPicView iv_bg; // 历史证明背景
    private TextView tv_download; // 下载按钮
    private View view_pic_bg; // 上传图片左上角大布局
    private View view_show_pic_bg;
    private ImageView iv_num_go_in; // 编号箭头插图
    private ImageView iv_org_go_in; // 机构箭头插图
    private ImageView iv_id_num_go_in; // 身份证箭头插图
    private TextView tv_cert_edit_upload_tip; // 提示文字
    private EditText et_cert_edit_name;
    private View emp_certification_enter_line_1;
    private ImageView iv_name_go_in;
    /**
     * Remote image URL. It is filled from the bean, from an album upload or from uploadPhoto, and
     * cleared by the report checkbox or an incoming mode 3 event; checkData keeps submit disabled
     * while it is empty.
     */
    private String examImg; // 图片路径
    private HealthCertEditBean editBean; // 数据实体
    /**
     * Set true only in onCreate when the bean arrives with an image. The first report-checkbox
     * toggle clears the image and this flag, so later toggles leave examImg alone.
     */
    private boolean isHaveImg; // 图片是否存在
    /**
     * Stays 2 when the bean carries no source type. checkData applies its field rules only when
     * this is 2; with 1, submit renders and uploads the iv_bg picture first unless the bean allows
     * download.
     */
    private int sourceType = 2; // 来源类型 1 录入 2 认领
    private int isReport = 0; // 是否使用医学报告 1 是 0 否

    private boolean swich = true;

    /**
     * Filled by the post in initView once iv_bg has been laid out. Until then they are zero, and
     * Bitmap.createBitmap in saveBitmap rejects zero sizes.
     */
    private int picWith =0;
    private int picHeight = 0;

    /**
     * Both hold "yyyy.MM.dd" strings set by the date picker. saveData copies them only when
     * non-empty, so an untouched picker keeps the bean's own dates.
     */
    private String startTime;
    private String examValid;
    /**
     * Kept in a field so the custom layout's buttons can call returnData and dismiss on the built
     * picker.
     */
    TimePickerView pvCustomTime;

    private boolean isFirstStartPage;//是否由首页进入



    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void StartActivity(Context context, int whereFrom, HealthCertEditBean editBean) {
        Intent intent = new Intent(context, HealthCertEditActivity.class);
        intent.putExtra("certEditBean", editBean);
        intent.putExtra("whereFrom", whereFrom);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the isFirstStartPage flag.
     */
    public static void StartActivity(Context context, int whereFrom, HealthCertEditBean editBean, boolean isFirstStartPage) {
        Intent intent = new Intent(context, HealthCertEditActivity.class);
        intent.putExtra("certEditBean", editBean);
        intent.putExtra("whereFrom", whereFrom);
        intent.putExtra("isFirstStartPage", isFirstStartPage);
        context.startActivity(intent);
    }

    /**
     * Uses request code 1007 so the caller can recognise the result.
     */
    public static void StartActivityForResult(Activity context, int whereFrom, HealthCertEditBean editBean) {
        Intent intent = new Intent(context, HealthCertEditActivity.class);
        intent.putExtra("certEditBean", editBean);
        intent.putExtra("whereFrom", whereFrom);
        context.startActivityForResult(intent, 1007);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_health_cert_edit_list);
        // Registration lets onEventMainThread receive posted beans; onDestroy unregisters.
        EventControler.getDefault().register(this);
        // The bean extra is required, because the next line dereferences it without a null check.
        editBean = (HealthCertEditBean) getIntent().getSerializableExtra("certEditBean");
        if (!TextUtils.isEmpty(editBean.getExamImg())) {
            isHaveImg = true;
        }
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        isFirstStartPage = getIntent().getBooleanExtra("isFirstStartPage", false);
        // The ids are copied out of the bean so that saveData can restore them even after the
        // right title text replaces editBean with a new empty bean.
        currentUserId = editBean.getUserId();
        currentOrgId = editBean.getOrgId();
        currentStoreId = editBean.getStoreId();
        if (editBean.getSourceType() != null) {
            sourceType = editBean.getSourceType();
        }
        isReport = editBean.isReport();

        presenter = new CreateOrUpdateHealPresenter(this, this);
        // Today's date is formatted as year-month-day and split into three strings; month and day
        // keep their leading zeros.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] dates= dateFormat.format(date).split("-");
        currentYear = dates[0];
        currentMonth = dates[1];
        currentDay = dates[2];


        // whereFrom must already be read, because initView switches on it. The views must exist
        // before the listeners are attached and before setViewData fills them.
        initView();
        initListener();
        setViewData();


    }

    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        tv_title = findViewById(R.id.tv_title);
        tv_title_right = findViewById(R.id.tv_title_right);
        rl_upload_bg = findViewById(R.id.rl_upload_bg);
        iv_cert_edit_upload_pic = findViewById(R.id.iv_cert_edit_upload_pic);
        tv_cert_edit_again_upload = findViewById(R.id.tv_cert_edit_again_upload);
        et_cert_edit_num = findViewById(R.id.et_cert_edit_num);
        tv_cert_edit_upload_date = findViewById(R.id.tv_cert_edit_upload_date);
        et_cert_edit_upload_org = findViewById(R.id.et_cert_edit_upload_org);
        et_cert_edit_upload_id_num = findViewById(R.id.et_cert_edit_upload_id_num);
        tv_cert_edit_upload_submit = findViewById(R.id.tv_cert_edit_upload_submit);
        iv_date_go_in = findViewById(R.id.employee_health_certification_upload_date_go_in);
        view_shadow = findViewById(R.id.view_shadow);
        rl_submit = findViewById(R.id.rl_submit);
        iv_bg = findViewById(R.id.iv_bg);
        tv_download = findViewById(R.id.tv_download);
        view_pic_bg = findViewById(R.id.view_pic_bg);
        view_show_pic_bg = findViewById(R.id.view_show_pic_bg);
        tv_cert_edit_upload_tip = findViewById(R.id.tv_cert_edit_upload_tip);
        iv_num_go_in = findViewById(R.id.employee_health_certification_upload_num_go_in);
        iv_num_go_in.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_date_go_in.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_org_go_in = findViewById(R.id.employee_health_certification_upload_org_go_in);
        iv_org_go_in.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_id_num_go_in = findViewById(R.id.employee_health_certification_upload_id_num_go_in);
        iv_id_num_go_in.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        cb_use_medical_report = findViewById(R.id.cb_use_medical_report);
        rl_check_report = findViewById(R.id.rl_check_report);
        view_line_0 = findViewById(R.id.view_line_0);
        cl_cert_edit_num = findViewById(R.id.cl_cert_edit_num);
        emp_certification_enter_line_1 = findViewById(R.id.emp_certification_enter_line_1);
        et_cert_edit_name = findViewById(R.id.et_cert_edit_upload_name);
        iv_name_go_in = findViewById(R.id.employee_health_certification_upload_name_go_in);

        // Only the titles depend on the mode here. Mode 0 and unknown values keep the layout's own
        // text, and visibility rules are applied later in setViewData.
        switch (whereFrom) {
            case 2:
                // 已领取详情界面(不可编辑)
            case 4:
                // 全部记录  2 4
                tv_title.setText("健康证明");
                if (whereFrom == 4) {
                    tv_title_right.setText("编辑");
                }
                break;
            case 1:
                // 领取健康证编辑界面
            case 3:
                // 未领取
            case 5:
                // 全部记录置灰
                tv_title.setText("健康证明编辑");
                tv_title_right.setText("认领健康证");
                break;

        }
      // A posted Runnable runs after the first layout pass, so the measured width and height are
      // real and can size the bitmap in saveBitmap.
      iv_bg.post(new Runnable() {
            @Override
            public void run() {
                picWith = iv_bg.getWidth();
                picHeight = iv_bg.getHeight();

            }
        });
    }

    private void initListener() {
        iv_return.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        rl_upload_bg.setOnClickListener(this);
        tv_cert_edit_again_upload.setOnClickListener(this);
        tv_cert_edit_upload_date.setOnClickListener(this);
        tv_cert_edit_upload_submit.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        view_pic_bg.setOnClickListener(this);
        cb_use_medical_report.setOnClickListener(this);
        // checkData runs after each edit of the number, organisation or ID number field, so the
        // submit state follows the typing.
        et_cert_edit_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkData();
            }
        });
        et_cert_edit_upload_org.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkData();
            }
        });
        et_cert_edit_upload_id_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkData();
            }
        });
        // The submit bar is hidden while the soft keyboard is up and shown again when it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                // 监听到软键盘弹起事件

                rl_submit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // 监听到软件盘关闭事件
                rl_submit.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the form from editBean and then applies the mode's restrictions, always finishing with
     * checkData. It is called from onCreate, after switching to manual entry, and after an
     * incoming event.
     */
    private void setViewData() {
        if (editBean != null) {
            // With no image, only the upload placeholder is shown; examImg keeps whatever value it
            // already had.
            if (TextUtils.isEmpty(editBean.getExamImg())) {
                rl_upload_bg.setVisibility(View.VISIBLE);
                view_pic_bg.setVisibility(View.GONE);
                tv_cert_edit_again_upload.setVisibility(View.GONE);
                iv_cert_edit_upload_pic.setVisibility(View.GONE);
            } else {
                examImg = editBean.getExamImg();
                rl_upload_bg.setVisibility(View.GONE);
                iv_cert_edit_upload_pic.setVisibility(View.VISIBLE);
                tv_cert_edit_again_upload.setVisibility(View.VISIBLE);
                JHImageLoader.with(this).url(editBean.getExamImg()).scale(2).rectRoundCorner(10).into(iv_cert_edit_upload_pic);
            }
            et_cert_edit_num.setText(editBean.getHealNum());
            // The range label is set only when both dates exist, as "start  至  end" in the dark
            // text colour.
            if (!TextUtils.isEmpty(editBean.getExamDate()) && !TextUtils.isEmpty(editBean.getExamValid())) {
                tv_cert_edit_upload_date.setText(editBean.getExamDate() + "  至  " + editBean.getExamValid());
                tv_cert_edit_upload_date.setTextColor(Color.parseColor("#2D2F32"));
            }
            et_cert_edit_upload_org.setText(editBean.getExamOrg());
            et_cert_edit_upload_id_num.setText(editBean.getIdyNum());
            et_cert_edit_name.setText(editBean.getExamName());
            // Read-only modes replace blank values with "暂无" and overwrite the texts set just
            // above.
            if (whereFrom == 2 || whereFrom == 4) {
                et_cert_edit_num.setText(TextUtils.isEmpty(editBean.getHealNum()) ? "暂无" : editBean.getHealNum());
                et_cert_edit_upload_org.setText(TextUtils.isEmpty(editBean.getExamOrg()) ? "暂无" : editBean.getExamOrg());
                et_cert_edit_upload_id_num.setText(TextUtils.isEmpty(editBean.getIdyNum()) ? "暂无" : editBean.getIdyNum());
                et_cert_edit_name.setText(TextUtils.isEmpty(editBean.getExamName()) ? "暂无" : editBean.getExamName());
            }
            // 医学报告
            isReport = editBean.isReport();
            cb_use_medical_report.setChecked(isReport == 1);
            if (isReport == 1) {
                cl_cert_edit_num.setVisibility(View.GONE);
                emp_certification_enter_line_1.setVisibility(View.GONE);
            } else {
                cl_cert_edit_num.setVisibility(View.VISIBLE);
                emp_certification_enter_line_1.setVisibility(View.VISIBLE);
            }
        }
        switch (whereFrom) {
            case 3:
                // 未领取
                // 未领取不可点编辑
                if (editBean != null && editBean.isCanDownLoad()) {
                    tv_title_right.setText("录入健康证");
                    tv_title.setText("认领健康证");
                    rl_upload_bg.setVisibility(View.GONE);
                    tv_cert_edit_again_upload.setVisibility(View.GONE);
                    iv_bg.setVisibility(View.GONE);
                    iv_date_go_in.setVisibility(View.GONE);
                    et_cert_edit_num.setFocusable(false);
                    et_cert_edit_num.setFocusableInTouchMode(false);
                    et_cert_edit_upload_org.setFocusable(false);
                    et_cert_edit_upload_org.setFocusableInTouchMode(false);
                    et_cert_edit_upload_id_num.setFocusable(false);
                    et_cert_edit_upload_id_num.setFocusableInTouchMode(false);
                    et_cert_edit_name.setFocusable(false);
                    et_cert_edit_name.setFocusableInTouchMode(false);
                    tv_cert_edit_upload_date.setEnabled(false);
                }

                break;
            case 4:
            case 2:
                // 全部记录 2 4
                // 已领取不可编辑
                rl_check_report.setVisibility(View.GONE);
                view_line_0.setVisibility(View.GONE);
                rl_submit.setVisibility(View.GONE);
                rl_upload_bg.setVisibility(View.GONE);
                tv_cert_edit_again_upload.setVisibility(View.GONE);
                iv_bg.setVisibility(View.GONE);
                tv_title_right.setVisibility(whereFrom==2?View.GONE:View.VISIBLE);
                iv_date_go_in.setVisibility(View.GONE);
                tv_cert_edit_upload_tip.setVisibility(View.GONE);
                et_cert_edit_upload_id_num.setFocusable(false);
                et_cert_edit_num.setFocusable(false);
                et_cert_edit_upload_org.setFocusable(false);
                tv_cert_edit_upload_date.setEnabled(false);
                cb_use_medical_report.setEnabled(false);
                et_cert_edit_name.setFocusable(false);
                break;
            // Modes 0 and 1 keep the fully editable layout.
            case 0:
                // 已领取编辑界面(可编辑)
            case 1:
                // 领取健康证编辑界面
                // 编辑编辑界面展示
                break;
        }
        checkData();
    }

    /**
     * Enables submit only when every rule passes, and shows the shadow otherwise. An image is
     * always required. When sourceType is 2, the number is also required while its row is visible,
     * and a date other than "请选择" is required. The organisation is required unless the mode is 3
     * with a downloadable bean, and the ID number is required when isReport is 0. Example:
     * sourceType 2, isReport 1, image and date set, empty organisation, whereFrom 1 — the
     * organisation check fails, so submit stays disabled. With sourceType 1 only the image is
     * checked.
     */
    private void checkData() {
        if (TextUtils.isEmpty(examImg)) {
            tv_cert_edit_upload_submit.setEnabled(false);
            view_shadow.setVisibility(View.VISIBLE);
            return;
        } else if (sourceType == 2) {
            // 认领
            if (cl_cert_edit_num.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_cert_edit_num.getText().toString())) {
                tv_cert_edit_upload_submit.setEnabled(false);
                view_shadow.setVisibility(View.VISIBLE);
                return;
            } else if (TextUtils.isEmpty(tv_cert_edit_upload_date.getText().toString()) || "请选择".equals(tv_cert_edit_upload_date.getText().toString())) {
                tv_cert_edit_upload_submit.setEnabled(false);
                view_shadow.setVisibility(View.VISIBLE);
                return;
            }else if((whereFrom != 3 || editBean == null || !editBean.isCanDownLoad()) && TextUtils.isEmpty(et_cert_edit_upload_org.getText().toString())){
                tv_cert_edit_upload_submit.setEnabled(false);
                view_shadow.setVisibility(View.VISIBLE);
                return;
            }else if(isReport==0 && TextUtils.isEmpty(et_cert_edit_upload_id_num.getText().toString())){
                tv_cert_edit_upload_submit.setEnabled(false);
                view_shadow.setVisibility(View.VISIBLE);
                return;
            }
            
        }

        // Reached when no rule above returned early.
        tv_cert_edit_upload_submit.setEnabled(true);
        view_shadow.setVisibility(View.GONE);
    }

    /**
     * Created in onCreate. Its results come back through getCreateOrUpdateHealSuccess and
     * getCreateOrUpdateHealError.
     */
    private CreateOrUpdateHealPresenter presenter;

    private String currentUserId; // 编辑人id
    private String currentOrgId; // 企业id
    private String currentStoreId; // 门店id

    private String currentYear; // 年
    private String currentMonth; // 月
    private String currentDay; // 日
    private View view_line_0;


    @Override
    public void onClick(View v) {
        // In modes 3 and 5, the bean is tagged with the mode and posted before finishing, so
        // registered listeners receive the current record.
        if (v.getId() == R.id.iv_return) {
            // 返回按钮
            if (whereFrom == 3 || whereFrom == 5) {
                editBean.setWhereFrom(whereFrom);
                EventControler.getDefault().post(editBean);
            }
            finish();
        } else if (v.getId() == R.id.tv_title_right) {
            // Mode 4 opens a new instance in mode 5 and leaves this one open underneath.
            if (whereFrom == 4) {
                // 点击编辑 调整到编辑界面
                StartActivity(HealthCertEditActivity.this, 5, editBean);
            } else {
                // Switches from claim to manual entry. sourceType becomes 2 and a fresh bean
                // replaces editBean, while the ids survive in the current* fields. The fields are
                // unlocked, the date prompt is reset, and setViewData redraws with the empty bean.
                if (sourceType == 1) {
                    sourceType = 2;
                    editBean = new HealthCertEditBean();
                    tv_title_right.setText("认领健康证");
                    tv_title.setText("录入健康证");
                    tv_cert_edit_upload_date.setText("请选择");
                    tv_cert_edit_upload_date.setTextColor(Color.parseColor("#BFC0C2"));
                    et_cert_edit_num.setFocusable(true);
                    et_cert_edit_num.setFocusableInTouchMode(true);
                    et_cert_edit_num.requestFocus();
                    et_cert_edit_upload_org.setFocusable(true);
                    et_cert_edit_upload_org.setFocusableInTouchMode(true);
                    et_cert_edit_upload_id_num.setFocusable(true);
                    et_cert_edit_upload_id_num.setFocusableInTouchMode(true);
                    et_cert_edit_name.setFocusable(true);
                    et_cert_edit_name.setFocusableInTouchMode(true);
                    tv_cert_edit_upload_date.setEnabled(true);
                    tv_cert_edit_upload_submit.setEnabled(true);
                    tv_download.setVisibility(View.GONE);
                    setViewData();
                } else {
                    // 去认领健康证
                    ToClaimHealthCertActivity.StartActivityForResult(this, whereFrom);
                }
            }

        } else if (v.getId() == R.id.rl_upload_bg) {
            // 上传编辑图片
            uploadHealth();
        } else if (v.getId() == R.id.tv_cert_edit_again_upload) {
            // 重新上传
            uploadHealth();
        } else if (v.getId() == R.id.tv_cert_edit_upload_date) {
            // 时间选择器
            showSelectedTimeDialog();
        } else if (v.getId() == R.id.tv_cert_edit_upload_submit) {

            // Loading shows before either branch. On the presenter path, saveData calls
            // showLoading again.
            showLoading();

            // Manual entry without download permission first uploads a picture rendered from
            // iv_bg. Otherwise the existing examImg is saved directly.
            if (sourceType == 1 && !editBean.isCanDownLoad()) {
                // 在子线程中触发截图，截图后上传
                new MySavePicThread(iv_bg,picWith,picHeight).start();
            } else {
                saveData();
            }
        } else if (v.getId() == R.id.tv_download) {
            HealthCertDownLoadActivity.startActivity(this, editBean);
        } else if (v.getId() == R.id.view_pic_bg) {
            // Previews the current image URL as a one-item list starting at index 0.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(examImg);
            ImageShowActivity.startViewPic(this, arrayList, 0);
        } else if (v.getId() == R.id.cb_use_medical_report) {
            // 点击是否使用报告单
            if (whereFrom == 2 || whereFrom == 4) return;
            // Toggling the report option while the bean's original image is present discards that
            // image, so a new one must be uploaded before submit re-enables.
            if (isHaveImg) {
                // 如果有图片
                isHaveImg = false;
                examImg = "";
                rl_upload_bg.setVisibility(View.VISIBLE);
                view_pic_bg.setVisibility(View.GONE);
                iv_cert_edit_upload_pic.setVisibility(View.GONE);
                tv_cert_edit_again_upload.setVisibility(View.GONE);
            }
            // Flips isReport between 0 and 1 and shows or hides the number row to match.
            if (isReport == 0) {
                isReport = 1;
                cl_cert_edit_num.setVisibility(View.GONE);
                emp_certification_enter_line_1.setVisibility(View.GONE);
            } else {
                isReport = 0;
                cl_cert_edit_num.setVisibility(View.VISIBLE);
                emp_certification_enter_line_1.setVisibility(View.VISIBLE);
            }
            // The required fields change with isReport, so the submit state is recomputed.
            checkData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // System back posts the bean in modes 3 and 5 as the back button does; super has already
        // started finishing the activity.
        if (whereFrom == 3 || whereFrom == 5) {
            editBean.setWhereFrom(whereFrom);
            EventControler.getDefault().post(editBean);
        }
    }

    /**
     * function : 保存数据
     */
    private void saveData() {
        // 保存编辑
        editBean.setReport(isReport);
        // Copies the form state into editBean. Text fields are trimmed, and the ids come from the
        // fields captured in onCreate.
        editBean.setExamImg(examImg);
        editBean.setUserId(currentUserId);
        editBean.setOrgId(currentOrgId);
        editBean.setStoreId(currentStoreId);
        editBean.setSourceType(sourceType);
        // The dates are overwritten only if the picker was used in this session.
        if(!TextUtils.isEmpty(startTime)){
            editBean.setExamDate(startTime);
        }
        if(!TextUtils.isEmpty(examValid)){
            editBean.setExamValid(examValid);
        }

        editBean.setExamOrg(et_cert_edit_upload_org.getText().toString().trim());
        editBean.setHealNum(et_cert_edit_num.getText().toString().trim());
        editBean.setIdyNum(et_cert_edit_upload_id_num.getText().toString().trim());
        editBean.setExamName(et_cert_edit_name.getText().toString().trim());
        // Mode 3 saves nothing over the network: it returns the bean through EventControler and
        // closes.
        if (whereFrom == 3) {
            editBean.setWhereFrom(whereFrom);
            EventControler.getDefault().post(editBean);
            finish();
        } else {
            showLoading();
            presenter.createOrUpdateHeal(editBean);
        }
    }

    /**
     * function : 调出时间选择器
     */
    private void showSelectedTimeDialog() {
        // The picker shows year, month and day only, starting at today. Its earliest date is one
        // year back plus one day, and it has no upper limit. With getEndTime subtracting a day and
        // adding a year, the earliest start gives an end date of today, so an already expired
        // certificate cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls into the next month.
        startDate.set(startDate.get(Calendar.YEAR) - 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH)+1);
        //时间选择器 ，自定义布局
        (pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Confirming stores the start and end strings and shows them as the range label in
                // the dark colour.
                startTime = getTime(date);
                examValid = getEndTime(date);
                tv_cert_edit_upload_date.setText(startTime + "  至  " + examValid);
                tv_cert_edit_upload_date.setTextColor(Color.parseColor("#2D2F32"));
            }
        })
                .setTitleText("选择时间")
                .setTitleColor(Color.BLACK)
                .setRangDate(startDate, null)//起始终止年月日设定
                .setDate(selectedDate)
                .setLayoutRes(R.layout.em_pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Confirm calls returnData, which fires onTimeSelect above, and then
                        // dismisses; cancel only dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(23)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.ef_color_CDCDCD))
                .build()).show();
    }

    /**
     * Formats as year.month.day with the month and day padded to two digits. Calendar months start
     * at 0, so a month index of 2 with day 5 gives "03" and "05".
     */
    private String getTime(Date date) {
        // 获取Calendar对象，并设置其时间为传入的Date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        month = calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + month : month;
        day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + day : day;
        return calendar.get(Calendar.YEAR) + "." + month + "." + day;
    }

    /**
     * function : 获取结束时间
     */
    private String getEndTime(Date date) {
        // 获取Calendar对象，并设置其时间为传入的Date
        Calendar calendar = Calendar.getInstance();
        // Both getTime and this method use Calendar.getInstance with the default time zone, so the
        // start and end strings describe local days.
        calendar.setTime(date);
        // The end date is the start minus one day, plus one year. A start of 2024.05.10 gives
        // 2025.05.09, and 2024.01.01 gives 2024.12.31, because the day is subtracted before the
        // year is added; a February 29 that the next year lacks becomes February 28.
        calendar.add(Calendar.DATE, -1);// 往前推移一天
        calendar.add(Calendar.YEAR, 1);
        // Uses the same zero padding as getTime, so both ends of the range share one format.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        month = calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + month : month;
        day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + day : day;
        return calendar.get(Calendar.YEAR) + "." + month + "." + day;
    }

    /**
     * Looks up the album component by name; if none is registered, nothing happens. It requests
     * one auto-uploaded photo. On success, the web path goes to examImg and the local path to the
     * bean's userImg, iv_bg is redrawn with the bean, the local thumbnail is shown, and checkData
     * runs.
     */
    public void uploadHealth() {
        IStartAlbumsInterface albumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
        if (albumsInterface != null) {
            AlbumsAttrs albumsAttrs = new AlbumsAttrs();
            // 单选上传
            albumsAttrs.isSingleChoose = true;
            // 最大上传张数
            albumsAttrs.max_choose_count = 1;
            // 是否自动上传，默认false手动上传，true自动上传
            albumsAttrs.isAutoUpload = true;
            // 设置展示类型
            albumsAttrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            albumsAttrs.isPhotoZoom = false;
            albumsInterface.showAlbumsDialog(this, albumsAttrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {
                    List<PhotoModel> photos = attrs.selectedPhoto;
                    if (photos != null && photos.size() > 0) {
                        PhotoModel photoModel = photos.get(0);
                        // A failed upload shows a toast and leaves examImg unchanged.
                        if (photoModel.isUploadSuccessed()) {

                            // 图片上传成功会进入这个方法
                            examImg = photoModel.getWebPath();
                            // The local path is stored on the bean before iv_bg.setData receives
                            // that bean on the posted Runnable below.
                            editBean.setUserImg(photoModel.getLocalPath());
                            // 刷新界面
                              new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    iv_bg.setData(editBean);
                                }
                            });

                            rl_upload_bg.setVisibility(View.GONE);
                            iv_cert_edit_upload_pic.setVisibility(View.VISIBLE);
                            tv_cert_edit_again_upload.setVisibility(View.VISIBLE);
                            JHImageLoader.with(HealthCertEditActivity.this).url(photoModel.getLocalPath()).scale(2).rectRoundCorner(10).into(iv_cert_edit_upload_pic);
                            checkData();
                        } else {
                            BaseToastV.getInstance(HealthCertEditActivity.this).showToastShort("上传图片失败");
                        }


                    }
                }

                @Override
                public void cantTakePhoto(String s) {
                    BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(s);
                }

                @Override
                public void choosePhotoCanceled() {
                }
            });
        }
    }


    /**
     * Local JPEG path written by saveBitmap and read by the Update handler and uploadPhoto. It is
     * set to null when the file cannot be opened.
     */
    private String path;


    /**
     * Uploads the file at path through the upload component looked up by name. If none is
     * registered, nothing is uploaded and the loading state stays. On success, only the result
     * whose local path equals path is used, and its URL becomes examImg before saveData runs.
     * Failure and cancel hide loading.
     */
    private void uploadPhoto() {
        IUpLoadDialogManager manager = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
        if (manager != null) {
            manager.setUploadType(UploadConstants.UploadType.OkHttpStream); // 设置图片取回方式
            manager.initUploadDialog(this);
            final PhotoModel photoModel = new PhotoModel();
            photoModel.setLocalPath(path);
            manager.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> list) {
                    for (UploadFileInfo info : list) {
                        if (path.equals(info.getFileLocalPath())) {
                            photoModel.setWebPath(info.getFileNetUrl());
                            // A returned URL containing this marker is treated as a failed upload,
                            // even though onSuccess was called.
                            if (info.getFileNetUrl() != null && info.getFileNetUrl().contains("=%3C%21DOCTYPE+HTML")) {
                                photoModel.setUploadSuccessed(false);
                                hideLoading();
                                BaseToastV.getInstance(HealthCertEditActivity.this).showToastShort("上传图片失败");
                            } else {
                                photoModel.setUploadSuccessed(true);
                                // 图片上传成功会进入这个方法
                                examImg = info.getFileNetUrl();
                                saveData();

                            }
                        }
                    }
                }

                @Override
                public void onFail(String s) {
                    hideLoading();

                    BaseToastV.getInstance(HealthCertEditActivity.this).showToastShort(s);
                }

                @Override
                public void onCancle() {
                    hideLoading();
                }
            });
            List<UploadFileInfo> infos = new ArrayList<>();
            if (TextUtils.isEmpty(photoModel.getWebPath())) {
                UploadFileInfo fileInfo = new UploadFileInfo();
                // Gives the file a random GUID-based name with a .jpg suffix, independent of the
                // local file name.
                fileInfo.setFileLocalPath(photoModel.getLocalPath());
                fileInfo.setUploadFileType(UploadFileType.picture);
                fileInfo.setFileName("Img_" + GUID.getGUID() + ".jpg");

                infos.add(fileInfo);
            }
            manager.addUploadFiles(infos);
            manager.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * function : 保存bitmap到本地
     */
    public void saveBitmap(View view, String imageName, int viewWith, int viewHeight) {
        Bitmap mBitmap = Bitmap.createBitmap(viewWith, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        //save bitmap to the sdcard.
        String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator + imageName;
        File file = new File(filepath);

        path = file.getAbsolutePath();

        // Deletes any existing file with the same name before writing.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // path is cleared only when the file cannot be opened; the Update handler checks for
            // null before uploading.
            path = null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The media scan broadcast lets gallery apps index the new file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
        sendBroadcast(intent);
    }

    /**
     * Hides loading, shows a toast and closes. Mode 5 first posts the saved bean so listeners
     * refresh.
     */
    @Override
    public void getCreateOrUpdateHealSuccess(BaseHealthRes baseHealthRsp) {
        hideLoading();
        BaseToast.getInstance(this, "保存成功").show();
        if (whereFrom == 5) {
            editBean.setWhereFrom(whereFrom);
            EventControler.getDefault().post(editBean);
        }
        finish();
    }

    @Override
    public void getCreateOrUpdateHealError(String errMessage) {
        hideLoading();
        BaseToast.getInstance(this, errMessage).show();
    }

    /**
     * Receives beans posted through EventControler on the main thread. A bean tagged with mode 3
     * switches to manual entry (sourceType 1) and clears examImg, so the next submit renders and
     * uploads the iv_bg picture. Any other tag means claim (sourceType 2). The fields are then
     * locked, the bean replaced and the form redrawn.
     */
    public void onEventMainThread(HealthCertEditBean healthCertEditBean) {
        // 更新数据
        if (healthCertEditBean.getWhereFrom() == 3) {
            // 录入
            sourceType = 1;
            examImg = "";
            tv_title_right.setText("录入健康证");
            tv_title.setText("认领健康证");
        } else {
            // 认领
            sourceType = 2;
        }
        et_cert_edit_num.setFocusable(false);
        et_cert_edit_num.setFocusableInTouchMode(false);
        et_cert_edit_upload_org.setFocusable(false);
        et_cert_edit_upload_org.setFocusableInTouchMode(false);
        et_cert_edit_upload_id_num.setFocusable(false);
        et_cert_edit_upload_id_num.setFocusableInTouchMode(false);
        et_cert_edit_name.setFocusable(false);
        et_cert_edit_name.setFocusableInTouchMode(false);
        tv_cert_edit_upload_date.setEnabled(false);
        // Submit is disabled here, but the checkData at the end of setViewData recomputes it.
        tv_cert_edit_upload_submit.setEnabled(false);
        view_shadow.setVisibility(View.VISIBLE);
        iv_date_go_in.setVisibility(View.GONE);
        this.editBean = healthCertEditBean;
        setViewData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    /**
     * The worker thread only sends message 1 to updateHandler; the drawing and upload happen in
     * Update.handleMessage.
     */
    class MySavePicThread extends Thread {

        private View view;
        private int viewWith;
        private int viewHeight;

        public MySavePicThread(View view,int viewWith,int viewHeight) {
            this.view = view;
            this.viewWith = viewWith;
            this.viewHeight = viewHeight;
        }

        @Override
        public void run() {
            super.run();
            Message message = new Message();
            message.what = 1;
            updateHandler.sendMessage(message);
        }
    }

    /**
     * Created during construction of the activity on the main thread, so it uses the main looper
     * and saveBitmap draws views on the UI thread.
     */
    private Update updateHandler = new Update();

    private Handler handler = new Handler();
    class Update extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                // 保存图片到本地
                saveBitmap(iv_bg, "JH-HealthCert-" + System.currentTimeMillis() + ".jpg",picWith,picHeight);
                if (path == null) {
                    hideLoading();
                    BaseToastV.getInstance(HealthCertEditActivity.this).showToastShort("上传图片失败");
                    return;
                }
                // The upload is posted to run on a later turn of the message loop, after this
                // message has been handled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadPhoto();
                    }
                });
            }
        }
    }

}
