/*
 * Binds rows of the app's RecyclerView lists. Each nested holder implements GenericAdapter.Binder
 * for one data type, and its bind fills the card's views from that object. Taps go to the
 * OnItemClickListener passed with the data, usually onClickItem for the row and onClickItem2 for a
 * second control. create picks a holder from the layout resource id used as the view type, for
 * thirteen layouts only; the other holders are not built by create. Holders are reused, so many
 * binds set or hide each view in both branches, and several put a fresh adapter on a nested list
 * of files, vote answers or meter data. The chat and vote-question holders also act as the click
 * listener of their nested adapters and pass file taps on as open or download requests.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.math.BigDecimal

import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.ranges.IntRange

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.CardBarrierBinding
import pro.ixvevex.uk_moydom.databinding.CardChatLastTimeBinding
import pro.ixvevex.uk_moydom.databinding.CardJobMyBinding
import pro.ixvevex.uk_moydom.databinding.CardJobStatusBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersAddBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersAddConfirmBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersDataBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersStatisticsMonthBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersStatisticsYearBinding
import pro.ixvevex.uk_moydom.databinding.CardMetersTypeBinding
import pro.ixvevex.uk_moydom.databinding.CardOfferHomeBinding
import pro.ixvevex.uk_moydom.databinding.CardPollAnswerBinding
import pro.ixvevex.uk_moydom.databinding.CardPollAnswerRadiobuttonBinding
import pro.ixvevex.uk_moydom.databinding.CardPollBinding
import pro.ixvevex.uk_moydom.databinding.CardPsServiceBinding
import pro.ixvevex.uk_moydom.databinding.CardVoteAnswerBinding
import pro.ixvevex.uk_moydom.databinding.CardVoteBinding

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Turns off the Android lint check ResourceAsColor for every holder in this object, many of which
 * pass colour values from resources.getColor to views.
 */
