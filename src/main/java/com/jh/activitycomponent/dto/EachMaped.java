/*
 * Holds a display template class that implements IShowTem, together with a map from integer keys
 * to the IBindItemData class for each key. The constructor and setters store the references they
 * are given, and the getters return those same objects.
 */
package com.jh.activitycomponent.dto;

import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.activitycomponentinterface.interfaces.IShowTem;

import java.util.HashMap;

public class EachMaped {
    public EachMaped(Class<? extends IShowTem> ishowTem, HashMap<Integer, Class<? extends IBindItemData>> actType_bindCls) {
        this.ishowTem = ishowTem;
        this.actType_bindCls = actType_bindCls;
    }

    Class<? extends IShowTem> ishowTem;
    /**
     * A key with no entry gives null from a HashMap lookup, so readers of this map must handle a
     * missing binder class.
     */
    HashMap<Integer, Class<? extends IBindItemData>> actType_bindCls;

    public Class<? extends IShowTem> getIshowTem() {
        return ishowTem;
    }

    public void setIshowTem(Class<? extends IShowTem> ishowTem) {
        this.ishowTem = ishowTem;
    }

    public HashMap<Integer, Class<? extends IBindItemData>> getActType_bindCls() {
        // Returns the stored map itself, so changes made through it are seen by every holder of
        // this object.
        return actType_bindCls;
    }

    public void setActType_bindCls(HashMap<Integer, Class<? extends IBindItemData>> actType_bindCls) {
        this.actType_bindCls = actType_bindCls;
    }
}
