package com.jh.searchinterface.dto;

public class SearchResultLiveDTO {
}
