/*
 * Callback contract that delivers a number_photo value, a Context, an Activity, a SomeData list
 * and a view_tag string.
 */
package pro.ixvevex.uk_moydom.ExtClasses

import android.app.Activity
import android.content.Context

import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData

interface FileAddVoteAccessListener {
    fun onFileAddVoteAccess(number_photo: Int, context: Context, activity: Activity, files: List<SomeData>, view_tag: String)
}
