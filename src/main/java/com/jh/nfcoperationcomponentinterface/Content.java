package com.jh.nfcoperationcomponentinterface;

/**
 * The NFC operation component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "NfcOperation";
    public static final String INTERFACE_NAME = "IOpenNfcOperation";
}
