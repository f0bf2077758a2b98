/*
 * Reduces a GPS track to its shape-defining points with Douglas-Peucker. simplifyTrack wraps each
 * SportGpsDataItem with its index, lets the recursive simplifyRange collect the interior points
 * that lie at least 0.5 from their current chord, adds the first and last points, orders the kept
 * points with LatLngPoint.compareTo and returns their latLng values. Distances come from
 * MapHelper.calculateLineDistance, and the 0.5 threshold is in its units.
 */
package com.renlaren.baseframe.utils;

import com.renlaren.baseframe.bean.LatLngPoint;
import com.renlaren.databaselib.bean.SportGpsDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class GpsTrackSimplifier {
    public static ArrayList simplifyTrack(ArrayList trackPoints) {
        // Null or empty input gives a new empty list rather than null.
        if (trackPoints == null || trackPoints.isEmpty()) {
            return new ArrayList();
        }
        int n = trackPoints.size();
        ArrayList indexedPoints = new ArrayList();
        ArrayList simplified = new ArrayList();
        for (int i = 0; i < n; i++) {
            // Each point carries its original index i, which the later sort can rely on.
            LatLngPoint point = new LatLngPoint(i, ((SportGpsDataItem) trackPoints.get(i)).clone());
            indexedPoints.add(point);
        }
        int numPoints = indexedPoints.size();
        LatLngPoint[] pointsArray = new LatLngPoint[numPoints];
        indexedPoints.toArray(pointsArray);
        // simplifyRange only adds interior points, so both endpoints are added separately
        // afterwards.
        simplifyRange(pointsArray, simplified, 0, n - 1);
        simplified.add(indexedPoints.get(0));
        int endIndex = numPoints - 1;
        // For a one-point track the first and last index coincide, so that point is added only
        // once.
        if (endIndex > 0) {
            simplified.add(indexedPoints.get(endIndex));
        }
        Comparator<LatLngPoint> comparator = LatLngPoint::compareTo;
        // Recursion adds points in split order rather than along the track, so they are sorted
        // before their latLng values are collected.
        Collections.sort(simplified, comparator);
        ArrayList lngLats = new ArrayList();
        for (int j = 0; j < simplified.size(); j++) {
            LatLngPoint simplifiedPoint = (LatLngPoint) simplified.get(j);
            lngLats.add(simplifiedPoint.latLng);
        }
        return lngLats;
    }

    /**
     * Douglas-Peucker simplification of the points between start and end.
     * This method is recursive.
     *
     * @param startIndex The index of start point.
     * @param endIndex   The index of end point.
     */
    public static void simplifyRange(LatLngPoint[] lngPoints, ArrayList destLngPoints,
                                     int startIndex, int endIndex) {
        if (startIndex >= endIndex) {
            return;
        }
        double maxDist = 0L;
        int calcIndex = startIndex;
        // Only indices strictly between startIndex and endIndex are tested, so endpoints are never
        // chosen and a two-point range adds nothing.
        for (int i = startIndex + 1; i < endIndex; i++) {
            LatLngPoint start = lngPoints[startIndex];
            LatLngPoint end = lngPoints[endIndex];
            LatLngPoint temp = lngPoints[i];
            double d1 = MapHelper.calculateLineDistance(start.latLng, end.latLng);
            d1 = Math.abs(d1);
            double d2 = MapHelper.calculateLineDistance(start.latLng, temp.latLng);
            if (d2 < 0) {
                d2 = -d2;
            }
            double d3 = MapHelper.calculateLineDistance(end.latLng, temp.latLng);
            if (d3 < 0) {
                d3 = -d3;
            }
            // Height of the triangle over the start-end side, from Heron's formula
            double L_2 = (d1 + d2 + d3);
            double L = L_2 / 2;
            double multiResult_2 = (L - d3);
            double multiResult = (L - d2);
            double multiResult_3 = (L - d1);
            // Heron's product s(s-a)(s-b)(s-c); abs keeps rounding from giving sqrt a negative
            // argument.
            double multiResult_4 = Math.abs(multiResult_2 * (multiResult * (multiResult_3 * L)));
            double sqrtResult = Math.sqrt(multiResult_4);
            // Height is twice the area over the base d1, e.g. d1 = 4, d2 = 3, d3 = 5 give s = 6,
            // area sqrt(1*3*2*6) = 6 and height 12 / 4 = 3. If start and end coincide, d1 is 0 and
            // the division gives Infinity or NaN.
            double distance = (2 * sqrtResult) / d1;
            if (distance > maxDist) {
                maxDist = distance;
                calcIndex = i;
                continue;
            }
        }
        // The threshold exceeds the starting maxDist of 0, so a point is kept only if some
        // interior distance reached 0.5, and calcIndex is then an interior index.
        double distanceThreshold = 0.5;
        boolean distanceIsGreaterOrNot = maxDist >= distanceThreshold;
        if (!distanceIsGreaterOrNot) {
            return;
        }
        LatLngPoint latLngPoint = lngPoints[calcIndex];
        destLngPoints.add(latLngPoint);
        // calcIndex becomes an endpoint of both halves, so it is added once here and never again,
        // which keeps the result free of duplicates.
        simplifyRange(lngPoints, destLngPoints, startIndex, calcIndex);
        simplifyRange(lngPoints, destLngPoints, calcIndex, endIndex);
    }

    public GpsTrackSimplifier() {
    }
}
