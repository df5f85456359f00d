package com.jh.placerTemplateTwoStage.placer;

import com.jh.authoritycomponentinterface.dto.MenuDto;

/**
 * The pages of the second level: the authority's menus that the main page was drawn with.
 */
public class Placer {
    public static MenuDto menuDto;
}
