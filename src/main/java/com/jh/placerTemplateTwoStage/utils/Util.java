package com.jh.placerTemplateTwoStage.utils;

import android.content.Context;
import android.content.Intent;

import com.jh.placerTemplateTwoStage.activity.RectangleTwoStageDialogActivity;

/**
 * Opens the pages of the second level.
 */
public class Util {
    /** The items under the column of that id. */
    public static void goRectangleTwoStage(Context context, String id) {
        Intent intent = new Intent(context, RectangleTwoStageDialogActivity.class);
        intent.putExtra(RectangleTwoStageDialogActivity.COLUMN, id);
        context.startActivity(intent);
    }
}
