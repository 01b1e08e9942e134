package com.app.sdk.ad.bean;

import org.json.JSONObject;

/**
 * Base of the backend's response beans: the envelope's status, msg and ext (from BaseResponse),
 * and each bean's own reading of a JSON object.
 */
public abstract class BaseBean extends BaseResponse {

    @Override
    public abstract BaseBean jsonObjToJavaBean(JSONObject jsonObject);
}
