/*
 * Routes each value through one of eleven rules chosen by mode. Modes 0 to 2 pass on non-blank
 * strings, 3 and 4 pass on maps holding one key, 5 to 8 reduce a purchase list to a Boolean, and 9
 * or any other number emit one entry of a map. Each branch casts the value to the type its mode
 * expects, so null or a value of another type throws instead of emitting.
 */
package app.notification

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps each value according to [mode] before passing it on to [collector].
 */
class SwitchingCollector(
    private val collector: FlowCollector<Any>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Blank covers empty and whitespace-only strings, so "" and "  " are dropped.
                if ((value as String).isNotBlank()) {
                    collector.emit(value)
                }
            }
            1 -> {
                if ((value as String).isNotBlank()) {
                    collector.emit(value)
                }
            }
            2 -> {
                if ((value as String).isNotBlank()) {
                    collector.emit(value)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                if ((value as Map<String, Any>)
                        .containsKey("europa.conference")
                ) {
                    collector.emit(value)
                }
            }
            4 -> {
                // This is an exact key match, so a map holding only "europa.conference" fails
                // here.
                @Suppress("UNCHECKED_CAST")
                if ((value as Map<String, Any>)
                        .containsKey("europa")
                ) {
                    collector.emit(value)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (value as List<Purchase>).any {
                    val isAutoRenew = it.isAutoRenewing
                    // Product ids are joined with ", ", so the check matches a substring of any of
                    // them.
                    val productID = it.products.joinToString()
                    productID.contains("europa.conference") && isAutoRenew
                }
                collector.emit(result)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (value as List<Purchase>).any {
                    val isAutoRenew = it.isAutoRenewing
                    val productID = it.products.joinToString()
                    !isAutoRenew && productID.contains("europa.conference")
                }
                collector.emit(result)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (value as List<Purchase>).any {
                    val isAutoRenew = it.isAutoRenewing
                    val productID = it.products.joinToString()
                    // A product containing "europa.conference" also contains "europa", so mode 7
                    // is true whenever mode 5 is.
                    productID.contains("europa") && isAutoRenew
                }
                collector.emit(result)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (value as List<Purchase>).any {
                    val isAutoRenew = it.isAutoRenewing
                    val productID = it.products.joinToString()
                    !isAutoRenew && productID.contains("europa")
                }
                collector.emit(result)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val list: Map<String, Any> = value as Map<String, Any>

                // A missing key makes !! throw NullPointerException, and nothing is emitted.
                val conference = list["europa.conference"]!!
                collector.emit(conference)
            }
            else -> {
                // Every mode outside 0 to 9, negatives included, lands here.
                @Suppress("UNCHECKED_CAST")
                val list: Map<String, Any> = value as Map<String, Any>

                val europa = list["europa"]!!
                collector.emit(europa)
            }
        }
    }
}
