/*
 * Host callbacks: SpeechListener calls startSpeechRecognizer after errors and
 * closeSpeechRecognizer after results.
 */
package com.ralrelix.translator.HelperUtils;

public interface TranslatorInterfaces {
    public void finishDownload();
    public void startSpeechRecognizer();
    public void closeSpeechRecognizer();
}
