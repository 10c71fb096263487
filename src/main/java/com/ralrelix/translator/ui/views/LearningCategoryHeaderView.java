/*
 * A header row that inflates its own layout into itself and exposes setters for the header text,
 * the visibility of a show-more label, and that label's click listener. The two @Style constants
 * give Paris a long and a short style for it.
 */
package com.ralrelix.translator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.paris.annotations.Style;
import com.airbnb.paris.annotations.Styleable;
import com.ralrelix.translator.R;

@Styleable
public class LearningCategoryHeaderView extends ConstraintLayout {

    private TextView tvHeader;
    private TextView tvShowMore;

    public LearningCategoryHeaderView(Context context) {
        super(context);
        initViews();
    }

    public LearningCategoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LearningCategoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this before returning, so both text views are found before any
     * setter runs.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_learning_header, this);
        tvHeader = findViewById(R.id.tvHeader);
        tvShowMore = findViewById(R.id.tvShowMore);
    }

    public void setText(CharSequence text) {
        tvHeader.setText(text);
    }

    /**
     * A null argument leaves the current visibility unchanged; false uses GONE, so the label takes
     * no space.
     */
    public void setShowSeeMode(Boolean isTrueSetVisible) {
        if (isTrueSetVisible != null) {
            if (isTrueSetVisible) {
                tvShowMore.setVisibility(VISIBLE);
            } else {
                tvShowMore.setVisibility(GONE);
            }
        }
    }


    public void setCallback(OnClickListener callback) {
        // Logs when a listener is set, not when the label is clicked.
        Log.e("EC showMore", "click");
        tvShowMore.setOnClickListener(callback);
    }

    @Style
    static final int DEFAULT_STYLE = R.style.LearningCategoryHeaderLongStyle;

    @Style
    static final int SHORT_STYLE = R.style.LearningCategoryHeaderShortStyle;
}
