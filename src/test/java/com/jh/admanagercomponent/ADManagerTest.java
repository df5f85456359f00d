/*
 * Checks how IADManager keeps platform ad settings and picks a platform for a position. config
 * builds a PlatformADDto whose id joins platform and position, so tests can see which setting came
 * back. The settings are stored through insertPlatformADDto. Random picks are then drawn 200 times
 * and collected into a set, which must equal exactly the platforms with a rate above zero.
 */
package com.jh.admanagercomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.jh.admanagerinterface.dto.PlatformADDto;
import com.jh.admanagerinterface.interfaces.IADManager;
import com.jh.component.getImpl.ImplerControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private static PlatformADDto config(String plat, String pos, String rate) {
        PlatformADDto dto = new PlatformADDto();
        dto.setAdPlat(plat);
        dto.setAdPos(pos);
        dto.setAdRate(rate);
        // Example: platform "gdt" at position "splash" gets the id "gdt-splash".
        dto.setAdId(plat + "-" + pos);
        return dto;
    }

    /**
     * The stored platform settings of a position pick its platform by their rates (tenths); a
     * platform of rate 0 is never picked, and a position without settings has none.
     */
    @Test
    public void picksPlatformByRate() {
        Application app = RuntimeEnvironment.getApplication();
        IADManager manager = (IADManager) ImplerControl.getInstance().getImpl("ADManagerComponent", "IADManager", null);
        manager.insertPlatformADDto(app, config("csj", "splash", "7"));
        manager.insertPlatformADDto(app, config("gdt", "splash", "3"));
        manager.insertPlatformADDto(app, config("ks", "splash", "0"));
        // getSpecialConfig finds the one setting by platform and position.
        assertEquals("gdt-splash", manager.getSpecialConfig(app, "gdt", "splash").getAdId());

        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // The position is asked for as "SPLASH" while it was stored as "splash", so the lookup
            // must ignore case.
            picked.add(manager.getADPlat(app, "SPLASH"));
        }
        // With rates 7 and 3, the chance of never drawing "gdt" in 200 draws is 0.7 to the power
        // 200, so both platforms must appear. The rate-0 platform must not.
        assertEquals(new HashSet<>(java.util.Arrays.asList("csj", "gdt")), picked);
        // A position with no stored settings gives null rather than a platform.
        assertNull(manager.getADPlat(app, "banner"));
        // All three settings are kept, including the one with rate 0.
        assertEquals(3, manager.getADConfig(app).size());
    }

    /** Rates of more than ten tenths in all fill the ten slots in turn. */
    @Test
    public void ratesOverTenSlotsStillPick() {
        Application app = RuntimeEnvironment.getApplication();
        IADManager manager = (IADManager) ImplerControl.getInstance().getImpl("ADManagerComponent", "IADManager", null);
        // 6 + 6 = 12 tenths exceed the ten slots. Both platforms must still be picked.
        manager.insertPlatformADDto(app, config("csj", "feed", "6"));
        manager.insertPlatformADDto(app, config("gdt", "feed", "6"));
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            picked.add(manager.getADPlat(app, "feed"));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("csj", "gdt")), picked);
    }
}
