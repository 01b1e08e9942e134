/*
 * Hands the application to ServiceManager when this provider is created, which is before
 * Application.onCreate, then initializes FileProvider normally.
 */
package app.client.core.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.service.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
