/*
 * Registers one module under RED_PACKET_GROUP, whose createFragment builds the red-packet group
 * fragment.
 */
package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module of the red-packet group library.
 */
public class IQfqModuleLoader$$red_packet_group_module implements IQfqModuleLoader {
    @Override
    public void loadInto(HashMap<String, Class<?>> moduleMap) {
        moduleMap.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
    }

    public static class RedPacketGroupModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            // config is a member inherited from QfqFragmentModule; it is handed to the fragment as
            // it stands when createFragment runs.
            return RPGParentFragment.newInstance(config);
        }
    }
}
