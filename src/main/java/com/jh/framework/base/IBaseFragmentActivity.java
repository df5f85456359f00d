package com.jh.framework.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jh.eventControler.EventControler;

/**
 * A screen with a model and a controller: the controller gets the model at creation, the screen
 * receives the events of its event bus while it lives, and setting its layout looks up, fills and
 * wires its views.
 */
public abstract class IBaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IBaseModel model = getIBaseModel();
        IBaseActivityController controller = getIBaseController();
        if (controller != null && model != null) {
            controller.setmIBaseModel(model);
        }
        if (getEventControler() != null) {
            getEventControler().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getViews();
        setViews();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        if (getEventControler() != null) {
            getEventControler().unregister(this);
        }
        super.onDestroy();
    }

    public abstract EventControler getEventControler();

    public abstract IBaseActivityController getIBaseController();

    public abstract IBaseModel getIBaseModel();

    public abstract void getViews();

    public abstract void setViews();

    public abstract void setListeners();
}
