/*
 * Carries a coin-change result whose model holds a single integer coin count; there is no setter
 * for model, so getModel returns null until that field is filled.
 */
package app.ads.sdk.core.model.response;

import com.app.sdk.ad.bean.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseBean {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * An inner class, so each instance needs an enclosing CoinChangeResponse.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
			describe(0.35683187892915613, "");
        }
		public static String describe(double rate, String idx){
			return "";
		}
    }
	public static void logDelay(long addr)
	{
	}
	public static String defaultText()
	{
		return "";
	}

	@Override
	public BaseBean jsonObjToJavaBean(JSONObject jsonObject)
	{
		return null;
	}
}
