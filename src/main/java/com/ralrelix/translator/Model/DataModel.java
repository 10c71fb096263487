/*
 * A serializable record of many string fields plus a category id, a correct_answer int, an image
 * path and an Integer order, each exposed through a getter and setter. equals and hashCode both
 * cover every field except order, and both compare strings null-safely. Most fields have no access
 * modifier, so classes in this package can also read and write them directly.
 */
package com.ralrelix.translator.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and data serialized earlier then fails to deserialize.
 */
public class DataModel implements Serializable {

    /**
     * CatId is a primitive int, so a fresh model reads 0 here, while the String fields start as
     * null.
     */
    int CatId;
    /**
     * These fields carry no access modifier, so any class in the Model package can change them
     * without going through the setters.
     */
    String CatName;
    String voc_title;
    String voc_pronunciation;
    String voc_meaning;
    String enWord;
    String enWordId;
    String enpronounce;
    String defination;
    String category;
    String synonyms;
    String examples;
    String enDetail;
    String hi_Detail;
    String en_Title;
    String hi_Title;
    String test_word;
    String var_1;
    String var_2;
    String var_3;
    String var_4;
    /**
     * imagePath is private, yet unlike order it takes part in equals and hashCode.
     */
    private String imagePath;
    /**
     * order is a boxed Integer that may be null, and it is left out of equals and hashCode, so two
     * models that differ only in order are equal and hash alike.
     */
    private Integer order;

    public int getCatId() {
        return CatId;
    }

    public void setCatId(int catId) {
        CatId = catId;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String catName) {
        CatName = catName;
    }

    public String getVoc_title() {
        return voc_title;
    }

    public void setVoc_title(String voc_title) {
        this.voc_title = voc_title;
    }

    public String getVoc_pronunciation() {
        return voc_pronunciation;
    }

    public void setVoc_pronunciation(String voc_pronunciation) {
        this.voc_pronunciation = voc_pronunciation;
    }

    public String getVoc_meaning() {
        return voc_meaning;
    }

    public void setVoc_meaning(String voc_meaning) {
        this.voc_meaning = voc_meaning;
    }

    /**
     * ComparatorDataModelByWord sorts by this value, so it must be non-null for models that are
     * sorted.
     */
    public String getEnWord() {
        return enWord;
    }

    public void setEnWord(String enWord) {
        this.enWord = enWord;
    }

    public String getEnWordId() {
        return enWordId;
    }

    public void setEnWordId(String enWordId) {
        this.enWordId = enWordId;
    }

    public String getEnpronounce() {
        return enpronounce;
    }

    public void setEnpronounce(String enpronounce) {
        this.enpronounce = enpronounce;
    }

    public String getDefination() {
        return defination;
    }

