package com.jh.amapcomponent.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.response.CascadeTreeInfoResponse;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mode.response.StoreCountsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The grid admin's map state, shared by the map screens: the role, the areas and grids loaded for
 * it, the grid markers and the filters chosen (risk levels, event levels, tags, survey project).
 */
public class AmapRoleAdminUtils {

    public static String roleName;
    public static boolean isRoleAdmin;
    /** Whether the area tree has been loaded into CASCADECODE and GRILSTREE. */
    public static boolean isInitCacades;
    /** Whether the grid markers show. */
    public static boolean isShowGridNick = true;

    /** The areas by their cascade code. */
    public static Map<String, AreaStateBean> CASCADECODE = new HashMap<>();
    /** The grid codes under each area code. */
    public static Map<String, List<String>> GRILSTREE = new HashMap<>();
    public static List<CascadeTreeInfoResponse.ContentDTO> areaCodes;
    public static List<Marker> grildMarkers = new ArrayList<>();
    public static List<MapModel> allMapModels = new ArrayList<>();
    public static List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    public static List<LatLng> latLngs;

    public static List<String> riskLevels = new ArrayList<>();
    public static List<String> riskPoints = new ArrayList<>();
    public static List<StoreCountsResponse.ContentDTO.SubBindListDTO> TagBasisList = new ArrayList<>();
    public static int PuChaTypeId;

    public static List<GetUserProjectReponse.ContentDTO> subject;
    public static int subjectSelect;
    public static int projectLeader;

    static {
        initRuler();
    }

    /**
     * The filters back to their defaults: major risks, larger and major events, no tags.
     */
    public static void initRuler() {
        riskLevels.clear();
        riskLevels.add("重大风险");
        riskPoints.clear();
        riskPoints.add("较大");
        riskPoints.add("重大");
        TagBasisList.clear();
    }

    /**
     * Forgets the admin role and what was loaded for it.
     */
    public static void clear() {
        isRoleAdmin = false;
        isInitCacades = false;
        CASCADECODE.clear();
        GRILSTREE.clear();
        areaCodes = null;
        grildMarkers.clear();
        allMapModels.clear();
        mapDataSourceBeans.clear();
        latLngs = null;
    }
}
