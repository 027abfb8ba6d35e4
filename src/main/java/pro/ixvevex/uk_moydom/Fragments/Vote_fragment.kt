/*
 * Shows the list of votes fetched from the server, switching between active and expired ones, and
 * opens the vote detail or the access-request screen. update() builds a request from mode_active
 * and enqueues it; the response is parsed on the UI thread. The owner access flag and phone decide
 * how the access banner looks, and each element of the vote array is decoded into a Vote and
 * handed to the adapter. The is_cancel flag is set in onDestroyView and cleared in onCreateView,
 * so responses that arrive after the view is gone are dropped before they touch binding.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Vote
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteFragmentBinding
import java.io.IOException

/**Фрагмент списка голосований*/
class Vote_fragment : Fragment(),
    OnItemClickListener<SomeData> {

    private var _binding: VoteFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    private lateinit var votes_adapter: GenericAdapter<SomeData>
    /**
     * Passed to vote_list_and_user_access on every update; the radio group sets it to "active" or
     * "expired".
     */
    var mode_active = "active"

    /**
     * Read from OkHttp's background thread and again on the UI thread.
     */
    var is_cancel = false

    /**
     * Every row uses the card_vote layout with a VoteViewHolder, and this fragment receives the
     * row clicks.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this@Vote_fragment) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            ViewHolderFactory.VoteViewHolder(view)

        override fun getLayoutId(position: Int, obj: SomeData): Int = R.layout.card_vote
    }

    companion object {
        fun newInstance() = Vote_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = VoteFragmentBinding.inflate(inflater, container, false)
        is_cancel = false
        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }

        // Assigned on every onCreateView but always points at the same dataAdapter instance, so a
        // recreated view reuses the previously loaded list.
        votes_adapter = dataAdapter;


        binding.voteRecycleviewVotes.apply {
            LinearLayoutManager(activity).also { layoutManager = it }
            adapter = votes_adapter
        }
        // The check screen is added over master_fragment rather than replacing it, so this list
        // stays underneath. A later response can swap this for an empty listener.
        binding.voteConstraintAccess.setOnClickListener{
            var transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Vote_access_check_fragment.newInstance())
            transaction.addToBackStack("vote_access_check")
            transaction.commit() }

        // isRefreshing is set before update() so that update() shows the swipe spinner instead of
        // the full-screen preloader.
        binding.voteSwitchTypeVotes.setOnCheckedChangeListener{ group, checkedId ->
            when(checkedId) {
                R.id.vote_rb_active_vote -> {
                    mode_active = "active"
                    binding.swiperefresh.isRefreshing = true
                    update() }
                R.id.vote_rb_archive_vote -> {
                    mode_active = "expired"
                    binding.swiperefresh.isRefreshing = true
                    update() }
            }}
        binding.swiperefresh.setOnRefreshListener { update() }
        update()

        return binding.root
    }

    /**
     * Only Vote items open a detail screen, and it is built from the vote's id.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Vote) {
            var transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Vote_detail_fragment.newInstance(data.id))
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onClickItem2(data: SomeData) {}



    fun update() {
        // The full-screen preloader appears only for the first load and for other calls made while
        // no swipe refresh is running.
        if (!binding.swiperefresh.isRefreshing){binding.preloaderConstraint.visibility = View.VISIBLE }
        WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).vote_list_and_user_access(mode_active))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // is_cancel is not checked here; it is passed along to the failure handler.
                    activity?.let { AdvClass().responseOnFailureFragment(it, it.supportFragmentManager, is_cancel) } }
                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                    if (!response.isSuccessful){
                        AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager) }
                    else run {
                        requireActivity().runOnUiThread {
                            if (is_cancel) return@runOnUiThread
                            val body_string = response!!.body?.string().toString()
                            val body_json = JSONObject(body_string)
                            // When checkErrorFragment returns true, the banner and the list are
                            // left untouched.
                            if (!AdvClass().checkErrorFragment(body_json, requireContext(), activity!!.supportFragmentManager)) {
                                binding.swiperefresh.isRefreshing = false
                                val decode = AdvClass().get_Json_with_for_decode()

                                val votes: MutableList<Vote> = mutableListOf()
                                val response_vote_list = body_json.optJSONArray("mobile_get_vote_list")
                                // If mobile_get_owner is missing, these defaults leave access
                                // false and phone empty.
                                var is_access_had = false; var phone = ""
                                body_json.optJSONObject("mobile_get_owner")?.let {
                                    is_access_had = it.optBoolean("access",false)
                                    phone = it.optString("phone","")}

                                // Example: access true hides the banner. With access false and a
                                // phone given, the banner shows the waiting text and its click
                                // does nothing. With both empty, it stays clickable and opens the
                                // check screen.
                                if (is_access_had) binding.voteConstraintAccess.visibility = View.GONE
                                else {
                                    if (phone.length > 0) {
                                            binding.voteTextviewAccessContent.text = "Ожидайте обработки заявки на доступ"
                                            binding.voteConstraintAccess.setOnClickListener {  }}
                                    binding.voteConstraintAccess.visibility = View.VISIBLE }

                                // If the array is absent, the adapter keeps its previous list.
                                if (response_vote_list  != null) {
                                    val votes_len = response_vote_list.length()
                                    for (i in 0 until votes_len){
                                        val e = response_vote_list.getJSONObject(i)
                                        val e_string = e.toString()
                                        votes.add(decode.decodeFromString<Vote>(e_string))}
                                    votes_adapter.update(votes)}}
                            // Runs whether or not an error was reported, so the preloader is
                            // always hidden once a response is handled.
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            AdvClass().warningCheck(body_json, requireContext())}}}}

            })}
}
