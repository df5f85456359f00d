package com.jh.common.app.application;

import java.util.Map;

/**
 * The addresses of the business services, by name, from assets/ipfile.xml. An address that the
 * file does not name comes from its "default" entry, where {name} stands for the name asked for.
 */
public class AddressConfig {
    public static final String ADDRESS_CONFIG = "ipfile.xml";
    private static final String DEFAULT = "default";

    private static AddressConfig instance;

    public static synchronized AddressConfig getInstance() {
        if (instance == null) {
            instance = new AddressConfig();
        }
        return instance;
    }

    /** The address of the user service (CBC). */
    public String getCBCAddress() {
        return getAddress("CBCAddress");
    }

    public String getAddress(String name) {
        Map<String, String> addresses = AppSystem.getInstance().readAssets(ADDRESS_CONFIG);
        String address = addresses.get(name);
        if (address != null) {
            return address;
        }
        String fallback = addresses.get(DEFAULT);
        return fallback == null ? "" : fallback.replace("{name}", name);
    }
}
