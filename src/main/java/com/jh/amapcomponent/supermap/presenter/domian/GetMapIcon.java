/*
 * Builds Android marker views for map points described by MapDataSourceBean. getGoverIconLayout
 * picks one bean from a list, decides a small-icon mode from the bean and the zoom level, and
 * hands off to getDefaultView for ordinary points or to getKeepPeaceView for points with
 * isShowLogo set. Both builders inflate a fresh layout into the shared markerLayout field and fill
 * it from bean fields. They load icons from local image paths through getMapIcon, which keeps
 * decoded bitmaps in a per-instance LruCache. getKeepPeaceView ends in setCameraState, which reads
 * project data keyed by the uuid given at construction; getInstance returns a new object on every
 * call, so instances share no cache.
 */
package com.jh.amapcomponent.supermap.presenter.domian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.message.AmapMessageDTO;
import com.jh.amapcomponent.message.AmapMessageOperate;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.ui.MapCommonFragment;
import com.jh.amapcomponent.supermap.ui.eventdto.StoreInfoAnkangCache;
import com.jh.amapcomponent.supermap.ui.eventdto.StoreInfoAnkangIndexCacheData;
import com.jh.amapcomponent.supermap.utils.LongTimeConvertUtil;
import com.jh.amapcomponent.supermap.widget.CircleImageView;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.DateUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.util.DensityUtil;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.Date;
import java.util.List;

public class GetMapIcon{

    public static final String APP_ANIM = "app_anim";
    /**
     * The runtime's current total heap in bytes, cast to int; a third of it becomes the cache
     * limit below.
     */
    private int mTotalSize = (int) Runtime.getRuntime().totalMemory();
    private int whSzie=0;
    private int padding=0;
    ImageView mImageView;
    private String uuid;
    /**
     * With no sizeOf override, LruCache counts each bitmap as one toward mTotalSize/3, so the
     * limit is a number of entries keyed by file path; the cache belongs to this instance only.
     */
    private LruCache<String, Bitmap>  mMemoryCache = new LruCache<String, Bitmap>( mTotalSize/3);
    MapDataSourceBean mLastMapDataSourceBean;
    /**
     * Tag put on markerLayout only when the risk-score badge variant is built; every other default
     * marker gets an empty tag, so the tag alone marks that variant on the returned view.
     */
    public static final String CHAANKANG_SPELDEAL = "chaankang_speldeal";
    /**
     * Reassigned with a newly inflated layout by every builder call; a returned reference stays
     * usable, but the field only ever points to the latest marker.
     */
    View markerLayout;
    LinearLayout.LayoutParams mLayoutParams;
    public static GetMapIcon getInstance(Context context, String uuid){

        return new GetMapIcon(context, uuid);
    };

    public GetMapIcon(Context context, String uuid) {
        // Both sizes are dp converted to pixels for this context; at a density of 2, whSzie is 68
        // px and padding 56 px, giving layout params of 68 by 124 px.
        whSzie=DensityUtil.dip2px(context,34);
        padding=DensityUtil.dip2px(context,28);
        mLayoutParams=new LinearLayout.LayoutParams( whSzie,whSzie+padding);
        // Key that setCameraState uses to look up this map's project data.
        this.uuid = uuid;
    }

    /**
     * 返回地图图标View
     */
    public View getGoverIconLayout(List<MapDataSourceBean> mMapDataList, Context parent, boolean isBigMode, int i, float zoom) {


        // Returns null for a null list, for an index past the end and for a null element, so
        // callers must handle a missing view. Example: with 3 items and i = 3, the check 3 > 2
        // holds and null is returned.
        if(mMapDataList == null||i>mMapDataList.size()-1){
            return null;
        }
        final MapDataSourceBean mMapDataSourceBean = mMapDataList.get(i);

        if (mMapDataSourceBean == null) {
            return null;
        }

        // Small mode holds when there is no local small icon or when 1000 times the zoom is below
        // the bean's proportion. Example: zoom 15.5 gives 15500, so proportion 16000 means small
        // mode; with proportion 15000 it is not small mode, and the small icon path is then known
        // to be non-empty.
        boolean isSmallMode = TextUtils.isEmpty(mMapDataSourceBean.getLocalSmallIcon())
                || 1000 * zoom < mMapDataSourceBean.getProportion();

        // isShowLogo selects the store-logo marker; every other point goes through the default
        // builder.
        if(!mMapDataSourceBean.isShowLogo()){
            // 一般或危险地图点
            return getDefaultView(parent,mMapDataSourceBean,isSmallMode,isBigMode);
        } else {
            // 安康地图点
            return  getKeepPeaceView(parent,mMapDataSourceBean,isSmallMode,isBigMode);
        }





    }

