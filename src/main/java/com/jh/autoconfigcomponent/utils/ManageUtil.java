/*
 * Compares lists of manage items by their AID and turns a single item into a menu entry. getIds
 * builds the id sets the comparison methods rely on, and filterAddData prunes a list in place by
 * such a set. The two create methods map one bean onto a MyPageMenuItem or a JHMenuItem, filling
 * gaps with fallbacks.
 */
package com.jh.autoconfigcomponent.utils;

import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ManageUtil {

    /**
     * Duplicate AIDs collapse into one entry, and a null AID is kept as a null element. A null
     * list gives an empty set, but a null element inside the list throws.
     */
    public static  Set<String> getIds(List<ManageItemBean> old){
        Set<String> result ;
        if(old == null){
            return  new HashSet<>();
        }
        result = new HashSet<>();
        for(int i = 0;i<old.size();i++){
            result.add(old.get(i).getAID());
        }
        return result;
    }


    /**
     * 获取需要取消的列表
     * @param old  老的数据
     * @param upData  更新的数据
     */
    public static  Set<String> getRemoveIds(List<ManageItemBean> old,List<ManageItemBean> upData){
        if(old !=null && upData!=null){
            Set<String> oIds = getIds(old);
            Set<String> uIds = getIds(upData);
            Set<String> toRemoveIds = new HashSet<>();
            List<String> uIdsList = new ArrayList<String>(uIds);
            for(int j = 0;j<uIdsList.size();j++){
                if(!oIds.contains(uIdsList.get(j))){
                    toRemoveIds.add(uIdsList.get(j));
                }
            }
            return toRemoveIds;
        }
        return new HashSet<>();
    }

    /**
     * 过滤添加的数据
     */
    public static List<ManageItemBean> filterAddData(List<ManageItemBean> upData,Set<String> toRemoveIds){
        // Removes in place, from the end so the remaining indices stay valid, every upData item
        // whose AID is in toRemoveIds, and returns the same list. toRemoveIds must not be null,
        // and upData must allow removal.
        if(toRemoveIds.size()>0){
            for(int i = upData.size()-1;i>=0;i--){
                if(toRemoveIds.contains(upData.get(i).getAID())){
                    upData.remove(i);
                }
            }
        }
        return upData;
    }



    /**
     * Returns the upData items whose AID is not among currtData's ids. The scan runs from the end,
     * so the result is in reverse order: upData [x, y, z] with current {y} gives [z, x]. Every
     * item sharing a new AID is included, and if either list is null the result is an empty list.
     */
    public static  List<ManageItemBean> filterNotAddData(List<ManageItemBean> upData,List<ManageItemBean> currtData){
        if(upData ==null ||currtData==null){
            return new ArrayList<>();
        }
        List<ManageItemBean> toAddManageItemBeans = new ArrayList<>();
        Set<String> currentIdSet = ManageUtil.getIds(currtData);
        Set<String> upIdSet = ManageUtil.getIds(upData);
        Set<String> diffIdSet = new HashSet<>();
        List<String>  upIds = new ArrayList<String>(upIdSet);
        for(int i = 0;i<upIds.size();i++){
            if(!currentIdSet.contains(upIds.get(i))){
                diffIdSet.add(upIds.get(i));
            }
        }
        if(diffIdSet.size()>0){
            for (int i = upData.size() - 1; i >= 0; i--) {
                if(diffIdSet.contains(upData.get(i).getAID())){
                    toAddManageItemBeans.add(upData.get(i));
                }
            }
        }
        return toAddManageItemBeans;
    }

    public static MyPageMenuItem createMyPageMenu(ManageItemBean bean) {
        MyPageMenuItem menuItem = new MyPageMenuItem();
        String url = "";
        if (bean.getModuleUrl() != null) {
            url = bean.getModuleUrl();
        }
        menuItem.setName(bean.getAName());
        // The name falls back to the main title only when AName is null.
        if(menuItem.getName()==null && bean.getMainTitle() != null ){
            menuItem.setName(bean.getMainTitle());
        }
        menuItem.setIconUrl(bean.getIconUrl());
        menuItem.setMethod(url);
        menuItem.setId(bean.getAID()) ;
        menuItem.setRoleType(bean.getRoleType());
        menuItem.setComponentId(bean.getAndroidComponentId());
        menuItem.setRoleType(bean.getRoleType());
        menuItem.setIcon(bean.getIconUrl());
        // Overwrites the module url set above, so the item's method ends up as bean.getMethod().
        menuItem.setMethod(bean.getMethod());
        menuItem.setEvent(bean.getAevent());
        menuItem.setArgs(bean.isAisArgs());
        menuItem.setAppId(bean.getAppId());

        // The final icon is the non-empty icon url, else aicon, else the empty string; it replaces
        // the value set by setIcon above.
        String icon = "";
        if (bean.getIconUrl() != null && bean.getIconUrl().length() > 0) {
            icon = bean.getIconUrl();
        } else if (bean.getAicon() != null) {
            icon = bean.getAicon();
        }
        menuItem.setIcon(icon);
        return menuItem;
    }

    public static JHMenuItem createMyMenuItem(ManageItemBean bean){
        JHMenuItem re = new JHMenuItem();
        String url = "";
        if(bean.getModuleUrl() != null){
            url = bean.getModuleUrl();
        }
        re.setName(bean.getAName());
        if(re.getName()==null && bean.getMainTitle() != null ){
            re.setName(bean.getMainTitle());
        }
        re.setIconUrl(bean.getIconUrl());
        re.setMethod(url);
        // The id here is the Android component id, not the AID that createMyPageMenu uses.
        re.setId(bean.getAndroidComponentId()) ;
        re.setRoleType(bean.getRoleType());
        re.setComponentId(bean.getAndroidComponentId());
        // Replaces the role type just copied from the bean, so every item made here has role "2".
        re.setRoleType("2");

        re.setCode(bean.getACode());
        re.setIcon(bean.getIconUrl());
        re.setIconum(bean.getIconUrl());
        re.setContentType("custom");
        re.setBusiness(bean.getACode());
        re.setAppId(bean.getAppId());
        // Replaces the ACode set two lines above, so business ends up as bean.getBusiness().
        re.setBusiness(bean.getBusiness());
        // Only an authority control of exactly 1 hides the item; every other value leaves it
        // shown.
        if (bean.getAuthorityControl() == 1) {
            re.setAuthorityHide(true);
        } else {
            re.setAuthorityHide(false);
        }
        re.setMenuAuthority( bean.getMenuAuthority());
        re.setInvokeActivity(bean.getActivity());
        re.setInvokeClassName(bean.getViewClass());
        re.setNavigateNote(bean.getNavigateNote());
        re.setURL(url);
        if(bean.getColumnData()!= null && bean.getColumnData().length()>0){
            re.setExtended( bean.getColumnData());
        }else{
            // Null or empty column data falls back to this fixed newline-and-spaces string.
            re.setExtended("\n  ");
        }
        re.setType("function");
        re.setMoreentry("0");
        int parentflag = 0;
        // A null or empty parent flag gives 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if(bean.getParentFlag() != null && bean.getParentFlag().length() > 0){
            parentflag= Integer.valueOf(bean.getParentFlag());
        }
        re.setParentflag(parentflag);

        re.setOverApp(bean.isOverApp());
        return re;
    }
}
