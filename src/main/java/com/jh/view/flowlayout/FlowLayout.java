package com.jh.view.flowlayout;

/**
 * The flow layout that a tag stands in, as the waiter order screens' tag callbacks receive it.
 */
public interface FlowLayout {
}
