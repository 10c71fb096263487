package com.ralrelix.translator.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.ralrelix.translator.MainActivity;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchMainActivityTest {
    @Test
    public void legacy() throws Exception {
        HomeScreen home = new HomeScreen();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeScreen.idle(1000);
        ((EditText) a.findViewById(R.id.textToTranslate9)).setText("good morning");
        a.findViewById(R.id.btGO91).performClick();
        HomeScreen.idle(100);
        Wait.until(() -> ((TextView) a.findViewById(R.id.translatedText2)).length() > 0);
        System.out.println("RESULT " + ((TextView) a.findViewById(R.id.translatedText2)).getText() + " coins " + home.coins());
        a.findViewById(R.id.addcoins).performClick();
        HomeScreen.idle(100);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.watch).performClick();
        HomeScreen.idle(1000);
        System.out.println("COINS after ad " + home.coins());
    }
}
