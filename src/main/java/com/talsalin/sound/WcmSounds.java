/*
 * Holds the sound registration hook; its one method only logs a finished message through
 * Wcm.LOGGER.
 */
package com.talsalin.sound;

import com.talsalin.Wcm;

public class WcmSounds {
    public static void registerWcmSounds() {
        Wcm.LOGGER.info("Finished initializing WcmSounds.");
    }
}
