/*
 * Screen for composing a new notice and submitting it: title, content with inserted placeholders,
 * recipients, file attachments, repeat reminders, on/off flags, one link and one map address. Each
 * input is written into PropertyNewlyNoticePresenter, either at once by a toggle or event handler
 * or in one pass when the save button is pressed, and then the presenter's submitNotice is called.
 * Recipient choices arrive as event-bus messages from the picker fragment, uploaded files come
 * back through the IUploadFileCallback methods, and a picked address comes back through
 * onActivityResult. When the presenter calls submitResult, the success flag is set and finish
 * turns it into RESULT_OK for the caller. onCreate must create the presenter and find the views
 * before listeners, defaults and grid sizing run.
 */
package com.jh.intelligentcommunicate.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jh.app.util.BaseToastV;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.NewlyNoticeAdapter;
import com.jh.intelligentcommunicate.area.data.AreaDataManage;
import com.jh.intelligentcommunicate.dto.request.SubmitNewlyNoticeReq;
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.intelligentcommunicate.entity.SelectFileDTO;
import com.jh.intelligentcommunicate.eventbus.ChoosePeopleCommiuncateEventBusData;
import com.jh.intelligentcommunicate.eventbus.FinishCommunicateChooseStoreNewActivity;
import com.jh.intelligentcommunicate.eventbus.RefreshNoticeData;
import com.jh.intelligentcommunicate.fragments.PropertyInsertLinkFragment;
import com.jh.intelligentcommunicate.fragments.PropertyNotificationPersonListActivity2Fragment;
import com.jh.intelligentcommunicate.interfaces.IPropertyNewlyNotice;
import com.jh.intelligentcommunicate.interfaces.IUploadFileCallback;
import com.jh.intelligentcommunicate.model.ChooseStoreGroups;
import com.jh.intelligentcommunicate.model.OnNoticeCreateNotcieEvent;
import com.jh.intelligentcommunicate.pojo.CreateNotificationRequest;
import com.jh.intelligentcommunicate.pojo.CreateNotificationResponse;
import com.jh.intelligentcommunicate.presenter.PropertyNewlyNoticePresenter;
import com.jh.intelligentcommunicate.utils.HttpUtils;
import com.jh.intelligentcommunicate.utils.NumberUtils;
import com.jh.intelligentcommunicate.utils.ProgressDialogUtils;
import com.jh.intelligentcommunicate.utils.UploadEnclosureController;
import com.jh.intelligentcommunicate.views.TimeIntervalSelectorDialog;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.constants.NameConstans;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.interfaces.OnDateTimeChoiceListener;
import com.jh.publicintelligentsupersion.model.DataString;
import com.jh.publicintelligentsupersion.model.PatrolDateTime;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.EditTextFilterUtils;
import com.jh.publicintelligentsupersion.utils.PatrolDateTimeDialogUtil;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.storescomponentinterface.interfaces.IShowMapView;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.filemanagernewinterface.interfaces.IStartActivityForFileM;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *   属管 新增通知界面
 */

public class PropertyNewlyNoticeActivity extends JHFragmentActivity implements View.OnClickListener, IPropertyNewlyNotice, IUploadFileCallback,View.OnTouchListener {

    private TitleBar titleBar;

    /**
     * Holds every field of the notice through setters and does the submit and the map-image
     * upload; it is created first in initViews because all later init steps and listeners call it.
     */
    private PropertyNewlyNoticePresenter mPresenter;

    private EditText edit_notice_title;
    private LinearLayout rl_select_notice_people;
    private TextView tv_people_number;
    private EditText edit_notice_content;
    private ImageView iv_notice_file;
    private ImageView iv_people_arrow;
    private GridView gv_enclosure;
    private HorizontalScrollView horizontal_scrollView;
    private ImageView notice_has_again;//是否重复提醒
    private LinearLayout ll_again_remind;//重复提醒方式
    private TextView tv_notice_interval;//提醒间隔
    private TextView tv_notice_count;//提醒次数
    private EditText edit_notice_remind_one;//提醒内容（一）
    private EditText edit_notice_remind_two;//提醒内容 （二）
    private EditText edit_notice_remind_three;//提醒内容 （三）
    private TextView tv_notice_remind_one;//提醒内容（一）   输入字数
    private TextView tv_notice_remind_two;//提醒内容（二）   输入字数
    private TextView tv_notice_remind_three;//提醒内容（三）  输入字数
    private ImageView notice_has_feedback;//是否开启回执
    private ImageView notice_has_cooperate;//是否开启协同处理
    private ImageView notice_short_msg;//短信通知
    private FrameLayout  flNewinformUnitnick;//单位昵称
    private  FrameLayout flNewinformApplication;//应用名称
    private TextView tv_save;//立即保存

    private RelativeLayout rlRoot;
    private LinearLayout llControl;//输入内容工具栏

    /**
     * Set only in submitResult; finish maps it to RESULT_OK, and every other exit returns
     * RESULT_CANCELED to the caller.
     */
    private boolean isSubmitSuccess = false;
    private  LinearLayout ll_notice_save; //保存按钮

    private NewlyNoticeAdapter adapter;
    /**
     * Width in px of one attachment column, 60dp converted in onCreate; setValue multiplies it by
     * the item count to size the grid.
     */
    private  int LIEWIDTH;
    /**
     * Slots still free for attachments, starting at 15. uploadSuccess subtracts the number
     * uploaded, a delete recomputes it from the files left, and its value is passed to the upload
     * controller as the selection limit. At 0 the picker is not opened.
     */
    private  int lastUploadFile = 15;
    /**
     * Start offset of the most recent title edit, recorded in onTextChanged so afterTextChanged
     * can find where the new characters sit.
     */
    private  int cursor;
    /**
     * Captured in beforeTextChanged so afterTextChanged can work out how many characters the edit
     * added.
     */
    private int before_length;//修改前的字符串长度
    /**
     * Total minutes between reminders as a decimal string, written by the interval dialog. "0"
     * means nothing has been chosen, and it blocks saving while repeat is on.
     */
    private String timeInterval = "0";//间隔时间

