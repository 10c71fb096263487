package com.ralrelix.translator.Model.YandexModel;

import java.util.List;

/**
 * A translation answer: {"code":200,"lang":"en-hi","text":["..."]}. text holds one translated
 * line per text sent.
 */
public class YandexModel {
    private int code;
    private String lang;
    private List<String> text;

    public int getCode() {
        return code;
    }

    public String getLang() {
        return lang;
    }

    public List<String> getText() {
        return text;
    }
}
