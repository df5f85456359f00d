/*
 * Represents a first-level category with its advert, brand wall and second-level children. The
 * drawer shows two levels only when some category has a non-empty child list, and it expands those
 * children under the open entry.
 */
package com.jh.qgp.goodssort.dto;

import java.util.List;

/**
 * 一级分类
 */
public class CategorySDTO extends BaseCategorySDTO {
    private CategoryAdvertiseDTO CategoryAdvertise;
    private List<BrandWallDTO> BrandWallDto;
    private List<SecondCategory> SecondCategory;

    public CategoryAdvertiseDTO getCategoryAdvertise() {
        return CategoryAdvertise;
    }

    public List<BrandWallDTO> getBrandWallDto() {
        return BrandWallDto;
    }

    public List<SecondCategory> getSecondCategory() {
        return SecondCategory;
    }
}
