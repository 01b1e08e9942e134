/*
 * Callback pair that signals an action has started and later finished with a string result.
 */
package ads;

public interface ActionListener {
    void onStart();

    void onFinish(String result);
}
