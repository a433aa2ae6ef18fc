/*
 * Stand-in for the Tiny image compressor (not served by any registry): re-encodes each source
 * image as a new JPEG in the app's cache directory, off the main thread, and answers on the main
 * thread with the new paths (or the failure when a source can't be read).
 */
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zds.base.util.Utils;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public BatchFile source(String[] sources) {
        return new BatchFile(sources);
    }

    public static class FileCompressOptions {
        public int quality = 75;
    }

    public static class BatchFile {
        private final String[] sources;
        private FileCompressOptions options = new FileCompressOptions();

        BatchFile(String[] sources) {
            this.sources = sources;
        }

        public BatchFile batchAsFile() {
            return this;
        }

        public BatchFile withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void batchCompress(FileBatchCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String[] outfiles = new String[sources.length];
                try {
                    for (int i = 0; i < sources.length; i++) {
                        outfiles[i] = compress(sources[i], i);
                    }
                    main.post(() -> callback.callback(true, outfiles, null));
                } catch (IOException e) {
                    main.post(() -> callback.callback(false, null, e));
                }
            }).start();
        }

        private String compress(String source, int index) throws IOException {
            // Decodes at full size and writes the JPEG at the same dimensions, while Tiny itself
            // also scales large images down before it re-encodes them.
            Bitmap bitmap = new File(source).isFile() ? BitmapFactory.decodeFile(source) : null;
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            File out = new File(Utils.getContext().getCacheDir(), "tiny_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        }
    }
}
