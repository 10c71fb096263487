package com.ralrelix.translator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrelix.translator.ui.MainWrapperActivity;

/**
 * Old entry to the translation history (started with extra KEY = 0). The history lives in
 * MainWrapperActivity as historyFragment, so this screen opens it there and closes.
 */
public class HistoryActivity extends AppCompatActivity {

    /**
     * Told when the user leaves a history list.
     */
    public interface BackCallBack {
        void callback2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainWrapperActivity.Companion.startWithId(this, R.id.historyFragment);
        finish();
    }
}
