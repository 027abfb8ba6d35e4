/*
 * Shows the user's offers in a list loaded from the server in either "active" or "archive" mode.
 * update() sends an OkHttp request asynchronously, and its callback moves to the UI thread, checks
 * the JSON for server errors through AdvClass, decodes each entry of "my_offers" into an Offer and
 * hands the list to the adapter. A load starts when the view is first created, on pull-to-refresh
 * and on each mode switch. The is_cancel flag is set in onDestroyView and cleared in onCreateView
 * so that late callbacks skip the binding. Tapping an offer or the add button stacks a detail or
 * creation fragment over this one.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.serializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Offer
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.OfferListFragmentBinding
import java.io.IOException

class Offer_list_fragment : Fragment(),
    OnItemClickListener<SomeData> { override fun onClickItem2(data: SomeData) {

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            Offer_list_fragment().apply { }
    }
    private var _binding: OfferListFragmentBinding? = null
    /**
     * True while no view exists; network callbacks check it before touching the binding.
     */
    var is_cancel: Boolean = false
    private lateinit var offers_adapter: GenericAdapter<SomeData>
    /**
     * Passed to get_my_offer_list on every update(); only the radio group changes it.
     */
    var mode_active: String = "active";
    /**
     * Picks the card_offer layout for Offer items and card_empty for anything else.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Offer -> R.layout.card_offer
                else -> R.layout.card_empty // Default layout
            }
        }

        // viewType is compared against layout ids, and any value other than card_offer gets an
        // EmptyViewHolder.
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_offer -> ViewHolderFactory.OfferViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
    }

    override fun onReceiptClick(data: SomeData) {
        super.onReceiptClick(data)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, which is why callbacks check
     * is_cancel first.
     */
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so that UI-thread runnables already queued return
        // early.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfferListFragmentBinding.inflate(inflater, container, false)
        is_cancel = false
        // The same adapter object is reused each time the view is recreated, because dataAdapter
        // belongs to the fragment.
        offers_adapter = dataAdapter
        val recycler_grant = binding.offerListFragmentRecyclerOffers
        recycler_grant.layoutManager = LinearLayoutManager(activity)
        recycler_grant.adapter = offers_adapter
        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        binding.offerListFragmentSwitchType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.offer_rb_active -> {
                    mode_active = "active"
                    // Turning on the swipe spinner first makes update() skip the full-screen
                    // preloader, so only one indicator shows.
                    binding.swiperefresh.isRefreshing = true
                    update()
                }
                R.id.offer_rb_archive -> {
                    mode_active = "archive"
                    binding.swiperefresh.isRefreshing = true
                    update()
                }
            }
        }
        binding.swiperefresh.setOnRefreshListener {
            update()
        }
        binding.offerFragmentImagebuttonOfferAdd.setOnClickListener {
            val fragment = Offer_create_fragment.newInstance()
            // The !! throws if the fragment is no longer attached to an activity.
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            // Uses add rather than replace, so this list stays in the container underneath the new
            // fragment.
            transaction.add(R.id.master_fragment, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
        update()
        return binding.root

    }

    /**
     * Items that are not an Offer are ignored.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Offer) {
            val fragment = Offer_detail_fragment.newInstance(data.id)
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }


    fun update() {
        // The preloader is shown only for loads not started by pull-to-refresh.
        if (!binding.swiperefresh.isRefreshing) binding.preloaderConstraint.visibility = View.VISIBLE
        val cln = WebHttpClient.getInstance(requireContext())
        cln.newCall(WebService(requireContext()).get_my_offer_list(mode_active)).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                val ac = AdvClass()
                // If the fragment has already been detached, the failure is dropped without any
                // message.
                val act = activity ?: return
                ac.responseOnFailureFragment(
                    act,
                    act.supportFragmentManager,
                    is_cancel
                )
            }

            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    // A non-success HTTP status is handled here on the OkHttp thread, without
                    // switching to the UI thread.
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(
                            requireActivity(),
                            activity!!.supportFragmentManager
                        )
                    } else {
                        val offer_list_fragment = this@Offer_list_fragment
                        offer_list_fragment.requireActivity().runOnUiThread {
                            // Checked again because the view can be destroyed after the runnable
                            // was posted but before it runs.
                            if (is_cancel) return@runOnUiThread
                            // With a null body this becomes the text "null", and the JSONObject
                            // constructor then throws.
                            val response_str = response.body?.string().toString()
                            val root = JSONObject(response_str)


                            val ac = AdvClass()
                            // The list is rebuilt only when checkErrorFragment returns false.
                            if (!ac.checkErrorFragment(
                                    root,
                                    offer_list_fragment.requireContext(),
                                    offer_list_fragment.activity!!.supportFragmentManager
                                )
                            ) {
                                binding.swiperefresh.isRefreshing = false
                                val json = AdvClass().get_Json_with_for_decode()
                                val data_array_temp = mutableListOf<SomeData>()
                                val data_array = root.optJSONArray("my_offers")
                                // If "my_offers" is missing, the adapter keeps its old items; an
                                // empty array clears the list, and an array of three objects gives
                                // three Offers.
                                data_array?.let {
                                    val len = data_array.length()
                                    for (o in 0 until len) {
                                        val data_array_item = data_array.getJSONObject(o)
                                        data_array_temp.add(
                                            json.decodeFromString<Offer>(
                                                serializer(),
                                                data_array_item.toString()
                                            )
                                        )
                                    }
                                    offers_adapter.update(data_array_temp)
                                }
                            }
                            // Hidden whether or not the server reported an error, but the swipe
                            // spinner stops only on the success path above.
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            val ac1 = AdvClass()
                            // Runs on every response that was parsed, including ones that
                            // contained errors.
                            ac1.warningCheck(root, requireContext())
                        }
                    }
                }
            }
        })
    }

}
