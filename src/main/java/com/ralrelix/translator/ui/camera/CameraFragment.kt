/*
 * Runs a photo-to-translation flow: a CameraX preview on the back camera, a still photo saved to
 * app storage or an image picked from the gallery, cropping in a CropImageView, and the cropped
 * file handed to viewModel.translateUri. The result comes back through viewModel.translatedText,
 * whose observer ends the host activity with RESULT_OK and both texts as extras. toggleMode
 * switches the toolbar between camera mode and crop mode. cancelInactivityAnimationFlag is shared
 * by the click handlers to suppress the delayed shake hint on the crop button. The crop-complete
 * listener is registered only between onStart and onStop, and the executors made in onViewCreated
 * are shut down in onDestroy.
 */
package com.ralrelix.translator.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrelix.translator.R
import com.ralrelix.translator.ui.BaseFragment
import com.ralrelix.translator.util.DebouncingOnClickListener
import com.ralrelix.translator.util.SharedPrefs
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows the camera preview, captures or picks a photo, lets the user crop it
 * and hands the cropped image to CameraViewModel for translation.
 */
class CameraFragment : BaseFragment(), CropImageView.OnCropImageCompleteListener {

    /**
     * Assigned by bindCameraUseCases, which may run after the first clicks. The flash handler
     * checks isInitialized before touching it.
     */
    private lateinit var camera2: Camera
    /**
     * Local record of the torch state, not read back from the camera. Each flash click flips it
     * and sends the new value to enableTorch.
     */
    private var torchOn = false

    /**
     * Both threads are started when the fragment is constructed and quit in onDestroy.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }

    /**
     * Cached thread pool created in onViewCreated. It is shared with the view model and runs the
     * takePicture callbacks.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null until the camera is bound, so the safe call in takePhotoEasy does nothing before
     * then.
     */
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var scopedExecutor: ScopedExecutor? = null
    /**
     * True while the crop UI is shown. Only toggleScanMode writes it, and the back button reads it
     * to decide between leaving crop mode and finishing the activity.
     */
    private var toggleMode: Boolean = false
    /**
     * Default options that supply the compression format, quality and requested size for cropImage
     * and the outputUri getter.
     */
    private val mOptions = CropImageOptions()

    private val viewModel: CameraViewModel by viewModels()

    private var displayId: Int = -1
    /**
     * Cleared when a scan starts. Crop, rotate, flip, back in crop mode and a capture error each
     * set it, so the pending 3-second shake in animateCropButton is skipped.
     */
    private var cancelInactivityAnimationFlag: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fr_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCallbacks()

        // The executor is created before the posted camera setup, because takePhotoEasy passes it
        // to takePicture and the view model receives the same instance.
        cameraExecutor = Executors.newCachedThreadPool()
        scopedExecutor = ScopedExecutor(cameraExecutor)
        viewModel.executor = cameraExecutor
        // Posting waits until the PreviewView is attached, so its display is available;
        // bindCameraUseCases reads previewView.display for metrics and rotation.
        requireView().findViewById<PreviewView>(R.id.previewView).post {
            // Set up the camera and its use cases
            val previewView = requireView().findViewById<PreviewView>(R.id.previewView)
            previewView.display?.let {
                displayId = it.displayId
            }
            setUpCamera()
        }

        val prefs = SharedPrefs.getInstance(requireContext())

        // A blank stored language falls back to "en" for the source and to "hi" for the target.
        viewModel.sourceLang.value = Language(
            if (prefs.lastSelectedLangFrom.isBlank()) {
                "en"
            } else prefs.lastSelectedLangFrom
        )

        viewModel.targetLang.value = Language(
            if (prefs.lastSelectedLangTo.isBlank()) {
                "hi"
            } else prefs.lastSelectedLangTo
        )


        viewModel.sourceLang.observe(viewLifecycleOwner, { lang ->
        })

