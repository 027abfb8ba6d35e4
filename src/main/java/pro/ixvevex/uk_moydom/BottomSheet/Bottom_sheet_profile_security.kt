/*
 * Shows a bottom sheet with two profile security actions, one for email and one for password, and
 * opens the matching screen when a row is tapped. newInstance stores a boolean in the arguments,
 * and onCreateView reads it back to choose the wording of the email row. onCreateView then builds
 * the Service_title items and passes them to a GenericAdapter that renders every row with
 * card_service. The adapter is given this fragment as its listener, so taps come back to
 * onClickItem, which picks a fragment by the item's target string. The binding exists only between
 * onCreateView and onDestroyView.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pro.ixvevex.uk_moydom.Fragments.Profile_email_change_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_password_change_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Service_title
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.BottomSheetProfileSecurityBinding

class Bottom_sheet_profile_security : BottomSheetDialogFragment(), OnItemClickListener<SomeData> {


    private var _binding: BottomSheetProfileSecurityBinding? = null

    private lateinit var functions_adapter: GenericAdapter<SomeData>

    /**
     * Defaults to true, so with no arguments the email row offers a change rather than a
     * confirmation.
     */
    var confirmed_email = true

    /**
     * Built when the fragment is constructed, with this fragment as the click listener; every row
     * uses the same layout, so neither position nor item affects the layout choice.
     */
    private val dataAdapter: GenericAdapter<SomeData> = object : GenericAdapter<SomeData>(this) {

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolderFactory.ServiceViewHolder(view)
        }

        override fun getLayoutId(position: Int, obj: SomeData): Int { return R.layout.card_service}
    }

    /**
     * Pay and receipt clicks are passed to the interface's default handling; these rows have no
     * handling of their own.
     */
    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
    }

    override fun onReceiptClick(data: SomeData) {
        super.onReceiptClick(data)
    }

    companion object {

        /**
         * The key "confirmed_email" must match the one onCreateView reads, or the flag falls back
         * to false from getBoolean.
         */
        fun newInstance(confirmed_email: Boolean = true):Bottom_sheet_profile_security {
            val fragment = Bottom_sheet_profile_security()
            val args = Bundle()
                args.putBoolean("confirmed_email", confirmed_email)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, because it unwraps _binding with
     * !!.
     */
    private val binding: BottomSheetProfileSecurityBinding get() { return _binding!! }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (arguments!= null) {
            confirmed_email = if (arguments != null) requireArguments().getBoolean("confirmed_email") else true
        }

        _binding = BottomSheetProfileSecurityBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // --- Заполнение списка услуг
        val list: MutableList<SomeData> = arrayListOf()
        // For example, false gives "Подтвердить " plus the email label; the target stays "email",
        // so both wordings open the email change screen.
        if (confirmed_email) {
            list.add(Service_title(1, "Сменить " + getString(R.string.email_label), R.drawable.icon_profile_email, "email"))
        } else {
            list.add(Service_title(1, "Подтвердить " + getString(R.string.email_label), R.drawable.icon_profile_email, "email"))
        }
        list.add(Service_title(2, "Сменить пароль", R.drawable.icon_profile_password, "password"))

        // --- список предоставляемых услуг
        functions_adapter = dataAdapter
        binding.profileSecurityRecyclerSelector.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = functions_adapter
        }
        // The list is handed over after the adapter is attached to the RecyclerView, so the rows
        // appear on the first layout.
        functions_adapter.update(list)

        return root
    }


    // ---- РАБОТА С ЭЛЕМЕНТАМИ СПИСКА ---------------------------------------------------------------------------------
    override fun onClickItem(data: SomeData) {

        when (data) {
            is Service_title ->  {
                // Any target other than "email" falls through to the password screen, the same as
                // "password".
                val fragment = when (data.target) {
                    "email" -> Profile_email_change_fragment.newInstance()
                    "password" -> Profile_password_change_fragment.newInstance()
                    else -> { Profile_password_change_fragment.newInstance() }
                }
                // The !! throws if the fragment is no longer attached to an activity when the tap
                // arrives.
                val trans = activity?.supportFragmentManager?.beginTransaction()!!
                trans.add(R.id.master_fragment, fragment)
                // With the back stack entry, Back removes the added screen from master_fragment.
                trans.addToBackStack("security_settings")
                trans.commit()
                // The sheet closes after the commit, so only the new screen stays visible.
                dismiss()
            }
            else -> {}
        }
    }

    override fun onClickItem2(data: SomeData) {}
}
