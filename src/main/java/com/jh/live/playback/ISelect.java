package com.jh.live.playback;

/**
 * A picker's answer: getdata when the user opens an entry, confirm when the choice is taken.
 */
public interface ISelect<T> {
    void getdata(T t);

    void confirm(T t);
}