        // Three cases. An error hides the result container and puts the message on the
        // recognized-text view. A non-blank result navigates. A blank result navigates only when
        // allowNav is true.
        viewModel.translatedText.observe(viewLifecycleOwner, { event ->
            event?.let {
                if (it.error != null) {
                    requireView().findViewById<ConstraintLayout>(R.id.translatedContainer).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_recognizedText).error = it.error?.localizedMessage
                } else if (!it.result.isNullOrBlank()) {
                    openTranslateScreen()
                } else {
                    // no text is recognized
                    requireView().findViewById<ConstraintLayout>(R.id.translatedContainer).visibility = View.GONE
                    if (it.allowNav == true) {
                        openTranslateScreen()
                    }

                }
            }
        })

        // The overlay and the progress bar are both visible exactly while the emitted value is
        // true.
        viewModel.modelDownloadingLiveData.observe(viewLifecycleOwner, {
            requireView().findViewById<View>(R.id.loading_overlay).visibility = if (it) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.pb_model_loading).visibility = if (!it) View.INVISIBLE else View.VISIBLE
        })

        // The hint is shown for 4 seconds. The coroutine runs in the view lifecycle scope, so it
        // is cancelled if the view is destroyed first.
        requireView().findViewById<ConstraintLayout>(R.id.instant_hint_layout)?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            requireView().findViewById<ConstraintLayout>(R.id.instant_hint_layout)?.visibility = View.GONE
        }

    }

    /**
     * getInstance completes asynchronously. The listener runs on the main executor, so binding
     * happens on the main thread. On ExecutionException a toast is shown and nothing is bound.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
                {
                    // CameraProvider
                    val cameraProvider = try {
                        cameraProviderFuture.get()
                    } catch (e: ExecutionException) {
                        // Handle any errors (including cancellation) here.
                        val error = e.cause!!.toString()
                        Log.e(TAG, "Camera initialization failed.$error")
                        Toast.makeText(requireContext(), "Camera initialization failed.$error", Toast.LENGTH_SHORT).show()
                        return@addListener
                    }

                    // Build and bind the camera use cases
                    bindCameraUseCases(cameraProvider)
                },
                ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        // Returns early if the view is already gone by the time the provider future completes.
        val previewView = view?.findViewById<PreviewView>(R.id.previewView) ?: return

        // getRealMetrics gives the full display size. For example, 1080 x 2340 is passed to
        // aspectRatio and also used as the analysis target resolution.
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        Log.d(TAG, "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        // Preview
        val screenAspectRatio = viewModel.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        val rotation = previewView.display.rotation
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // STRATEGY_KEEP_ONLY_LATEST drops older frames while a frame is still being processed.
        imageAnalyzer = ImageAnalysis.Builder()
                .setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels))
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

        // These observers have empty bodies. They keep the LiveData observed while the view
        // lifecycle is active.
        viewModel.sourceText.observe(viewLifecycleOwner, { })

        viewModel.sourceTextBlocks.observe(viewLifecycleOwner, { })

        viewModel.imageCropPercentages.observe(viewLifecycleOwner, { })

        // Select back camera
        val cameraSelector = try {
            // Building the selector can throw IllegalArgumentException. In that case the method
            // returns before anything is bound.
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        } catch (exc: IllegalArgumentException) {
            Log.e(TAG, exc.toString())
            Toast.makeText(requireContext(), exc.toString(), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Must unbind the use-cases before rebinding them
            cameraProvider.unbindAll()
            // The capture use case takes the current display rotation, so saved photos match the
            // screen orientation at bind time.
            imageCapture = ImageCapture.Builder()
                .setTargetRotation(requireView().display.rotation)
                .build()
            // If binding all three use cases is rejected, the fallback binds only the selector.
            // That still yields a Camera object for torch control, but no use case is attached.
            try { // A variable number of use-cases can be passed here -
                // camera provides surface access, ImageCapture, ImageAnalyzer
                camera2 = cameraProvider.bindToLifecycle(
                    this, cameraSelector, imageCapture, preview, imageAnalyzer
                )

            } catch (exc: IllegalArgumentException) {
                Log.e(TAG, exc.toString())
                camera2 = cameraProvider.bindToLifecycle(
                    this, cameraSelector
                )
            }
            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(previewView.createSurfaceProvider())

        } catch (exc: IllegalStateException) {
            Log.e(TAG, "Use case binding failed. This must be running on main thread.", exc)
        }
    }


    /**
     * Called from onViewCreated after super, so requireView already returns the inflated layout.
     */
    private fun initCallbacks() {

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {

                // In crop mode, hides the crop views and returns to camera mode
                // (toggleScanMode(false), since toggleMode is true here). Otherwise it closes the
                // activity.
                if (toggleMode) {
                    cancelInactivityAnimationFlag = true
                    requireView().findViewById<CropImageView>(R.id.cropImageView).visibility = View.GONE
                    requireView().findViewById<View>(R.id.cropOverlay).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.cropActions).visibility = View.GONE
                    toggleScanMode(!toggleMode)
                } else
                    activity?.finish()

            }
        })

        // Drops the loaded image and restores the scan button, giving the same camera mode as the
        // close button.
        requireView().findViewById<ImageView>(R.id.iv_back_from_crop).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                requireView().findViewById<ImageView>(R.id.iv_scan).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cropActions).visibility = View.GONE
                requireView().findViewById<View>(R.id.cropOverlay).visibility = View.GONE
                requireView().findViewById<CropImageView>(R.id.cropImageView).clearImage()
                requireView().findViewById<CropImageView>(R.id.cropImageView).visibility = View.GONE
                toggleScanMode(false)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.btGalleryView).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                pickFromGallery()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_flash).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                // The icon shows the next action: the flash-off icon while the torch is on.
                // camera2 is lateinit, so nothing happens until the camera has been bound.
                if (!::camera2.isInitialized) return
                if (torchOn) {
                    torchOn = false
                    requireView().findViewById<ImageView>(R.id.iv_flash).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_flash_on_24))
                    camera2.cameraControl.enableTorch(torchOn)
                } else {
                    torchOn = true
                    requireView().findViewById<ImageView>(R.id.iv_flash).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_flash_off_24))
                    camera2.cameraControl.enableTorch(torchOn)
                }
            }
        })

        // Starts the asynchronous crop, then checks back after 6 seconds.
        requireView().findViewById<FrameLayout>(R.id.btCrop).setOnClickListener(object :DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                cancelInactivityAnimationFlag = true
                cropImage()

                viewLifecycleOwner.lifecycleScope.launch {
                    delay(6000)
                    val translated = viewModel.translatedText.value
                    // Recovery runs only when an event exists and its result is null or blank, and
                    // the scan button is still hidden. A null event or a non-blank result leaves
                    // the UI unchanged.
                    if (translated != null && translated.result.isNullOrBlank()) {
                        // wasn't able to capture a frame
                        if (requireView().findViewById<ImageView>(R.id.iv_scan) != null) {
                            if (requireView().findViewById<ImageView>(R.id.iv_scan).visibility == View.GONE) {
                                // you can change the mode only on completion of ongoing task
                                requireView().findViewById<CropImageView>(R.id.cropImageView)?.visibility = View.GONE
                                requireView().findViewById<ImageView>(R.id.iv_scan)?.visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_scan)?.isEnabled = true
                                requireView().findViewById<View>(R.id.cropOverlay)?.visibility = View.GONE
                            }
                        }
                    }

                }

            }
        })

        requireView().findViewById<ImageView>(R.id.iv_rotate).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                cancelInactivityAnimationFlag = true
                rotateImage()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_flip).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                cancelInactivityAnimationFlag = true
                requireView().findViewById<CropImageView>(R.id.cropImageView).flipImageHorizontally()
            }
        })

        // This listener is not debounced. Instead it disables itself, and toggleScanMode(false) or
        // the capture error path re-enables it. The steps run in order: reset the crop view, enter
        // crop mode, capture, then start the hint timer.
        requireView().findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            cancelInactivityAnimationFlag = false
            requireView().findViewById<CropImageView>(R.id.cropImageView).clearImage()
            requireView().findViewById<CropImageView>(R.id.cropImageView).setShowCropOverlay(true)
            requireView().findViewById<CropImageView>(R.id.cropImageView).visibility = View.VISIBLE
            it.isEnabled = false
            toggleScanMode(true)
            takePhotoEasy()
            animateCropButton()
        }

        requireView().findViewById<ImageView>(R.id.btNext).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                openTranslateScreen()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(vv: View) {
                requireView().findViewById<ConstraintLayout>(R.id.err_container).visibility = View.GONE

            }
        })
    }

    /**
     * After 3 seconds, shakes cardView2 unless some action has set cancelInactivityAnimationFlag
     * in the meantime.
     */
    private fun animateCropButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            if (!cancelInactivityAnimationFlag) {
                val animScale = AnimationUtils.loadAnimation(requireContext(), R.anim.crop_btn_shake)
                requireView().findViewById<CardView>(R.id.cardView2).startAnimation(animScale)
            }
        }
    }

    /**
     * true shows the close icon and crop title, hides flash and disables scan. false restores the
     * arrow icon, the camera title, flash and scan.
     */
    private fun toggleScanMode(toggle: Boolean) {
        toggleMode = toggle
        if (toggle) {
            requireView().findViewById<ImageView>(R.id.iv_back).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_24dp))
            requireView().findViewById<TextView>(R.id.textView46).setText(R.string.crop_image)
            requireView().findViewById<ImageView>(R.id.iv_flash).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_scan).isEnabled = false
        } else {
            requireView().findViewById<ImageView>(R.id.iv_back).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_back_24))
            requireView().findViewById<TextView>(R.id.textView46).setText(R.string.title_camera)
            requireView().findViewById<ImageView>(R.id.iv_flash).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_scan).isEnabled = true
        }
    }

    /**
     * Both the translatedText observer and btNext can call this. stopNavigation lets only the
     * first call set the result and finish the activity.
     */
    private fun openTranslateScreen() {

        if (!stopNavigation) {

            stopNavigation = true
            Log.d(TAG, "openTranslateScreen: ")
            val intent = Intent()
            intent.putExtra("source_text", viewModel.sourceText.value)
            // source_text carries the current sourceText value, which may be null. translated_text
            // falls back to an empty string.
            intent.putExtra("translated_text", viewModel.translatedText.value?.result ?: "")
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()

        }

    }

    /**
     * Never reset, so after one navigation this fragment instance ignores later calls.
     */
    private var stopNavigation: Boolean = false

    override fun onStart() {
        super.onStart()
        // The fragment is registered as the crop-complete listener only while started, and onStop
        // clears it.
        requireView().findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener(null)
    }

    /** Called when the fragment is destroyed. */
    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already due finish before each thread's looper stops. The
        // scoped executor is shut down before the pool it wraps.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
        scopedExecutor?.shutdown()
        cameraExecutor.shutdown()
    }

    /**
     * Execute crop image and save the result to output uri.
     */
    fun cropImage() {
        // Hiding the crop actions first means the crop cannot be triggered again while the save is
        // in progress.
        requireView().findViewById<ConstraintLayout>(R.id.cropActions).visibility = View.GONE
        // The getter runs once per crop. Without a configured uri, each crop gets a new temp file.
        val outputUri = outputUri
        val cropImageView = requireView().findViewById<CropImageView>(R.id.cropImageView)
        if (cropImageView != null) {
            // The save runs asynchronously and reports back through onCropImageComplete, which
            // sends the saved uri to translation.
            cropImageView.saveCroppedImageAsync(
                outputUri,
                mOptions.outputCompressFormat,
                mOptions.outputCompressQuality,
                mOptions.outputRequestWidth,
                mOptions.outputRequestHeight,
                mOptions.outputRequestSizeOptions
            )
        }
    }

    /**
     * Get Android uri to save the cropped image into.<br></br>
     * Use the given in options or create temp file.
     */
    private val outputUri: Uri
        get() {
            // A null or Uri.EMPTY value in the options makes the getter create a file in cacheDir.
            var outputUri = mOptions.outputUri
            if (outputUri == null || outputUri == Uri.EMPTY) {
                try {
                    // JPEG maps to .jpg, PNG to .png, and any other format to .webp. For example,
                    // JPEG gives a name like cropped<digits>.jpg.
                    val ext =
                        if (mOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG) ".jpg" else if (mOptions.outputCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".webp"
                    outputUri = Uri.fromFile(File.createTempFile("cropped", ext, requireContext().cacheDir))
                } catch (e: IOException) {
                    // A failed temp-file creation becomes an unchecked exception, so the crop is
                    // never started.
                    throw RuntimeException("Failed to create temp file for output image", e)
                }
            }
            return outputUri
        }

    /**
     * Rotate the crop image view by 90 degrees.
     */
    fun rotateImage() {
        // Each call adds a -90 step, so four calls bring the image back to its starting
        // orientation.
        requireView().findViewById<CropImageView>(R.id.cropImageView).rotateImage(-90)
    }


    private fun takePhotoEasy() {
        // Only builds the path. ImageCapture creates and writes the file.
        val photoFile = createFile(requireContext(), "jpg")

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Callbacks run on cameraExecutor, off the main thread, so both paths switch to
        // Dispatchers.Main before touching views. Both use the fragment lifecycleScope, so views
        // are accessed through view?. in case the view is gone.
        imageCapture?.takePicture(outputFileOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {

            // Loads the saved photo into the crop view and shows the overlay and the crop actions.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = Uri.fromFile(photoFile)
                Log.d(TAG, "Photo capture succeeded: $savedUri")

                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        view?.findViewById<View>(R.id.cropOverlay)?.visibility = View.VISIBLE
                        view?.findViewById<CropImageView>(R.id.cropImageView)?.setImageUriAsync(savedUri)
                        view?.findViewById<ConstraintLayout>(R.id.cropActions)?.visibility = View.VISIBLE
                    }
                }
            }

            // Leaves crop mode, which re-enables the scan button, and stops the pending shake
            // hint.
            override fun onError(exception: ImageCaptureException) {
                Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        if (view != null) {
                            cancelInactivityAnimationFlag = true
                            view?.findViewById<CropImageView>(R.id.cropImageView)?.visibility = View.GONE
                            toggleScanMode(false)
                            Toast.makeText(requireContext(), "Photo capture failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Crop image view handling result of crop image view loaded async.
     */
    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        Log.d(TAG, "onCropImageComplete: ")
        view?.setImageUriAsync(result?.uri)
        val uri = result?.uri
        if (uri != null) {
            view?.setShowCropOverlay(false)
            viewModel.translateUri(uri)
        }
    }

    /**
     * The chooser result comes back to onActivityResult under PICK_PHOTO_REQUEST.
     */
    private fun pickFromGallery() {
        //Create an Intent with action as ACTION_GET_CONTENT
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT;
        // Launching the Intent
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), PICK_PHOTO_REQUEST)
    }

    companion object {
        private const val TAG = "CameraFragment"
        private const val PICK_PHOTO_REQUEST = 4644

        /**
         * Helper function used to create a timestamped file
         */
        private fun createFile(baseFolder: Context, extension: String): File {
            // Millisecond precision keeps names distinct between quick captures. Locale.US keeps
            // the digits in ASCII, giving names like
            // IMG_<year>_<month>_<day>_<hour>_<min>_<sec>_<ms>.jpg.
            val format = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
            val fileName = File(baseFolder.filesDir, "IMG_" + format.format(Date()) + "." + extension)
            return fileName
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves the UI untouched.
        if (requestCode == PICK_PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: $data")
            val selectedImageUri = data?.data
            // Loads the picked image into the same crop flow as a captured photo.
            // toggleScanMode(true) then disables the scan button until the user leaves crop mode.
            requireView().findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(data?.data)
            requireView().findViewById<CropImageView>(R.id.cropImageView).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cropActions).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.cropOverlay).visibility = View.VISIBLE
            toggleScanMode(true)
        }
    }
}
