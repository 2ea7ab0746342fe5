/*
 * NetworkError subclass adding only trimMessage, which returns an empty string for any input.
 */
package net.gardanex;

public class AuthError extends NetworkError
{
    public static String trimMessage(String req) {
        return "";
    }
}
