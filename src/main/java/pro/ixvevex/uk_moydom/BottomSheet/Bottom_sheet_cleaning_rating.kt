/*
 * Collects two star ratings, from the Dvor and Podezd bars, plus a free-text comment in a bottom
 * sheet and sends them to the server. The rating bar listeners call check_button, so the send
 * button is enabled only while both ratings are above zero. Tapping send calls send, which shows
 * progress on the button and enqueues an OkHttp request built by WebService. The callbacks check
 * is_cancel, which onDestroyView sets, so replies that arrive after the view is gone do nothing. A
 * successful reply with no error notifies the target fragment through CleaningRatingDialogListener
 * and then dismisses the sheet.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetCleaningRatingBinding

/**
 * A simple [Fragment] subclass.
 * Use the [Bottom_sheet_cleaning_rating.newInstance] factory method to
 * create an instance of this fragment.
 */
class Bottom_sheet_cleaning_rating : BottomSheetDialogFragment() {
    /**
     * Set to true in onDestroyView; both network callbacks read it and skip all UI work once the
     * view is gone.
     */
    var is_cancel = false

    /**
     * The fragment set as the target must implement this interface, because send casts
     * targetFragment to it on success and passes the value 1.
     */
    interface CleaningRatingDialogListener {
        fun onFinishCleaningRatingRatingDialog(rating: Int)
    }


    private var _binding: BottomSheetCleaningRatingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetCleaningRatingBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.cleaningRatingButtonSend.setOnClickListener {
            // Ratings are cut to whole numbers before becoming strings, so 3.5 stars sends "3".
            // The comment is sent exactly as typed and may be empty.
            send(binding.cleaningRatingRatingbarDvor.rating.toInt().toString(), binding.cleaningRatingRatingbarPodezd.rating.toInt().toString(), binding.cleaningRatingKomment.text.toString())
        }

        // Both listeners ignore their own arguments and read both bars again, so a change to
        // either bar re-checks the pair.
        binding.cleaningRatingRatingbarDvor.setOnRatingBarChangeListener { ratingbar, rating, from_user ->
            check_button(binding.cleaningRatingRatingbarDvor.rating, binding.cleaningRatingRatingbarPodezd.rating) }
        binding.cleaningRatingRatingbarPodezd.setOnRatingBarChangeListener { ratingbar, rating, from_user ->
            check_button(binding.cleaningRatingRatingbarDvor.rating, binding.cleaningRatingRatingbarPodezd.rating) }


        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vto = view.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The dialog must be a BottomSheetDialog that contains design_bottom_sheet, or the
                // !! throws. Because the listener stays registered, each layout pass keeps the
                // sheet expanded with no peek height.
                val d = dialog as BottomSheetDialog?
                val bottomSheet = d!!.findViewById(R.id.design_bottom_sheet) as FrameLayout?
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.setPeekHeight(0)
            }
        })
    }

    fun send(dvor_rate: String, podezd_rate: String, comment: String) {
        // Progress is turned on before the request. Each callback path turns it off, by calling
        // without the flag, before doing anything else.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.cleaningRatingButtonSend, true)
        val client = WebHttpClient.getInstance(requireContext())
        val request = WebService(requireContext()).send_cleaning_rating(dvor_rate, podezd_rate, comment)
        // enqueue delivers callbacks on an OkHttp worker thread, not the main thread. That is why
        // the success path switches to the UI thread with runOnUiThread before parsing the body
        // and touching views.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.cleaningRatingButtonSend)
                    val ac = AdvClass()
                    ac.responseOnFailureBottom(requireActivity(), this@Bottom_sheet_cleaning_rating)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.cleaningRatingButtonSend)
                    // A non-2xx reply goes to AdvClass together with this sheet instead of being
                    // parsed.
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_cleaning_rating)
                    } else {
                        requireActivity().runOnUiThread {
                            val mess = response.body?.string().toString()
                            val obj = JSONObject(mess)
                            val ac = AdvClass()
                            // The target is notified and the sheet dismissed only when
                            // checkErrorMess returns false. Otherwise the sheet stays open, and
                            // the button has already left its progress state.
                            if(!ac.checkErrorMess(obj, requireContext())) {
                                val listener = targetFragment as CleaningRatingDialogListener
                                listener.onFinishCleaningRatingRatingDialog(1)
                                dismiss()
                            }
                        }
                    }
                }
            }
        })
    }
    /**
     * The button is enabled only when both ratings are above zero. For example, 4.0 and 0.0
     * disables it, while 1.0 and 1.0 enables it.
     */
    fun check_button(r1: Float, r2: Float) {
        if(r1 > 0F && r2 > 0F) {
            binding.cleaningRatingButtonSend.isEnabled = true
        }
        else {
            binding.cleaningRatingButtonSend.isEnabled = false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(

        ): Bottom_sheet_cleaning_rating {
            val fragment = Bottom_sheet_cleaning_rating()
            // The arguments bundle is attached empty.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
