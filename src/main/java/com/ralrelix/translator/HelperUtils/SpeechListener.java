/*
 * Receives speech recognition events for an EditText. It shows a toast when the recognizer is
 * ready, writes the first recognized string into the EditText, and only logs the other events. The
 * host Context also serves as TranslatorInterfaces. After any error the host is asked to start
 * recognition again, and after results it is asked to close recognition.
 */
package com.ralrelix.translator.HelperUtils;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.ralrelix.translator.R;

import java.util.ArrayList;

public class SpeechListener implements RecognitionListener {

    private EditText mText;
    private Context context;
    private TranslatorInterfaces translatorInterfaces;
    private static final String TAG = "MyStt3Activity";

    /**
     * The context must implement TranslatorInterfaces, or the cast throws ClassCastException
     * during construction.
     */
    public SpeechListener(Context context, EditText mText) {
        this.context = context;
        this.mText = mText;
        translatorInterfaces = (TranslatorInterfaces) context;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Toast.makeText(context, context.getString(R.string.toats_pls_speak), Toast.LENGTH_SHORT).show();
        Log.d(TAG, "onReadyForSpeech"); //$NON-NLS-1$
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d(TAG, "onBeginningOfSpeech"); //$NON-NLS-1$
    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        Log.d(TAG, "onBufferReceived"); //$NON-NLS-1$
    }

    @Override
    public void onEndOfSpeech() {
        Log.d(TAG, "onEndofSpeech"); //$NON-NLS-1$
    }

    @Override
    public void onError(int error) {
        Log.d(TAG, "error " + error); //$NON-NLS-1$
        translatorInterfaces.startSpeechRecognizer();
    }

    @Override
    public void onResults(Bundle results) {
        Log.d(TAG, "onResults " + results); //$NON-NLS-1$

        if (results != null && mText != null) {
            ArrayList<String> text = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            String nativeString = text.get(0);

            mText.setText(nativeString);
        }

        translatorInterfaces.closeSpeechRecognizer();
    }

    @Override
    public void onPartialResults(Bundle results) {
        Log.d(TAG, "onPartialResults"); //$NON-NLS-1$
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.d(TAG, "onEvent " + eventType); //$NON-NLS-1$
    }
}
