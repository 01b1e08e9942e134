package ads.reward;

/** Told when a shown feed ad is clicked. */
public interface FeedClickCallback {

    void onFeedClick();
}
