/*
 * Shows a store's certificate images and safety images in two horizontal image lists, inside a
 * section that can be expanded and collapsed. The full constructor stores the model, the title and
 * the title styling. It then builds the views and adapters, and only after that starts the
 * requests. Two independent POST requests, both sent for the store id, fill pics and safePics.
 * Every callback, whether it succeeds or fails, calls refreshData, which hands both lists to their
 * adapters. Tapping the title's right arrow or the intro image flips isShowDes and shows or hides
 * rl_safe. Both requests are cancelled when the view is destroyed.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.adapter.LiveStoreCertificateAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveStoreCertifImgDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreSafeDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.live.views.MaxRecyclerView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 *	资质证书
 */
public class LiveStoreQualificationCertificateView extends ALiveStoreView{

    private ImageView img_introduction,img_violation,img_safe;
    private RelativeLayout rl_safe;
    private TextView text_title;
    private Context context;
    private LinearLayout ll_title;
    private LiveStoreDetailModel mModel;
    private ILiveStoreVideo videoView;
    /**
     * Starts false, so the safety block starts collapsed; setDesShow at the end of initView
     * applies this first state.
     */
    private boolean isShowDes = false ;
    /**
     * The adapter is built with this list, but a successful response points the field at a new
     * list, so refreshData must pass the current reference to the adapter again.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> safePics = new ArrayList<>();
    private MaxRecyclerView lsd_violation_recyclerview,lsd_safe_recyclerview;
    private LiveStoreCertificateAdapter adapter,safeAdapter;
    private String storeId;
    /**
     * Kept so that onViewDestory can cancel requests that are still running.
     */
    private CommonHttpTask task,taskSafe;
    private TextView tv_violation_title,tv_safe_title;
    private LiveStoreDetailBaseTitle lt_title;
    private String title;
    private String titleBg, titleIcon;
    private List<ResLiveStoreCertifImgDto.ContentBean> ImgDto;

    public LiveStoreQualificationCertificateView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The model must be non-null because getStoreId is called on it. The fields are set before
     * initView, which reads title, titleBg and titleIcon. initView runs before initViewOper
     * because the request callbacks write into views and adapters that initView creates.
     */
    public LiveStoreQualificationCertificateView(Context context, LiveStoreDetailModel model, int height,int type,String title,String titleBg, String titleIcon) {
        this(context);
        // hight and type are not declared in this class, so these assignments go to fields of the
        // superclass.
        this.hight = height;
        this.type=type;
        this.title=title;
        this.storeId= model.getStoreId();
        this.mModel=model;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initViewOper();
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {
       if(task!=null){
           task.cancleTask();
       }
        if(taskSafe!=null){
            taskSafe.cancleTask();
        }
    }

    private void initViewOper() {
        getData();
    }

    private void initView() {
        // Inflates with this view as the parent, so the findViewById calls below find the layout's
        // children.
        View.inflate(context, R.layout.livestore_certificate_list, this);
        lt_title =(LiveStoreDetailBaseTitle) findViewById(R.id.lt_certificate_title);
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText(title);
        // This first down arrow is replaced by the themed icon when setDesShow runs at the end of
        // initView.
        lt_title.setRightImg(R.drawable.icon_down_arrow_dark,true);

        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onRightClick() {
                // The title arrow and img_introduction run the same toggle, so both arrows always
                // show the same state.
                isShowDes = !isShowDes ;
                setDesShow( );
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        lsd_violation_recyclerview = (MaxRecyclerView) findViewById(R.id.lsd_violation_recyclerview);
        lsd_safe_recyclerview = (MaxRecyclerView) findViewById(R.id.lsd_safe_recyclerview);
        text_title = (TextView) findViewById(R.id.text_title);
        img_violation = (ImageView) findViewById(R.id.img_violation);
        img_violation.setImageResource(UniversalImageUtils.getInstance().getIconZhengDark());
        img_safe = (ImageView) findViewById(R.id.img_safe);
        img_safe.setImageResource(UniversalImageUtils.getInstance().getIconAnDark());
        tv_violation_title = (TextView) findViewById(R.id.tv_violation_title);
        tv_safe_title = (TextView) findViewById(R.id.tv_safe_title);
        text_title.setText(title );
        img_introduction = (ImageView) findViewById(R.id.img_introduction);
        rl_safe = (RelativeLayout) findViewById(R.id.rl_safe);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lsd_violation_recyclerview.setLayoutManager(manager);
        // initView runs only from the constructor, so each adapter is created once.
        if (adapter == null) {
            adapter = new LiveStoreCertificateAdapter(context , pics , R.drawable.live_store_qualification_default);
        }
        lsd_violation_recyclerview.setAdapter(adapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        lsd_safe_recyclerview.setLayoutManager(manager1);
        if (safeAdapter == null) {
            safeAdapter = new LiveStoreCertificateAdapter(context , safePics , R.drawable.icon_live_store_health_pic_default);
        }
        lsd_safe_recyclerview.setAdapter(safeAdapter);

        img_introduction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDes = !isShowDes;
                setDesShow();
            }
        });

        setDesShow();
    }

