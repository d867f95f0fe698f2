package app.lazy

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer a `viewModels(ownerProducer = ...)` delegate holds: the store owner, made on
 * first use.
 */
typealias LazyPair = Lazy<ViewModelStoreOwner>
