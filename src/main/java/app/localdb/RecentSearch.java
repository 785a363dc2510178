package app.localdb;

import android.support.v4.media.c_2;

import androidx.recyclerview.widget.v_2;


import s3.f;
import kotlin.jvm.internal.Intrinsics;

/**
 * One stored search: its text, an image path and a dateTime string.
 */
public final class RecentSearch {

  public String content;
  public String imagePath;
  public String dateTime;

  public RecentSearch(String content, String imagePath, String dateTime) {
    this.content = content;
    this.imagePath = imagePath;
    this.dateTime = dateTime;
  }

  /**
   * Fields start as empty strings, not null.
   */
  public RecentSearch(){
    this("","","");
  }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearch)) {
            return false;
        }
        RecentSearch recentSearch = (RecentSearch) o;
        // Two searches are equal only when all three fields match.
        if (!Intrinsics.areEqual(this.content, recentSearch.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, recentSearch.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, recentSearch.dateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dateTime.hashCode() + v_2.b(this.imagePath, this.content.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder d = c_2.d("RecentSearch(content=");
        d.append(this.content);
        d.append(", imagePath=");
        d.append(this.imagePath);
        d.append(", dateTime=");
        return f.a(d, this.dateTime, ')');
    }
}