    /**
     * GONE removes the safety block from the layout entirely, and both arrow icons are switched
     * together to match isShowDes.
     */
    private void setDesShow() {
        if (isShowDes) {
            rl_safe.setVisibility(View.VISIBLE);
            img_introduction.setImageResource(UniversalImageUtils.getInstance().getIconUpArrowDark());
            lt_title.setRightImg(UniversalImageUtils.getInstance().getIconUpArrowDark(),true);
        }else{
            rl_safe.setVisibility(View.GONE);
            img_introduction.setImageResource(UniversalImageUtils.getInstance().getIconDownArrowDark());
            lt_title.setRightImg(UniversalImageUtils.getInstance().getIconDownArrowDark(),true);
        }
    }

    /**
     * Both requests share one request body and may finish in either order. Each callback refreshes
     * both adapters, so whichever response arrives last leaves both lists up to date.
     */
    public void getData(){
        HttpUtil.Requst requst = new HttpUtil.Requst(storeId);

        String url1 = HttpUtils.getLiveStoreLevel();
        task=HttpRequestUtils.postHttpData(requst, url1, new ICallBack<ResLiveStoreSafeDto>() {
            @Override
            public void success(ResLiveStoreSafeDto dto) {
                if(dto!=null){
                    // A null or empty server title falls back to the fixed default heading.
                    tv_violation_title.setText(TextUtils.isEmpty(dto.getTitle())?"资质证照":dto.getTitle());
                    // The list is replaced only when the server sends at least one image; a null
                    // or empty list keeps the previous contents, which start out empty.
                    if(dto.getImagList()!=null&&dto.getImagList().size()>0){
                        pics.clear();
                        pics=dto.getImagList();
                    }
                }
                refreshData();
            }

            @Override
            public void fail(String s, boolean b) {
                // Failure still refreshes, so the adapters get the lists as they currently stand.
                refreshData();
            }
        },ResLiveStoreSafeDto.class);

        String url = HttpUtils.getLiveStoreFoodSafe();

        taskSafe = HttpRequestUtils.postHttpData(requst, url, new ICallBack<ResLiveStoreSafeDto>() {
            @Override
            public void success(ResLiveStoreSafeDto dto) {
                if(dto!=null){
                    // Same fallback rule as the certificate title, with its own default heading.
                    tv_safe_title.setText(TextUtils.isEmpty(dto.getTitle())?"安全信息":dto.getTitle());
                    if(dto.getImagList()!=null&&dto.getImagList().size()>0){
                        safePics.clear();
                        safePics=dto.getImagList();
                    }
                }
                refreshData();
            }

            @Override
            public void fail(String s, boolean b) {
                refreshData();
            }
        },ResLiveStoreSafeDto.class);
    }

    /**
     * Pushes both lists no matter which request just finished.
     */
    private void refreshData() {
        adapter.setData(pics);
        safeAdapter.setData(safePics);
    }
}
