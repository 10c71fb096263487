/*
 * Shows the how-to-use screen from its layout and closes the activity when the back image is
 * tapped; no other behaviour is set up here.
 */
package com.ralrelix.translator.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.R;

public class HowToUseAppActivity extends BaseActivity {

    private ImageView ivBackHowToUsApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use_app);
        ivBackHowToUsApp = findViewById(R.id.ivBackHowToUsApp);
        ivBackHowToUsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
