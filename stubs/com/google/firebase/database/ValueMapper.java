/*
 * Part of the firebase-database stand-in: turns written objects into the tree's plain values
 * (String, Long, Double, Boolean, key-ordered maps; lists become maps keyed "0", "1", ...) and
 * reads them back into the caller's classes. Bean properties are named after their public
 * getters, setters and fields ("getRouteName" and "routeName" give "routeName", "isASAP" gives
 * "asap").
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    /** Keys that are whole numbers come first, in numeric order; the others follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private ValueMapper() {
    }

    private static Long asIndex(String key) {
        try {
            return key.matches("-?[0-9]{1,18}") ? Long.parseLong(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        // Any other Number, such as a Short, Byte or BigDecimal, becomes a long here, and a
        // BigDecimal loses its fraction; the SDK rejects numbers of those types and accepts only
        // int, long, float and double.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        Map<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                putChild(node, (String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object element : (Collection<?>) value) {
                putChild(node, String.valueOf(index++), element);
            }
        } else if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        } else {
            // Getters and fields are read without looking at annotations, so @Exclude and
            // @PropertyName, which the SDK honours, change nothing here.
            for (Method method : value.getClass().getMethods()) {
                String name = propertyName(method, "get", "is");
                if (name != null && method.getParameterCount() == 0 && method.getReturnType() != void.class) {
                    putChild(node, name, invoke(method, value));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !node.containsKey(field.getName())) {
                    putChild(node, field.getName(), get(field, value));
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            node.put(key, child);
        }
    }

    /** The property a public instance method stands for, given its prefixes; null for any other method. */
    private static String propertyName(Method method, String... prefixes) {
        if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        for (String prefix : prefixes) {
            if (name.length() > prefix.length() && name.startsWith(prefix)
                    && Character.isUpperCase(name.charAt(prefix.length()))) {
                char[] chars = name.substring(prefix.length()).toCharArray();
                for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                    chars[i] = Character.toLowerCase(chars[i]);
                }
                return new String(chars);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (raw == Object.class) {
            return (T) plain(value);
        }
        if (raw == String.class) {
            return (T) expect(value, String.class, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return (T) expect(value, Boolean.class, raw);
        }
        if (raw == Double.class || raw == double.class || raw == Float.class || raw == float.class) {
            double number = expect(value, Number.class, raw).doubleValue();
            return (T) (raw == Float.class || raw == float.class ? (Object) (float) number : (Object) number);
        }
        if (raw == Long.class || raw == long.class || raw == Integer.class || raw == int.class) {
            Number number = expect(value, Number.class, raw);
            if (number.doubleValue() != number.longValue()) {
                throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName() + " to " + raw.getName());
            }
            // A long outside int range passes the whole-number check and is narrowed by intValue,
            // so 3000000000 becomes -1294967296; the SDK throws for a value outside 32-bit range
            // instead.
            return (T) (raw == Long.class || raw == long.class ? (Object) number.longValue() : (Object) number.intValue());
        }
        if (raw.isEnum()) {
            return (T) Enum.valueOf(raw.asSubclass(Enum.class), expect(value, String.class, raw));
        }
        Map<String, Object> node = expect(value, Map.class, raw);
        Type element = arguments.length > 0 ? arguments[arguments.length - 1] : Object.class;
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                Long index = asIndex(entry.getKey());
                if (index == null || index < 0 || index > Integer.MAX_VALUE - 8) {
                    throw new DatabaseException("Expected a List, but got a node with key " + entry.getKey());
                }
                while (list.size() <= index) {
                    list.add(null);
                }
                list.set(index.intValue(), fromTree(entry.getValue(), element));
            }
            return (T) list;
        }
        if (raw.isAssignableFrom(HashMap.class)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                map.put(entry.getKey(), fromTree(entry.getValue(), element));
            }
            return (T) map;
        }
        return (T) toBean(node, raw);
    }

    private static Object toBean(Map<String, Object> node, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create " + type.getName(), e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method method : type.getMethods()) {
            String name = propertyName(method, "set");
            if (name != null && method.getParameterCount() == 1) {
                setters.put(name, method);
            }
        }
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            Method setter = setters.get(entry.getKey());
            try {
                if (setter != null) {
                    setter.invoke(bean, (Object) fromTree(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else {
                    Field field = type.getField(entry.getKey());
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.set(bean, fromTree(entry.getValue(), field.getGenericType()));
                    }
                }
            } catch (NoSuchFieldException e) {
                // A stored key the class has no property for is left out, as the SDK does.
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not set " + entry.getKey() + " on " + type.getName(), e);
            }
        }
        return bean;
    }

    private static Object plain(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <V> V expect(Object value, Class<V> kind, Class<?> target) {
        if (!kind.isInstance(value)) {
            throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName() + " to " + target.getName());
        }
        return (V) value;
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read " + method.getName() + " of " + target.getClass().getName(), e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new DatabaseException("Could not read " + field.getName() + " of " + target.getClass().getName(), e);
        }
    }
}
