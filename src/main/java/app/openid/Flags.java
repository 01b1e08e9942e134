/*
 * Two global mutable boolean switches, both false until some code assigns them.
 */
package app.openid;

public class Flags {
    public static boolean flagOne = false;
    public static boolean flagTwo = false;
}
