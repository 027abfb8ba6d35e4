/*
 * Stateless view helpers: Russian count captions, payment and status labels, avatar loading
 * through Picasso, input masks and a progress state on buttons. The preference helpers share the
 * default SharedPreferences. save_configuration and save_configuration_navbar write address labels
 * and navigation-bar entries from server JSON, and read_configuration and read_navbar_items read
 * them back. Until the matching save has run, the reads return empty or built-in values. Nothing
 * is kept between calls, because every preference helper fetches the preferences from the Context
 * it is passed.
 */
package pro.ixvevex.uk_moydom.AdvClasses

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.preference.PreferenceManager

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONArray
import org.json.JSONException

import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.R

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class Functions_for_views {
  
  /**
   * Picks the Russian plural form from the last one and two digits: last two digits 10 to 20
   * always take the genitive plural; otherwise a last digit of 1 gives the singular and 2 to 4 the
   * paucal form. So 21 gives "21 сообщение", 12 gives "12 сообщений" and 3 gives "3 сообщения",
   * while zero returns the open-chat caption with no number.
   */
  fun title_messages_count(count:Int):String{
    val last_digit = count%10
    val last_double_digit = count%100
    
    var postfix = " сообщений"
    
    if (last_double_digit < 10 || last_double_digit > 20) {
      if (last_digit ==1 ){
        postfix = " сообщение"
      }else if (last_digit in 2..4){
        postfix = " сообщения"
      }
    }
    
    return if (count == 0) { "Открыть чат" } else { "${count}$postfix" }
  }
  
  /**
   * Same plural selection as title_messages_count: 104 gives "104 оценки", 111 gives "111 оценок"
   * and zero gives the no-ratings caption.
   */
  fun title_ratings_count(count:Int):String{
    val last_digit = count%10
    val last_double_digit = count%100
    
    var postfix = " оценок"
    
    if (last_double_digit < 10 || last_double_digit > 20) {
      if (last_digit ==1 ){
        postfix = " оценка"
      }else if (last_digit in 2..4){
        postfix = " оценки"
      }
    }
    
    return if (count == 0) { "Нет оценок" } else { "${count}$postfix" }
  }
  
  /**
   * Same plural selection for company messages: 1 gives the singular, 5 the genitive plural, and
   * zero returns the section caption without a count.
   */
  fun title_notifications_uk_count(count:Int):String{
    val last_digit = count%10
    val last_double_digit = count%100
    
    var postfix = " сообщений от компании"
    
    if (last_double_digit < 10 || last_double_digit > 20) {
      if (last_digit ==1 ){
        postfix = " сообщение от компании"
      }else if (last_digit in 2..4){
        postfix = " сообщения от компании"
      }
    }
    
    return if (count == 0) { "Cообщения от компании" } else { "${count}$postfix" }
  }
  
  /**
   * Looks the payment type up in the map parsed from the payment_types XML resource and returns
   * null when the type is absent. With title T, sum "150" and payment_status true the result is "T
   * • 150 ₽ (Оплачено)". A null mapping value leaves the title before the bullet empty.
   */
  fun set_text_for_payment_job(context: Context, payment_type: String, payment_sum: String, payment_status: Boolean): String? {
    val meter_title_resources = ResourceUtils.getHashMapResource(context, R.xml.payment_types)
    return if (meter_title_resources.containsKey(payment_type)) {
      var pt = ""
      if (meter_title_resources != null) {
        pt = meter_title_resources.getValue(payment_type) as String? ?: ""
      }
      var title = "$pt • $payment_sum ₽"
      if(payment_status){
        title += " (Оплачено)"
      }
      title
    } else {
      null
    }
  }
  
  /**
   * Only "accepted" and "executed" have their own icons; every other code, including unknown ones,
   * gets the active-status icon.
   */
  fun get_image_res_for_status_code(status_code:String):Int{
    return when {
      status_code == "accepted" -> {
        R.drawable.icon_job_status_accepted
      }
      status_code == "executed" -> {
        R.drawable.icon_job_status_complete
      }
      else -> {
        R.drawable.icon_job_status_active
      }
    }
  }
  
  /**
   * Fills the avatar views from the front with the first three photos, so two photos make avatar1
   * and avatar2 visible and avatar3 invisible. With no photos all three are invisible. INVISIBLE
   * keeps each view's space in the layout. A photo whose path fails the URL check leaves its view
   * visible with its current image unchanged.
   */
  fun load_poll_avatars(
      avatar1: CircleImageView,
      avatar2: CircleImageView,
      avatar3: CircleImageView,
      photo_array: Array<File_data>
  ){
    // Entries after the third are ignored.
    if (photo_array.size>2){
      avatar3.visibility = View.VISIBLE
      avatar2.visibility = View.VISIBLE
      avatar1.visibility = View.VISIBLE
      if (Functions_valid().isValidUrl(photo_array[2].path)) {
        Picasso.get().load(photo_array[2].path)
          .placeholder(R.drawable.image_no_photo)
          .into(avatar3)
      }
      if (Functions_valid().isValidUrl(photo_array[1].path)) {
        Picasso.get().load(photo_array[1].path)
          .placeholder(R.drawable.image_no_photo)
          .into(avatar2)
      }
      if (Functions_valid().isValidUrl(photo_array[0].path)) {
        Picasso.get().load(photo_array[0].path)
          .placeholder(R.drawable.image_no_photo)
          .into(avatar1)
      }
    }else{
      avatar3.visibility = View.INVISIBLE
      if (photo_array.size>1){
        avatar2.visibility = View.VISIBLE
        avatar1.visibility = View.VISIBLE
        if (Functions_valid().isValidUrl(photo_array[1].path)) {
          Picasso.get().load(photo_array[1].path)
            .placeholder(R.drawable.image_no_photo)
            .into(avatar2)
        }
        if (Functions_valid().isValidUrl(photo_array[0].path)) {
          Picasso.get().load(photo_array[0].path)
            .placeholder(R.drawable.image_no_photo)
            .into(avatar1)
        }
      }else{
        avatar2.visibility = View.INVISIBLE
        if (photo_array.isNotEmpty()){
          avatar1.visibility = View.VISIBLE
          if (Functions_valid().isValidUrl(photo_array[0].path)) {
            Picasso.get().load(photo_array[0].path)
              .placeholder(R.drawable.image_no_photo)
              .into(avatar1)
          }
        }else{
          avatar1.visibility = View.INVISIBLE
        }
      }
    }
  }
  
  /**
   * Returns the stored caption for a navigation tab, or "" when the tab is disabled or the type is
   * unknown. A missing *_enable flag counts as enabled, so before save_configuration_navbar has
   * run every tab shows its built-in Russian default. "main" has no enable check.
   */
  fun read_navbar_items(type:String, input_context:Context):String{
    val mSettings = PreferenceManager.getDefaultSharedPreferences(input_context)
    return when (type) {
      "main" -> {
        mSettings.getString("main", "Главная").toString()
      }
      "treatment" -> {
        if (mSettings.getBoolean("treatment_enable",true)){
          mSettings.getString("treatment", "Заявки").toString()
        }else{
          ""
        }
      }
      "service" -> {
        if (mSettings.getBoolean("service_enable",true)){
          mSettings.getString("service", "Услуги").toString()
        }else{
          ""
        }
      }
      "chat" -> {
        if (mSettings.getBoolean("chat_enable",true)){
          mSettings.getString("chat", "Чат").toString()
        }else{
          ""
        }
      }
      "contact" -> {
        if (mSettings.getBoolean("contact_enable",true)){
          mSettings.getString("contact", "Контакты").toString()
        }else{
          ""
        }
      }
      else -> {
        ""
      }
    }
  }
  
  /**
   * Returns the saved address label for that part, or "" when save_configuration has never written
   * it or the type is unknown.
   */
  fun read_configuration(type:String,input_context:Context):String{
    val mSettings = PreferenceManager.getDefaultSharedPreferences(input_context)
    return when (type) {
      "apartment" -> {
        if (mSettings.contains("apart_label")) {
          mSettings.getString("apart_label", "Квартира").toString()
        }else{
          ""
        }
      }
      "house" -> {
        if (mSettings.contains("house_label")) {
          mSettings.getString("house_label", "Дом").toString()
        }else{
          ""
        }
      }
      "street" -> {
        if (mSettings.contains("street_label")) {
          mSettings.getString("street_label", "Улица").toString()
        }else{
          ""
        }
      }
      "city" -> {
        if (mSettings.contains("city_label")) {
          mSettings.getString("city_label", "Город").toString()
        }else{
          ""
        }
      }
      else -> {
        ""
      }
    }
  }
  
  /**
   * Walks the configuration blocks in order, so a later block carrying a label overrides an
   * earlier one. A label missing from every block falls back to its Russian default. The input key
   * apartment_label is stored as apart_label, the key read_configuration reads. All four keys go
   * into one edit, and a non-object element makes getJSONObject throw before apply, leaving
   * nothing saved.
   */
  @Throws(JSONException::class)
  fun save_configuration(configuration: JSONArray, input_context:Context){
    val mSettings = PreferenceManager.getDefaultSharedPreferences(input_context)
    val length_array = configuration.length()
    var city_label = "Город"
    var street_label = "Улица"
    var house_label = "Дом"
    var apart_label = "Квартира"
    
    for (i in 0 until length_array) {
      val block = configuration.getJSONObject(i)
      
      if (block.has("apartment_label")){
        apart_label = block.optString("apartment_label", "Квартира")
      }
      if (block.has("house_label")){
        house_label = block.optString("house_label", "Дом")
      }
      if (block.has("street_label")){
        street_label = block.optString("street_label", "Улица")
      }
      if (block.has("city_label")){
        city_label = block.optString("city_label", "Город")
      }
    }
    
    val editor = mSettings.edit()
    editor.putString("apart_label", apart_label)
    editor.putString("house_label", house_label)
    editor.putString("street_label", street_label)
    editor.putString("city_label", city_label)
    editor.apply()
  }

  /**
   * Resets the whole bar with only main enabled, then enables and renames one tab per block, using
   * its action as the preference key. For example [{"action":"chat","name":"Messages"}] leaves
   * main and chat enabled, shows chat as Messages and disables the other three. A JSONException
   * stops the loop before apply, so the stored bar stays as it was.
   */
  @Throws(JSONException::class)
  fun save_configuration_navbar(navbar:JSONArray,input_context:Context){
    val mSettings = PreferenceManager.getDefaultSharedPreferences(input_context)
    val editor = mSettings.edit()

    //Начальная раскладка навигационной панели
    editor.putString("main", "Главная")
    editor.putString("treatment", "Заявки")
    editor.putString("service", "Услуги")
    editor.putString("chat", "Чат")
    editor.putString("contact", "Контакты")

    editor.putBoolean("main_enable", true)
    editor.putBoolean("treatment_enable", false)
    editor.putBoolean("service_enable", false)
    editor.putBoolean("chat_enable", false)
    editor.putBoolean("contact_enable", false)

    val length_array = navbar.length()
    for (i in 0 until length_array) {
      val nav_block = navbar.getJSONObject(i)
      val action = nav_block.optString("action")
      editor.putString(action, nav_block.optString("name"))
      editor.putBoolean("${action}_enable", true)
    }

    editor.apply()
  }
  
  /**
   * Unknown meter type codes share the gas color.
   */
  fun meters_color(type:String):Int{
    return when (type){
      "W1"->{R.color.meter_water_cold}
      "W2"->{R.color.meter_water_hot}
      "E1"->{R.color.meter_electro_day}
      "E2"->{R.color.meter_electro_night}
      "H"->{R.color.meter_warm}
      "G"->{R.color.meter_gas}
      else ->{R.color.meter_gas}
    }
  }
  
  /**
   * turn=true hides the keyboard, blocks clicks and keeps the current caption in the view tag
   * before the spinner replaces it. turn=false re-enables clicks and restores that caption.
   * Because the work is posted to the UI thread, callers may use it from background threads. A
   * stop without an earlier start only restores clickability, since the tag is null.
   */
  fun start_stop_button_progress(activity: Activity, button: Button, turn:Boolean = false){
    activity.runOnUiThread {
      if (turn) {
        AdvClass().hideKeyboard(activity)
        button.isClickable = false
        button.tag = button.text
        button.showProgress {
          progressColor = activity.resources.getColor(R.color.deep_ocean)
        }
      } else {
        button.isClickable = true
        if (button.tag!=null) {
          button.hideProgress(button.tag.toString())
        }
      }
    }
  }
  
  /**
   * A null or invalid URL shows the no-photo drawable at once; a valid one loads through Picasso
   * with that drawable as placeholder.
   */
  fun load_avatar(url:String?,imageView: CircleImageView){
    if (url!=null){
      if (Functions_valid().isValidUrl(url)) {
        Picasso.get().load(url)
          .placeholder(R.drawable.image_no_photo)
          .into(imageView)
      }else{ imageView.setImageResource(R.drawable.image_no_photo) }
    }else{ imageView.setImageResource(R.drawable.image_no_photo) }
  }

  /**
   * Any type other than offer or notification is labelled as a discussion.
   */
  fun chat_reply_label(type:String):String{
    return when(type){
      "offer" -> {"Предложение"}
      "notification" -> {"Сообщение от компании"}
      else -> {"Обсуждение"}
    }
  }
  
  /**
   * Builds the phone pattern from the phone_mask string resource. Because the mask is terminated,
   * it takes no input past its last slot.
   */
  fun installPhoneMask(context: Context,et: EditText) {
    val slots = PhoneNumberUnderscoreSlotsParser().parseSlots(context.resources.getString(R.string.phone_mask))
    val formatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
    formatWatcher.installOn(et)
  }
  
  /**
   * Four digit-only slots for an SMS code, with each empty slot shown as '-'.
   */
  fun installSmsCodeMask(et: EditText) {
    val slots = UnderscoreDigitSlotsParser().parseSlots("____")
    val mask = MaskImpl.createTerminated(slots)
    mask.placeholder = '-'
    mask.isShowingEmptySlots = true
    val formatWatcher = MaskFormatWatcher(mask)
    formatWatcher.installOn(et)
    // Установить курсор в начало
    et.isFocusable = true
    // Setting and then clearing the text sends both changes through the watcher installed above,
    // which must already be in place for the empty-slot dashes to appear.
    et.setText("-")
    et.setText("")
    et.setSelection(0)
  }
}
