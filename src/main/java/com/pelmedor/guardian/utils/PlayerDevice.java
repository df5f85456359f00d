package com.pelmedor.guardian.utils;

import com.android.audio.AudioPlayer;
import com.android.opengles.OpenglesRender;

/**
 * One camera being played back: its renderer, audio, and the decoder ports in use.
 */
public class PlayerDevice {
    public OpenglesRender m_render;
    public AudioPlayer m_audio;
    public String m_devId;
    public int m_viewId;
    public int m_port = -1;
    public int m_replay_port_id = -1;
    public boolean m_play;
}
