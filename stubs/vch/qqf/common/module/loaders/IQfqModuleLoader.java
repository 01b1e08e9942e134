// Stand-in for the maker's SDK (vch.qqf.common): what each generated IQfqModuleLoader$$<module> class implements.
package vch.qqf.common.module.loaders;

import java.util.HashMap;

public interface IQfqModuleLoader {
    /** Registers the module's classes under their module names. */
    void loadInto(HashMap<String, Class<?>> moduleMap);
}
