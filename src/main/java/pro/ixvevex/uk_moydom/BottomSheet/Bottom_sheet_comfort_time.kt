/*
 * Shows a bottom sheet where the user picks a calendar date and one time slot from a horizontal
 * list, then sends both back to the target fragment. The time strings come from the "times"
 * argument or from a string resource, and each becomes an unselected Comfort_times item in
 * dataList, which the adapter displays. A tap reaches onClickItem through the adapter, which
 * highlights every entry with the tapped time and stores it in comfort_time. The send button needs
 * a chosen time; it then formats the date two ways, calls onFinishDialog and dismisses the sheet.
 * newInstance packs the arguments that onCreateView reads.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar

import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Comfort_times
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.BottomSheetComfortTimeBinding

class Bottom_sheet_comfort_time : BottomSheetDialogFragment(),
    OnItemClickListener<SomeData> {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView so the fragment keeps no
     * reference to a destroyed view.
     */
    private var _binding: BottomSheetComfortTimeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Copied from the "day" argument in onCreateView.
     */
    var day: Long = 0
    var time_id: Int = 0
    /**
     * Filled from the arguments, or from the string resource when no arguments were given.
     */
    lateinit var times: Array<String>
    private lateinit var times_adapter: GenericAdapter<SomeData>
    /**
     * Holds the same item objects the adapter shows; onClickItem changes their flags in place, and
     * the list keeps the order of times.
     */
    val dataList = mutableListOf<Comfort_times>()
    /**
     * An empty string means no slot is chosen yet; the send button checks this before building a
     * result.
     */
    var comfort_time: String = ""

    // Интерфейс для передачи назад выбранного даннах - день и время
    interface SaveComfortTimeDialogListener {
        fun onFinishDialog(date_string: String, date: String)
    }

    /**
     * This fragment is passed as the click listener, so row taps reach onClickItem; every position
     * uses the same card layout.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolderFactory.ComfortTimeViewHolder(view)
        }

        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return R.layout.card_comfort_time
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomSheetComfortTimeBinding.inflate(inflater, container, false)
        // Arguments exist when the sheet is built with newInstance, which puts all three keys.
        if (arguments != null) {
            day = requireArguments().getLong("day")
            time_id = requireArguments().getInt("time_id")
            times = requireArguments().getStringArray("times")!!
        }
        // Without a "times" argument the list is built from the resource.
        if (!::times.isInitialized) times = resources.getStringArray(R.array.times)
        // Each time string becomes one unselected item, so three strings give three cards with
        // none highlighted.
        for (t in times) {
            dataList.add(
                Comfort_times(
                    flag_select = false,
                    time = t
                )
            )
        }
        // Set custom day layout
        binding.fragmentComfortTimeCalendarview.setCalendarDayLayout(R.layout.calendarview_comforttime_cell_layout)
        times_adapter = dataAdapter
        times_adapter.apply {
            with(binding.fragmentComfortTimeRecycleviewTime) {
                // Horizontal, so the slots scroll sideways in one row.
                layoutManager = LinearLayoutManager(
                    activity, RecyclerView.HORIZONTAL, false
                )
                adapter = times_adapter
                times_adapter.update(dataList)
            }
        }
        // Minimum date is yesterday, so today can still be selected
        val min_calendar = Calendar.getInstance()
        // Example: opened on the 10th, the minimum becomes the 9th, which keeps the 10th
        // selectable.
        min_calendar.add(Calendar.DATE, -1)
        binding.fragmentComfortTimeCalendarview.setMinimumDate(min_calendar)
        // Обработчик нажатия на кнопку отправки
        binding.comfortTimeButtonSend.setOnClickListener {
            if (comfort_time == "") {
                Toast.makeText(
                    requireContext(),
                    "Не выбрано время",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The date is read only when sending, so the latest calendar selection is used.
                val date_selected = binding.fragmentComfortTimeCalendarview.firstSelectedDate!!
                val year = date_selected[Calendar.YEAR]
                // Calendar.MONTH counts from zero, so January gives 0 and becomes 1, the range
                // text_month expects.
                val month = date_selected[Calendar.MONTH] + 1
                val day = date_selected[Calendar.DAY_OF_MONTH]
                // The sheet needs a target fragment that implements the interface, or this cast
                // throws.
                val listener = targetFragment as SaveComfortTimeDialogListener
                // Example: day 5, month 3 and time T give "5 марта в T" and "5.3.<year> T"; day
                // and month are not zero-padded.
                listener.onFinishDialog(
                    "$day ${text_month(month)} в $comfort_time",
                    "$day.$month.$year $comfort_time"
                )
                this.dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every global layout pass and reapplies the expanded state with zero peek height,
        // so the sheet opens fully and stays expanded after relayout.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?

            var bottomSheet: View =
                dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    companion object {
        fun newInstance(
            day: Long,
            time_id: Int,
            times: Array<String>
        ): Bottom_sheet_comfort_time {
            val fragment = Bottom_sheet_comfort_time()
            val arguments = Bundle()
            arguments.putLong("day", day)
            arguments.putInt("time_id", time_id)
            arguments.putStringArray("times", times)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onClickItem(data: SomeData) {
        // Only Comfort_times items change the selection; other data is ignored.
        if (data is Comfort_times) {
            comfort_time = data.time
            // Selection is matched by time text, so two equal strings in times would both be
            // highlighted.
            for (item in dataList) {
                if (item.time != data.time) {
                    item.flag_select = false
                } else item.flag_select = true
            }
            // Passes the changed list back so the adapter redraws the new highlight.
            times_adapter.update(dataList)
        }
    }

    override fun onClickItem2(data: SomeData) {
        return
    }

    /**
     * Maps 1 to 12 to month names in the form used after a day number; any other value returns an
     * empty string.
     */
    fun text_month(int_month: Int): String {
        when (int_month) {
            1 -> return "января"
            2 -> return "февраля"
            3 -> return "марта"
            4 -> return "апреля"
            5 -> return "мая"
            6 -> return "июня"
            7 -> return "июля"
            8 -> return "августа"
            9 -> return "сентября"
            10 -> return "октября"
            11 -> return "ноября"
            12 -> return "декабря"
        }
        return ""
    }
}
