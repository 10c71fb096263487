/*
 * Shows an online games page in a web view, under a bottom navigation bar whose items lead to the
 * translator, dictionary and learning screens. Each navigation choice first checks the connection,
 * and without one a no-internet dialog offers retry, system settings or an offline choice. The
 * dictionary choice compares CURRENT_VERSION and DB_VERSION from MY_PREFS. A running
 * PrepareDatabase download brings up the download-exit dialog, a newer current version asks to
 * download, and otherwise the dictionary opens. Download progress and completion come back through
 * getPercentageDownload and finishDownload, which update the exit dialog fragment and briefly lock
 * the navigation items.
 */
package com.ralrelix.translator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.Dialogs.DownloadExitDialogFragment;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.LearningController;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.skydoves.elasticviews.ElasticButton;

public class GameZopActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
    TranslatorInterfaces, PercentageDownloading, LearningController.LearningNavigationCallback
{
    /**
     * MY_PREFS preferences, the source of both version numbers; the dictionary tap reads them
     * again, so values written after onCreate are used.
     */
    private SharedPreferences sharedPref;
    /**
     * Dictionary version the app wants. With current_version 2 and db_version 1, 2 > 1 and the
     * download dialog opens; two unset values read as 0 and 0 and open the dictionary directly.
     */
    private int current_version;
    /**
     * Installed dictionary version; besides the comparison, the offline button of the no-internet
     * dialog acts only on the values 0 and 3.
     */
    private int db_version;

    BottomNavigationView bottomNav;

    AlertDialog dawenloadDialog;
    View dawenloadDialogView;

    AlertDialog noInternetDialog;
    View noInternetView;

    ProgressBar progressBar;

    PrepareDatabase prepareDatabase;
    /**
     * Last reported progress truncated to an int, so 42.7 is kept as 42.
     */
    private int percetnDownloads = 0;

    /**
     * Set only by showDownloadExitDialog; getPercentageDownload calls into it for any progress
     * above 1, so that dialog has to be shown before such a value arrives.
     */
    private DownloadExitDialogFragment dialogFragmentDownload;
    public static Activity fa2;

    /**
     * Reused for every navigation intent built in this class.
     */
    Intent newIntent;

    DrawerLayout drawer;

    View dialogView2;
    AlertDialog alertDialog2;

    Animation clicked;
    ConstraintLayout buttonDictionary;
    WebView webView1;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_game_zop );
        sharedPref = getSharedPreferences( "MY_PREFS", Context.MODE_PRIVATE );
        db_version = sharedPref.getInt( "DB_VERSION", 0 );
        current_version = sharedPref.getInt( "CURRENT_VERSION", 0 );
        sharedPref = getSharedPreferences( "MY_PREFS", Context.MODE_PRIVATE );
        db_version = sharedPref.getInt( "DB_VERSION", 0 );
        current_version = sharedPref.getInt( "CURRENT_VERSION", 0 );
        // One click animation shared by both download-dialog buttons; each click sets a new
        // listener on it, so the latest click decides what runs when the animation ends.
        clicked = AnimationUtils.loadAnimation( this, R.anim.click );
        buttonDictionary = findViewById( R.id.trans_btn_dictionary );
        bottomNav = findViewById( R.id.bottomNav );

        // Clearing the tint keeps each icon in its drawable's own colours, so the red icons
        // swapped in below show as drawn.
        bottomNav.setItemIconTintList( null );
        // Menu items are addressed by position here and in finishDownload: 0 translator, 1
        // dictionary, 2 learn and 3 this screen, matching the icons each case sets.
        MenuItem gamezopItem = bottomNav.getMenu().getItem( 3 );
        gamezopItem.setIcon( getResources().getDrawable( R.drawable.ic_icon_for_gamezop_2 ) );
        // Selecting before the listener is attached marks this screen's item without running any
        // navigation case.
        bottomNav.setSelectedItemId( R.id.action_gamezop );

        // Returning true lets the tapped item become selected; false keeps this screen's item
        // highlighted, as after a failed connection check.
        bottomNav.setOnNavigationItemSelectedListener( menuItem -> {
            switch ( menuItem.getItemId() ) {
                case R.id.action_translator:
                    bottomNav.getMenu().getItem( 0 ).setIcon( getResources().getDrawable( R.drawable.ic_translated_red ) );
                    if ( InternetConnection.checkConnection( getApplicationContext() ) ) {
                        newIntent = new Intent( getApplicationContext(), MainActivity.class );
                        // CLEAR_TOP closes any activities above an existing MainActivity in the
                        // task instead of stacking another copy on top.
                        newIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        startActivity( newIntent );
                        return true;
                    } else {
                        NoInternetConnection();
                        return false;
                    }

                case R.id.action_dictionary:
                    if ( InternetConnection.checkConnection( getApplicationContext() ) ) {
                        current_version = sharedPref.getInt( "CURRENT_VERSION", 0 );
                        db_version = sharedPref.getInt( "DB_VERSION", 0 );
                        // A running download blocks the dictionary: the exit dialog opens with its
                        // buttons hidden, and the tap is refused.
                        if ( prepareDatabase != null && prepareDatabase.isDownloading() ) {
                            showDownloadExitDialog( true );
                            return false;
                        }
                        if ( current_version > db_version ) {
                            showDownloadDialog();
                        } else {
                            bottomNav.getMenu().getItem( 1 ).setIcon( getResources().getDrawable( R.drawable.ic_dictionary_red ) );

                            Log.d( "MUTAGHDHDJD", "case R.id.action_dictionary:" );
                            newIntent = new Intent( getApplicationContext(), DictionaryActivity.class );
                            newIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
                            startActivity( newIntent );
                            // This screen is finished so it is not left behind the dictionary.
                            finish();
                        }
                        // Both branches return false, so after the download dialog or the
                        // dictionary launch this screen's item stays the selected one.
                        return false;
                    } else {
                        NoInternetConnection();
                        return false;
                    }

                case R.id.action_learn:
                    bottomNav.getMenu().getItem( 2 ).setIcon( getResources().getDrawable( R.drawable.ic_learn_red ) );
                    // The flag is set before the connection check, so it stays set even when the
                    // learning screen is not opened.
                    Common.setShowAddBack( true );
                    if ( InternetConnection.checkConnection( getApplicationContext() ) ) {
                        newIntent = new Intent( getApplicationContext(), LearningActivity.class );
                        startActivity( newIntent );
                        return true;
                    } else {
                        NoInternetConnection();
                        return false;
                    }

            }


            // Any other item, including this screen's own, is simply accepted.
            return true;

        } );


        webView1 = findViewById( R.id.webview );
        progressBar = findViewById( R.id.progress );
        // The page loads inside the activity. JavaScript and DOM storage are on for it, and wide
        // viewport with overview mode scales the page to the screen width.
        webView1.loadUrl( "https://www.gamezop.com/" );
        webView1.getSettings().setJavaScriptEnabled( true );
        webView1.getSettings().setBuiltInZoomControls( true );
        webView1.getSettings().setDisplayZoomControls( true );
        webView1.getSettings().setLoadWithOverviewMode( true );
        webView1.getSettings().setUseWideViewPort( true );
        webView1.getSettings().setDomStorageEnabled( true );

        // With a client set, links followed in the page open in this web view rather than in an
        // external browser.
        webView1.setWebViewClient( new WebViewClient()
        {
            @Override
            public void onReceivedSslError( WebView view, final SslErrorHandler handler, SslError error )
            {
                super.onReceivedSslError( view, handler, error );
            }

            @Override
            public void onPageFinished( WebView view, String url )
            {
                // Runs for every finished page, including those reached through links or goBack,
                // so the loader hiding below repeats on each one.
                Log.d( "URL--city", url.toString() );

                // hide loader
                webView1.setVisibility( View.VISIBLE );
                progressBar.setVisibility( View.GONE );
            }
        } );

    }

    /**
     * Speech hooks required by an implemented interface; both are empty on this screen.
     */
    @Override
    public void closeSpeechRecognizer()
    {
    }

    @Override
    public void startSpeechRecognizer()
    {
    }


    /**
     * Empty, so a back press delivered here is ignored; the back key itself is handled in
     * onKeyDown.
     */
    @Override
    public void onBackPressed()
    {
    }

    /**
     * Gets the PrepareDatabase instance for current_version and registers this activity for
     * progress and finish callbacks before the import starts, so callbacks raised once it runs
     * reach this activity.
     */
    private void downloadDictionary()
    {

        prepareDatabase = PrepareDatabase.getInstance( getApplicationContext(), current_version );
        prepareDatabase.setDownloadingCallback( this );
        prepareDatabase.setOnFinishCallback( this );
        prepareDatabase.importDictionaryDataBase();

        // The import has already begun; an exception while hiding the button, such as a missing
        // view, is ignored.
        try {
            buttonDictionary.setVisibility( View.INVISIBLE );
        } catch ( Exception e ) {
        }
    }


    /**
     * Learning navigation callbacks; none of them does anything on this screen.
     */
    @Override
    public void openTestSection()
    {

    }

    @Override
    public void openListenSection()
    {

    }

    @Override
    public void openVocabulary()
    {

    }

    @Override
    public void openCourseSection()
    {

    }

    @Override
    public void openVocabularyInPosition( int position )
    {

    }

    @Override
    public void openListenInPosition( int position )
    {

    }


    /**
     * Drawer selections are refused, so no drawer item shows as selected.
     */
    @Override
    public boolean onNavigationItemSelected( @NonNull MenuItem item )
    {
        return false;
    }


    /**
     * Builds a fresh dialog on every call. Its width is 90% of the visible display frame, so a
     * 1080-pixel frame gives 972, and it is not cancelable, so only No or Yes closes it.
     */
    public void showDownloadDialog()
    {

        final Rect rect = new Rect();
        Window window = GameZopActivity.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame( rect );
        AlertDialog.Builder builder = new AlertDialog.Builder( GameZopActivity.this, R.style.CustomAlertDialog );
        final ViewGroup viewGroup = findViewById( android.R.id.content );
        dawenloadDialogView = LayoutInflater.from( GameZopActivity.this ).inflate( R.layout.dawenload_dic_dialog, viewGroup, false );
        builder.setView( dawenloadDialogView );

        dawenloadDialog = builder.create();

        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom( dawenloadDialog.getWindow().getAttributes() );
        wmlp.width = (int) ( rect.width() * 0.9f );
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        wmlp.dimAmount = 0.6f;

        ElasticButton btnNo = dawenloadDialogView.findViewById( R.id.noelastic );
        ElasticButton btnYes = dawenloadDialogView.findViewById( R.id.yeselastic );

        btnNo.setOnClickListener( view -> {
            btnNo.startAnimation( clicked );

            // Dismissal waits until the click animation ends.
            clicked.setAnimationListener( new Animation.AnimationListener()
            {
                @Override
                public void onAnimationEnd( Animation animation )
                {
                    if ( dawenloadDialog != null ) dawenloadDialog.dismiss();
                }

                @Override
                public void onAnimationStart( Animation animation )
                {
                }

                @Override
                public void onAnimationRepeat( Animation animation )
                {
                }
            } );

        } );

        btnYes.setOnClickListener( view -> {
            btnYes.startAnimation( clicked );

            clicked.setAnimationListener( new Animation.AnimationListener()
            {
                @Override
                public void onAnimationEnd( Animation animation )
                {
                    if ( dawenloadDialog != null ) {
                        dawenloadDialog.dismiss();

                        // The download starts before the exit dialog is created, so
                        // dialogFragmentDownload is assigned only after the import is under way.
                        downloadDictionary();
                        showDownloadExitDialog( false );
                    }
                }

                @Override
                public void onAnimationStart( Animation animation )
                {
                }

                @Override
                public void onAnimationRepeat( Animation animation )
                {
                }
            } );

        } );


        // The prepared size, gravity and 0.6 dim are applied after show(), with a transparent
        // window background so the inflated layout's own background is what shows.
        dawenloadDialog.show();
        dawenloadDialog.getWindow().setAttributes( wmlp );
        dawenloadDialog.getWindow().addFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );

        Drawable back = new ColorDrawable( Color.TRANSPARENT );
        dawenloadDialog.getWindow().setBackgroundDrawable( back );
        dawenloadDialog.setCancelable( false );

    }


    /**
     * Builds a new dialog on each call, sized the same way as the download dialog; it stays up
     * until retry finds a connection, settings is chosen or it is cancelled.
     */
    public void NoInternetConnection()
    {

        final Rect rect = new Rect();
        Window window = GameZopActivity.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame( rect );
        AlertDialog.Builder builder = new AlertDialog.Builder( GameZopActivity.this, R.style.CustomAlertDialog );
        final ViewGroup viewGroup = findViewById( android.R.id.content );
        noInternetView = LayoutInflater.from( GameZopActivity.this ).inflate( R.layout.no_internent_conneection, viewGroup, false );
        builder.setView( noInternetView );

        noInternetDialog = builder.create();

        final WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
        windowManager.copyFrom( noInternetDialog.getWindow().getAttributes() );
        windowManager.width = (int) ( rect.width() * 0.9f );
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.gravity = Gravity.CENTER_HORIZONTAL;
        windowManager.dimAmount = 0.6f;

        ElasticButton btnSettings = noInternetView.findViewById( R.id.internetok );
        ElasticButton btnOffline = noInternetView.findViewById( R.id.internetretry );
        ImageView ivRotate = noInternetView.findViewById( R.id.retrynetwork );

        // Retry spins the icon and checks again; the dialog closes only when a connection is
        // found, and otherwise a toast reports none.
        ivRotate.setOnClickListener( view -> {
            Animation rotation = AnimationUtils.loadAnimation( GameZopActivity.this, R.anim.rotate );
            ivRotate.startAnimation( rotation );
            if ( InternetConnection.checkConnection( GameZopActivity.this ) ) {
                Toast.makeText( GameZopActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT ).show();
                noInternetDialog.dismiss();
            } else {
                Toast.makeText( GameZopActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT ).show();
            }
        } );


        // Closes the dialog, then opens the system wireless settings.
        btnSettings.setOnClickListener( view -> {

            noInternetDialog.dismiss();
            Intent intent = new Intent( Settings.ACTION_WIRELESS_SETTINGS );
            startActivity( intent );
        } );
        // Depends on the stored db_version: 0 hides the dialog's content while the dialog stays, 3
        // opens the dictionary with the dialog still shown, and any other value does nothing.
        btnOffline.setOnClickListener( view -> {
            if ( db_version == 0 ) {
                noInternetView.setVisibility( View.GONE );
            } else if ( db_version == 3 ) {
                startActivity( new Intent( getApplicationContext(), DictionaryActivity.class ) );
            }

        } );


        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes( windowManager );
        noInternetDialog.getWindow().addFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );

        Drawable back = new ColorDrawable( Color.TRANSPARENT );
        noInternetDialog.getWindow().setBackgroundDrawable( back );
        // Outside touches are ignored; cancelling, for example with the back key, finishes this
        // activity and those below it in the task with the same affinity.
        noInternetDialog.setCanceledOnTouchOutside( false );
        noInternetDialog.setOnCancelListener( dialogInterface -> {
            finishAffinity();
        } );

    }


    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // Only a back key-down is reported as handled. super sees every other key event.
        if ( ( event.getAction() ) == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ) {


            switch ( keyCode ) {
                case KeyEvent.KEYCODE_BACK:
                {

                    // back navigates inside the web view first, then returns to the translator
                    if ( webView1.canGoBack() ) {
                        // Steps back one page in the web view's own history.
                        webView1.goBack();
                    } else {
                        newIntent = new Intent( getApplicationContext(), MainActivity.class );
                        // No page history is left: MainActivity is started without flags, and this
                        // activity is not finished.
                        startActivity( newIntent );
                        break;
                    }

                }

            }
            // The back key-down is consumed in both cases, so default back handling never finishes
            // this screen.
            return true;
        }

        return super.onKeyDown( keyCode, event );
    }

    /**
     * Creates and stores a new DownloadExitDialogFragment each time. hideBtns is true when a
     * dictionary tap meets a running download, and false right after the user confirms a download.
     */
    public void showDownloadExitDialog( Boolean hideBtns ) //Display the dialog from any fragment or activity
    {
        FragmentManager fm = getSupportFragmentManager();
        dialogFragmentDownload = DownloadExitDialogFragment.newInstance( hideBtns );
        dialogFragmentDownload.setCancelable( true );
        dialogFragmentDownload.show( fm, "Show Dialog download exit dialog" );


    }

    /**
     * Records the progress, forwards it to the exit dialog only above 1.00, and returns it
     * unchanged. For example, 0.8 is stored as 0 and not forwarded, while 37.5 is stored as 37 and
     * shown.
     */
    @Override
    public double getPercentageDownload( double i )
    {
        percetnDownloads = (int) i;
        if ( i > 1.00 ) {
            dialogFragmentDownload.setPercentageDownload( i );

        }
        return i;
    }

    @Override
    public void finishDownload()
    {
        // All four items are disabled for 1000 ms after the download ends, so no screen can be
        // opened from the bar meanwhile; a Handler built without a looper argument posts to the
        // calling thread's looper.
        bottomNav.getMenu().getItem( 1 ).setEnabled( false );
        bottomNav.getMenu().getItem( 0 ).setEnabled( false );
        bottomNav.getMenu().getItem( 2 ).setEnabled( false );
        bottomNav.getMenu().getItem( 3 ).setEnabled( false );

        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                bottomNav.getMenu().getItem( 1 ).setEnabled( true );
                bottomNav.getMenu().getItem( 0 ).setEnabled( true );
                bottomNav.getMenu().getItem( 2 ).setEnabled( true );
                bottomNav.getMenu().getItem( 3 ).setEnabled( true );


            }
        }, 1000 );
    }


}
