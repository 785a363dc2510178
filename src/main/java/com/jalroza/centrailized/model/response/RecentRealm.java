/*
 * Mutable holder for a content text, an image path and a date-time text, all Strings that setters
 * may replace at any time.
 */
package com.jalroza.centrailized.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;


public class RecentRealm {
    private String content;
    private String dateTime;
    private String imagePath;

    /**
     * Argument order is content, imagePath, dateTime, which differs from the field order above.
     */
    public RecentRealm(String content, String imagePath, String dateTime) {
        this.content = content;
        this.imagePath = imagePath;
        this.dateTime = dateTime;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    // Each bit of mask selects an empty string in place of the matching argument.
    public RecentRealm(String content, String imagePath, String dateTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? "" : imagePath, (mask & 4) != 0 ? "" : dateTime);
    }

    /**
     * The mask 7 is 1 | 2 | 4, so every argument is swapped for an empty string: a default record
     * has three empty strings, never nulls.
     */
    public RecentRealm() {
        this(null, null, null, 7, null);
    }
}
