package ads.reward;

/** Feed/express ad events for AdFacade's callers; each one is optional. */
public abstract class AdListener implements ads.VideoLoader.VideoListener {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
