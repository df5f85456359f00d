package com.jh.goodslisttemplate.constants;

/**
 * The goods list template component: its registry name, the businesses that choose a template in
 * assets/goodslisttemplate.xml, and the kinds of loading a template asks its business for.
 */
public class TemplateConstants {
    public static final String COMPONENT_NAME = "goodslisttemplate";
    public static final String SEARCHGOODSLIST = "searchgoodslist";
    /** The goods sort: SORTTEMPLATEDRAWER picks the drawer sort, any other the card sort. */
    public static final String SORTTEMPLATE = "sorttemplate";
    public static final String SORTTEMPLATEDRAWER = "drawer";
    public static final String ACTION_UP_LOAD = "upload";
    public static final String ACTION_DOWN_LOAD = "download";
    public static final String ACTION_NOR_LOAD = "norload";
    public static final String ACTION_SALE_LOAD = "saleload";
    public static final String ACTION_ASC_LOAD = "ascload";
    public static final String ACTION_DESC_LOAD = "descload";
    public static final String ACTION_FILTER = "filter";
    public static final String ACTION_CARDRATE_ASC_LOAD = "cardrateascload";
    public static final String ACTION_CARDRATE_DESC_LOAD = "cardratedescload";
}
