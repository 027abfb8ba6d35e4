/*
 * Loads the list of "home" offers over HTTP and shows them in a RecyclerView, with buttons that
 * open the user's own offers, offer creation, and a tapped offer's details. onCreateView inflates
 * the binding, attaches the adapter and click handlers, then calls update(). update() enqueues a
 * request whose callback moves to the UI thread to parse JSON, fill the badge and title, decode
 * each offer and pass the list to the adapter. The is_cancel flag is shared between the view
 * lifecycle and these background callbacks, so a late response doesn't touch a destroyed view.
 * Each navigation adds its fragment into R.id.master_fragment and pushes it on the back stack.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Offer_home
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.OfferFragmentBinding

class Offer_fragment : Fragment(), OnItemClickListener<SomeData> {

    private var _binding: OfferFragmentBinding? = null
    private lateinit var offers_adapter : GenericAdapter<SomeData>

    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView;
     * the callbacks in update() check is_cancel before reaching it.
     */
    private val binding get() = _binding!!

    /**
     * Written on the main thread and read from OkHttp callback threads: false while the view
     * exists, true once it is destroyed.
     */
    var is_cancel = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so any pending response returns without touching
        // views.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OfferFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // dataAdapter is built when the fragment is constructed, with this fragment as its click
        // listener; update() reaches it through this lateinit field.
        offers_adapter = dataAdapter
        val rv_list = binding.offerListFragmentRecyclerOffers
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = offers_adapter

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        binding.offerCardMyOffers.setOnClickListener {
            val new_fragment = Offer_list_fragment.newInstance()
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, new_fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        binding.offerFragmentImagebuttonOfferAdd.setOnClickListener {
            val new_fragment = Offer_create_fragment.newInstance()
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, new_fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color);
        binding.swiperefresh.setOnRefreshListener{ update() }

        update()

        return binding.root
    }

    /**
     * getViewHolder compares viewType against the same layout ids that getLayoutId returns, so a
     * new item type needs a branch in both.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Offer_home -> R.layout.card_offer_home
                else -> R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_offer_home -> ViewHolderFactory.OfferHomeViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    /**
     * Only Offer_home items open a screen, and the detail fragment receives the offer's id.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Offer_home){
            val new_fragment = Offer_detail_fragment.newInstance(data.id)
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, new_fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onClickItem2(data: SomeData) {
    }

    fun update(){
        // During pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // preloader appears only for other loads.
        if (!binding.swiperefresh.isRefreshing){
            binding.preloaderConstraint.visibility = View.VISIBLE
        }
        WebHttpClient.getInstance(requireContext()).newCall( WebService(requireContext()).get_all_offer_list("home") ).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Runs off the main thread; returns quietly if the fragment is no longer attached
                // to an activity.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // Returns before any UI work if the view was destroyed while the request was in
                // flight.
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                } else {
                    // Views may only be changed on the main thread; is_cancel is checked again
                    // because the view can be destroyed between posting and running.
                    requireActivity().runOnUiThread {
                        if (is_cancel) return@runOnUiThread
                        binding.swiperefresh.isRefreshing = false

                        val responseData = JSONObject(response.body?.string().toString())

                        // The list and counters are filled only when checkErrorFragment returns
                        // false.
                        if (!AdvClass().checkErrorFragment(responseData, requireContext(), activity!!.supportFragmentManager)){
                            val jsonFormat = AdvClass().get_Json_with_for_decode()
                            val offers_list_home = mutableListOf<Offer_home>()
                            val all_offers = responseData.optJSONObject("all_offers")

                            // Drives the badge on the "my offers" card: for example, my = 3 shows
                            // "3", while 0 or a missing key hides the badge.
                            val my = all_offers.optInt("my", 0)
                            if(my > 0){
                                binding.offerTextviewMyOffersBadge.text = my.toString()
                            } else {
                                binding.offerTextviewMyOffersBadge.visibility = View.INVISIBLE
                            }

                            val all = all_offers.optJSONArray("all")
                            if (all != null){

                                if(all.length() > 0){
                                    // For example, five entries set the title to "Все (5)", and an
                                    // empty array hides the title.
                                    binding.offerTextviewTitleAllOffers.text = "Все (" + all.length() + ")"
                                }else{
                                    binding.offerTextviewTitleAllOffers.visibility = View.INVISIBLE
                                }

                                // Each entry is decoded into Offer_home by converting it to a JSON
                                // string; the finished list then replaces the adapter's data in
                                // one call.
                                for (i in 0 until all.length()) {
                                    val json_obj = all.getJSONObject(i)
                                    offers_list_home.add(jsonFormat.decodeFromString<Offer_home>(json_obj.toString()))
                                }
                                offers_adapter.update(offers_list_home)
                            }
                        }

                        // Runs whether or not the error check passed, so the preloader is hidden
                        // once any successful response has been handled.
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        responseData?.let { AdvClass().warningCheck(it, requireContext()) }
                    }
                }
            }
        })
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no state to start and loads its data itself in
         * onCreateView.
         */
        @JvmStatic
        fun newInstance() =
            Offer_fragment()
    }
}
