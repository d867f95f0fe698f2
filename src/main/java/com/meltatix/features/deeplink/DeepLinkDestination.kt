/*
 * An empty abstract base type; @Keep stops code shrinking from removing or renaming it.
 */
package com.meltatix.features.deeplink

import androidx.annotation.Keep

@Keep
abstract class DeepLinkDestination {

}
