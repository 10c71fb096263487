/*
 * Lists the two learning-category view classes as styleable classes in a generated module
 * annotation; the class itself is empty and only carries that annotation.
 */
package com.airbnb.paris.modules;

import com.airbnb.paris.annotations.GeneratedStyleableClass;
import com.airbnb.paris.annotations.GeneratedStyleableModule;
import com.ralrelix.translator.ui.views.LearningCategoryHeaderView;
import com.ralrelix.translator.ui.views.LearningCategoryView;

@GeneratedStyleableModule({
    @GeneratedStyleableClass(LearningCategoryHeaderView.class),
    @GeneratedStyleableClass(LearningCategoryView.class)
})
public final class GeneratedModule_e725999d46e8a5bb8b72defe92861646 {
}
