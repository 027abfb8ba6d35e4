/*
 * Shows the value passed in the "url" extra either in a WebView or as a bitmap. Values beginning
 * with "http" in any case load into a zoomable WebView, and PDFs are wrapped in an embedded online
 * viewer. Any other value is treated as a local file path and decoded into the image view.
 * MyWebViewClient keeps link navigation inside the WebView and scales pages to the screen height
 * stored in visota.
 */
package pro.ixvevex.uk_moydom.Activities

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import pro.ixvevex.uk_moydom.R

class ImageView_activity : AppCompatActivity(){

    var url: String? = null
    /**
     * Screen height in pixels, set in onCreate and used by MyWebViewClient to compute the
     * fit-to-height scale.
     */
    var visota: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_view_activity)

        // Without extras, nothing is loaded and the layout stays as inflated.
        if (this.intent.extras != null) {
            visota = applicationContext.resources.displayMetrics.heightPixels.toFloat()

            val extra_intent = this.intent.extras!!
            url = extra_intent.getString("url")

            if (url!!.lowercase().indexOf("http") == 0) {
                findViewById<WebView>(R.id.image_view_webview).settings.setSupportZoom(true)
                findViewById<WebView>(R.id.image_view_webview).settings.builtInZoomControls = true
                findViewById<WebView>(R.id.image_view_webview).isScrollbarFadingEnabled = true
                findViewById<WebView>(R.id.image_view_webview).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                findViewById<WebView>(R.id.image_view_webview).settings.loadWithOverviewMode = true
                findViewById<WebView>(R.id.image_view_webview).settings.useWideViewPort = true
                findViewById<WebView>(R.id.image_view_webview).webViewClient = MyWebViewClient()
                findViewById<WebView>(R.id.image_view_webview).settings.javaScriptEnabled = true
                //Если pdf
                if (url!!.lowercase().lastIndexOf(".pdf") == url!!.length-4){
                    val newurl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${url}"
                    findViewById<WebView>(R.id.image_view_webview).loadUrl(newurl)
                }else {
                    findViewById<WebView>(R.id.image_view_webview).loadUrl(url!!)
                }
            }else{

                findViewById<AppCompatImageView>(R.id.image_view_imageview).visibility = View.VISIBLE
                findViewById<WebView>(R.id.image_view_webview).visibility = View.INVISIBLE


                //Если это локальный файл
                val file =  File(url)

                // A missing file leaves the image view empty without any error.
                if (file.exists()){
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)

                    findViewById<AppCompatImageView>(R.id.image_view_imageview).setImageBitmap(bitmap)
                }
            }
        }
    }

    //Переход на предыдущую ссылку если это webview
    override fun onBackPressed() {
        // For local files the WebView never loads a page, so canGoBack is false and the activity
        // closes.
        if (findViewById<WebView>(R.id.image_view_webview).canGoBack()) {
            findViewById<WebView>(R.id.image_view_webview).goBack()
        } else {
            super.onBackPressed()
        }
    }
    //кнопка назад
    fun ok_back(view: View){
        this.finish()
    }

    //подменяем WebViewClient
    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Loading the link here and returning true keeps navigation inside this WebView instead of
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(findViewById<WebView>(R.id.image_view_webview), url)

            // Waits 500 ms so that contentHeight reflects the rendered page. For example, visota
            // 2000 and contentHeight 4000 give perc 50, so the initial scale becomes 50 percent.
            // Content no taller than the screen gives perc of 100 or more, and nothing changes. A
            // contentHeight of 0 makes the float division infinite, which also skips the change.
            Handler().postDelayed({
                val contentHeight = view.contentHeight
                val perc = 100 * (visota / contentHeight)

                if (perc < 100) {
                    findViewById<WebView>(R.id.image_view_webview).setInitialScale(perc.toInt())
                }
            }, 500)
        }
    }
}
