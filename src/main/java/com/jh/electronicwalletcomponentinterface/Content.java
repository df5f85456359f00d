package com.jh.electronicwalletcomponentinterface;

/**
 * The wallet component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "ElectronicWallet";
    public static final String INTERFACE_NAME = "IOpenMyWalletActivity";
}
