/*
 * Shows the items under one menu column as a grid. onCreate reads the column id and an optional
 * title from the intent. When no title came, it falls back to the column's name in the main menu.
 * It then hands the id to a MenuGridView through a Widget whose menu field carries it. The back
 * view closes the page.
 */
package com.jh.placerTemplateTwoStage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.menu.JHMenuItem;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placerTemplate.placer.widget.menu.MenuGridView;
import com.pelmedor.commonlib.placertemplate.R;

import android.widget.FrameLayout;

/**
 * The items under a column of the menus (extra "oneColum": the column's id) as a grid, under the
 * column's name.
 */
public class RectangleTwoStageDialogActivity extends JHFragmentActivity {
    /**
     * Intent extra key for the column id. Util and the third-stage page put the id under this key
     * through this constant.
     */
    public static final String COLUMN = "oneColum";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.placer_rectangle_content);
        String column = getIntent().getStringExtra(COLUMN);
        String title = getIntent().getStringExtra("title");
        MenuControllerImpl menus = MenuControllerImpl.getInstance();
        // The lookup runs only when no title extra came (Util sends none) and a menu controller
        // exists. A column missing from the main menu leaves the title null, so the title view
        // stays empty.
        if (title == null && menus != null && menus.getMainMenu().get(column) != null) {
            JHMenuItem item = menus.getMainMenu().get(column);
            title = item.getName();
        }
        ((TextView) findViewById(R.id.rectangle_content_title)).setText(title);
        findViewById(R.id.rectangle_content_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Widget grid = new Widget();
        // Only menu is set on this Widget, so the grid gets nothing but the column id from it.
        grid.menu = column;
        ((FrameLayout) findViewById(R.id.rectangle_content_container)).addView(new MenuGridView(this, grid));
    }
}
