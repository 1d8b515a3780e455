// Stand-in for the app's backend server: one endpoint (opact).
package backend;

/**
 * Computes the "data" of one endpoint's answer from the store and the request.
 */
interface Handler {
    Object handle(Req r);
}
