package sdk.core.base.module.ui;

/**
 * Marks an ad page host.
 */
public interface PageAdCallback {
}
