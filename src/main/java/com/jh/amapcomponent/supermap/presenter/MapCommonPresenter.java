/*
 * Presenter that turns map-screen actions into backend requests and passes the results to its
 * MapCommonContract.View (mView). changeMapCommon builds a ChangeMapRequest from three sources:
 * the selected layer and camera bounds, the per-UUID project data in MapProjectDataList, and the
 * static selection state in AmapRoleAdminUtils. It cancels older tasks and uses a generation
 * counter so that only the newest response reaches the view. requestArea and getCascadeTreeInfo
 * fill AmapRoleAdminUtils with default area selections and the cascade tree, flatten mark maps
 * into MarkMapData and track the level range shown by the view. scanCode sends a scanned string to
 * one of three flows: device binding, invite acceptance or a store lookup. The remaining methods
 * fill the bottom view pager and fetch data for drawn areas, and every callback that touches mView
 * tests it for null first.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.dialog.LotAcceptInvitedDialog;
import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.AcceptInvitedRequest;
import com.jh.amapcomponent.supermap.mode.requset.CascadeTreeInfoReq;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mode.requset.GetInviteInfoRequest;
import com.jh.amapcomponent.supermap.mode.requset.LotCommonStoreRequest;
import com.jh.amapcomponent.supermap.mode.requset.LotDeviceTypeNew;
import com.jh.amapcomponent.supermap.mode.requset.ReqSingleDetail;
import com.jh.amapcomponent.supermap.mode.response.AcceptInvitedResponse;
import com.jh.amapcomponent.supermap.mode.response.CascadeTreeInfoResponse;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.GetInviteInfoResponse;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mode.response.LotBaseReturnDto;
import com.jh.amapcomponent.supermap.mode.response.LotDeviceNewType1ListResponse;
import com.jh.amapcomponent.supermap.mode.response.ResGetMapStoreData;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.amapcomponent.supermap.mode.response.ResSingleDetail;
import com.jh.amapcomponent.supermap.mvpbase.BasePresenterImpl;
import com.jh.amapcomponent.supermap.presenter.domian.DownloadMapIcon;
import com.jh.amapcomponent.supermap.presenter.domian.GetMapIcon;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.utils.ParamUtils;
import com.jh.amapcomponent.supermap.utils.ProgressDialogUtils;
import com.jh.amapcomponent.utils.AMapUtils2;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.deviceinterface.constants.IntelligentDeviceContants;
import com.jh.deviceinterface.interfaces.IntelligentDeviceInterface;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.liveinterface.dto.NearFilterData;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.location.LocationService;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.GsonUtil;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-screen request state: the pending map-data tasks, a request generation counter, the
 * cascade level range and two mode flags set by the caller. Area selections and the cascade tree
 * live in static fields of AmapRoleAdminUtils, so they are shared beyond this instance.
 */
public class MapCommonPresenter extends BasePresenterImpl<MapCommonContract.View> implements MapCommonContract.Presenter {

    /**
     * Tasks started by startChangeMapRequest. changeMapCommon cancels and clears them before each
     * new request, so after that call the list holds at most the one task it created.
     */
    private List<CommonHttpTask> commonHttpTaskList = new ArrayList<CommonHttpTask>();
    /**
     * Generation counter raised by every startChangeMapRequest call, even one that returns early
     * on null input. Each request remembers the value it saw, and a success whose value is lower
     * than the current one is dropped.
     */
    private int index;
    /**
     * Smallest and largest cascade level seen by takeTreeData, starting at the opposite int
     * extremes so the first level seen sets both. They keep widening across getCascadeTreeInfo
     * calls until reSetLevel restores the starting values.
     */
    volatile int minLevel = Integer.MAX_VALUE;
    volatile int maxLevel = Integer.MIN_VALUE;
    private List<GetUserProjectReponse.ContentDTO> getUserProjects;
    /**
     * When true, startChangeMapRequest sends the subject-map admin flag, 1 or 2, together with the
     * selected cascade codes, instead of taking the plain admin branch.
     */
    private boolean isSubjectAmap = false;
    private List<ResGetMapStoreData.StoreBasicList> mDatas;
    private DownloadMapIcon downloadMapIcon;
    private GetMapIcon mGetMapIcon;
    /**
     * Org id read from ParamUtils on the latest startChangeMapRequest call and sent with that
     * request.
     */
    private String orgId;
    private Map<String, String> codeKey = new HashMap<>();

    /**
     * Starts the icon download through the shared DownloadMapIcon instance, created here on first
     * use. The listener is set before the download begins, and it asks the view to refresh without
     * checking isSuccess, so a failed download refreshes too.
     */
    @Override
    public void downloadMapIcon(List<MapDataSourceBean> objects) {
        if (downloadMapIcon == null)
            downloadMapIcon = DownloadMapIcon.getInstance();
        downloadMapIcon.setOnDownloadMapIcon(new DownloadMapIcon.OnDownloadMapIcon() {
            @Override
            public void onDownloadMap(boolean isSuccess) {
                if (mView != null) {
                    mView.showDownloadMapIcon();
                }
            }
        });
        downloadMapIcon.downloadThreadMapIcon(objects);
    }

    @Override
    public View getMapIconList(List<MapDataSourceBean> mArrayList, Context context, boolean isAdmin, int locationType, float mMapLevel, String mUUID) {
        // Created once from the first call's context and UUID. Later calls reuse that instance and
        // only pass their own context on to getGoverIconLayout.
        if (mGetMapIcon == null)
            mGetMapIcon = GetMapIcon.getInstance(context, mUUID);
        return mGetMapIcon.getGoverIconLayout(mArrayList, context, isAdmin, locationType, mMapLevel);
    }

    /**
     * Requests map data for the selected layer plus any other layers after stopping all pending
     * requests. The context, searchId, searchText and riskTyp arguments are not read here;
     * startChangeMapRequest takes the search and risk values from the project data stored under
     * mUUID.
     */
    @Override
    public void changeMapCommon(Context context, String searchId, String searchText, int riskTyp, LatLng screenLatLng, LatLng targetLatLng,
                                LatLng northeastLatLng, LatLng southwestLatLng,
                                CategoryMapData.ContentBean.MapInfoListBean object,
                                List<CategoryMapData.ContentBean.MapInfoListBean> mAllLayerData, String mUUID, boolean isRoleAdmin) {
        for (CommonHttpTask bean : commonHttpTaskList) {
            bean.cancleTask();
        }
        // Clearing right after cancelling means the list will hold only the task about to be
        // created, which the next call can cancel in turn.
        commonHttpTaskList.clear();
        // The selected layer is always first in the list. The map data range in
        // startChangeMapRequest is therefore read from this object, which must be non-null because
        // its id and type are read below.
        List<CategoryMapData.ContentBean.MapInfoListBean> list = new ArrayList<>();
        list.add(object);
        if (mAllLayerData != null && mAllLayerData.size() > 0) {
            list.addAll(mAllLayerData);
        }
        startChangeMapRequest(list, screenLatLng, targetLatLng, northeastLatLng, southwestLatLng, object.getId(), object.getMapType(), mUUID, isRoleAdmin);
    }

    /**
     * Set by the caller before map data is requested; only startChangeMapRequest reads it, when
     * choosing the admin flag and cascade codes.
     */
    public void setSubjectAmap(boolean isSubjectAmap) {
        this.isSubjectAmap = isSubjectAmap;
    }

    /**
     * Restores the starting bounds so that the next getCascadeTreeInfo computes its level range
     * from that tree alone. Without this call, levels from an earlier tree keep widening the
     * range.
     */
    public void reSetLevel() {
        minLevel = Integer.MAX_VALUE;
        maxLevel = Integer.MIN_VALUE;
    }

