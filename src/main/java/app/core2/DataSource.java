/*
 * Contract for a store that is read as a Flow and changed by a suspending transform.
 */
package app.core2;

import kotlinx.coroutines.flow.Flow;

public interface DataSource {
    Object update(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);

    Flow getData();
}
