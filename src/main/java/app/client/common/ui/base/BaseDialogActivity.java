package app.client.common.ui.base;

/**
 * Base of the screens shown as dialogs or plain pages over another screen. The look (translucent
 * or not) comes from the theme the manifest gives each one; the behaviour is BaseActivity's.
 */
public abstract class BaseDialogActivity extends BaseActivity {
}
