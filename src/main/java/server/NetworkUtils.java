/*
 * Empty utility holder that declares no members.
 */
package server;

public class NetworkUtils {
}
