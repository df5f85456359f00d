/*
 * Loads the stored notices of side() (B here) and passes them to the view, marking the list empty
 * when nothing was stored.
 */
package com.jh.precisecontrolcom.message.presenter;

import android.content.Context;

import com.jh.precisecontrolcom.message.interfaces.INotiyTaskEngineView;
import com.jh.precisecontrolcom.message.message.TaskEngineDTO;
import com.jh.precisecontrolcom.message.modle.TaskEngineMessageStore;

import java.util.List;

/**
 * Fills the B side's task engine list from the notices stored on this device.
 */
public class NotityTaskEnginePresenter {
    private final Context context;
    private final INotiyTaskEngineView view;

    public NotityTaskEnginePresenter(Context context, INotiyTaskEngineView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Store key; subclasses override it to read another side's list.
     */
    protected String side() {
        return "B";
    }

    public void getDataBaseData() {
        List<TaskEngineDTO> list = TaskEngineMessageStore.load(context, side());
        // The network flag is always false because the data is local. The empty flag is true when
        // no notice was stored.
        view.setNetState(list.isEmpty(), false);
        view.refreshData(list);
    }
}
