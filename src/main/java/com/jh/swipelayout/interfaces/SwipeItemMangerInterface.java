/*
 * Lets code outside the adapter open and close swipe rows by position or by view, and find out
 * which are open, under a Single or Multiple mode.
 */
package com.jh.swipelayout.interfaces;

import com.jh.swipelayout.util.Attributes;
import com.jh.swipelayout.view.SwipeLayout;

import java.util.List;

/**
 * Which rows of a swipe list are open.
 */
public interface SwipeItemMangerInterface {
    void openItem(int position);

    void closeItem(int position);

    void closeAllExcept(SwipeLayout layout);

    void closeAllItems();

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    Attributes.Mode getMode();

    void setMode(Attributes.Mode mode);
}
