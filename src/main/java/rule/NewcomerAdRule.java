package rule;

/**
 * The newcomer and check-in ad rule, read from the asset newcomer_ad_rule.json: switches that
 * turn the feeds of each screen off. Every switch left out of the file stays false (feed on).
 */
public class NewcomerAdRule {
    public boolean newFeedEnabled;
    public boolean checkinFeedHidden;
    public boolean hideResultFeed;
    public boolean hideMultipleFeed;
    public boolean disabled;
    public boolean feedDisabled;
    public boolean resultFeedHidden;
    public boolean multipleFeedHidden;
    public boolean feedBlocked;
    public boolean feedHidden;
}
