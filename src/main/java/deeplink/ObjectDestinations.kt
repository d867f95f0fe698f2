package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

/**
 * Emitted at start when no deep link is pending; the home tab ignores it.
 */
object NoDeepLink : DeepLinkDestination()

/**
 * An ofn:// link whose route is unknown; the home tab opens an empty search for it.
 */
object NoDestination : DeepLinkDestination()

/**
 * Opens the customer-chat messenger.
 */
object ContactDestination : DeepLinkDestination()

/**
 * Opens the notice list.
 */
object NoticesDestination : DeepLinkDestination()

/**
 * Opens the training programs list.
 */
object ProgramsDestination : DeepLinkDestination()
