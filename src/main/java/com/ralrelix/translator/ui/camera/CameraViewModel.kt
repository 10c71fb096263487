/*
 * Runs on-device Latin text recognition on an image loaded from a URI and feeds the recognized
 * text into a chain of LiveData. The recognizer posts its result into sourceText. translatedText
 * is a mediator that calls translate whenever sourceText, sourceLang or targetLang emits, and a
 * shared completion listener turns each task into a ResultOrError for the UI. The recognizer runs
 * on its own cached thread pool, and both are released in onCleared.
 */
package com.ralrelix.translator.ui.camera

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CameraViewModel(private val context: Application) : AndroidViewModel(context) {

    val sourceTextBlocks: MutableLiveData<List<Text.TextBlock>>
    val targetLang: MutableLiveData<Language>
    val sourceLang: MediatorLiveData<Language>
    val sourceText: SmoothedMutableLiveData<String>
    private val textRecognizer: TextRecognizer
    private val recognizerExecutor = Executors.newCachedThreadPool()
    lateinit var executor: Executor
    val modelDownloadingLiveData: SmoothedMutableLiveData<Boolean>
    val imageCropPercentages: MutableLiveData<Pair<Int, Int>>
    val translatedText: MediatorLiveData<ResultOrError>
    private val translating: MutableLiveData<Boolean>
    /**
     * A null sourceText yields an already completed task with an empty string. Otherwise the
     * returned task's result is the current source text itself.
     */
    private fun translate(): Task<String> {
        val text = sourceText.value
        return if (text == null) {
            Tasks.forResult("")
        } else {

            // Handler() binds to the calling thread's Looper, so this must run on a looper thread
            // such as the main thread. After 15000 ms the download flag is cleared, whether or not
            // the task has finished.
            Handler().postDelayed({
                modelDownloadingLiveData.value = false
            }, 15000)

            translating.value = true
            Tasks.call<String>({ text })
        }
    }

    fun translateUri(uri: Uri) {
        val image: InputImage
        // fromFilePath throws an IOException for an unreadable URI, and it is not caught here.
        image = InputImage.fromFilePath(getApplication(), uri)
        // The returned Task is ignored; the result arrives through the success listener.
        recognizeTextOnDevice(image)
    }

    private fun recognizeTextOnDevice(image: InputImage): Task<Text> {

        // A successful result writes sourceText, which starts the translation chain. A failure is
        // only logged and leaves sourceText unchanged.
        return textRecognizer.process(image)
            .addOnSuccessListener { visionText -> processTextRecognitionResult(visionText) }
            .addOnFailureListener { e ->
                Log.e(TAG, "Text recognition error", e)
            }
    }

    private fun processTextRecognitionResult(visionText: Text?) {
        // A null result or null text leaves sourceText as it was, so no retranslation is
        // triggered.
        visionText?.text?.let {
            sourceText.value = it
        }
    }

    /**
     * Picks the ratio nearest in log space, and argument order does not matter. Example: 1920x1080
     * gives about 1.778, the same as 16:9, so RATIO_16_9 is chosen, while 640x480 gives 1.333, so
     * RATIO_4_3 is chosen.
     */
    fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = Math.log(Math.max(width, height).toDouble() / Math.min(width, height))
        // With <=, a tie goes to 4:3.
        return if (Math.abs(previewRatio - Math.log(RATIO_4_3_VALUE))
            <= Math.abs(previewRatio - Math.log(RATIO_16_9_VALUE))
        ) {
            AspectRatio.RATIO_4_3
        } else AspectRatio.RATIO_16_9
    }

    override fun onCleared() {
        // The recognizer is closed before the executor it was built with is shut down.
        textRecognizer.close()
        recognizerExecutor.shutdown()
    }

    companion object {
        const val TAG = "CameraViewModel"
        const val DESIRED_HEIGHT_CROP_PERCENT = 74
        const val DESIRED_WIDTH_CROP_PERCENT = 8

        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val NUM_TRANSLATORS = 1
        private const val SMOOTHING_DURATION = 100L
    }

    init {
        val textRecognizerOptions = TextRecognizerOptions.Builder()
            .setExecutor(recognizerExecutor)
            .build()

        textRecognizer = TextRecognition.getClient(textRecognizerOptions)

        sourceTextBlocks = MutableLiveData()
        targetLang = MutableLiveData()
        sourceLang = MediatorLiveData()
        sourceText = SmoothedMutableLiveData(SMOOTHING_DURATION)
        imageCropPercentages = MutableLiveData()
        // The pair holds the height percentage first and the width percentage second.
        imageCropPercentages.value = Pair(DESIRED_HEIGHT_CROP_PERCENT,
            DESIRED_WIDTH_CROP_PERCENT)
        translatedText = MediatorLiveData()
        translating = MutableLiveData()
        modelDownloadingLiveData = SmoothedMutableLiveData(SMOOTHING_DURATION)
        modelDownloadingLiveData.value = false
        translating.value = false

        sourceLang.addSource(sourceText) {
        }

        // On success the result is published, on cancellation nothing changes, and any other
        // failure publishes the exception.
        val translationCompleteListener = OnCompleteListener<String> { task ->
            if (task.isSuccessful) {
                // If successful, pass the result to the UI.
                translatedText.value = ResultOrError(task.result, null)
            } else {
                // If canceled, do nothing.
                if (task.isCanceled) return@OnCompleteListener
                // If unsuccessful, pass the exception to the UI.
                translatedText.value = ResultOrError(null, task.exception)
            }
        }

        // Translate the text when the input text changes.
        translatedText.addSource(sourceText) {
            // Every emission starts a new task and none is cancelled, so the completion that
            // arrives last sets translatedText.
            translate().addOnCompleteListener(translationCompleteListener)
        }

        // Translate again when the source language changes.
        translatedText.addSource(sourceLang) {
            translate().addOnCompleteListener(translationCompleteListener)
        }

        // Update translated text when a user selects a new target language.
        translatedText.addSource(targetLang) {
            translate().addOnCompleteListener(translationCompleteListener)
        }
    }
}
