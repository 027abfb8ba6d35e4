/*
 * Compile-time constants for the payment gateway address and result-script path.
 */
package pro.ixvevex.uk_moydom.AdvClasses

object Constants{
  const val payment_url = "https://pay.kvartplata.ru/pps/pay/gate.action"
  const val pay_scripts_dir = "/demo/payment_result/"
}
