/*
 * Shows a vote question's items by type: File_data, Vote_answer and Poll_answer_choise each get
 * their own card, and anything else gets the empty card.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pro.ixvevex.uk_moydom.R

class VoteQuestionAdapter(holder:ViewHolderFactory.VoteQuestionViewHolder):GenericAdapter<SomeData>(holder) {

    override fun getLayoutId(position: Int, obj: SomeData): Int {
        return when(obj) 
        {
            is File_data->R.layout.card_file_record
            is Vote_answer->R.layout.card_vote_answer
            is Poll_answer_choise->R.layout.card_poll_answer_radiobutton
            else->R.layout.card_empty
        }
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // The cases match the layout ids that getLayoutId returns, so viewType must carry that id.
        // For example, card_vote_answer builds a VoteAnswerViewHolder, and any unknown id falls
        // back to EmptyViewHolder.
        return when(viewType)
        {
            R.layout.card_file_record->ViewHolderFactory.FileViewHolder(view)
            R.layout.card_vote_answer->ViewHolderFactory.VoteAnswerViewHolder(view)
            R.layout.card_poll_answer_radiobutton->ViewHolderFactory.PollAnswerChoiseViewHolder(view)
            else->ViewHolderFactory.EmptyViewHolder(view)
        }
    }

}
