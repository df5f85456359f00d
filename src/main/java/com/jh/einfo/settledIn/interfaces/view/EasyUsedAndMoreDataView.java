/*
 * Callback for loading the used-and-more entry list: it receives a list of StoreEnterEntranceDto
 * on success or an error message.
 */
package com.jh.einfo.settledIn.interfaces.view;

import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;

import java.util.List;

public interface EasyUsedAndMoreDataView {
    void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> storeEnterEntranceDtos);
    void getUsedAndMoreDataError(String message);
}
