/*
 * Keeps one unsent draft per chat in the default SharedPreferences, as a single JSON object keyed
 * by chat id and saved as a string under the key named by R.string.chat_save_field. save_mess and
 * delete_mess read that object through get_saves_messages, change one entry and write the whole
 * object back.
 */
package pro.ixvevex.uk_moydom.AdvClasses

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import org.json.JSONException
import org.json.JSONObject

import pro.ixvevex.uk_moydom.R

class Chat_functions(input_context: Context) {
  val mSettings: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(input_context)
  val ws_context = input_context
  
  /**
   * Empty text is ignored rather than stored, so clearing a draft has to go through delete_mess;
   * saving "hi" for chat 7 with nothing stored yet writes {"7":"hi"}.
   */
  fun save_mess(mess:String, id_chat_for_save_mess:String){
    if (mess.isNotEmpty()) {
      val gmess = get_saves_messages()
      if (gmess != null) {
        val editor = mSettings.edit()
        gmess.put(id_chat_for_save_mess, mess)
        editor.putString(ws_context.getString(R.string.chat_save_field), gmess.toString())
        editor.apply()
      } else {
        val editor = mSettings.edit()
        val ogmess = JSONObject()
        ogmess.put(id_chat_for_save_mess,mess)
        editor.putString(ws_context.getString(R.string.chat_save_field), ogmess.toString())
        editor.apply()
      }
    }
  }

  fun delete_mess(id_chat_for_save_mess: String){
    val gmess = get_saves_messages()
    if (gmess != null) {
      if (gmess.has(id_chat_for_save_mess)) {
        val editor = mSettings.edit()
        gmess.remove(id_chat_for_save_mess)
        editor.putString(ws_context.getString(R.string.chat_save_field), gmess.toString())
        editor.apply()
      }
    }
  }
  
  
  /**
   * Returns null only when the key was never written.
   */
  fun get_saves_messages():JSONObject?{
    if (mSettings.contains(ws_context.getString(R.string.chat_save_field))) {
      val smess = mSettings.getString(ws_context.getString(R.string.chat_save_field), "")
      var obj_saves_mess = JSONObject()
      try {
        obj_saves_mess = JSONObject(smess)
      }catch (e:JSONException){
        // Corrupted saved data: fall back to an empty object
        obj_saves_mess = JSONObject()
      }
      return obj_saves_mess
    } else { return null }
  }
  
}
