package app.core2;

import kotlinx.coroutines.flow.Flow;

public interface DataSource {
    /**
     * update suspends through its continuation argument; getData returns a Flow without
     * suspending.
     */
    Object update(ze.p_2 transform, ib.n_2 continuation);

    Flow getData();
}
