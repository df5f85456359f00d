/*
 * Carries the outcome of one mall search from SearchMallFragmentController to listeners on the
 * event bus. It holds the caller tag and search type set at construction, a success flag, error
 * text and a no-network flag for failures, the parsed result for successes, the refresh flag, and
 * the string form of the request DTO.
 */
package com.syvimex.search.bean.event;

import com.jh.searchinterface.contants.SearchEnum;
import com.jh.searchinterface.event.IBaseEvent;
import com.syvimex.search.bean.QGPSearchResultDTO;

public class QGPSearchEvent extends IBaseEvent{
	
	private SearchEnum.SearchType searchType;
	
	private boolean isSuccess;
	/**
	 * Stays false unless the controller marks a no-network failure; success events leave it false.
	 */
	private boolean isNoNet = false;
	private String errorMsg;
	private QGPSearchResultDTO result;
	private String searchDto;
	
	private boolean isRefresh;
	
	/**
	 * Tag and search type have no setters, so they stay fixed after construction.
	 */
	public QGPSearchEvent(String tag,SearchEnum.SearchType searchType) {
		super(tag);
		this.searchType = searchType;
	}
	
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public SearchEnum.SearchType getSearchType() {
		return searchType;
	}

	public QGPSearchResultDTO getResult() {
		return result;
	}

	public void setResult(QGPSearchResultDTO result) {
		this.result = result;
	}
	public boolean isRefresh() {
		return isRefresh;
	}
	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	public String getSearchDto() {
		return searchDto;
	}

	public void setSearchDto(String searchDto) {
		this.searchDto = searchDto;
	}

	public boolean isNoNet() {
		return isNoNet;
	}

	public void setNoNet(boolean isNoNet) {
		this.isNoNet = isNoNet;
	}

}
