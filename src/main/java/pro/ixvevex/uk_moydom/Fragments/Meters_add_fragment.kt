/*
 * Shows a screen for entering new readings for one type of meter and sends the filled-in rows on
 * to a confirmation screen. onCreateView reads the type and title from the arguments, sets up the
 * list and the torch button, then calls update(type). update fetches the last readings over OkHttp
 * and parses the reply on the UI thread into dataList, which backs the adapter, and can also add a
 * child statistics fragment. Each onClickItem2 call checks the entered values again to enable or
 * disable the send button. The is_cancel flag, cleared when the view is created and set when it is
 * destroyed, tells late network callbacks to stop.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_last_indications
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.MyVisibleClasses.Meters_statistics
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MetersAddFragmentBinding

class Meters_add_fragment : Fragment(),OnItemClickListener<SomeData>{
    private var _binding: MetersAddFragmentBinding? = null

    /**
     * Assigned only after a successful response, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meters_statistics_Json_String : String

    /**
     * False between onCreateView and onDestroyView. The network callbacks check it so that they do
     * not touch a view that no longer exists.
     */
    private var is_cancel=false

    /**
     * The unit taken from the response's meter_data. It stays empty until a response arrives, and
     * the same value is attached to every row that is sent.
     */
    var measure=""

    fun set_cancel(status:Boolean){
        is_cancel=status
    }

    fun is_cancel():Boolean{
        return is_cancel
    }

    /**
     * The torch state last requested by the button, not a state read back from the camera.
     */
    var flash_turn:Boolean=false

    private lateinit var cameraManager: CameraManager
    private lateinit var cameraId:String

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Filled from the arguments with toString(), so a missing "type" key becomes the text "null".
     */
    lateinit var type:String
    lateinit var metersStatisticsFragment: Meters_statistics

    private lateinit var meters_adapter: GenericAdapter<SomeData>
    var dataList:MutableList<SomeData> = mutableListOf()

    /**
     * Built when the fragment is constructed, with this fragment as its click listener.
     * getLayoutId returns a layout id that the adapter passes back as viewType, and getViewHolder
     * maps that id to the matching holder.
     */
    private val dataAdapter =
        object : GenericAdapter<SomeData>(this){
            override fun getLayoutId(position: Int, obj: SomeData): Int {
                return when(obj){
                    is Meters_last_indications -> R.layout.card_meters_add
                    else -> R.layout.card_empty
                }
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return when(viewType){
                    R.layout.card_meters_add -> ViewHolderFactory.MetersLastIndicationsMonthViewHolder(view)
                    else -> ViewHolderFactory.EmptyViewHolder(view)
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so that pending callbacks see the cancel flag.
        is_cancel=true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MetersAddFragmentBinding.inflate(inflater, container, false)
        // Reset because a fragment returning from the back stack gets a new view that must accept
        // responses again.
        is_cancel=false

        if(arguments!=null) {
            type = arguments?.getString("type").toString()
            val label_title = arguments?.getString("label_title").toString()
            binding.metersAddFragmentTextviewTitle.text=label_title
        }
        else{
            val ac=AdvClass()
            ac.messOkFragment("Неизвестный тип приборов",requireContext(),requireActivity().supportFragmentManager)
        }

        // запускаем перегрузку настроек в адаптере
        meters_adapter = dataAdapter

        // настраиваем ресайвкл вью
        with(binding.metersAddFragmentRecycleview) {
            layoutManager = LinearLayoutManager(activity)
            adapter = meters_adapter
        }

        // The flash icon is hidden only when the device reports no front camera. The torch itself
        // targets the first camera id.
        if(!requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            binding.metersAddImageviewFlash.visibility=View.GONE
        }
        cameraManager=requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // The first id from cameraIdList is used as the torch target.
        try {
            cameraId=cameraManager.cameraIdList[0]
        }
        catch (e:CameraAccessException){
            e.printStackTrace()
        }

        // Each tap flips the flag and swaps the icon before applying the new state to the torch.
        binding.metersAddImageviewFlash.setOnClickListener{
            if(flash_turn==false){
                flash_turn=true
                binding.metersAddImageviewFlash.setImageResource(R.drawable.icon_meters_flash_on)
            }
            else{
                flash_turn=false
                binding.metersAddImageviewFlash.setImageResource(R.drawable.icon_meters_flash_off)
            }
            switchFlashLight(flash_turn)
        }

        binding.ivBack.setOnClickListener{
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        binding.metersAddFragmentButtonSend.setOnClickListener{

            var array=JSONArray()

            // A row is sent only if edit_value parses as a float greater than zero. Empty,
            // non-numeric or "0" entries are left out.
            for (i in (0 until dataList.size)) {
                // Every item is cast to Meters_last_indications, so any other SomeData in the list
                // would throw ClassCastException.
                val value_Float=(dataList[i] as Meters_last_indications).edit_value.toFloatOrNull()
                if(value_Float!=null) {
                    if (value_Float > 0) {
                        var json=JSONObject()

                        json.put("id", (dataList[i] as Meters_last_indications).id)
                        json.put("value", (dataList[i] as Meters_last_indications).value)
                        json.put("name", (dataList[i] as Meters_last_indications).name)
                        json.put("type", (dataList[i] as Meters_last_indications).type)
                        json.put("edit_value", (dataList[i] as Meters_last_indications).edit_value)
                        json.put("measure", measure)

                        array.put(json)
                    }
                }
            }

            val ac=AdvClass()
            // The keyboard is closed before the confirmation screen opens over this one.
            ac.hideKeyboard(requireActivity())
            val fragmentManager : FragmentManager? = activity?.supportFragmentManager
            // The confirmation fragment is added on top of master_fragment rather than replacing
            // it, and is put on the back stack. Pressing back then returns to this view with its
            // entries kept. The rows are passed as a JSON array string.
            fragmentManager?.beginTransaction()!!.apply {
                add(R.id.master_fragment, Meters_add_confirm_fragment.newInstance(array.toString()))
                addToBackStack(null)
                commit()
            }
        }

        // A fresh request is made every time the view is created.
        update(type)

        return binding.root
    }

    /**
     * setTorchMode needs API 23 or higher, so on older devices nothing happens. Camera access
     * errors are only printed.
     */
    private fun switchFlashLight(status: Boolean) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(cameraId, status)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onClickItem(data: SomeData) {
        if(data is Meters_last_indications){

        }
    }

    /**
     * Counts every row again on each call. zero counts rows whose entry is unparsable or below the
     * previous value. min counts rows whose entry is positive but below the previous value. Commas
     * become dots, and an unparsable previous value counts as 0. Example with a previous value of
     * 100: the entries "120" and "" give zero=1, min=0 and size=2, so the button is enabled. "90"
     * gives min=1, so it is disabled. "0" adds to zero but not to min.
     */
    override fun onClickItem2(data: SomeData) {
        var zero=0
        var min=0
        for (i in 0 until dataList.size) {
            val value_Float = (dataList[i] as Meters_last_indications).value.replace(",", ".").toFloatOrNull()?:0f
            val edit_value_Float=(dataList[i] as Meters_last_indications).edit_value.replace(",", ".").toFloatOrNull()

            if(edit_value_Float==null){
                zero+=1
            }
            else {
                if ((dataList[i] as Meters_last_indications).edit_value.length == 0
                    ||edit_value_Float< value_Float
                ) {
                    zero += 1
                }
                if(edit_value_Float< value_Float && edit_value_Float>0f){
                    min+=1
                }
            }
        }

        // The button is enabled only when at least one row is valid and no row has a positive
        // value lower than before.
        if(zero<dataList.size && min==0) binding.metersAddFragmentButtonSend.isEnabled=true else binding.metersAddFragmentButtonSend.isEnabled=false
    }

    fun update(type:String){
        // The preloader stays visible until a reply has been parsed without errors.
        binding.preloaderConstraint.visibility=View.VISIBLE

        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).get_meters_last_indications(type)
        ).enqueue(object : Callback {
            // Runs on an OkHttp thread. If the fragment is detached it returns early, otherwise it
            // hands the cancel flag to the helper.
            override fun onFailure(call: Call, e: IOException) {
                val ac = AdvClass()
                val act = activity ?: return
                ac.responseOnFailureFragment(
                    act, act.supportFragmentManager,
                    is_cancel()
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // Replies that arrive after onDestroyView are ignored.
                if(is_cancel()!=true) {
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(
                            requireActivity(),
                            this@Meters_add_fragment.getActivity()!!.supportFragmentManager
                        )
                    } else {
                        // Parsing and UI updates run on the main thread. The binding is checked
                        // again because the view may be destroyed between posting and running.
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            // The body can be read only once. A null body becomes the text "null".
                            val responseData = response.body?.string().toString()

                            val Response_Json = JSONObject(responseData)

                            val ac = AdvClass()
                            // checkErrorFragment returns true for an error reply. In that case
                            // nothing below runs and the preloader stays shown.
                            if (!ac.checkErrorFragment(
                                    Response_Json,
                                    requireContext(),
                                    this@Meters_add_fragment.getActivity()!!.supportFragmentManager
                                )
                            ) {
                                val array = Response_Json.optJSONArray("last_indications")
                                val meters_statistics_Json = Response_Json.optJSONObject("meter_statistics")
                                val meter_data = Response_Json.optJSONObject("meter_data")
                                // Falls back to an empty unit when "unit" is missing.
                                measure = meter_data.optString("unit","")

                                // meter_data is nested into the statistics JSON so that the child
                                // fragment receives it in its single argument string.
                                meters_statistics_Json.put("meter_data",meter_data)

                                meters_statistics_Json_String = meters_statistics_Json.toString()

                                // The child statistics fragment is added synchronously, and only
                                // when the statistics array is not empty. Otherwise the container
                                // is hidden.
                                if (meters_statistics_Json.optJSONArray("statistics").length()>0) {
                                    metersStatisticsFragment =
                                        Meters_statistics.newInstance(meters_statistics_Json_String)
                                    childFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.meters_add_fragment_fragment_statistics,
                                            metersStatisticsFragment
                                        )
                                        .commitNow()
                                }
                                else{
                                    binding.metersAddFragmentConstraintStatistics.visibility = View.GONE
                                }
                                val jsonFormatter = AdvClass().get_Json_with_for_decode()
                                if (array != null) {
                                    // The list is cleared and rebuilt from last_indications by
                                    // decoding each object on its own. The adapter is then given
                                    // the same list instance.
                                    dataList.clear()
                                    for (i in 0 until array.length()) {
                                        val itemJsonObject = array.getJSONObject(i)
                                        val meter_last_indication =
                                            jsonFormatter.decodeFromString<Meters_last_indications>(
                                                itemJsonObject.toString()
                                            )
                                        dataList.add(meter_last_indication)
                                    }
                                    meters_adapter.update(dataList)
                                }
                                binding.preloaderConstraint.visibility=View.INVISIBLE
                            }
                        }
                    }
                }
            }
        })
    }

    companion object{
        /**
         * Puts type and label_title in the arguments Bundle that onCreateView reads.
         */
        fun newInstance(type:String,label_title:String): Meters_add_fragment {
            val meters_add_fragment=Meters_add_fragment()
            val arguments= Bundle()
            arguments.putString("type",type)
            arguments.putString("label_title",label_title)
            meters_add_fragment.arguments=arguments
            return meters_add_fragment
        }
    }
}
