/*
 * Stores ad platform entries on the device and finds them as a whole list, by platform and
 * position, or as the platform name for a position. InterfaceName holds this contract's name as
 * text.
 */
package com.jh.admanagerinterface.interfaces;

import android.content.Context;

import com.jh.admanagerinterface.dto.PlatformADDto;

import java.util.List;

/**
 * The ad platforms' settings, stored on the device.
 */
public interface IADManager {
    String InterfaceName = "IADManager";

    void insertPlatformADDto(Context context, PlatformADDto data);

    List<PlatformADDto> getADConfig(Context context);

    PlatformADDto getSpecialConfig(Context context, String adplat, String adpos);

    String getADPlat(Context context, String adPos);
}
