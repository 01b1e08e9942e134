package app.request;

import app.network.error.Request;
import app.network.error.ServiceError;

import request.NetworkResponse;

/**
 * Performs one request over the network and returns the raw response.
 */
public interface NetworkClient {
    NetworkResponse performRequest(Request<?> request) throws ServiceError;
}
