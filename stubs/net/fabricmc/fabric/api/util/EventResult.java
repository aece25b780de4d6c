/* Fabric API stand-in: an event's answer. */
package net.fabricmc.fabric.api.util;

public enum EventResult {
    ALLOW, DENY, PASS
}
