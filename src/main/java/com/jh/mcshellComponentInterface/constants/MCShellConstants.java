package com.jh.mcshellComponentInterface.constants;

public class MCShellConstants {
    /** The message center shell's component name (a menu business). */
    public static final String MCSHELL_COMPONENT_NAME = "MCShell";
}
