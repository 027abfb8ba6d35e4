/*
 * Shows an information bottom sheet about the house chat. It marks the sheet as seen as soon as
 * the view is built, by writing "finish" into default shared preferences under the
 * chat_house_save_field key. The OK button only dismisses the sheet.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.BottomSheetChatHouseInfoBinding

/**
 * A simple [Fragment] subclass.
 * Use the [Bottom_sheet_chat_house_info.newInstance] factory method to
 * create an instance of this fragment.
 */
class Bottom_sheet_chat_house_info : BottomSheetDialogFragment() {
    var is_cancel = false
    private var _binding: BottomSheetChatHouseInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // is_cancel becomes true when the view is torn down, before the binding is cleared.
        is_cancel = true
        _binding = null

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetChatHouseInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The write happens when the view is created, not when OK is tapped, so closing the sheet
        // any other way still counts as shown.
        val prefEditorTag = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        prefEditorTag.putString(getString(R.string.chat_house_save_field), "finish")
        prefEditorTag.apply()
        binding.buttonInfoOk.setOnClickListener {
            dismiss()
        }
        return root
    }

    companion object {
        @JvmStatic
        fun newInstance(

        ): Bottom_sheet_chat_house_info {
            val fragment = Bottom_sheet_chat_house_info()
            // The arguments bundle is attached empty.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
