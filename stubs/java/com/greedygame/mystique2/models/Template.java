// Stand-in for the GreedyGame ads SDK (mystique2 native ad templates): the template a native ad
// builder is made for. FacebookNativeAdBuilder only keeps it.
package com.greedygame.mystique2.models;

public class Template {
}
