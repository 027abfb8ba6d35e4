package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Array field means data-class equals compares time by reference, not contents.
 */
@Serializable
data class Appointment_available(
    var date:String,                                // День для записи
    var time:Array<Period_time>                     //Массив времен для записи
)
