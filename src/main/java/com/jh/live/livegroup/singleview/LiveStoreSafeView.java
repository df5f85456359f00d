/*
 * Renders one credential or safety section whose icon, texts, endpoint and click behaviour all
 * depend on safeType, a value from 0 to 5. Both full constructors record the model, store id and
 * type, then run initView, initEvent and initData. getData chooses an endpoint and map type, and
 * keeps the task so onViewDestory can cancel it. Every reply, successful or not, ends in setData,
 * which sets per-type texts and a placeholder image. setData then fills a horizontal RecyclerView
 * through setImageData. Tapping an image logs a collect event for types 0 to 2 and opens an image
 * browser over the real URLs.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.collect.manager.DataCollectManager;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.jhpicture.imagepreview.activity.JHImageBrowse;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.LiveStoreImageInfosAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveDetailImageInfoDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreSafeDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreSafeView extends ALiveStoreView {

    private Context context;
    private RecyclerView lsd_level_recyclerview;
    private String mUrl;
    private ImageView mSafeImg;
    private TextView mSafeTitle;
    private TextView mSafeContent;
    private CommonHttpTask task;
    /**
     * Holds the last successful response. While it is null, setData falls back to fixed per-type
     * texts and a lone placeholder tile.
     */
    private ResLiveStoreSafeDto mData;
    private LiveStoreDetailModel mModel;
    private LiveStoreDetailBaseTitle lt_title;
    /**
     * This is looked up only for safeType 2, 3 and 4 and stays null otherwise. Every use of it
     * sits inside a branch limited to those types.
     */
    private TextView moreBtn;
    /**
     * Selects behaviour in initView, initEvent, getData, setData and the click listener. A value
     * outside 0 to 5 makes getData return without requesting or rendering anything.
     */
    private int safeType;
    private String alias;
    private String titleBg, titleIcon;
    private String storeId;

    public LiveStoreSafeView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * The title background and icon are assigned before initView, because initView hands them to
     * the title view.
     */
    public LiveStoreSafeView(Context context, LiveStoreDetailModel liveStoreDetailModel, int hight, int type, int liveStoreDetailSafeType, String appTtitleBg, String appTtitleIcon) {
        this(context);
        this.mModel = liveStoreDetailModel;
        this.storeId = liveStoreDetailModel.getStoreId();
        this.hight = hight;
        this.type = type;
        safeType = liveStoreDetailSafeType;
        this.titleBg = appTtitleBg;
        this.titleIcon = appTtitleIcon;
        initView();
        initEvent();
        initData();
    }

    /**
     * This variant never sets titleBg or titleIcon, so initView passes null for both to the title
     * view.
     */
    public LiveStoreSafeView(Context context, LiveStoreDetailModel liveStoreDetailModel, int hight, int type, int liveStoreDetailSafeType, String alias) {
        this(context);
        this.mModel = liveStoreDetailModel;
        this.storeId = liveStoreDetailModel.getStoreId();
        this.hight = hight;
        this.type = type;
        safeType = liveStoreDetailSafeType;
        this.alias = alias;
        initView();
        initEvent();
        initData();
    }

    /**
     * Only types 2, 3 and 4 get a handler, matching the types for which initView found moreBtn. It
     * must therefore run after initView.
     */
    private void initEvent() {
        if (safeType == 2) {//供应商
            moreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The implementation is looked up by component and interface name at click
                    // time. If none is registered, the click does nothing.
                    IEntityInformationInterface entityIn = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
                    if (entityIn != null) {
                        // A model status of 5 is passed as 0, and any other status as 1.
                        entityIn.toSupplierBusinessInfoActivity(context, storeId, mModel.getmStatus()==5?0:1);
                    }
                }
            });
        } else if (safeType == 3) {//责任单位证照
            moreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IStartLiveInterface in = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (in != null) {
                        // Opens the shared area screen with a title from resources, the app id,
                        // the store id, the literal 90 and the operator id.
                        in.toCommonAreaActivity(context, context.getString(R.string.entity_resposiblity_company_home), mModel.getShopAppId(),storeId,90,mModel.getOperId());
                    }
                }
            });
        } else if (safeType == 4) {//企业资质
            moreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IStartLiveInterface in = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (in != null) {
                        // The same call as type 3, differing only in the title resource.
                        in.toCommonAreaActivity(context, context.getString(R.string.entity_qualification_license_detail), mModel.getShopAppId(), storeId, 90, mModel.getOperId());
                    }
                }
            });
        }
    }

    private void initData() {
        getData();
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_safeview, this, true);
        lt_title =  findViewById(R.id.lt_safeview_title);
        lt_title.setTitleText("安全资质");
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        mSafeTitle = findViewById(R.id.text_livestoredetail_safe_title);
        mSafeContent = findViewById(R.id.text_livestoredetail_safe);
        mSafeImg = findViewById(R.id.img_livestoredetail_safe);
        lsd_level_recyclerview = findViewById(R.id.rcy_livestoredetail_safe);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The orientation is horizontal, so a row of credential images scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lsd_level_recyclerview.setLayoutManager(layoutManager);
        if (safeType == 2
                || safeType == 3
                || safeType == 4) {
            moreBtn = findViewById(R.id.text_more);
        }
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewDestory() {
        if (task != null)
            task.cancleTask();
    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }


    public void getData() {
        // Each branch wraps the store id in a request. Types 0, 3, 4 and 5 share the level
        // endpoint and are told apart only by map type: none for 0, "1" for 3, "2" for 4 and 5.
        String url = "";
        HttpUtil.Requst requst = null;
        if (safeType == 0) {
            url = HttpUtils.getLiveStoreLevel();
            requst = new HttpUtil.Requst(storeId);
        } else if (safeType == 1) {
            url = HttpUtils.getLiveStoreFoodSafe();
            requst = new HttpUtil.Requst(storeId);
        } else if (safeType == 2) {
            url = HttpUtils.getLiveStoreFrom();
            requst = new HttpUtil.Requst(storeId);
        } else if (safeType == 3) {
            url = HttpUtils.getLiveStoreLevel();
            requst = new HttpUtil.Requst(storeId);
            requst.setMapType("1");
        } else if (safeType == 4
                || safeType == 5) {
            url = HttpUtils.getLiveStoreLevel();
            requst = new HttpUtil.Requst(storeId);
            requst.setMapType("2");
        } else {
            // An unknown type returns before any request, so setData never runs and the section
            // keeps its inflated look.
            return;
        }
        // The returned task is stored so that onViewDestory can cancel a request still in flight.
        task = HttpUtil.getHttpDatas(requst, url, new ICallBack<ResLiveStoreSafeDto>() {
            @Override
            public void success(ResLiveStoreSafeDto result) {
                // A null or unsuccessful result leaves mData as it was (null on first load) but
                // still calls setData, so the fallback texts and placeholder appear.
                if (result != null && result.getIsSuccess()) {
                    mData = result;
                    setData();
                } else {
                    setData();
                }
            }

            @Override
            public void fail(String err, boolean isNetError) {
                // A failure also renders through setData, so the section never stays blank once a
                // request has been sent.
                setData();
            }
        }, ResLiveStoreSafeDto.class);
    }

    public void setData() {
        // This stays -1 only if setData is reached with a type outside 0 to 5, since every known
        // type assigns a drawable.
        int holderImage = -1;
        if (safeType == 0) {//质证照
            lt_title.setVisibility(VISIBLE);
            mSafeImg.setImageResource(R.drawable.live_store_credentials);
            holderImage = R.drawable.live_store_detail_grade_bg;
        } else if (safeType == 1) {//食品安全信息
            mSafeImg.setImageResource(R.drawable.live_store_safe);
            holderImage = R.drawable.icon_live_store_health_pic_default;
        } else if (safeType == 2) {//供应商
            mSafeImg.setImageResource(R.drawable.live_store_supplier);
            holderImage = R.drawable.live_store_detail_supplier_bg;
        } else if (safeType == 3) {
            lt_title.setVisibility(VISIBLE);
            mSafeImg.setImageResource(R.drawable.entity_store_credentials);
            holderImage = R.drawable.ic_entity_non_update_responsiblity;
            mSafeContent.setText(context.getString(R.string.entity_identity_license));
            lt_title.setTitleText("责任单位证照");
            moreBtn.setVisibility(View.VISIBLE);
        } else if (safeType == 4) {
            lt_title.setVisibility(VISIBLE);
            mSafeImg.setImageResource(R.drawable.entity_store_credentials);
            holderImage = R.drawable.ic_entity_non_update_responsiblity;
            mSafeContent.setText(context.getString(R.string.entity_identity_license));
            lt_title.setTitleText("资质证照公示");
            moreBtn.setVisibility(View.VISIBLE);
        } else if (safeType == 5) {//执照信息
            holderImage = R.drawable.ic_entity_non_update_responsiblity;
            mSafeContent.setText("执照信息");
            mSafeImg.setVisibility(GONE);
            // The cast requires the list's parent in the layout to be a LinearLayout. The added
            // left margin offsets the list once the icon is hidden.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lsd_level_recyclerview.getLayoutParams();
            linearParams.leftMargin  = (int) context.getResources().getDimension(R.dimen.dp_12);
            lsd_level_recyclerview.setLayoutParams(linearParams);
        }
        if (mData != null) {
            // Only types 0 and 3 take their title from the server. The content text is replaced by
            // the server name for every type.
            if (safeType == 0 || safeType == 3) {
                lt_title.setTitleText(mData.getTitle());
            }
            mSafeContent.setText(mData.getName());
            setImageData(mData.getImagList(), 1, lsd_level_recyclerview, holderImage);
        } else {//无数据
            if (safeType == 0) {//质证照
                mSafeContent.setText("资质证照");
                lt_title.setTitleText("资质证照");
            } else if (safeType == 1) {//食品安全信息
                mSafeContent.setText("安全信息");
            } else if (safeType == 2) {//供应商
                mSafeContent.setText("安全公示");
            } else if (safeType == 3) {
                mSafeContent.setText("责任单位证照");
                lt_title.setTitleText("资质证照");
                moreBtn.setVisibility(View.VISIBLE);
            } else if (safeType == 4) {
                mSafeContent.setText("资质证照公示");
                lt_title.setTitleText("资质证照");
                moreBtn.setVisibility(View.VISIBLE);
            } else if (safeType == 5) {
                mSafeContent.setText("执照信息");
            }
            // Passing null makes setImageData show a single placeholder tile built from
            // holderImage.
            setImageData(null, 1, lsd_level_recyclerview, holderImage);
        }
    }


    /**
     * Builds two lists: mPaths for the adapter and paths for the image browser. Real images are
     * appended to both together, so indexes match; the placeholder goes only into mPaths.
     */
    private void setImageData(List<String> imags, int type, RecyclerView recyclerView, int holderImage) {
        List<ResLiveDetailImageInfoDto> mPaths = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (imags != null) {
            // suppliers show at most five images
            if (safeType == 2 && imags != null && imags.size() > 5) {
                // With seven supplier images, indexes 0 to 4 are added if non-empty, and the loop
                // breaks at i = 5. Empty strings among the first five are skipped, so fewer than
                // five tiles can appear.
                for (int i = 0; i < imags.size(); i++) {
                    String urlString = imags.get(i);
                    if (!TextUtils.isEmpty(urlString) && i < 5) {
                        String urlStr = urlString;
                        mPaths.add(new ResLiveDetailImageInfoDto(urlStr, "", true));
                        paths.add(urlStr);
                    }
                    if (i > 4) {
                        break;
                    }
                }
                // The more button is shown whenever a supplier has more than five images, even if
                // some of the first five were empty.
                moreBtn.setVisibility(View.VISIBLE);
            } else {
                // All other cases add every entry in order, including empty strings, with each one
                // marked clickable.
                for (int i = 0; i < imags.size(); i++) {
                    String urlString = imags.get(i);
                    String urlStr = (urlString);
                    mPaths.add(new ResLiveDetailImageInfoDto(urlStr, "", true));
                    paths.add(urlStr);
                }
            }
        }
        // When no image was added, the adapter gets one non-clickable tile whose default image is
        // holderImage, so the row is never empty.
        if (mPaths.size() == 0) {
            ResLiveDetailImageInfoDto resLiveStoreDetailDto = new ResLiveDetailImageInfoDto("", "", false);
            resLiveStoreDetailDto.setDefalturl(holderImage);
            mPaths.add(resLiveStoreDetailDto);
        }
        LiveStoreImageInfosAdapter liveDetailTopAdatper = new LiveStoreImageInfosAdapter(context, mPaths, holderImage);
        if (safeType == 5) {
            liveDetailTopAdatper.setHideFirst(true);
        }
        // The listener receives both lists: the position picks the item in mPaths for its
        // clickable flag and is also the start index in paths.
        liveDetailTopAdatper.setOnItemClickListener(new ImageClickListener(recyclerView, mPaths, paths));
        recyclerView.setAdapter(liveDetailTopAdatper);
    }

    /**
     * Handles taps on tiles from setImageData. It reads safeType from the enclosing view for event
     * logging, then opens the browser only for real images.
     */
    class ImageClickListener implements LiveStoreImageInfosAdapter.OnItemClickListener {

        private List<ResLiveDetailImageInfoDto> mPaths;
        private RecyclerView recyclerView;
        private List<String> imags;

        public ImageClickListener(RecyclerView recyclerView, List<ResLiveDetailImageInfoDto> mPaths, List<String> imags) {
            this.mPaths = mPaths;
            this.recyclerView = recyclerView;
            this.imags = imags;
        }

        @Override
        public void onItemClick(View view, int position) {
            if (safeType == 0) {//质证照
                // Types 0, 1 and 2 each report a different event code under the same group. Types
                // 3 to 5 report nothing.
                DataCollectManager.collectData("0x0022", "0x0060", null);
            } else if (safeType == 1) {//食品安全信息
                DataCollectManager.collectData("0x0022", "0x0061", null);
            } else if (safeType == 2) {//供应商
                DataCollectManager.collectData("0x0022", "0x0063", null);
            }
            // The placeholder tile is marked non-clickable, so the browser never opens over an
            // empty paths list. Real tiles share their index with paths.
            if (mPaths.get(position).isClickable()) {
                try {
                    JHImageBrowse.with(context).src(imags).position(position).bindView(recyclerView, view).create();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
