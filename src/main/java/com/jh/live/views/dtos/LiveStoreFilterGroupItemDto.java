/*
 * Pairs a group name with its key-value rows; the filter sub views read only the rows and pick a
 * group by its position in the list.
 */
package com.jh.live.views.dtos;

import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;

import java.util.List;

public class LiveStoreFilterGroupItemDto {
    /**
     * With this constructor both fields stay null, and no setter can fill them.
     */
    public LiveStoreFilterGroupItemDto() {
    }

    public LiveStoreFilterGroupItemDto(String name, List<ResLiveStoreFilterKeyValue> dataKeyValue) {
        Name = name;
        DataKeyValue = dataKeyValue;
    }

    private String Name;

    public String getName() {
        return Name;
    }
    private List<ResLiveStoreFilterKeyValue> DataKeyValue;

    public List<ResLiveStoreFilterKeyValue> getDataKeyValue() {
        return DataKeyValue;
    }
}
