/*
 * Lets a holder ask a view to reset itself to an int value.
 */
package com.jh.live.demon.inter;

public interface IViewCotrol {
    void reSetView(int value);
}
