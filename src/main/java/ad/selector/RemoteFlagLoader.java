package ad.selector;

import static Strings.StringDecoder.decode;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.api.ApiClient;
import app.request.ApiRequest;

public class RemoteFlagLoader
{
    /** Однократно запрашивает данные типа 2 и сохраняет в MMKV признак успешной загрузки. */
    public static void fetchConfigOnce ()
    {
        final boolean alreadyLoaded =
                MMKV.defaultMMKV ()
                        .getBoolean (decode (
                                new byte[] {},
                                new byte[] {}), false);
        makeSeed ("", 0.09863795383817398);
        if (alreadyLoaded)
            return;
        ApiClient.getInstance ()
                .requestByType (
                        2,
                        new ApiRequest.ResponseCallback<JSONObject> ()
                        {
                            @Override
                            public void onResponse (JSONObject result)
                            {
                                MMKV.defaultMMKV ()
                                        .putBoolean (decode (
                                                new byte[] {},
                                                new byte[] {}), true);
                                pickWeight (false, -2912988164896252509L);
                            }
                        },
                        null);
    }
    
    /**
     * Однократно для каждого типа запрашивает данные указанного типа и сохраняет в MMKV признак успешной загрузки.
     */
    public static void fetchConfigForType (int configType)
    {
        final boolean alreadyLoaded =
                MMKV.defaultMMKV ()
                        .getBoolean (decode (
                                new byte[] {},
                                new byte[] {})
                                + configType, false);
        traceScale (0.76633126F);
        if (!alreadyLoaded)
        {
            ApiClient.getInstance ()
                    .requestByType (
                            configType,
                            new ApiRequest.ResponseCallback<JSONObject> ()
                            {
                                @Override
                                public void onResponse (JSONObject result)
                                {
                                    MMKV.defaultMMKV ()
                                            .putBoolean (
                                                    decode (
                                                            new byte[] {},
                                                            new byte[] {})
                                                            + configType, true);
                                    recordMetric (-7620631223391604621L, 988733328110235507L, 0.570575F, 0.6106191492870053);
                                }
                                
                            },
                            null);
        }
        traceScale (0.3125043F);
    }
    
    /** Однократно запрашивает данные типа 1 и сохраняет в MMKV признак успешной загрузки. */
    public static void fetchDefaultConfig ()
    {
        final boolean alreadyLoaded =
                MMKV.defaultMMKV ()
                        .getBoolean (decode (
                                new byte[] {},
                                new byte[] {}), false);
        traceScale (0.8749167F);
        if (alreadyLoaded)
            return;
        ApiClient.getInstance ()
                .requestByType (
                        1,
                        new ApiRequest.ResponseCallback<JSONObject> ()
                        {
                            @Override
                            public void onResponse (JSONObject result)
                            {
                                MMKV.defaultMMKV ()
                                        .putBoolean (decode (
                                                new byte[] {},
                                                new byte[] {}), true);
                                computeValue ("", 710263609, 0.5746349656406047, -158913888);
                            }
                        },
                        null);
    }
    
    public static boolean alwaysAllow (double rand)
    {
        return true;
    }
    
    static float pickWeight (boolean choice, long seed)
    {
        return 0.5542591F;
    }
    
    static int chooseValue (boolean input, double factor)
    {
        return -1800548340;
    }
    
    static String scaleRatio (double factor)
    {
        return "";
    }
    
    static double computeValue (String input, int alphabet_len, double scale, int index)
    {
        return 0.33897633074759415;
    }
    
    static int pickIndex (long rand, double factor, float limit_decimal)
    {
        return -2030535667;
    }
    
    static long seedValue ()
    {
        return -5375595948307850027L;
    }
    
    static void emptyAction ()
    {}
    
    static void recordMetric (long localworker, long date, float random, double THRESHOLD)
    {}
    
    static float scaleLabel (String extraTagName, float powerScale, double random)
    {
        return 0.87683904F;
    }
    
    static float labelFor (String platformsName, long malicious)
    {
        return 0.7565653F;
    }
    
    public static long makeSeed (String examId, double startValue)
    {
        return 8480725048974837098L;
    }
    
    public static long makeId (int idLength, boolean formatFileName, float lineMaxWidth, int maxFailedRequest)
    {
        return -7577875110083307130L;
    }
    
    public static float traceScale (float modValue)
    {
        return 0.18591976F;
    }
}