    public void setDefination(String defination) {
        this.defination = defination;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getEnDetail() {
        return enDetail;
    }

    public void setEnDetail(String enDetail) {
        this.enDetail = enDetail;
    }

    public String getHi_Detail() {
        return hi_Detail;
    }

    public void setHi_Detail(String hi_Detail) {
        this.hi_Detail = hi_Detail;
    }

    public String getEn_Title() {
        return en_Title;
    }

    public void setEn_Title(String en_Title) {
        this.en_Title = en_Title;
    }

    public String getHi_Title() {
        return hi_Title;
    }

    public void setHi_Title(String hi_Title) {
        this.hi_Title = hi_Title;
    }

    public String getTest_word() {
        return test_word;
    }

    public void setTest_word(String test_word) {
        this.test_word = test_word;
    }

    public String getVar_1() {
        return var_1;
    }

    public void setVar_1(String var_1) {
        this.var_1 = var_1;
    }

    public String getVar_2() {
        return var_2;
    }

    public void setVar_2(String var_2) {
        this.var_2 = var_2;
    }

    public String getVar_3() {
        return var_3;
    }

    public void setVar_3(String var_3) {
        this.var_3 = var_3;
    }

    public String getVar_4() {
        return var_4;
    }

    public void setVar_4(String var_4) {
        this.var_4 = var_4;
    }

    public int getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(int correct_answer) {
        this.correct_answer = correct_answer;
    }

    /**
     * correct_answer sits below its accessors but is an ordinary package-private int: it defaults
     * to 0 and is compared in equals and hashCode.
     */
    int correct_answer;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * May return null; unboxing the result into an int then throws NullPointerException.
     */
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Leaves every String and order null and both ints at 0; callers fill the model through the
     * setters.
     */
    public DataModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the classes were just found to be identical.
        DataModel dataModel = (DataModel) o;

        if (CatId != dataModel.CatId) return false;
        if (correct_answer != dataModel.correct_answer) return false;
        // Each string test treats two nulls as equal and a null against a non-null as different;
        // for example, imagePath null against "a.png" returns false.
        if (imagePath != null ? !imagePath.equals(dataModel.imagePath) : dataModel.imagePath != null)
            return false;
        if (CatName != null ? !CatName.equals(dataModel.CatName) : dataModel.CatName != null)
            return false;
        if (voc_title != null ? !voc_title.equals(dataModel.voc_title) : dataModel.voc_title != null)
            return false;
        if (voc_pronunciation != null ? !voc_pronunciation.equals(dataModel.voc_pronunciation) : dataModel.voc_pronunciation != null)
            return false;
        if (voc_meaning != null ? !voc_meaning.equals(dataModel.voc_meaning) : dataModel.voc_meaning != null)
            return false;
        if (enWord != null ? !enWord.equals(dataModel.enWord) : dataModel.enWord != null)
            return false;
        if (enWordId != null ? !enWordId.equals(dataModel.enWordId) : dataModel.enWordId != null)
            return false;
        if (enpronounce != null ? !enpronounce.equals(dataModel.enpronounce) : dataModel.enpronounce != null)
            return false;
        if (defination != null ? !defination.equals(dataModel.defination) : dataModel.defination != null)
            return false;
        if (category != null ? !category.equals(dataModel.category) : dataModel.category != null)
            return false;
        if (synonyms != null ? !synonyms.equals(dataModel.synonyms) : dataModel.synonyms != null)
            return false;
        if (examples != null ? !examples.equals(dataModel.examples) : dataModel.examples != null)
            return false;
        if (enDetail != null ? !enDetail.equals(dataModel.enDetail) : dataModel.enDetail != null)
            return false;
        if (hi_Detail != null ? !hi_Detail.equals(dataModel.hi_Detail) : dataModel.hi_Detail != null)
            return false;
        if (en_Title != null ? !en_Title.equals(dataModel.en_Title) : dataModel.en_Title != null)
            return false;
        if (hi_Title != null ? !hi_Title.equals(dataModel.hi_Title) : dataModel.hi_Title != null)
            return false;
        if (test_word != null ? !test_word.equals(dataModel.test_word) : dataModel.test_word != null)
            return false;
        if (var_1 != null ? !var_1.equals(dataModel.var_1) : dataModel.var_1 != null) return false;
        if (var_2 != null ? !var_2.equals(dataModel.var_2) : dataModel.var_2 != null) return false;
        if (var_3 != null ? !var_3.equals(dataModel.var_3) : dataModel.var_3 != null) return false;
        // This last comparison returns its result directly, so reaching it means every earlier
        // field already matched.
        return var_4 != null ? var_4.equals(dataModel.var_4) : dataModel.var_4 == null;
    }

    @Override
    public int hashCode() {
        // Folds exactly the fields that equals compares, using the 31-multiplier pattern and 0 for
        // null strings, so equal models always get equal hashes.
        int result = imagePath != null ? imagePath.hashCode() : 0;
        // Worked example: with all strings null, CatId 0 and correct_answer 5, every step stays 0
        // until the last one, which gives 5.
        result = 31 * result + CatId;
        result = 31 * result + (CatName != null ? CatName.hashCode() : 0);
        result = 31 * result + (voc_title != null ? voc_title.hashCode() : 0);
        result = 31 * result + (voc_pronunciation != null ? voc_pronunciation.hashCode() : 0);
        result = 31 * result + (voc_meaning != null ? voc_meaning.hashCode() : 0);
        result = 31 * result + (enWord != null ? enWord.hashCode() : 0);
        result = 31 * result + (enWordId != null ? enWordId.hashCode() : 0);
        result = 31 * result + (enpronounce != null ? enpronounce.hashCode() : 0);
        result = 31 * result + (defination != null ? defination.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (synonyms != null ? synonyms.hashCode() : 0);
        result = 31 * result + (examples != null ? examples.hashCode() : 0);
        result = 31 * result + (enDetail != null ? enDetail.hashCode() : 0);
        result = 31 * result + (hi_Detail != null ? hi_Detail.hashCode() : 0);
        result = 31 * result + (en_Title != null ? en_Title.hashCode() : 0);
        result = 31 * result + (hi_Title != null ? hi_Title.hashCode() : 0);
        result = 31 * result + (test_word != null ? test_word.hashCode() : 0);
        result = 31 * result + (var_1 != null ? var_1.hashCode() : 0);
        result = 31 * result + (var_2 != null ? var_2.hashCode() : 0);
        result = 31 * result + (var_3 != null ? var_3.hashCode() : 0);
        result = 31 * result + (var_4 != null ? var_4.hashCode() : 0);
        // Intermediate products wrap on int overflow, as all Java int arithmetic does, and the
        // wrapped value is still a usable hash.
        result = 31 * result + correct_answer;
        return result;
    }
}
