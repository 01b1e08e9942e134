package app.core.sdk.ads.data.model;

import java.io.Serializable;

/** An object kept in the downloads folder by ad.selector.DownloadFileStore. */
public class CacheRecord implements Serializable {
}
