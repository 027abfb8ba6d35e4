/*
 * A WebView that asks its parent views not to intercept each touch it receives, then handles the
 * touch as a normal WebView.
 */
package pro.ixvevex.uk_moydom.ExtClasses

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchyWebView : WebView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs on every event, not only on the first down, so the request is renewed
        // throughout the gesture.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
