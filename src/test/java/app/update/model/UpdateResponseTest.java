package app.update.model;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reply without the envelope's ext object, such as an error, still parses. */
@RunWith(RobolectricTestRunner.class)
public class UpdateResponseTest {
    @Test
    public void replyWithoutExtParsesWithoutAnUpdate() throws Exception {
        UpdateResponse response = new UpdateResponse();
        response.jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"error\"}"));
        assertNull(response.getModel());
    }
}
