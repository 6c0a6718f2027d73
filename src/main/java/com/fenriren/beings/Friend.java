/*
 * Marks a tracked being as friendly; adds nothing to BeingInfo.
 */
package com.fenriren.beings;

public interface Friend extends BeingInfo {
}
