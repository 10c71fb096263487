// Stand-in for ML Kit text recognition (which cannot run on the JVM): gives the recogniser that
// reads text through Debian's tesseract OCR command.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer(options.getExecutor());
    }
}
