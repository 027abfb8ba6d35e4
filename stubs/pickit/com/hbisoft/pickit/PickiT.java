// Stand-in for the library com.github.HBiSoft:PickiT (class com.hbisoft.pickit.PickiT).
// It is not served by Maven Central, so this is our own version with only the members the app uses:
// it turns a picked file:// or content:// Uri into a readable file path, copying the content into
// the app's cache dir when the provider gives no direct path, and reports through PickiTCallbacks
// (no copy progress and no Drive detection: the app's callbacks ignore them).
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class PickiT {

    /** One background thread, so that several picks complete in the order getPath got them. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "PickiT");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong COPY_COUNTER = new AtomicLong();

    private final Context context;
    private final PickiTCallbacks listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The activity is accepted as in the original API; this version needs only the context. */
    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /**
     * Resolves uri in the background; PickiTonCompleteListener gets the path on the main thread.
     * sdkInt is the device's API level (Build.VERSION.SDK_INT), which decides whether document
     * Uris can be mapped to a path.
     */
    public void getPath(Uri uri, int sdkInt) {
        listener.PickiTonUriReturned();
        if (uri == null) {
            complete(null, false, false, false, "Uri is null");
            return;
        }
        WORKER.execute(() -> resolve(uri, sdkInt));
    }

    private void resolve(Uri uri, int sdkInt) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path != null && new File(path).canRead()) {
                complete(path, false, false, true, null);
            } else {
                complete(null, false, false, false, "File not readable: " + path);
            }
            return;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            complete(null, false, false, false, "Unsupported Uri scheme: " + scheme);
            return;
        }
        String direct = directPath(uri, sdkInt);
        if (direct != null) {
            complete(direct, false, false, true, null);
            return;
        }
        post(listener::PickiTonStartListener);
        try {
            File copy = copyToCache(uri);
            complete(copy.getAbsolutePath(), false, true, true, null);
        } catch (IOException | RuntimeException e) {
            complete(null, false, true, false, e.toString());
        }
    }

    /** A readable file behind the Uri, if the provider tells one; else null. */
    private String directPath(Uri uri, int sdkInt) {
        String path = null;
        if (sdkInt >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                path = Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        if (path == null) {
            // Media and download providers may still expose the file path in the "_data" column.
            try (Cursor c = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int column = c.getColumnIndex("_data");
                    if (column >= 0) path = c.getString(column);
                }
            } catch (RuntimeException ignored) {
                // the provider has no such column
            }
        }
        return path != null && new File(path).canRead() ? path : null;
    }

    /** Copies the Uri's content into cacheDir/PickiT/<n>/<display name>. */
    private File copyToCache(Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int nameColumn = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn >= 0) name = c.getString(nameColumn);
            }
        } catch (RuntimeException ignored) {
            // no metadata: fall back to the Uri's last segment
        }
        if (name == null || name.isEmpty()) name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "file";
        name = name.replace('/', '_');

        // A directory per copy, so two picked files with the same name do not overwrite each other.
        File dir = new File(new File(context.getCacheDir(), "PickiT"), String.valueOf(COPY_COUNTER.incrementAndGet()));
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File out = new File(dir, name);

        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("No content for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            out.delete();
            throw e;
        }
        return out;
    }

    private void complete(String path, boolean wasDriveFile, boolean wasUnknownProvider,
                          boolean wasSuccessful, String reason) {
        post(() -> listener.PickiTonCompleteListener(path, wasDriveFile, wasUnknownProvider, wasSuccessful, reason));
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
