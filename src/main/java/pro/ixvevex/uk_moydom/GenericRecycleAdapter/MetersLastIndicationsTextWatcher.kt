/*
 * Checks a meter reading as it is typed: each edit is copied into data.edit_value, compared with
 * the previous reading to clear the field error, then reported to the listener.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import pro.ixvevex.uk_moydom.databinding.CardMetersAddBinding

class MetersLastIndicationsTextWatcher(private val data:Meters_last_indications,
                              private val binding:CardMetersAddBinding,
                              private val flagErrorFormat:Ref.BooleanRef,
                              private val listener:OnItemClickListener<Meters_last_indications>?):
    TextWatcher
{

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        //проверить новое значение с предыдущим
        data.edit_value=binding.cardMetersAddEdittext.text.toString()
        // A comma is accepted as the decimal point, so "12,5" reads as 12.5; an unparsable
        // previous value counts as 0.
        val prev_value=data.value.replace(",",".").toFloatOrNull() ?: 0f
        val new_value=data.edit_value.replace(",",".").toFloatOrNull()
        // Non-numeric input leaves the error text unchanged.
        if(new_value!=null)
        {
            // The flag is a shared Ref, so clearing it is also seen by the code that created this
            // watcher.
            if(flagErrorFormat.element)
            {
                binding.cardMetersAddTil.error=""
                flagErrorFormat.element=false //больше не выставлять ошибку
            }
            // With a previous value of 12.5, typing 13 or 0 clears the error, and typing 10 leaves
            // it.
            if(new_value >= prev_value || new_value==0f)
            {
                binding.cardMetersAddTil.error=""
            }
        }
        // Called after every edit, valid or not.
        listener?.onClickItem2(data)
    }
}
