/*
 * Shows the user's own chat file attachments: File_data items get the file-record card and other
 * SomeData the empty card, with the ChatMyViewHolder passed to GenericAdapter.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pro.ixvevex.uk_moydom.R

class ChatMyFileAdapter(private val holder:ViewHolderFactory.ChatMyViewHolder):GenericAdapter<SomeData>(holder) {

    override fun getLayoutId(position: Int, obj: SomeData): Int {
        return when (obj) {
            is File_data -> R.layout.card_file_record
            else -> R.layout.card_empty
        }
    }

    /**
     * viewType is not read, so each row is built as a FileViewHolder.
     */
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.FileViewHolder(view)
    }

}
