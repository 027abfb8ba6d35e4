/*
 * Fetches the user's payment history from the server, shows it in a RecyclerView and opens a
 * receipt bottom sheet when a payment is tapped. onCreateView reads the "flag" argument into
 * flag_1s, sets up the adapter and back button, then calls update(). update() picks one of two
 * WebService requests by flag_1s and enqueues it, then parses the response on the UI thread into
 * Payment_data items for the adapter. is_cancel, set in onDestroyView, and the _binding null check
 * keep late responses away from a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.IOException
import java.util.ArrayList

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_payment_receipt
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Payment_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PaymentHistoryFragmentBinding

class Payment_history_fragment : Fragment(), OnItemClickListener<SomeData> {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: PaymentHistoryFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Written on the main thread and read from the network callback thread to drop responses that
     * arrive after the view is gone.
     */
    var is_cancel = false
    private lateinit var payment_adapter: GenericAdapter<SomeData>
    /**
     * Chooses a layout per item type, and getViewHolder expects viewType to equal one of these
     * layout ids. A Payment_data item maps to card_payment and PaymentViewHolder, and anything
     * else maps to card_empty and EmptyViewHolder.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData) = when (obj) {
            is Payment_data -> R.layout.card_payment
            else -> R.layout.card_empty
        }

        override fun getViewHolder(view: View, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder = when (viewType) {
            R.layout.card_payment -> ViewHolderFactory.PaymentViewHolder(view)
            else -> ViewHolderFactory.EmptyViewHolder(view)
        }
    }
    /**
     * True selects the payment__history_1s request and the "my_payment_history" key, false selects
     * the kvartplata request and "my_kvarplata_history".
     */
    var flag_1s = true

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(flag: Boolean) = Payment_history_fragment().apply {
            arguments = Bundle().apply {
                putBoolean("flag", flag)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PaymentHistoryFragmentBinding.inflate(inflater, container, false)
        is_cancel = false
        // Without arguments flag_1s keeps its default of true, and a missing key also reads as
        // true.
        arguments?.let {
            flag_1s = it.getBoolean("flag", true)
        }

        payment_adapter = dataAdapter

        binding.paymentHistoryRecycleviewPayments.layoutManager = LinearLayoutManager(activity)
        binding.paymentHistoryRecycleviewPayments.adapter = payment_adapter

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(
                requireActivity(), requireActivity().supportFragmentManager
            )
        }

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(
                requireActivity(), requireActivity().supportFragmentManager
            )
        }

        // Runs last because update() needs the binding for the preloader and the attached adapter
        // for the results.
        update()

        return binding.root
    }

    /**
     * Only a Payment_data with a non-empty id opens the receipt sheet, and other item types are
     * ignored.
     */
    override fun onClickItem(data: SomeData) {
        when (data) {
            is Payment_data -> {
                if (data.id.isNotEmpty()) {
                    val modalBottomSheet = Bottom_sheet_payment_receipt.newInstance(data.id)
                    // Registers this fragment with request code 301 so the sheet can deliver a
                    // result back here.
                    modalBottomSheet.setTargetFragment(this, 301)
                    modalBottomSheet.show(requireActivity().supportFragmentManager, "TAG")
                }
            }
            else -> {}
        }
    }

    fun update() {
        binding.preloaderConstraint.visibility = View.VISIBLE
        // For example, newInstance(false) sends payment__history_kvartplata and later reads
        // "my_kvarplata_history".
        val res = if (flag_1s)
            WebService(requireContext()).payment__history_1s()
        else
            WebService(requireContext()).payment__history_kvartplata()

        WebHttpClient.getInstance(requireContext())
            .newCall(res).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // If the fragment is no longer attached, the failure is dropped without any
                    // message.
                    val act = activity ?: return
                    val ac = AdvClass()
                    ac.responseOnFailureFragment(
                        act, act.supportFragmentManager, is_cancel
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // Once onDestroyView has run, the whole response is ignored.
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            val ac = AdvClass()
                            ac.responseNoSuccessfulFragment(
                                requireActivity(), activity!!.supportFragmentManager
                            )
                            return
                        }

                        requireActivity().runOnUiThread {
                            // The view can be destroyed after the runnable is posted but before it
                            // runs, and this check stops binding from throwing.
                            if (_binding == null) return@runOnUiThread
                            // A null body becomes the text "null" through toString().
                            val responseData = response.body?.string().toString()
                            val jsonObject = JSONObject(responseData)

                            val ac = AdvClass()
                            // When this returns true, the error has been handled there, and the
                            // preloader stays visible on this path.
                            if (ac.checkErrorFragment(
                                    jsonObject,
                                    requireContext(),
                                    activity!!.supportFragmentManager
                                )
                            ) return@runOnUiThread

                            // A missing key gives null, so the list is not updated but the
                            // preloader is still hidden.
                            val list_res = jsonObject.optJSONArray(
                                if (flag_1s) "my_payment_history" else "my_kvarplata_history"
                            )
                            val json = AdvClass().get_Json_with_for_decode()
                            list_res?.let {
                                val payments = ArrayList<Payment_data>()
                                payments.clear()
                                // Each element is turned back into a string and decoded with the
                                // shared Json configuration, and server order is kept.
                                for (i in 0 until list_res.length()) {
                                    payments.add(
                                        json.decodeFromString<Payment_data>(
                                            list_res.getJSONObject(i).toString()
                                        )
                                    )
                                }
                                // The decoded list is handed to the adapter through the same
                                // instance that was attached in onCreateView.
                                payment_adapter.update(payments)
                            }
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }
                    }
                }
            })
    }

    override fun onClickItem2(data: SomeData) = Unit
}
