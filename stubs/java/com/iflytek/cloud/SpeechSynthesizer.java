// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): text to speech. There is no speech
// engine here: startSpeaking keeps the text (a test reads it with
// SpeechSynthesizer.getSynthesizer().getLastSpokenText()) and runs the listener from begin through
// full progress to onCompleted(null) at once. Voice parameters have no engine to go to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {

    private static SpeechSynthesizer sInstance;

    private String mLastSpokenText;

    private SpeechSynthesizer() {
    }

    /**
     * The one synthesizer of the app; the listener hears 0 (success) at once.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        if (listener != null) {
            listener.onInit(0);
        }
        return sInstance;
    }

    /**
     * The synthesizer made by createSynthesizer, or null before that or after destroy().
     */
    public static synchronized SpeechSynthesizer getSynthesizer() {
        return sInstance;
    }

    /**
     * Accepted; there is no engine for voice, speed or audio settings.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        mLastSpokenText = text;
        if (listener != null) {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, text.length(), null);
            listener.onSpeakProgress(100, 0, text.length());
            listener.onCompleted(null);
        }
        return 0;
    }

    public String getLastSpokenText() {
        return mLastSpokenText;
    }

    /**
     * Speaking ends as soon as it starts, so there is nothing to stop.
     */
    public void stopSpeaking() {
    }

    public boolean destroy() {
        synchronized (SpeechSynthesizer.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
        return true;
    }
}
