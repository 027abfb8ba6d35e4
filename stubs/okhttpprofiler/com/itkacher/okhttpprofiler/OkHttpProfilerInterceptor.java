// Stand-in for the library com.itkacher.okhttpprofiler:okhttpprofiler (class
// com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor). It is not served by Maven Central, so
// this is our own version: a debug-only okhttp3 interceptor that passes each call on unchanged and
// logs it (method, URL, response code, time) to logcat instead of the profiler plugin.
package com.itkacher.okhttpprofiler;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpProfilerInterceptor implements Interceptor {

    private static final String TAG = "OKPRFL";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            long ms = (System.nanoTime() - start) / 1_000_000;
            Log.d(TAG, "<-- " + response.code() + " " + request.method() + " " + request.url() + " (" + ms + " ms)");
            return response;
        } catch (IOException e) {
            Log.d(TAG, "<-- FAILED " + request.method() + " " + request.url() + ": " + e);
            throw e;
        }
    }
}
