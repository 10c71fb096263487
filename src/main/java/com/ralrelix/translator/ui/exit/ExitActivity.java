/*
 * Exit screen activity. It hosts one container into which a single promotional fragment is placed,
 * and its back and permission handlers decide how the app closes or shares itself. onCreate marks
 * the exit state on MySingleton and reads the stored count; on a fresh start only, it shows one
 * fragment and writes the next count. Back sets Common's two ad flags, finishes the affinity and
 * clears two singleton fields. The permission result handler builds a plain-text share intent from
 * the app name, a string resource and a store link.
 */
package com.ralrelix.translator.ui.exit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;

/**
 * Shows one of four exit fragments, choosing the next one on each fresh creation from a count kept in
 * the "counter" preferences file.
 */
public class ExitActivity extends BaseActivity {
    /**
     * Value read from the "count" key, which selects the fragment shown by the switch.
     */
    int counter;
    /**
     * Request codes compared in onRequestPermissionsResult, each selecting one of its two share
     * branches.
     */
    private int STORAGE_PERMISSION_CODE = 24;
    private int STORAGE_PERMISSION_CODE_SHARE = 36;
    SharedPreferences sharedPreferences;
    FragmentManager fm;
    FragmentTransaction ft;
    SharedPreferences.Editor editorcounter;
    long counter2;

    /**
     * Launcher that passes no extras; the screen's behaviour depends only on the stored count.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);


        // All four fragments are constructed on every creation, even though at most one is added.
        Dictionary_Fragment dictionary_fragment = new Dictionary_Fragment();
        LearnEnglish_Fragment learnEnglishFragment = new LearnEnglish_Fragment();
        RoutineWords_Fragment routineWordsFragment = new RoutineWords_Fragment();
        ShareScreen shareScreenFragment = new ShareScreen();

        // The transaction is begun before the saved-state check; on a restore it is simply never
        // committed.
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // Both exit markers on the shared singleton are set on every creation, restores included,
        // because this runs before the early return.
        MySingleton.getInstance().setIsShowingAdsExit("exit");
        MySingleton.getInstance().setExitAdsIsShowing("Exit");


        sharedPreferences = this.getSharedPreferences("counter", MODE_PRIVATE);
        counter = sharedPreferences.getInt("count", 0);
        // After a configuration change, the fragment manager restores the fragment that was
        // already shown, so returning here avoids adding a second copy and advancing the count
        // again.
        if (savedInstanceState != null) {
            return;
        }

        // Rotate through the exit screens, one per visit
        switch (counter) {
            // Order is 0 learn, 1 dictionary, 2 routine words, 3 share, then back to 0; for
            // example, a stored 2 shows the routine-words screen and saves 3. Any other stored
            // value matches no case, leaving the container empty and the count unchanged.
            case 0:
                ft.replace(R.id.fragmentcontainer, learnEnglishFragment);
                // commit is carried out asynchronously, while apply updates the in-memory count at
                // once and writes it to disk in the background.
                ft.commit();
                editorcounter = sharedPreferences.edit();
                editorcounter.putInt("count", 1);
                editorcounter.apply();
                break;
            case 1:
                ft.replace(R.id.fragmentcontainer, dictionary_fragment);
                ft.commit();
                editorcounter = sharedPreferences.edit();
                editorcounter.putInt("count", 2);
                editorcounter.apply();
                break;

            case 2:
                ft.replace(R.id.fragmentcontainer, routineWordsFragment);
                ft.commit();
                editorcounter = sharedPreferences.edit();
                editorcounter.putInt("count", 3);
                editorcounter.apply();
                break;

            case 3:
                ft.replace(R.id.fragmentcontainer, shareScreenFragment);
                ft.commit();
                editorcounter = sharedPreferences.edit();
                editorcounter.putInt("count", 0);
                editorcounter.apply();
                break;
        }
    }

    /**
     * Back does not return to an earlier screen; it sets both ad flags, closes the task's
     * activities with this affinity and clears the singleton's test and sub-menu fields.
     */
    @Override
    public void onBackPressed() {
        Common.setShowAddBack(true);
        Common.setShowAdd(true);
        finishAffinity();
        MySingleton.getInstance().setMyTest(null);
        MySingleton.getInstance().setAdsIsSubMenu(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; an empty result array, as for a cancelled
        // request, takes the denial branch.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String shareBody = getString(R.string.app_name);
                String sub = getString(R.string.String);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The text is the app name, a newline, the string resource, a newline and a store
                // link ending in this package name.
                intent.putExtra(Intent.EXTRA_TEXT, shareBody
                        + "\n" + sub
                        + "\nhttps://play.google.com/store/apps/details?id="
                        + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            } else {
                //Displaying a toast if permission is not granted
                Toast.makeText(this, R.string.toast_you_just_denied_permission, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE_SHARE) {
            // This code shares the same text but catches any exception from building or starting
            // the intent, and shows no message when permission is denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    String shareBody = getString(R.string.app_name);
                    String sub = getString(R.string.String);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody
                            + "\n" + sub
                            + "\nhttps://play.google.com/store/apps/details?id="
                            + getPackageName());
                    intent.setType("text/plain");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The result is passed on to the base class after this activity has handled it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
