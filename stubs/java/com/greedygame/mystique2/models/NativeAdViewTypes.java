// Stand-in for the GreedyGame ads SDK (mystique2 native ad templates): the tags that mark the
// placeholders of a native ad layout.
package com.greedygame.mystique2.models;

public enum NativeAdViewTypes {
    MEDIA_VIEW("media_view");

    private final String value;

    NativeAdViewTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
