/*
 * Walks the user through a three-step guide in a bottom sheet, swapping the caption, the picture
 * and the highlighted progress dot each time the next button is tapped. The next button's click
 * handler reads step, changes the content, advances step and calls set_progress_image with the new
 * value so the dots match. Both ways out, finishing the guide or tapping the open button, write
 * "finish" into default shared preferences under the barrier_save_field key before dismissing. The
 * open path also shows a Bottom_sheet_barrier. onViewCreated keeps the sheet fully expanded.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.BottomSheetBarrierInfoBinding

class Bottom_sheet_barrier_info : BottomSheetDialogFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView; the binding getter throws
     * through !! if it is read outside that window.
     */
    private var _binding: BottomSheetBarrierInfoBinding? = null
    /**
     * Current guide step, from 1 to 3; the next button moves it 1 → 2 → 3, and at 3 it ends the
     * guide instead of advancing.
     */
    var step : Int = 1
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetBarrierInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Each tap runs only the branch for the current step and sets step to the next value, so
        // step 1 shows the second caption and image, step 2 shows the third, and step 3 closes the
        // sheet.
        binding.bottomSheetBarrierButtonInfoNext.setOnClickListener{
            when(step){
                1 -> {
                    binding.bottomSheetBarrierTextviewInfoInfo2.setText("Позвоните по указанному номеру")
                    binding.bottomSheetBarrierImageviewInfoInfo.setImageResource(R.drawable.image_barrier_info_step_two)
                    step = 2
                    set_progress_image(2)
                }
                2 -> {
                    binding.bottomSheetBarrierTextviewInfoInfo2.setText("Шлагбаум примет звонок и откроет проезд")
                    binding.bottomSheetBarrierImageviewInfoInfo.setImageResource(R.drawable.image_barrier_info_step_three)
                    // The open button is enabled on reaching the last step, and from then on
                    // either button closes the sheet.
                    binding.bottomSheetBarrierButtonInfoOpen.isEnabled = true
                    binding.bottomSheetBarrierButtonInfoNext.setText("Всё понятно")
                    step = 3
                    set_progress_image(3)
                }
                3 -> {
                    // apply writes asynchronously, so the dismiss that follows does not wait for
                    // the write to reach disk.
                    val prefEditorTag = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    prefEditorTag.putString(getString(R.string.barrier_save_field), "finish")
                    prefEditorTag.apply()
                    dismiss()
                }
            }
        }
        binding.bottomSheetBarrierButtonInfoOpen.setOnClickListener{

            // This is the same preference write as step 3 of the next button, so either exit marks
            // the guide as finished.
            val prefEditorTag = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            prefEditorTag.putString(getString(R.string.barrier_save_field), "finish")
            prefEditorTag.apply()
            dismiss()
            // The next sheet is created and shown after dismiss. It is given this sheet's target
            // fragment with request code 303, so both sheets report to the same fragment.
            val bottom_sheet_barrier = Bottom_sheet_barrier.newInstance()

            bottom_sheet_barrier.setTargetFragment(this.targetFragment, 303)
            bottom_sheet_barrier.show(requireActivity().getSupportFragmentManager(), "TAG")
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vto = view.viewTreeObserver
        // The listener is never removed, so on every global layout pass the sheet is forced back
        // to expanded with a peek height of 0. This stops it resting half open, and the collapsed
        // state shows nothing.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This relies on dialog being a BottomSheetDialog that contains
                // design_bottom_sheet; otherwise the !! casts throw.
                val d = dialog as BottomSheetDialog?
                val bottomSheet = d!!.findViewById(R.id.design_bottom_sheet) as FrameLayout?
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.setPeekHeight(0)
            }
        })
    }
    /**
     * Tints dot number step with button_color and the other two dots with light_grey, using SRC_IN
     * so each drawable keeps its shape. For example, step 2 colours dot two and greys dots one and
     * three. Any value outside 1..3 leaves the dots unchanged.
     */
    fun set_progress_image(step: Int) {
        when(step) {
            1 -> {
                binding.bottomSheetBarrierImageviewInfoProgressOne.setColorFilter(ContextCompat.getColor(requireContext(), R.color.button_color), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressTwo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressThree.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                binding.bottomSheetBarrierImageviewInfoProgressTwo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.button_color), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressOne.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressThree.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
            }
            3 -> {
                binding.bottomSheetBarrierImageviewInfoProgressThree.setColorFilter(ContextCompat.getColor(requireContext(), R.color.button_color), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressTwo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
                binding.bottomSheetBarrierImageviewInfoProgressOne.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey), PorterDuff.Mode.SRC_IN)
            }
        }

    }


    companion object {
        @JvmStatic
        fun newInstance(

        ): Bottom_sheet_barrier_info {
            // The factory takes no parameters and attaches no arguments bundle.
            val fragment = Bottom_sheet_barrier_info()

            return fragment
        }
    }
}
