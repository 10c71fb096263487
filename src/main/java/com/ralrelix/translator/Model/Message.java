package com.ralrelix.translator.Model;

/** One chat bubble: its text and whether the user wrote it (shown on the right) or received it. */
public class Message {
    private final String text;
    private final boolean mine;

    public Message(String text, boolean mine) {
        this.text = text;
        this.mine = mine;
    }

    public String getText() {
        return text;
    }

    public boolean isMine() {
        return mine;
    }
}
