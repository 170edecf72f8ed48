/*
 * Holds the item group registration hook; its one method only logs a finished message through
 * Wcm.LOGGER.
 */
package com.talsalin.item;

import com.talsalin.Wcm;

public class WcmItemGroups {
    public static void registerWcmItemGroups() {
        Wcm.LOGGER.info("Finished initializing WcmItemGroups.");
    }
}
