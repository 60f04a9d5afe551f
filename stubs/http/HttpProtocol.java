/*
 * Stand-in for an HTTP client's internals: the protocol of a response.
 */
package http;

public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