    /**
     * Loads the cascade tree for the current app and user. It flattens every node's mark maps into
     * MarkMapData, records parent-to-child codes in GRILSTREE while isInitCacades is unset, and
     * hands the list and the level range to the view. A failed call, or a reply whose IsSuccess is
     * false, turns off the new street map flag for mUUID and sends the view a null list with -1
     * for the count and both levels.
     */
    public void getCascadeTreeInfo(String mUUID) {
        HttpRequestUtils.postHttpData(new CascadeTreeInfoReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId()), HttpUrls.getCascadeTreeInfo(), new ICallBack<CascadeTreeInfoResponse>() {
            @Override
            public void success(CascadeTreeInfoResponse data) {
                if (data.getIsSuccess()) {
                    codeKey.clear();
                    List<CascadeTreeInfoResponse.ContentDTO> bean = data.getContent();
                    ArrayList<MarkMapData> treeList = new ArrayList<>();
                    // Top-level nodes use the eight-argument takeTreeData, which adds only the
                    // node's own mark maps. Their children are handled by the recursive overload
                    // below, so nodes at every depth are visited.
                    for (CascadeTreeInfoResponse.ContentDTO siteTree : bean) {
                        takeTreeData(treeList, siteTree.getCascadeName(), siteTree.getCascadeLevel(), siteTree.getMarkMaps(), siteTree.getScore(), siteTree.getCascadeCode(), siteTree.getRanking(), siteTree.getInverseRank());
                        List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subCascadeInfo = siteTree.getSubCascadeInfo();
                        if (subCascadeInfo != null && subCascadeInfo.size() > 0) {
                            List<String> keyList = new ArrayList<>();
                            for (CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade : subCascadeInfo) {
                                keyList.add(subCascade.getCascadeCode());
                            }
                            // GRILSTREE maps a cascade code to its child codes. It is filled only
                            // until isInitCacades is set below, which happens only after a
                            // successful load with a live view.
                            if (!AmapRoleAdminUtils.isInitCacades) {
                                AmapRoleAdminUtils.GRILSTREE.put(siteTree.getCascadeCode(), keyList);
                            }
                        }
                        if (subCascadeInfo == null || subCascadeInfo.size() <= 0) continue;
                        // Each child goes through the recursive overload, which adds the child's
                        // marks, records its own children in GRILSTREE and descends further.
                        for (CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade : subCascadeInfo) {
                            takeTreeData(treeList, subCascade.getCascadeName(), subCascade.getCascadeLevel(), subCascade.getMarkMaps(), subCascade.getSubCascadeInfo(), subCascade.getScore(), subCascade.getCascadeCode(), subCascade.getRanking(), subCascade.getInverseRank());
                        }
                    }
                    codeKey.clear();
                    // Count of levels for the view, one more than the span. Example: levels 1 to 8
                    // give 8 - 1 + 2 = 9, which exceeds 6, so minLevel rises by 3 to 4 and the
                    // count is capped at 6. If no mark map was seen, both bounds keep their
                    // starting values and the int subtraction wraps to 1, giving a count of 3.
                    int number = maxLevel - minLevel + 2;
                    if (number > 6) {
                        int level = number - 6;
                        minLevel += level;
                        number = 6;
                    }
                    if (mView != null) {
                        boolean isRoleAdmin = false;
                        // A data value of exactly 1 makes the user a role admin for the view; any
                        // other value leaves the flag false.
                        if (data.getData() == 1) {
                            isRoleAdmin = true;
                        }
                        // Once this flag is set, later loads leave GRILSTREE exactly as the first
                        // successful load filled it.
                        AmapRoleAdminUtils.isInitCacades = true;
                        mView.showMapManagerData(isRoleAdmin, treeList, mUUID, number, minLevel, maxLevel);
                    }
                } else {
                    AmapLevelUtils.getInstance(mUUID).setNewStreetMap(false);
                    if (mView != null) {
                        mView.showMapManagerData(false, null, mUUID, -1, -1, -1);
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                AmapLevelUtils.getInstance(mUUID).setNewStreetMap(false);
                if (mView != null) {
                    mView.showMapManagerData(false, null, mUUID, -1, -1, -1);
                }
            }
        }, CascadeTreeInfoResponse.class);
    }

    /**
     * Makes sure area selections exist before the cascade tree loads. With CASCADECODE empty, it
     * first fetches the selectable tree, marks the default selection through setSelectArea and
     * keeps the raw content in areaCodes, and only then calls getCascadeTreeInfo. A failed or
     * unsuccessful fetch ends the chain, so the tree is not requested at all. When codes already
     * exist, the tree is loaded directly.
     */
    public void requestArea(String mUUID) {
        if (AmapRoleAdminUtils.CASCADECODE == null || AmapRoleAdminUtils.CASCADECODE.size() == 0) {
            HttpRequestUtils.postHttpData(new CascadeTreeInfoReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId()), HttpUrls.GetCascadeTreeBindIsCanSelect(), new ICallBack<CascadeTreeInfoResponse>() {
                @Override
                public void success(CascadeTreeInfoResponse data) {
                    if (data.getIsSuccess() && data.getContent() != null) {
                        setSelectArea(data.getContent());
                        AmapRoleAdminUtils.areaCodes = data.getContent();
                        getCascadeTreeInfo(mUUID);
                    }
                }

                @Override
                public void fail(String errorCode, boolean code) {

                }
            }, CascadeTreeInfoResponse.class);
        } else {
            getCascadeTreeInfo(mUUID);
        }
    }

