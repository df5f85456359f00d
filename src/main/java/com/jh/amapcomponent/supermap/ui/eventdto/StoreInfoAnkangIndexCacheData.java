package com.jh.amapcomponent.supermap.ui.eventdto;

public class StoreInfoAnkangIndexCacheData {
}
