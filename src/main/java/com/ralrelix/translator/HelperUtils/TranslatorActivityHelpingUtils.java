/*
 * Speaks a TextView's text through a supplied TextToSpeech engine. It uses US English when the
 * selection is exactly "English" and the hi-IN locale otherwise, and shows a toast if that locale
 * is missing or unsupported. It can also stop speech on request. The stored Context is used only
 * for the toasts.
 */
package com.ralrelix.translator.HelperUtils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrelix.translator.R;

import java.util.Locale;

public class TranslatorActivityHelpingUtils {

    private Context context;

    public TranslatorActivityHelpingUtils(Context context) {
        this.context = context;
    }

    public void ttsSpeak(TextView language, String languageSelection, TextView textViewTxtOutput, TextToSpeech textToSpeech) {
        if (language == null) {
            return;
        }
        // The TextView's hash code, turned into a string, serves as the utterance ID passed to
        // speak().
        String tempMessage = "" + language.hashCode();
        String textToSpeak = textViewTxtOutput.getText().toString();
        // A null engine or empty text does nothing, and does not stop speech that is already
        // playing.
        if(textToSpeech !=null) {
            if (!textToSpeak.isEmpty()) {
                // Stopping first, together with QUEUE_FLUSH, replaces any speech still in
                // progress.
                textToSpeech.stop();
                // The match is exact and case-sensitive, so "english" goes to the hi-IN branch.
                if (languageSelection.equals("English")) {
                    int result = textToSpeech.setLanguage(new Locale("en", "US"));
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        textToSpeech.setLanguage(new Locale("en", "US"));
                        textToSpeech.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, tempMessage);
                    } else {
                        Toast.makeText(context, R.string.toast_language_is_not_supported, Toast.LENGTH_LONG).show();
                    }
                } else {

                    int result = textToSpeech.setLanguage(new Locale("hi", "IN"));
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        textToSpeech.setLanguage(new Locale("hi", "IN"));
                        textToSpeech.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, tempMessage);
                    } else {
                        Toast.makeText(context, R.string.toast_language_is_not_supported, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    public void stopspeak(TextToSpeech textToSpeech){
        if(textToSpeech!=null)
        textToSpeech.stop();
    }

}
