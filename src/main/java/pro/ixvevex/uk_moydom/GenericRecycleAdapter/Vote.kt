/*
 * Serializable vote with its status, period, voted flag and photos; answers may be missing from
 * input and then defaults to empty.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Vote(val id:String,
                val theme:String,
                val status:String,
                val iVoted:Boolean,
                val period:String,
                val answers:String="",
                val photo:Array<File_data>):SomeData
