/*
 * Builds a new JHMenuItem from an existing one by passing each getter's result to the matching
 * setter. getMyMenuItem makes the plain field-by-field copy. getJHMenuItem makes the same copy,
 * then also forces the grid and auto-config flags to true and carries over the app id and the
 * over-app flag.
 */
package com.jh.autoconfigcomponent.utils;

import com.jh.menu.JHMenuItem;

public class ChangeBeanUtil {

    /**
     * item must not be null, because the first getter call dereferences it. The app id and the
     * over-app flag are not carried over here, so the result keeps them as a freshly constructed
     * JHMenuItem has them.
     */
    public static JHMenuItem getMyMenuItem(JHMenuItem item){
        JHMenuItem re = new JHMenuItem();
        re.setAppnum(item.getAppnum());
        re.setAuthority(item.getAuthority());
        re.setAuthorityHide(item.isAuthorityHide());
        re.setBusiness(item.getBusiness());
        re.setCode(item.getCode());
        re.setConstructor(item.getConstructor());
        re.setCustomValues(item.getCustomValues());
        re.setDefaultLoad(item.isDefaultLoad());
        re.setExtended(item.getExtended());
        re.setHascontent(item.getHascontent());
        re.setIcon(item.getIcon());
        re.setIconUrl(item.getIconUrl());
        re.setIconum(item.getIconum());
        re.setId(item.getId());
        re.setInvokeActivity(item.getInvokeActivity());
        re.setInvokeClassName(item.getInvokeClassName());
        re.setJumpType(item.getJumpType());
        re.setLocalUrl(item.getLocalUrl());
        re.setLevel(item.getLevel());
        re.setMenuAuthority(item.getMenuAuthority());
        re.setMenuCancel(item.isMenuCancel());
        re.setMenuDto(item.getMenuDto());
        re.setMenuLevel(item.getMenuLevel());
        re.setModular(item.getModular());
        re.setMoreentry(item.getMoreentry());
        re.setMsgType(item.getMsgType());
        re.setName(item.getName());
        re.setNavigateNote(item.getNavigateNote());
        re.setNewsCancel(item.isNewsCancel());
        re.setNoReadCount(item.getNoReadCount());
        re.setOrder(item.getOrder());
        re.setPackage(item.getPackage());
        re.setParentflag(item.getParentflag());
        re.setParentid(item.getParentid());
        re.setRedpoint(item.isRedpoint());
        re.setRelationId(item.getRelationId());
        re.setNoReadCount(item.getNoReadCount());
        re.setShowTitleLine(item.isShowTitleLine());
        re.setSideiItemDtos(item.getSideiItemDtos());
        re.setTextBackground(item.getTextBackground());
        re.setTextColor(item.getTextColor());
        re.setTextSize(item.getTextSize());
        re.setTurnViewType(item.getTurnViewType());
        re.setType(item.getType());
        re.setUpdate(item.isUpdate());
        re.setURL(item.getURL());


        return re;
    }


    /**
     * Differs from getMyMenuItem only in four settings: fromNiceGrid and autoConfig are set to
     * true, and the app id and over-app flag are taken from the source. item must not be null.
     */
    public static JHMenuItem getJHMenuItem(JHMenuItem item){
        JHMenuItem re = new JHMenuItem();
        re.setFromNiceGrid(true);
        re.setAppnum(item.getAppnum());
        re.setAuthority(item.getAuthority());
        re.setAuthorityHide(item.isAuthorityHide());
        re.setBusiness(item.getBusiness());
        re.setCode(item.getCode());
        re.setConstructor(item.getConstructor());
        re.setCustomValues(item.getCustomValues());
        re.setDefaultLoad(item.isDefaultLoad());
        re.setExtended(item.getExtended());
        re.setHascontent(item.getHascontent());
        re.setIcon(item.getIcon());
        re.setIconUrl(item.getIconUrl());
        re.setIconum(item.getIconum());
        re.setId(item.getId());
        re.setInvokeActivity(item.getInvokeActivity());
        re.setInvokeClassName(item.getInvokeClassName());
        re.setJumpType(item.getJumpType());
        re.setLocalUrl(item.getLocalUrl());
        re.setLevel(item.getLevel());
        re.setMenuAuthority(item.getMenuAuthority());
        re.setMenuCancel(item.isMenuCancel());
        re.setMenuDto(item.getMenuDto());
        re.setMenuLevel(item.getMenuLevel());
        re.setModular(item.getModular());
        re.setMoreentry(item.getMoreentry());
        re.setMsgType(item.getMsgType());
        re.setName(item.getName());
        re.setNavigateNote(item.getNavigateNote());
        re.setNewsCancel(item.isNewsCancel());
        re.setNoReadCount(item.getNoReadCount());
        re.setOrder(item.getOrder());
        re.setPackage(item.getPackage());
        re.setParentflag(item.getParentflag());
        re.setParentid(item.getParentid());
        re.setRedpoint(item.isRedpoint());
        re.setRelationId(item.getRelationId());
        re.setNoReadCount(item.getNoReadCount());
        re.setShowTitleLine(item.isShowTitleLine());
        re.setSideiItemDtos(item.getSideiItemDtos());
        re.setTextBackground(item.getTextBackground());
        re.setTextColor(item.getTextColor());
        re.setTextSize(item.getTextSize());
        re.setTurnViewType(item.getTurnViewType());
        re.setType(item.getType());
        re.setUpdate(item.isUpdate());
        re.setURL(item.getURL());
        // The source's over-app flag is stored on the result as goToThirdPage, under a different
        // name.
        re.setGoToThirdPage(item.isOverApp());
        re.setAppId(item.getAppId());
        re.setAutoConfig(true);


        return re;
    }

}
