package app.request;

/**
 * A request session, as held by a response.
 */
public class Request {
}
