/*
 * Decides whether an HTTP method carries a request body: every method except GET and HEAD does.
 */
package app.http;

import app.util.Checks;

public final class HttpMethods {

    public static boolean hasRequestBody(final String method) {

        Checks.checkParam(method, "method");

        return !Checks.equal(method, "GET") && !Checks.equal(method, "HEAD");

    }

}
