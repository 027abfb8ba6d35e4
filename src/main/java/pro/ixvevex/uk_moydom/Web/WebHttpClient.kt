/*
 * Builds and caches one shared OkHttpClient for the app and supplies the interceptors that shape
 * its traffic. getInstance creates the client lazily through createclient. That client uses the
 * platform trust store, a large pool of short-lived connections, fixed timeouts and
 * FailOverInterceptor, plus URL rewriting and a profiler when the companion's fields allow them.
 * Those fields are read only while a client is built, so they take effect on the first call or
 * after setNullInstance. Responses through FailOverInterceptor reach callers as JSON objects, with
 * no network or a non-JSON body turned into an object holding an "error" message.
 */
package pro.ixvevex.uk_moydom.Web

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor

import java.io.IOException
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.DomainClass

class WebHttpClient : OkHttpClient(){

    /**
     * Makes clone public by delegating to OkHttpClient; callers normally get a plain OkHttpClient
     * from getInstance instead.
     */
    public override fun clone(): Any = super.clone()

    companion object {
        // Volatile so that a client assigned inside the synchronized block is visible to other
        // threads doing the unlocked first check.
        @Volatile
        private var cachedClient: OkHttpClient? = null
        // Read only by createclient, so changing it affects a client only when one is next built.
        var isAddOkHttpProfilerInterceptor = false
        var adv_url = ""
        fun getInstance(context: Context): OkHttpClient {
            // Test builds enable the profiler and consume a one-time replacement base url from preferences
            if (context.packageName == "test.pro.ixvevex.uk_moydom") {
                isAddOkHttpProfilerInterceptor = true
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                // The key stays present after being emptied below, so every later call on a test
                // build reassigns adv_url from the emptied value.
                if (prefs.contains("adv_url")) {
                    adv_url =
                        prefs.getString("adv_url", "")?:""
                    val editor = prefs.edit()
                    editor.putString("adv_url", "")
                    editor.apply()
                }
            }
            // Double-checked locking: the second null check inside the lock keeps two threads that
            // both passed the first check from each building a client.
            return if (cachedClient == null) {
                synchronized(this) {
                    if (cachedClient == null) {
                        cachedClient = createclient(context)
                    }
                    cachedClient
                }
            } else {
                cachedClient
            }!!
        }

        // The next getInstance builds a fresh client with the current adv_url and profiler flag;
        // references already handed out keep working.
        fun setNullInstance(){
            cachedClient=null
        }

        private fun createclient(context: Context): OkHttpClient {
            // Use the platform's default trust manager
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default CA certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // sslSocketFactory below needs the matching X509TrustManager, so anything other than
            // exactly one such manager aborts client creation.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(
                        trustManagers
                    )
                )
            }
            val trustManager = trustManagers[0] as X509TrustManager
            // Install the default trust manager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory = sslContext.socketFactory
            // Keeps at most 256 idle connections, each evicted after 5 seconds idle.
            val customconnectionPool =
                ConnectionPool(256, 5, TimeUnit.SECONDS)
            // Create Okhttp client using our ssl socket factory
            val builder = OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .addInterceptor(FailOverInterceptor(customconnectionPool, context))
                .retryOnConnectionFailure(true)
                .connectionPool(customconnectionPool)
                .sslSocketFactory(sslSocketFactory, trustManager)

            // Added after FailOverInterceptor, so it runs inside it: the connectivity check and
            // JSON rewrite wrap the call, and only the request sent onward carries the replaced
            // URL.
            if(Functions_valid().isValidUrl(adv_url))
                builder.addInterceptor(BaseUrlReplaceInterceptor(context, adv_url))

            // As a network interceptor it sees the rewritten request and the raw server body,
            // before FailOverInterceptor replaces that body.
            if (isAddOkHttpProfilerInterceptor) builder.addNetworkInterceptor(
                OkHttpProfilerInterceptor()
            )
            val client: OkHttpClient = builder.build()
            return client
        }

    }

    class FailOverInterceptor(
        private val connectionPool: ConnectionPool,

            val int_context: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The synthetic reply has status 200, so callers detect this case by the "error" key
            // rather than by the HTTP code.
            if (!isConnectionOn())
                return errorresponse(chain.request(), "На Вашем устройстве отключены все подключения к сети")
            val response: Response? = chain.proceed(chain.request())
            // On a null response, every pooled connection is dropped and the request is sent once
            // more; that second response is returned without the JSON check.
            return if (response == null) {
                connectionPool.evictAll()
                chain.proceed(chain.request())
            } else {
                checkResponseIsJson(response)
            }
        }

        private fun isConnectionOn(): Boolean {
            val connectivityManager =
                int_context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return (networkInfo != null && networkInfo.isConnectedOrConnecting)
        }

        /**
         * Builds a local reply that never touches the network: status 200 "OK", HTTP/1.1, no
         * content type, body {"error": errormsg}.
         */
        fun errorresponse(request: Request, errormsg:String): Response {
            val objectFinall = JSONObject()
            objectFinall.put("error",errormsg)
            return Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .message("OK")
                .body(
                    objectFinall.toString().toResponseBody(null))
                .build()
        }
        /**
         * string() consumes the one-shot body, so a new body must be attached; newBuilder keeps
         * the status and headers. For example, a body of "[1,2]" is not a JSON object, throws
         * JSONException, and the caller receives {"error": ...} with the original status code.
         */
        fun checkResponseIsJson(checkResponse:Response): Response {
            var jsonObject = JSONObject()
            try {
                //проверка на Json
                jsonObject = JSONObject(checkResponse.body?.string())
            } catch (e: JSONException) {
                jsonObject.put("error","Некорректный формат ответа сервера")
            }
            return checkResponse.newBuilder().body(jsonObject.toString().toResponseBody(checkResponse.body?.contentType())).build()
        }

    }

    class BaseUrlReplaceInterceptor constructor(private val context: Context, private val new_url: String) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Only the request passed onward changes; earlier interceptors keep seeing the
            // original URL.
            return chain.proceed(getRequestWithReplacedHost(chain.request()))
        }

        /**
         * Replaces every case-sensitive occurrence of sait_url in the full URL string, so a URL
         * beginning with sait_url keeps its path and query but gets new_url as its prefix. A new
         * DomainClass is built for each request.
         */
        private fun getRequestWithReplacedHost(request: Request): Request {
            val builder = request.newBuilder()
            return builder.url(
                request.url.toString().replace(
                    DomainClass(context).sait_url,
                    new_url,
                    false
                )
            )
                .build();
        }
    }

    /**
     * Behaves like FailOverInterceptor without the null-response retry: no connectivity gives a
     * synthetic error reply, otherwise the body is forced into a JSON object.
     */
    class NoConnectionInterceptor(val int_context: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return if (!isConnectionOn()) {
                errorresponse(chain.request(), "На Вашем устройстве отключены все подключения к сети")
            } else {
                val respbase=chain.proceed(chain.request())
                checkResponseIsJson(respbase)
            }
        }
        fun checkResponseIsJson(checkResponse:Response): Response {
            var jsonObject = JSONObject()
            try {
                //проверка на Json
                jsonObject = JSONObject(checkResponse.body?.string())
            } catch (e: JSONException) {
                jsonObject.put("error","Некорректный формат ответа сервера")                }
            return checkResponse.newBuilder().body(jsonObject.toString().toResponseBody(checkResponse.body?.contentType())).build()
        }
        fun errorresponse(request: Request, errormsg:String): Response {
            val objectFinall = JSONObject()
            objectFinall.put("error",errormsg)
            val Rbody :ResponseBody= objectFinall.toString().toResponseBody(null)
            val response = Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .message("OK")
                .body(Rbody)
                .build()
            return response
        }
        /**
         * Posts to the main looper, so it can be called from OkHttp worker threads; a null context
         * or message shows nothing.
         */
        fun backgroundThreadShortToast(
                context: Context?, msg: String?
        ) {
            if (context != null && msg != null) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
            }
        }

        private fun isConnectionOn(): Boolean {
            val connectivityManager =
                int_context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no default network, which counts as offline.
            return (networkInfo != null && networkInfo.isConnectedOrConnecting)
        }

        /**
         * True only when the active network has Wi-Fi or cellular transport; a network with
         * neither, such as Ethernet only, yields false.
         */
        private fun postAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
            val network = connectivityManager.activeNetwork
            val activeNetwork = connectivityManager.getNetworkCapabilities(network)
            return (activeNetwork != null
                && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || activeNetwork.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )))
        }
    }
}
