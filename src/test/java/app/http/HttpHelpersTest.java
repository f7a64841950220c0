/*
 * JVM unit tests for HttpMethods.hasRequestBody and SourceResponseBody. They use an okio Buffer as
 * the body source, so no network is involved.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

import okio.Buffer;

/** The HTTP helpers, read as okhttp reads them. */
public class HttpHelpersTest {

    @Test
    public void onlyGetAndHeadHaveNoRequestBody() {
        assertFalse(HttpMethods.hasRequestBody("GET"));
        assertFalse(HttpMethods.hasRequestBody("HEAD"));
        assertTrue(HttpMethods.hasRequestBody("POST"));
        // A null method is rejected with a NullPointerException whose message names the method
        // parameter.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> HttpMethods.hasRequestBody(null));
        assertTrue(refused.getMessage().contains("method"));
    }

    @Test
    public void sourceResponseBodyReadsItsSourceWithAndWithoutAMediaType() throws IOException {
        // 16 matches the UTF-8 byte count of the body: ten ASCII bytes plus two 3-byte characters.
        // The test then checks that contentLength returns that declared value.
        SourceResponseBody json = new SourceResponseBody("application/json; charset=utf-8", 16,
                new Buffer().writeUtf8("{\"成语\":\"一\"}"));
        assertEquals("application/json; charset=utf-8", json.contentType().toString());
        assertEquals(16, json.contentLength());
        assertEquals("{\"成语\":\"一\"}", json.string());

        // With no media type, contentType is null, and a length of -1 is reported unchanged.
        SourceResponseBody plain = new SourceResponseBody(null, -1, new Buffer().writeUtf8("ok"));
        assertNull(plain.contentType());
        assertEquals(-1, plain.contentLength());
        assertEquals("ok", plain.string());
        // A null source is rejected when the body is constructed, not when it is first read.
        assertThrows(NullPointerException.class, () -> new SourceResponseBody("text/plain", 0, null));
    }
}
