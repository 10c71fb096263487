/*
 * A custom ConstraintLayout that inflates a card layout holding a category name, a translation, an
 * image and a clickable container. Each setter drives one child view. The text setters hide their
 * view on null, and the image setters load from an asset path, fall back to the launcher icon, or
 * apply a resource. The class is marked @Styleable for Paris, and its three @Style constants are
 * the styles that can be applied to it.
 */
package com.ralrelix.translator.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.paris.annotations.Style;
import com.airbnb.paris.annotations.Styleable;
import com.ralrelix.translator.R;
import com.ralrelix.translator.util.PathUtil;

@Styleable
public class LearningCategoryView extends ConstraintLayout {
    /**
     * Every constructor calls initViews after super, so the child fields are filled before any
     * setter runs; a setter reached before that would hit null fields.
     */
    public LearningCategoryView(Context context) {super(context);initViews();}
    public LearningCategoryView(Context context, AttributeSet attrs) {super(context, attrs);initViews();}
    public LearningCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);initViews();}

    private TextView tvCategoryName;
    private TextView tvCategoryTranslation;
    private ImageView ivCategory;
    private ConstraintLayout container;

    private void initViews() {
        // Passing this as the root attaches the inflated views to this layout, which is why the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.view_learning_category,this);
        tvCategoryName = findViewById(R.id.tvCategoryName);
        tvCategoryTranslation = findViewById(R.id.tvCategoryTranslation);
        ivCategory = findViewById(R.id.ivCategory);
        container = findViewById(R.id.container);
    }

    /**
     * Null sets the name view to GONE so it takes no space; an empty string keeps it VISIBLE with
     * no text.
     */
    public void setText(CharSequence text) {
        if (text == null) {
            tvCategoryName.setVisibility(View.GONE);
        } else {
            tvCategoryName.setVisibility(View.VISIBLE);
            tvCategoryName.setText(text);
        }
    }

    /**
     * Same rule as setText: null hides the translation row, and any non-null value, even empty,
     * shows it.
     */
    public void setTranslation(CharSequence text) {
        if (text == null) {
            tvCategoryTranslation.setVisibility(View.GONE);
        } else {
            tvCategoryTranslation.setVisibility(View.VISIBLE);
            tvCategoryTranslation.setText(text);
        }
    }

    /**
     * Null or empty shows the launcher icon; a failed load prints the error and shows it too.
     */
    public void setImage(String assetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            ivCategory.setImageResource(R.mipmap.ic_launcher);
        } else {
            // "default" keeps whatever image is already shown
            if (!assetPath.equals("default")) {
                // Any exception from loading the asset is caught here, so a bad path never leaves
                // a stale image.
                try {
                    final Drawable d = PathUtil.getDrawablePath(getContext(), assetPath);
                    ivCategory.setImageDrawable(d);
                } catch (Exception e) {
                    e.printStackTrace();
                    ivCategory.setImageResource(R.mipmap.ic_launcher);
                }
            }
        }
    }

    /**
     * The listener goes on the inner container rather than on this view, so only taps that reach
     * the container fire it.
     */
    public void setCallback(OnClickListener callback) {
        container.setOnClickListener(callback);
    }

    /**
     * Null changes nothing and keeps the current image, unlike setImage, where null or empty
     * resets to the launcher icon.
     */
    public void setIcon(Integer res) {
        if (res != null) {
            ivCategory.setImageResource(res);
        }
    }

    @Style
    static final int LONGER_STYLE = R.style.LearningCategoryViewLongerStyle;
    @Style
    static final int SHORT_STYLE = R.style.LearningCategoryViewShortStyle;
    @Style
    static final int DEFAULT_STYLE = R.style.LearningCategoryViewStyle;
}
