// Stand-in for the GreedyGame ads SDK (its crash reporter, names as obfuscated in the SDK): the
// key type of a crash report's data, CrashDataMap's EnumMap key class. No report is ever made
// here, so it has no keys.
package com.greedygame.core.reporting.crash;

public enum d {
}