@SuppressLint("ResourceAsColor")
object ViewHolderFactory {
    /**
     * Maps a view type to its holder. The view type is a layout resource id, so each branch pairs
     * a layout with the holder that knows its view ids. The view passed in must belong to that
     * layout, or the holder's findViewById calls will not find their views. Only the thirteen
     * layouts listed are handled; any other value throws an Exception with the message "Wrong view
     * type".
     */
    fun create(
        view: View, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // The holder for card_empty binds nothing, so the row keeps the layout exactly as
            // inflated.
            R.layout.card_empty -> EmptyViewHolder(view)
            R.layout.card_poll_answer -> PollAnswerViewHolder(view)
            R.layout.card_job_status -> JobStatusViewHolder(view)
            // card_file_record and card_file_add_record go to two different holders that share the
            // view ids card_file_record_textview_filename and card_file_record_imageview_icon.
            R.layout.card_file_record-> FileViewHolder(view)
            R.layout.card_file_add_record-> FileAddViewHolder(view)
            R.layout.card_service-> ServiceViewHolder(view)
            R.layout.card_profile_low_rating_reason-> ProfileRatingLowReasonViewHolder(view)
            R.layout.card_comfort_time-> ComfortTimeViewHolder(view)
            R.layout.card_notification_not_read -> NotificationNotReadViewHolder(view)
            R.layout.card_notification_read -> NotificationReadViewHolder(view)
            R.layout.card_offer -> OfferViewHolder(view)
            R.layout.card_schedule -> ScheduleViewHolder(view)
            R.layout.card_function_menu -> FunctionMenuViewHolder(view)
            else -> throw Exception("Wrong view type")
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<EmptyData> {
        /**
         * Leaves the row as inflated; the data and the listener are both ignored.
         */
        override fun bind(data: EmptyData, listener: OnItemClickListener<EmptyData>?) {
        }
    }
    /////////////////////////////////////////////////////////////////////////////////////////

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<Date> {
        /**
         * Shows only the date text; this holder sets no tap handler.
         */
        override fun bind(data: Date, listener: OnItemClickListener<Date>?) {
            itemView.findViewById<MaterialTextView>(R.id.card_date_textview).setText(data.date)
        }
    }
    /////////////////////////////////////////////////////////////////////////////////////////

    class ChatViewHolder(itemView: View, file_listener: OnFileClickListener<SomeData>): RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Chat_mess>, OnItemClickListener<SomeData> {
        /**
         * Set once from the constructor and never replaced, so it holds a listener for the
         * holder's whole life; onClickItem and onClickItem2 still test it before use.
         */
        private var filelistener: OnFileClickListener<SomeData>? = null
        init {
            this.filelistener = file_listener
        }
            /**
             * Fills one incoming chat message. Each optional part is shown or hidden on every bind
             * because the view may have shown another message before: the text when data.message
             * is non-empty, the reply block when data.text is non-empty, and the file list when
             * data.file is non-empty. A tap on the card goes to listener.onClickItem with the
             * message, and a tap on a tappable reply block goes to onClickItem2.
             */
            override fun bind(
                data: Chat_mess,
                listener: OnItemClickListener<Chat_mess>?
            ) {
                itemView.run {

                    findViewById<MaterialTextView>(R.id.card_chat_mess_author).setText(data.author)
                    // An empty message hides the text view with GONE, so it takes no space,
                    // instead of leaving a blank line above the time.
                    if (data.message.length > 0) {findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setText(data.message)
                        findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setVisibility(VISIBLE)
                    }
                    else findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setVisibility(GONE)
                    findViewById<MaterialTextView>(R.id.card_chat_mess_time).setText(data.time)
                    // A reply block is shown when data.text, the text inside the block, is
                    // non-empty. The author name then turns so_blue, and otherwise it is elephant.
                    // The block's label comes from chat_reply_label for data.type.
                    if (data.text.length>0) {
                        findViewById<MaterialTextView>(R.id.card_chat_mess_author).setTextColor(resources.getColor(R.color.so_blue))
                        findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setVisibility(VISIBLE)
                        findViewById<MaterialTextView>(R.id.card_chat_mess_textview_reply_type).setText(Functions_for_views().chat_reply_label(data.type))
                        findViewById<MaterialTextView>(R.id.card_chat_mess_textview_reply_text).setText(data.text)
                        // The reply block is tappable only when data.reply is non-empty and the
                        // label for data.type is not "Обсуждение". Otherwise an empty handler
                        // replaces any handler left from an earlier bind, so a recycled view
                        // cannot report another message's reply.
                        if ((data.reply.length>0)&&(!Functions_for_views().chat_reply_label(data.type).equals("Обсуждение")))
                            findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setOnClickListener {  listener?.onClickItem2(data) }
                        else
                            findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setOnClickListener {  }
                    }
                    else
                    {
                        findViewById<MaterialTextView>(R.id.card_chat_mess_author).setTextColor(resources.getColor(R.color.elephant))
                        findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setVisibility(GONE)
                    }

                    // A message with files gets a new ChatFileAdapter that reports back to this
                    // holder. File clicks then reach the file listener through onClickItem and
                    // onClickItem2.
                    if (data.file.size  > 0) {
                        val dataAdapter = ChatFileAdapter(this@ChatViewHolder)
                        findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).
                        setVisibility(VISIBLE)
                        findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).run {
                            val layoutManager = LinearLayoutManager(context)
                            setLayoutManager(layoutManager)
                            setAdapter(dataAdapter)
                        }
                        // toMutableList hands the adapter a new list, so the adapter does not hold
                        // data.file itself.
                        dataAdapter.update(data.file.toMutableList())
                    }
                    else findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).setVisibility(
                        GONE)

                    // Set on every bind so the lambda captures the current message, not the one
                    // this view showed before.
                    itemView.setOnClickListener { listener?.onClickItem(data) }

                }
        }

        /**
         * Called by ChatFileAdapter for a tap on a file row. Only File_data is passed on, to
         * filelistener.onFileClick; any other SomeData is ignored.
         */
        override fun onClickItem(data: SomeData) {
            if (data is File_data) {
                if (filelistener!=null) filelistener?.onFileClick(data)
            }
        }

        /**
         * The file row's second action arrives here and is passed on as onFileDownload; non-file
         * data is ignored.
         */
        override fun onClickItem2(data: SomeData) {
            if (data is File_data) {
                if (filelistener != null) filelistener?.onFileDownload(data)
            }
        }

        /**
         * Only delegates to the default body of OnItemClickListener.onPayClick.
         */
        override fun onPayClick(data: SomeData) {
            super.onPayClick(data)
        }

        /**
         * Only delegates to the default body of OnItemClickListener.onReceiptClick.
         */
        override fun onReceiptClick(data: SomeData) {
            super.onReceiptClick(data)
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    class ChatMyViewHolder(itemView: View, file_listener: OnFileClickListener<SomeData>): RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Chat_mess>, OnItemClickListener<SomeData> {
        /**
         * Set once in init from the constructor argument, as in ChatViewHolder.
         */
        private var filelistener: OnFileClickListener<SomeData>? = null
        init {
            this.filelistener = file_listener
        }
        /**
         * Fills one own message. The steps match ChatViewHolder.bind except that no author name is
         * set and no author colour is changed.
         */
        override fun bind(data: Chat_mess, listener: OnItemClickListener<Chat_mess>?) {
            itemView.run {

                if (data.message.length > 0) {
                    findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setText(data.message)
                    findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setVisibility(VISIBLE)
                }
                else findViewById<MaterialTextView>(R.id.card_chat_mess_mess).setVisibility(GONE)

                findViewById<MaterialTextView>(R.id.card_chat_mess_time).setText(data.time)
                // Same reply rule as ChatViewHolder: the block shows when data.text is non-empty,
                // and it is tappable only when data.reply is non-empty and the label is not
                // "Обсуждение".
                if (data.text.length>0) {
                    findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setVisibility(VISIBLE)
                    findViewById<MaterialTextView>(R.id.card_chat_mess_textview_reply_type).setText(Functions_for_views().chat_reply_label(data.type))
                    findViewById<MaterialTextView>(R.id.card_chat_mess_textview_reply_text).setText(data.text)
                    if ((data.reply.length>0)&&(!Functions_for_views().chat_reply_label(data.type).equals("Обсуждение")))
                        findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setOnClickListener {  listener?.onClickItem2(data) }
                    else
                        findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setOnClickListener {  }
                }
                else
                {
                    findViewById<ConstraintLayout>(R.id.card_chat_mess_constraint_reply).setVisibility(GONE)
                }

                // The own-message list uses ChatMyFileAdapter but routes clicks the same way as
                // ChatViewHolder.
                if (data.file.size  > 0) {
                    val dataAdapter = ChatMyFileAdapter(this@ChatMyViewHolder)
                    findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).
                    setVisibility(VISIBLE)
                    findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).run {
                        val layoutManager = LinearLayoutManager(context)
                        setLayoutManager(layoutManager)
                        setAdapter(dataAdapter)
                    }
                    // As for incoming messages, the adapter gets a copy of data.file, not the list
                    // itself.
                    dataAdapter.update(data.file.toMutableList())
                }
                else findViewById<RecyclerView>(R.id.card_chat_mess_recycleview_files).setVisibility(
                    GONE)

                // Rebound on every bind so the card tap carries the current message.
                itemView.setOnClickListener { listener?.onClickItem(data) }

            }
        }

        /**
         * A file tap from ChatMyFileAdapter becomes onFileClick; other data is ignored.
         */
        override fun onClickItem(data: SomeData) {
            if (data is File_data) {
                if (filelistener!=null) filelistener?.onFileClick(data)
            }
        }

        /**
         * A file download tap becomes onFileDownload; other data is ignored.
         */
        override fun onClickItem2(data: SomeData) {
            if (data is File_data) {
                if (filelistener != null) filelistener?.onFileDownload(data)
            }
        }

        override fun onPayClick(data: SomeData) {
            super.onPayClick(data)
        }

        override fun onReceiptClick(data: SomeData) {
            super.onReceiptClick(data)
        }

    }

    //////////////////////////////////////////////////////////////////////////////////////////
    class ChatLastActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Chat_last_activity> {
        /**
         * Builds one status line by plain concatenation, name + " был(а) в сети " + last_activity.
         * With last_activity "10:15" the line ends in "в сети 10:15". The binding is looked up
         * again on every bind.
         */
        override fun bind(data: Chat_last_activity, listener: OnItemClickListener<Chat_last_activity>?) {
            val binding = CardChatLastTimeBinding.bind(itemView)
            binding.run {
                cardChatLastTime.text = data.name + " был(а) в сети " + data.last_activity
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    class VoteAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Vote_answer> {
        /**
         * Shows one result of a finished vote question: the label, the percent as text with "%"
         * and as progress, and data.area as the result line. percent is used directly as the
         * indicator's progress, so it must fit the indicator's range, 0 to 100 unless its max is
         * changed.
         */
        override fun bind(data: Vote_answer, listener: OnItemClickListener<Vote_answer>?) {
            val binding = CardVoteAnswerBinding.bind(itemView)
            val progress_color_active = itemView.resources.getColor(R.color.progress_vote_result_indicator_background)
            val progress_color_passive = itemView.resources.getColor(R.color.light_grey)
            binding.run {
                cardVoteQuestionTextviewAnswer.text = data.label
                cardVoteQuestionTextviewAnswerPercentResult.text = data.percent.toString()+"%"
                cardVoteQuestionProgressIndicatorAnswerResult.progress = data.percent
                cardVoteQuestionTextviewAnswerResult.text = data.area
                // A winner gets the progress colour and deep_ocean text, and the others get
                // light_grey and stormy. Both branches set all three colours, so a recycled row
                // never keeps the previous answer's highlight.
                if (!data.winner) {
                    cardVoteQuestionProgressIndicatorAnswerResult.setIndicatorColor(progress_color_passive)
                    cardVoteQuestionTextviewAnswer.setTextColor(itemView.resources.getColor(R.color.stormy))
                    cardVoteQuestionTextviewAnswerPercentResult.setTextColor(itemView.resources.getColor(R.color.stormy))
                }
                else
                {
                    cardVoteQuestionProgressIndicatorAnswerResult.setIndicatorColor(progress_color_active)
                    cardVoteQuestionTextviewAnswer.setTextColor(itemView.resources.getColor(R.color.deep_ocean))
                    cardVoteQuestionTextviewAnswerPercentResult.setTextColor(itemView.resources.getColor(R.color.deep_ocean))
                }
                // data.my shows the mark image; otherwise the mark is GONE, so rows without it
                // take no extra space.
                if (data.my) cardVoteQuestionImageviewMyAnswer.setVisibility(View.VISIBLE) else cardVoteQuestionImageviewMyAnswer.setVisibility(View.GONE)
                // show() makes the progress indicator visible after its progress and colour are
                // set.
                cardVoteQuestionProgressIndicatorAnswerResult.show()
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////

    class VoteQuestionViewHolder(itemView: View, file_listener: OnFileClickListener<SomeData>, choiselistener: OnAnswerChoiseListener<SomeData>): RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Vote_question>, OnItemClickListener<SomeData> {
        /**
         * Both listeners are set once in init and are never replaced afterwards.
         */
        private var filelistener: OnFileClickListener<SomeData>? = null
        private var choiselistener: OnAnswerChoiseListener<SomeData>? = null
        init {
            this.filelistener = file_listener
            this.choiselistener = choiselistener
        }
        /**
         * Shared with data_adapter. bind fills it, and onClickItem refreshes the adapter from it,
         * so changes to the three choices' select flags reach the screen through this one list.
         */
        val dataList: MutableList<SomeData> = mutableListOf()
        /**
         * The three choices belong to the holder and are reused for every question it shows; bind
         * clears their select flags and overwrites their ids. Their labels come from string
         * resources, and onClickItem compares tapped labels against the same strings.
         */
        var yes_answer: Poll_answer_choise = Poll_answer_choise("1", itemView.resources.getString(R.string.vote_yes),false, "Yes")
        var no_answer: Poll_answer_choise = Poll_answer_choise("2", itemView.resources.getString(R.string.vote_no),false, "No")
        var neutral_answer: Poll_answer_choise = Poll_answer_choise("3", itemView.resources.getString(R.string.vote_neutral),false, "Abstained")

        /**
         * lateinit: onClickItem uses it and would throw if called before the first bind, but the
         * adapter that calls onClickItem is itself created in bind.
         */
        lateinit var data_adapter: GenericAdapter<SomeData>

        /**
         * Each bind creates a new VoteQuestionAdapter with this holder as its click listener and
         * attaches it to the files list. It then rebuilds dataList and hands it to the adapter.
         */
        override fun bind(data: Vote_question, listener: OnItemClickListener<Vote_question>?) {
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_vote_question_textview_question_number).text = data.number
                findViewById<MaterialTextView>(R.id.card_vote_question_textview_question_content).text = data.question

                // A new adapter per bind, so a recycled row never shares an adapter with the
                // question it showed before.
                data_adapter = VoteQuestionAdapter(this@VoteQuestionViewHolder)
                findViewById<RecyclerView>(R.id.card_vote_question_recycleview_files).run {
                    val layoutManager = LinearLayoutManager(context)
                    setLayoutManager(layoutManager)
                    setAdapter(data_adapter)
                }
                // dataList, a field of the holder, is refilled on every bind. The attachment,
                // when present, comes before the three answers.
                dataList.clear()
                if (data.attachment!=null) dataList.add(data.attachment)
                // An active question shows the holder's own selectable yes, no and abstain
                // choices, each given the question id and none selected. An inactive question
                // shows the three results that arrive with the data.
                if (data.active)
                {
                    // With question id "17", all three choices get id "17", so the
                    // Poll_answer_choise passed to the choice listener carries the question id.
                    // Clearing the flags first drops a selection made on the question this view
                    // showed before.
                    yes_answer.select = false; no_answer.select = false; neutral_answer.select = false
                    yes_answer.id = data.id
                    no_answer.id = data.id
                    neutral_answer.id = data.id
                    dataList.add(yes_answer)
                    dataList.add(no_answer)
                    dataList.add(neutral_answer)
                } else
                {
                    // Results come from data.answers in the fixed order Yes, No, Abstained, after
                    // the attachment when one exists.
                    dataList.add(data.answers.Yes)
                    dataList.add(data.answers.No)
                    dataList.add(data.answers.Abstained)
                }
                // The same list object is passed on every refresh; onClickItem passes it again
                // after each choice.
                data_adapter.update(dataList)
            }
        }

        /**
         * A File_data tap goes to filelistener.onFileClick. For a Poll_answer_choise tap, the
         * choice whose label matches one of the three vote strings becomes the only selected one,
         * the adapter is refreshed from dataList, and the tapped choice is passed to
         * choiselistener. The choice listener is called whether or not the label matched.
         */
        override fun onClickItem(data: SomeData) {
            if (data is File_data) {
                if (filelistener!=null) filelistener?.onFileClick(data)
            }
            else
            if (data is Poll_answer_choise)
            {
                // The choices are matched by label text, not by id, because bind gives all three
                // choices the same id, the question's.
                when (data.label)
                {
                    itemView.resources.getString(R.string.vote_yes) -> {yes_answer.select = true; no_answer.select = false; neutral_answer.select = false
                        data_adapter.update(dataList)
                    }
                    itemView.resources.getString(R.string.vote_no) -> {yes_answer.select = false; no_answer.select = true; neutral_answer.select = false
                        data_adapter.update(dataList)
                    }
                    itemView.resources.getString(R.string.vote_neutral) -> {yes_answer.select = false; no_answer.select = false; neutral_answer.select = true
                        data_adapter.update(dataList)
                    }
                }
                if (choiselistener!=null) choiselistener?.OnAnswerChoise(data)
            }
        }

        /**
         * Only the download action of a file row is forwarded; choices never come through here.
         */
        override fun onClickItem2(data: SomeData) {
            if (data is File_data) {
                if (filelistener!=null) filelistener?.onFileDownload(data)
            }
        }

        override fun onPayClick(data: SomeData) {
            super.onPayClick(data)
        }

        override fun onReceiptClick(data: SomeData) {
            super.onReceiptClick(data)
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    class PollAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Poll_answer> {
        /**
         * Shows one poll answer with its share as percent text and progress, and its vote count
         * followed by a Russian noun form for that count.
         */
        override fun bind(data: Poll_answer, listener: OnItemClickListener<Poll_answer>?) {
            val binding = CardPollAnswerBinding.bind(itemView)
            val progress_color_active = itemView.resources.getColor(R.color.progress_vote_result_indicator_background)
            val progress_color_passive = itemView.resources.getColor(R.color.light_grey)
            // Picks the noun by Russian plural rules. 1, 21 and 101 give "голос"; 2 to 4 and 22 to
            // 24 give "голоса"; 0, 5 to 20, 25 and 111 to 114 give "голосов". The 10..20 test on
            // the last two digits is checked first: 12 has last digit 2, but 12 is in 10..20, so
            // the row reads "12 голосов". A negative count leaves a negative remainder and falls
            // through to "голосов".
            val lastDigit = data.choices_count % 10
            val lastTwoDigits = data.choices_count % 100
            val answer_msg: String = if (lastTwoDigits in 10..20 || lastDigit == 0 || lastDigit in 5..9) "голосов"
            else if (lastDigit == 1) "голос"
            else if (lastDigit in 2..4) "голоса"
            else "голосов"

            binding.run {
                cardPollAnswerTextviewAnswer.text = data.choice
                // choices_percent feeds both the percent text and the indicator's progress, so it
                // must fit the indicator's range too.
                cardPollAnswerTextviewPercentResult.text = data.choices_percent.toString()+"%"
                cardPollAnswerProgressIndicatorResult.progress = data.choices_percent
                cardPollAnswerTextviewAnswerResult.text = data.choices_count.toString() +" "+   answer_msg
                // highlight picks the colours the same way winner does for vote answers, and both
                // branches set all three colours.
                if (!data.highlight) {
                    cardPollAnswerProgressIndicatorResult.setIndicatorColor(progress_color_passive)
                    cardPollAnswerTextviewAnswer.setTextColor(itemView.resources.getColor(R.color.stormy))
                    cardPollAnswerTextviewPercentResult.setTextColor(itemView.resources.getColor(R.color.stormy))
                }
                else
                {
                    cardPollAnswerProgressIndicatorResult.setIndicatorColor(progress_color_active)
                    cardPollAnswerTextviewAnswer.setTextColor(itemView.resources.getColor(R.color.deep_ocean))
                    cardPollAnswerTextviewPercentResult.setTextColor(itemView.resources.getColor(R.color.deep_ocean))
                }
                // selected shows the mark image; otherwise it is GONE.
                if (data.selected) cardPollQuestionImageviewMyAnswer.setVisibility(View.VISIBLE) else cardPollQuestionImageviewMyAnswer.setVisibility(View.GONE)
                cardPollAnswerProgressIndicatorResult.show()
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    class JobStatusViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Job_status> {

        /**
         * Shows one entry of a job's status history. The executor block and the payment line are
         * hidden at the start of every bind and shown only for status_code "assigned_time", so
         * other statuses never keep them from an earlier row.
         */
        override fun bind(data: Job_status, listener: OnItemClickListener<Job_status>?){
            val binding = CardJobStatusBinding.bind(itemView)
            binding.run {
                cardJobStatusConstraintExecutor.visibility = View.GONE
                cardJobMyTextviewOnlinePaymentInfo.visibility = View.GONE
                cardJobStatusTextviewTime.text = data.time
                cardJobStatusTextviewStatusEvent.text = data.event
                cardJobStatusTextviewStatus.text = data.status
                // The status icon is chosen by get_image_res_for_status_code from status_code.
                cardJobStatusImageviewStatus.setImageResource(Functions_for_views().get_image_res_for_status_code(data.status_code))
                if (data.status_code=="assigned_time")
                {
                    cardJobStatusConstraintExecutor.visibility = View.VISIBLE
                    cardJobStatusTextviewAuthorname.text = data.executor
                    // The executor photo path goes to load_avatar together with the round image
                    // view that shows it.
                    Functions_for_views().load_avatar(data.executor_photo.path,   cardJobStatusCircleimageviewAuthor)
                    cardJobStatusTextviewDataExec.text = data.execution_time
                    // The GPS icon appears only when both coordinates are non-empty and neither is
                    // the text "0". They are compared as strings: x "55.75" with y "0" hides the
                    // icon, while "0.0" does not count as zero. INVISIBLE rather than GONE keeps
                    // the icon's space, so the rest of the line does not shift.
                    if ((data.gps.x.length>0)&&(data.gps.y.length>0)&&(!data.gps.x.equals("0"))&&(!data.gps.y.equals("0")))
                    {
                        cardJobStatusImageviewGps.visibility = View.VISIBLE
                        // A GPS tap goes to onClickItem2 with the status entry, and a tap on the
                        // row goes to onClickItem.
                        cardJobStatusImageviewGps.setOnClickListener {  listener?.onClickItem2(data) }
                    }
                    else cardJobStatusImageviewGps.visibility = View.INVISIBLE
                    // For paid jobs the line's text comes from set_text_for_payment_job, built
                    // from the payment type, sum and status with the item's context.
                    if (data.payment_job) {
                        var payment_job_info: String? = Functions_for_views().set_text_for_payment_job(itemView.context, data.payment_type, data.payment_sum, data.payment_status)
                        cardJobMyTextviewOnlinePaymentInfo.visibility = View.VISIBLE
                        cardJobMyTextviewOnlinePaymentInfo.text = payment_job_info
                    }
                }
                itemView.setOnClickListener { listener?.onClickItem(data)  }
            }
        }
    }

    class JobMyStatusViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Job_my_status> {

        override fun bind(data: Job_my_status, listener: OnItemClickListener<Job_my_status>?){
            itemView.run {
               findViewById<MaterialTextView>(R.id.card_job_my_status_textview_status).text = data.status
               findViewById<ImageView>(R.id.card_job_my_status_imageview_status).setImageResource(Functions_for_views().get_image_res_for_status_code(data.status_code))
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    class JobMyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Job_my> {
        /**
         * Shows one job card. The pay button, online-payment text, executor block and chat button
         * are hidden first; the executor block and the chat button are then shown as the data
         * allows.
         */
        override fun bind(data: Job_my, listener: OnItemClickListener<Job_my>?){
            val binding = CardJobMyBinding.bind(itemView)

            binding.run {
                cardJobMyButtonPayOnline.setVisibility(View.GONE)
                cardJobMyTextviewOnlinePaymentInfo.setVisibility(View.GONE)
                cardJobMyConstraintExecuteInfo.setVisibility(View.GONE)
                cardJobMyButtonChat.setVisibility(View.GONE)
                binding.cardJobMyTextviewContent.text = data.content
                binding.cardJobMyTextviewDate.text = data.created_at
                // An executor other than "" shows the block with the executor's name, execution
                // time and the photo loaded by load_avatar.
                if (!data.executor.equals(""))
                {
                    cardJobMyConstraintExecuteInfo.setVisibility(View.VISIBLE)
                    cardJobMyTextviewAuthorname.text = data.executor
                    cardJobMyTextviewDataExec.text = data.execution_time
                    Functions_for_views().load_avatar(data.photo.path,cardJobMyCircleimageviewAuthor)
                  }

                // chat is a count. Above 0, the chat button shows with a title from
                // title_messages_count for that count, and its tap goes to onClickItem2. At 0 or
                // below, the button stays hidden.
                if (data.chat>0)
                 {
                      cardJobMyButtonChat.setVisibility(View.VISIBLE)
                      cardJobMyButtonChat.setOnClickListener {  listener?.onClickItem2(data)  }
                      cardJobMyButtonChat.setText(Functions_for_views().title_messages_count(data.chat))
                 }
              }


            // Set outside binding.run but still on every bind, so the card tap carries the current
            // job.
            itemView.setOnClickListener { listener?.onClickItem(data)  }
         }
    }

    class ScheduleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Schedule> {
        /**
         * Fills name and time and picks one of two icons by today. Both branches set an image, so
         * recycled rows never keep the wrong mark.
         */
        override fun bind(data: Schedule, listener: OnItemClickListener<Schedule>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_schedule_textview_day_of_week).setText(data.name)
                findViewById<MaterialTextView>(R.id.card_schedule_textview_time_period).setText(data.time)
                if (data.today) findViewById<AppCompatImageView>(R.id.card_schedule_imageview_today).setImageResource(R.drawable.icon_schedule_today) else findViewById<AppCompatImageView>(R.id.card_schedule_imageview_today).setImageResource(R.drawable.icon_schedule_not_today)            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    class PollViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Poll> {
        /**
         * Shows a poll card. The join button is shown only for mode "active". A poll already
         * answered (selected) disables it with the text "Вы участвовали"; otherwise it is enabled
         * with "Участвовать". Card and button taps both go to onClickItem.
         */
        override fun bind(data: Poll, listener: OnItemClickListener<Poll>?){
            val binding = CardPollBinding.bind(itemView)

            binding.run {
                cardPollTextviewPeriod.setText(data.period)
                cardPollTextviewTheme.setText(data.question)
                cardPollTextviewPollsCount.setText(data.answers)
                // The three avatar views and the photo list go to load_poll_avatars; the avatar
                // row stays visible whatever data.photo holds.
                Functions_for_views().load_poll_avatars(pollImageviewAvatar1, pollImageviewAvatar2, pollImageviewAvatar3, data.photo)

                if (data.mode.equals("active"))
                {
                    cardPollButtonJoin.setVisibility(View.VISIBLE)
                    if (data.selected) {
                        cardPollButtonJoin.setEnabled(false)
                        cardPollButtonJoin.setText("Вы участвовали")
                        cardPollButtonJoin.setOnClickListener { listener?.onClickItem(data)  }
                    }
                    else
                    {   cardPollButtonJoin.setEnabled(true)
                        cardPollButtonJoin.setText("Участвовать")
                    }
                }
                else
                    cardPollButtonJoin.setVisibility(View.GONE)

                itemView.setOnClickListener { listener?.onClickItem(data)  }
                // Set on every bind in every branch, so the button's handler always carries the
                // current poll.
                cardPollButtonJoin.setOnClickListener { listener?.onClickItem(data) }

            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////

    class PollAnswerChoiseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Poll_answer_choise> {
        /**
         * Shows one selectable answer as a radio button whose checked state mirrors data.select.
         */
        override fun bind(data: Poll_answer_choise, listener: OnItemClickListener<Poll_answer_choise>?){
            val binding = CardPollAnswerRadiobuttonBinding.bind(itemView)

            binding.run {
                cardPollAnswerRadiobuttonRb.text = data.label

                // The previous bind's listener is taken off before the checked state is set, so
                // setting it reports no click.
                cardPollAnswerRadiobuttonRb.setOnCheckedChangeListener(null)
                if (data.select) cardPollAnswerRadiobuttonRb.isChecked = true else cardPollAnswerRadiobuttonRb.isChecked = false
                // Only a change to checked reports the choice; unchecking reports nothing.
                cardPollAnswerRadiobuttonRb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        listener?.onClickItem(data)
                    }
                }

                // A tap on the row around the radio button also reports the choice through
                // onClickItem.
                itemView.setOnClickListener { listener?.onClickItem(data)  }
              }
         }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    class VoteViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Vote> {
        /**
         * Shows a vote card. The join button shows only while status is "active" and iVoted is
         * false; its tap and a card tap both go to onClickItem.
         */
        override fun bind(data: Vote, listener: OnItemClickListener<Vote>?){
            val binding = CardVoteBinding.bind(itemView)

            binding.run {
                voteTextviewPeriod.setText(data.period)
                voteTextviewTheme.setText(data.theme)
                voteTextviewVotesCount.setText(data.answers)
                // Without photos the avatar row is hidden; a later item with photos shows it again.
                voteConstraintAvatars.visibility = View.VISIBLE
                if (data.photo.size > 0)  Functions_for_views().load_poll_avatars(voteImageviewAvatar1, voteImageviewAvatar2, voteImageviewAvatar3, data.photo) else voteConstraintAvatars.visibility = View.GONE

                if ((!data.iVoted) && data.status.equals("active"))
                {
                    cardVoteButtonJoin.setVisibility(View.VISIBLE)
                    cardVoteButtonJoin.setOnClickListener { listener?.onClickItem(data) }
                }
                else
                    cardVoteButtonJoin.setVisibility(View.GONE)

                itemView.setOnClickListener { listener?.onClickItem(data)  }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    class FileViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<File_data> {

        /**
         * The file name tap goes to onClickItem and the download icon tap to onClickItem2; the row
         * itself gets no handler. The icon comes from data.extension through file_icon_by_type.
         */
        override fun bind(data: File_data, listener: OnItemClickListener<File_data>?){
             itemView.run {
                 findViewById<MaterialTextView>(R.id.card_file_record_textview_filename).text = data.name
                 findViewById<AppCompatImageView>(R.id.card_file_record_imageview_icon).setImageResource(ViewHolderFactory.file_icon_by_type(data.extension))
                 findViewById<AppCompatImageView>(R.id.card_file_record_imageview_download_file).setOnClickListener { listener?.onClickItem2(data) }
                 findViewById<MaterialTextView>(R.id.card_file_record_textview_filename).setOnClickListener { listener?.onClickItem(data) }
             }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    class FileAddViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<File_data_add> {

        /**
         * The name tap goes to onClickItem and the delete icon tap to onClickItem2. chat_flag
         * makes the background transparent; otherwise it is file_add_background_color, so both
         * cases set a background.
         */
        override fun bind(data: File_data_add, listener: OnItemClickListener<File_data_add>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_file_record_textview_filename).text = data.file_name
                findViewById<AppCompatImageView>(R.id.card_file_record_imageview_delete_file).setOnClickListener { listener?.onClickItem2(data) }
                findViewById<MaterialTextView>(R.id.card_file_record_textview_filename).setOnClickListener { listener?.onClickItem(data) }
                findViewById<AppCompatImageView>(R.id.card_file_record_imageview_icon).setImageResource(ViewHolderFactory.file_icon_by_type(data.file_type))
                if (data.chat_flag) findViewById<ConstraintLayout>(R.id.card_file_record_add_root_constraint).setBackgroundColor(Color.TRANSPARENT) else findViewById<ConstraintLayout>(R.id.card_file_record_add_root_constraint).setBackgroundColor(itemView.resources.getColor(R.color.file_add_background_color))
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Service_title> {

        /**
         * image_res_id is a drawable resource id, used as given by the data.
         */
        override fun bind(data: Service_title, listener: OnItemClickListener<Service_title>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_service_textview_title).setText(data.title)
                findViewById<AppCompatImageView>(R.id.card_service_imageview_icon).setImageResource(data.image_res_id)
                itemView.setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Строка каталога платных услуг (card_ps_service): название и иконка iconSmall; нажатие - onClickItem
    class PsServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<PS_Service> {

        override fun bind(data: PS_Service, listener: OnItemClickListener<PS_Service>?){
            val binding = CardPsServiceBinding.bind(itemView)

            binding.run {
                cardServiceTextviewTitle.text = data.name
                // Без корректного адреса иконки показывается заглушка image_no_photo
                Functions_for_views().load_avatar(data.iconSmall.path, cardServiceImageviewIcon)
                itemView.setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    class BannerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<BannerData> {
        /**
         * Fills a banner card. The picture view shows only for an image address that isValidUrl
         * accepts; otherwise it is GONE and no load starts.
         */
        override fun bind(data: BannerData, listener: OnItemClickListener<BannerData>?){
            itemView.run {

                findViewById<MaterialTextView>(R.id.card_banner_textview_title).text = data.title

                findViewById<MaterialTextView>(R.id.card_banner_textview_description).text = data.text
                if (Functions_valid().isValidUrl(data.image))
                {   findViewById<AppCompatImageView>(R.id.card_banner_imageview_ico).visibility = View.VISIBLE
                    // IntRange(0, 10) holds 11 values, so about one bind in 11 reloads the image
                    // with MemoryPolicy.NO_CACHE, which skips Picasso's memory cache lookup; the
                    // rest load normally. In both cases image_no_photo shows until the load
                    // finishes.
                    if (IntRange(0, 10).random(Random)==1) Picasso.get().load(data.image).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.image_no_photo).into(findViewById<AppCompatImageView>(R.id.card_banner_imageview_ico)) else
                                                                Picasso.get().load(data.image).placeholder(R.drawable.image_no_photo).into(findViewById<AppCompatImageView>(R.id.card_banner_imageview_ico))
                }
                else {findViewById<AppCompatImageView>(R.id.card_banner_imageview_ico).visibility = View.GONE }
                // Inside run, this is itemView, so this sets the card's tap handler.
                this.setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    class VideoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Video_data> {
        /**
         * Styles a video preview by data.active. The active preview hides the play icon and gets a
         * 4 dp stroke at 217×122 dp; the others show the play icon with no stroke at 180×100 dp.
         * Sizes are dp times density: at density 2.0 the active preview is 434×244 px.
         */
        override fun bind(data: Video_data, listener: OnItemClickListener<Video_data>?){
            itemView.run {

                findViewById<MaterialTextView>(R.id.card_video_textview_description).setText(data.description)

                val density = resources.displayMetrics.density
                if (data.active)
                {
                    findViewById<AppCompatImageView>(R.id.card_video_imageview_play).visibility = View.INVISIBLE
                    findViewById<ShapeableImageView>(R.id.card_video_imageview).setStrokeWidth(4*density)

                    findViewById<ShapeableImageView>(R.id.card_video_imageview).layoutParams.height = (122*density).toInt()
                    findViewById<ShapeableImageView>(R.id.card_video_imageview).layoutParams.width = (217*density).toInt()
                }
                else
                {
                    findViewById<AppCompatImageView>(R.id.card_video_imageview_play).visibility = View.VISIBLE
                    findViewById<ShapeableImageView>(R.id.card_video_imageview).setStrokeWidth(0.0f)

                    findViewById<ShapeableImageView>(R.id.card_video_imageview).layoutParams.height = (100*density).toInt()
                    findViewById<ShapeableImageView>(R.id.card_video_imageview).layoutParams.width = (180*density).toInt()
                }

                // data.link is loaded as the preview picture only when isValidUrl accepts it;
                // icon_imageview_video_load shows while it loads.
                if (Functions_valid().isValidUrl(data.link)) Picasso.get().load(data.link).placeholder(R.drawable.icon_imageview_video_load).into(findViewById<ShapeableImageView>(R.id.card_video_imageview))

                // A tap anywhere on the card reports the video through onClickItem.
                this.setOnClickListener {listener?.onClickItem(data)  }
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    class MetersLastIndicationsDiffViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_last_indications> {
        /**
         * Confirmation row for one meter: name, an icon for the type code, the previous and
         * entered readings, and the difference line.
         */
        override fun bind(data: Meters_last_indications, listener: OnItemClickListener<Meters_last_indications>?){
            val binding = CardMetersAddConfirmBinding.bind(itemView)

            binding.run {
                cardMetersAddTextviewMeterName.text = data.name
                // Type codes G, H, E1, E2, W1 and W2 pick the icon; any other code sets none, so
                // the view keeps whatever image it had.
                when(data.type)
                {
                    "G" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_gas)
                    "H" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_warm)
                    "E1" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_day)
                    "E2" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_night)
                    "W1" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_cold_water)
                    "W2" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_hot_water)
                }
                // Both readings are shown as the raw strings, before the comma conversion used for
                // the difference below.
                binding.cardMetersAddConfirmTextviewPrevious.text = data.value
                binding.cardMetersAddConfirmTextviewNext.text = data.edit_value

                // Commas are read as decimal points in both readings. A previous value that does
                // not parse counts as 0, as on the input screen. Unparsed new input only hides the
                // difference line. With previous "120,5" and new "130.25", the difference is 9.75.
                // BigDecimal keeps the larger scale, so the difference prints without float
                // rounding.
                val bigDecimalprevious = data.value.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO
                val bigDecimalnext = data.edit_value.replace(",", ".").toBigDecimalOrNull()

                if (bigDecimalnext!=null) {
                    cardMetersAddConfirmTextviewDiff.visibility = View.VISIBLE
                    val bigDiff = bigDecimalnext.subtract(bigDecimalprevious)
                    cardMetersAddConfirmTextviewDiff.text = "Будет начислено " + bigDiff + " " + data.measure
                }
                else
                {
                    cardMetersAddConfirmTextviewDiff.visibility = View.INVISIBLE
                }
             }
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////

    class MetersLastIndicationsMonthViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_last_indications> {
        // The mask and watchers of the previous bind, taken off the field when the row is bound
        // again, so they no longer write to the previous meter.
        private var watchers: List<TextWatcher> = listOf()
        /**
         * Sets up the reading input for one meter. Order matters: the previous watchers come off
         * first, then the mask is installed and the field reset, and only then the readings and
         * value watchers are added, so the reset never reaches them.
         */
        override fun bind(data: Meters_last_indications, listener: OnItemClickListener<Meters_last_indications>?){
            val binding = CardMetersAddBinding.bind(itemView)

            binding.run {
                watchers.forEach { cardMetersAddEdittext.removeTextChangedListener(it) }
                cardMetersAddTextviewMeterName.text = data.name
                // The hint shows the previous reading as stored, for example "Пред. показания
                // 120,5".
                cardMetersAddTil.hint = "Пред. показания "+data.value

                // Each underscore is one digit slot and the dot a fixed character, so the default
                // mask takes five digits, a point and three more. Gas uses four and three, heat
                // and both electricity codes seven and one, and both water codes five and three.
                // An unknown type keeps the default mask and sets no icon.
                var slots: Array<Slot> = UnderscoreDigitSlotsParser().parseSlots("_____.___")
                when(data.type)
                {
                    "G" ->  { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_gas)
                              slots = UnderscoreDigitSlotsParser().parseSlots("____.___")
                             }
                    "H" ->  { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_warm)
                              slots = UnderscoreDigitSlotsParser().parseSlots("_______._")
                            }
                    "E1" -> { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_day)
                              slots = UnderscoreDigitSlotsParser().parseSlots("_______._")
                            }
                    "E2" -> { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_night)
                              slots = UnderscoreDigitSlotsParser().parseSlots("_______._")
                           }
                    "W1" -> { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_cold_water)
                              slots = UnderscoreDigitSlotsParser().parseSlots("_____.___")
                            }
                    "W2" -> { binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_hot_water)
                              slots = UnderscoreDigitSlotsParser().parseSlots("_____.___")
                            }
                }
                //добавляем в поле ввода
                val mask = MaskImpl.createTerminated(slots)
                // createTerminated stops input after the last slot. With placeholder '0' and empty
                // slots shown, each slot not yet filled displays as 0.
                mask.setPlaceholder('0')
                mask.isShowingEmptySlots = true
                val formatWatcher: FormatWatcher = MaskFormatWatcher(mask)
                // installOn attaches the mask's own watcher to the field. It is kept in watchers
                // so the next bind can take it off again.
                formatWatcher.installOn(cardMetersAddEdittext)
                // The field is written twice while only the mask watcher is attached, so the mask
                // reformats it. The readings and value watchers, added below, see neither write:
                // data.edit_value is not overwritten and the listener is not called. The cursor
                // then goes to the start.
                cardMetersAddEdittext.setText("0")
                cardMetersAddEdittext.setText("")
                cardMetersAddEdittext.setSelection(0)

                when(data.type)
                {
                    "G" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_gas)
                    "H" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_warm)
                    "E1" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_day)
                    "E2" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_electro_night)
                    "W1" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_cold_water)
                    "W2" -> binding.cardMetersAddImageviewIco.setImageResource(R.drawable.image_meters_hot_water)
                }

                // The flag goes to the readings watcher, which checks the entry against the
                // previous reading and has the screen re-check its Send button (onClickItem2).
                val isEdittextChanged = Ref.BooleanRef()
                val readingsWatcher = MetersLastIndicationsTextWatcher(data, binding, isEdittextChanged, listener)
                // Watchers run in the order they were added, so the readings watcher handles each
                // edit before valueWatcher copies the new text into data.edit_value.
                cardMetersAddEdittext.addTextChangedListener(readingsWatcher)
                // Copies the typed value into data.edit_value and reports the meter through
                // listener.onClickItem, but only when the text differs from what is already
                // stored.
                val valueWatcher = object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable?) {
                        // detached while handling so the edit does not re-trigger this watcher
                        cardMetersAddEdittext.removeTextChangedListener(this)

                        var value_string: String = s.toString()
                        // Underscores and commas become points before the text is compared and
                        // stored, so "120,5" is kept as "120.5".
                        value_string = value_string.replace("_",".").replace(",", ".")
                        // With a null listener the value is neither stored nor reported.
                        if (listener != null) {
                            if (data.edit_value!=value_string)
                            {
                                data.edit_value = value_string
                                listener.onClickItem(data)
                            }
                        }

                        // Re-attached after handling, so it runs again for the next edit.
                        cardMetersAddEdittext.addTextChangedListener(this)

                    }
                }
                cardMetersAddEdittext.addTextChangedListener(valueWatcher)
                watchers = listOf(formatWatcher, readingsWatcher, valueWatcher)

                // The check runs only when the field loses focus. A previous value that cannot be
                // parsed counts as 0. An error shows only for a current value above 0 and below
                // the previous one: previous "120,5" and current "100" show the error, while
                // current "0" or an empty current value shows nothing. The error is set here and
                // cleared by the readings watcher once the entry is no longer lower.
                cardMetersAddEdittext.setOnFocusChangeListener { _ , hasFocus ->
                    if (!hasFocus)
                    {
                        val value_string: Float = data.value.replace(",", ".").toFloatOrNull() ?: 0.0f
                        val value_current_string: Float? = data.edit_value.replace(",", ".").toFloatOrNull()
                        if ((value_current_string != null) && (value_current_string>0.0f) && (value_current_string < value_string)) cardMetersAddTil.error = "показания меньше предыдущих"
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    class MetersStatisticYearViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_statistics_year> {
        /**
         * A new MetersStatisticYearAdapter with a horizontal layout is created on every bind and
         * is given a copy of data.statistics.
         */
        override fun bind(data: Meters_statistics_year, listener: OnItemClickListener<Meters_statistics_year>?){
            val binding = CardMetersStatisticsYearBinding.bind(itemView)

            binding.run {
                // data.year is text, so " год" is appended by string concatenation.
                cardMetersStatisticsYearTextviewYear.text = data.year+" год"
                //  Data adapter.................................................................................
                val dataAdapter = MetersStatisticYearAdapter()
                cardMetersStatisticsYearRecycleview.run {
                    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setLayoutManager(layoutManager)
                    setAdapter(dataAdapter)
                }
                dataAdapter.update(data.statistics.toMutableList())
            }

        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////

    class MetersStatisticsMonthViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_statistics_month> {
        /**
         * Draws two stacked bars for one month. The full scale is four times the
         * chart_height_beetween_axis dimension in pixels, and each value is a fraction of that
         * scale. With a dimension of 20 px, value1 0.5 and value2 0.25, the first bar is 40 px and
         * the second 20 + 40 = 60 px tall.
         */
        override fun bind(data: Meters_statistics_month, listener: OnItemClickListener<Meters_statistics_month>?){
            val binding = CardMetersStatisticsMonthBinding.bind(itemView)

            binding.run {
               val desiredChartValuesHeightInPixels =  itemView.resources.getDimension(R.dimen.chart_height_beetween_axis)*4
               var desiredValue = data.value1*desiredChartValuesHeightInPixels
               var layoutParams = cardMetersStatisticsMonthViewValue1.layoutParams
                // toInt truncates, so a height of 39.9 px becomes 39 px.
                layoutParams.height = desiredValue.toInt()
                cardMetersStatisticsMonthViewValue1.setLayoutParams(layoutParams)
                // The bar's tint comes from meters_color for type1, resolved through resources.
                cardMetersStatisticsMonthViewValue1.imageTintList = ColorStateList.valueOf(itemView.resources.getColor(Functions_for_views().meters_color(data.type1)))

                desiredValue = data.value2*desiredChartValuesHeightInPixels
                // the second bar is stacked on top of the first one
                val layoutParams2 = cardMetersStatisticsMonthViewValue2.layoutParams
                // The second bar's height includes the first bar's height, so its visible top part
                // stands for value2 alone.
                layoutParams2.height = desiredValue.toInt()+layoutParams.height
                cardMetersStatisticsMonthViewValue2.setLayoutParams(layoutParams2)
                cardMetersStatisticsMonthViewValue2.imageTintList = ColorStateList.valueOf(itemView.resources.getColor(Functions_for_views().meters_color(data.type2)))
                cardMetersStatisticsMonthTextviewMonth.text = data.month
            }
          }
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    class MetersDataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_pribor_data> {
        /**
         * Shows a meter's name and value exactly as given; no tap handler.
         */
        override fun bind(data: Meters_pribor_data, listener: OnItemClickListener<Meters_pribor_data>?){
            itemView.run {
                val binding = CardMetersDataBinding.bind(itemView)

                binding.run {
                    cardMetersDataTextviewPriborName.text = data.name
                    cardMetersDataTextviewPriborValue.text = data.value
                }
            }
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    class MetersHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_history_data> {
        /**
         * type picks a simple icon for "gas", "heat", "water" or "electricity"; any other type
         * keeps the previous image. A new MetersHistoryAdapter lists a copy of data.values.
         */
        override fun bind(data: Meters_history_data, listener: OnItemClickListener<Meters_history_data>?){
            itemView.run {
                val binding = CardMetersTypeBinding.bind(itemView)

                binding.run {
                    cardMetersTextviewTitle.text = data.label
                    when(data.type)
                    {
                        "gas" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_gas_simple)
                        "heat" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_warm_simple)
                        "water" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_water_simple)
                        "electricity" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_electro_simple)
                    }
                    val dataAdapter = MetersHistoryAdapter()
                    cardMetersTypeRecycleviewPriborData.run {
                        val layoutManager = LinearLayoutManager(context)
                        setLayoutManager(layoutManager)
                        setAdapter(dataAdapter)
                    }
                    dataAdapter.update(data.values.toMutableList())

                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    class MetersViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Meters_data> {
        /**
         * expected shows the red mark, and INVISIBLE otherwise keeps its space. The icons follow
         * the same four type names as MetersHistoryViewHolder, in their full rather than simple
         * drawables.
         */
        override fun bind(data: Meters_data, listener: OnItemClickListener<Meters_data>?){
            itemView.run {
                 val binding = CardMetersBinding.bind(itemView)

                 binding.run {
                    cardMetersTextviewTitle.text = data.label
                    cardMetersTextviewContent.text = data.last_transfer
                    if (data.expected) cardMetersImageviewRedIcon.visibility = View.VISIBLE else cardMetersImageviewRedIcon.visibility = View.INVISIBLE
                    when(data.type)
                    {
                        "gas" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_gas)
                        "heat" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_warm)
                        "water" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_water)
                        "electricity" -> cardMetersImageviewIcon.setImageResource(R.drawable.icon_meters_electro)
                    }
                    itemView.setOnClickListener { listener?.onClickItem(data) }
                  }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    class BarrierViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Barrier_data> {
        /**
         * The picture loads only when data.image is set and its path passes isValidUrl, with the
         * elephant background behind it; otherwise neither the picture nor the background is
         * changed.
         */
        override fun bind(data: Barrier_data, listener: OnItemClickListener<Barrier_data>?){
            itemView.run {

                val binding = CardBarrierBinding.bind(itemView)

                binding.run {
                    cardBarrierTextviewDescription.text = data.description
                    if (data.image != null) {  if (Functions_valid().isValidUrl(data.image!!.path))   { Picasso.get().load(data.image!!.path).placeholder(R.drawable.icon_imageview_barrier_load).into(cardBarrierImageview)
                                                                                                          cardBarrierImageview.setBackgroundColor(itemView.resources.getColor(R.color.elephant))
                                                                                                          }  }
                    // The open button hands the context and data.phone to AdvClass().to_phone.
                    cardBarrierButtonOpen.setOnClickListener {
                        AdvClass().to_phone(itemView.context, data.phone)
                    }
                }
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////


    class OfferViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Offer> {
        /**
         * Shows an offer with its support count. "accepted" gets the coloured like icon and no
         * result mark. Every other status gets the grey icon and a result mark for "cancelled"
         * (unchecked) or "executed" (checked).
         */
        override fun bind(data: Offer, listener: OnItemClickListener<Offer>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_offer_textview_date).text = data.date
                findViewById<MaterialTextView>(R.id.card_offer_textview_content).text = data.content
                findViewById<MaterialTextView>(R.id.card_offer_textview_like_count).text = data.supported_by.toString()
                if (data.status_code.equals("accepted"))
                {
                    findViewById<AppCompatImageView>(R.id.card_offer_imageview_like).setImageResource(R.drawable.icon_like)
                    // Resource 0 clears the image, so an accepted offer shows no result mark.
                    findViewById<AppCompatImageView>(R.id.card_offer_imageview_result).setImageResource(0)
                } else
                {
                    findViewById<AppCompatImageView>(R.id.card_offer_imageview_like).setImageResource(R.drawable.icon_like_grey)
                    // Statuses other than "cancelled" and "executed" show no result mark.
                    findViewById<AppCompatImageView>(R.id.card_offer_imageview_result).setImageResource(0)
                    if (data.status_code.equals("cancelled"))
                        findViewById<AppCompatImageView>(R.id.card_offer_imageview_result).setImageResource(R.drawable.image_unchecked)
                    else
                    if (data.status_code.equals("executed"))
                        findViewById<AppCompatImageView>(R.id.card_offer_imageview_result).setImageResource(R.drawable.image_checked)
                }

                this.setOnClickListener {  listener?.onClickItem(data)  }
            }
        }
    }

    class OfferHomeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Offer_home> {
        /**
         * Shows an offer with its author's name and avatar. supported_by_me picks the filled or
         * empty like icon and its matching background; both branches set both, so recycled rows
         * stay correct.
         */
        override fun bind(data: Offer_home, listener: OnItemClickListener<Offer_home>?){
              val binding = CardOfferHomeBinding.bind(itemView)
              binding.run {
                 cardOfferTextviewDate.text = data.date
                 cardOfferTextviewContent.text = data.content
                 cardOfferTextviewLikeCount.text = data.supported_by.toString()
                 cardOfferHomeTextviewAuthorName.text = data.user
                 Functions_for_views().load_avatar(data.photo.path, cardOfferHomeCircleimageviewAvatar)

                 if (data.supported_by_me)
                 {
                    cardOfferImageviewLike.setImageResource(R.drawable.icon_like)
                    cardOfferConstraintLike.setBackgroundResource(R.drawable.shape_for_offer_like)
                 }
                 else
                 {
                     cardOfferImageviewLike.setImageResource(R.drawable.icon_like_empty)
                     cardOfferConstraintLike.setBackgroundResource(R.drawable.shape_for_offer_like_empty)
                 }

                itemView.setOnClickListener {  listener?.onClickItem(data)  }
              }
        }
    }


    /**
     * Fills theme, text and time of a read notification; a tap reports it through onClickItem.
     */
    class NotificationReadViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<NotificationData> {
        override fun bind(data: NotificationData, listener: OnItemClickListener<NotificationData>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_notification_read_textview_theme).text = data.theme
                findViewById<MaterialTextView>(R.id.card_notification_read_textview_text).text = data.text
                findViewById<MaterialTextView>(R.id.card_notification_not_read_constraint_time).text = data.time
                this.setOnClickListener {  listener?.onClickItem(data)  }
            }
        }
    }

    /**
     * Differs from NotificationReadViewHolder only in the ids used for theme and text; the time
     * view id is the same in both.
     */
    class NotificationNotReadViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<NotificationData> {
        override fun bind(data: NotificationData, listener: OnItemClickListener<NotificationData>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_notification_not_read_textview_theme).text = data.theme
                findViewById<MaterialTextView>(R.id.card_notification_not_read_textview_text).text = data.text
                findViewById<MaterialTextView>(R.id.card_notification_not_read_constraint_time).text = data.time
                this.setOnClickListener {  listener?.onClickItem(data)  }
            }
        }
    }
//////---------------------------------------------------------------------------------------------------------------

    class ComfortTimeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Comfort_times> {
        /**
         * flag_select switches between a gradient background with white text and a white
         * background with deep_ocean text; a tap reports the slot.
         */
        override fun bind(data: Comfort_times, listener: OnItemClickListener<Comfort_times>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_comfort_time_textview_time).text = data.time
                if (data.flag_select)
                {
                    findViewById<MaterialTextView>(R.id.card_comfort_time_textview_time).setBackgroundResource(R.drawable.shape_for_corner_rectangle_with_gradient)
                    findViewById<MaterialTextView>(R.id.card_comfort_time_textview_time).setTextColor(Color.WHITE)
                }
                else {
                    findViewById<MaterialTextView>(R.id.card_comfort_time_textview_time).setBackgroundColor(Color.WHITE)
                    findViewById<MaterialTextView>(R.id.card_comfort_time_textview_time).setTextColor(itemView.resources.getColor(R.color.deep_ocean))
                }

                this.setOnClickListener {  listener?.onClickItem(data)  }
            }
        }
    }

//////---------------------------------------------------------------------------------------------------------------

    class FunctionMenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Function_menu> {
        /**
         * Fills title, content and a drawable taken by resource id from the data; a tap reports
         * the entry.
         */
        override fun bind(data: Function_menu, listener: OnItemClickListener<Function_menu>?){
            itemView.run {

                findViewById<MaterialTextView>(R.id.card_function_menu_textview_title).text = data.title
                findViewById<MaterialTextView>(R.id.card_function_menu_textview_content).text = data.content
                findViewById<AppCompatImageView>(R.id.card_function_menu_imageview_icon).setImageResource(data.image_res_id)

                this.setOnClickListener {  listener?.onClickItem(data)  }
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    class ServiceIconViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Service_icon_data> {
        /**
         * action picks one of seven icons; any other action keeps the image a previous bind set.
         */
        override fun bind(data: Service_icon_data, listener: OnItemClickListener<Service_icon_data>?){
            itemView.run {

                findViewById<MaterialTextView>(R.id.card_service_icon_textview).text = data.name
                when (data.action) {
                    "barrier" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_barrier)
                    "poll" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_poll)
                    "vote" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_vote)
                    "offer" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_offer)
                    "video" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_video)
                    "notification" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_notification)
                    "cleaning" -> findViewById<AppCompatImageView>(R.id.card_service_icon_imageview).setImageResource(R.drawable.icon_service_cleaning)
                }

                this.setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    class PaymentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Payment_data> {
        /**
         * The date line shows data.date when it is non-empty, and data.time otherwise.
         */
        override fun bind(data: Payment_data, listener: OnItemClickListener<Payment_data>?){
            itemView.run {
                this.findViewById<MaterialTextView>(R.id.card_payment_summ).text = data.amount
                if (data.date.length>0)  this.findViewById<MaterialTextView>(R.id.card_payment_date).text = data.date else  this.findViewById<MaterialTextView>(R.id.card_payment_date).text = data.time
                this.setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    class ProfileRatingLowReasonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Profile_Rating_Low_Reason> {
        /**
         * count is shown as its decimal text; this row has no tap handler.
         */
        override fun bind(data: Profile_Rating_Low_Reason, listener: OnItemClickListener<Profile_Rating_Low_Reason>?){
            itemView.run {
                this.findViewById<MaterialTextView>(R.id.card_profile_low_rating_reason_textview_title).text = data.name
                this.findViewById<MaterialTextView>(R.id.card_profile_low_rating_reason_textview_quality).text = data.count.toString()
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    class ApartmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Apartment_data> {
        /**
         * checked puts a check icon on the button; otherwise the icon is set to null, which
         * removes it. Only the button tap, not the row, goes to onClickItem.
         */
        override fun bind(data: Apartment_data, listener: OnItemClickListener<Apartment_data>?){
            itemView.run {
                findViewById<MaterialButton>(R.id.card_apartment_button).text = data.house

                if (data.checked) findViewById<MaterialButton>(R.id.card_apartment_button).icon = itemView.resources.getDrawable(R.drawable.image_checked_for_button) else findViewById<MaterialButton>(R.id.card_apartment_button).icon = null
                findViewById<MaterialButton>(R.id.card_apartment_button).setOnClickListener { listener?.onClickItem(data) }
            }
        }
    }

    /**
     * Shows only data.name; taps are not handled.
     */
    class ApartmentTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Data> {
        override fun bind(data: Data, listener: OnItemClickListener<Data>?){
            itemView.run {
                findViewById<MaterialTextView>(R.id.card_apartment_type_textview_title).text = data.name
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    fun file_icon_by_type(input_type: String): Int
    {
       // Matches the extension ignoring case and without a dot: "JPG" and "jpeg" give
       // image_file_jpeg, "7z" the archive icon and "mov" the video icon. ".pdf", "" and "txt"
       // fall through to image_file_other. lowercase() uses the invariant locale, so the result
       // does not depend on the device language.
       var icon_res_id: Int
       if (input_type.lowercase().equals("jpg") || input_type.lowercase().equals("png") || input_type.lowercase().equals("jpeg")) icon_res_id = R.drawable.image_file_jpeg else
       if (input_type.lowercase().equals("doc") || input_type.lowercase().equals("docx"))  icon_res_id = R.drawable.image_file_doc else
       if (input_type.lowercase().equals("xls") || input_type.lowercase().equals("xlsx"))  icon_res_id = R.drawable.image_file_xls else
       if (input_type.lowercase().equals("pdf") )   icon_res_id = R.drawable.image_file_pdf else
       if (input_type.lowercase().equals("zip") || input_type.lowercase().equals("rar") || input_type.lowercase().equals("7z"))    icon_res_id = R.drawable.image_file_zip else
       if (input_type.lowercase().equals("mp4") || input_type.lowercase().equals("avi") || input_type.lowercase().equals("mov"))   icon_res_id = R.drawable.image_file_mp4 else
         icon_res_id = R.drawable.image_file_other

        return icon_res_id
    }

}
