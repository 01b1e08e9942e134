/*
 * Registers three fragment modules under the keys RAISE_CHICKEN, verify and verify_local_html.
 * Each nested module class builds its fragment through that fragment's newInstance() in
 * createFragment.
 */
package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Modules of the chicken library: the chicken home, the production records and the local
 * verification pages.
 */
public class IQfqModuleLoader$$raise_chicken_lib implements IQfqModuleLoader {
    @Override
    public void loadInto(HashMap<String, Class<?>> moduleMap) {
        // Entries go into the caller's map, and an existing entry under the same key is replaced,
        // as HashMap.put does.
        moduleMap.put("RAISE_CHICKEN", RaiseChickModule.class);
        moduleMap.put("verify", ProductionRecordsModule.class);
        moduleMap.put("verify_local_html", VerifyLocalHtmlModule.class);
    }

    /**
     * The module classes are static nested classes, so the map can hold the class itself with no
     * loader instance attached.
     */
    public static class RaiseChickModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return RaiseChickFragment.newInstance();
        }
    }

    public static class ProductionRecordsModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return ProductionRecordsIndexFragment.newInstance();
        }
    }

    public static class VerifyLocalHtmlModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return VerifyLocalHtmlFragment.newInstance();
        }
    }
}
