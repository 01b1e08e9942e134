/*
 * Exposes the SDK's identity, build, channel, device id and state flags, plus encode, decode and
 * signature operations on strings. Callers reach the implementation through
 * ServiceManager.getSdkInfo.
 */
package sdk.service;

public interface SdkInfo extends BaseService{

	@Override
	String getName();

	String getSdkVersion();

	int getVersionCode();

	String getAppId();

	int getChannelId(int channelIdForParsing);

	String getChannel();

	boolean isDebug();

	boolean isTestMode();

	String getDeviceId();

	boolean isEnabled();

	boolean isAccepted();

	boolean isReady();

	boolean isAvailable();

	boolean isIgnoreAdOnDebug();

	long getTimestamp();

	String encodeParam(String value);

	String decodeParam(String value);

	String getOsName();

	String getSignature(String payload);
}
