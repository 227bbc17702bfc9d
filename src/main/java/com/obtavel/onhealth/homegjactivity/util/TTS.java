/*
 * Contract for a speech player: setup, speaking text, stopping, playing state, release, and an
 * ICallBack hook.
 */
package com.obtavel.onhealth.homegjactivity.util;

public interface TTS {
    void init();
    void setCallback(ICallBack iCallBack);
    boolean isPlaying();
    void playText(String text);
    void stopSpeak();
    void destroy();
}
