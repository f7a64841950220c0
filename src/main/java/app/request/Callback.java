package app.request;

/**
 * Callback types for requests.
 */
public interface Callback {

    /** Receives the outcome of a request. */
    interface Listener {
    }
}
