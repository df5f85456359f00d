package com.jh.superviseinterface.interfaces;

/**
 * The letters of a store as a fragment (ISuperviseInterfacce.getUserLettersFragment); the fragment itself is this object.
 */
public interface IUserLettersFragment {
}
