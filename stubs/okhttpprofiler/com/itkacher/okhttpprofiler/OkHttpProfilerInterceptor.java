// Stand-in for the library com.itkacher.okhttpprofiler:okhttpprofiler (class
// com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor). It is not served by Maven Central, so
// this is our own version: a debug-only okhttp3 interceptor that passes each call on unchanged.
package com.itkacher.okhttpprofiler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpProfilerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Unlike the real interceptor, nothing is written to logcat for the profiler plugin.
        return chain.proceed(chain.request());
    }
}
