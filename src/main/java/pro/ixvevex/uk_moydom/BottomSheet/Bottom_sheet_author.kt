/*
 * A bottom sheet dialog for editing an author's name, last name, third name and phone. newInstance
 * stores the four values in the fragment arguments. onCreateView reads them back, puts a phone
 * mask on the phone field, fills the fields, and wires the send button to pass the edited texts to
 * the target fragment through SaveAuthorDialogListener. onViewCreated makes the sheet open
 * expanded. The binding is only valid between onCreateView and onDestroyView.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.BottomSheetAuthorBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class Bottom_sheet_author : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAuthorBinding? = null
    /**
     * Throws if it is read after onDestroyView has set _binding back to null.
     */
    private val binding get() = _binding!!
    /**
     * These four fields are assigned only inside the arguments check in onCreateView, and they
     * must be set before the setText calls read them.
     */
    lateinit var author_name: String
    lateinit var author_lastname: String
    lateinit var author_thirdname: String
    lateinit var author_phone: String

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetAuthorBinding.inflate(inflater, container, false)

        if(arguments != null) {
            // getString returns null for a missing key, and Kotlin's toString on a null value
            // gives the text "null", so a missing key puts that word in the field.
            author_name = arguments?.getString("name").toString()
            author_lastname = arguments?.getString("lastname").toString()
            author_thirdname = arguments?.getString("thirdname").toString()
            author_phone = arguments?.getString("phone").toString()
        }

        // The slot pattern comes from the phone_mask string resource and is built into a
        // terminated mask.
        val slots: Array<Slot> = PhoneNumberUnderscoreSlotsParser().parseSlots(resources.getString(R.string.phone_mask))
        val formatWatcher: FormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
        // The watcher is installed before setText, so the stored phone number is formatted by the
        // mask when it is inserted.
        formatWatcher.installOn(binding.authorEtPhone)

        binding.authorEtName.setText(author_name)
        binding.authorEtLastname.setText(author_lastname)
        binding.authorEtThirdname.setText(author_thirdname)
        binding.authorEtPhone.setText(author_phone)

        binding.authorButtonSend.setOnClickListener {
            // The caller must set a target fragment that implements SaveAuthorDialogListener, or
            // this cast throws.
            val saveAuthorDetailsFragment = targetFragment as SaveAuthorDialogListener
            saveAuthorDetailsFragment.onFinishDialog(
                binding.authorEtName.text.toString(),
                binding.authorEtLastname.text.toString(),
                binding.authorEtThirdname.text.toString(),
                binding.authorEtPhone.text.toString()
            )
            // The sheet is dismissed only after the listener has received the values.
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // This listener runs on every global layout pass, so the expanded state and zero peek
            // height are applied again each time.
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    /**
     * Implemented by the target fragment. The values arrive as typed, in the order name, last
     * name, third name, phone.
     */
    interface SaveAuthorDialogListener {
        fun onFinishDialog(first_name: String, last_name: String, second_name: String, phone: String)
    }

    companion object {

        /**
         * The bundle keys must match the ones onCreateView reads.
         */
        fun newInstance(name: String, lastname: String, thirdname: String, phone: String): Bottom_sheet_author {

            val dialogFragment = Bottom_sheet_author()
            val args = Bundle()

            args.putString("name", name)
            args.putString("lastname", lastname)
            args.putString("thirdname", thirdname)
            args.putString("phone", phone)

            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
