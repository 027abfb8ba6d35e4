/*
 * Shows one vote's details and collects the user's answers to its questions. onCreateView reads
 * the vote id from the arguments and calls update, which fetches vote_detail over OkHttp and then,
 * on the UI thread, fills the header, the agenda, protocol, video and live-stream buttons, and the
 * question list shown through DataAdapter. Answers picked on the question cards arrive in
 * OnAnswerChoise and are stored in questionsMap by question id, and the send button's counter is
 * recalculated after each one. phone and userAccess, taken from the same response, decide whether
 * sending opens the SMS code fragment, shows the no-access panel or opens the access check.
 * is_cancel and _binding stop network callbacks from touching a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import pro.ixvevex.uk_moydom.Activities.Live_streaming_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnAnswerChoiseListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnFileClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Poll_answer_choise
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Vote_question
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteDetailFragmentBinding
import java.io.IOException

/**
 * The fragment listens to its own question cards: DataAdapter hands this instance to each
 * VoteQuestionViewHolder, so clicks, file actions and answer choices come back to the overrides
 * below.
 */
class Vote_detail_fragment : Fragment(), OnItemClickListener<SomeData>, OnFileClickListener<SomeData>,
    OnAnswerChoiseListener<SomeData> {
    companion object {
        /**
         * The id is stored under "id", which is the key onCreateView reads back. onCreateView
         * passes id_vote to update with !!, so the arguments must carry this key.
         */
        fun newInstance(id: String): Vote_detail_fragment {
            val vote_detail_fragment = Vote_detail_fragment()
            val args = Bundle()
            args.putString("id", id)
            vote_detail_fragment.arguments = args
            return vote_detail_fragment
        }
    }

    /**
     * Список вопросов голосования: строка Vote_question - карточка card_vote_question. Фрагмент
     * получает нажатия, открытие и скачивание файлов вопроса и выбранные ответы.
     */
    class DataAdapter(private val fragment: Vote_detail_fragment) : GenericAdapter<SomeData>(fragment) {
        /**
         * Vote_question items get card_vote_question and any other item gets card_empty.
         * getViewHolder matches on these same layout ids as its viewType.
         */
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Vote_question -> R.layout.card_vote_question
                else -> R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // The fragment is passed in two holder parameters, since it implements the
                // listener interfaces the question card reports to.
                R.layout.card_vote_question -> ViewHolderFactory.VoteQuestionViewHolder(view, fragment, fragment)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    /**
     * Ответ на vote_add_video_count (учет просмотра видео) не нужен: тело закрывается, ошибка сети
     * не мешает скачиванию видео.
     */
    class AddVideoCountCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
            response.close()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so posted UI code checks _binding first.
     */
    private var _binding: VoteDetailFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled from the "id" argument in onCreateView and used for the detail request, the video
     * counter and the SMS code fragment.
     */
    var id_vote: String? = null
    /**
     * True after onDestroyView and reset to false in onCreateView. Every network callback returns
     * early while it is true.
     */
    var is_cancel: Boolean = false
    /**
     * Number of questions in the last response. It is the starting value that
     * count_not_answer_question counts down from.
     */
    var question_count: Int = 0
    private val dataAdapter = DataAdapter(this)
    /**
     * Set to dataAdapter in onCreateView before update runs, so the response callback can always
     * call update on it.
     */
    private lateinit var questions_adapter: GenericAdapter<SomeData>
    /**
     * userAccess and phone come from the response's "mobile_get_owner" block. Their defaults,
     * false and "", send the user to the access check when they press send.
     */
    var userAccess=false
    /**
     * Rebuilt from scratch on every successful detail response and then passed to the adapter.
     */
    val dataList: MutableList<SomeData> = mutableListOf()
    /**
     * Maps question id to the chosen vote_code, with "" for unanswered. update seeds an entry for
     * each question and OnAnswerChoise overwrites it. Because mutableMapOf keeps insertion order,
     * the answers JSON follows question order.
     */
    val questionsMap = mutableMapOf<String, String>()
    var phone=""

    /**
     * is_cancel is set before the binding is dropped, so callbacks that arrive from OkHttp threads
     * afterwards stop at their is_cancel check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,

        ): View {
        _binding = VoteDetailFragmentBinding.inflate(inflater, container, false)
        // The same instance can build its view again after onDestroyView, for example when it
        // returns from the back stack, so the flag is cleared here.
        is_cancel = false

        if (arguments != null) {
            id_vote = this.arguments?.getString("id")
        } else {
            AdvClass().messOkFragment(
                "Не задан идентификатор голосования",
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }

        val dataList = listOf<SomeData>()
        questions_adapter = dataAdapter

        binding.voteDetailButtonSend.setOnClickListener {
            // There are three cases. If the phone is known and access is granted, the answers are
            // serialized: questionsMap {"12":"for","13":""} becomes
            // [{"id":"12","val":"for"},{"id":"13","val":""}], so unanswered questions are sent
            // with an empty val.
            if(phone.length>0&&userAccess) {
                val answers = JSONArray()
                questionsMap.forEach { (t, u) ->
                    val q = JSONObject()
                    q.put("id", t)
                    q.put("val", u)
                    answers.put(q)
                }

                AdvClass().hideKeyboard(requireActivity())
                val transaction: FragmentTransaction =
                    getActivity()?.supportFragmentManager?.beginTransaction()!!
                // add is used rather than replace, so this fragment stays underneath the SMS code
                // screen and comes back when the user goes back.
                transaction.add(
                    R.id.master_fragment, Vote_sms_code_fragment.newInstance(
                        phone, id_vote!!, answers.toString()
                    )
                )
                transaction.addToBackStack("request_vote_sms_code")
                transaction.commit()
            }
            else if(phone.length>0&&!userAccess) {
                binding.constraintResultNotAccess.visibility= View.VISIBLE
            }
            else {
                // With no phone known yet, the user is sent to the access check, under the back
                // stack name taken from R.string.from_votes_result.
                val transaction: FragmentTransaction =
                    getActivity()?.supportFragmentManager?.beginTransaction()!!
                transaction.add(
                    R.id.master_fragment, Vote_access_check_fragment.newInstance()
                )
                transaction.addToBackStack(resources.getString(R.string.from_votes_result))
                transaction.commit()
            }
        }
        // Both buttons on the no-access panel leave this screen the same way the back arrow does.
        binding.resultButtonNotAccess.setOnClickListener {
            AdvClass().returnToBackFragment(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }
        binding.resultButtonCloseNotAccess.setOnClickListener {
            AdvClass().returnToBackFragment(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }

        val recycler = binding.voteDetailRecycleviewQuestions
        val manager = LinearLayoutManager(getActivity())


        recycler.setLayoutManager(manager)
        recycler.adapter = questions_adapter

        // This starts the detail request; everything below the header is filled asynchronously in
        // the callback.
        update(id_vote!!)
        return binding.root
    }

    override fun onClickItem(data: SomeData) {
    }

    override fun onClickItem2(data: SomeData) {
    }

    /**
     * Opening and downloading question files is handled entirely by Functions_for_files, using the
     * card's data item.
     */
    override fun onFileClick(data: SomeData) {
        Functions_for_files().fileOpen(
            data, requireContext()
        )
    }

    override fun onFileDownload(data: SomeData) {
        Functions_for_files().fileDownload(
            data, requireContext()
        )
    }

    /**
     * Only Poll_answer_choise items are handled. set overwrites any earlier choice for the same
     * question id, so changing an answer never counts a question twice.
     */
    override fun OnAnswerChoise(data: SomeData) {
        when (data) {
            is Poll_answer_choise -> {
                questionsMap.set(data.id, data.vote_code)
                check_button_send()
            }

            else -> {

            }
        }
    }

    /**
     * Starts from question_count and subtracts one for each map entry with a non-empty value. For
     * example, 3 questions with {a:"x", b:"", c:"y"} give 1. Map keys are unique, so each question
     * lowers the count at most once.
     */
    fun count_not_answer_question(): Int {
        var count = question_count
        questionsMap.forEach { (t, u) ->
            if (u.length > 0) count--
        }
        return count
    }

    /**
     * While answers are missing, only the label changes to the remaining count. At zero, the
     * button is enabled and relabelled for confirmation.
     */
    fun check_button_send() {
        val count = count_not_answer_question()
        if (count > 0) {
            binding.voteDetailButtonSend.text = "Осталось вопросов: $count"
        } else {
            binding.voteDetailButtonSend.isEnabled = true
            binding.voteDetailButtonSend.text = "Подтвердить выбор"
        }
    }

    /**
     * Records a video view and does not wait for it. AddVideoCountCallback discards the result, so
     * the video download does not depend on it.
     */
    fun add_video_count(id: String) {
        val client = WebHttpClient.getInstance(requireContext())
        val call = client.newCall(WebService(requireContext()).vote_add_video_count(id))
        call.enqueue(AddVideoCountCallback())
    }


    /**
     * Shows the preloader and enqueues the detail request. The callbacks run on an OkHttp thread,
     * so view work is posted to the UI thread.
     */
    fun update(id: String) {
        binding.preloaderConstraint.visibility = View.VISIBLE
        val client = WebHttpClient.getInstance(requireContext())
        val call = client.newCall(WebService(requireContext()).vote_detail(id))
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // If the fragment is no longer attached to an activity, there is nowhere to show
                // the failure, so the callback returns.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(
                    act,
                    act.supportFragmentManager,
                    is_cancel
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // After onDestroyView the response is ignored entirely.
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(
                        requireActivity(),
                        getActivity()!!.supportFragmentManager
                    )
                } else {
                    // The view can be destroyed between this post and its execution, so _binding
                    // is checked again inside the runnable.
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        val res = response.body?.string().toString()
                        val json_object = JSONObject(res)
                        // Content is filled only when checkErrorFragment reports no error. Hiding
                        // the preloader and warningCheck still run in both cases.
                        if (!AdvClass().checkErrorFragment(
                                json_object,
                                requireContext(),
                                getActivity()!!.supportFragmentManager
                            )
                        ) {
                            val json = AdvClass().get_Json_with_for_decode()
                            // Cleared first so a repeated update does not append the questions a
                            // second time.
                            dataList.clear()
                            val detail_vote = json_object.optJSONObject("mobile_detail_vote")
                            val auth_user=json_object.optJSONObject("mobile_get_owner")
                            // When the owner block is absent, userAccess and phone keep their
                            // earlier values.
                            if(auth_user!=null) {
                                userAccess=auth_user.optBoolean("access",false)
                                phone=auth_user.optString("phone","")
                            }
                            if (detail_vote != null) {
                                val title = detail_vote.optString("theme", "")
                                val iVoted = detail_vote.optBoolean("iVoted", false)
                                // With no default, a missing status becomes "". That takes the
                                // ballot branch below but hides the send button, since only
                                // "active" shows it.
                                val status = detail_vote.optString("status")
                                val
                                        votedArea = detail_vote.optString("votedArea", "")
                                val period = detail_vote.optString("period", "")
                                val videoLink =
                                    detail_vote.optString("videoLink", "")
                                val isActiveBroadcast =
                                    detail_vote.optBoolean(
                                        "isActiveBroadcast",
                                        false
                                    )
                                val answers = detail_vote.optString("answers", "")
                                val avatars = detail_vote.optJSONArray("photo")
                                val protocol = detail_vote.optJSONObject("attachment")
                                val agenda = detail_vote.optJSONObject("agenda")
                                val questions = detail_vote.optJSONArray("questions")
                                val videoViews = detail_vote.optString("videoViews", "")

                                // The agenda button is hidden first and shown again only when the
                                // decoded File_data has a path that passes isValidUrl.
                                var agenda_data: File_data? = null
                                if (agenda != null) {
                                    val str = agenda.toString()
                                    agenda_data = json.decodeFromString<File_data?>(str)
                                }
                                binding.voteDetailButtonAgenda.visibility = View.GONE
                                if (agenda_data != null) {
                                    if (Functions_valid().isValidUrl(agenda_data.path)) {
                                        binding.voteDetailButtonAgenda.visibility = View.VISIBLE
                                        binding.voteDetailButtonAgenda.setOnClickListener {
                                            val file_tool = Functions_for_files()
                                            file_tool.anyFileDownload(
                                                agenda_data.path,
                                                requireContext()
                                            )
                                        }
                                    }
                                }
                                // The live-stream button is only made visible when the broadcast
                                // flag is true.
                                if (isActiveBroadcast) {
                                    binding.voteDetailButtonLiveStream.visibility = View.VISIBLE
                                    binding.voteDetailButtonLiveStream.setOnClickListener {
                                        startActivity(
                                            Intent(
                                                getActivity(),
                                                Live_streaming_activity::class.java
                                            )
                                        )
                                    }
                                }
                                // Pressing the video button records a view for this vote and then
                                // downloads the video. The view counter appears only when
                                // videoViews parses to a positive integer: "15" shows it, while
                                // "0" or "n/a" leave it as it is.
                                if (Functions_valid().isValidUrl(videoLink)) {
                                    binding.voteDetailButtonVideo.visibility = View.VISIBLE
                                    binding.voteDetailButtonVideo.setOnClickListener {
                                        add_video_count(id_vote!!)
                                        val file_tool = Functions_for_files()
                                        file_tool.anyFileDownload(
                                            videoLink,
                                            requireContext()
                                        )
                                    }
                                    if (videoViews.toIntOrNull() != null) {
                                        if (videoViews.toInt() > 0) {
                                            binding.voteDetailConstraintVideoCount.visibility =
                                                View.VISIBLE
                                            binding.voteDetailTextviewVideoCount.text = videoViews
                                        }
                                    }
                                }
                                // active is copied onto every question below and tells its card
                                // whether answers can be chosen.
                                var active = false
                                // The ballot is shown when the user has not voted and the status
                                // is neither "expired" nor "awaiting". Only "active" lets them
                                // send answers. Otherwise, results are shown with the voted area
                                // and an optional protocol.
                                if (!iVoted && status != "expired" && status != "awaiting") {
                                    binding.voteDetailTextviewResultTitle.text = "Бюллетень для голосования"

                                    binding.voteDetailButtonProtocol.visibility = View.GONE
                                    binding.voteDetailTextviewVotesCount.visibility = View.GONE
                                    if (status == "active") {
                                        binding.voteDetailButtonSend.visibility = View.VISIBLE
                                        active = true
                                    } else {
                                        binding.voteDetailButtonSend.visibility = View.GONE
                                        active = false
                                    }

                                } else {
                                    binding.voteDetailTextviewResultTitle.text = "Результаты голосования"

                                    binding.voteDetailButtonSend.visibility = View.GONE
                                    binding.voteDetailTextviewVotesCount.visibility = View.VISIBLE
                                    binding.voteDetailTextviewVotesCount.text =
                                        "Проголосовали $votedArea"

                                    // Same pattern as the agenda: the protocol button is visible
                                    // only for a decoded attachment with a valid URL.
                                    var protocol_data: File_data? = null
                                    if (protocol != null) {
                                        val str = protocol.toString()
                                        protocol_data = json.decodeFromString<File_data?>(str)
                                    }
                                    binding.voteDetailButtonProtocol.visibility = View.GONE
                                    if (protocol_data != null) {
                                        if (Functions_valid().isValidUrl(protocol_data.path)) {
                                            binding.voteDetailButtonProtocol.visibility = View.VISIBLE
                                            binding.voteDetailButtonProtocol.setOnClickListener {
                                                val file_tool = Functions_for_files()
                                                file_tool.anyFileDownload(
                                                    protocol_data.path,
                                                    requireContext()
                                                )
                                            }
                                        }
                                    }
                                }
                                // The photo array is decoded into File_data items. With none, the
                                // avatar row is hidden; otherwise Functions_for_views loads them
                                // into the three avatar views.
                                val list_json = AdvClass().get_Json_with_for_decode()
                                val photoData: Array<File_data> =
                                    list_json.decodeFromString<Array<File_data>>(avatars.toString())
                                binding.voteDetailTextviewPeriod.text = period
                                binding.voteDetailTextviewTitle.text = title
                                if (photoData.isNotEmpty()) {
                                    Functions_for_views().load_poll_avatars(
                                        binding.voteImageviewAvatar1,
                                        binding.voteImageviewAvatar2,
                                        binding.voteImageviewAvatar3,
                                        photoData
                                    )
                                } else {
                                    binding.voteDetailConstraintVateAvatars.visibility = View.GONE
                                }
                                binding.voteTextviewVotesCount.text = answers


                                // The send label starts at the full question count. A question
                                // with an empty number gets its position, so the third becomes
                                // "3.". Seeding each id with "" resets any earlier choice for it,
                                // so counting restarts from the total.
                                if (questions != null) {
                                    binding.voteDetailButtonSend.text =
                                        "Осталось вопросов: ${questions.length()}"
                                    question_count = questions.length()
                                    for (i in 0 until questions.length()) {
                                        val elem = questions.getJSONObject(i).toString()
                                        var question = list_json.decodeFromString<Vote_question>(elem)
                                        question.active = active
                                        if (question.number == "") question.number = "${i + 1}."
                                        dataList.add(question)
                                        questionsMap.set(question.id, "")
                                    }
                                }
                            }
                            // Called even when the detail block is missing, in which case the list
                            // is emptied.
                            questions_adapter.update(dataList)
                        }
                        // The preloader is hidden whether or not checkErrorFragment found an
                        // error.
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        AdvClass().warningCheck(
                            json_object,
                            requireContext()
                        )
                    }
                }
            }
        }
        )
    }

    /**
     * Requests an SMS code for this vote and phone and shows progress on the send button. Each
     * branch stops the progress, and success opens the same SMS code fragment as the send button,
     * with the answers string passed through unchanged.
     */
    fun send_request_to_sms_code(id: String, phone: String, answers: String) {
        Functions_for_views().start_stop_button_progress(
            requireActivity(),
            binding.voteDetailButtonSend as Button,
            true
        )
        val client = WebHttpClient.getInstance(requireContext())
        val call =
            client.newCall(WebService(requireContext()).vote_answers_request_sms_code(id, phone))
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The is_cancel check comes before any use of the view or activity.
                if (is_cancel) return
                Functions_for_views().start_stop_button_progress(
                    requireActivity(),
                    binding.voteDetailButtonSend as Button
                )
                AdvClass().responseOnFailureFragment(
                    requireActivity(),
                    getActivity()!!.supportFragmentManager,
                    is_cancel
                )
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    Functions_for_views().start_stop_button_progress(
                        requireActivity(),
                        binding.voteDetailButtonSend as Button
                    )
                    AdvClass().responseNoSuccessfulMess(
                        requireActivity()
                    )
                } else {
                    requireActivity().runOnUiThread {
                        // The progress stop and the screen change both need the view, so they run
                        // only while the binding exists.
                        if (_binding == null) return@runOnUiThread
                        Functions_for_views().start_stop_button_progress(
                            requireActivity(),
                            binding.voteDetailButtonSend as Button
                        )
                        val res = response.body?.string().toString()
                        val json_object = JSONObject(res)
                        // The SMS code screen is opened only when checkErrorMess reports no error.
                        // warningCheck runs in both cases.
                        if (!AdvClass().checkErrorMess(json_object, requireContext())) {
                            AdvClass().hideKeyboard(requireActivity())
                            val transaction: FragmentTransaction =
                                getActivity()?.supportFragmentManager?.beginTransaction()!!
                            transaction.add(
                                R.id.master_fragment, Vote_sms_code_fragment.newInstance(
                                    phone, id, answers
                                )
                            )
                            transaction.addToBackStack("request_vote_sms_code")
                            transaction.commit()
                        }
                        AdvClass().warningCheck(json_object, requireContext())
                    }
                }
            }
        }
        )
    }
}
