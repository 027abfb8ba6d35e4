package pro.ixvevex.uk_moydom.AdvClasses

import android.content.Context

import org.xmlpull.v1.XmlPullParser

/**
 * Читает xml-ресурс вида <map><entry key="k">значение</entry>...</map> (res/xml) в словарь.
 */
object ResourceUtils {

    /**
     * Returns key -> text for every <entry> with a key attribute. An entry without text gives "";
     * a repeated key keeps the last value.
     */
    fun getHashMapResource(context: Context, xmlResId: Int): Map<String, String> {
        // Keeps the entries in file order.
        val map = LinkedHashMap<String, String>()
        val parser = context.resources.getXml(xmlResId)
        try {
            var key: String? = null
            var value = ""
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    // Tags nested inside an entry are not separate entries, but their text still
                    // joins the entry's value.
                    XmlPullParser.START_TAG -> if (parser.name == "entry") {
                        key = parser.getAttributeValue(null, "key")
                        value = ""
                    }
                    // Text that the parser splits into several events is joined.
                    XmlPullParser.TEXT -> if (key != null) value += parser.text
                    XmlPullParser.END_TAG -> if (parser.name == "entry") {
                        // Trimmed, so indentation and line breaks around the text are dropped.
                        if (key != null) map[key] = value.trim()
                        key = null
                    }
                }
                eventType = parser.next()
            }
        } finally {
            // The XML parser is closed even when parsing throws.
            parser.close()
        }
        return map
    }
}
