// Stand-in for the OAID (MSA device identifier) library's result listener (no OAID library here).
package oaidsdk;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