    /**
     * Created on first use by showLoadDataMes and shared with hidenLoadDataMes.
     */
    private ProgressDialog progress;
    /**
     * Looked up once in initViews; when it is null, insertAddress stops before uploading the map
     * snapshot.
     */
    private IUpLoadDialogManager iUpLoadDialogManager; //上传图片服务
    /**
     * Built on first use and then reused, so its listener and display width are set only once.
     */
    private TimeIntervalSelectorDialog mTimeIntervalDialog;

    private String releaseId;
    /**
     * Mirrors the content field's focus; the keyboard layout listener shows the content toolbar
     * only when this is true.
     */
    private boolean isFocus = false;
    private LinearLayout llNoticeLinkGroup;
    private LinearLayout llNoticeAddress;
    /**
     * Recipient picker, added to content_container on first open and afterwards only shown or
     * hidden; while it is visible, onBackPressed hides it instead of leaving.
     */
    private  PropertyNotificationPersonListActivity2Fragment fragment;

    /**
     * Links to submit, keyed by the same string stored as the tag of their row view, so the row's
     * delete button removes exactly its own entry.
     */
    private Map<String, String> mLinkUrlInfo;
    /**
     * Addresses to submit, keyed the same way as links so a row delete or a failed upload removes
     * the matching entry.
     */
    private Map<String, SubmitNewlyNoticeReq.AddressInfo> mAddressInfo;

    /**
     * Casts the context to Activity, so it must be called with an Activity; the result code it
     * gets back is the one set in finish.
     */
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, PropertyNewlyNoticeActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Plain launch for callers that don't need a result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PropertyNewlyNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_newly_notice);
        // Registers the onEventMainThread handlers below with the event bus; onDestroy unregisters
        // them.
        EventControler.getDefault().register(this);

        // initViews runs first because it creates the presenter and finds the views that
        // initClickListeners and initData use.
        initViews();
        initClickListeners();
        initData();
        // 60dp in pixels; at density 2.5 this is 60 * 2.5 + 0.5 = 150.5, truncated to 150. It must
        // be set before setValue reads it.
        LIEWIDTH = dp2px(this,60); //每行的宽度

        // Sizes the attachment grid for the adapter's current count, so it needs both the adapter
        // from initData and LIEWIDTH.
        setValue();
        // Clears the shared store-group selection so a new notice starts empty; finish clears it
        // again on the way out.
        ChooseStoreGroups.reSetList();

