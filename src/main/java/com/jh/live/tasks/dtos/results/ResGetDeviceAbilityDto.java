package com.jh.live.tasks.dtos.results;

/**
 * What a camera can do: whether its playback goes over P2P.
 */
public class ResGetDeviceAbilityDto {
    private boolean P2PControl;

    public boolean isP2PControl() {
        return P2PControl;
    }
}
