package com.jh.liveinterface.menuinterface;

import androidx.fragment.app.Fragment;

/**
 * The live component's store list, as a fragment (the map shows it in its panel when true).
 */
public interface IGetStoreListInterface {
    Fragment getStoreList(boolean isFromMap);
}
