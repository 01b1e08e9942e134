// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.core.api.ATNetworkConfirmInfo (called members only; no real SDK here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
