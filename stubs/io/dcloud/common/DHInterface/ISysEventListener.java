package io.dcloud.common.DHInterface;

/**
 * Stand-in for the hybrid web runtime's system event listener type.
 */
public interface ISysEventListener {
}
