package com.jh.superviseinterface.contants;

/**
 * The supervision component's name, as the registry (assets/components.xml) names it.
 */
public class SuperviseContants {
    public static final String SUPERVISECONTANTS = "SuperviseCom";
    /**
     * The result extra of the direct-to-boss screen: the server's answer code.
     */
    public static final String RESULT_MSG = "result_msg";
}
