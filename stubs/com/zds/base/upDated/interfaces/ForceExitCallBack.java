/*
 * Stand-in for the zds base library's update callback (not served by any registry): what the
 * version check reports back.
 */
package com.zds.base.upDated.interfaces;

public interface ForceExitCallBack {
    /** A forced update was declined. */
    void exit();

    /** An optional update was declined. */
    void cancel();

    /** Whether a newer version exists. */
    void isHaveVersion(boolean haveVersion);
}
