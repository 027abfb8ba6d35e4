/*
 * A screen for creating a service request. onCreateView reads the service name and id from the
 * arguments, wires the click handlers and calls load_info, which fetches the profile, the saved
 * address and a location scheme, then fills the form. The author and address bottom sheets report
 * back through onFinishDialog and onFinishAdressDialog, which update the name fields and MyAdress.
 * send posts the form with ps_service_id and the chosen house and apartment. Network callbacks
 * check is_cancel and a null _binding so they can tell when the view they would update no longer
 * exists. MyAdress is lateinit and is assigned only on load_info's success path, yet send and the
 * address sheet both read it.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import java.io.IOException

import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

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
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PsServiceCreateBinding

class Ps_service_create : Fragment(), Bottom_sheet_author.SaveAuthorDialogListener, Bottom_sheet_address.SaveAdressDialogListener {
    private var _binding: PsServiceCreateBinding? = null
    /**
     * The getter asserts non-null, so it is usable only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set to true in onDestroyView and back to false in onCreateView; enqueued callbacks read it
     * to skip work for a destroyed view.
     */
    var is_cancel = false
    lateinit var textview_author_name: TextView
    lateinit var MyAdress: My_Adress
    /**
     * Holds the get_location_scheme array as JSON text and is empty until load_info succeeds; the
     * address card checks its length before opening the sheet.
     */
    var locationString = ""

    /**
     * These are filled from my_profile by load_info and overwritten by the author sheet, and are
     * handed back to that sheet as its starting values.
     */
    var lastname = ""
    var firstname = ""
    var secondname = ""
    var phone = ""
    var ps_service_name = ""
    var ps_service_id = ""

    companion object {
        /**
         * Both values go into the arguments Bundle under the same keys that onCreateView reads.
         */
        fun newInstance(ps_service_name : String = "", ps_service_id : String) =
            Ps_service_create().apply {
                arguments = Bundle().apply {
                    putString("ps_service_name", ps_service_name)
                    putString("ps_service_id", ps_service_id)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Raised before the binding is cleared, so a callback that arrives afterwards sees the
        // cancel flag.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PsServiceCreateBinding.inflate(inflater, container, false)
        is_cancel = false

        if (arguments != null) {
            // getString gives null for an absent key, and Kotlin's toString on null yields the
            // text "null".
            ps_service_name = requireArguments().getString("ps_service_name").toString()
            ps_service_id = requireArguments().getString("ps_service_id").toString()
        }

        textview_author_name = binding.jobCreateTextviewAuthorName

        binding.ivBack.setOnClickListener{
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        // The close button and the result button both replace master_fragment with a fresh
        // Master_jobs_fragment.
        binding.resultButtonClose.setOnClickListener {
            val transaction = this.activity?.supportFragmentManager?.beginTransaction()
            transaction!!.replace(R.id.master_fragment,
                Master_jobs_fragment.newInstance()
            )
            transaction.commit()
        }

        binding.resultButton.setOnClickListener {
            val transaction = this.activity?.supportFragmentManager?.beginTransaction()
            transaction!!.replace(R.id.master_fragment,
                Master_jobs_fragment.newInstance()
            )
            transaction.commit()
        }
        binding.jobCreateCardviewAuthor.setOnClickListener {
            val bottomSheetDialog = Bottom_sheet_author.newInstance(firstname,lastname, secondname, phone)
            // The target fragment is what the sheet reports back to; this fragment implements both
            // listener interfaces for that purpose.
            bottomSheetDialog.setTargetFragment(this, 300)
            bottomSheetDialog.show(requireActivity().supportFragmentManager, "TAG")
        }
        binding.jobCreateCardviewAddress.setOnClickListener {
            // Opening the sheet needs the location scheme and MyAdress from load_info; otherwise
            // the user only gets a retry message.
            if (locationString.length > 0) {
                val bottomSheetDialog = Bottom_sheet_address.newInstance(
                    MyAdress.city,
                    MyAdress.street,
                    MyAdress.house,
                    MyAdress.apartment,
                    locationString
                )
                bottomSheetDialog.setTargetFragment(this, 301)
                bottomSheetDialog.show(requireActivity().supportFragmentManager, "TAG")
            } else {
                val ac = AdvClass()
                ac.mess("Ошибка загрузки списка адресов, попробуйте позже", requireContext())
            }
        }
        binding.jobCreateButtonSend.setOnClickListener {
            // Author and phone come from the visible text views, while the house and apartment
            // come from MyAdress ids rather than the displayed label.
            send(binding.jobCreateTextviewAuthorName.text.toString(),
            MyAdress.house,
            MyAdress.apartment,
            binding.jobCreateTextviewAuthorPhone.text.toString(),
            binding.jobCreateEdittextPsServiceName.text.toString())
        }

        // Loading starts after every listener is attached, and the service name field is filled
        // from the arguments right after.
        load_info()
        binding.jobCreateEdittextPsServiceName.setText(ps_service_name)

        return binding.root
    }

    override fun onFinishDialog(first_name: String, last_name: String, second_name: String, phone: String) {
        // The name is shown as first, second, last, so "A", "C", "B" from the sheet displays as "A
        // B C".
        textview_author_name.text = first_name+" "+second_name+" "+last_name
        binding.jobCreateTextviewAuthorPhone.text = phone
        this.firstname = first_name
        this.lastname = last_name
        this.secondname = second_name
        this.phone = phone
    }

    override fun onFinishAdressDialog(city_name: String, street_name: String, house_name: String, city_id: String, street_id: String, house_id: String, apartment: String, group_name: String, group_id: String) {
        // The displayed text and MyAdress.label are built the same way, for example city, street
        // and house followed by ",кв " and the apartment.
        binding.jobCreateTextviewAuthorAdress.text = city_name+" "+street_name+" "+house_name+",кв "+apartment
        // MyAdress keeps the ids for city, street and house, which send later passes to the
        // server. Only the label keeps the readable names.
        MyAdress.city = city_id
        MyAdress.street = street_id
        MyAdress.house = house_id
        MyAdress.label = city_name+" "+street_name+" "+house_name+",кв "+apartment
        MyAdress.apartment = apartment
    }

    fun load_info() {
        // The preloader is hidden only at the end of the success branch. Failure and error paths
        // hand control to AdvClass helpers instead.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).job_create_init())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // If the fragment is no longer attached, there is no activity to report the
                    // failure through, so the callback just returns.
                    val act = this@Ps_service_create.activity ?: return
                    val ac = AdvClass()
                    ac.responseOnFailureFragment(
                        act,
                        act.supportFragmentManager,
                        is_cancel
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // OkHttp runs these callbacks on a background thread, so a fragment whose view
                    // was destroyed while the request was pending is skipped here.
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            val ac = AdvClass()
                            ac.responseNoSuccessfulFragment(
                                requireActivity(),
                                this@Ps_service_create.activity!!.supportFragmentManager
                            )
                        } else {
                            // View updates must happen on the main thread, and the binding is
                            // checked again because the view may be destroyed before this block
                            // runs.
                            requireActivity().runOnUiThread {
                                if (_binding == null) return@runOnUiThread
                                val res = response.body?.string().toString()
                                val jo = JSONObject(res)
                                val ac = AdvClass()
                                // Profile and address are applied only when checkErrorFragment
                                // reports no error for the parsed reply.
                                if (!ac.checkErrorFragment(
                                        jo,
                                        requireContext(),
                                        this@Ps_service_create.activity!!.supportFragmentManager
                                    )
                                ) {
                                    val obj = jo.optJSONObject("my_profile")
                                    val photo: String? = obj?.optString("photo", null)
                                    // When my_profile is absent, obj is null and each field falls
                                    // back to an empty string.
                                    firstname = obj?.optString("first_name", "") ?: ""
                                    lastname = obj?.optString("last_name", "") ?: ""
                                    secondname = obj?.optString("second_name", "") ?: ""
                                    phone = obj?.optString("phone", "") ?: ""
                                    binding.jobCreateTextviewAuthorName.text =
                                        firstname + " " + secondname + " " + lastname
                                    binding.jobCreateTextviewAuthorPhone.text = phone
                                    // Picasso is asked to load the photo only when a photo value
                                    // exists and passes the URL check, with a placeholder shown
                                    // while loading.
                                    if (photo != null && Functions_valid().isValidUrl(photo)) {
                                        val p = Picasso.get()
                                        p.load(photo).placeholder(R.drawable.image_no_photo)
                                            .into(binding.jobCreateImagevieAuthor as ImageView?)
                                    }
                                    // The array is stored as raw JSON text and later passed to the
                                    // address sheet unchanged.
                                    locationString =
                                        jo.optJSONArray("get_location_scheme").toString()
                                    val obj_address = jo.optJSONObject("my_address")
                                    // my_address is decoded into My_Adress using the JSON format
                                    // configured by AdvClass.
                                    val format = AdvClass().get_Json_with_for_decode() as StringFormat
                                    MyAdress = format.decodeFromString(
                                        format.serializersModule.serializer<My_Adress>(),
                                        obj_address.toString()
                                    )
                                    // An empty house id means there is no saved address, so the
                                    // address text view keeps its layout default.
                                    if (MyAdress.house != "") {
                                        binding.jobCreateTextviewAuthorAdress.text = MyAdress.label
                                    }

                                    binding.preloaderConstraint.visibility = View.INVISIBLE
                                }
                            }


                        }
                    }
                }
            })
    }

    fun send(fio: String, id_house: String, apartment_number: String,  phone: String, content: String) {
        // Passing true starts the button's progress state; every later call without the flag stops
        // it, on each outcome of the request.
        Functions_for_views().start_stop_button_progress(requireActivity(),
            binding.jobCreateButtonSend as Button, true)
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).create_service(
                ps_service_id,
                fio,
                phone,
                id_house,
                apartment_number,
                content
            )
        )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // On a network failure the spinner is stopped and a message is shown, but only
                    // while the view still exists.
                    if (!is_cancel) {
                        Functions_for_views().start_stop_button_progress(
                            requireActivity(),
                            binding.jobCreateButtonSend as Button
                        )
                        val ac = AdvClass()
                        ac.responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        // For a non-2xx status the button is restored and AdvClass shows a message
                        // instead of parsing the body.
                        if (!response.isSuccessful) {
                            Functions_for_views().start_stop_button_progress(
                                requireActivity(),
                                binding.jobCreateButtonSend as Button
                            )
                            val ac = AdvClass()
                            ac.responseNoSuccessfulMess(requireActivity())
                        } else {
                            requireActivity().runOnUiThread {
                                // This repeats the null-binding check on the UI thread, because
                                // onDestroyView may run between the is_cancel check and this
                                // block.
                                if (_binding == null) return@runOnUiThread
                                Functions_for_views().start_stop_button_progress(
                                    requireActivity(),
                                    binding.jobCreateButtonSend as Button
                                )
                                val res = response.body?.string().toString()
                                val jo = JSONObject(res)
                                val ac = AdvClass()
                                // The result panel appears only when checkErrorMess finds no
                                // error, while warningCheck runs on every parsed reply.
                                if (!ac.checkErrorMess(jo, requireContext())) {
                                    AdvClass().showResult(
                                        binding.constraintResult as View,
                                        requireActivity()
                                    )
                                }
                                AdvClass().warningCheck(jo, requireContext())
                            }
                        }
                    }
                }
            })
    }
}
