/*
 * Holds an empty load method; calling it registers nothing.
 */
package se.privaria.autumndropbackportunofficial.init;

public class AutumnDropBackportUnofficialModTabs {
    public static void load() {
    }
}
