package com.jh.searchinterface.dto;

/**
 * A live store that the search found.
 */
public class SearchResultLiveDTO {
    private String StoreName;
    private String Address;

    public String getStoreName() {
        return StoreName;
    }

    public String getAddress() {
        return Address;
    }
}
