/*
 * Builds a java.lang.reflect.Proxy for any view interface. The proxy records each call's method
 * name and arguments in two parallel lists and returns null. A presenter can so be driven without
 * a screen, and its calls read afterwards through called and last.
 */
package com.by.discount;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A view for a presenter that only records which of its methods were called, with what.
 */
public final class Recorder {
    public final List<String> names = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Object's own methods are answered rather than recorded: equals compares identity,
            // and the others get the identity hash.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0] : System.identityHashCode(proxy);
            }
            names.add(method.getName());
            // A call without arguments arrives with a null array; storing an empty one keeps last
            // from reading a null.
            args.add(a == null ? new Object[0] : a);
            return null;
        });
    }

    public boolean called(String name) {
        return names.contains(name);
    }

    /** The first argument of the last call of that name. */
    public Object last(String name) {
        for (int i = names.size() - 1; i >= 0; i--) {
            if (names.get(i).equals(name)) {
                return args.get(i).length == 0 ? null : args.get(i)[0];
            }
        }
        throw new AssertionError(name + " was not called; calls: " + names);
    }
}
