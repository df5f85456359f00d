/*
 * Chooses the fragment for the category page from the configured sort template. It uses the drawer
 * layout when the template flag matches the drawer constant and the card layout in every other
 * case.
 */
package com.jh.qgp.goodssort.util;

import androidx.fragment.app.Fragment;

import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.goodslisttemplate.parse.TemplateParseXmlUtils;
import com.jh.qgp.goodssort.fragment.GoodsSortCardFragment;
import com.jh.qgp.goodssort.fragment.GoodsSortDrawerFragment;

/**
 * 商品分类简单页面选择
 */
public class GoodsSortShowUtil {

    /**
     * 获取分类页面模型
     * @return 获取分类对应页面
     */
    public static final Fragment getGoodsSortTemplateFragment(){
        Fragment  mFragment=null;
        TemplateParseXmlUtils tTemplateParseXmlUtils=new TemplateParseXmlUtils();
        String templeFlag=tTemplateParseXmlUtils.getTmeplateByBussiness(TemplateConstants.SORTTEMPLATE);
        // Calling equals on the constant means a null flag gives false and falls through to the
        // card layout.
        if(TemplateConstants.SORTTEMPLATEDRAWER.equals(templeFlag)){
            mFragment=new GoodsSortDrawerFragment();
        }else {
            mFragment=new GoodsSortCardFragment();
        }
        return mFragment;
    }

}
