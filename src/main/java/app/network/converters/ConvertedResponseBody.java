/*
 * Carries a media type and a length but no content. contentType and contentLength return the
 * constructor values, while any read through source throws IllegalStateException.
 */
package app.network.converters;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType mediaType2;
    public final long contentLength2;

    public ConvertedResponseBody(MediaType mediaType, long contentLength) {
        this.mediaType2 = mediaType;
        this.contentLength2 = contentLength;
    }

    @Override
    public final long contentLength() {
        return contentLength2;
    }

    @Override
    public final MediaType contentType() {
        return mediaType2;
    }

    /**
     * ResponseBody helpers such as string() and bytes() read through source, so they throw as
     * well.
     */
    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
