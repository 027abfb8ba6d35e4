/*
 * Shows the detail screen for one service. onCreateView inflates the binding, reads the service id
 * from the arguments, wires the back and send buttons and calls update. update requests the
 * service detail over HTTP and fills the views from the "ps_get" object of the JSON reply. That
 * reply also sets service_name and service_id, which the send button passes to Ps_service_create,
 * so a tap before the reply arrives passes empty strings. is_cancel is cleared when the view is
 * created and set when it is destroyed, and the network callbacks check it to drop late replies.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import java.io.IOException

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PsServiceDetailBinding

class Ps_service_detail : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: PsServiceDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Written on the main thread and read by the HTTP callbacks on a worker thread, so a reply
     * that arrives after onDestroyView is ignored.
     */
    var is_cancel = false

    var service_name = ""
    var service_id = ""

    /**
     * Read from the "id" argument that newInstance stores, and sent as the key of the detail
     * request.
     */
    var id_service: String? = null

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
        _binding = PsServiceDetailBinding.inflate(inflater, container, false)
        is_cancel = false

        if(arguments!==null)
            id_service = requireArguments().getString("id")
        else{
            val ac = AdvClass()
            ac.messOkFragment("Не задан идентификатор услуги", this.requireContext(),requireActivity().supportFragmentManager)
        }


        binding.ivBack.setOnClickListener{
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // add keeps this fragment under the new one rather than replacing it, and
        // addToBackStack(null) lets back return here.
        binding.psServiceDetailButtonSend.setOnClickListener{
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Ps_service_create.newInstance(service_name, service_id))
            transaction.addToBackStack(null)
            transaction.commit()
        }

        // The request starts before root is returned, so the preloader is visible from the first
        // frame.
        update()


        val root: View = binding.root
        return root
    }

    /**
     * Shows the preloader, then enqueues the request asynchronously. Only the success path whose
     * body passes checkErrorFragment hides the preloader again, and it does so even when "ps_get"
     * is missing.
     */
    fun update(){
        binding.preloaderConstraint.visibility = View.VISIBLE // прелоадер

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_service_detail(id_service!!)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A detached fragment has no activity, so the failure is dropped in that case.
                val act = activity ?: return
                val ac = AdvClass()
                ac.responseOnFailureFragment(act, act.supportFragmentManager,is_cancel)
            }
            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if(!response.isSuccessful){
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    }else{
                        // OkHttp calls onResponse on a worker thread, so view work is posted to
                        // the UI thread. The binding is checked again there because the view may
                        // have been destroyed between the two.
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread

                            val object1Root = JSONObject(response.body?.string().toString())
                            val ac = AdvClass()
                            if (!ac.checkErrorFragment(object1Root, requireContext(), activity!!.supportFragmentManager)) {


                                val object1 = object1Root.optJSONObject("ps_get")

                                object1?.run{
                                    val json_object1 = AdvClass().get_Json_with_for_decode()

                                    service_name = optString("name","")!!
                                    service_id = optString("id","")!!
                                    val description = optString("description","")!!
                                    // "iconBig" is decoded into File_data, and only its path is
                                    // used, as the image URL.
                                    val mo = json_object1.decodeFromString<File_data>(optJSONObject("iconBig").toString())

                                    val file1 = mo.path
                                    var otherCont = ""
                                    otherCont=optString("price","")!!


                                    // When the icon URL is not valid, both the image and its card
                                    // are hidden, so no empty frame is left.
                                    if(Functions_valid().isValidUrl(file1)){
                                        binding.psServiceDetailImageview.visibility = View.VISIBLE

                                        Picasso.get()
                                            .load(file1)
                                            .placeholder(R.drawable.no_image)
                                            .into(binding.psServiceDetailImageview)
                                    }else{
                                        binding.psServiceDetailCardviewForImage.visibility = View.GONE
                                        binding.psServiceDetailImageview.visibility = View.GONE
                                    }
                                    binding.psServiceDetailName.text = service_name
                                    binding.psServiceDetailContent.text = description

                                    // The price field is used as a link. When it is a valid URL,
                                    // an anchor with the text "ссылке" is appended to the text the
                                    // price view already holds and made clickable through
                                    // LinkMovementMethod. Otherwise the price view keeps its
                                    // layout visibility.
                                    if(Functions_valid().isValidUrl(otherCont)){
                                        val textHtml = HtmlCompat.fromHtml(binding.psServiceDetailPrice.getText()
                                                .toString()+ "<a href=\"" + otherCont + "\">ссылке" + "</a>",
                                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        binding.psServiceDetailPrice.setMovementMethod(LinkMovementMethod.getInstance())
                                        binding.psServiceDetailPrice.text = textHtml
                                        binding.psServiceDetailPrice.setLinkTextColor(resources.getColor(R.color.color_link))
                                        binding.psServiceDetailPrice.visibility = View.VISIBLE
                                    }
                                }

                                binding.preloaderConstraint.visibility = View.INVISIBLE // прелоадер
                            }

                        }
                    }
                }
            }
        })
    }


    companion object {
        /**
         * Stores id under the "id" key that onCreateView reads back into id_service.
         */
        fun newInstance(id: String): Ps_service_detail{
            val fragment = Ps_service_detail()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }
}
