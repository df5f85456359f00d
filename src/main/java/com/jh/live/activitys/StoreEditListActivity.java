/*
 * Opens the store settle-in entrance of the entity information component, found at run time
 * through the component registry, using the application context.
 */
package com.jh.live.activitys;

import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;

/**
 * The editing of the user's stores: the entity information component's settle-in entrance.
 */
public class StoreEditListActivity {
    public static void startActivity(String appId, int type) {
        IEntityInformationInterface impl = (IEntityInformationInterface) ImplerControl.getInstance()
                .getImpl("EntityInformationCom", "IEntityInformationInterface", null);
        // When no such component is registered, nothing opens.
        if (impl != null) {
            impl.toStoreEnterEntrancesActivity(AppSystem.getInstance().getContext());
        }
    }
}
