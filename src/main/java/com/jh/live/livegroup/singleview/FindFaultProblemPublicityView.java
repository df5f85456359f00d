/*
 * Builds a vertical column with a title, then asks FindFaultProblemPublictyPresent for page 1 of
 * the store's problems. The presenter calls back into this view, which appends one text row per
 * problem on success or hides the whole view on failure. The four lifecycle hooks do nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.governance.interfaces.IFindFaultProblemPublictyView;
import com.jh.live.governance.net.FindFaultProblemPublicityEntity;
import com.jh.live.governance.present.FindFaultProblemPublictyPresent;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.views.LiveStoreDetailBaseTitle;

import java.util.List;

/**
 * The problems found at the store and made public (first page): each with its title and time. No
 * problem, or a failed request, hides the section.
 */
public class FindFaultProblemPublicityView extends ALiveStoreView implements IFindFaultProblemPublictyView {
    private final LinearLayout rows;

    public FindFaultProblemPublicityView(Context context, String storeId, int type, int hight) {
        super(context);
        // type and hight are fields inherited from ALiveStoreView, set here before anything else.
        this.type = type;
        this.hight = hight;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LiveStoreDetailBaseTitle title = new LiveStoreDetailBaseTitle(context);
        title.setTitleText("发现问题公示");
        rows.addView(title);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Started last, after rows and the title exist, because the success callback appends to
        // rows.
        new FindFaultProblemPublictyPresent(this).getImagePushForStoreDetails(storeId, 1);
    }

    @Override
    public void onProblemPublictySuccess(List<FindFaultProblemPublicityEntity.ContentBean> list) {
        // Each call appends and nothing removes rows, so a second success call adds its list after
        // the first; a null list would throw here.
        for (FindFaultProblemPublicityEntity.ContentBean problem : list) {
            TextView row = new TextView(getContext());
            row.setPadding(dp2px(getContext(), 15), dp2px(getContext(), 6), dp2px(getContext(), 15), dp2px(getContext(), 6));
            // Title, two spaces, then the time string as the answer gives it; for example a title
            // "Leak" shows as "Leak  " followed by the time.
            row.setText(problem.getTitle() + "  " + problem.getCreateTime());
            rows.addView(row);
        }
    }

    @Override
    public void onProblemPublictyFail(String message, boolean showEmpty) {
        // Hides the view whatever the message or showEmpty says.
        setThisVisibility(GONE);
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
