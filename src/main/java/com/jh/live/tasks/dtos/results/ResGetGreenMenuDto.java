/*
 * Holds a success flag and a list of GreensMenuModel entries.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.live.models.GreensMenuModel;

import java.util.List;

/**
 * A store's special dishes.
 */
public class ResGetGreenMenuDto {
    private boolean IsSuccess;
    /**
     * SpecialDishes may be null when it is unset, so check it before iterating.
     */
    private List<GreensMenuModel> SpecialDishes;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public List<GreensMenuModel> getSpecialDishes() {
        return SpecialDishes;
    }
}
