/*
 * Holds the item tag registration hook; its one method only logs a finished message through
 * Wcm.LOGGER.
 */
package com.talsalin.tag;

import com.talsalin.Wcm;

public class WcmItemTags {
    public static void registerWcmItemTags() {
        Wcm.LOGGER.info("Finished initializing WcmItemTags.");
    }
}
