/*
 * Fetches the user's properties from the server, shows them as a list grouped by type, and opens
 * add or edit screens on top of it. onCreateView binds the layout, attaches the adapter and calls
 * update, which enqueues an HTTP request. The response is parsed on the UI thread into one flat
 * list in which each type header row (Data) is followed by that type's apartment rows
 * (Apartment_data). The adapter picks a card layout from each row's class and a view holder from
 * that layout. is_cancel is set when the view is destroyed so that late network callbacks stop
 * before touching the released binding.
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
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Apartment_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfileApartmentsListFragmentBinding

class Profile_apartments_list_fragment : Fragment(), OnItemClickListener<SomeData>{

    private var _binding: ProfileApartmentsListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Written on the UI thread and read both from the OkHttp callback thread and from posted UI
     * work.
     */
    var is_cancel : Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    private lateinit var apartment_adapter: GenericAdapter<SomeData>

    /**
     * The layout id returned by getLayoutId serves as the view type handed to getViewHolder, so
     * both when blocks must list the same layouts. Any SomeData other than Data or Apartment_data
     * gets the empty card.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int = when (obj) {
            is Data -> R.layout.card_apartment_type
            is Apartment_data -> R.layout.card_apartment
            else -> R.layout.card_empty
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            R.layout.card_apartment_type -> ViewHolderFactory.ApartmentTypeViewHolder(view)
            R.layout.card_apartment -> ViewHolderFactory.ApartmentViewHolder(view)
            else -> ViewHolderFactory.EmptyViewHolder(view)
        }
    }

    companion object {
        fun newInstance() = Profile_apartments_list_fragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileApartmentsListFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // dataAdapter is created once with the fragment, so rows loaded earlier stay in it when
        // the view is recreated.
        apartment_adapter = dataAdapter

        var recycle_view: RecyclerView = binding.profileApartmentsListRecycleviewApartments
        recycle_view.layoutManager = LinearLayoutManager(activity)
        recycle_view.adapter = apartment_adapter


        binding.ivBack.setOnClickListener {
            var ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        binding.profileApartmentsListImagebuttonAdd.setOnClickListener{
            var transaction = activity?.supportFragmentManager?.beginTransaction()!!
            // itemCount includes header rows, so the true flag is passed only when the list has no
            // rows at all.
            if (apartment_adapter.itemCount > 0){
                transaction.add(R.id.master_fragment, Profile_apartment_add_fragment.newInstance())
            }
            else{
                transaction.add(R.id.master_fragment, Profile_apartment_add_fragment.newInstance(true))
            }
            transaction.addToBackStack("apartment_add")
            transaction.commit()
        }

        update()

        return binding.root
    }

    /**
     * Only apartment rows open the edit screen, and header rows are ignored. The type_code passed
     * on was copied onto the row from its group during update.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Apartment_data) {
            var transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(
                R.id.master_fragment, Profile_apartment_edit_fragment.newInstance(data.account,data.type_code,data.house_id,data.apartment))
            transaction.addToBackStack("apartment_edit")
            transaction.commit()
        }
    }

    override fun onClickItem2(data: SomeData) {
    }

    fun update(){

        // This overlay is hidden only at the end of a successful parse in update.
        binding.preloaderConstraint.visibility = View.VISIBLE
        var request = WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).get_apartment_list())
        request.enqueue(object : Callback {
            // Runs on OkHttp's background thread and returns early if the fragment is no longer
            // attached to an activity.
            override fun onFailure(call: Call, e: IOException) {
                val act = activity ?: return
                var ac = AdvClass()
                ac.responseOnFailureFragment(act, act.supportFragmentManager,is_cancel)
            }
            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        var ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    } else {

                        // The work is posted to the UI thread, so is_cancel is checked again
                        // because the view may be destroyed before the runnable runs.
                        requireActivity().runOnUiThread {
                            if (is_cancel) return@runOnUiThread
                            var jo = JSONObject(response.body?.string().toString())
                            var ac = AdvClass()
                            // A true result means the helper handled an error in the response, and
                            // the list is left unchanged.
                            if (ac.checkErrorFragment(jo, requireContext(), activity!!.supportFragmentManager)
                            ) return@runOnUiThread

                            // If my_property is missing, the adapter keeps its previous rows.
                            var pr = jo.optJSONArray("my_property")
                            val jsonDecoder = AdvClass().get_Json_with_for_decode()
                            if (pr != null) {
                                var rows = ArrayList<SomeData>()
                                rows.clear()
                                // Each property type header is followed by its apartments
                                for (i in 0..pr.length() - 1){
                                    var apartment_type_Json = pr.getJSONObject(i)
                                    // A missing type or type_code becomes an empty string.
                                    var type_ = apartment_type_Json.optString("type","")
                                    var type_code = apartment_type_Json.optString("type_code","")
                                    rows.add(Data(type_))
                                    val apartments_Json = apartment_type_Json.optJSONArray("objects")
                                    for (j in 0..apartments_Json.length()-1){
                                        val apartment_Json = apartments_Json.getJSONObject(j)
                                        val emp = jsonDecoder.decodeFromString<Apartment_data>(apartment_Json.toString())
                                        // The decoded apartment does not carry its group's code,
                                        // so type_code is set from the group here, and checked is
                                        // reset.
                                        emp.checked = false
                                        emp.type_code = type_code
                                        rows.add(emp)
                                    }
                                }
                                // Replaces the adapter's contents with the newly built rows.
                                apartment_adapter.update(rows)
                            }
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }

                    }
                }
            }
        })
    }
}
