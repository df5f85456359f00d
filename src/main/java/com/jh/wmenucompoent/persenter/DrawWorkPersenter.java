/*
 * Presenter that keeps a context and one DrawWorkModel built from it and a scene id. Each setter
 * and request method passes its argument straight to that model. The presenter holds no request
 * state of its own, so the model is the only place those values are kept.
 */
package com.jh.wmenucompoent.persenter;

import android.content.Context;

import com.jh.wmenucompoent.model.DrawWorkModel;
import com.jh.wmenucompoent.view.IDrawWorkView;

public class DrawWorkPersenter {

    private Context mContext;
    private DrawWorkModel mDrawWorkModel;

    /**
     * One model per presenter, made once here with the given scene id; a different scene needs a
     * new presenter.
     */
    public DrawWorkPersenter(Context context,int sceneId) {
        mContext=context;
        mDrawWorkModel = new DrawWorkModel(mContext,sceneId);
    }

    public void setId(String id){
        mDrawWorkModel.setId(id);
    }

    public void setUserId(String userId){
        mDrawWorkModel.setUserId(userId);
    }

    public void setCustomerId(String customerId){
        mDrawWorkModel.setCustomerId(customerId);
    }

    public void setCustomerName(String customerName){
        mDrawWorkModel.setCustomerName(customerName);
    }

    public void setLinkManId(String linkManId){
        mDrawWorkModel.setLinkManId(linkManId);
    }

    public void setLinkManName(String linkManName){
        mDrawWorkModel.setLinkManName(linkManName);
    }

    public void setMark(String mark){
        mDrawWorkModel.setMark(mark);
    }

    /**
     * The view is passed on each call rather than stored, so a request uses whichever view the
     * caller supplies.
     */
    public void requestDrawDiary(IDrawWorkView view) {
        mDrawWorkModel.requestDrawDiary(view);
    }

    public void requestDrawRepory(IDrawWorkView view) {
        mDrawWorkModel.requestDrawRepory(view);
    }
}
