/*
 * Shows yard and entrance cleaning-rating statistics loaded from the server, and has a button that
 * opens a rating bottom sheet. onCreateView wires the back and send buttons and calls update.
 * update shows a preloader, enqueues an OkHttp request, and on the UI thread parses the JSON into
 * Cleaning_data to fill averages, counts, face images and the user's current ratings. The
 * is_cancel flag and the nullable _binding, both changed in onDestroyView, stop late network
 * callbacks from touching a destroyed view. When the bottom sheet calls back through
 * CleaningRatingDialogListener, update runs again.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import java.io.IOException

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_cleaning_rating
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Cleaning_data
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.CleaningRatingFragmentBinding

class Cleaning_rating_fragment  : Fragment(),
                                  Bottom_sheet_cleaning_rating.CleaningRatingDialogListener {
    private var _binding: CleaningRatingFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the UI-thread callback checks
     * _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Set true when the view is destroyed and back to false when a new view is created; the
     * response handler skips all work while it is true.
     */
    var is_cancel = false
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }
    companion object {
        fun newInstance(): Cleaning_rating_fragment = Cleaning_rating_fragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CleaningRatingFragmentBinding.inflate(inflater, container, false)
        // Reset here because the same fragment instance can get a new view after an earlier
        // onDestroyView set the flag.
        is_cancel = false
        binding.ivBack.setOnClickListener{
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        binding.cleaningRatingButtonNextRatingSend.setOnClickListener {
            val bscr = Bottom_sheet_cleaning_rating.newInstance()
            // Registers this fragment as the sheet's target fragment, with request code 402.
            bscr.setTargetFragment(this, 402)
            // show() with a transaction adds the sheet and commits the transaction itself.
            bscr.show(activity?.supportFragmentManager?.beginTransaction()!!, "TAG")
        }
        // Called on every view creation, so the statistics are reloaded each time the view is
        // rebuilt.
        update()
        return binding.root
    }
    fun  update() {
        // The preloader is hidden only when a successful response passes checkErrorFragment; on
        // failure or error it stays up.
        binding.preloaderConstraint.isVisible = true
        WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).get_cleaning_rating_statistics())
            .enqueue(object : Callback {
                // OkHttp calls this on a background thread; the fragment may already be detached,
                // so a null activity ends the handler.
                override fun onFailure(call: Call, e: IOException) {
                    val ac = AdvClass()
                    val act = activity ?: return
                    ac.responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
                }
                override fun onResponse(call: Call, response: Response) {
                    // Also runs off the main thread; after onDestroyView, nothing here touches the
                    // activity or the views.
                    if(is_cancel===false) {
                        if(!response.isSuccessful) {
                            val ac = AdvClass()
                            ac.responseNoSuccessfulFragment(requireActivity(), getActivity()!!.supportFragmentManager)
                        } else {
                            // Views may only be changed on the UI thread, and the view can be
                            // destroyed between posting and running, hence the _binding check
                            // below.
                            requireActivity().runOnUiThread {
                                if (_binding == null) return@runOnUiThread
                                // An OkHttp body can be consumed only once, so it is read into a
                                // string a single time here.
                                val raw_data = response.body?.string().toString()
                                val objectJSON = JSONObject(raw_data)
                                val ac = AdvClass()
                                // The content is filled only when checkErrorFragment returns
                                // false; otherwise the screen keeps its preloader.
                                if(ac.checkErrorFragment(objectJSON, requireContext(), getActivity()!!.supportFragmentManager)===false) {
                                    binding.preloaderConstraint.isInvisible = true
                                    val data_copy = objectJSON.optJSONObject("cleaning_rating_statistics")
                                    // The object under "cleaning_rating_statistics" is decoded
                                    // with the Json configuration from AdvClass.
                                    val data_class = AdvClass().get_Json_with_for_decode().decodeFromString<Cleaning_data>(data_copy.toString())
                                    // When statistics are hidden, the current-month label and
                                    // block are hidden and no counts or averages are written.
                                    if (data_class.hide_statistics) {
                                        binding.cleaningRatingTextviewCurrentMonth.isVisible = false
                                        binding.cleaningRatingConstraintCurrentMonth.isVisible = false
                                    } else {
                                        binding.cleaningRatingTextviewTcountCurrentMonthDvor.text = Functions_for_views().title_ratings_count(data_class.yard_count)
                                        binding.cleaningRatingTextviewTcountCurrentMonthPodezd.text = Functions_for_views().title_ratings_count(data_class.entrance_count)
                                        // Formats to one decimal in the default locale, e.g. 4.27
                                        // becomes "4.3", with a comma separator in some locales.
                                        binding.cleaningRatingTextviewRatingCurrentMonthDvor.text = String.format("%.1f", data_class.yard_average)
                                        // The bad test runs first. For example, 2.95 and 0.05 are
                                        // bad, 0 and 3.05 fall through to neutral, and 3.1 and
                                        // above are good.
                                        if (data_class.yard_average < 3f && data_class.yard_average > 0f) {
                                            binding.cleaningRatingImageviewCurrentMonthDvor.setImageResource(R.drawable.image_cleaning_bad)
                                        } else
                                            if (data_class.yard_average > 2.9 && data_class.yard_average < 3.1 || data_class.yard_average < 0.1) {
                                                binding.cleaningRatingImageviewCurrentMonthDvor.setImageResource(R.drawable.image_cleaning_neutral)
                                            } else
                                                binding.cleaningRatingImageviewCurrentMonthDvor.setImageResource(R.drawable.image_cleaning_good)
                                        binding.cleaningRatingTextviewRatingCurrentMonthPodezd.text = String.format("%.1f", data_class.entrance_average)
                                        // Same thresholds as the yard. For example, an entrance
                                        // average of 3.0 shows the neutral image and 1.5 shows the
                                        // bad one.
                                        if (data_class.entrance_average < 3f && data_class.entrance_average > 0f) {
                                            binding.cleaningRatingImageviewCurrentMonthPodezd.setImageResource(R.drawable.image_cleaning_bad)
                                        } else
                                            if (data_class.entrance_average > 2.9 && data_class.entrance_average < 3.1 || data_class.entrance_average < 0.1) {
                                                binding.cleaningRatingImageviewCurrentMonthPodezd.setImageResource(R.drawable.image_cleaning_neutral)
                                            } else
                                                binding.cleaningRatingImageviewCurrentMonthPodezd.setImageResource(R.drawable.image_cleaning_good)
                                    }
                                    // Both labels are set on every load, even when the statistics
                                    // block is hidden.
                                    binding.cleaningRatingTextviewCurrentMonth.setText(data_class.current_label)
                                    binding.cleaningRatingTextviewTitleNextRating.setText(data_class.next_label)
                                    // Both current values must be non-empty to show the user's
                                    // ratings. If only one is present, the button block is shown
                                    // instead.
                                    if (data_class.entrance_current != "" && data_class.yard_current != "") {
                                        binding.cleaningRatingConstraintNextRatingButton.isInvisible = true
                                        binding.cleaningRatingConstraintNextRatingMy.isVisible = true
                                        // The rating strings must be numeric, e.g. "4" gives 4.0f;
                                        // any other text throws NumberFormatException.
                                        binding.cleaningRatingRatingbarNextRatingDvor.setRating(data_class.yard_current.toFloat())
                                        binding.cleaningRatingRatingbarNextRatingPodezd.setRating(data_class.entrance_current.toFloat())
                                        // With a null comment, the text view keeps whatever text
                                        // it already had.
                                        if (data_class.comment!==null) {
                                            binding.cleaningRatingTextviewNextRatingComment.text = data_class.comment
                                        }
                                    } else {
                                        binding.cleaningRatingConstraintNextRatingButton.isVisible = true
                                        binding.cleaningRatingConstraintNextRatingMy.isVisible = false
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
    /**
     * Any finish from the rating sheet triggers a full reload; the rating value passed in is not
     * used.
     */
    override fun onFinishCleaningRatingRatingDialog(rating: Int) { update() }
}
