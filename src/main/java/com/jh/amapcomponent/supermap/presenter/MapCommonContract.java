/*
 * Groups the view and presenter interfaces of the common map screen in one MVP contract. The
 * presenter is bound to the nested View through BasePresenter, and it reports results by calling
 * the View's show, set and refresh methods. The presenter loads map data, fills card layouts from
 * lists of MapDataSourceBean, downloads marker icons and handles scanned codes.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mvpbase.BasePresenter;
import com.jh.amapcomponent.supermap.mvpbase.BaseView;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.MarkMapData;

import java.util.List;

public class MapCommonContract {

    /**
     * Inside this class, the simple name View means this interface, not the Android view class.
     */
    public interface View extends BaseView{

        void setMapTitle(String title);
        void setMapChange(LatLng location, float zoom);
        void setMapListData(List<MapModel> mapData);
        void setMapChangeLinsener(PublicMapFragment.OnMapChangeFinish listener);
        void showCategoryMap(CategoryMapData data);
        void showCategoryMapError(String error);
        void showDownloadMapIcon();
        void getMapAreadrawStoreSuccess(ChangeMapCommonData data);
        void showMapCommon(ChangeMapCommonData data, String title);
        void onQrCodeResult(String result);
        void refreshMapCommon(boolean isShowEmpty);
        void dismissRightFilterConfig();
        void cancel();
        void showSubjectSurvey(List<GetUserProjectReponse.ContentDTO> content);
        /**
         * Carries the result of a map management page load together with its paging values. When
         * success is false, errorMes explains the failure.
         */
        void showMapManagerData(boolean success, List<MarkMapData> content, String errorMes, int lastPage, int page, int total);

    }

    /**
     * The generic argument ties this presenter to the nested View interface above.
     */
    public interface Presenter extends BasePresenter<View> {

        void GetMapAreadrawStore(Context context, String mapId,
                                 int radius, LatLng southWestLatLng, LatLng northEastLatLng, LatLng myLocationLatLng,
                                 CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean,
                                 List<CategoryMapData.ContentBean.MapInfoListBean> allMapInfoList,
                                 String keyWord,int current,String businessCode);
        void changeMapCommon(Context context, String mapId,
                             String mapTitle, int radius, LatLng southWestLatLng, LatLng northEastLatLng, LatLng centerLatLng, LatLng myLocationLatLng,
                             CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, List<CategoryMapData.ContentBean.MapInfoListBean> allMapInfoList,
                             String keyWord,boolean isManager);
        /**
         * The three frame content methods share one set of inputs: the selected bean, the card
         * layout to fill, all marker data, the current map info, the user's position and a reverse
         * geocode result.
         */
        void setViewPagerFrameContentList(MapDataSourceBean mapDataSourceBean, MapViewPagerComLayout mapCommonCardLayout, final List<MapDataSourceBean> markData,
                                          CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng selfLatLng,
                                          RegeocodeAddress regeocodeResult);

        void setBottomFrameContent(MapDataSourceBean markerBean, MapViewPagerComLayout mapCommonCardLayout, final List<MapDataSourceBean> markData,
                                   CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng selfLatLng,
                                   RegeocodeAddress regeocodeResult, int ShowType);
        /**
         * Unlike the other two, this one also takes a context and an IBottomViewState declared in
         * MapCommonPresenter.
         */
        void setFrameContentDelayed(Context context, MapDataSourceBean markerBean, MapViewPagerComLayout mapCommonCardLayout,final List<MapDataSourceBean> markData,
                                    CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng selfLatLng,
                                    RegeocodeAddress regeocodeResult, int ShowType,  MapCommonPresenter.IBottomViewState iBottomViewState);

        void saveRoleCodeStatus(Context context, int type);
        void downloadMapIcon(List<MapDataSourceBean> markData);
        /**
         * The return type is fully qualified because the simple name View is taken by the nested
         * interface.
         */
        android.view.View getMapIconList(final List<MapDataSourceBean> markData, Context context,
                                          boolean isClickMarker, int type, float zoom, String businessCode);
        void scanCode(Context context,String result);
    }

}
