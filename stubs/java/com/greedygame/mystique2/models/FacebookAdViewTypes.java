// Stand-in for the GreedyGame ads SDK (mystique2 native ad templates): the tags put on the
// Facebook views that fill a native ad layout's placeholders.
package com.greedygame.mystique2.models;

public enum FacebookAdViewTypes {
    MEDIA_VIEW("fb_media_view");

    private final String string;

    FacebookAdViewTypes(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
