/*
 * Stand-in for the Baidu map SDK v2 search result type com.baidu.mapapi.search.MKWalkingRouteResult, which is not
 * served here. The stand-in search never produces one; it exists for MKSearchListener.
 */
package com.baidu.mapapi.search;

public class MKWalkingRouteResult {
}
