/*
 * Decides once per class how lifecycle callbacks reach an observer and caches the answer. A result
 * of 2 means adapter constructors are stored in constructorCache; 1 means none are.
 * resolveInfoType first looks for an adapter class named after the observer. Failing that, it
 * scans for OnEventMarker methods through ObserverMethodRegistry, and then merges the constructor
 * lists of LifecycleEventHolder supertypes, recursing into each. createAdapter invokes a given
 * constructor with a holder.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ObserverInfoCache {
    public static final HashMap infoCache = new HashMap();
    public static final HashMap constructorCache = new HashMap();

    /**
     * Each reflective exception is wrapped in RuntimeException. A construction that succeeds still
     * ends in ClassCastException, so no call returns normally.
     */
    public static void createAdapter(Constructor constructor, LifecycleEventHolder lifecycleEventHolder) {
        try {
            Object newInstance = constructor.newInstance(lifecycleEventHolder);
            newInstance.getClass();
            // Any created instance is rejected.
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 2 when adapter constructors were found for the class or its supertypes, otherwise 1.
     * Results are cached per class.
     */
    public static int resolveInfoType(Class klass) {
        List list;
        List list2;
        HashMap hashMap = infoCache;
        // A cached answer is returned at once, so each class goes through the lookup below at most
        // once.
        Integer num = (Integer) hashMap.get(klass);
        if (num != null) {
            return num.intValue();
        }
        String canonicalName = klass.getCanonicalName();
        int i = 1;
        // Classes with no canonical name, such as anonymous and local classes, skip every lookup
        // and are cached as 1.
        if (canonicalName != null) {
            Constructor<?> constructor = null;
            try {
                Package pkg = klass.getPackage();
                String canonicalName2 = klass.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                name.getClass();
                // For canonical name a.b.Outer.Foo in package a.b, the package and its dot are
                // cut, leaving Outer.Foo. That text goes through StringsKt.Q with "." and "_",
                // gets _LifecycleAdapter appended, and has a.b. put back in front. A class in the
                // default package keeps its full canonical name.
                if (name.length() != 0) {
                    canonicalName2.getClass();
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                canonicalName2.getClass();
                canonicalName2.getClass();
                String adapterName = HashUtils.concat(StringsKt.Q(canonicalName2, ".", "_"), "_LifecycleAdapter");
                if (name.length() != 0) {
                    adapterName = name + '.' + adapterName;
                }
                // The adapter must declare a constructor taking exactly the observer class. A
                // missing adapter class falls through to the annotation scan, but an adapter
                // without that constructor throws RuntimeException.
                Constructor<?> declaredConstructor = Class.forName(adapterName).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap hashMap2 = constructorCache;
            if (constructor != null) {
                hashMap2.put(klass, CollectionsKt.listOf(constructor));
                i = 2;
            } else {
                ObserverMethodRegistry observerMethodRegistry = ObserverMethodRegistry.instance;
                // The registry keeps its own per-class flag, so the declared-method scan runs once
                // per class.
                Boolean bool = (Boolean) observerMethodRegistry.hasLifecycleMethods.get(klass);
                boolean booleanValue = false;
                if (bool != null) {
                    booleanValue = bool.booleanValue();
                } else {
                    Method[] declaredMethods = null;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            observerMethodRegistry.hasLifecycleMethods.put(klass, Boolean.FALSE);
                            break;
                        }
                        if (((OnEventMarker) declaredMethods[i2].getAnnotation(OnEventMarker.class)) != null) {
                            // At the first annotated method, the whole declared-method array goes
                            // to the registry and the scan stops.
                            observerMethodRegistry.registerMethods(klass, declaredMethods);
                            booleanValue = true;
                            break;
                        }
                        i2++;
                    }
                }
                // A class with annotated methods skips the supertype merge and keeps the result 1.
                if (!booleanValue) {
                    Class superclass2 = klass.getSuperclass();
                    if (superclass2 == null) {
                        list = null;
                    } else if (LifecycleEventHolder.class.isAssignableFrom(superclass2)) {
                        superclass2.getClass();
                        // If any LifecycleEventHolder supertype resolves to 1, the class resolves
                        // to 1 at once. A result of 2 means constructorCache holds a list for that
                        // supertype, which the lookup below relies on.
                        if (resolveInfoType(superclass2) == 1) {
                            hashMap.put(klass, Integer.valueOf(i));
                            return i;
                        }
                        Object obj = hashMap2.get(superclass2);
                        obj.getClass();
                        // The superclass list is copied, so appending interface constructors never
                        // changes the superclass's cached list.
                        list = new ArrayList((Collection) obj);
                    } else {
                        list = null;
                    }
                    Class[] interfaces = klass.getInterfaces();
                    interfaces.getClass();
                    for (Class cls : interfaces) {
                        if (cls != null && LifecycleEventHolder.class.isAssignableFrom(cls)) {
                            cls.getClass();
                            if (resolveInfoType(cls) == 1) {
                                hashMap.put(klass, Integer.valueOf(i));
                                return i;
                            }
                            // Interface lists are appended after the superclass list, and
                            // duplicate constructors are not removed.
                            if (list == null) {
                                list2 = new ArrayList();
                            } else {
                                list2 = list;
                            }
                            Object obj2 = hashMap2.get(cls);
                            obj2.getClass();
                            list2.addAll((Collection) obj2);
                            list = list2;
                        }
                    }
                    // The class gets 2 only when some supertype contributed a list; with no
                    // LifecycleEventHolder supertype it stays 1.
                    if (list != null) {
                        hashMap2.put(klass, list);
                        i = 2;
                    }
                }
            }
        }
        hashMap.put(klass, Integer.valueOf(i));
        return i;
    }
}
