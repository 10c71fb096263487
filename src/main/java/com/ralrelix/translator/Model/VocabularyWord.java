package com.ralrelix.translator.Model;

/**
 * One word of a vocabulary category (a LearnCategoryItem row): the English title, its Hindi
 * meaning and the category it belongs to.
 */
public class VocabularyWord {
    private String title;
    private String meaning;
    private int categoryId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
