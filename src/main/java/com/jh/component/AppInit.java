package com.jh.component;

import android.app.Application;

/**
 * A component's start: the Application runs initApp of each component listed in
 * assets/components.xml, with the component's name as code.
 */
public interface AppInit {
    void initApp(Application application, String code);
}
