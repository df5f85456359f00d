package com.jh.einfo.widgets;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jh.einfo.settledIn.entity.EasySettleSuccessBean;

/**
 * One page of the carousel: the page's picture. A context that listens is told when the page's
 * window hides (true) and shows again (false).
 */
public class EasySettleCreateStoreItemView extends FrameLayout {
    private final ImageView imageView;

    public EasySettleCreateStoreItemView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(EasySettleSuccessBean bean) {
        imageView.setImageResource(bean.getImage());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (getContext() instanceof OnViewpagerRecycleListener) {
            ((OnViewpagerRecycleListener) getContext()).OnViewpagerRecycle(visibility != VISIBLE);
        }
    }

    public interface OnViewpagerRecycleListener {
        void OnViewpagerRecycle(boolean isRecycle);
    }
}
