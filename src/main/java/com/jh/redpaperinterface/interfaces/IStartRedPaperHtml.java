package com.jh.redpaperinterface.interfaces;

import android.content.Context;
import android.content.Intent;

/**
 * Gives the intents that open the red packet pages.
 */
public interface IStartRedPaperHtml {
    Intent getStartRedPaperHtmlInstent(Context context, String mqid, String from, String title);

    Intent getStartGroupSaleRedPaperInstent(Context context, String from);
}
