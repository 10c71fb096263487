/*
 * An expandable group from the expandablerecyclerview library, holding a title and a list of
 * FaqQuestions as its child items.
 */
package com.ralrelix.translator.Model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class FaqAnswer extends ExpandableGroup<FaqQuestions> {
    public FaqAnswer(String title, List<FaqQuestions> items) {
        super(title, items);
    }
}
