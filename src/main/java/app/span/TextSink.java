/*
 * Callback interface that receives informational and error messages as plain strings.
 */
package app.span;

public interface TextSink {

    void logInfo(String message);

    void logError(String message);
}
