// Stand-in for the maker's SDK (vch.qqf.common): ad result callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean verified, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean shown);
    }
}
