package vch.qqf.common.module.loaders;

import java.util.HashMap;

import module.AdFragmentModule;
import module.WebFragmentModule;

/**
 * Modules of the app itself: the web tab and the user centre.
 */
public class IQfqModuleLoader$$app_raise_chickens implements IQfqModuleLoader {
    @Override
    public void loadInto(HashMap<String, Class<?>> moduleMap) {
        moduleMap.put("WEB", WebFragmentModule.class);
        moduleMap.put("USER_CENTER", AdFragmentModule.class);
    }
}