    /**
     * Runs the same selectable-area fetch as requestArea without loading the cascade tree
     * afterwards. It does nothing when CASCADECODE already has entries.
     */
    public void requestArea_only() {
        if (AmapRoleAdminUtils.CASCADECODE == null || AmapRoleAdminUtils.CASCADECODE.size() == 0) {
            HttpRequestUtils.postHttpData(new CascadeTreeInfoReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId()), HttpUrls.GetCascadeTreeBindIsCanSelect(), new ICallBack<CascadeTreeInfoResponse>() {
                @Override
                public void success(CascadeTreeInfoResponse data) {
                    if (data.getIsSuccess() && data.getContent() != null) {
                        setSelectArea(data.getContent());
                        AmapRoleAdminUtils.areaCodes = data.getContent();
                    }
                }

                @Override
                public void fail(String errorCode, boolean code) {

                }
            }, CascadeTreeInfoResponse.class);
        }
    }

    /**
     * Chooses the default selected areas. The first pass goes through the second-level nodes of
     * all top nodes and marks each selectable one as selected and closed, adding its code to
     * CASCADECODE. Only when none of them is selectable does the second pass search deeper through
     * setSubcascadeCode. Example: top node A with selectable children a1 and a2, and top node B
     * with selectable child b1, yield a1, a2 and b1 in the first pass.
     */
    private void setSelectArea(List<CascadeTreeInfoResponse.ContentDTO> list) {
        boolean hasSetCode = false;
        for (int i = 0; i < list.size(); i++) {
            CascadeTreeInfoResponse.ContentDTO bean = list.get(i);
            if (bean.getSubCascadeInfo() != null) {
                for (int j = 0; j < bean.getSubCascadeInfo().size(); j++) {
                    CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade = bean.getSubCascadeInfo().get(j);
                    if (subCascade.isCanSelect()) {
                        subCascade.setSelect(true);
                        subCascade.setOpen(false);
                        AreaStateBean areaStateBean = new AreaStateBean(subCascade.getCascadeCode(), false, true);
                        AmapRoleAdminUtils.CASCADECODE.put(subCascade.getCascadeCode(), areaStateBean);
                        hasSetCode = true;
                    }
                }
            }
        }
        if (hasSetCode) {
            return;
        } else {
            // Stops at the first top node whose own child list held a selectable entry. Selectable
            // nodes found only deeper do not stop the loop, even though one of their codes may
            // already be in CASCADECODE.
            for (int i = 0; i < list.size(); i++) {
                CascadeTreeInfoResponse.ContentDTO bean = list.get(i);
                if (bean.getSubCascadeInfo() != null) {
                    hasSetCode = setSubcascadeCode(bean.getSubCascadeInfo());
                }
                if (hasSetCode) {
                    return;
                }
            }
        }
    }

    /**
     * Walks a child list in order. Each selectable node is marked selected and closed without
     * descending into it, and each non-selectable node with children is searched recursively. A
     * code goes into CASCADECODE only while the map is empty, so only the first selectable node
     * reached in this depth-first order is stored, and later ones are marked but not stored.
     * Returns true only when this list itself held a selectable node; results of the recursive
     * calls are ignored.
     */
    private boolean setSubcascadeCode(List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subList) {
        boolean hasSetCode = false;
        for (int i = 0; i < subList.size(); i++) {
            CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade = subList.get(i);
            if (subCascade != null && subCascade.isCanSelect()) {
                subCascade.setSelect(true);
                subCascade.setOpen(false);
                AreaStateBean areaStateBean = new AreaStateBean(subCascade.getCascadeCode(), false, true);
                if (AmapRoleAdminUtils.CASCADECODE.size() <= 0) {
                    AmapRoleAdminUtils.CASCADECODE.put(subCascade.getCascadeCode(), areaStateBean);
                }
                hasSetCode = true;
            } else if (subCascade != null && subCascade.getSubCascadeInfo() != null) {
                setSubcascadeCode(subCascade.getSubCascadeInfo());
            }
        }
        return hasSetCode;
    }

    /**
     * 市事权管理展示
     */
    private void takeTreeData(List<MarkMapData> treeList, String name, int level, List<CascadeTreeInfoResponse.MarkMapsDTO> markMaps, String score, String cascadeCode, String ranking, String inverseRank) {
        // Adds one MarkMapData for each mark map of a node, copying the node's name, level, code,
        // score and ranks, and widens minLevel and maxLevel with the node's level. A null or empty
        // mark list adds nothing, so a node without marks does not affect the level range.
        if (markMaps != null && markMaps.size() > 0) {
            for (CascadeTreeInfoResponse.MarkMapsDTO map : markMaps) {
                if (level > maxLevel) {
                    maxLevel = level;
                }
                if (level < minLevel) {
                    minLevel = level;
                }
                MarkMapData markMapData = new MarkMapData();
                markMapData.setCascadeName(name);
                markMapData.setCascadeLevel(level);
                markMapData.setCascadeCode(cascadeCode);
                markMapData.setMarkId(map.getMarkId());
                markMapData.setMarkPosition(map.getMarkPosition());
                markMapData.setMarkType(map.getMarkType());
                markMapData.setMarkColor(map.getMarkColor());
                markMapData.setRanking(ranking);
                markMapData.setInverseRank(inverseRank);
                markMapData.setScore(score);
                // The mark position is parsed as a JSON list of points. Its center, from
                // AMapUtils2.getCenterLatLng, is stored on the item after conversion to the
                // location service LatLng type.
                List<com.jh.amapcomponent.dto.LatLng> mMarkPosition = GsonUtil.parseList(map.getMarkPosition(), com.jh.amapcomponent.dto.LatLng.class);
                LatLng latLngCenter = AMapUtils2.getCenterLatLng(mMarkPosition);
                markMapData.setLatLngCenter(new LocationService.LatLng(latLngCenter.latitude, latLngCenter.longitude));
                treeList.add(markMapData);
            }
        }
    }

    /**
     * 市事权管理展示
     */
    private void takeTreeData(List<MarkMapData> treeList, String name, int level, List<CascadeTreeInfoResponse.MarkMapsDTO> markMaps, List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subCascadeInfo, String score, String cascadeCode, String ranking, String inverseRank) {
        // Recursive form used for child nodes. It feeds each mark map to the eight-argument
        // overload one at a time, which gives the same items as passing the whole list, and then
        // repeats this for every child. A node with children also gets a GRILSTREE entry that maps
        // its code to its children's codes, written only while isInitCacades is unset.
        if (markMaps != null && markMaps.size() > 0) {
            for (CascadeTreeInfoResponse.MarkMapsDTO map : markMaps) {
                List<CascadeTreeInfoResponse.MarkMapsDTO> mMapsDTOList = new ArrayList<>();
                mMapsDTOList.add(map);
                takeTreeData(treeList, name, level, mMapsDTOList, score, cascadeCode, ranking, inverseRank);
            }
        }
        if (subCascadeInfo != null && subCascadeInfo.size() > 0) {
            List<String> markerList = new ArrayList<>();
            for (CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade : subCascadeInfo) {
                markerList.add(subCascade.getCascadeCode());
                takeTreeData(treeList, subCascade.getCascadeName(), subCascade.getCascadeLevel(), subCascade.getMarkMaps(), subCascade.getSubCascadeInfo(), subCascade.getScore(), subCascade.getCascadeCode(), subCascade.getRanking(), subCascade.getInverseRank());
            }
            if (!AmapRoleAdminUtils.isInitCacades)
                AmapRoleAdminUtils.GRILSTREE.put(cascadeCode, markerList);
        }
    }

    /**
     * Builds and posts the map-data request for the visible region. mAllLayerData is the selected
     * layer followed by the others. The index value read into requestIndex before posting decides
     * whether the reply is still current. If the layer list, the northeast corner or the target is
     * null, no request is sent, but index has already been raised, so any earlier request still in
     * flight becomes stale.
     */
    private void startChangeMapRequest(List<CategoryMapData.ContentBean.MapInfoListBean> mAllLayerData, LatLng screenLatLng, LatLng targetLatLng, LatLng northeastLatLng, LatLng southwestLatLng, String mapId, int mapType, String mUUID, boolean isRoleAdmin) {
        index++;
        if (mAllLayerData == null || northeastLatLng == null || targetLatLng == null) {
            return;
        }
        List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> mMapDataTypeInfoList = new ArrayList<>();
        // Joins the data type lists of all layers into one request list. Every layer must return a
        // non-null list here, because addAll throws on null.
        for (CategoryMapData.ContentBean.MapInfoListBean bean : mAllLayerData) {
            List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> listBeans = bean.getMapDataTypeInfoList();
            mMapDataTypeInfoList.addAll(listBeans);
        }
        ChangeMapRequest mRequest = new ChangeMapRequest();
        // Survey maps send the project at index subjectSelect of AmapRoleAdminUtils.subject when
        // any project exists, and send the project leader flag in every case.
        if (isSurveryMap) {
            //有选择的项目时传项目，并传项目组长标识
            if (AmapRoleAdminUtils.subject != null && AmapRoleAdminUtils.subject.size() > 0) {
                List<String> projectIds = new ArrayList<>();
                projectIds.add(AmapRoleAdminUtils.subject.get(AmapRoleAdminUtils.subjectSelect).getProjectId());
                mRequest.setProjectIds(projectIds);
            }
            mRequest.setIsProjectLeader(AmapRoleAdminUtils.projectLeader);
        }

        // Picks the layout admin flag. Subject maps send 1 when the isRoleAdmin argument is true
        // and 2 otherwise, plus the selected cascade codes. Other admins, whether by the static
        // flag or the argument, send 1 with the selected codes and the chosen event and risk
        // levels. Everyone else sends 2 with no codes. Example: isSubjectAmap false and
        // isRoleAdmin true give 1 plus every code whose AreaStateBean is selected.
        if (AmapRoleAdminUtils.isRoleAdmin || isRoleAdmin || isSubjectAmap) {
            if (isSubjectAmap) {
                if (isRoleAdmin) {
                    mRequest.setIslayoutAdmin(1);
                } else {
                    mRequest.setIslayoutAdmin(2);
                }
                if (AmapRoleAdminUtils.CASCADECODE != null) {
                    List<String> urls = new ArrayList<>();
                    // The same list object is set on every pass, so after the loop it holds every
                    // selected code. When CASCADECODE has no entries, the cascade list is never
                    // set on this branch.
                    for (Map.Entry<String, AreaStateBean> entry : AmapRoleAdminUtils.CASCADECODE.entrySet()) {
                        if (entry.getValue().isSelect()) {
                            urls.add(entry.getKey());
                        }
                        mRequest.setCascadeCodeList(urls);
                    }
                }
            } else {
                mRequest.setIslayoutAdmin(1);
                List<String> urls = new ArrayList<>();
                if (AmapRoleAdminUtils.CASCADECODE != null) {
                    for (Map.Entry<String, AreaStateBean> entry : AmapRoleAdminUtils.CASCADECODE.entrySet()) {
                        if (entry.getValue().isSelect()) {
                            urls.add(entry.getKey());
                        }
                    }
                }
                mRequest.setCascadeCodeList(urls);
                mRequest.setEventLevelList(AmapRoleAdminUtils.riskPoints);
                mRequest.setRiskLevelList(AmapRoleAdminUtils.riskLevels);
            }
        } else {
            mRequest.setIslayoutAdmin(2);
        }
        // The live component's store callback, looked up by name, supplies the current store id
        // and operator id when the callback exists and returns a store.
        ISelectStoreCallback mISelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (mISelectStoreCallback != null) {
            StoreBaseInfo mStoreBaseInfo = mISelectStoreCallback.getStoreInfo();
            if (mStoreBaseInfo != null) {
                mRequest.setStoreId(mStoreBaseInfo.getStoreId());
                mRequest.setOperateId(mStoreBaseInfo.getOperateId());
            }
        }
        mRequest.setPuChaTypeId(AmapRoleAdminUtils.PuChaTypeId);
        mRequest.setMapId(mapId);
        mRequest.setLocationLat(screenLatLng.latitude);
        mRequest.setLocationLon(screenLatLng.longitude);
        // A search id takes precedence over search text. With an id, only that store id is sent
        // and the text is left out; without one, the text is sent.
        if (TextUtils.isEmpty(MapProjectDataList.getInstance().getMapProjectData(mUUID).mSearchId)) {
            mRequest.setSearchText(MapProjectDataList.getInstance().getMapProjectData(mUUID).mSearchText);
        } else {
            List<String> searchIdList = new ArrayList<String>();
            searchIdList.add(MapProjectDataList.getInstance().getMapProjectData(mUUID).mSearchId);
            mRequest.setStoreIds(searchIdList);
        }
        if (MapProjectDataList.getInstance().getMapProjectData(mUUID).getRiskTyp() != null && MapProjectDataList.getInstance().getMapProjectData(mUUID).getRiskTyp().length() > 0) {
            mRequest.setRiskType(MapProjectDataList.getInstance().getMapProjectData(mUUID).getRiskTyp());
        }
        mRequest.setCode(MapProjectDataList.getInstance().getMapProjectData(mUUID).code);
        mRequest.setLevel(MapProjectDataList.getInstance().getMapProjectData(mUUID).area);
        mRequest.setMapType(mapType);
        mRequest.setMapDataTypeInfoList(mMapDataTypeInfoList);
        // Layer filters are attached only when there is no search text, so a text search ignores
        // the filter panel selections.
        if (TextUtils.isEmpty(MapProjectDataList.getInstance().getMapProjectData(mUUID).mSearchText)) {
            mRequest.setFiltrateList(getFilterData(mAllLayerData));
        }
        orgId = ParamUtils.getOrgId();
        mRequest.setOrgId(orgId);
        mRequest.setDefeatData();
        mRequest.setShuZiVersionNum("1");
        // Uses the near filter stored for this UUID. Failing that, it builds one from the filter
        // list of the first bottom layout entry of the stored map info, marked as having no
        // selection. When neither exists, a null store filter is sent.
        NearFilterData mmNearFiltrateList = MapProjectDataList.getInstance().getMapProjectData(mUUID).getNearFilterData();
        if (mmNearFiltrateList == null && MapProjectDataList.getInstance().getMapProjectData(mUUID).mMapInfoListBean != null) {
            CategoryMapData.ContentBean.MapInfoListBean mInfoListBean = MapProjectDataList.getInstance().getMapProjectData(mUUID).mMapInfoListBean;
            if (mInfoListBean != null && mInfoListBean.getLayoutConfig() != null) {
                List<BottomBean> mBottomBean = mInfoListBean.getLayoutConfig().getBottom();
                if (mBottomBean != null && mBottomBean.size() > 0) {
                    mmNearFiltrateList = new NearFilterData();
                    mmNearFiltrateList.setFilterList(mBottomBean.get(0).getFilterList());
                    mmNearFiltrateList.setIsHasSelect(false);
                }
            }
        }
        mRequest.setStoreFilter(mmNearFiltrateList);
        // The elevator company list comes from the category data cached for this UUID, when that
        // data and its content exist.
        if (MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData != null) {
            CategoryMapData mHwCategoryMapData = MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData;
            if (mHwCategoryMapData != null && mHwCategoryMapData.getContent() != null) {
                CategoryMapData.ContentBean mHwContent = MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData.getContent();
                mRequest.setElevatorCompanyList(mHwContent.getElevatorCompanyList());
            }
        }
        mRequest.setNortheastLon(northeastLatLng.longitude);
        mRequest.setNortheastLat(northeastLatLng.latitude);
        mRequest.setSouthwestLat(southwestLatLng.latitude);
        mRequest.setSouthwestLon(southwestLatLng.longitude);
        mRequest.setCenterLat(targetLatLng.latitude);
        mRequest.setCenterLon(targetLatLng.longitude);
        // Sends the codes of the chosen tag bases; the field stays unset when none are chosen.
        if (AmapRoleAdminUtils.TagBasisList != null && AmapRoleAdminUtils.TagBasisList.size() > 0) {
            List<String> tagBasisList = new ArrayList<>();
            for (int i = 0; i < AmapRoleAdminUtils.TagBasisList.size(); i++) {
                tagBasisList.add(AmapRoleAdminUtils.TagBasisList.get(i).getTagCode());
            }
            mRequest.setTagBasisList(tagBasisList);
        }
        // The role name comes from the auto-config component, looked up by name, and is left unset
        // when that component is absent.
        IAutoConfigTempInterface mIAutoConfigTemplate = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (mIAutoConfigTemplate != null) {
            mRequest.setRoleName(mIAutoConfigTemplate.getCurrentRoleName());
        }
        mRequest.setMapDataRange(String.valueOf(mAllLayerData.get(0).getMapDataRange()));
        String url = HttpUrls.getMapDataIcon();
        // Captures this request's generation number. The success callback drops the result
        // if a newer startChangeMapRequest call has since raised index.
        int requestIndex = index;
        // Asks the server for a gzip or deflate encoded body through the header map of the request
        // settings.
        JHRequestSettingParam js = new JHRequestSettingParam();
        HashMap<String, String> map = new HashMap<>();
        map.put("Accept-Encoding", "gzip, deflate");
        js.setHeaderMap(map);
        // Posts the request. The returned task is kept so that the next changeMapCommon call can
        // cancel it.
        CommonHttpTask commonHttpTask = HttpRequestUtils.postHttpData(mRequest, js, url, new ICallBack<ChangeMapCommonData>() {
                    @Override
                    public void success(ChangeMapCommonData data) {
                        if (mView != null) {
                            // Locking on the view makes the staleness check and the view update a
                            // single step among callbacks that lock the same object, so two
                            // replies cannot update the view at the same time.
                            synchronized (mView) {
                                if (requestIndex < index) {//请求过期
                                    return;
                                }
                                // A null body is replaced with an empty ChangeMapCommonData, so
                                // the view always receives an object.
                                if (data != null) {
                                    if (mView != null)
                                        mView.showMapCommon(data, mUUID);
                                } else {
                                    if (mView != null)
                                        mView.showMapCommon(new ChangeMapCommonData(), mUUID);
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean code) {
                        if (mView != null) {
                            // This error code marks a cancelled task, and the view is told to
                            // cancel instead of getting data. Other failures are shown as an empty
                            // result. Failures skip the index check, so a failed stale request
                            // still reaches the view.
                            if ("canceltaskexcepiton".equals(errorCode)) {
                                mView.cancel();
                            } else {
                                mView.showMapCommon(new ChangeMapCommonData(), mUUID);
                            }
                        }
                    }
                }

                , ChangeMapCommonData.class);
        // Tells the view to cancel whenever the task reports its own cancellation.
        commonHttpTask.setCancelListener(new JHBaseTask.ITaskCancel() {
            @Override
            public void cancel(JHBaseTask task) {
                if (mView != null)
                    mView.cancel();
            }
        });
        commonHttpTaskList.add(commonHttpTask);
    }

    /**
     * Turns the filter panels of all layers into request filters. Each column that has field items
     * yields one FiltrateListBean, even when none of its items is selected. Selected items are
     * added with their key and level, following the rules below for area columns and for columns
     * with sub items.
     */
    private List<ChangeMapRequest.FiltrateListBean> getFilterData(List<CategoryMapData.ContentBean.MapInfoListBean> mAllLayerData) {
        List<ChangeMapRequest.FiltrateListBean> mFiltrateListBeanList = new ArrayList<>();
        for (CategoryMapData.ContentBean.MapInfoListBean bean : mAllLayerData) {
            if (bean != null) {
                ResMapFilterData.ColumnItemsBeanX mColumnItemsBeanX = bean.getMapFilterData();
                if (mColumnItemsBeanX != null && mColumnItemsBeanX.getColumnItems() != null) {
                    List<ResMapFilterData.ColumnItemsBean> mColumnItemsBeanList = mColumnItemsBeanX.getColumnItems();
                    if (mColumnItemsBeanList != null && mColumnItemsBeanList.size() > 0) {
                        for (ResMapFilterData.ColumnItemsBean item : mColumnItemsBeanList) {
                            if (item != null && item.getData_FieldItem() != null && item.getData_FieldItem().size() > 0) {
                                int column_SourceType = item.getColumn_SourceType();
                                // Columns of source type 20, 31 or 32 are skipped entirely when
                                // they have no initial field item.
                                if (column_SourceType == 20 || column_SourceType == 31 || column_SourceType == 32) {
                                    if (item.getData_FieldItemInit() == null) {
                                        continue;
                                    }
                                }
                                ChangeMapRequest.FiltrateListBean mFiltrateListBean = new ChangeMapRequest.FiltrateListBean();
                                mFiltrateListBean.setData_FieldName(item.getData_FieldName());
                                mFiltrateListBean.setColumn_DataType(item.getColumn_DataType());
                                List<ChangeMapRequest.FiltrateItemListBean> filterItemList = new ArrayList<>();
                                mFiltrateListBean.setFiltrate_ItemList(filterItemList);
                                for (ResMapFilterData.DataFieldItemBean bean2 : item.getData_FieldItem()) {
                                    if (bean2 != null) {
                                        boolean isDosactionChild = false;
                                        ChangeMapRequest.FiltrateItemListBean mFiltrateItemListBean = new ChangeMapRequest.FiltrateItemListBean();
                                        if (bean2.isIsSelected()) {
                                            //区域管理
                                            if (column_SourceType == 20 && !bean2.isAreaManage()) {
                                                // A selected item in an area column that is not
                                                // itself area-managed is replaced by its selected
                                                // area-managed descendants. Its sub items are then
                                                // not examined a second time.
                                                filterAreaMamage(filterItemList, bean2);
                                                continue;
                                            }
                                            // The item is added before its key and level are set;
                                            // the list holds the same object, so the values still
                                            // arrive in the request.
                                            filterItemList.add(mFiltrateItemListBean);
                                            mFiltrateItemListBean.setData_FieldData(bean2.getKey());
                                            mFiltrateItemListBean.setData_Level(bean2.getLevel());
                                        }
                                        // For these source types, selected children are added
                                        // after their parent. A selected parent whose non-empty
                                        // child list has no selected child is removed again.
                                        // Example: parent P selected with child C1 selected and C2
                                        // not gives P then C1; with neither child selected, P is
                                        // dropped. A child can be added even when its parent is
                                        // not selected, and a parent with a null or empty child
                                        // list stays.
                                        if (column_SourceType == 10 || column_SourceType == 11 || column_SourceType == 50 || column_SourceType == 51 || column_SourceType == 60) {
                                            List<ResMapFilterData.DataFieldItemBean> beanList = bean2.getSubData();
                                            if (beanList != null && beanList.size() > 0) {
                                                for (ResMapFilterData.DataFieldItemBean item2 : bean2.getSubData()) {
                                                    if (item2 != null && item2.isIsSelected()) {
                                                        if (!isDosactionChild) {
                                                            isDosactionChild = true;
                                                        }
                                                        ChangeMapRequest.FiltrateItemListBean mFiltrateItemListBeanChild = new ChangeMapRequest.FiltrateItemListBean();
                                                        filterItemList.add(mFiltrateItemListBeanChild);
                                                        mFiltrateItemListBeanChild.setData_FieldData(item2.getKey());
                                                        mFiltrateItemListBeanChild.setData_Level(item2.getLevel());
                                                    }
                                                }
                                                // If the parent was never added, remove finds
                                                // nothing and the list stays unchanged.
                                                if (!isDosactionChild) {
                                                    filterItemList.remove(mFiltrateItemListBean);
                                                }
                                            }
                                        }
                                    }
                                }
                                mFiltrateListBeanList.add(mFiltrateListBean);
                            }
                        }
                    }
                }
            }
        }
        return mFiltrateListBeanList;
    }

    /**
     * 递归获取区域管理选择的事权范围
     */
    private void filterAreaMamage(List<ChangeMapRequest.FiltrateItemListBean> filterItemList, ResMapFilterData.DataFieldItemBean bean) {
        // Searches the sub items depth first. A selected area-managed item is added and its own
        // children are not searched. Any other item, including a null one, is searched in turn,
        // and the null check above ends that branch.
        if (bean != null) {
            if (bean.getSubData() != null) {
                for (ResMapFilterData.DataFieldItemBean bean2 : bean.getSubData()) {
                    if (bean2 != null && bean2.isIsSelected() && bean2.isAreaManage()) {
                        ChangeMapRequest.FiltrateItemListBean mFiltrateItemListBean = new ChangeMapRequest.FiltrateItemListBean();
                        filterItemList.add(mFiltrateItemListBean);
                        mFiltrateItemListBean.setData_FieldData(bean2.getKey());
                        mFiltrateItemListBean.setData_Level(bean2.getLevel());
                    } else {
                        filterAreaMamage(filterItemList, bean2);
                    }
                }
            }
        }


    }

    @Override
    public void saveRoleCodeStatus(Context context, int i) {
    }

    /**
     * Sends a scanned string to one of three flows. A value of 12 or 15 characters that does not
     * contain http, for example 123456789012, is treated as a device serial number. It goes to
     * device binding with the page's stored store id, or to login first when no user is logged in.
     * Any other value is resolved through MapCommonViewUtils.getLongUrl behind a progress dialog.
     * An empty string only shows the invalid code toast.
     */
    @Override
    public void scanCode(Context context, String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            if (!TextUtils.isEmpty(scanResult) && (scanResult.length() == 15 || scanResult.length() == 12) && !scanResult.contains("http") && !scanResult.contains("https")) {
                String pageStoreId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");
                if (ILoginService.getIntance().isUserLogin()) {
                    getTypeNewList1(context, pageStoreId, scanResult);
                } else {
                    LoginManagerUtil.getInstance().startLogin(AppSystem.getInstance().getContext());
                }
            } else {
                ProgressDialog mProgressDialog = ProgressDialogUtils.getDialog(context, "加载中...");
                mProgressDialog.show();
                MapCommonViewUtils.getLongUrl(context, scanResult, new MapCommonViewUtils.OnQrPareseLisenter() {

                    @Override
                    public void onSuccess(String parseCode) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        // The invite test reads the original scanned text, not the resolved code.
                        // An invite goes to the accept flow, or to login when no user is logged
                        // in.
                        if (scanResult.contains("invitecode")) {
                            if (ILoginService.getIntance().isUserLogin()) {
                                getInvitedInfoAndAccept(scanResult, context);
                            } else {
                                LoginManagerUtil.getInstance().startLogin(context);
                            }
                        } else {
                            // Any other result uses the resolved code as a store id for
                            // getStoreInfo; a null code gets the invalid code toast.
                            if (parseCode != null) {
                                Log.e("club", parseCode);
                                getStoreInfo(parseCode, context, mProgressDialog);
                            } else {
                                BaseToastV.getInstance(context).showToastShort("不是规范有效的二维码，信息解析失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(boolean isToken, String errorMsg) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        BaseToastV.getInstance(context).showToastShort(!isToken ? "不是规范有效的二维码，信息解析失败" : errorMsg);
                    }
                });
            }
        } else {
            BaseToastV.getInstance(context).showToastShort("不是规范有效的二维码，信息解析失败");
        }
    }

    /**
     * Looks up device types for a serial number. The context must be a JHFragmentActivity, since
     * it is cast to show and hide loading. An empty store id is replaced by the fixed zero GUID
     * string, which later checks treat like an empty id. Exactly one matching type saves the
     * device at once, and getSaveDevice hides the loading then. Zero or several types hide loading
     * and open the device component's add page instead.
     */
    public void getTypeNewList1(Context mContext, String StoreId, String snNum) {
        if (TextUtils.isEmpty(StoreId)) {
            StoreId = "00000000-0000-0000-0000-000000000000";
        }
        ((JHFragmentActivity) mContext).showLoading();
        String finalStoreId = StoreId;
        HttpRequestUtils.postHttpData(new LotCommonStoreRequest(StoreId, snNum), HttpUrls.GetDeviceType1List(), new ICallBack<LotDeviceNewType1ListResponse>() {
            @Override
            public void success(LotDeviceNewType1ListResponse lotDeviceNewType1ListResponse) {
                if (lotDeviceNewType1ListResponse == null) {
                    ((JHFragmentActivity) mContext).hideLoading();
                    return;
                }
                if (!lotDeviceNewType1ListResponse.isSuccess()) {
                    ((JHFragmentActivity) mContext).hideLoading();
                    JHToastUtils.showLongToast(lotDeviceNewType1ListResponse.getMessage());
                    return;
                }

                // Only the number of names matters here; the saved fields are read from the first
                // content entry.
                List<String> strings = changeToString(lotDeviceNewType1ListResponse.getContent());

                if (strings.size() == 1) {

                    LotDeviceTypeNew save = new LotDeviceTypeNew();
                    save.setAppId(AppSystem.getInstance().getAppId());
                    save.setUserId(ContextDTO.getCurrentUserId());
                    save.setSN(snNum);
                    // The store id is set only when it differs from the fixed zero GUID. This
                    // later picks the store endpoint in getSaveDevice and the chooseStore flag on
                    // the web page.
                    if (!TextUtils.isEmpty(finalStoreId) && !finalStoreId.equals("00000000-0000-0000-0000-000000000000")) {
                        save.setStoreId(finalStoreId);
                    }


                    List<LotDeviceNewType1ListResponse.ContentBean> listType1 = lotDeviceNewType1ListResponse.getContent();

                    LotDeviceNewType1ListResponse.ContentBean contentBean = listType1.get(0);

                    int hardWareDeviceKey = contentBean.getHardWareDeviceKey();
                    String iotSceneId = contentBean.getIOTSceneId();
                    String iotSceneMonitorName = contentBean.getIOTSceneMonitorName();

                    save.setDeviceType(hardWareDeviceKey);
                    save.setPlace("");
                    save.setName(contentBean.getIOTSceneMonitorName());
                    save.setPlaceId("00000000-0000-0000-0000-000000000000");
                    save.setDeviceId("00000000-0000-0000-0000-000000000000");
                    save.setDeviceTypeId(iotSceneId);
                    save.setDeviceTypeName(iotSceneMonitorName);
                    getSaveDevice(mContext, save);
                } else {
                    ((JHFragmentActivity) mContext).hideLoading();
                    // The device component is looked up by name. When it is absent, a long toast
                    // is shown instead of the add page.
                    IntelligentDeviceInterface intelligentDeviceInterface = (IntelligentDeviceInterface)
                            ImplerControl.getInstance().getImpl(IntelligentDeviceContants.DEVICECOMPONENTNAME,
                                    "IntelligentDeviceInterface", null);
                    if (intelligentDeviceInterface != null) {

                        // The add page receives the store id read again from preferences, which
                        // may be empty, rather than the substituted value.
                        String storeId = JHSharedPreferencesUtils.init(mContext).getString("PageStoreId");
                        intelligentDeviceInterface.goToAddDevicePage(mContext, snNum, storeId,false);
                    } else {
                        Toast.makeText(mContext, "没有集成相关组件", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                ((JHFragmentActivity) mContext).hideLoading();
                JHToastUtils.showLongToast(errorCode);
            }
        }, LotDeviceNewType1ListResponse.class);
    }

    /**
     * Saves the device through the store endpoint when the request carries a store id other than
     * the fixed zero GUID, and through the personal endpoint otherwise. Loading is hidden on every
     * reply. Success opens the device list page for that store. A failure shows the server message
     * or the error code, and a null body does nothing further.
     */
    public void getSaveDevice(Context mContext, LotDeviceTypeNew save) {
        HttpRequestUtils.postHttpData(save, !TextUtils.isEmpty(save.getStoreId()) && !"00000000-0000-0000-0000-000000000000".equals(save.getStoreId()) ? HttpUrls.saveOrUpdateIntelligentDeviceInfo() : HttpUrls.SavePersonDeviceInfo(), new ICallBack<LotBaseReturnDto>() {
            @Override
            public void success(LotBaseReturnDto lotBaseReturnDto) {
                ((JHFragmentActivity) mContext).hideLoading();
                if (lotBaseReturnDto == null) {
                    return;
                }
                if (!lotBaseReturnDto.isIsSuccess()) {
                    JHToastUtils.showLongToast(lotBaseReturnDto.getMessage());
                }
                if (lotBaseReturnDto.isIsSuccess()) {
                    goToLotDevicesListWebPage(mContext, save.StoreId);
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                ((JHFragmentActivity) mContext).hideLoading();
                JHToastUtils.showLongToast(errorCode);
            }
        }, LotBaseReturnDto.class);
    }

    /**
     * Collects each content entry's monitor name in order. Duplicates are kept, so the caller's
     * size check counts entries, not distinct names.
     */
    private List<String> changeToString(List<LotDeviceNewType1ListResponse.ContentBean> content) {
        List<String> types = new ArrayList<>();
        for (LotDeviceNewType1ListResponse.ContentBean contentBean : content) {
            types.add(contentBean.getIOTSceneMonitorName());
        }
        return types;
    }

    private void getInvitedInfoAndAccept(String url, Context mContext) {
        // The invite code is the text after the first '?' and then after the first '='. For
        // example, "x?invitecode=AB12" gives "AB12". If either character is missing, a toast is
        // shown and nothing is sent.
        String[] parts = url.split("\\?");
        String temp = parts.length > 1 ? parts[1] : "";
        // Text after a further '?' or '=' is dropped: "x?invitecode=AB=12" gives "AB".
        String[] pair = temp.split("=");
        if (pair.length < 2) {
            BaseToastV.getInstance(mContext).showToastShort("不是规范有效的二维码，信息解析失败");
            return;
        }
        String code = pair[1];
        GetInviteInfoRequest getInviteInfoRequest = new GetInviteInfoRequest();
        getInviteInfoRequest.UserId = ContextDTO.getUserId();
        getInviteInfoRequest.InviteCode = code;
        // Fetches who sent the invite and for which device, then asks the user to confirm in a
        // LotAcceptInvitedDialog. Accepting sends the same code to acceptLotFriendsInvited. An
        // unsuccessful reply shows its message when one exists.
        HttpRequestUtils.postHttpData(getInviteInfoRequest, HttpUrls.GetInviteInfo(), new ICallBack<GetInviteInfoResponse>() {
            @Override
            public void success(GetInviteInfoResponse getInviteInfoResponse) {
                if (getInviteInfoResponse == null) {
                    return;
                }
                if (getInviteInfoResponse.IsSuccess) {
                    LotAcceptInvitedDialog dialog = new LotAcceptInvitedDialog(mContext, getInviteInfoResponse.Content.UserName, getInviteInfoResponse.Content.DeviceName);
                    dialog.setLotAcceptInvitedCallBack(new LotAcceptInvitedDialog.LotAcceptInvitedCallBack() {
                        @Override
                        public void onClickAccept() {
                            acceptLotFriendsInvited(dialog, mContext, code);
                        }
                    });
                    dialog.show();
                } else if (getInviteInfoResponse.Message != null) {
                    BaseToastV.getInstance(mContext).showToastLong(getInviteInfoResponse.Message);
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                Log.e("InviteCode", errorCode);
                BaseToastV.getInstance(mContext).showToastLong(errorCode);
            }
        }, GetInviteInfoResponse.class);
    }

    /**
     * Accepts the invite for the current user. On every reply, loading is hidden and the dialog
     * dismissed before the result is checked. Success opens the device list without a store;
     * otherwise the server message or error code is shown.
     */
    private void acceptLotFriendsInvited(LotAcceptInvitedDialog dialog, Context mContext, String code) {
        AcceptInvitedRequest request = new AcceptInvitedRequest();
        request.UserId = ContextDTO.getUserId();
        request.InviteCode = code;
        ((JHFragmentActivity) mContext).showLoading();
        HttpRequestUtils.postHttpData(request, HttpUrls.AddInviteUser(), new ICallBack<AcceptInvitedResponse>() {
            @Override
            public void success(AcceptInvitedResponse acceptInvitedResponse) {
                ((JHFragmentActivity) mContext).hideLoading();
                dialog.dismiss();
                if (acceptInvitedResponse == null) {
                    return;
                }
                if (acceptInvitedResponse.IsSuccess) {
                    goToLotDevicesListWebPage(mContext, "");
                } else {
                    BaseToastV.getInstance(mContext).showToastLong(acceptInvitedResponse.Message);
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                ((JHFragmentActivity) mContext).hideLoading();
                dialog.dismiss();
                BaseToastV.getInstance(mContext).showToastLong(errorCode);
            }
        }, AcceptInvitedResponse.class);
    }

    /**
     * Opens the device list page in the JH web view, using the base address from the
     * PatrolCheckRipxAddress entry of AddressConfig. Example: with a real store id the hash path
     * ends in "IOTEquipment?&chooseStore=1&jhParams=...", while an empty id or the fixed zero GUID
     * gives "IOTEquipment?&jhParams=...".
     */
    private void goToLotDevicesListWebPage(Context context, String storeId) {
        String _storeId = "?";
        if (!TextUtils.isEmpty(storeId) && !"00000000-0000-0000-0000-000000000000".equals(storeId)) {
            _storeId = "?&chooseStore=1";
        }
        String url = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "ui/moblie/#/IOTEquipment" + _storeId + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hideShare=1&hidjhnavigation=1";
        JHWebViewData data = new JHWebViewData();
        data.setUrl(url);
        JHWebReflection.startJHWebview(context, data, true);
    }


    /**
     * Looks up a store by the resolved QR code and passes its name to the view. The dialog is
     * dismissed on either reply. An unsuccessful result or empty content shows nothing, and a
     * transport failure shows a network error toast.
     */
    private void getStoreInfo(String QRcode, Context context, ProgressDialog progressDialog) {
        getHttpData(new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResSingleDetail>() {

            @Override
            public void success(ResSingleDetail data) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (data != null && data.getIsSuccess()) {
                    ResSingleDetail.Content content = data.getContent();
                    if (content != null) {
                        String name = content.getName();
                        if (mView != null) {
                            mView.onQrCodeResult(name);
                        }
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                BaseToastV.getInstance(context).showToastShort("网络连接异常");
            }
        }, QRcode);

    }

    /**
     * Posts a single-store detail request whose store id is the QR code, along with the app id and
     * the last user id, through the HttpUtil of the intelligent supervision module. Being static,
     * it uses no presenter state.
     */
    public static void getHttpData(com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResSingleDetail> back, String QRcode) {
        ReqSingleDetail reqSingleDetail = new ReqSingleDetail();
        reqSingleDetail.setStoreId(QRcode);
        reqSingleDetail.setAppId(AppSystem.getInstance().getAppId());
        reqSingleDetail.setUserId(ILoginService.getIntance().getLastUserId());
        HttpUtil.getHttpData(reqSingleDetail, HttpUrls.getStoreInfo(),
                back, ResSingleDetail.class);
    }

    /**
     * Callback through which the bottom view pager reports a state change. The presenter keeps the
     * latest one in onStateCallBack and passes it to each frame it builds.
     */
    public interface IBottomViewState {
        void onStateChange(int state);
    }

    /**
     * Set by setFrameContentDelayed and reused by setViewPagerFrameContentList and
     * setBottomFrameContent; it stays null until setFrameContentDelayed first runs.
     */
    private IBottomViewState onStateCallBack;


    /**
     * Fills the pager with the items that MapCommonViewUtils.getMapBodyIdList returns for type 2,
     * from the full list and the current item, using the state callback stored earlier.
     */
    @Override
    public void setViewPagerFrameContentList(MapDataSourceBean mMapDataSourceBean, MapViewPagerComLayout viewPagerComLayout, List<MapDataSourceBean> datas, CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng latLngPoint, RegeocodeAddress regeocodeAddress) {
        List<MapDataSourceBean> newDatas = MapCommonViewUtils.getMapBodyIdList(2, datas, mMapDataSourceBean);
        viewPagerComLayout.setViewPagerFrameContent(newDatas, mapInfoListBean, latLngPoint, regeocodeAddress, onStateCallBack);
    }

    /**
     * When true, setFrameContentDelayed shows every item as a single frame, and
     * startChangeMapRequest adds the project ids and the leader flag.
     */
    private boolean isSurveryMap = false;

    public void setSurveryMap(boolean surveryMap) {
        isSurveryMap = surveryMap;
    }

    /**
     * Stores the state callback, then shows the item at position. Outside survey maps, types 5, 6,
     * 10, 11 and 60 are grouped through getMapBodyIdList, the pager shows the group and then opens
     * the current item within it; an empty group changes nothing. Every other type, and any item
     * on a survey map, gets a single frame. A null or empty list does nothing, and position must
     * be in range.
     */
    @Override
    public void setFrameContentDelayed(Context context, MapDataSourceBean mMapDataSourceBean, MapViewPagerComLayout viewPagerComLayout, List<MapDataSourceBean> datas, CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng latLngPoint, RegeocodeAddress regeocodeAddress, int position, IBottomViewState onStateCallBack) {
        this.onStateCallBack = onStateCallBack;
        if (datas != null && datas.size() > 0) {
            MapDataSourceBean data = datas.get(position);
            if (!isSurveryMap && (data.getMapDataType() == 60 || data.getMapDataType() == 60 || (data.getMapDataType() == 5) || (data.getMapDataType() == 6) ||
                    (data.getMapDataType() == 11) || (data.getMapDataType() == 10))) {
                List<MapDataSourceBean> newDatas = MapCommonViewUtils.getMapBodyIdList(data.getMapDataType(), datas, mMapDataSourceBean);
                if (newDatas != null && newDatas.size() > 0) {
                    viewPagerComLayout.setViewPagerFrameContent(newDatas, mapInfoListBean, latLngPoint, regeocodeAddress, onStateCallBack);
                    // The position within the group is found from mMapDataSourceBean, not from the
                    // item at position.
                    int position2 = MapCommonViewUtils.getMapDataSourceBeanListPosition(mMapDataSourceBean, newDatas);
                    viewPagerComLayout.setFrameContentDelayed(position2);
                }
            } else {
                viewPagerComLayout.setSingletonFrameContent(data, onStateCallBack, regeocodeAddress, mapInfoListBean, latLngPoint);
            }
        }
    }

    /**
     * Switches the pager for a bottom selection without rebuilding it. Only type 5 is grouped, and
     * the pager moves to that item's index within the group. Other types get a single frame that
     * uses the callback stored by setFrameContentDelayed. datas must be non-null and position in
     * range.
     */
    @Override
    public void setBottomFrameContent(MapDataSourceBean mMapDataSourceBean, MapViewPagerComLayout viewPagerComLayout, List<MapDataSourceBean> datas, CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng latLngPoint, RegeocodeAddress regeocodeAddress, int position) {
        MapDataSourceBean data = datas.get(position);
        if (data.getMapDataType() == 5) {
            List<MapDataSourceBean> newDatas = MapCommonViewUtils.getMapBodyIdList(5, datas, mMapDataSourceBean);
            if (newDatas != null && newDatas.size() > 0) {
                int position2 = MapCommonViewUtils.getMapDataSourceBeanListPosition(data, newDatas);
                viewPagerComLayout.setViewPagerFrameContent(position2);
            }
        } else {
            viewPagerComLayout.setSingletonFrameContent(data, onStateCallBack, regeocodeAddress, mapInfoListBean, latLngPoint);
        }
    }

    /**
     * Builds the same layer list as changeMapCommon, selected layer first, but the request targets
     * the one drawn area given by annotationId. Pending map-data tasks are not cancelled, and
     * searchId and riskTyp are not read.
     */
    @Override
    public void GetMapAreadrawStore(Context context, String searchId, int riskTyp, LatLng screenLatLng, LatLng northeastLatLng,
                                    LatLng southwestLatLng, CategoryMapData.ContentBean.MapInfoListBean object, List<CategoryMapData.ContentBean.MapInfoListBean> mAllLayerData, String annotationId, int dataType, String mUUID) {
        List<CategoryMapData.ContentBean.MapInfoListBean> list = new ArrayList<>();
        list.add(object);
        if (mAllLayerData != null && mAllLayerData.size() > 0) {
            list.addAll(mAllLayerData);
        }
        getMapAreadrawStore(list, screenLatLng, northeastLatLng, southwestLatLng, object.getId(), object.getMapType(), annotationId, dataType, mUUID);
    }

    /**
     * Posts an area request carrying the map, location, project code and level, all layer filters
     * and the drawn area id. Unlike startChangeMapRequest, it sends no search, admin or store
     * fields, does not store its task and does not check replies against index, so every reply
     * reaches the view. No request is sent when the layer list, the northeast corner or the screen
     * point is null.
     */
    private void getMapAreadrawStore(List<CategoryMapData.ContentBean.MapInfoListBean> mAllLayerData, LatLng screenLatLng, LatLng northeastLatLng, LatLng southwestLatLng, String mapId, int mapType, String annotationId, int dataType, String mUUID) {
        if (mAllLayerData == null || northeastLatLng == null || screenLatLng == null) {
            return;
        }
        List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> mMapDataTypeInfoList = new ArrayList<>();
        for (CategoryMapData.ContentBean.MapInfoListBean bean : mAllLayerData) {
            List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> listBeans = bean.getMapDataTypeInfoList();
            mMapDataTypeInfoList.addAll(listBeans);
        }
        ChangeMapRequest mRequest = new ChangeMapRequest();
        mRequest.setMapId(mapId);
        mRequest.setLocationLat(screenLatLng.latitude);
        mRequest.setLocationLon(screenLatLng.longitude);
        mRequest.setCode(MapProjectDataList.getInstance().getMapProjectData(mUUID).code);
        mRequest.setLevel(MapProjectDataList.getInstance().getMapProjectData(mUUID).area);
        mRequest.setMapType(mapType);
        mRequest.setMapDataTypeInfoList(mMapDataTypeInfoList);
        mRequest.setFiltrateList(getFilterData(mAllLayerData));
        mRequest.setOrgId(ParamUtils.getOrgId());
        mRequest.setDefeatData();
        mRequest.setAnnotationId(annotationId);
        if (MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData != null) {
            CategoryMapData mHwCategoryMapData = MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData;
            if (mHwCategoryMapData != null && mHwCategoryMapData.getContent() != null) {
                CategoryMapData.ContentBean mHwContent = MapProjectDataList.getInstance().getMapProjectData(mUUID).mCategoryMapData.getContent();
                mRequest.setElevatorCompanyList(mHwContent.getElevatorCompanyList());
            }
        }
        mRequest.setNortheastLon(northeastLatLng.longitude);
        mRequest.setNortheastLat(northeastLatLng.latitude);
        mRequest.setSouthwestLat(southwestLatLng.latitude);
        mRequest.setSouthwestLon(southwestLatLng.longitude);
        // The center comes from the project data stored under mUUID when it is set; otherwise the
        // screen point is used.
        if (MapProjectDataList.getInstance().getMapProjectData(mUUID).mCenterLatLng != null) {
            mRequest.setCenterLat(MapProjectDataList.getInstance().getMapProjectData(mUUID).mCenterLatLng.latitude);
            mRequest.setCenterLon(MapProjectDataList.getInstance().getMapProjectData(mUUID).mCenterLatLng.longitude);
        } else {
            mRequest.setCenterLat(screenLatLng.latitude);
            mRequest.setCenterLon(screenLatLng.longitude);
        }
        mRequest.setMapDataRange(String.valueOf(mAllLayerData.get(0).getMapDataRange()));
        // Data types 43 and 41 use the group endpoint and also record a collection event for the
        // area; all other types use the store endpoint.
        String url = dataType == 43 || dataType == 41 ? HttpUrls.GetMapAreadrawGroup() : HttpUrls.GetMapAreadrawStore();
        if (dataType == 43 || dataType == 41) {
                CollectLocationDto collectLocationDto = new CollectLocationDto();
                collectLocationDto.setMapareadrawid(annotationId);
                collectLocationDto.setService_type("zongheti");
                collectLocationDto.setOper_type("zonghetixiangqingdianji");
                JHCollectUtils.collectData(collectLocationDto);
        }
        HttpRequestUtils.postHttpData(mRequest, url, new ICallBack<ChangeMapCommonData>() {
                    @Override
                    public void success(ChangeMapCommonData data) {
                        if (mView != null) {
                            // Locks on the same view object as the map-data callback, so the two
                            // kinds of reply cannot update the view at the same time. A null body
                            // becomes an empty ChangeMapCommonData.
                            synchronized (mView) {
                                if (data != null) {
                                    if (mView != null)
                                        mView.getMapAreadrawStoreSuccess(data);
                                } else {
                                    if (mView != null)
                                        mView.getMapAreadrawStoreSuccess(new ChangeMapCommonData());
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean code) {
                        if (mView != null) {
                            // A cancelled task only tells the view to cancel; any other failure
                            // delivers an empty result.
                            if ("canceltaskexcepiton".equals(errorCode)) {
                                mView.cancel();
                            } else {
                                mView.getMapAreadrawStoreSuccess(new ChangeMapCommonData());
                            }
                        }
                    }
                }

                , ChangeMapCommonData.class);
    }

}
