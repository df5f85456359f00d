package com.jh.searchinterface.contants;

/**
 * What a search looks for.
 */
public class SearchEnum {
    public enum SearchType {
        GOODS
    }
}
