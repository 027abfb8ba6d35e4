/*
 * Turns a serialized Meter_statistics string into a collapsible bar chart of meter readings
 * grouped by year. onCreateView decodes the argument and maps each label type to its display text
 * (labelsMap) and to its label index (typesMap). It fills two header slots from the totals and
 * derives a rounded axis maximum with intelliRound. Each month's values for label index 0 and 1
 * are then divided by that maximum. The results are grouped into Meters_statistics_year items for
 * a horizontal RecyclerView. The binding is valid only between onCreateView and onDestroyView, and
 * clicking the title toggles the chart.
 */
package pro.ixvevex.uk_moydom.MyVisibleClasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import kotlinx.serialization.decodeFromString
import kotlin.math.ceil
import kotlin.math.pow
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meter_statistics
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_statistics_month
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_statistics_year
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.MetersStatisticsBinding

class Meters_statistics : Fragment()  {

    private lateinit var meters_adapter: GenericAdapter<SomeData>
    /**
     * Assigned only when arguments exist; being lateinit, reading it before that throws.
     */
    lateinit var statistics: Meter_statistics
    /**
     * False means the chart is collapsed; only the title click listener changes it.
     */
    var flag_expand: Boolean = false
    var is_cancel: Boolean = false
    var types_count: Int = 0
    /**
     * Label type mapped to its display text, used for the header titles.
     */
    val labelsMap = mutableMapOf<String, String>()
    /**
     * Label type mapped to its position in the label list; position 0 fills a month's first bar
     * value and position 1 the second. If a type repeats, the last index wins.
     */
    val typesMap = mutableMapOf<String, Int>()
    private var _binding: MetersStatisticsBinding? = null
    /**
     * Throws if used outside the onCreateView and onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(meters_statistics: String): Meters_statistics {
            val fragment = Meters_statistics()
            val args = Bundle()
            args.putString("meters_statistics", meters_statistics)
            fragment.arguments = args
            return fragment
        }
    }

        override fun onDestroyView() {
            super.onDestroyView()
            is_cancel = true
            // Dropping the binding releases the destroyed view hierarchy while the fragment itself
            // may live on.
            _binding = null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = MetersStatisticsBinding.inflate(inflater, container, false)

        meters_adapter = dataAdapter
        var chart_recycleview = binding.metersStatisticsRecycleviewChart
        chart_recycleview.layoutManager =
            LinearLayoutManager(activity, HORIZONTAL, false)
        chart_recycleview.adapter = meters_adapter

        if (arguments != null) {

            var meters_statistics_string: String? = arguments?.getString("meters_statistics")

            // Decodes with the Json configuration from AdvClass, and requires the
            // "meters_statistics" argument to be present.
            statistics = AdvClass().get_Json_with_for_decode().decodeFromString<Meter_statistics>(meters_statistics_string!!)

            var unit: String = statistics.meter_data.unit
            types_count = statistics.meter_data.label.size

            for (i in 0 until types_count) {
                labelsMap.put(statistics.meter_data.label[i].type,statistics.meter_data.label[i].value)
                typesMap.put(statistics.meter_data.label[i].type,i)
            }

            var total_count = statistics.total.size
            // Only the first two totals reach the header. A total whose type has no label keeps
            // whatever title text the layout already had.
            for (i in 0 until total_count) {
                if (i == 0) {
                    binding.metersStatisticsConstraintTitleValueOne.visibility =
                        View.VISIBLE
                    if (labelsMap.containsKey(statistics.total[i].type)) {
                        binding.metersStatisticsTextviewTitleValueOne.text =
                            labelsMap[statistics.total[i].type]
                    }
                    binding.metersStatisticsTextviewValueValueOne.text =
                        statistics.total[i].value.toString() + " " + unit
                }
                if (i == 1) {
                    binding.metersStatisticsConstraintTitleValueTwo.visibility =
                        View.VISIBLE
                    if (labelsMap.containsKey(statistics.total[i].type)) {
                        binding.metersStatisticsTextviewTitleValueTwo.text =
                            labelsMap[statistics.total[i].type]
                    }
                    binding.metersStatisticsTextviewValueValueTwo.text =
                        statistics.total[i].value.toString() + " " + unit
                }

            }

            // max_value ends as the largest sum, over all months, of the first two entries by list
            // position in each month's types.
            var max_value: Float = 0.0f
            var statistics_size = statistics.statistics.size
            for (i in 0 until statistics_size) {

                var month_size = statistics.statistics[i].months.size

                for (j in 0 until month_size) {

                    var type_size = statistics.statistics[i].months[j].types.size
                    var item_sum = 0.0f

                    for (f in 0 until type_size) {

                        if (f < 2) {
                            item_sum += statistics.statistics[i].months[j].types[f].value
                        }

                    }
                    if (max_value < item_sum) {
                        max_value = item_sum
                    }

                }

            }

            // Example: a peak of 37.5 rounds to 40, giving ticks of 10, 20 and 30. Because
            // intelliRound returns a multiple of 4, these integer quarters are exact.
            var max_40 = intelliRound(max_value)
            var one_by_four = max_40 / 4
            var one_by_two = max_40 / 4 * 2
            var three_by_four = max_40 / 4 * 3

            // A zero maximum (no months, or all zeros) falls back to a 0–40 axis. This also keeps
            // the normalization below from dividing by zero.
            if (max_40 == 0) {

                max_40 = 40
                one_by_four = 10
                one_by_two = 20
                three_by_four = 30

            }

            binding.metersStatisticsTextviewChartXAxis1.text = "0 $unit"
            binding.metersStatisticsTextviewChartXAxis2.text =
                one_by_four.toString() + " $unit"
            binding.metersStatisticsTextviewChartXAxis3.text = one_by_two.toString() + " $unit"
            binding.metersStatisticsTextviewChartXAxis4.text =
                three_by_four.toString() + " $unit"
            binding.metersStatisticsTextviewChartXAxis5.text = max_40.toString() + " $unit"


            var list: MutableList<SomeData> = mutableListOf()

            for (i in 0 until statistics.statistics.size) {

                var list_month: MutableList<Meters_statistics_month> = mutableListOf()
                list_month.clear()

                for (j in 0 until statistics.statistics[i].months.size) {

                    var one_type_value = 0.0f
                    var one_type_name = ""

                    var two_type_value = 0.0f
                    var two_type_name = ""

                    for (f in 0 until statistics.statistics[i].months[j].types.size) {

                        // Slot choice uses the label order, not the entry's position. A type
                        // missing from typesMap gives null, matches neither branch and is dropped,
                        // leaving that slot at 0 and "".
                        var type = typesMap[statistics.statistics[i].months[j].types[f].type]
                        if (type == 0) {
                            one_type_value = statistics.statistics[i].months[j].types[f].value
                            one_type_name = statistics.statistics[i].months[j].types[f].type
                        } else if (type == 1) {
                            two_type_value = statistics.statistics[i].months[j].types[f].value
                            two_type_name = statistics.statistics[i].months[j].types[f].type
                        }

                    }

                    // Values become fractions of the axis maximum; for example, 25 on a 40 axis
                    // gives 0.625.
                    list_month.add(
                        Meters_statistics_month(
                            statistics.statistics[i].months[j].month,
                            one_type_value / max_40,
                            two_type_value / max_40,
                            one_type_name,
                            two_type_name
                        )
                    )

                }

                list.add(Meters_statistics_year(statistics.statistics[i].year.toString(), list_month))

            }

            meters_adapter.update(list)
            // post defers the scroll until after layout, so the newest year is in view.
            binding.metersStatisticsRecycleviewChart.post {
                binding.metersStatisticsRecycleviewChart.scrollToPosition(dataAdapter.itemCount - 1)
            }

            // Both branches start a delayed AutoTransition on the root before changing visibility,
            // so the expand and collapse are animated.
            binding.metersStatisticsConstraintTitle.setOnClickListener {

                if (flag_expand) {
                    TransitionManager.beginDelayedTransition(binding.metersStatisticsConstraintRoot, AutoTransition())
                    binding.metersStatisticsConstraintChart.visibility = View.GONE
                    binding.metersStatisticsImageviewDropdown.setImageResource(R.drawable.image_drop_down)
                    flag_expand = false
                } else {
                    TransitionManager.beginDelayedTransition(binding.metersStatisticsConstraintRoot, AutoTransition())
                    binding.metersStatisticsConstraintChart.visibility = View.VISIBLE
                    binding.metersStatisticsImageviewDropdown.setImageResource(R.drawable.image_drop_up)
                    flag_expand = true
                }
            }

        }

        return binding.root
    }

    /**
     * Built with a null listener, so chart rows report no clicks. getViewHolder treats viewType as
     * the layout id that getLayoutId chose, and any other type gets an empty card.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(null) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {

            if (obj is Meters_statistics_year) {
                return R.layout.card_meters_statistics_year
            } else {
                return R.layout.card_empty
            }

        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == R.layout.card_meters_statistics_year) {
                ViewHolderFactory.MetersStatisticYearViewHolder(view)

            } else {
                ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    // Rounds up to the leading decimal place, then up to a multiple of 4 for the axis ticks
    fun intelliRound(num: Float):Int {

        // Counts the digits of (integer part + 1), so first_part is the power of ten for the
        // leading place. Examples: 5.2 gives 1 and then ceil 6. 9.5 gives 10 (since 10 has two
        // digits) and then ceil 10. 123.4 gives 100 and then 200.
        var size = (num.toInt() + 1).toString().length
        var first_part = 10.0.pow(size - 1.0).toInt()
        var result = ( ceil( num / first_part ) * first_part ).toInt()
        // Steps up by first_part until the result is divisible by 4. For example, 6 becomes 8 and
        // 10 becomes 20. Multiples of 100 and above already pass, so this loops only when
        // first_part is 1 or 10.
        while (result % 4 > 0) {
            result += first_part
        }
        return result
    }


}
