/*
 * Fetches a list of services from the server and shows them as cards, with a badge on the "my
 * orders" card counting active paid treatments. Tapping a service card or the orders card adds a
 * detail or list fragment over the master_fragment container and puts it on the back stack.
 * onCreateView inflates the binding, attaches the adapter and then calls update, whose OkHttp
 * callbacks run off the main thread and apply results through runOnUiThread. The is_cancel flag
 * and the nullable _binding, reset in onDestroyView, let late callbacks skip work once the view is
 * gone.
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
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.PS_Service
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MasterServicesFragmentBinding

class Master_services_fragment : Fragment(), OnItemClickListener<SomeData> {
    companion object {
        fun newInstance() = Master_services_fragment()
    }

    private var _binding: MasterServicesFragmentBinding? = null
    /**
     * Set to true in onDestroyView and back to false in onCreateView; the network callbacks read
     * it to drop results for a destroyed view.
     */
    var is_cancel: Boolean = false

    private lateinit var services_adapter: GenericAdapter<SomeData>
    /**
     * The layout id doubles as the RecyclerView view type: getLayoutId gives card_ps_service for a
     * PS_Service and card_empty for anything else, and getViewHolder maps that id back to the
     * matching holder. The fragment itself is passed as the click listener.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is PS_Service -> R.layout.card_ps_service
                else -> R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_ps_service -> ViewHolderFactory.PsServiceViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MasterServicesFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // services_adapter refers to the same object as dataAdapter, so the lists decoded in
        // update reach the RecyclerView through it.
        services_adapter = dataAdapter
        binding.masterServicesRecycler.layoutManager = LinearLayoutManager(activity)
        binding.masterServicesRecycler.adapter = services_adapter

        binding.masterServicesCardMyOrders.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            // add rather than replace keeps this fragment beneath the new one, so pressing back
            // returns to it.
            transaction.add(R.id.master_fragment, Ps_service_my_list.newInstance())
            transaction.addToBackStack(null)
            transaction.commit()
        }

        update()

        return binding.root
    }

    /**
     * Only PS_Service items react; their id is passed to the detail fragment.
     */
    override fun onClickItem(data: SomeData) {
        when (data) {
            is PS_Service -> {
                val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                transaction.add(R.id.master_fragment, Ps_service_detail.newInstance(data.id))
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else -> {}
        }
    }

    /**
     * Required by OnItemClickListener; this screen has no second click action.
     */
    override fun onClickItem2(data: SomeData) {
    }

    fun update() {
        // The preloader is hidden again only after a successful response that reports no error.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).get_services_list()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The fragment may already be detached when the request fails, so nothing is shown
                // without an activity.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // A response that arrives after onDestroyView is ignored.
                if (is_cancel) return

                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                } else {
                    requireActivity().runOnUiThread {
                        // The view can be destroyed between posting this block and running it, so
                        // the check is repeated on the UI thread.
                        if (is_cancel || _binding == null) return@runOnUiThread
                        val body = response.body?.string().toString()
                        val jo = JSONObject(body)

                        if (!AdvClass().checkErrorFragment(jo, requireContext(), activity!!.supportFragmentManager)) {
                            val ps_active_status = jo.optJSONObject("ps_count_paid_treatments")
                            val jarr = jo.optJSONArray("ps_list")

                            // A missing object or key yields 0. For example, active = 3 shows the
                            // badge with "3" and hides the icon, while 0 hides the badge.
                            val count_treatments = ps_active_status?.optInt("active", 0) ?: 0
                            if (count_treatments > 0) {
                                binding.masterServicesTextviewMyOrdersBadge.visibility = View.VISIBLE
                                binding.masterServicesTextviewMyOrdersBadge.text = count_treatments.toString()
                                binding.masterServicesImageviewMyOrders.visibility = View.INVISIBLE
                            } else {
                                binding.masterServicesTextviewMyOrdersBadge.visibility = View.INVISIBLE
                                binding.masterServicesImageviewMyOrders.visibility = View.VISIBLE
                            }

                            val json = AdvClass().get_Json_with_for_decode()
                            // When ps_list is absent, the adapter keeps its previous items.
                            // Otherwise each element is turned back into text and decoded with the
                            // Json instance from AdvClass.
                            if (jarr != null) {
                                val services_curr = ArrayList<PS_Service>()
                                services_curr.clear()
                                for (i in 0..<jarr.length()) {
                                    val jsonElement = jarr.getJSONObject(i).toString()
                                    services_curr += json.decodeFromString<PS_Service>(jsonElement)
                                }
                                services_adapter.update(services_curr)
                            }

                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }
}
