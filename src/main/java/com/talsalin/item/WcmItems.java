/*
 * Holds the item registration hook; its one method only logs a finished message through
 * Wcm.LOGGER.
 */
package com.talsalin.item;

import com.talsalin.Wcm;

public class WcmItems {
    public static void registerWcmItems() {
        Wcm.LOGGER.info("Finished initializing WcmItems.");
    }
}
