package session;

/**
 * The login session LoginManager keeps (set and read through set/getSessionInfo); nothing in the
 * app reads a member of it. Not a string decoder despite the name.
 */
public class StringDecoder {
}
