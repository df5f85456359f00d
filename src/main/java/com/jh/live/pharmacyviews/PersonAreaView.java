/*
 * Store-detail panel that shows either responsible-person licences or important-person notices,
 * chosen by a map type string. The full constructor stores the model and display settings,
 * inflates the layout, then asks the model for user publicity data with that map type. The reply
 * fills the titles and either a horizontal person list or a placeholder. A "more" link opens a
 * common-area screen through an implementation looked up when it is clicked. The lifecycle hooks
 * are empty.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.pharmacyviews.adapter.PersonAreaAdapter;
import com.jh.live.tasks.callbacks.IUserPublicityCallback;
import com.jh.live.tasks.dtos.results.ResUserPublicityDto;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.publicintelligentsupersion.views.MyRecyclerViewDivider;
import com.pelmedor.commonlib.livecom.R;

/**
 * 负责人员证照、重要人员公示组view
 */

public class PersonAreaView extends ALiveStoreView {
    private LiveStoreDetailBaseTitle lt_title;
    private RecyclerView rvPersons;
    private TextView tvMore,tvPersonTitle,tvPersonHint;
    private ImageView ivPerson,ivPlaceholder;
    private Context context;

    private LiveStoreDetailModel mModel;
    /**
     * Expected to be "1" (licences) or "2" (important persons); any other value leaves the titles
     * at their layout defaults and makes the "more" link do nothing.
     */
    private String mMapType;
    private String titleBg;
    private String titleIcon;

    public PersonAreaView(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Order matters: the fields, including the inherited hight and type, are assigned before
     * initView because it reads titleBg and titleIcon. initView runs before initData because
     * setData writes into the views that initView looks up.
     */
    public PersonAreaView(Context context, LiveStoreDetailModel model, int hight, int type,String mapType,String titleBg,String titleIcon){
        this(context);
        this.mModel = model;
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        this.mMapType = mapType;
        initView();
        initData();
    }

    /**
     * The failure callback is empty, so on a failed request the panel keeps its inflated layout
     * with no list, placeholder or title changes.
     */
    private void initData() {
        mModel.GetUserPublicity(mMapType, new IUserPublicityCallback() {
            @Override
            public void userPublicitySuccess(ResUserPublicityDto dto) {
                setData(dto);
            }
            @Override
            public void userPublicityFail(String msg, boolean isNetError) {

            }
        });
    }

    /**
     * Called only from the success callback. The hint text and person icon are set the same way
     * for both map types; only the two titles depend on mMapType.
     */
    private void setData(ResUserPublicityDto dto) {
        if (mMapType.equals("1")){
            //责任人员资质证照
            tvPersonTitle.setText(R.string.entity_resp_license_title);
            lt_title.setTitleText("责任人员资质证照");
        }
        else if (mMapType.equals("2")){
            tvPersonTitle.setText(R.string.entity_importance_publicity_title);
            lt_title.setTitleText("重要人员公示");
        }
        tvPersonHint.setText(R.string.entity_person_license);
        ivPerson.setImageResource(R.drawable.ic_entity_person);
        // The list is shown only for a non-null DTO with at least one entry; a null DTO, null data
        // or an empty list hides the list and the "more" link and shows the placeholder instead.
        if (dto != null && dto.getData() != null && dto.getData().size() > 0) {
            PersonAreaAdapter personAreaAdapter = new PersonAreaAdapter(context,dto.getData());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The divider and layout manager are attached only in this branch, so an empty result
            // never configures the RecyclerView.
            rvPersons.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, (int) context.getResources().getDimension(R.dimen.dp_8), android.R.color.white));//添加分割线
            rvPersons.setLayoutManager(layoutManager);
            rvPersons.setAdapter(personAreaAdapter);
            tvMore.setVisibility(VISIBLE);
        }
        else {
            rvPersons.setVisibility(GONE);
            ivPlaceholder.setVisibility(VISIBLE);
            tvMore.setVisibility(GONE);
        }

    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_responsibility_img, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_person_title);
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
        tvPersonTitle = (TextView) findViewById(R.id.text_person_title);
        tvPersonHint = (TextView) findViewById(R.id.text_person_hint);
        ivPerson = (ImageView) findViewById(R.id.img_person);
        rvPersons = (RecyclerView) findViewById(R.id.rcy_person);
        tvMore = (TextView) findViewById(R.id.text_more);
        ivPlaceholder = findViewById(R.id.iv_placeholder);

        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start-live implementation is resolved on every click; if no component
                // supplies it, the click is silently ignored.
                IStartLiveInterface impl = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface",
                        null);
                if(impl != null){
                    // Both map types pass identical arguments, including the string resource and
                    // the fixed 100, taking the app, store and operator ids from the model.
                    if (mMapType.equals("1")){
                        impl.toCommonAreaActivity(context, context.getString(R.string.entity_responsbility_company_person), mModel.getShopAppId(), mModel.getStoreId(), 100,mModel.getOperId());
                    }
                    else if (mMapType.equals("2")){
                        impl.toCommonAreaActivity(context, context.getString(R.string.entity_responsbility_company_person), mModel.getShopAppId(), mModel.getStoreId(), 100,mModel.getOperId());
                    }
                }
            }
        });
    }

    /**
     * All four lifecycle hooks are empty; the panel holds no listeners or requests that need
     * pausing or releasing.
     */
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

    }

}
