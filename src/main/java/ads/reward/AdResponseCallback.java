/*
 * Callback reporting when an ad is shown and whether it can be shown.
 */
package ads.reward;

public interface AdResponseCallback {
    void onAdShow();

    void onResponse(boolean canShow);
}
