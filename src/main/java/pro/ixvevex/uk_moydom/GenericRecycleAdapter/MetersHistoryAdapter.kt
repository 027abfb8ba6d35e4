/*
 * Lists meter reading history, giving Meters_pribor_data the meter-data card and anything else the
 * empty card, and passes null to GenericAdapter instead of a holder.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pro.ixvevex.uk_moydom.R

class MetersHistoryAdapter():GenericAdapter<SomeData>(null) {

    override fun getLayoutId(position: Int, obj: SomeData): Int {
        return when (obj) {
            is Meters_pribor_data -> R.layout.card_meters_data
            else -> R.layout.card_empty
        }
    }

    /**
     * viewType is not read, so every row gets a MetersDataViewHolder.
     */
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.MetersDataViewHolder(view)
   }

}
