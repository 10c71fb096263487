// Stand-in for the GreedyGame ads SDK: the reason handed to a failed-load callback. The stand-in
// ads never fail to load, so no reason is ever produced.
package com.greedygame.core.models.general;

public enum AdErrors {
}
