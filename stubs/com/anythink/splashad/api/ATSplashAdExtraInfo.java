// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.splashad.api.ATSplashAdExtraInfo (called members only; no real SDK here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
