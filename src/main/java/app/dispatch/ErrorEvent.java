/*
 * Carries a load's data and I/O exception, and when invoked on a StoreSuccess listener it reports
 * the failed load through onLoadError.
 */
package app.dispatch;

import source.LoadData;
import source.LoadInfo;
import util.Invocable;

import java.io.IOException;

public final class ErrorEvent implements Invocable {

    public final IOException e;
    public final LoadData loadData;

    public ErrorEvent(ThumbnailClickListener factory, LoadInfo mediaPeriod, LoadData mediaSource, IOException e, boolean wasCanceled) {
        this.loadData = mediaSource;
        this.e = e;
    }

    @Override
    public final void invoke(Object obj) {
        IOException e = this.e;
        ((StoreSuccess) obj).onLoadError(loadData, e);
    }
}
