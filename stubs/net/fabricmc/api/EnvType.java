/* Fabric Loader stand-in: the sides; only the client is named here. */
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
