package com.ralrelix.translator.Model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A translated word as history keeps it. favorite and saved are the same mark, "saved": setting
 * either sets both, so a word saved anywhere shows as saved everywhere.
 */
@Entity(tableName = "words")
public class Word {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String word;
    private String translation;
    private String sourceLanguage;
    private String targetLanguage;
    private boolean favorite;
    private boolean saved;

    public Word() {
    }

    @Ignore
    public Word(String word, String translation, String sourceLanguage, String targetLanguage) {
        this.word = word;
        this.translation = translation;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        this.saved = favorite;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
        this.favorite = saved;
    }

    /** The same word text is the same history entry, as the store looks words up by name. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Word)) return false;
        return word != null && word.equals(((Word) o).word);
    }

    @Override
    public int hashCode() {
        return word != null ? word.hashCode() : 0;
    }
}
