/*
 * Shows a category's brand wall as one padded line of text: a label followed by the brand names,
 * separated by two spaces. The trailing space is trimmed.
 */
package com.jh.qgp.goodssort.view;

import android.content.Context;
import android.widget.TextView;

import com.jh.qgp.goodssort.dto.BrandWallDTO;

import java.util.List;

/**
 * 品牌墙：所选分类的品牌
 */
public class SortGoodsCardFootView extends TextView {

    public SortGoodsCardFootView(Context context, List<BrandWallDTO> brands, String shopId) {
        super(context);
        // setPadding takes pixels, so the padding does not scale with screen density.
        setPadding(24, 24, 24, 24);
        notifyDataChanged(brands);
    }

    public void notifyDataChanged(List<BrandWallDTO> brands) {
        StringBuilder names = new StringBuilder("品牌：");
        // The list must not be null; an empty list shows only the label.
        for (BrandWallDTO brand : brands) {
            names.append(brand.getName()).append("  ");
        }
        setText(names.toString().trim());
    }
}
