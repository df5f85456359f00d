package com.jh.placerTemplateThirdStage.activity;

import android.content.Context;
import android.content.Intent;

import com.jh.placerTemplateTwoStage.activity.RectangleTwoStageDialogActivity;

/**
 * The page of the third level: the items under a column, under the name given.
 */
public class RectangleThirdStageActivity extends RectangleTwoStageDialogActivity {

    public static void startActivity(Context context, String id, String name) {
        startActivity(context, id, name, null, false);
    }

    /**
     * @param appId the app whose column it is (null: this app's)
     * @param fromMain whether the main screen opened it
     */
    public static void startActivity(Context context, String id, String name, String appId, boolean fromMain) {
        Intent intent = new Intent(context, RectangleThirdStageActivity.class);
        intent.putExtra(COLUMN, id);
        intent.putExtra("title", name);
        intent.putExtra("appId", appId);
        intent.putExtra("fromMain", fromMain);
        context.startActivity(intent);
    }
}
