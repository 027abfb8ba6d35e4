/*
 * Shows one list in a RecyclerView: each item's getLayoutId result serves as its view type and as
 * the layout inflated for it, getViewHolder wraps that view, and the holder, which must implement
 * Binder, receives the item and the optional listener on bind.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Адаптер для всех списков: тип строки - id макета из getLayoutId, холдер - из getViewHolder
abstract class GenericAdapter<T>(private val listener: OnItemClickListener<T>? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until update is first called, so the item count starts at 0.
     */
    private var listItems: List<T> = listOf()

    @Suppress("UNCHECKED_CAST")
    fun update(list: List<SomeData>) {
        // The cast is unchecked, so an element that is not a T fails only when a holder binds it.
        listItems = list as List<T>
        notifyDataSetChanged()
    }

    abstract fun getLayoutId(position: Int, obj: T): Int

    open fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.create(view, viewType)

    override fun getItemViewType(position: Int): Int = getLayoutId(position, listItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<T>).bind(listItems[position], listener)
    }

    override fun getItemCount(): Int = listItems.size

    interface Binder<T> {
        fun bind(data: T, listener: OnItemClickListener<T>?)
    }
}
