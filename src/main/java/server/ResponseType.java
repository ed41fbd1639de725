/*
 * Tells whether a Response came from the local cache or from the network.
 */
package server;

public enum ResponseType {
    CACHE, NETWORK
}
