package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * One answer option of a vote; winner and my default to false when absent from serialized input,
 * while percent has no default and must be present.
 */
@Serializable
data class Vote_answer (val label:String,        // Этикетка
                        val area:String,         // Имя поля
                        val winner:Boolean=false,// Ответ победитель
                        val my:Boolean=false,    // Мой ответ
                        val percent:Int)         // Полученный процент
    :SomeData
