/*
 * Class loader that delegates to its parent, except for names beginning with hiddenPackagePrefix.
 * Those it reports as not found before any lookup, so such classes can't be loaded through it. The
 * prefix match is case-sensitive.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class HiddenPackageClassLoader extends ClassLoader {
    public final String hiddenPackagePrefix;

    public HiddenPackageClassLoader(ClassLoader loader, String hiddenPrefix) {
        super(loader);
        hiddenPackagePrefix = hiddenPrefix;
    }

    @Override
    public final Class loadClass(String cn, boolean resolve) throws ClassNotFoundException {
        cn.getClass();
        if (StringsKt.startsWith(cn, hiddenPackagePrefix, false)) {
            throw new ClassNotFoundException(cn);
        } else {
            Class loaded = super.loadClass(cn, resolve);
            loaded.getClass();
            return loaded;
        }
    }
}
