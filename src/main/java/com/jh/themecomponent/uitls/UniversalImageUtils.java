/*
 * Hands out drawable resource ids of shared icons from one instance, so screens pick an icon by
 * its getter instead of naming the resource. Every getter returns a fixed id from
 * com.jh.common.jhstyle.R and loads nothing. Callers turn the id into an image, for example with
 * JHThemeUtil.getDrawable or setBackgroundResource.
 */
package com.jh.themecomponent.uitls;

import com.jh.common.jhstyle.R;

/**
 * The theme's common icons, as drawable resources.
 */
public class UniversalImageUtils {
    /**
     * Created when the class loads, so getInstance needs no lock and every caller shares this one
     * object.
     */
    private static final UniversalImageUtils instance = new UniversalImageUtils();

    /**
     * Always returns the same instance, and the class holds no other fields.
     */
    public static UniversalImageUtils getInstance() {
        return instance;
    }

    /**
     * JHTopTitle sets this as the left button's background when it is built.
     */
    public int getIconBackDark() {
        return R.drawable.icon_back_dark;
    }

    /**
     * Swapping the drawable behind one of these ids in the resources changes the icon for every
     * screen that uses this getter.
     */
    public int getIconRightArrowDark() {
        return R.drawable.universal_icon_right_arrow_dark;
    }

    public int getIconUpArrowDark() {
        return R.drawable.universal_icon_up_arrow_dark;
    }

    public int getIconDownArrowDark() {
        return R.drawable.universal_icon_down_arrow_dark;
    }

    public int getIconDownArrowSmall() {
        return R.drawable.universal_icon_down_arrow_small;
    }

    public int getIconDownDark() {
        return R.drawable.universal_icon_down_dark;
    }

    public int getIconFilterDark() {
        return R.drawable.universal_icon_filter_dark;
    }

    public int getIconShareDark() {
        return R.drawable.universal_icon_share_dark;
    }

    public int getIconSearchDark() {
        return R.drawable.universal_icon_search_dark;
    }

    public int getIconCollectDark() {
        return R.drawable.universal_icon_collect_dark;
    }

    public int getIconTelDark() {
        return R.drawable.universal_icon_tel_dark;
    }

    public int getIconMoreDark() {
        return R.drawable.universal_icon_more_dark;
    }

    public int getIconListDark() {
        return R.drawable.universal_icon_list_dark;
    }

    public int getIconAddDark() {
        return R.drawable.universal_icon_add_dark;
    }

    public int getIconAddWhite() {
        return R.drawable.universal_icon_add_white;
    }

    public int getIconExportDark() {
        return R.drawable.universal_icon_export_dark;
    }

    public int getIconDeleteDark() {
        return R.drawable.universal_icon_delete_dark;
    }

    public int getIconUnselect() {
        return R.drawable.universal_icon_unselect;
    }

    public int getIconZhengDark() {
        return R.drawable.universal_icon_zheng_dark;
    }

    public int getIconAnDark() {
        return R.drawable.universal_icon_an_dark;
    }

    public int getImgNoData() {
        return R.drawable.universal_img_no_data;
    }

    public int getIconCalendar() {
        return R.drawable.universal_icon_calendar;
    }
}
