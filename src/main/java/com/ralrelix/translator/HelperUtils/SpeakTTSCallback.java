/*
 * Declares one callback that takes the text to speak and a language string.
 */
package com.ralrelix.translator.HelperUtils;

public interface SpeakTTSCallback {
    void speakTts(String textToSpeak, String language);
}
