/*
 * Loads one contact by id from the server and shows its name, description, phone, optional
 * schedule list, avatar and up to two action buttons in a bottom sheet. newInstance stores the id
 * in the arguments; onCreateView reads it, attaches the schedule adapter and wires the
 * expand/collapse toggle; onViewCreated keeps the sheet expanded and calls update. update enqueues
 * an OkHttp call whose callbacks switch to the UI thread, parse the JSON, fill the views and hide
 * the preloader. is_cancel, set in onDestroyView, is checked on the network thread and again
 * inside each UI-thread block, so view updates are skipped once the view is destroyed.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import java.io.IOException
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Schedule_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Schedule
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetContactScheduleBinding

/**
 * Implements OnItemClickListener only so it can be handed to GenericAdapter as the listener; both
 * click handlers are empty, so tapping a schedule row does nothing.
 */
class Bottom_sheet_contact_schedule : BottomSheetDialogFragment(), OnItemClickListener<SomeData> {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws with a null
     * pointer outside that window.
     */
    private var _binding: BottomSheetContactScheduleBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView from dataAdapter and later filled by update's response handler with
     * the decoded schedule days.
     */
    private lateinit var days_schedule_adapter: GenericAdapter<SomeData>
    /**
     * Becomes true in onDestroyView and is never reset, so a request still in flight when the view
     * goes away never touches the views.
     */
    var is_cancel = false
    /**
     * Stays empty until onCreateView copies the "id" argument; it is the only input update sends
     * to the server.
     */
    var id_contact = ""

