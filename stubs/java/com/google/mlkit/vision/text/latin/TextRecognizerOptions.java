// Stand-in for ML Kit's Latin-script text recogniser options: the executor recognition runs on.
package com.google.mlkit.vision.text.latin;

import java.util.concurrent.Executor;

/**
 * Unlike ML Kit, there is no DEFAULT_OPTIONS constant; an unset executor stays null.
 */
public final class TextRecognizerOptions {

    private final Executor executor;

    private TextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static final class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public TextRecognizerOptions build() {
            return new TextRecognizerOptions(executor);
        }
    }
}
