package com.jh.mcshellComponentInterface.event;

/**
 * The main screen draws its tabs again: whether the shell is the home tab.
 */
public class ReDrawEventMC {
    private boolean home;

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }
}