        UmengUtils.onEvent(this, UmengConstant.intelligent_communicate_task,
                UmengConstant.intelligent_communicate_create_notice);
    }

    /**
     * 设置gridview的适配器以及高
     */
    private void setValue() {
        // Lays every attachment out in a single row: n columns of LIEWIDTH plus a 12dp gap between
        // neighbours, so the grid can be wider than the screen and its HorizontalScrollView
        // scrolls it. At density 2, three items give 3 * 120 + 2 * 24 = 408px.
        int addWidth = (adapter.getCount() - 1) * dp2px(this,12);
        int allWidth = LIEWIDTH * adapter.getCount() + addWidth;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        gv_enclosure.setLayoutParams(params1); // 重点  重新设置gridview的宽
        gv_enclosure.setColumnWidth(LIEWIDTH); // 重点
        // NO_STRETCH keeps each column at exactly LIEWIDTH so the columns fill the computed width
        // without being widened.
        gv_enclosure.setStretchMode(GridView.NO_STRETCH);
        int col = adapter.getCount(); //  重点
        // One column per item keeps everything on one row; the method is rerun after every add and
        // every non-empty delete so the count stays current.
        gv_enclosure.setNumColumns(col);
    }

    /**
     * Converts dp to px and rounds to the nearest pixel by adding 0.5 before truncating; 12dp at
     * density 3 gives 36.5, which becomes 36.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initData() {
        // These presenter defaults match the initial toggle states set in initViews: repeat and
        // receipt on, salutation placeholder and SMS off, three reminders.
        mPresenter.setIsAgain("1");
        mPresenter.setIsBack("1");
        mPresenter.setAppelName("0");
        mPresenter.setIsSms("0");
        mPresenter.setCycleNum("3");
        // The tag, not the visible label, is what save reads as the reminder count, so it must
        // agree with the default cycle number set above.
        tv_notice_count.setTag("3"); //默认3次

        // The delete callback receives the files left after removal. A non-empty list re-sizes the
        // grid and frees slots, so 4 files left means 11 more may be picked. An empty list
        // restores all 15 slots and hides the scroller. A null list changes nothing.
        adapter = new NewlyNoticeAdapter(this, new NewlyNoticeAdapter.IOnImageDeleteListener() {
            @Override
            public void onImageDelete(List<SelectFileDTO> items) {
                if(items != null){
                    if(items.size() > 0){
                        setValue();
                        lastUploadFile = 15 - items.size();
                    }else{
                        lastUploadFile = 15;
                        horizontal_scrollView.setVisibility(View.GONE);
                    }
                }
            }
        });

        gv_enclosure.setAdapter(adapter);

    }

    private void initViews(){
        // Created before anything else, because the other init methods and the listeners call it.
        mPresenter = new PropertyNewlyNoticePresenter(this, this);
        ProgressDialogUtils.getDialog(this, "发布通知中...");

        mLinkUrlInfo = new HashMap<>();
        mAddressInfo = new HashMap<>();

        tv_save =findViewById(R.id.tv_save);
        edit_notice_title = findViewById(R.id.edit_notice_title);
        rl_select_notice_people = findViewById(R.id.rl_select_notice_people);
        tv_people_number = findViewById(R.id.tv_people_number);
        edit_notice_content = findViewById(R.id.edit_notice_content);
        iv_notice_file = findViewById(R.id.iv_notice_file);
        gv_enclosure = findViewById(R.id.gv_enclosure);
        horizontal_scrollView = findViewById(R.id.horizontal_scrollView);
        notice_has_again = findViewById(R.id.notice_has_again);
        ll_again_remind = findViewById(R.id.ll_again_remind);
        tv_notice_interval = findViewById(R.id.tv_notice_interval);
        tv_notice_count = findViewById(R.id.tv_notice_count);
        edit_notice_remind_one = findViewById(R.id.edit_notice_remind_one);
        edit_notice_remind_two = findViewById(R.id.edit_notice_remind_two);
        edit_notice_remind_three = findViewById(R.id.edit_notice_remind_three);
        notice_has_feedback = findViewById(R.id.notice_has_feedback);
        notice_has_cooperate = findViewById(R.id.notice_has_cooperate);
        notice_short_msg = findViewById(R.id.notice_short_msg);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        llControl = findViewById(R.id.ll_content_control);
        flNewinformUnitnick = findViewById(R.id.fl_newinform_unitnick);
        flNewinformApplication = findViewById(R.id.fl_newinform_application);
        llNoticeLinkGroup = findViewById(R.id.ll_notice_link);
        llNoticeAddress = findViewById(R.id.ll_notice_address);
        ll_notice_save = findViewById(R.id.layout_release);
        tv_notice_remind_one = findViewById(R.id.tv_notice_remind_one);
        tv_notice_remind_two = findViewById(R.id.tv_notice_remind_two);
        tv_notice_remind_three = findViewById(R.id.tv_notice_remind_three);
        iv_people_arrow = findViewById(R.id.iv_people_arrow);
        iv_people_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());

        titleBar = findViewById(R.id.title_bar_view);
        titleBar.setTitle("新建通知");

        // These selected states must agree with the presenter defaults in initData; the click
        // handlers flip them from here.
        notice_has_again.setSelected(true);//默认 需要重复
        notice_has_feedback.setSelected(true);

        notice_has_cooperate.setSelected(false);//默认 不需要
        notice_short_msg.setSelected(false);

        // Applies the helper's input filters to the content field with a limit of 500.
        EditTextFilterUtils.setFilters(edit_notice_content,500);
        // Looked up by component name. It can be null when that component is not present, and
        // insertAddress checks for this before uploading.
        iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl.getInstance().
                getImpl("upload", "IUpLoadDialogManager", null);


        // Touch handling lets the content field scroll inside its scrolling parent; see onTouch.
        edit_notice_content.setOnTouchListener(this);

        // The keyboard layout listener reads isFocus to decide whether to show the content
        // toolbar.
        edit_notice_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
            }
        });

        // Only the left button acts. It closes the screen through finish, which sets the result
        // code.
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                PropertyNewlyNoticeActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }


    private void initClickListeners() {
        // Views whose action is handled in onClick use this activity as listener; each toggle
        // below gets its own listener.
        rl_select_notice_people.setOnClickListener(this);
        iv_notice_file.setOnClickListener(this); //选择附件
        tv_notice_count.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        flNewinformUnitnick.setOnClickListener(this);
        flNewinformApplication.setOnClickListener(this);

        // These three views are looked up only to attach the shared listener, since nothing else
        // reads them.
        findViewById(R.id.iv_notice_address).setOnClickListener(this);
        findViewById(R.id.iv_notice_url).setOnClickListener(this);
        findViewById(R.id.ll_notice_interval).setOnClickListener(this);

        // Each toggle flips its selected state first and then writes the matching flag to the
        // presenter, keeping view and presenter in step. Turning repeat off also hides its
        // options, and on save a 0 here skips the interval check and sends only one reminder text.
        notice_has_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_has_again.setSelected(!notice_has_again.isSelected());
                if(notice_has_again.isSelected()){//选中
                    ll_again_remind.setVisibility(View.VISIBLE);
                    mPresenter.setIsAgain("1");
                }else{
                    ll_again_remind.setVisibility(View.GONE);
                    mPresenter.setIsAgain("0");
                }
            }
        });

        notice_has_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_has_feedback.setSelected(!notice_has_feedback.isSelected());
                if(notice_has_feedback.isSelected()){
                    mPresenter.setIsBack("1");
                }else{
                    mPresenter.setIsBack("0");
                }
            }
        });

        // Cooperation goes to the presenter as an int, while the other flags are strings.
        notice_has_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_has_cooperate.setSelected(!notice_has_cooperate.isSelected());

                if(notice_has_cooperate.isSelected()){
                    mPresenter.setIsCooperate(1);
                }else{
                    mPresenter.setIsCooperate(0);
                }
            }
        });

        notice_short_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_short_msg.setSelected(!notice_short_msg.isSelected());
                if(notice_short_msg.isSelected()){
                    mPresenter.setIsSms("1");
                }else{
                    mPresenter.setIsSms("0");
                }
            }
        });

        // Opens a preview by file type: "1" opens the local file in a web preview, "2" shows the
        // uploaded image URL in the image viewer, and "3" plays the local video. Other types do
        // nothing.
        gv_enclosure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectFileDTO fileDTO = (SelectFileDTO) adapter.getItem(position);
                if(fileDTO.getFileType().equals("1")){
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(PropertyNewlyNoticeActivity.this,FilePreviewWebActivity.class);
                    intent.putExtra("filePath",fileDTO.getLocalUrl());
                    startActivity(intent);
                }else if(fileDTO.getFileType().equals("2")){
                    List<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add(fileDTO.getWebUrl());
                    ImageShowActivity.startViewPic(PropertyNewlyNoticeActivity.this, imageUrlList, 0);
                }else if(fileDTO.getFileType().equals("3")){
                    VideoPreviewWebActivity.startActivity(PropertyNewlyNoticeActivity.this,fileDTO.getLocalUrl());
                }
            }
        });

        // Keeps the title at 100 characters by cutting the excess from the end of the text just
        // inserted, then moving the caret to the cut point and showing a toast.
        edit_notice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before_length = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                final int maxLen = 100;
                if (length > maxLen) {
                    // Example: 98 characters, then 5 pasted at offset 10. Length is 103, so
                    // increaseLength is 5 and the excess is 3. selectionPosition = 10 + (5 - 3) =
                    // 12, and characters 12 to 15 are deleted, which keeps the first 2 pasted
                    // characters.
                    int increaseLength = length - before_length; //次次输入了多少字，（输入数-余数) 就得到删除位置
                    int selectionPosition = cursor + (increaseLength - (length - maxLen));
                    Editable editable = s.delete(selectionPosition, cursor + increaseLength);
                    // setText fires this watcher again, but the text is now 100 characters, so the
                    // length check fails and there is no loop. setSelection then restores the
                    // caret that setText moved.
                    edit_notice_title.setText(editable.toString());
                    edit_notice_title.setSelection(selectionPosition);
                    BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("已超出最大字数限制");
                }
            }
        });

        // Detects the soft keyboard by comparing the root view height with this layout's height,
        // and treats a gap over 100dp as open. While it is open the save bar is hidden, and the
        // content toolbar appears if the content field has focus. When it is closed the toolbar is
        // hidden and the save bar comes back after 100ms.
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightDiff = rlRoot.getRootView().getHeight() - rlRoot.getHeight();

                if (DisplayUtils.px2dip(PropertyNewlyNoticeActivity.this, heightDiff) > 100) {
                    if (isFocus) {
                        llControl.setVisibility(View.VISIBLE);
                    }
                    ll_notice_save.setVisibility(View.GONE);
                } else {
                    llControl.setVisibility(View.GONE);
                    ll_notice_save.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_notice_save.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });

        // The counters show the trimmed length out of 200; an empty field shows 0/200.
        String text1 = edit_notice_remind_one.getText().toString().trim();
        // Counters start from any text already in the fields; a field that is empty keeps the
        // layout's own counter text.
        if(!TextUtils.isEmpty(text1)){
            tv_notice_remind_one.setText(text1.length() + "/200");
        }

        String text2 = edit_notice_remind_two.getText().toString().trim();
        if(!TextUtils.isEmpty(text2)){
            tv_notice_remind_two.setText(text2.length() + "/200");
        }

        String textE = edit_notice_remind_three.getText().toString().trim();
        if(!TextUtils.isEmpty(textE)){
            tv_notice_remind_three.setText(textE.length() + "/200");
        }

        // Each reminder field updates only its own counter after every edit, so "  hi " shows
        // 2/200.
        edit_notice_remind_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text3 = edit_notice_remind_one.getText().toString().trim();
                if(!TextUtils.isEmpty(text3)){
                    tv_notice_remind_one.setText(text3.length() + "/200");
                }else{
                    tv_notice_remind_one.setText("0/200");
                }
            }
        });

        // Same counter logic for the second reminder field.
        edit_notice_remind_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                String text3 = edit_notice_remind_two.getText().toString().trim();
                if(!TextUtils.isEmpty(text3)){
                    tv_notice_remind_two.setText(text3.length() + "/200");
                }else{
                    tv_notice_remind_two.setText("0/200");
                }
            }
        });

        // Same counter logic for the third reminder field.
        edit_notice_remind_three.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String text3 = edit_notice_remind_three.getText().toString().trim();
                if(!TextUtils.isEmpty(text3)){
                    tv_notice_remind_three.setText(text3.length() + "/200");
                }else{
                    tv_notice_remind_three.setText("0/200");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the store picker screen to close, and clears the shared area selection, before
        // unregistering from the event bus.
        EventControler.getDefault().post(new FinishCommunicateChooseStoreNewActivity());
        AreaDataManage.clearCheckAreaList();
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {

        // While the recipient picker is on screen, Back hides it with the same animations it was
        // shown with, so its choices are kept. Otherwise the activity closes normally.
        if (fragment!=null&&!fragment.isHidden()){
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_animation,R.anim.exit_animation);
            fragmentTransaction.hide(fragment);
            fragmentTransaction.commit();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_select_notice_people) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation);

            // The picker fragment is created once. Later opens only show it again, so choices made
            // inside it survive between opens.
            if (fragment == null) {
                fragment = new PropertyNotificationPersonListActivity2Fragment();
                fragmentTransaction.add(R.id.content_container, fragment, "tag");
            } else {
                fragmentTransaction.show(fragment);
            }
            fragmentTransaction.commit();

        } else if (i == R.id.iv_notice_file) {
            // Attachments need storage read and write permission; if it is denied, nothing
            // happens.
            JHPermission.getInstance(PropertyNewlyNoticeActivity.this).request(new PermissionOptions.Builder()
                    .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .build(), new PermissionListener() {
                @Override
                public void onGranted() {
                    // This activity is passed as both context and IUploadFileCallback, so results
                    // come back in uploadSuccess or uploadError.
                    UploadEnclosureController uploadEnclosureController = new UploadEnclosureController(PropertyNewlyNoticeActivity.this, PropertyNewlyNoticeActivity.this);
                    // The upload endpoint is built from the file-server address that HttpUtils
                    // returns.
                    String url = HttpUtils.getUpFileServerAddress() + "Pelmedor.JAP.BaseApp.FileServer.UI/" + "FileManage/UploadFile";
                    IStartActivityForFileM startActivityForFileM = (IStartActivityForFileM) ImplerControl.getInstance().
                            getImpl("FileManagerNew", "IStartActivityForFileM", null);
                    // The file manager component is checked first, then the slot limit. The
                    // controller receives the remaining slot count and a second value of 200, both
                    // as strings.
                    if (startActivityForFileM != null) {
                        if(lastUploadFile == 0){
                            BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("已到达文件上限");
                        }else{
                            uploadEnclosureController.upload(""+  lastUploadFile, "200", url);
                        }
                    } else {
                        BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("未添加选择文件组件");
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }
            });

        }else if(i == R.id.tv_notice_count){
            showNoticeCountSelectorDialog();
        }else if(i == R.id.fl_newinform_unitnick){
            // Inserts the placeholder at the caret position from getSelectionStart; the text stays
            // in the content and is sent as-is.
            int cursor = edit_notice_content.getSelectionStart();
            Editable edit = edit_notice_content.getEditableText();
            edit.insert(cursor, "[单位名称]");
        }else if(i == R.id.fl_newinform_application){
            int cursor = edit_notice_content.getSelectionStart();
            Editable edit = edit_notice_content.getEditableText();
            edit.insert(cursor, "[称谓]");
            // Unlike the unit-name button, this one also marks the salutation as used in the
            // presenter; deleting the placeholder text later does not reset that flag.
            mPresenter.setAppelName("1");
        }else if(i == R.id.iv_notice_address){
            // Only one address is allowed: if the address group already has a row, a toast is
            // shown instead.
            LinearLayout group = (LinearLayout) findViewById(R.id.ll_notice_address);
            int childCount = group.getChildCount();
            if(childCount > 0){
                JHToastUtils.showLongToast("已添加");
            }else{
                // Once location permission is granted, the area component opens its address picker
                // and its result comes back in onActivityResult. If that component is absent,
                // nothing opens.
                JHPermission.getInstance(this).request(new PermissionOptions.Builder()
                        .setPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.LOCATION")
                        .build(), new PermissionListener() {
                    @Override
                    public void onGranted() {
                        IStartChangeAreaInterface locationSelect = (IStartChangeAreaInterface) ImplerControl.getInstance().
                                getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                        if (null != locationSelect) {

                            locationSelect.startSelectAddressActivity(PropertyNewlyNoticeActivity.this, null, null, true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
            }
        } else if (i == R.id.iv_notice_url) {
            // Same one-entry rule for links, checked by the child count of the link group before
            // the insert dialog is shown.
            LinearLayout group = (LinearLayout) findViewById(R.id.ll_notice_link);
            int childCount = group.getChildCount();
            if(childCount > 0){
                JHToastUtils.showLongToast("已添加");
                return;
            }
            PropertyInsertLinkFragment propertyInsertLinkFragment = new PropertyInsertLinkFragment();
            propertyInsertLinkFragment.show(getSupportFragmentManager(),"InsertLinkFragment");

        }  else if (i == R.id.ll_notice_interval) {
            showTimeSelectorDialog();

        } else if (i == R.id.tv_save) { //立即保存

            // Save checks title, content, interval (when repeating) and recipients in that order,
            // and returns with a toast at the first failure. Fields already written to the
            // presenter before a failed check stay set.
            String noticeTitle = edit_notice_title.getText().toString().trim();
            if(TextUtils.isEmpty(noticeTitle)){
                BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("请输入通知标题");
                return;
            }

            mPresenter.setTitle(noticeTitle);

            String content = edit_notice_content.getText().toString().trim();// 不管怎样必须传 非修饰内容

            // Content made only of placeholders counts as empty, so "[称谓][单位名称]" reduces to "" and
            // is rejected.
            String saveContent = edit_notice_content.getText().toString().trim();
            //判断通知内容是否为空，当转换后的[称谓][单位昵称]后
            if (saveContent.isEmpty() || saveContent.replace("[称谓]", "").replace("[单位名称]", "").isEmpty()) {
                BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("请输入通知内容");
                return;
            }

            // The content is sent with its placeholders left in place.
            mPresenter.setContent(content);
            mPresenter.setOrgId(AppCommonParamUtils.getOrgId());

            // Attachments are converted before the repeat checks, so they are already set on the
            // presenter even if a later check fails.
            List<SelectFileDTO> attachLists = adapter.getAllFileData();
            saveAttachListData(attachLists);

            List<String> noticeList = new ArrayList<>(); //复信提醒

            // With repeat on, the count tag decides how many reminder texts are sent.
            if("1".equals(mPresenter.getIsAgain())){

                if(TextUtils.isEmpty(timeInterval) || "0".equals(timeInterval)){
                    BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("请填写间隔时间");
                    return;
                }else{
                    mPresenter.setCycleTime(timeInterval); //间隔时间
                }

                String textOne = edit_notice_remind_one.getText().toString().trim();
                String textTwo = edit_notice_remind_two.getText().toString().trim();
                String textE = edit_notice_remind_three.getText().toString().trim();
                // The tag is the id string set by the count dialog, "1" to "10", or the default
                // "3".
                String countNum = (String) tv_notice_count.getTag();
                // Counts 1 to 3 send the first one, two or three reminder fields, in order.
                if (countNum.equals("1")) {
                    mPresenter.setCycleNum("1");
                    noticeList.add(textOne);
                } else if (countNum.equals("2")) {
                    noticeList.add(textOne);
                    noticeList.add(textTwo);
                    mPresenter.setCycleNum("2");
                }else if (countNum.equals("3")) {
                    noticeList.add(textOne);
                    noticeList.add(textTwo);
                    noticeList.add(textE);
                    mPresenter.setCycleNum("3");

                }else {
                    // Counts above 3 send all three fields, then one generated text for each extra
                    // reminder, made from the third reminder's string resource with 三 replaced by
                    // that index's Chinese numeral. A count of 5 therefore adds texts for 4 and 5,
                    // giving a list of 5.
                    mPresenter.setCycleNum(countNum);
                    noticeList.add(textOne);
                    noticeList.add(textTwo);
                    noticeList.add(textE);
                    int cycleCount = 3;
                    // A tag that does not parse keeps cycleCount at 3, so no generated texts are
                    // added.
                    try {
                        cycleCount = Integer.parseInt(countNum);
                    } catch (Exception e) {
                    }
                    if (cycleCount > 3) {
                        for (int index = 4; index <= cycleCount; index++) {
                            String newText = getString(R.string.notice_remind_time_three).replace("三",  NumberUtils.getChineseWithNumber(index));
                            noticeList.add(newText);
                        }
                    }
                }
                mPresenter.setCycleContent(noticeList);

            }else{
                // With repeat off, interval and count go out as 0, and only the first reminder
                // field is sent.
                mPresenter.setCycleTime("0"); //间隔时间
                mPresenter.setCycleNum("0");
                noticeList.add(edit_notice_remind_one.getText().toString().trim());
                mPresenter.setCycleContent(noticeList);
            }

            // Recipients are checked last, after every other field has already been written to the
            // presenter.
            if(mPresenter.getReceiveUserList()== null || mPresenter.getReceiveUserList().size() == 0){
                BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort("请先选择接收对象");
                return;
            }

            // Links and addresses are sent as empty lists when none are present. Their values come
            // out in HashMap order, not in the order they were added.
            if(mLinkUrlInfo!=null&&mLinkUrlInfo.size()>0){
                mPresenter.setLinkUrlInfo(LinkMapTransList(mLinkUrlInfo));
            }else{
                mPresenter.setLinkUrlInfo(new ArrayList<String>());
            }

            if(mAddressInfo!=null&&mAddressInfo.size()>0){
                mPresenter.setAddressInfos(AddressMapTransList(mAddressInfo));
            }else{
                mPresenter.setAddressInfos(new ArrayList<SubmitNewlyNoticeReq.AddressInfo>());
            }

            // Reached only when every check above has passed.
            mPresenter.submitNotice();
        }
    }

    /**
     * Copies the link values into a new list for the presenter.
     */
    private List<String> LinkMapTransList(Map<String, String> map){
        List<String> list = new ArrayList<>();
        for(String str : map.values()){
            list.add(str);
        }

        return list;
    }

    /**
     * Copies the address entries into a new list for the presenter.
     */
    private List<SubmitNewlyNoticeReq.AddressInfo> AddressMapTransList(Map<String, SubmitNewlyNoticeReq.AddressInfo> map){
        List<SubmitNewlyNoticeReq.AddressInfo> list = new ArrayList<>();
        for(SubmitNewlyNoticeReq.AddressInfo info : map.values()){
            list.add(info);
        }

        return list;
    }


    /**
     * A null or empty list sets an empty attach list on the presenter. Images use their own web
     * URL as cover, videos use their cover or "", and types other than 1 to 3 get no type or cover
     * set.
     */
    private void saveAttachListData(List<SelectFileDTO> attachLists) {
        // Each file becomes one AttachList with its uploaded web URL as link and its file name;
        // the list is rebuilt from scratch on every save.
        if (attachLists != null && attachLists.size() > 0) {
            List<AttachList> tempAttachLists = new ArrayList<>();
            for (int i = 0; i < attachLists.size(); i++) {
                SelectFileDTO tempFileData = attachLists.get(i);
                AttachList tempAttachList = new AttachList();
                tempAttachList.setAttachLink(tempFileData.getWebUrl());
                tempAttachList.setAttachName(tempFileData.getFileName());
                String fileType = tempFileData.getFileType();

                // Type is copied only for the three known types.
                if ("1".equals(fileType)) {//文件
                    tempAttachList.setAttachType(tempFileData.getFileType());
                    tempAttachList.setAttachCover("");
                } else if ("2".equals(fileType)){//图片
                    tempAttachList.setAttachType(tempFileData.getFileType());
                    tempAttachList.setAttachCover(tempFileData.getWebUrl());
                } else if ("3".equals(fileType)){//视频
                    tempAttachList.setAttachType(tempFileData.getFileType());
                    if(!TextUtils.isEmpty(tempFileData.getFileCover())){
                        tempAttachList.setAttachCover(tempFileData.getFileCover());
                    }else{
                        tempAttachList.setAttachCover("");
                    }
                }
                tempAttachLists.add(tempAttachList);
            }
            mPresenter.setAttachList(tempAttachLists);//通告附件类
        } else {
            mPresenter.setAttachList(new ArrayList<AttachList>());
        }
    }

    @Override
    public void submitResult(CreateNotificationResponse response){

        // Posts RefreshNoticeData to subscribers, then sets the success flag before finish so
        // finish reports RESULT_OK.
        EventControler.getDefault().post(new RefreshNoticeData());
        isSubmitSuccess = true;
        finish();
    }

    @Override
    public void showLoadDataFailView(String message, boolean canLoad) {
        // Only shows the message; canLoad is not used here.
        BaseToastV.getInstance(this).showToastShort(message);
    }

    @Override
    public void showLoadDataMes(String message) {
        // The message argument is not used; the dialog keeps the text it was created with.
        if(progress == null){
            progress = ProgressDialogUtils.getDialog(this,"加载中...");
        }
        progress.show();
    }

    @Override
    public void hidenLoadDataMes() {
        // Does nothing if no dialog was created or it is already hidden.
        if(progress != null && progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public void finish() {
        // The title back button, a successful submit and the Back key all end here, so the result
        // code is set in this one place.
        setResult(isSubmitSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        // Clears the shared store-group selection so the next screen does not inherit it.
        ChooseStoreGroups.reSetList();
        super.finish();
    }

    public void onEventMainThread(ChoosePeopleCommiuncateEventBusData data) {
        // Handler for the picker's choices: role names, notice type, people, stores and search
        // areas are handed to the presenter unchanged.
        mPresenter.setRoleNames(data.getRoleNames());
        mPresenter.setNoticeType(data.getNoticeType());
        mPresenter.setPersonType(data.getPeopleDatas());
        mPresenter.setList(data.getStoreList());
        mPresenter.setSearchAreaList(data.getSearchAreaList());
    }

    /**
     * 选择人员 或者 门店数量
     * @param event
     */
    public void onEventMainThread(OnNoticeCreateNotcieEvent event) {
        // Notice type 1 labels the count as stores and any other type as people, so 4 with type 1
        // shows 4家门店.
        tv_people_number.setText(event.getSelectNum() + (event.getNoticeType() == 1? "家门店" :  "人"));
        mPresenter.setSelectCount(event.getSelectNum());
        mPresenter.setIsCheckAll(event.getIsCheckAll());
        mPresenter.setStoreName(event.getStoreName());
        mPresenter.setEntity(event.getEntity());
    }

    public void onEventMainThread(ArrayList<CreateNotificationRequest.ReceiveUserListBean> receiveList) {
        // Receives a plain recipient list; the label shows its size as people and replaces any
        // store count shown earlier.
        mPresenter.setReceivePersonList(receiveList);
        tv_people_number.setText(receiveList.size() + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. The loading dialog opens here,
        // and insertAddress closes it when the upload ends or when no upload service exists.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                showLoadDataMes("加载中...");
                // The picker returns its choice as a serializable under "location_info"; its
                // address, snapshot path and coordinates are passed on.
                AreaSelectDto areaSelectDto = (AreaSelectDto) data.getSerializableExtra("location_info");
                if (areaSelectDto != null) {
                    insertAddress(areaSelectDto.getAddress(),areaSelectDto.getmMapCutPath(),areaSelectDto.getLongitude(),areaSelectDto.getLatitude());
                }
            }
        }
    }

    @Override
    public void uploadError(String errorMsg) {
        // Shows the upload error text; the grid and slot count stay unchanged.
        BaseToastV.getInstance(this).showToastShort(errorMsg);
    }

    @Override
    public void uploadSuccess(List<SelectFileDTO> fileDTOS) {
        // Lowers the free slot count, shows the scroller, appends the files, re-sizes the grid and
        // scrolls to the far right so the newest file is visible. With 15 slots, 3 uploads leave
        // 12. A null or empty list changes nothing.
        if(fileDTOS != null && fileDTOS.size() > 0){
            lastUploadFile = lastUploadFile - fileDTOS.size();

            horizontal_scrollView.setVisibility(View.VISIBLE);
            adapter.addFileData(fileDTOS);
            setValue();
            horizontal_scrollView.fullScroll(View.FOCUS_RIGHT);
        }
    }

    private List<DataString> getNoticeCount(){
        // Builds ten choices with ids "1" to "10" and labels such as 3次; the chosen id becomes the
        // count tag.
        List<DataString> dataStrings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataStrings.add(new DataString("" + (i + 1), (i + 1) + "次"));
        }
        return dataStrings;
    }

    private void showNoticeCountSelectorDialog(){
        // The date-time dialog is used as a plain list picker: it gets the count list and a
        // default choice time of now.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        PatrolDateTime mCurrTime = new PatrolDateTime("1", calendar, null);
        calendar.setTime(new Date());
        mCurrTime.setDefaultChoiceTime(calendar.getTime().getTime());
        mCurrTime.setStrList(getNoticeCount());

        PatrolDateTimeDialogUtil mDateTimeDialog = new PatrolDateTimeDialogUtil();
        mDateTimeDialog.showPatrolPow(this, new OnDateTimeChoiceListener() {
            @Override
            public void onDateChoice(DataString dataString) {
                // Updates both the label and the tag, though save reads only the tag. Any count
                // above 2 shows all three fields, because texts for counts beyond 3 are generated
                // on save.
                tv_notice_count.setText(dataString.getStr());
                tv_notice_count.setTag(dataString.getId());
                if("1".equals(dataString.getId())){
                    edit_notice_remind_one.setVisibility(View.VISIBLE);
                    edit_notice_remind_two.setVisibility(View.GONE);
                    edit_notice_remind_three.setVisibility(View.GONE);
                }else if("2".equals(dataString.getId())){
                    edit_notice_remind_one.setVisibility(View.VISIBLE);
                    edit_notice_remind_two.setVisibility(View.VISIBLE);
                    edit_notice_remind_three.setVisibility(View.GONE);
                }else{
                    edit_notice_remind_one.setVisibility(View.VISIBLE);
                    edit_notice_remind_two.setVisibility(View.VISIBLE);
                    edit_notice_remind_three.setVisibility(View.VISIBLE);
                }
            }
        }, mCurrTime, R.color.black_middle);
    }

    private void showTimeSelectorDialog() {

        // The dialog is built and given its listener only the first time; later calls just show it
        // again.
        if (mTimeIntervalDialog == null) {
            mTimeIntervalDialog = new TimeIntervalSelectorDialog(this);
            Point size = new Point();
            // The display width in px is read once, when the dialog is created.
            getWindowManager().getDefaultDisplay().getSize(size);

            mTimeIntervalDialog.setDisplayWidth(size.x);

            mTimeIntervalDialog.setlistener(new TimeIntervalSelectorDialog.OnChangedListener() {
                @Override
                public void onConfirmed(String hour, String min) {
                    // Converts the choice to total minutes, so hour "1" and min "30" give 90. The
                    // label drops the hour part when hour is "0".
                    timeInterval = String.valueOf(Integer.valueOf(hour) * 60 + Integer.valueOf(min));
                    if(hour.equals("0")){
                        tv_notice_interval.setText(min + "分钟");
                    }else{
                        tv_notice_interval.setText(hour + "小时" + min + "分钟");
                    }

                    mTimeIntervalDialog.dismiss();
                }

                @Override
                public void onCanceled() {
                    mTimeIntervalDialog.dismiss();
                }
            });
        }
        mTimeIntervalDialog.show();
    }


    public void insertLink(String linkAddress) {
        if (!linkAddress.startsWith("http://") && !linkAddress.startsWith("https://")) {
            linkAddress = (new StringBuilder("https://")).append(linkAddress).toString();
        }

        // The key is the URL plus the current map size, and it is also stored as the row's tag so
        // the delete button can remove the matching entry.
        String key = linkAddress + ""+mLinkUrlInfo.size();
        mLinkUrlInfo.put(key,linkAddress);

        final View view = LayoutInflater.from(this).inflate(R.layout.layout_link, null);
        view.setTag(key);

        // Width -1 is MATCH_PARENT; the height comes from a dimension resource.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, (int) getResources().getDimension(R.dimen.communicate_ilink_auto_height));
        view.setLayoutParams(params);

        TextView tvLink = view.findViewById(R.id.tv_link);
        tvLink.setText(linkAddress);
        ImageView imageView = view.findViewById(R.id.iv_link_del);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llNoticeLinkGroup != null) {
                    llNoticeLinkGroup.removeView(view);
                    mLinkUrlInfo.remove(view.getTag().toString());
                }
            }
        });
        // Copied into a local because linkAddress is reassigned above, and an anonymous class can
        // only capture an effectively final variable.
        String finalLinkAddress = linkAddress;
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(finalLinkAddress)) {
                    JHWebViewData jhWebViewData = new JHWebViewData();
                    jhWebViewData.setUrl(finalLinkAddress);
                    jhWebViewData.setNonAppendJhParams(true);
                    JHWebReflection.startJHWebview(PropertyNewlyNoticeActivity.this, jhWebViewData);
                }
            }
        });

        // The row is shown right away; links need no upload, unlike addresses.
        llNoticeLinkGroup.addView(view);
    }



    public void insertAddress(String mapAddress,String mapCutPath,String longitude,String latitude) {


        // Records the address under a key built from the text and the map size, builds its row and
        // uploads the map snapshot. The row is added to the screen only after the upload succeeds,
        // and on failure the entry is removed from the map again.
        String key = mapAddress + ""+mAddressInfo.size();
        SubmitNewlyNoticeReq.AddressInfo info = new SubmitNewlyNoticeReq.AddressInfo();
        info.setAddress(mapAddress); info.setLatitude(latitude);info.setLongitude(longitude);
        mAddressInfo.put(key,info);

        final View view = LayoutInflater.from(this).inflate(R.layout.layout_address, null);

        LinearLayout addGroup = view.findViewById(R.id.ll_address_group);
        addGroup.setPadding(0, (int) getResources().getDimension(R.dimen.communicate_notify_address_interval), 0, 0);

        // The key doubles as the row tag so the delete button removes exactly this entry.
        view.setTag(key);
        TextView tvAddress = view.findViewById(R.id.tv_adress);
        ImageView ivLocation = view.findViewById(R.id.iv_location);
        tvAddress.setText(mapAddress);

        JHImageLoader.with(PropertyNewlyNoticeActivity.this).url("file://" + mapCutPath).rectRoundCorner(5).into(ivLocation);


        ImageView imageView = view.findViewById(R.id.iv_link_del);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llNoticeAddress != null) {
                    llNoticeAddress.removeView(view);
                    mAddressInfo.remove(view.getTag().toString());
                }
            }
        });
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation opens only when the map component is present; the stored coordinate
                // strings are parsed as doubles for it.
                if (Components.hasComponent(NameConstans.AMAP_COMPONENT_NAME)) {
                    DataCollectManager.collectData("0x0022", "0x0053", null);
                    IShowMapView iShowMapView = (IShowMapView) ImplerControl.getInstance().getImpl("StoreInfo", "IShowMapView", null);
                    if (iShowMapView != null) {
                        iShowMapView.showNaviView(PropertyNewlyNoticeActivity.this, Double.valueOf(longitude), Double.valueOf(latitude), "", "");
                    }
                }
            }
        });
        List<String> uploadList = new ArrayList<>();
        uploadList.add(mapCutPath);
        // Without an upload service, the loading dialog opened in onActivityResult is closed and a
        // toast is shown before returning.
        if(iUpLoadDialogManager == null){
            hidenLoadDataMes();
            BaseToastV.getInstance(PropertyNewlyNoticeActivity.this).showToastShort(PropertyNewlyNoticeActivity.this.getString(R.string.error_no_upload));
            return;
        }

        mPresenter.uploadPhoto(iUpLoadDialogManager, uploadList, "", info, new ICallBack<List<String>>() {
            @Override
            public void success(List<String> strings) {
                hidenLoadDataMes();
                // The row is added through runOnUiThread, so the view change happens on the UI
                // thread whichever thread calls success.
                PropertyNewlyNoticeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llNoticeAddress.addView(view);
                    }
                });
            }

            @Override
            public void fail(String error, boolean canRetry) {
                hidenLoadDataMes();
                // Removing the entry keeps the submitted addresses in line with the rows on
                // screen, since the row was never added.
                mAddressInfo.remove(view.getTag().toString());
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returns false so the EditText still handles every event itself. It only stops the parent
        // from intercepting while the content can scroll, and lifts that again when the finger is
        // raised.
        if (v.getId() == R.id.edit_notice_content && canVerticalScroll(edit_notice_content)) {
            // 禁止Scrollview 拦截触摸事件 让edit text 自己处理
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if(event.getAction() == MotionEvent.ACTION_UP){
                //恢复Scrollview触摸反馈
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }

    /**
     * 判断edittext是否可以滚动
     * @param editTextName edittext
     * @return
     */
    private boolean canVerticalScroll(EditText editTextName) {
        //滚动的距离
        int scrollY = editTextName.getScrollY();
        //edittext 文本内容的高度
        int scrollRange = editTextName.getLayout().getHeight();
        // The visible height inside the padding, compared with the height of the text layout.
        int scrollExtent = editTextName.getHeight() - editTextName.getCompoundPaddingTop() - editTextName.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        // When text and visible area have the same height there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Scrollable when scrolled down at all or not yet at the bottom. With a layout of 600 and
        // a visible height of 400 the difference is 200, and scrollY 0 returns true since 0 < 199.
        // Text shorter than the view gives a negative difference, so at scrollY 0 this returns
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
