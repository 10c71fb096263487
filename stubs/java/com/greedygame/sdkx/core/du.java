// Stand-in for the GreedyGame ads SDK (its crash reporter, names as obfuscated in the SDK): the
// value type of a crash report's data held in CrashDataMap.
package com.greedygame.sdkx.core;

public class du {
}