    /**
     * 获取图标
     */
    private Bitmap getMapIcon(String drawableName) {
        // Looks up the bitmap by its file path first and decodes the file only on a cache miss or
        // for an empty path.
        Bitmap bitmap = null;


        if(TextUtils.isEmpty(drawableName)){
            bitmap=null;
        }else {
            bitmap = mMemoryCache.get(drawableName);
        }


        if (bitmap == null) {

            // decodeFile returns null when the path cannot be decoded as an image.
            bitmap = BitmapFactory.decodeFile(drawableName);
            // LruCache.put rejects a null value with NullPointerException; the empty catch absorbs
            // it, so an unreadable file is decoded again on the next call and this call returns
            // null.
            try {

                if(!TextUtils.isEmpty(drawableName)){
                    mMemoryCache.put(drawableName, bitmap);
                }
            }catch (Exception e){

            }

        }

        if(bitmap == null||bitmap.equals("")||TextUtils.isEmpty(drawableName)){
            LogUtil.println("club_getMapIcon:"+"null");
        }
        return bitmap;
    }



    /**
     * 一般或危险地图点
     *
     */
    private View getDefaultView(Context parent, final MapDataSourceBean mMapDataSourceBean,  boolean isSmallMode, boolean isBigMode) {



        // Fills a default marker in stages: ranking card, risk-score badge, police or
        // type-specific icon with countdowns, then select overlay, time text and count badge. This
        // first choice picks the compact layout for type 120 points with current task status 2
        // whose process is finished or has no status; every later findViewById runs against
        // whichever layout is inflated here.
        if (mMapDataSourceBean.getMapDataType() == 120
                && mMapDataSourceBean.getCurrtaskstatus() == 2  && ("流程结束".equals(mMapDataSourceBean.getProcessStatus()) || mMapDataSourceBean.getProcessStatus() == null || mMapDataSourceBean.getProcessStatus().length() == 0 )) {
            markerLayout = LayoutInflater.from(parent).inflate(R.layout.map_icon_map_marker_layout_smill, null);
        } else {
            markerLayout = LayoutInflater.from(parent).inflate(R.layout.map_icon_map_marker_layout, null);

        }

        ImageView imgIcomBtn = (ImageView) markerLayout.findViewById(R.id.img_icom_btn);
        TextView tvRiskAmapTime= (TextView) markerLayout.findViewById(R.id.tv_risk_amap_time);
        LinearLayout llChaankangRiskMark = (LinearLayout) markerLayout.findViewById(R.id.ll_chaankang_risk_mark);
        LinearLayout flTileBg = (LinearLayout) markerLayout.findViewById(R.id.fl_tile_bg);
        TextView tvRank = (TextView) markerLayout.findViewById(R.id.tv_rank);
        TextView tvScore = (TextView) markerLayout.findViewById(R.id.tv_score);
        TextView tvNick = (TextView) markerLayout.findViewById(R.id.tv_nick);
        ImageView ivRank = (ImageView) markerLayout.findViewById(R.id.iv_rank);
        LinearLayout llRank = (LinearLayout) markerLayout.findViewById(R.id.ll_rank);
        // Status 999 marks a ranking point: the marker shows name, score and rank instead of an
        // icon, and returns before any icon logic runs.
        if (mMapDataSourceBean.getStatus() == 999) {
            //排名
            flTileBg.setVisibility(View.VISIBLE);
            tvNick.setText(mMapDataSourceBean.getName());
            // A null or empty score hides the score text; otherwise "分" is appended to the score.
            if (mMapDataSourceBean.getScore() == null || mMapDataSourceBean.getScore().length() == 0) {
                tvScore.setVisibility(View.GONE);
            } else {
                tvScore.setText(mMapDataSourceBean.getScore() + "分");

            }

        // A rank value that is not an integer throws NumberFormatException; the catch leaves the
        // rank box visible with the background and text the layout already had.
        try {
                //如果为空，那么不显示
                if (mMapDataSourceBean.getRanking() == null) {
                    llRank.setVisibility(View.GONE);
                } else {
                    llRank.setVisibility(View.VISIBLE);
                    int ranking = 0;
                    int inverseRank = 0;

                    if (mMapDataSourceBean.getRanking() != null) {

                        ranking = Integer.parseInt(mMapDataSourceBean.getRanking());

                    }

                    if (mMapDataSourceBean.getInverseRank() != null) {
                        inverseRank = Integer.parseInt(mMapDataSourceBean.getInverseRank());
                    }

                    // Zero means no rank, and a top-three rank wins over a bottom-three one.
                    // Example: ranking 2 gives green, ranking 15 with inverse rank 1 gives red,
                    // ranking 15 with inverse rank 40 gives blue.
                    if ((ranking <= 3) && (ranking != 0)) {
                        // 排名前三
                        llRank.setBackgroundResource(R.drawable.shape_map_risk_green_bg);
                    } else if ((inverseRank <= 3) && (inverseRank != 0)) {
                        // 倒数前三
                        llRank.setBackgroundResource(R.drawable.shape_map_risk_red_bg);
                    } else {
                        llRank.setBackgroundResource(R.drawable.shape_map_risk_blue_bg);
                    }

                    // Shows the parsed number, so a rank text of "007" displays as 7.
                    tvRank.setText(ranking + "");
                }
            } catch (Exception e) {
            }

            return markerLayout;
        }


        // Cached store data for this annotation id, or null when nothing is cached; the badge
        // below needs it.
        StoreInfoAnkangIndexCacheData storeInfoAnkangIndexCacheData = StoreInfoAnkangCache.getInstance().getCache(mMapDataSourceBean.getAnnotationId());

        //安康地图图标样式调整
        if (isBigMode&&(5==mMapDataSourceBean.getMapDataType()||6==mMapDataSourceBean.getMapDataType()||60==mMapDataSourceBean.getMapDataType()||10==mMapDataSourceBean.getMapDataType()
        )&& (mMapDataSourceBean.getLayoutState() == 200 || mMapDataSourceBean.getLayoutState() == 220) && storeInfoAnkangIndexCacheData != null && mMapDataSourceBean.isRiskLogo()) {
            // Reached only in big mode for data types 5, 6, 60 or 10 with layout state 200 or 220,
            // cached store data and isRiskLogo set; the badge shows the store image as a circle
            // and the cached score.
            ImageView ivHeadView = (ImageView) markerLayout.findViewById(R.id.iv_head_view);
            TextView tvAnkangScore = (TextView) markerLayout.findViewById(R.id.tv_ankang_score);
            TextView tvRiskLevel = (TextView) markerLayout.findViewById(R.id.tv_risk_level);
            llChaankangRiskMark.setVisibility(View.VISIBLE);
            markerLayout.setTag(CHAANKANG_SPELDEAL);
            JHImageLoader.with(parent).url(storeInfoAnkangIndexCacheData.getStoreImage())
                    .asCircle().into(ivHeadView);
            tvAnkangScore.setText(String.valueOf(storeInfoAnkangIndexCacheData.getScore()));
            // Scores below 20 are high risk, 20 to 40 inclusive medium, above 40 low. Example: 20
            // and 40 both give medium, 41 gives low.
            if (storeInfoAnkangIndexCacheData.getScore()<20) {
                llChaankangRiskMark.setBackgroundResource(R.drawable.icon_amap_high_risk_mark);
                tvRiskLevel.setText("高风险");


            } else if (storeInfoAnkangIndexCacheData.getScore()<=40) {
                llChaankangRiskMark.setBackgroundResource(R.drawable.icon_amap_mid_risk_mark);
                tvRiskLevel.setText("中风险");
            } else {
                llChaankangRiskMark.setBackgroundResource(R.drawable.icon_amap_low_risk_mark);
                tvRiskLevel.setText("低风险");
            }
            return markerLayout;
        } else {
            //安康图图标样式调整
            llChaankangRiskMark.setVisibility(View.GONE);
            // Clearing the tag keeps CHAANKANG_SPELDEAL on badge markers alone.
            markerLayout.setTag("");
        }


        AmapMessageOperate amapMessageOperate = AmapMessageOperate.getInstance(parent);

        // A stored police message for this annotation replaces the icon only if it matches the
        // current map id and the logged-in user; the && chain reads the user id only after
        // isUserLogin passes. In that case none of the type branches run, so even types 110, 120
        // and 122 to 129 go on to the select overlay and badges below.
        AmapMessageDTO amapMessageDTO = amapMessageOperate.queryPoliceMsg(mMapDataSourceBean.getAnnotationId(), true);
        if (amapMessageDTO != null && MapCommonFragment.mMapId.equals(amapMessageDTO.getMapId())
                && ILoginService.getIntance().isUserLogin() && ILoginService.getIntance().getLoginUserId().equals(amapMessageDTO.getUserId())) {
            imgIcomBtn.setImageResource(R.drawable.ic_map_ploice);
        } else {
            //设置图标
            if (mMapDataSourceBean.getMapDataType() == 110
                    || mMapDataSourceBean.getMapDataType() == 120) {

                // Prefers the numbered icon and falls back to the local select icon; with both
                // empty the layout's default image stays.
                if (!TextUtils.isEmpty(mMapDataSourceBean.getLocalShuZiIcon())) {
                    imgIcomBtn.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalShuZiIcon()));
                } else if (!TextUtils.isEmpty(mMapDataSourceBean.getLocalSelectIcon())) {
                    imgIcomBtn.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSelectIcon()));
                }
                //有多个检查点时，显示检查点个数tag
                if("是".equals(mMapDataSourceBean.getIsggpoint()) && mMapDataSourceBean.getChilds() !=null){
                    // The tag shows the number of child checkpoints when the point is flagged "是";
                    // an empty child list shows 0.
                    TextView tvRiskCount = (TextView) markerLayout.findViewById(R.id.tv_risk_count);
                    tvRiskCount.setText(""+mMapDataSourceBean.getChilds().size());
                    tvRiskCount.setVisibility(View.VISIBLE);
                }
                // 不合格且流程未结束时，显示剩余处理时间
                if("不合格".equals(mMapDataSourceBean.getCheckResults()) && mMapDataSourceBean.getProcessStatus()!= null && !mMapDataSourceBean.getProcessStatus().isEmpty() && !"流程结束".equals(mMapDataSourceBean.getProcessStatus()) && mMapDataSourceBean.getCurrtaskstatus() == 2 ){
                    // The countdown shows only for failed checks whose process is running, meaning
                    // non-empty and not finished, with current task status 2.
                    try {
                        //完成时间以0开头时不显示
                        if (mMapDataSourceBean.getFinishtime() !=null && !mMapDataSourceBean.getFinishtime().startsWith("0")) {
                            //剩余处理的时间
                            Date finishTimeDate = DateUtils.dealString2Date(mMapDataSourceBean.getFinishtime(), "yyyy-MM-dd HH:mm:ss");
                            // time is the milliseconds left until the deadline, negative once it
                            // has passed. Example: a deadline 90 minutes ahead gives 5400000,
                            // which LongTimeConvertUtil formats for the label.
                            long nowTime = new Date().getTime();
                            long finishTimeDateTime = finishTimeDate.getTime();
                            long time = finishTimeDateTime - nowTime;
                            String date = LongTimeConvertUtil.getDate(time);
                            tvRiskAmapTime.setText(date);
                            // A future deadline uses the yellow background; a deadline at or
                            // before now uses the other one.
                            if (time> 0) {
                                tvRiskAmapTime.setBackgroundResource(R.drawable.shape_risk_amap_time_bg_yellow);
                            }else{
                                tvRiskAmapTime.setBackgroundResource(R.drawable.shape_risk_amap_time_bg);
                            }

                            tvRiskAmapTime.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        // Any failure while parsing or formatting hides the countdown and logs the
                        // message.
                        tvRiskAmapTime.setVisibility(View.GONE);
                        Log.e("wlj", "jsontran:" + e.getMessage());
                    }
                }
                // Types 110 and 120 return here, so the select overlay, time text and count badge
                // below reach them only through the police branch.
                return markerLayout;

            }   else if(mMapDataSourceBean.getMapDataType() >= 122  && mMapDataSourceBean.getMapDataType() < 130){
                //显示维修单剩余时间
                try {
                        //完成时间以0开头时不显示
                        if (mMapDataSourceBean.getFinishtime() !=null && !mMapDataSourceBean.getFinishtime().startsWith("0")) {
                            //剩余处理的时间
                            Date finishTimeDate = DateUtils.dealString2Date(mMapDataSourceBean.getFinishtime(), "yyyy-MM-dd HH:mm:ss");
                            // Same countdown for data types 122 to 129, but here the background
                            // follows the status text, yellow while "处理中", whatever the sign of
                            // time.
                            long nowTime = new Date().getTime();
                            long finishTimeDateTime = finishTimeDate.getTime();
                            long time = finishTimeDateTime - nowTime;
                            String date = LongTimeConvertUtil.getDate(time);
                            tvRiskAmapTime.setText(date);
                            if ("处理中".equals(mMapDataSourceBean.getStatusDesc())) {
                                tvRiskAmapTime.setBackgroundResource(R.drawable.shape_risk_amap_time_bg_yellow);
                            }else{
                                tvRiskAmapTime.setBackgroundResource(R.drawable.shape_risk_amap_time_bg);
                            }

                            tvRiskAmapTime.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                    }

                // Icons are set after the countdown with the same numbered-icon-first fallback as
                // types 110 and 120; a countdown failure above is swallowed and leaves the label
                // as the layout defined it.
                if (!TextUtils.isEmpty(mMapDataSourceBean.getLocalShuZiIcon())) {
                    imgIcomBtn.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalShuZiIcon()));
                } else if (!TextUtils.isEmpty(mMapDataSourceBean.getLocalSelectIcon())) {
                    imgIcomBtn.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSelectIcon()));
                }
                return markerLayout;

            } else {
                // For other types an icon is set only when a local big icon exists: small mode
                // draws the big icon path, and normal mode draws the small icon path, which is
                // known to be non-empty when small mode is false.
                if (!TextUtils.isEmpty(mMapDataSourceBean.getLocalBigIcon())) {

                    imgIcomBtn.setImageBitmap(isSmallMode ? getMapIcon(mMapDataSourceBean.getLocalBigIcon()) : getMapIcon(mMapDataSourceBean.getLocalSmallIcon()));

                }

            }


        }

        // The overlay is visible in every big-mode marker, even when no image gets set on it.
        ImageView imgMapSelect = (ImageView)markerLayout.findViewById(R.id.img_map_select);
        imgMapSelect.setVisibility(isBigMode?View.VISIBLE:View.GONE);

        // Select type 0 fills the overlay. For types 110 and 120, reachable here only after the
        // police icon, the check uses the remote select icon but loads the local select path, and
        // the main icon is hidden.
        if (isBigMode
                && mMapDataSourceBean.getSelectType() == 0) {
            LogUtil.println("club_select_img:"+mMemoryCache.size()+":"+mMemoryCache.maxSize());

            if(mMapDataSourceBean.getMapDataType()==110 ||mMapDataSourceBean.getMapDataType()==120){

                if(!TextUtils.isEmpty(mMapDataSourceBean.getSelectIcon())) {

                imgMapSelect.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSelectIcon()));
                imgIcomBtn.setVisibility(View.GONE);
                }

            }else {

                if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalSelectIcon())) {
                    imgMapSelect.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSelectIcon()));
                }

            }
        }


        // Time text appears only when the bean carries time info; otherwise the label keeps its
        // layout visibility.
        if(!TextUtils.isEmpty(mMapDataSourceBean.getTimeInfo())){

            TextView tvMapTime = (TextView) markerLayout.findViewById(R.id.text_map_date);
            if (!TextUtils.isEmpty(mMapDataSourceBean.getTimeInfo())) {
                tvMapTime.setText(mMapDataSourceBean.getTimeInfo());
                tvMapTime.setVisibility(View.VISIBLE);
            }else{
                tvMapTime.setVisibility(View.GONE);
            }

        }


        // The count badge shows only in small mode for a positive integer and is capped at "9+".
        // Example: "12" shows 9+, "5" shows 5, and "abc" parses to 0 and hides the badge; any
        // value hides it outside small mode.
        if(!TextUtils.isEmpty(mMapDataSourceBean.getNumberInfo())) {
            TextView numberView = (TextView) markerLayout.findViewById(R.id.text_map_count);
            numberView.setVisibility(View.VISIBLE);
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            // The colour string is ARGB with full alpha.
            numberView.setTextColor(Color.parseColor("#ffc28c82"));
            int num=0;
            try {
                num=Integer.parseInt(mMapDataSourceBean.getNumberInfo());
            }catch (Exception e){

            }
            if (num <=0 || !isSmallMode) {
                numberView.setVisibility(View.GONE);
            } else {
                    numberView.setText(num > 9 ? "9+" : num + "");

            }
        }

        return markerLayout;



    }

    /**
     * Matches classify against keywords in a fixed order, so a classify holding both 卫生 and 消防
     * gets the 卫生 icon. The five named categories turn red only for state 1 with znxcd 3, while
     * any other classify turns red for state 1 or 3 alone. Example: a 燃气 classify with state 1 and
     * znxcd 2 gives the green gas icon.
     */
    private int getRiskIconRes(String classify, int state, int znxcd){
        if(classify.contains("卫生")){
            if(state == 1 && znxcd == 3){
                return R.drawable.ic_amap_risk_healty_red;
            }
            return R.drawable.ic_amap_risk_healty_green;
        }else if(classify.contains("燃气")){
            if(state == 1 && znxcd == 3){
                return R.drawable.ic_amap_risk_gas_red;
            }
            return R.drawable.ic_amap_risk_gas_green;
        }else if(classify.contains("租房")){
            if(state == 1 && znxcd == 3){
                return R.drawable.ic_amap_risk_renting_red;
            }
            return R.drawable.ic_amap_risk_reting_green;
        }else if(classify.contains("消防")){
            if(state == 1 && znxcd == 3){
                return R.drawable.ic_amap_risk_fire_red;
            }
            return R.drawable.ic_amap_risk_fire_green;
        }else if(classify.contains("三包")){
            if(state == 1 && znxcd == 3){
                return R.drawable.ic_amap_sb_red;
            }
            return R.drawable.ic_amap_sb_green;
        }else{
            if(state == 1 || state ==3){
                return R.drawable.ic_amap_risk_type_def_red;
            }
            return R.drawable.ic_amap_risk_type_def_green;
        }
    }

    /**
     * 保和店地图点
     */
    private View getKeepPeaceView(Context parent, MapDataSourceBean mMapDataSourceBean,  boolean isSmallMode, boolean isBigMode){
        // Builds the store-logo marker. Only the small outer ring and the small logo are ever
        // shown; every branch hides the big views, and the modes differ only in which logo path is
        // loaded.
        markerLayout = LayoutInflater.from(parent).inflate(R.layout.map_icon_map_marker_keep_space_layout, null);
        ImageView bigOuterView, smallOuterView;
        CircleImageView bigLogoView, smallLogoView;
        bigOuterView = (ImageView) markerLayout.findViewById(R.id.big_outer_view);
        bigLogoView = (CircleImageView) markerLayout.findViewById(R.id.big_store_logo_view);
        smallOuterView = (ImageView) markerLayout.findViewById(R.id.small_outer_view);
        smallLogoView = (CircleImageView) markerLayout.findViewById(R.id.small_store_logo_view);
        ImageView mImgMapSelect = (ImageView)markerLayout.findViewById(R.id.img_map_select);
        View cameraSateView = markerLayout.findViewById(R.id.img_camere_state);
        int status = mMapDataSourceBean.getStatus();
        // The overlay needs big mode, a non-empty remote select icon and select type 0, and it
        // loads the local select path.
        if(isBigMode && !TextUtils.isEmpty(mMapDataSourceBean.getSelectIcon())
                && mMapDataSourceBean.getSelectType() == 0){
            mImgMapSelect.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSelectIcon()));
            mImgMapSelect.setVisibility(View.VISIBLE);
        }else{
            mImgMapSelect.setVisibility(View.GONE);
        }
        if (isSmallMode) {
            // In small mode a recommended point with isRecommend 1 uses its local big icon as the
            // logo and other points use the local small icon; each image is set only when its path
            // is non-empty, otherwise the layout default stays.
            if (mMapDataSourceBean.getIsRecommend() == 1) {
                bigOuterView.setVisibility(View.GONE);
                bigLogoView.setVisibility(View.GONE);
                smallOuterView.setVisibility(View.VISIBLE);
                smallLogoView.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalLogoBackImage())) {
                    smallOuterView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalLogoBackImage()));
                }
                if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalBigIcon())) {
                    smallLogoView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalBigIcon()));
                }
            }
            else {
                bigOuterView.setVisibility(View.GONE);
                bigLogoView.setVisibility(View.GONE);
                smallOuterView.setVisibility(View.VISIBLE);
                smallLogoView.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalLogoBackImage())) {
                    smallOuterView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalLogoBackImage()));
                }
                if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalSmallIcon())) {
                    smallLogoView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSmallIcon()));
                }
            }
        } else {
            //全部显示为小点
            bigOuterView.setVisibility(View.GONE);
            bigLogoView.setVisibility(View.GONE);
            smallOuterView.setVisibility(View.VISIBLE);
            smallLogoView.setVisibility(View.VISIBLE);
            // Outside small mode the local small icon path is non-empty, since small mode is false
            // only when it is set.
            if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalLogoBackImage())) {
                smallOuterView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalLogoBackImage()));
            }
            if(!TextUtils.isEmpty(mMapDataSourceBean.getLocalSmallIcon())) {
                smallLogoView.setImageBitmap(getMapIcon(mMapDataSourceBean.getLocalSmallIcon()));
            }
        }
        // The camera indicator is set last, from the bean status and the map info registered under
        // uuid.
        setCameraState(status, cameraSateView);
        return markerLayout;
    }

    /**
     * 只有综合地图才按状态显示摄像头状态
     *
     * @param status
     * @param cameraSateView
     */
    private void setCameraState(int status, View cameraSateView) {
        // Reads the map info of the project stored under uuid. When it is missing or unnamed, the
        // indicator is hidden; under the name "综合地图" it shows for status 1 or 2 only; under any
        // other name it keeps the visibility the layout gave it.
        CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBean = MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean;
        if (mMapInfoListBean != null && mMapInfoListBean.getName()!=null) {
                if (mMapInfoListBean.getName().equals("综合地图")) {
                    if (status != 1 && status != 2) {
                        cameraSateView.setVisibility(View.GONE);
                    } else {
                        cameraSateView.setVisibility(View.VISIBLE);
                    }
                }
        }else{
            cameraSateView.setVisibility(View.GONE);
        }
    }

}
