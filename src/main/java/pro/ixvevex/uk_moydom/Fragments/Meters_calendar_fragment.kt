/*
 * Shows a calendar of the days that have meter readings and opens a detail screen for a tapped
 * day. update requests the calendar from the server and decodes its meter_history array. For each
 * entry it marks the day with an icon strip that dr builds from the meter types present, and it
 * stores the entry's raw JSON in datesMetersMap under its dd.MM.yyyy date. The day-click listener
 * formats the tapped day the same way and, on a match, passes that JSON to Meters_date_fragment.
 * is_cancel is set in onDestroyView and keeps late network replies from touching the released
 * binding.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_calendar_data
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MetersCalendarFragmentBinding

class Meters_calendar_fragment : Fragment() {

    private var _binding: MetersCalendarFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Reset to false on each onCreateView and set to true once the view is destroyed; the network
     * callbacks read it to drop replies that arrive after that.
     */
    var is_cancel = false //флаг загрузки

    /**
     * Maps a dd.MM.yyyy date to the JSON text of that day's meter_history entry; a later entry
     * with the same date replaces the earlier one.
     */
    val datesMetersMap = mutableMapOf<String, String>()
    /**
     * Assigned only when a reply with a meter_history array is decoded; reading it before then
     * throws.
     */
    lateinit var MetersCalendar : Array<Meters_calendar_data>

    companion object {
        fun newInstance() =
            Meters_calendar_fragment()
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MetersCalendarFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment( requireActivity(), requireActivity().supportFragmentManager)
        }

        binding.metersCalendarCalendarview.setOnDayClickListener(object  : OnDayClickListener{
            override fun onDayClick(eventDay: EventDay) {
                val cal = eventDay.calendar
                // Must use the same pattern as the keys written in update, otherwise no tapped day
                // would ever match.
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                val newDate = sdf.format(cal.time)

                // Days with no stored entry do nothing on tap.
                if(datesMetersMap.containsKey(newDate)) {
                    var history = datesMetersMap.getValue(newDate)

                    // The detail screen is added over master_fragment without removing this
                    // fragment, and the back stack entry lets back navigation return to the
                    // calendar.
                    activity?.supportFragmentManager?.beginTransaction()!!.apply {
                        add(R.id.master_fragment, Meters_date_fragment.newInstance(history))
                        addToBackStack("meters_date") //это добавлена фраг в бекстек (в стек входит на 1 фрагмент)
                        commit()
                    }

                }

            } // fun onDayClick(eventDay: EventDay) {
        })

        // Called after the click listener is set; the calendar is filled later, when the reply
        // arrives.
        update()

        return binding.root
    } //fun onCreateView(

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    /**
     * Builds a tinted vertical strip of icons for one day, adding one icon per true flag in the
     * fixed order water, electricity, heat, gas. For example, water and gas give two icons: water
     * is drawn at y 0 and gas at y 330 (110*3*1). With no flag set the result is an empty canvas.
     */
    fun dr(water:Boolean, electro:Boolean, warm:Boolean, gas:Boolean): Drawable {//создаем Drawable, в зависимости от имеющихся счетчиков
        // Decoded only so that the overlay bitmap below can take its pixel config.
        val bitmap = BitmapFactory.decodeResource(
            requireActivity().resources,
            R.drawable.image_meters_electro_ico,
        )

        val bitlist = mutableListOf<Bitmap>()
        if(water == true) {
            val bl : Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.image_meters_water_ico)
            bitlist.add(bl)
        }
        if(electro == true) {
            val bl : Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.image_meters_electro_ico)
            bitlist.add(bl)
        }
        if(warm == true) {
            val bl : Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.image_meters_warm_ico)
            bitlist.add(bl)
        }
        if(gas == true) {
            val bl : Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.image_meters_gas_ico)
            bitlist.add(bl)
        }

        val scale = resources.displayMetrics.density

        // The canvas is 440 x 1760 px whatever the number of icons.
        val width = 110 * 4
        val height = 110 * 16

        val bmOverlay : Bitmap = Bitmap.createBitmap(width, height, bitmap.config)

        var canvas = Canvas(bmOverlay)
        // icons are stacked vertically, each one 330 px below the previous
        for(index in 0..bitlist.size-1) {
            val bm = bitlist[index]
            if(index == 0)
                canvas.drawBitmap(bm, Matrix(), null)
            else
                canvas.drawBitmap(bm, 0f, (110*3*index).toFloat(), null)
            // Each source bitmap is released right after it is drawn, since bitlist is not used
            // again.
            bm.recycle()
        }

        val res = BitmapDrawable(resources, bmOverlay)// Create Drawable from bitmap with resources.
        // SRC_IN keeps each pixel's alpha but replaces its colour, so every icon shows in
        // primary_color.
        res.setColorFilter(
            resources.getColor(R.color.primary_color),
            PorterDuff.Mode.SRC_IN
        )

        return res
    }


    /**
     * Shows the preloader and enqueues the calendar request. The callbacks run on an OkHttp worker
     * thread, and only the success path posts its work to the main thread.
     */
    fun update(){
        binding.preloaderConstraint.visibility = View.VISIBLE
        val client = WebHttpClient.getInstance(requireContext())
        client.newCall(WebService(requireContext()).get_meters_calendar()).enqueue(object :
            Callback {

            override fun onFailure(call: Call, e: IOException) {
                // The fragment may already be detached; in that case the failure is dropped.
                val act = activity ?: return
                val ac = AdvClass()
                ac.responseOnFailureFragment(act,act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // A reply that arrives after onDestroyView is ignored.
                if (!is_cancel) {
                    if (!response.isSuccessful){
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    }else{
                        requireActivity().runOnUiThread{
                            // Checked again because the view can be destroyed between posting this
                            // block and running it.
                            if (is_cancel) return@runOnUiThread
                            val response_body = response.body?.string().toString()
                            val json_response =  JSONObject(response_body)

                            val ac = AdvClass()
                            // When checkErrorFragment returns true nothing below runs, so the
                            // preloader stays visible.
                            if (!ac.checkErrorFragment(json_response,requireContext(),activity!!.supportFragmentManager)) {

                                // optJSONArray gives null when the key is missing or is not an
                                // array; in that case no events are set, but the preloader is
                                // still hidden.
                                val meter_padac = json_response.optJSONArray("meter_history")

                                val json= AdvClass().get_Json_with_for_decode()

                                if (meter_padac != null) {
                                    var events: MutableList<EventDay> = ArrayList()
                                    events.clear()

                                    // The same array is decoded into typed entries, so index i
                                    // here and index i in meter_padac describe the same entry; the
                                    // map fill below relies on that.
                                    MetersCalendar = json.decodeFromString<Array<Meters_calendar_data>>(meter_padac.toString())

                                    for(index in 0..MetersCalendar.size-1){
                                        val datepadac = MetersCalendar[index].date

                                        datesMetersMap[datepadac] = meter_padac.getJSONObject(index).toString()

                                        val calendar = Calendar.getInstance()
                                        // SimpleDateFormat.parse throws ParseException for a date
                                        // that is not in dd.MM.yyyy form, which stops the whole
                                        // loop.
                                        calendar.time = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(datepadac)

                                        var flI = false
                                        var flW = false
                                        var flH = false
                                        var flG = false
                                        // Unknown type strings are ignored, and a repeated type
                                        // only sets its flag again, so each icon appears at most
                                        // once per day.
                                        for(typeindex in 0..MetersCalendar[index].types.size-1){

                                        when (MetersCalendar[index].types[typeindex].type)
                                        {//"water", "electricity", "heat", "gas"
                                                "water" -> {flW = true}
                                                "electricity" -> {flI = true}
                                                "heat" -> {flH = true}
                                                "gas" -> {flG = true}
                                            }
                                        }

                                        val drawable = dr(water = flW, electro = flI, warm = flH, gas = flG)

                                        val event = EventDay(calendar, drawable)
                                        events.add(event)
                                    }

                                    binding.metersCalendarCalendarview.apply {
                                        setCalendarDayLayout(R.layout.calendarview_cell_layout)
                                        // Each reply replaces the calendar's events with the list
                                        // built here.
                                        setEvents(events)
                                    }

                                }

                                binding.preloaderConstraint.visibility = View.INVISIBLE
                                }
                            }

                        }

                    } //fun onResponse

                }

        }
            )
    }



}
