package com.jh.mcshellComponentInterface.constants;

public class MCTabShellConstants {
    /** The message center tab shell's component name (a menu business). */
    public static final String MCTABSHELL_COMPONENT_NAME = "MCTabShell";
}
