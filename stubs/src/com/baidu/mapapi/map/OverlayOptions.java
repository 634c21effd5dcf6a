// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * Something drawn on the map: a marker or a circle.
 */
public abstract class OverlayOptions {
}
