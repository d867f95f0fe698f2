package com.meltatix.features.deeplink

import androidx.annotation.Keep

@Keep
sealed class DeepLinkDestination {

}
