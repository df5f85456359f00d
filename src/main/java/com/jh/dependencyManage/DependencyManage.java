package com.jh.dependencyManage;

import java.lang.reflect.Method;

/**
 * Reaches another component's class by name, where the program holds it.
 */
public class DependencyManage {

    public static DependencyManage newInstance() {
        return new DependencyManage();
    }

    /**
     * The class of that name, null where the program lacks it.
     */
    public Class<?> getClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Method getMethod(String className, String methodName, Class<?>[] parameterTypes) {
        Class<?> cls = getClass(className);
        try {
            return cls == null ? null : cls.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Calls the static method, or on a new instance of the class where it is not static.
     */
    public Object execute(Class<?> cls, Method method, Object[] args) {
        if (cls == null || method == null) {
            return null;
        }
        try {
            Object target = java.lang.reflect.Modifier.isStatic(method.getModifiers()) ? null : cls.newInstance();
            return method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
