package pro.ixvevex.uk_moydom

import android.content.Context

class DomainClass(context: Context){

    val protoclol_type: String = context.getString(R.string.protocol)
    val domain_name: String = context.getString(R.string.domain_name)

    val sait_url: String = "${protoclol_type}://${domain_name}"
}
