package io.dcloud.common.DHInterface;

/**
 * Stand-in for the hybrid web runtime's feature manager, handed to plugins at init.
 */
public abstract class AbsMgr {
}
