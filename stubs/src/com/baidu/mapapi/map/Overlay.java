// A plain stand-in written for this project for the Baidu map SDK (an online map renderer and search service); members taken from the callers.
package com.baidu.mapapi.map;

/**
 * Something that addOverlay put on the map; the callers only keep it.
 */
public class Overlay {
}
