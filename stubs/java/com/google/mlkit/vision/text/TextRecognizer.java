// Stand-in for ML Kit's on-device text recogniser (which cannot run on the JVM): the picture is
// written to a temporary PNG and read by Debian's tesseract OCR command (packages tesseract-ocr
// and tesseract-ocr-eng), `tesseract in.png stdout`. Its output, with trailing white space and page
// breaks cut, is the recognised text. The work runs on the options' executor (or a thread of its
// own); a missing command or a failed run fails the task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognizer {

    private static final String COMMAND = "tesseract";

    private final Executor executor;

    TextRecognizer(Executor executor) {
        this.executor = executor != null ? executor : Executors.newCachedThreadPool();
    }

    public Task<Text> process(final InputImage image) {
        final TaskCompletionSource<Text> result = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.setResult(recognize(image.getBitmapInternal()));
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        });
        return result.getTask();
    }

    /** Each run's files are removed when it ends, so closing has nothing left to release. */
    public void close() {
    }

    private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File picture = File.createTempFile("ocr", ".png");
        File errors = File.createTempFile("ocr", ".log");
        try {
            try (OutputStream out = new FileOutputStream(picture)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not write the picture for " + COMMAND);
                }
            }
            ProcessBuilder command = new ProcessBuilder(COMMAND, picture.getPath(), "stdout").redirectError(errors);
            // One thread: tesseract's OpenMP threads spin and slow it down many times on a busy machine.
            command.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = command.start();
            process.getOutputStream().close();
            String output = readAll(process.getInputStream());
            int exit = process.waitFor();
            if (exit != 0) {
                String message = new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim();
                throw new IOException(COMMAND + " failed (exit " + exit + "): " + message);
            }
            return new Text(output.replaceAll("[\\s\\f]+$", ""));
        } finally {
            picture.delete();
            errors.delete();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
