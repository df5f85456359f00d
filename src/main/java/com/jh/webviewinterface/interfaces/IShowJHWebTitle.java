package com.jh.webviewinterface.interfaces;

/**
 * Shows or hides the parts of the web view screen's title bar (View.VISIBLE, View.GONE...).
 */
public interface IShowJHWebTitle {
    String InterfaceName = "IShowJHWebTitle";

    void setAllTitleVisibility(int visibility);

    void setTitleVisibility(int visibility);

    void setRetunBtVisibility(int visibility);

    void setLeftCloseBtVisibility(int visibility);

    void setRightCloseBtVisibility(int visibility);

    void setRightViewVisibility(int visibility);
}
