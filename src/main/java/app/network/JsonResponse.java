/*
 * Pairs a request with a JSON result field that is filled in later.
 */
package app.network;

import app.request.Callback;
import app.request.Request;

import org.json.JSONObject;

public class JsonResponse implements Callback.Listener {

    public final Request session;
    public JSONObject json;

    public JsonResponse(Request session) {
        this.session=session;
    }

}
