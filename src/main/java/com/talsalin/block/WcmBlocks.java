/*
 * Holds the block registration hook; its one method only logs a finished message through
 * Wcm.LOGGER.
 */
package com.talsalin.block;

import com.talsalin.Wcm;

public class WcmBlocks {
    public static void registerWcmBlocks() {
        Wcm.LOGGER.info("Finished initializing WcmBlocks.");
    }
}
