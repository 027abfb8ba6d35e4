/*
 * Shows the server's poll list and opens a poll's details when one is tapped. onCreateView wires
 * the back button, the active/archive radio group and swipe-to-refresh, then calls update().
 * update() sends a request built from mode_active, decodes the "customer_polls" array into Poll
 * items on the UI thread and hands them to the adapter. The adapter reports taps back to this
 * fragment, which adds Poll_detail_answer_fragment on top. is_cancel and the nulled _binding let
 * late network callbacks detect that the view is gone.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Poll
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PollFragmentBinding
import java.io.IOException

/**
 * Passes itself to the adapter's constructor as the item click listener, so row taps arrive in
 * onClickItem and onClickItem2.
 */
class Poll_fragment : Fragment(), OnItemClickListener<SomeData> {

    private var _binding: PollFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws, so
     * the async code checks is_cancel or _binding before touching views.
     */
    private val binding get() = _binding!!
    /**
     * Set true in onDestroyView and reset to false in onCreateView; both network callbacks return
     * early while it is true.
     */
    var is_cancel:Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    companion object {
        fun newInstance() = Poll_fragment()
    }

    /**
     * Sent unchanged to get_poll_list; the radio group sets it only to "active" or "archive".
     */
    var mode_active = "active"
    private lateinit var polls_adapter: GenericAdapter<SomeData>

    /**
     * Every row uses the card_poll layout and a PollViewHolder, whatever the position or item
     * type.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolderFactory.PollViewHolder(view)
        }

        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return R.layout.card_poll
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PollFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        binding.pollSwitchTypePolls.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.poll_rb_active_poll->{
                    mode_active = "active"
                    // Turning the spinner on before update() makes update() skip the full-screen
                    // preloader, so a mode switch shows only the swipe spinner.
                    binding.swiperefresh.isRefreshing = true
                    update()
                }
                R.id.poll_rb_archive_poll->{
                    mode_active = "archive"
                    binding.swiperefresh.isRefreshing = true
                    update()
                }
            }
        }


        binding.swiperefresh.setOnRefreshListener(
            OnRefreshListener {
                update()
            }
        )

        polls_adapter = dataAdapter
        binding.pollRecycleviewPolls.layoutManager = LinearLayoutManager(activity)
        binding.pollRecycleviewPolls.adapter = polls_adapter

        // First load uses the default "active" mode.
        update()

        return binding.root
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun update(){
        // A swipe or a mode switch has already set isRefreshing, so only other calls, such as the
        // first load, show the preloader.
        if (!binding.swiperefresh.isRefreshing) {
            binding.preloaderConstraint.visibility = View.VISIBLE
        }

        val client = WebHttpClient.getInstance(requireContext())
        val request = WebService(requireContext()).get_poll_list(mode_active)
        // OkHttp runs these callbacks on a background thread, which is why view work below is
        // posted with runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (is_cancel) return
                val ac = AdvClass()
                ac.responseOnFailureFragment(
                    requireActivity(),
                    activity!!.supportFragmentManager,
                    is_cancel
                )
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(
                            requireActivity(),
                            activity!!.supportFragmentManager
                        )
                    } else {

                        // The view can be destroyed between posting and running this block, so
                        // _binding is checked again here as well as through is_cancel.
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            val body = response.body
                            val body_str = body?.string().toString()
                            val json_rsp = JSONObject(body_str)
                            val ac = AdvClass()
                            // The swipe spinner is stopped and the list rebuilt only when
                            // checkErrorFragment returns false.
                            if (!ac.checkErrorFragment(
                                    json_rsp,
                                    requireContext(),
                                    activity!!.supportFragmentManager
                                )
                            ) {
                                binding.swiperefresh.isRefreshing = false

                                val json_decode = ac.get_Json_with_for_decode()
                                var listData: MutableList<SomeData> = ArrayList<SomeData>()
                                // When the key is absent, the adapter is not updated and keeps its
                                // previous items. For example, an array of three objects yields
                                // three Poll entries in listData.
                                val payments_poll = json_rsp.optJSONArray("customer_polls")
                                if (payments_poll != null) {
                                    for (i in 0 until payments_poll.length()) {
                                        val item_json = payments_poll.getJSONObject(i)
                                        // Each element is re-serialised to a string and decoded
                                        // with the decoder from get_Json_with_for_decode into the
                                        // Poll type.
                                        val poll:Poll = json_decode.decodeFromString(item_json.toString())
                                        listData.add(poll)
                                    }
                                    polls_adapter.update(listData)
                                }
                            }

                            // The preloader is hidden whether or not the error check passed, and
                            // warningCheck then runs on the same response.
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            ac.warningCheck(json_rsp,requireContext())
                        }
                    }
                }
            }
        })
    }

    override fun onClickItem(data: SomeData) {
        if (data is Poll) {
            // Adds the detail screen into master_fragment without replacing this list. Because it
            // goes on the back stack, Back returns to the list.
            val ft = activity?.supportFragmentManager?.beginTransaction()!!
            val poll = Poll_detail_answer_fragment.newInstance(data.id)

            ft.add(R.id.master_fragment, poll)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * The second click callback does nothing for polls.
     */
    override fun onClickItem2(data: SomeData) {
    }

}
