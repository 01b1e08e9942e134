/*
 * Process-wide holder of the money box state. Pages register LiveData observers tied to their
 * lifecycle, and refresh() fetches the state and posts it, so each active observer receives the
 * new MoneyBoxInfo. Only the success path posts a value here, so after a failed request observers
 * keep the last value they received.
 */
package reward;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.feed.ServerUrls;
import app.net.HttpRequest;
import entity.MoneyBoxInfo;

/**
 * Holds the money box state for the red-packet pages; refresh() asks the server
 * (home/money-box: model {isCanAward, countDownTime}) and every registered page hears the answer.
 */
public class MoneyBoxManager {
    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();
    private final MutableLiveData<MoneyBoxInfo> info = new MutableLiveData<>();

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    public void register(LifecycleOwner owner, Observer<MoneyBoxInfo> observer) {
        info.observe(owner, observer);
    }

    public void refresh() {
        HttpRequest.createGet(ServerUrls.getBaseUrl(), "home/money-box")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        MoneyBoxInfo box = new MoneyBoxInfo();
                        // optBoolean and optLong give false and 0 when a key is missing or
                        // unreadable, so a partial answer still posts a box that cannot award.
                        box.isCanAward = response.optBoolean("isCanAward");
                        box.countDownTime = response.optLong("countDownTime");
                        info.postValue(box);
                    }
                });
    }
}
