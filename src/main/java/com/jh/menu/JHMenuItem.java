package com.jh.menu;

import java.util.List;

/**
 * An entry of the app's menus: what it shows, what it opens and who may see it.
 */
public class JHMenuItem extends MyPageMenuItem {
    private String appnum;
    private String authority;
    private boolean authorityHide;
    private String business;
    private String code;
    private String constructor;
    private String customValues;
    private boolean defaultLoad;
    private String extended;
    private String hascontent;
    private String iconum;
    private String invokeActivity;
    private String invokeClassName;
    private int jumpType;
    private String localUrl;
    private int level;
    private String menuAuthority;
    private boolean menuCancel;
    private String menuDto;
    private String menuLevel;
    private String modular;
    private String moreentry;
    private String msgType;
    private String navigateNote;
    private boolean newsCancel;
    private int noReadCount;
    private int order;
    private String packageName;
    private int parentflag;
    private String parentid;
    private boolean redpoint;
    private String relationId;
    private boolean showTitleLine;
    private List<SideiItemDto> sideiItemDtos;
    private String textBackground;
    private String textColor;
    private String textSize;
    private String turnViewType;
    private String type;
    private boolean update;
    private String URL;
    private String contentType;
    private boolean overApp;
    private boolean fromNiceGrid;
    private boolean autoConfig;
    private boolean goToThirdPage;

    public String getAppnum() {
        return appnum;
    }

    public void setAppnum(String appnum) {
        this.appnum = appnum;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public boolean isAuthorityHide() {
        return authorityHide;
    }

    public void setAuthorityHide(boolean authorityHide) {
        this.authorityHide = authorityHide;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConstructor() {
        return constructor;
    }

    public void setConstructor(String constructor) {
        this.constructor = constructor;
    }

    public String getCustomValues() {
        return customValues;
    }

    public void setCustomValues(String customValues) {
        this.customValues = customValues;
    }

    public boolean isDefaultLoad() {
        return defaultLoad;
    }

    public void setDefaultLoad(boolean defaultLoad) {
        this.defaultLoad = defaultLoad;
    }

    public String getExtended() {
        return extended;
    }

    public void setExtended(String extended) {
        this.extended = extended;
    }

    public String getHascontent() {
        return hascontent;
    }

    public void setHascontent(String hascontent) {
        this.hascontent = hascontent;
    }

    public String getIconum() {
        return iconum;
    }

    public void setIconum(String iconum) {
        this.iconum = iconum;
    }

    public String getInvokeActivity() {
        return invokeActivity;
    }

    public void setInvokeActivity(String invokeActivity) {
        this.invokeActivity = invokeActivity;
    }

    public String getInvokeClassName() {
        return invokeClassName;
    }

    public void setInvokeClassName(String invokeClassName) {
        this.invokeClassName = invokeClassName;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMenuAuthority() {
        return menuAuthority;
    }

    public void setMenuAuthority(String menuAuthority) {
        this.menuAuthority = menuAuthority;
    }

    public boolean isMenuCancel() {
        return menuCancel;
    }

    public void setMenuCancel(boolean menuCancel) {
        this.menuCancel = menuCancel;
    }

    public String getMenuDto() {
        return menuDto;
    }

    public void setMenuDto(String menuDto) {
        this.menuDto = menuDto;
    }

    public String getMenuLevel() {
        return menuLevel;
    }

    public void setMenuLevel(String menuLevel) {
        this.menuLevel = menuLevel;
    }

    public String getModular() {
        return modular;
    }

    public void setModular(String modular) {
        this.modular = modular;
    }

    public String getMoreentry() {
        return moreentry;
    }

    public void setMoreentry(String moreentry) {
        this.moreentry = moreentry;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNavigateNote() {
        return navigateNote;
    }

    public void setNavigateNote(String navigateNote) {
        this.navigateNote = navigateNote;
    }

    public boolean isNewsCancel() {
        return newsCancel;
    }

    public void setNewsCancel(boolean newsCancel) {
        this.newsCancel = newsCancel;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPackage() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public int getParentflag() {
        return parentflag;
    }

    public void setParentflag(int parentflag) {
        this.parentflag = parentflag;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public boolean isRedpoint() {
        return redpoint;
    }

    public void setRedpoint(boolean redpoint) {
        this.redpoint = redpoint;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public boolean isShowTitleLine() {
        return showTitleLine;
    }

    public void setShowTitleLine(boolean showTitleLine) {
        this.showTitleLine = showTitleLine;
    }

    public List<SideiItemDto> getSideiItemDtos() {
        return sideiItemDtos;
    }

    public void setSideiItemDtos(List<SideiItemDto> sideiItemDtos) {
        this.sideiItemDtos = sideiItemDtos;
    }

    public String getTextBackground() {
        return textBackground;
    }

    public void setTextBackground(String textBackground) {
        this.textBackground = textBackground;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getTurnViewType() {
        return turnViewType;
    }

    public void setTurnViewType(String turnViewType) {
        this.turnViewType = turnViewType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isOverApp() {
        return overApp;
    }

    public void setOverApp(boolean overApp) {
        this.overApp = overApp;
    }

    public boolean isFromNiceGrid() {
        return fromNiceGrid;
    }

    public void setFromNiceGrid(boolean fromNiceGrid) {
        this.fromNiceGrid = fromNiceGrid;
    }

    public boolean isAutoConfig() {
        return autoConfig;
    }

    public void setAutoConfig(boolean autoConfig) {
        this.autoConfig = autoConfig;
    }

    public boolean isGoToThirdPage() {
        return goToThirdPage;
    }

    public void setGoToThirdPage(boolean goToThirdPage) {
        this.goToThirdPage = goToThirdPage;
    }
}
