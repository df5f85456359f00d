package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * A live store's page configuration; more than one section means it carries ads.
 */
public class ResLiveStoreDetailRes {
    private StoreConfig StoreConfig;

    public StoreConfig getStoreConfig() {
        return StoreConfig;
    }

    public void setStoreConfig(StoreConfig storeConfig) {
        this.StoreConfig = storeConfig;
    }

    public static class StoreConfig {
        private List<Object> Sections;

        public List<Object> getSections() {
            return Sections;
        }

        public void setSections(List<Object> sections) {
            this.Sections = sections;
        }
    }
}
