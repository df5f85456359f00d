/*
 * Robolectric test of the component registry: an interface registered for a component is handed
 * out as the same UpLoadDialogManager instance on every call, while an unregistered interface or
 * component yields null, and Components reports only the components that are registered.
 */
package com.jh.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comupload.UpLoadDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The registry as the Application set it up from assets/components.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    @Test
    public void aJoinedInterfaceIsHandedOutOnceAndOthersAreNot() {
        ImplerControl control = ImplerControl.getInstance();
        Object impl = control.getImpl("upload", "IUpLoadDialogManager", null);
        assertTrue(impl instanceof UpLoadDialogManager);
        // assertSame requires the registry to keep one instance per component and interface, not
        // build a new one per call.
        assertSame(impl, control.getImpl("upload", "IUpLoadDialogManager", null));
        assertNull(control.getImpl("upload", "IShareInterface", null));
        assertNull(control.getImpl("gold", "IUpLoadDialogManager", null));

        assertTrue(Components.hasComponent("upload"));
        assertFalse(Components.hasComponent("gold"));
        assertFalse(Components.hasCPlus());
    }
}
