package com.jh.einfo.utils;

import java.io.Serializable;

/**
 * Two values that travel together, e.g. a chosen scope's name and its key.
 */
public class Tuple<F, S> implements Serializable {
    public final F first;
    public final S second;

    public Tuple(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Tuple<A, B> create(A first, B second) {
        return new Tuple<>(first, second);
    }
}
