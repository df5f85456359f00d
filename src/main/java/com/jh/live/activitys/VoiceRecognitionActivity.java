/*
 * Runs a voice query screen: the user holds a button to dictate, and the recognized text goes to a
 * chat-bot presenter together with the last known coordinates. The reply is shown either as a line
 * of text or as a list. onCreate starts location updates, binds views, installs the press-and-hold
 * handler, resolves the speech controller through ImplerControl and creates the presenter. Speech
 * results arrive through the listener set in initVoiceListener, which sends the query and opens a
 * loading dialog. The presenter then calls getChatBotRecognitionResultSuccess or
 * getChatBotRecognitionResultError, and both of them hide that dialog.
 */
package com.jh.live.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.adapters.ChatBotRecognitionAdapter;
import com.jh.live.governance.view.ProgressLoadingUtils;
import com.jh.live.interfaces.IChatBotRecognitionCallBack;
import com.jh.live.presenter.ChatBotRecognitionPresenter;
import com.jh.live.tasks.dtos.ChatBotRecognitionDto;
import com.jh.live.tasks.dtos.results.ResChatBotRecognition;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.voiceannouncementinterface.ISpeechSearchOperater;
import com.jh.voiceannouncementinterface.ISpeechSearchResult;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecognitionActivity extends JHFragmentActivity implements View.OnClickListener, IChatBotRecognitionCallBack {

    private static final String TAG = "VoiceRecognitionActivity1";
    private ImageView ivClose;
    private TextView tvContent;
    private LinearLayout llResult;
    private ImageView ivInputSkip;
    private Group groupInput;
    private ImageView ivInput;
    private TextView tvInpupTip;
    /**
     * Stays null when the voice component is not available; the touch handler and the lifecycle
     * methods check for this before use.
     */
    private ISpeechSearchOperater speechSearchManager;
    private RecyclerView rcyResult;
    private ChatBotRecognitionAdapter adapter;
    /**
     * Handed to the adapter in initView; success results refill this same instance.
     */
    private List<ChatBotRecognitionDto> recognitionResultList = new ArrayList<>();
    private ChatBotRecognitionPresenter presenter;
    private TextView tvTipOrResult;
    private ImageView ivVoiceInputBg;
    /**
     * Both stay 0.0 until the first location callback and are sent unchanged if a query finishes
     * before that.
     */
    private double longitude;
    private double latitude;
    private String[] permissionList = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VoiceRecognitionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_recognition);
        startLocation();
        // Views are bound before initListener attaches handlers to them. Touches and speech
        // results can only arrive after onCreate returns, so creating the presenter last is not
        // reached too early.
        initView();
        initListener();
        initVoiceSearch();
        presenter = new ChatBotRecognitionPresenter(this,this);

    }

    private void startLocation() {
        // Each update overwrites the coordinates used by the next query; the error callbacks are
        // empty, so the previous values stay in use.
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean hasLocationInfo) {
                longitude = locationInfo.getLongitude();
                latitude = locationInfo.getLatitude();
                Log.e(TAG, locationInfo.getLongitude() + "----" + locationInfo.getLatitude());
            }

            @Override
            public void onError(String errorCode, String realErrorCode) {

            }

            @Override
            public void onComponentNotExisted() {

            }
        });
    }

    private void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_voice_close);
        tvContent = (TextView) findViewById(R.id.tv_voice_input_content);
        llResult = (LinearLayout) findViewById(R.id.ll_voice_result);
        ivInputSkip = (ImageView) findViewById(R.id.iv_voice_input_skip);
        groupInput = (Group) findViewById(R.id.group_voice_input);
        ivInput = (ImageView) findViewById(R.id.iv_voice_input);
        tvInpupTip = (TextView) findViewById(R.id.tv_voice_input_tip);
        rcyResult = (RecyclerView) findViewById(R.id.rcy_voice_result);
        tvTipOrResult = (TextView) findViewById(R.id.tv_voice_tip_result);
        ivVoiceInputBg = (ImageView) findViewById(R.id.iv_voice_input_bg);
        adapter = new ChatBotRecognitionAdapter(this, recognitionResultList);
        rcyResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcyResult.setAdapter(adapter);

    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        ivInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a speech controller the touch is still consumed, so the button does
                // nothing.
                if (speechSearchManager == null) {
                    return true;
                }
                if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
                    // getY is measured from the button's top edge, so a release at y = -60
                    // cancels, while y = -10 or any point on the button only stops listening.
                    float y = event.getY();
                    Log.e(TAG, "ACTION_UP");
                    // releasing above the button cancels recognition
                    if (y < -40) {
                        speechSearchManager.cancel();
                        tvTipOrResult.setText("已取消语音识别");
                        Log.e(TAG, "cancel");
                    } else {
                        speechSearchManager.stopListening();
                        Log.e(TAG, "stopListening");
                    }
                    // Both the lift and cancel paths restore the idle icon and hide the input
                    // group, whichever way recording ended.
                    JHImageLoader.with(VoiceRecognitionActivity.this).url(R.drawable.voice_recognition).into(ivInputSkip);
                    groupInput.setVisibility(View.GONE);
                    ivInput.setImageResource(R.drawable.ic_voice_input_placeholder);
                } else if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    // Recording starts only if the permissions are already held. Otherwise they
                    // are requested, and because both callbacks are empty, the user must press
                    // again after granting them.
                    if (JHPermission.getInstance(VoiceRecognitionActivity.this).checkPermission(permissionList)) {
                        JHImageLoader.with(VoiceRecognitionActivity.this).url(R.drawable.voice_recognition).into(ivInputSkip);
                        speechSearchManager.startListening();
                        groupInput.setVisibility(View.VISIBLE);
                        ivInput.setImageResource(R.drawable.ic_voice_input);
                    } else { //权限没有则请求权限
                        JHPermission.getInstance(VoiceRecognitionActivity.this).request(
                                new PermissionOptions.Builder()
                                        .setPermissions(permissionList)
                                        .build(), new PermissionListener() {
                            @Override
                            public void onGranted() {

                            }

                            @Override
                            public void onDenied(List<String> failPermissions) {
                            }
                        });
                    }
                }
                // Returning true for every action keeps this view as the gesture target, which
                // Android needs in order to deliver the later ACTION_UP or ACTION_CANCEL of the
                // same press.
                return true;
            }
        });
    }

    private void initVoiceSearch() {
        // If the component lookup or getVoiceSearchController returns null, no result listener is
        // set and speechSearchManager stays null.
        Object searchObj =  ImplerControl.getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (null != searchObj) {
            IVoiceControllerInterface voiceSearchControllerInterface = (IVoiceControllerInterface) searchObj;
            speechSearchManager = voiceSearchControllerInterface.getVoiceSearchController(this);
            if (speechSearchManager != null) {
                initVoiceListener();
            }
        }
    }

    public void initVoiceListener() {
        speechSearchManager.setSpeechSearchResultListener(new ISpeechSearchResult() {
            @Override
            public void onVolumeChanged(int i) {

            }

            @Override
            public void onAutorecognitionState() {

            }

            @Override
            public void onSearchFailed(String s) {
                // A failed recognition only logs and stops listening; the screen shows no message.
                Log.e(TAG, "onSearchFailed" + s);
                speechSearchManager.stopListening();
            }

            @Override
            public void onSearchSuccess(String resultStr) {
                Log.e(TAG, resultStr);
                // The recognized text is shown even when empty. Only non-empty text opens the
                // loading dialog, sends the query and reveals the result panel, all before any
                // reply arrives.
                tvContent.setText(resultStr);
                if (!TextUtils.isEmpty(resultStr)) {
                    ProgressLoadingUtils.getProgressLoading(VoiceRecognitionActivity.this).showDialog();
                    presenter.getChatBotRecognitionResult(resultStr,longitude,latitude);
                    llResult.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(VoiceRecognitionActivity.this, "识别内容为空，请重新输入", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_voice_close) {
            finish();
        }
    }


    @Override
    public void getChatBotRecognitionResultSuccess(ResChatBotRecognition dto) {
        // The dialog is hidden first so that it closes whatever the reply holds.
        ProgressLoadingUtils.getProgressLoading(VoiceRecognitionActivity.this).hiddenDialog();
        // Only the first entry of data_list is read. Datatype 1 shows its data as text, with a
        // fallback message when it is empty; datatype 2 parses the data as a JSON array of
        // ChatBotRecognitionDto. Any other value leaves the views unchanged.
        ResChatBotRecognition.DataListBean dataListBean = dto.getData_list().get(0);
        if (dataListBean.getDatatype() == 1) {
            rcyResult.setVisibility(View.GONE);
            tvTipOrResult.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataListBean.getData())){
                tvTipOrResult.setText(dataListBean.getData());
            }else {
                tvTipOrResult.setText("没有查询到您需要的信息，请重新查询");
            }
        } else if (dataListBean.getDatatype() == 2) {
            // With datatype 2 and empty data, nothing is cleared or shown, so the previous list
            // and visibility stay as they were.
            if (!TextUtils.isEmpty(dto.getData_list().get(0).getData())) {
                List<ChatBotRecognitionDto> list = GsonUtils.parseList(dto.getData_list().get(0).getData(), ChatBotRecognitionDto.class);
                if (recognitionResultList!=null){
                    // The list handed to the adapter is refilled in place rather than replaced,
                    // and notifyDataSetChanged then redraws every row.
                    recognitionResultList.clear();
                }
                recognitionResultList.addAll(list);
                rcyResult.setVisibility(View.VISIBLE);
                tvTipOrResult.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }

    }



    /**
     * 获取聊天智能识别失败
     */
    @Override
    public void getChatBotRecognitionResultError(String error) {
        // The presenter's error text replaces the list, and the dialog opened when the query was
        // sent is closed.
        ProgressLoadingUtils.getProgressLoading(VoiceRecognitionActivity.this).hiddenDialog();
        tvTipOrResult.setText(error);
        tvTipOrResult.setVisibility(View.VISIBLE);
        rcyResult.setVisibility(View.GONE);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any recording in progress stops when the screen leaves the foreground; the user must
        // press again after returning.
        if (speechSearchManager != null) {
            speechSearchManager.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (speechSearchManager != null) {
            // destory is called after super.onDestroy and only when a controller was obtained.
            speechSearchManager.destory();
        }
    }

}
