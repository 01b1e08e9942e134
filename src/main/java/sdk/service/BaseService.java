/*
 * Common root of the service interfaces, so each can report a name and a version.
 */
package sdk.service;

/**
 * 服务基础接口
 * 所有Service接口都应实现此接口
 *
 */

public interface BaseService {
    String getName();

    String getVersion();
}
