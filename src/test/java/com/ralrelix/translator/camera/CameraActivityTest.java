/*
 * Robolectric tests drive the camera screen along its capture and gallery paths. A picture reaches
 * it either through ImageCapture.setNextPicture or as a file Uri handed back from the picker. The
 * test then waits for the crop view to show it, narrows the crop rectangle to one half and taps
 * crop. It waits for the screen to finish and checks the text extra in its result intent. Every
 * helper works on the Application field that setUp fills, and each click idles the main looper so
 * posted work has run before anything is asserted.
 */
package com.ralrelix.translator.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.AppOpenManager;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.camera.CameraActivity;
import com.ralrelix.translator.ui.camera.CameraViewModel;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The camera screen as the translator opens it for request 1455: a picture (taken or picked from
 * the gallery) is cropped, its text read by OCR and handed back as the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    /**
     * Set before every test in setUp; printedPicture writes its PNG into this application's cache
     * directory.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so these preferences are in place before any activity
        // built afterwards reads them.
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en").commit();
        // Resets the queued picture so a picture set by one test cannot carry into the next.
        ImageCapture.setNextPicture(null);
    }

    /** A PNG of two lines of printed text, one in each half (Canvas draws no text here). */
    private File printedPicture() throws IOException {
        // Must be set before the first AWT call so the drawing below needs no display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 480);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        // The baselines sit at y 120 and y 380 in a 480-high image, one inside each 240-pixel
        // half. Cropping either half therefore leaves exactly one of the two lines.
        g.drawString("Hello world", 150, 120);
        g.drawString("Good morning", 150, 380);
        g.dispose();
        File file = new File(app.getCacheDir(), "printed.png");
        // The same file is decoded into a Bitmap for the capture path and passed as a file Uri for
        // the gallery path.
        ImageIO.write(image, "png", file);
        return file;
    }

    private Activity startCamera() {
        // Uses the companion's own intent builder, so the screen starts with the extras the app
        // itself would send.
        Intent intent = CameraActivity.Companion.startIntent(app);
        Activity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Runs whatever setup() posted to the main thread before the test touches any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the picture in the crop view, keeps the given half of it, crops and waits for the answer. */
    private void cropHalfAndRead(Activity activity, boolean top) {
        CropImageView crop = activity.findViewById(R.id.cropImageView);
        // A non-null crop rectangle is the sign that the picture has been loaded into the view.
        Wait.until(() -> crop.getCropRect() != null);
        assertEquals(View.VISIBLE, crop.getVisibility());
        Rect whole = crop.getCropRect();
        // With a 640×480 crop rectangle, the top half is (0,0,640,240) and the bottom half is
        // (0,240,640,480). The line drawn in the other half is left out.
        crop.setCropRect(top ? new Rect(0, 0, whole.width(), whole.height() / 2)
                : new Rect(0, whole.height() / 2, whole.width(), whole.height()));
        click(activity, R.id.btCrop);
        // The screen finishes once its result is set, so finishing is what marks the read as done.
        waitFor(activity::isFinishing);
    }

    /** Like Wait.until, but lets the main looper's clock run, as the read text is published after a pause. */
    private static void waitFor(BooleanSupplier condition) {
        // A real-time deadline of 60 seconds, separate from the looper clock that the loop
        // advances.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Moves the main looper's clock on by 100 ms so that delayed posts, such as the pause
            // before the text is published, fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives work on other threads time to progress between looper
                // steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interruption into a test failure instead of continuing to loop.
                throw new AssertionError(e);
            }
        }
    }

    /** The translator's camera button, as the app starts it: photo, crop, read, back in the input, translated. */
    @Test
    public void photoOfPrintedTextIsCroppedReadAndTranslated() throws Exception {
        MainWrapperActivity home = startApp();
        // Granted before the tap, because the next assertions expect the camera screen to have
        // been started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home, R.id.btPhoto);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());

        byte[] png = Files.readAllBytes(printedPicture().toPath());
        // Queued before the camera screen is built, so that the scan tap captures this printed
        // picture.
        ImageCapture.setNextPicture(BitmapFactory.decodeByteArray(png, 0, png.length));
        // Built from the very intent that home started, so the result can later be handed back
        // against the same request.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(camera, R.id.iv_scan);
        // While the crop view is shown, the flash button stays hidden.
        assertEquals(View.GONE, camera.findViewById(R.id.iv_flash).getVisibility());
        cropHalfAndRead(camera, true);

        ShadowActivity shadow = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Hello world", shadow.getResultIntent().getStringExtra("source_text"));
        // Delivers the camera result to home as the answer to its own request; the idle that
        // follows lets home put the text into its input field.
        shadowOf(home).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello world", ((TextView) home.findViewById(R.id.textToTranslate9)).getText().toString());

        // Tapping translate triggers work whose answer arrives later, so the test waits for the
        // output field to be non-empty before comparing.
        click(home, R.id.btGO91);
        TextView result = home.findViewById(R.id.translatedText2);
        Wait.until(() -> result.length() > 0);
        assertEquals("नमस्ते दुनिया", result.getText().toString());
    }

    /** Launcher, splash and the app-open ad, up to the home translator. */
    private MainWrapperActivity startApp() throws Exception {
        // The static flag is reset through reflection so that a value left by an earlier test in
        // the same process does not carry over.
        Field wasShown = AppOpenManager.class.getDeclaredField("wasShown");
        wasShown.setAccessible(true);
        wasShown.setBoolean(null, false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplaceActivity.class);
        Robolectric.buildActivity(SplaceActivity.class, launcher).setup();
        // Four seconds of looper time let the splash screen's delayed start of the main screen
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent main = shadowOf(app).getNextStartedActivity();
        MainWrapperActivity home = Robolectric.buildActivity(MainWrapperActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Drains every activity that home started for a result during startup, so the later
        // getNextStartedActivityForResult returns only the camera screen.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
        }
        return home;
    }

    @Test
    public void galleryPictureFeedsTheSameCropAndRead() throws IOException {
        Activity activity = startCamera();

        // The gallery button starts a chooser; the actual GET_CONTENT request is carried inside it
        // as EXTRA_INTENT.
        click(activity, R.id.btGalleryView);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Simulates the picker returning the printed PNG as a file Uri.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(printedPicture())));
        cropHalfAndRead(activity, false);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The bottom crop keeps the second line. Note that this path's result is checked under the
        // translated_text key, while the capture path's result uses source_text.
        assertEquals("Good morning", shadowOf(activity).getResultIntent().getStringExtra("translated_text"));
    }

    @Test
    public void pictureWithoutTextStaysAndBackRestoresTheCamera() {
        Activity activity = startCamera();
        // An all-white bitmap carries no text for OCR to find.
        Bitmap blank = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        blank.eraseColor(android.graphics.Color.WHITE);
        ImageCapture.setNextPicture(blank);

        click(activity, R.id.iv_scan);
        CropImageView crop = activity.findViewById(R.id.cropImageView);
        Wait.until(() -> crop.getCropRect() != null);
        click(activity, R.id.btCrop);
        // A ViewModelProvider on the same fragment owner returns the view model instance that the
        // fragment itself uses.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        CameraViewModel model = new ViewModelProvider(fragment).get(CameraViewModel.class);
        waitFor(() -> model.getSourceText().getValue() != null);
        // An image with no text yields empty strings for both the source text and the translated
        // result.
        assertEquals("", model.getSourceText().getValue());
        assertEquals("", model.getTranslatedText().getValue().getResult());
        // Seven seconds of looper time pass without the screen finishing, so an empty read keeps
        // the user on the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(activity.isFinishing());

        // Back leaves crop mode: the camera's flash and scan buttons return.
        click(activity, R.id.iv_back);
        assertEquals(View.GONE, crop.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_flash).getVisibility());
        assertTrue(activity.findViewById(R.id.iv_scan).isEnabled());
        assertFalse(activity.isFinishing());

        // A second back press, with no crop open, closes the screen and reports RESULT_CANCELED.
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void backFromAGalleryPictureReturnsToTheCameraInsteadOfClosing() throws IOException {
        Activity activity = startCamera();
        click(activity, R.id.btGalleryView);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(printedPicture())));
        CropImageView crop = activity.findViewById(R.id.cropImageView);
        Wait.until(() -> crop.getCropRect() != null);

        // Back pressed while a gallery picture is in the crop view returns to the camera preview
        // rather than finishing the screen.
        click(activity, R.id.iv_back);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, crop.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_flash).getVisibility());
    }

    @Test
    public void leavingTheCropOfACaptureEnablesTheScanButtonAgain() {
        Activity activity = startCamera();
        click(activity, R.id.iv_scan);
        CropImageView crop = activity.findViewById(R.id.cropImageView);
        Wait.until(() -> crop.getCropRect() != null);

        // The crop view's own back button; after it, scanning must be possible again.
        click(activity, R.id.iv_back_from_crop);
        assertTrue(activity.findViewById(R.id.iv_scan).isEnabled());
    }
}
