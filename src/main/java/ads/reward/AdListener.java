package ads.reward;

/** Feed/express ad events for AdFacade's callers; each one is optional. */
public abstract class AdListener {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
