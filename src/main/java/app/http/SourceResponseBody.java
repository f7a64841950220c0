/*
 * Wraps an already-open okio BufferedSource as an OkHttp ResponseBody, reporting the length and
 * media type name given at construction.
 */
package app.http;

import app.util.Checks;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {

    public final String mediaTypeName;
    public final long byteLength;
    public final BufferedSource bodySource;

    public SourceResponseBody(
            final String mediaTypeName,
            final long byteLength,
            final BufferedSource source) {

        // Only the source is checked; a null media type name is allowed, and the length is passed
        // through unchanged.
        Checks.checkParam(source, "source");

        this.mediaTypeName = mediaTypeName;
        this.byteLength = byteLength;
        this.bodySource = source;
    }

    @Override
    public long contentLength() {
        return byteLength;
    }

    @Override
    public MediaType contentType() {
        if (mediaTypeName != null) {
            // MediaType.parse yields null for a name it cannot parse, so callers then see no type
            // rather than an exception.
            return MediaType.parse(mediaTypeName);
        }
        return null;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }

}
