/*
 * Checks whether a share component is registered and reports the outcome to the fragment view.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;

import com.jh.autoconfigcomponent.interfaces.IPersonalFragment;
import com.jh.autoconfigcomponent.utils.ShareReflection;

/** Tells the "mine" title whether sharing is available (the share component's view). */
public class PersonalPresenter {
    private final Context mContext;
    private final IPersonalFragment mView;

    public PersonalPresenter(Context context, IPersonalFragment view) {
        mContext = context;
        mView = view;
    }

    public void initShare() {
        // A share view is created only to test for it and is then dropped; when it is null, the
        // failure callback gets code -1.
        if (ShareReflection.newInstanceShareToOthersView(mContext) != null) {
            mView.initShareSuccessed();
        } else {
            mView.initShareFailed(-1, "未集成分享功能");
        }
    }
}