    /**
     * The flag is raised before the binding is cleared; both run on the main thread, as do the UI
     * blocks that check it, so a queued block sees the flag before it could reach a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    companion object {
        /**
         * Build the sheet through this so the id travels in the arguments bundle under the "id"
         * key that onCreateView reads.
         */
        fun newInstance(id: String) =
            Bottom_sheet_contact_schedule().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetContactScheduleBinding.inflate(inflater, container, false)
        arguments?.let {
            // If the bundle has no "id" entry, getString gives null and toString turns it into the
            // text "null", which then becomes the id sent by update.
            id_contact = it.getString("id").toString()
        } ?: run {
            // With no arguments at all, id_contact stays empty and the user is shown the
            // missing-parameters message through AdvClass.
            val ac = AdvClass()
            ac.messOkBottomSheet("Отсутствует обязательные параметры", requireContext(), this)
        }
        // dataAdapter is a property initializer, so it already exists when this runs; the lateinit
        // field just names it for later use.
        days_schedule_adapter = dataAdapter
        binding.contactScheduleRecycleviewScheduleContent.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = days_schedule_adapter
        } // init adapter

        // Toggles the schedule content: when visible it is hidden and the drop-down icon shown,
        // otherwise it is shown with the drop-up icon.
        binding.contactScheduleImageviewDropdown.setOnClickListener {
            if (binding.contactScheduleConstraintScheduleContent.isVisible) {
                // beginDelayedTransition must come before the visibility change so AutoTransition
                // animates the resulting layout change of the schedule container.
                TransitionManager.beginDelayedTransition(
                    binding.contactScheduleConstraintSchedule,
                    AutoTransition()
                )
                binding.contactScheduleConstraintScheduleContent.visibility =
                    View.GONE
                binding.contactScheduleImageviewDropdown.setImageResource(R.drawable.image_drop_down)
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.contactScheduleConstraintSchedule,
                    AutoTransition()
                )
                binding.contactScheduleConstraintScheduleContent.visibility =
                    View.VISIBLE
                binding.contactScheduleImageviewDropdown.setImageResource(R.drawable.image_drop_up)
            }
        } // дроп доун

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A global layout listener fires on every layout pass, so each relayout forces the sheet
        // back to STATE_EXPANDED and keeps the peek height at zero.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheetInternal =
                bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
        // Started here rather than in onCreateView so the binding and adapter are in place before
        // any response arrives.
        update()
    }

    /**
     * Shows the preloader, then sends the request built by WebService.get_contact_schedule on the
     * shared client; all results arrive later through the callback.
     */
    fun update() {
        start_stop_progress(true)
        val client = WebHttpClient.getInstance(requireContext())
        client.newCall(
            WebService(requireContext()).get_contact_schedule(
                id_contact
            )
        )
            .enqueue(object : Callback {
                // The OkHttp callbacks run off the main thread; the preloader is hidden on the UI
                // thread and the failure is reported through AdvClass.
                override fun onFailure(call: Call, e: IOException) {
                    // The outer check runs on the network thread; the inner one repeats it on the
                    // UI thread because the view may be destroyed in between.
                    if (!is_cancel) {
                        requireActivity().runOnUiThread { if (!is_cancel) start_stop_progress() }
                        val ac = AdvClass()
                        ac.responseOnFailureBottom(requireActivity(), this@Bottom_sheet_contact_schedule)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        // A non-2xx status hides the preloader the same way as a failure but
                        // reports through responseNoSuccessfulBottom.
                        if (!response.isSuccessful) {
                            requireActivity().runOnUiThread { if (!is_cancel) start_stop_progress() }
                            val ac = AdvClass()
                            ac.responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_contact_schedule)
                        } else {
                            requireActivity().runOnUiThread {
                                if (is_cancel) return@runOnUiThread
                                // An OkHttp body can be read only once, and here it is read inside
                                // the UI block after the cancel check.
                                val stringResponseBody = response.body?.string().toString()
                                val jsonObject = JSONObject(stringResponseBody)
                                // When checkErrorMess returns true nothing is filled and
                                // warningCheck is skipped, but the preloader is still hidden at
                                // the end of the block.
                                if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                                    val json = jsonObject.optJSONObject("get_contact")
                                    if (json != null) {
                                        // optString with a default returns that default when the
                                        // key is absent, so missing fields become empty strings.
                                        val name = json.optString("name", "") ?: ""
                                        val description = json.optString("description", "") ?: ""
                                        val phone = json.optString("phone", "") ?: ""
                                        val user = json.optString("user", "") ?: ""
                                        val days_array_schedule: JSONArray?
                                        val available: String
                                        // The photo object is decoded eagerly with the app's Json
                                        // configuration, though its path is used only when user is
                                        // non-empty.
                                        val jsonFile = json.optJSONObject("photo")
                                        val json_format = AdvClass().get_Json_with_for_decode()
                                        val file_data = json_format.decodeFromString<File_data>(jsonFile.toString())
                                        // isNull is true for a missing key or a JSON null; both
                                        // leave no days and an empty available, which later hides
                                        // the whole schedule block.
                                        if (!json.isNull("schedule")) {
                                            val schedule = json.optJSONObject("schedule")
                                            days_array_schedule = schedule?.optJSONArray("day")
                                            available = schedule?.optString("available", "") ?: ""
                                        } else { days_array_schedule = null; available = "" }

                                        val actions_array = json.optJSONArray("actions")

                                        binding.contactScheduleTitle.text = name

                                        // With no phone only the phone icon becomes invisible; the
                                        // text view is left as the layout set it and gets no click
                                        // handler.
                                        if (phone.isNotEmpty()) {
                                            binding.contactScheduleTextviewPhone.text = phone
                                            binding.contactScheduleTextviewPhone.setOnClickListener{
                                                val ac = AdvClass()
                                                // Tapping the number passes it to AdvClass.to_phone.
                                                ac.to_phone(requireContext(), phone)
                                            }
                                        } else {
                                            binding.contactScheduleImageviewPhone.visibility =
                                                View.INVISIBLE
                                        }

                                        binding.contactScheduleTextviewInfo.text =
                                            description

                                        // The schedule block appears only when available is
                                        // non-empty, and that text becomes its title.
                                        if (available.isNotEmpty()) {
                                            binding.contactScheduleTextviewScheduleTitle.text =
                                                available

                                            // Each day object is decoded into a Schedule; a day
                                            // array of three objects gives three rows.
                                            val dataArrayList = ArrayList<Schedule>()
                                            if (days_array_schedule != null) {
                                                for (i in 0 until days_array_schedule.length()) {
                                                    val json_schedule = days_array_schedule.getJSONObject(i)
                                                    dataArrayList.add(json_format.decodeFromString(json_schedule.toString()))
                                                }
                                                // An empty day array hides the dropdown icon so the
                                                // empty list cannot be expanded; a schedule without
                                                // a "day" array still shows the icon and an empty
                                                // list.
                                                if (days_array_schedule.length() == 0) {
                                                    binding.contactScheduleImageviewDropdown.visibility =
                                                        View.INVISIBLE
                                                }
                                            }
                                            // Replaces the adapter contents with the decoded days,
                                            // an empty list when none were decoded.
                                            days_schedule_adapter.update(dataArrayList)

                                        } else {
                                            // No available text hides the whole schedule block,
                                            // header included.
                                            binding.contactScheduleConstraintSchedule.visibility =
                                                View.GONE
                                        }


                                        // Only the first two entries are read. With
                                        // ["treatment","appointment"] the second button opens the
                                        // request form and the main button opens the appointment
                                        // screen; with ["appointment"] the second button is hidden
                                        // and the main button opens the appointment screen.
                                        if (actions_array != null) {
                                            if (actions_array.length() > 0) {
                                                // Starts as the first entry; with two entries it is
                                                // overwritten by the second, and the first goes to
                                                // the second button instead.
                                                var action = actions_array.getString(0)
                                                // with two actions the second button takes the first one
                                                if (actions_array.length() > 1) {
                                                    action = actions_array.getString(1)
                                                    val action2 = actions_array.getString(0)
                                                    // Any value other than these two hides the second
                                                    // button.
                                                    if (action2 == "treatment") { /// Обращение
                                                        binding.contactScheduleButton2Send.text =
                                                            "Обращение"
                                                        binding.contactScheduleButton2Send.setOnClickListener {
                                                            // add keeps the current fragment underneath in
                                                            // master_fragment, and addToBackStack lets Back
                                                            // return to it; the new fragment receives user, not
                                                            // id_contact.
                                                            activity?.supportFragmentManager?.beginTransaction()!!.apply {
                                                                add(
                                                                    R.id.master_fragment,
                                                                    Job_create_fragment.newInstance(
                                                                        user
                                                                    )
                                                                )
                                                                addToBackStack(null)
                                                                commit()
                                                            }
                                                            // Closes the sheet after committing, so the opened
                                                            // screen is not covered by it.
                                                            dismiss()
                                                        }
                                                    } else if (action2 == "appointment") { /// Запись на прием
                                                        binding.contactScheduleButton2Send.text =
                                                            "Запись на приём"
                                                        binding.contactScheduleButton2Send.setOnClickListener {
                                                            activity?.supportFragmentManager?.beginTransaction()!!.apply {
                                                                add(
                                                                    R.id.master_fragment,
                                                                    Schedule_fragment.newInstance(
                                                                        user
                                                                    )
                                                                )
                                                                addToBackStack(null)
                                                                commit()
                                                            }
                                                            dismiss()
                                                        }
                                                    } else {
                                                        // An unrecognised first entry hides the second
                                                        // button while the main button is still decided
                                                        // below.
                                                        binding.contactScheduleButton2Send.visibility =
                                                            View.GONE
                                                    }
                                                } else {
                                                    // With a single entry there is no second button.
                                                    binding.contactScheduleButton2Send.visibility =
                                                        View.GONE
                                                }

                                                // The same treatment action is labelled differently
                                                // here than on the second button, though both open
                                                // Job_create_fragment with user.
                                                if (action == "treatment") { /// Обращение
                                                    binding.contactScheduleButtonSend.text =
                                                        "Создать заявку"
                                                    binding.contactScheduleButtonSend.setOnClickListener {
                                                        activity?.supportFragmentManager?.beginTransaction()!!.apply {
                                                            add(
                                                                R.id.master_fragment,
                                                                Job_create_fragment.newInstance(
                                                                    user
                                                                )
                                                            )
                                                            addToBackStack(null)
                                                            commit()
                                                        }
                                                        dismiss()
                                                    }
                                                } else if (action == "appointment") { /// Запись на прием
                                                    binding.contactScheduleButtonSend.text =
                                                        "Запись на приём"
                                                    binding.contactScheduleButtonSend.setOnClickListener {
                                                        activity?.supportFragmentManager?.beginTransaction()!!.apply {
                                                            add(
                                                                R.id.master_fragment,
                                                                Schedule_fragment.newInstance(
                                                                    user
                                                                )
                                                            )
                                                            addToBackStack(null)
                                                            commit()
                                                        }
                                                        dismiss()
                                                    }
                                                } else {
                                                    // An unknown action string hides the main button;
                                                    // the second button keeps its earlier state.
                                                    binding.contactScheduleButtonSend.visibility =
                                                        View.GONE
                                                }
                                            } else {
                                                // An empty actions array hides both buttons, the
                                                // same as a missing one.
                                                binding.contactScheduleButton2Send.visibility =
                                                    View.GONE
                                                binding.contactScheduleButtonSend.visibility =
                                                    View.GONE
                                            }
                                        } else {
                                            binding.contactScheduleButton2Send.visibility =
                                                View.GONE
                                            binding.contactScheduleButtonSend.visibility =
                                                View.GONE
                                        }

                                        // A non-empty user centres the header texts and may show
                                        // the avatar; otherwise the layout is left as inflated.
                                        if (user.isNotEmpty()) {
                                            change_gravity_to_center()
                                            // The avatar is shown only for a non-null path that
                                            // passes isValidUrl; Picasso shows the placeholder
                                            // until the image loads.
                                            if(file_data.path != null && Functions_valid().isValidUrl(file_data.path)) {
                                                binding.contactScheduleAvatar.visibility = View.VISIBLE
                                                Picasso.get()
                                                    .load(file_data.path)
                                                    .placeholder(R.drawable.image_no_photo)
                                                    .into(binding.contactScheduleAvatar)
                                            }
                                        }
                                    }
                                    val ac = AdvClass()
                                    ac.warningCheck(jsonObject, requireContext())
                                }
                                // Runs after parsing whatever checkErrorMess decided, so the
                                // preloader is hidden whether or not the server reported an error.
                                start_stop_progress()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Centres the title, the info text and the phone row horizontally by tying both their left and
     * right sides to the parent with zero margin.
     */
    fun change_gravity_to_center(){
        val constraintSet = ConstraintSet()
        // Cloning first keeps every existing constraint of topConstraint; only the two connections
        // below are replaced when applied.
        constraintSet.clone(binding.topConstraint)
        constraintSet.connect(binding.contactScheduleTitle.id,
            LEFT,
            PARENT_ID,
            LEFT,
            0)
        constraintSet.connect(binding.contactScheduleTitle.id,
            RIGHT,
            PARENT_ID,
            RIGHT,
            0)
        constraintSet.applyTo(binding.topConstraint)

        val constraintSet2 = ConstraintSet()
        // The info text and phone row live in a different ConstraintLayout, so a second set is
        // cloned from and applied to that container.
        constraintSet2.clone(binding.contactScheduleConstraint)
        constraintSet2.connect(binding.contactScheduleTextviewInfo.id,
            LEFT,
            PARENT_ID,
            LEFT,
            0)
        constraintSet2.connect(binding.contactScheduleTextviewInfo.id,
            RIGHT,
            PARENT_ID,
            RIGHT,
            0)
        constraintSet2.connect(binding.contactScheduleConstraintPhone.id,
            LEFT,
            PARENT_ID,
            LEFT,
            0)
        constraintSet2.connect(binding.contactScheduleConstraintPhone.id,
            RIGHT,
            PARENT_ID,
            RIGHT,
            0)
        constraintSet2.applyTo(binding.contactScheduleConstraint)
        // The constraints centre the view's box, and the gravity centres the text inside it for
        // multi-line titles.
        binding.contactScheduleTitle.gravity = Gravity.CENTER
    }

    /**
     * Called with no argument it hides the preloader; INVISIBLE keeps its space in the layout
     * rather than collapsing it.
     */
    fun start_stop_progress(turn: Boolean = false){
        if (turn){
            binding.preloaderConstraint.visibility = View.VISIBLE
        } else {
            binding.preloaderConstraint.visibility = View.INVISIBLE
        }
    }

    override fun onClickItem(data: SomeData) {
    }
    override fun onClickItem2(data: SomeData) {
    }

    /**
     * Every item uses card_schedule and ScheduleViewHolder whatever its position or data, and
     * clicks go to this fragment's empty handlers.
     */
    private val dataAdapter =
        object : GenericAdapter<SomeData>(this) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ViewHolderFactory.ScheduleViewHolder(
                    view
                )
            }

            override fun getLayoutId(
                position: Int,
                obj: SomeData
            ): Int {
                return R.layout.card_schedule
            }
        }
}
