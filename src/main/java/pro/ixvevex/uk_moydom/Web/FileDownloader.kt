/*
 * Downloads a URL with HTTP Basic authentication into a local file and reports progress as percent
 * values through an RxJava Observable. The constructor derives a client with 30-second connect and
 * read timeouts from the one passed in. The request is only built and run when the Observable is
 * subscribed, on the subscribing thread. The body is copied in 8 KiB chunks, and then the stream
 * completes.
 */
package pro.ixvevex.uk_moydom.Web

import io.reactivex.Observable
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class FileDownloader(okHttpClient: OkHttpClient) {

    private var okHttpClient: OkHttpClient

    init {
        // newBuilder leaves the caller's client unchanged and gives a separate client with only
        // the timeouts replaced.
        this.okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
    }


    fun download(url: String, file: File,
                              login:String,pass:String): Observable<Int> {
        return Observable.create { emitter ->

            val request: Request = Request.Builder()
                    .url(url).addHeader("Authorization", Credentials.basic(login.toString(), pass.toString(), Charset.forName("UTF-8")))
                    .build()




            var writtenBytes = 0

            // execute blocks, so the subscriber's scheduler decides which thread does the network
            // work.
            val response:okhttp3.Response = okHttpClient.newCall(request).execute()
            val body: ResponseBody? = response.body
            val statusCode = response.code
            if (statusCode in 200 until 300 && body != null) {
                val fileSizeBytes = body?.contentLength()
                val inputStream = body?.byteStream()
                FileOutputStream(file).use {
                    val receivedBytes= ByteArray(BUFFER_LENGTH_BYTES);
                    var currentReceivedBytes = inputStream!!.read(receivedBytes)
                    while (currentReceivedBytes >= 0) {
                        it.write(receivedBytes, 0, currentReceivedBytes)

                        writtenBytes += currentReceivedBytes

                        // Each value is emitted after the next read, so the first 8192 of 16384
                        // bytes gives 50. The final read of -1 still emits 100. When the length is
                        // unknown (-1), no progress is emitted.
                        currentReceivedBytes = inputStream.read(receivedBytes)
                        // progress in percent; computed in Long to avoid overflow on large files
                        if (fileSizeBytes!! > 0) emitter.onNext((100L * writtenBytes / (fileSizeBytes!!)).toInt())
                    }
                }
            } else {
                // Thrown inside create, this reaches subscribers as onError.
                throw IllegalArgumentException("Error occurred when do http get ${url.toString()}")
            }
            emitter.onComplete()
        }
    }

    companion object {
        private const val BUFFER_LENGTH_BYTES = 1024 * 8

        private const val HTTP_TIMEOUT = 30

    }

}
