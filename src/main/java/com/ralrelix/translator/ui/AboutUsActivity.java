/*
 * Shows a static about screen: it loads its layout, fills the text view from a string resource and
 * lets the back image close the screen.
 */
package com.ralrelix.translator.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.R;

public class AboutUsActivity extends BaseActivity {

    private TextView tvAboutUsText;
    private ImageView ivBacAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        tvAboutUsText = findViewById(R.id.tvAboutUsText);
        ivBacAboutUs = findViewById(R.id.ivBacAboutUs);

        // Three tab characters are put before the resource text to indent its first line.
        tvAboutUsText.setText("\t\t\t"+this.getResources().getString(R.string.AboutUs2));

        ivBacAboutUs.setOnClickListener(view -> {
            finish();
        });

    }


}
