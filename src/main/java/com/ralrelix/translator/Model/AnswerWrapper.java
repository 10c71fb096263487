package com.ralrelix.translator.Model;

/** The check of one answer slot of scrabble: its position, whether its letter is right, the letter. */
public class AnswerWrapper {
    private final int position;
    private final boolean correct;
    private final char character;

    public AnswerWrapper(int position, boolean correct, char character) {
        this.position = position;
        this.correct = correct;
        this.character = character;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCorrect() {
        return correct;
    }

    public char getCharacter() {
        return character;
    }
}
