/*
 * TemporalQuery that converts a temporal object to a ZonedDateTime. ZonedDateTime.from throws
 * DateTimeException when no zone or instant can be derived.
 */
package app.time;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZonedDateTimeQuery implements TemporalQuery {
    public ZonedDateTimeQuery() {
    }

    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        return ZonedDateTime.from(temporalAccessor);
    }
}
