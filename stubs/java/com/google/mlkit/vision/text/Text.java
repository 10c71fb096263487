// Stand-in for ML Kit's Text: the text read from a picture, whole and in blocks (paragraphs).
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {

    private final String text;
    private final List<TextBlock> textBlocks;

    /** Splits text into blocks at its blank lines. */
    Text(String text) {
        this.text = text;
        List<TextBlock> blocks = new ArrayList<>();
        for (String block : text.split("\\n\\s*\\n")) {
            if (!block.trim().isEmpty()) {
                blocks.add(new TextBlock(block.trim()));
            }
        }
        this.textBlocks = Collections.unmodifiableList(blocks);
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;

        TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
