/*
 * Callback contract that delivers a count, a Context, an Activity and a list of SomeData items
 * together.
 */
package pro.ixvevex.uk_moydom.ExtClasses

import android.app.Activity
import android.content.Context

import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData

interface FileAddProfileListener  {
    fun onFileAddProfile(count: Int, context: Context, activity: Activity, files: List<SomeData>)
}
