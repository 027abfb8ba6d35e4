/*
 * Shows the details of one job request. newInstance puts a JSON string into the arguments bundle,
 * and onCreateView reads it back, parses its fields with org.json and decodes the customer photo
 * object with kotlinx.serialization. It then fills the view binding and, when there are attached
 * files, passes them as JSON text to a child list fragment. Tapping the phone text calls
 * AdvClass().to_phone with that number, and the close button goes back. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import kotlinx.serialization.decodeFromString

import org.json.JSONArray
import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.MyVisibleClasses.List_files_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.JobDetailContentFragmentBinding

class Job_detail_content_fragment(): Fragment() {
    private var _binding: JobDetailContentFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has nulled _binding, so view access must stay within the
     * view's lifetime.
     */
    private val binding get() = _binding!!
    var is_cancel: Boolean = false
    var job_Json: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = JobDetailContentFragmentBinding.inflate(inflater, container, false)
        if (arguments != null){
            // The key must match the one written in newInstance.
            job_Json=arguments?.getString("job_Json")
        } else{
            AdvClass().messOkFragment("Отсутствуют данные о заявке",requireContext(),requireActivity().supportFragmentManager)
        }
        val joboObject: JSONObject = JSONObject(job_Json)
        // Each optString and optInt call returns its fallback when the key is absent, so a job
        // without "phone" shows empty text rather than failing.
        val id: String = joboObject.optString("id","")
        val customer: String = joboObject.optString("customer","")?:""
        val phone: String = joboObject.optString("phone","")?:""
        val adress: String = joboObject.optString("address","")?:""
        val content: String = joboObject.optString("content","")?:""
        val time: String = joboObject.optString("time","")?:""
        val full_address: String = joboObject.optString("full_address","")?:""
        val unread_messages_count: Int = joboObject.optInt("unread_messages_count",0)?:0
        val files: JSONArray? = joboObject.optJSONArray("files")
        //-------------------ФОТО---------------
        val json = AdvClass().get_Json_with_for_decode()
        val json_object = joboObject.optJSONObject("customer_photo")
        // The photo object is turned back into text so the shared decoder from AdvClass can map it
        // onto File_data.
        val File_data = json.decodeFromString<File_data>(json_object.toString())
        val path = File_data.path
        // An image loads only for a non-null path that passes isValidUrl; otherwise the layout's
        // own image stays.
        if (path != null && Functions_valid().isValidUrl(path)) {
            Picasso.get().load(path)
                .placeholder(R.drawable.image_no_photo)
                .into(binding.masterFragmentDetailJobContantCircleImageUserPhoto)
        }
        //-----------файлы----------------------
        if(files != null && files.length() > 0){
            // Added only for a non-empty array, which is passed as its raw JSON text.
            val fragment = List_files_container_fragment.newInstance(files.toString())
            // The child manager ties the list to this fragment, and replace keeps the container
            // from holding more than one list.
            childFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_detail_job_contant_fragment_fileslist, fragment)
                .commit()
        }

        binding.masterFragmentDetailJobContantTextviewUserFio.text = customer
        binding.masterFragmentDetailJobContantTextviewUserPhone.text = phone
        // The address view shows full_address, not the shorter address field.
        binding.masterFragmentDetailJobContantTextviewUserAdress.text = full_address
        binding.masterFragmentDetailJobContantTextviewContant.text = content


        binding.masterFragmentDetailJobContantTextviewUserPhone.setOnClickListener{
            AdvClass().to_phone(requireContext(),phone)
        }
        //------------------------button close
        binding.masterFragmentDetailJobContentButtonClose.setOnClickListener{
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }
        return binding.root
    }

    companion object {
        /**
         * The screen reads its data only from the arguments, so the fragment should be built here
         * and not with the bare constructor.
         */
        fun newInstance(job_Json: String):
                Job_detail_content_fragment {
            val fragment = Job_detail_content_fragment()
            val args = Bundle().apply {
                putString("job_Json", job_Json)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
