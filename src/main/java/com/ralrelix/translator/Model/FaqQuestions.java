/*
 * A Parcelable holder of three public strings. The one-argument constructor sets only questions,
 * leaving yesFaq and noFaq null.
 */
package com.ralrelix.translator.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class FaqQuestions implements Parcelable {

    public String questions;
    public String yesFaq;
    public String noFaq;

    public FaqQuestions(String questions) {
        this.questions = questions;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every value.
     */
    public FaqQuestions(Parcel in) {
        questions = in.readString();
        yesFaq = in.readString();
        noFaq = in.readString();
    }

    /**
     * Android finds this factory by its public static name CREATOR when it rebuilds instances from
     * a Parcel.
     */
    public static final Creator<FaqQuestions> CREATOR = new Creator<FaqQuestions>() {
        @Override
        public FaqQuestions createFromParcel(Parcel in) {
            return new FaqQuestions(in);
        }

        @Override
        public FaqQuestions[] newArray(int size) {
            return new FaqQuestions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questions);
        dest.writeString(yesFaq);
        dest.writeString(noFaq);
    }
}
