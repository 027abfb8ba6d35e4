/*
 * Lists monthly meter statistics for a year: Meters_statistics_month items get the month card and
 * any other SomeData the empty card, with no holder passed to GenericAdapter.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pro.ixvevex.uk_moydom.R

class MetersStatisticYearAdapter():GenericAdapter<SomeData>(null) {

    override fun getLayoutId(position: Int, obj: SomeData): Int {
        return when(obj)
        {
            is Meters_statistics_month->R.layout.card_meters_statistics_month
            else->R.layout.card_empty
        }

        }

    /**
     * viewType is not read, so each row becomes a MetersStatisticsMonthViewHolder.
     */
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.MetersStatisticsMonthViewHolder(view)
    }

}
