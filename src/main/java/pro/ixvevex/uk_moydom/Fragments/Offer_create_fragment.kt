/*
 * Builds the screen for creating an offer. On view creation it requests initial data, fills in the
 * author name, phone, photo and saved address, and keeps the location scheme for the address
 * picker. The author and the address can be changed through two bottom sheets, which report back
 * through the listener methods here; those methods overwrite the stored fields and the shown text.
 * Sending posts the fields plus the files attached in a child fragment, then shows a result panel
 * whose buttons open the offer list or the new offer. Network callbacks use the is_cancel flag and
 * the nullable binding to stop touching the view once it is destroyed.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import java.io.IOException

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_address
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_author
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.My_Adress
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService

class Offer_create_fragment : Fragment(), Bottom_sheet_author.SaveAuthorDialogListener, Bottom_sheet_address.SaveAdressDialogListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window, so asynchronous code must check _binding or is_cancel first.
     */
    private var _binding: pro.ixvevex.uk_moydom.databinding.OfferCreateFragmentBinding? = null
    private val binding
        get() = _binding!!
    companion object {
        fun newInstance() = Offer_create_fragment()
    }
    /**
     * Filled from the get_location_scheme array in load_info and passed to the address sheet;
     * while it is empty, the address card only shows an error message.
     */
    var locationString : String = ""             //Строка с координатами
    /**
     * Assigned by decoding my_address in load_info; after the address sheet returns, its city,
     * street and house fields hold the chosen ids rather than names.
     */
    lateinit var MyAdress : My_Adress
    var lastname :String = ""
    var firstname :String = ""
    var secondname :String = ""
    var phone :String = ""
    /**
     * Id returned by the server after a successful send; 0 means no id was received, which the
     * result button treats as an error.
     */
    var id_offer = 0
    /**
     * Created anew on each onCreateView; its dataList supplies the files sent with the offer.
     */
    lateinit var addfileFragment: Add_file_container_fragment
    /**
     * Set when the view is destroyed so that late network callbacks return without using the
     * binding; reset to false when the view is created again.
     */
    var is_cancel : Boolean = false
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        is_cancel = false
        _binding = pro.ixvevex.uk_moydom.databinding.OfferCreateFragmentBinding.inflate(inflater, container, false)
        addfileFragment= Add_file_container_fragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.offer_create_frame_files_container, addfileFragment).commit()
        binding.offerCreateEdittextContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {}
            // Switches the floating hint to its label text once something is typed, and
            // re-evaluates on every edit whether sending may be enabled.
            override fun afterTextChanged(Text: Editable) {
                if (Text.isNotEmpty()){
                    binding.offerCreateTilContent.hint= resources.getString(R.string.offer_hint_label)
                }
                // MyAdress is assigned only when load_info succeeds, so until the address data has
                // arrived the send button stays disabled.
                binding.offerCreateButtonSend.isEnabled = ::MyAdress.isInitialized && check_Button_send(Text.toString(),MyAdress.house)
            }
        })
        binding.offerCreateEdittextContent.onFocusChangeListener=object  : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // The placeholder hint comes back only when focus leaves an empty field, so the
                // label stays while text is present.
                if (hasFocus) {
                    binding.offerCreateTilContent.hint= resources.getString(R.string.offer_hint_label)
                }
                else{
                    if (binding.offerCreateEdittextContent.text.toString().isEmpty()) {
                        binding.offerCreateTilContent.hint= resources.getString(R.string.offer_hint)
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)

        }
        binding.resultButtonClose.setOnClickListener {
            // Replaces the host container with the offer list and records the change on the back
            // stack under the from_create name.
            activity?.supportFragmentManager?.beginTransaction()!!.replace(R.id.master_fragment,Offer_list_fragment.newInstance()).addToBackStack(
                resources.getString(R.string.from_create)).commit()
        }
        binding.resultButton.setOnClickListener {
            // id_offer stays 0 when the response lacked add_offer, so the detail screen opens only
            // for a positive id.
            if (id_offer > 0) {
                activity?.supportFragmentManager?.beginTransaction()!!.replace(R.id.master_fragment,Offer_detail_fragment.newInstance(id_offer.toString())).addToBackStack(resources.getString(
                    R.string.from_create)).commit()
            }else{
                AdvClass().mess("Ошибка получения идентификатора",requireContext())            }
        }
        binding.offerCreateCardviewAuthor.setOnClickListener {
            val bottom_sheet_author = Bottom_sheet_author.newInstance(firstname,lastname,secondname,phone)
            // Registers this fragment as the sheet's target with request code 310; the address
            // sheet uses 311.
            bottom_sheet_author.setTargetFragment(this,310)
            bottom_sheet_author.show(requireActivity().supportFragmentManager, "TAG")
        }
        binding.offerCreateCardviewAdress.setOnClickListener {
            // The address sheet needs the location scheme, so it opens only after load_info has
            // stored one; otherwise the user gets a try-later message.
            if (locationString.isNotEmpty()){
                val bottom_sheet_address = Bottom_sheet_address.newInstance(MyAdress.city,MyAdress.street,MyAdress.house,MyAdress.apartment,locationString)
                bottom_sheet_address.setTargetFragment(this,311)
                bottom_sheet_address.show(requireActivity().supportFragmentManager, "TAG")
            }
            else{
                AdvClass().mess("Ошибка загрузки списка адресов, попробуйте позже",requireContext())
            }
        }
        binding.offerCreateButtonSend.setOnClickListener {
            // Sends the author and address texts as shown on screen, together with the house id
            // and apartment kept in MyAdress.
            send(
                binding.offerCreateTextviewAuthorName.text.toString(),
                binding.offerCreateTextviewAuthorPhone.text.toString(),
                binding.offerCreateEdittextContent.text.toString(),
                binding.offerCreateTextviewAuthorAdress.text.toString(),
                MyAdress.house,
                MyAdress!!.apartment)
        }
        // Starts the request for profile and address data; the preloader it shows is hidden only
        // after a successful response has been applied.
        load_info()
        return binding.root
    }
    override fun onFinishDialog(
        first_name: String,
        last_name: String,
        second_name: String,
        phone: String
    ) {
        // Shown in first, second, last order: first A, second B, last C gives "A B C". The parts
        // are also kept separately so the author sheet reopens with them.
        binding.offerCreateTextviewAuthorName.text = "$first_name $second_name $last_name"
        binding.offerCreateTextviewAuthorPhone.text = phone
        this.firstname = first_name
        this.lastname = last_name
        this.secondname = second_name
        this.phone = phone
    }
    override fun onFinishAdressDialog(
        city_name: String,
        street_name: String,
        house_name: String,
        city_id: String,
        street_id: String,
        house_id: String,
        apartment: String,
        group_name: String,
        group_id: String
    ) {
        // The visible text uses names while MyAdress stores the matching ids, so the label is
        // updated alongside the ids for later sends.
        binding.offerCreateTextviewAuthorAdress.text = "$city_name $street_name $house_name,кв $apartment"
        MyAdress.city = city_id
        MyAdress.street = street_id
        MyAdress.house = house_id
        MyAdress.apartment = apartment
        MyAdress.label = "$city_name $street_name $house_name,кв $apartment"
        // A new house choice can enable or disable sending; an empty house_id disables it even
        // when text is entered.
        binding.offerCreateButtonSend.isEnabled = check_Button_send(
            binding.offerCreateEdittextContent.text.toString(),
            MyAdress!!.house
        )
    }
    fun load_info() {
        binding.preloaderConstraint.visibility=View.VISIBLE
        val client =WebHttpClient.getInstance(requireContext())
        val webService= WebService(requireContext())
        // The callback runs on an OkHttp worker thread, so every view update is moved onto the UI
        // thread.
        client.newCall(webService.job_create_init()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act,act.supportFragmentManager,is_cancel)
            }
            override fun onResponse(call: Call, response: Response) {
                // A response arriving after onDestroyView is dropped.
                if (this@Offer_create_fragment.is_cancel){return}
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(requireActivity(),activity!!.supportFragmentManager)
                } else {
                    requireActivity().runOnUiThread {
                        // The view may be destroyed between posting and running this block, so the
                        // binding is checked again.
                        if (_binding == null) return@runOnUiThread
                        var photo_url:String? = null
                        val response_str = response.body?.string().toString()
                        val response_object = JSONObject(response_str)
                        // When checkErrorFragment returns true, processing ends here and the
                        // preloader stays visible.
                        if(AdvClass().checkErrorFragment(response_object,requireContext(),activity!!.supportFragmentManager)){return@runOnUiThread}
                        val my_profile = response_object.optJSONObject("my_profile")
                        if(my_profile != null) {
                            photo_url = my_profile.optString("photo", null)
                        }
                        // A missing my_profile or missing keys yield empty strings, so the shown
                        // name may consist only of spaces.
                        firstname = my_profile?.optString("first_name", "") ?: ""
                        lastname = my_profile?.optString("last_name", "") ?: ""
                        secondname = my_profile?.optString("second_name", "") ?: ""
                        phone = my_profile?.optString("phone", "") ?: ""

                        binding.offerCreateTextviewAuthorName.text = "$firstname $secondname $lastname"
                        binding.offerCreateTextviewAuthorPhone.text = "$phone"
                        // The photo is loaded only when a string was found and passes the URL
                        // check; otherwise the image view keeps its current content.
                        if(photo_url!=null && Functions_valid().isValidUrl(photo_url!!)) {
                            Picasso.get().load(photo_url).placeholder(R.drawable.image_no_photo).into(binding.offerCreateImagevieAuthor)
                        }
                        ///////////////Декодирование массива координат
                        locationString=response_object.optJSONArray("get_location_scheme").toString()
                        ///////////////Адреса
                        val MyAdress_response_object = response_object.optJSONObject("my_address")
                        val format=AdvClass().get_Json_with_for_decode()
                        // Decoding replaces MyAdress; its label is shown only when the decoded
                        // house is non-empty, otherwise the address text keeps its previous value.
                        MyAdress = format.decodeFromString(MyAdress_response_object.toString())
                        /////////////Адреса
                        if(!MyAdress!!.house.equals("")){binding.offerCreateTextviewAuthorAdress.text=MyAdress.label}
                        binding.preloaderConstraint.visibility=View.INVISIBLE
                    }
                }
            }
        })
    }
    fun send(fio:String,phone:String,content:String,adress:String,id_house:String,apartment_number:String) {
        // Puts the send button into its progress state; every response path below restores it
        // first, unless the view is already gone.
        Functions_for_views().start_stop_button_progress(requireActivity(),binding.offerCreateButtonSend,true)
        val client = WebHttpClient.getInstance(requireContext())
        val webService= WebService(requireContext())
        client.newCall(webService.create_offer(
            fio,
            phone,
            content,
            adress,
            id_house,
            apartment_number,
            addfileFragment.dataList.toList()
        )).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (this@Offer_create_fragment.is_cancel){return}
                Functions_for_views().start_stop_button_progress(requireActivity(),binding.offerCreateButtonSend)
                AdvClass().responseOnFailureMess(requireActivity())
            }
            override fun onResponse(call: Call, response: Response) {
                if (this@Offer_create_fragment.is_cancel){return}
                if (!response.isSuccessful) {
                    Functions_for_views().start_stop_button_progress(requireActivity(),binding.offerCreateButtonSend)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                } else {
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        //Получаем сообщение
                        Functions_for_views().start_stop_button_progress(requireActivity(),binding.offerCreateButtonSend)
                        val response_str = response.body?.string().toString()
                        val response_object = JSONObject(response_str)
                        // Only a response without an error stores the new id and shows the result
                        // panel; warnings are checked in both cases.
                        if(!AdvClass().checkErrorMess(response_object,requireContext())){
                            // A missing add_offer gives 0, which the result button later rejects.
                            id_offer = response_object.optInt("add_offer",0)
                            AdvClass().showResult(binding.constraintResult,requireActivity())
                        }
                        AdvClass().warningCheck(response_object,requireContext())
                    }
                }
            }
        })
    }  //отправка на сервер
    /**
     * Both values must be non-empty: content "Leak" with house "" gives false, and with house "12"
     * gives true.
     */
    fun check_Button_send(content:String,house:String):Boolean{
        return (content.isNotEmpty() && house.isNotEmpty())
    }
}
