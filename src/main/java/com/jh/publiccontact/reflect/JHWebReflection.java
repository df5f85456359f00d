package com.jh.publiccontact.reflect;

/**
 * The contact component's way to the web view: the template interface's one.
 */
public class JHWebReflection extends com.jh.templateinterface.reflect.JHWebReflection {
}
