package com.jh.placerTemplate.activity;

/**
 * What a page opened in the local web pages (cordova) shows: as a tab (fragment 1) and its title.
 */
public class CodavarDto {
    public int fragment;
    public String title;
}
